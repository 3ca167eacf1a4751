/*
 * Shows a searchable list of regions and sends a request naming a region when the user taps it.
 * setData installs one list as both the full source and the shown subset; the filter from
 * getFilter replaces only the shown subset, which every count and bind reads. A tap first posts a
 * WantRequest carrying the region's code, then hands its name to the listener given at
 * construction.
 */
package com.mellador.vpn.regions.newlocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;
import com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts;
import com.mellador.vpn.regions.newlocation.PanesInvertThumbnail.Region;
import com.world.wonder.vpn.R;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> implements Filterable {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private List<Region> mSourceRegions = new ArrayList<>();
    private List<Region> mFilterRegions = new ArrayList<>();

    public LocationListAdapter(Context context, OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Region> result;
                // The empty check runs before trimming, so a query of only spaces trims to "" and
                // every name contains it, giving a new list of all regions.
                if (charString.isEmpty()) {
                    result = mSourceRegions;
                } else {
                    List<Region> filteredList = new ArrayList<>();
                    for (Region region : mSourceRegions) {
                        // Case-insensitive substring test on trimmed name and query: " JAP"
                        // becomes "jap" and keeps "Japan".
                        if (region.getName().trim().toLowerCase().contains(charString.trim().toLowerCase())) {
                            filteredList.add(region);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the UI thread after performFiltering ran on a worker
                // thread; swapping the list before notifying keeps getItemCount and binding in
                // step.
                mFilterRegions = (ArrayList<Region>)results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mFilterRegions.size();
    }

    /**
     * Pointing both lists at the new data drops any filter; nothing is notified, so the caller
     * must call notifyDataSetChanged.
     */
    public void setData(List<Region> data) {
        mFilterRegions = mSourceRegions = data;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Region region = mFilterRegions.get(position);
        // A null entry skips binding, leaving the recycled holder's old text and click listener.
        if (region == null) {
            return;
        }

        holder.regionNameTv.setText(region.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WantRequest request = new WantRequest();
                request.want = region.getCode();
                // The code, already upper-cased by Region.setCode, is the only field set; the
                // final argument is passed as null.
                RequestManager.getInstance().doHttpPost(ApiHosts.CoderSortedColleague, request, WantRequest.class, null);

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(region.getName());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reqest_new_location, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView regionNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            regionNameTv = itemView.findViewById(R.id.request_new_location_item_region_name_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String name);
    }

    private class WantRequest extends BaseRequest {

        @SerializedName("want")
        public String want;

    }
}
