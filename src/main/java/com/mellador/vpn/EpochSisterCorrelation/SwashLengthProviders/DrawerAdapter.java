/*
 * RecyclerView adapter that shows drawer rows from a list of item ids. During binding each row's
 * id is stored as its view tag, read back to choose the title text and icon, and read again on
 * click to report the id to the registered listener. The list starts empty, so no rows show until
 * setItems supplies ids. setItems swaps the list without a notify call, so rows already laid out
 * stay as they are until the view refreshes.
 */
package com.mellador.vpn.EpochSisterCorrelation.SwashLengthProviders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.vpn.EpochSisterCorrelation.DrawerItems;
import com.mellador.vpn.EpochSisterCorrelation.OnItemClickListener;
import com.world.wonder.vpn.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<Integer> items = new ArrayList<>();
    /**
     * Captured from the first parent seen in onCreateViewHolder; bindTitleAndIcon reads resources
     * through it, which works because RecyclerView creates a holder before it binds one.
     */
    private Context context;
    private OnItemClickListener listener;

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_drawer_item);
            title = itemView.findViewById(R.id.tv_drawer_item);
        }
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in getItemCount
     * and in binding.
     */
    public void setItems(List<Integer> items) {
        this.items = items;
    }

    @Override
    @NonNull
    public DrawerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DrawerAdapter.ViewHolder holder, final int position) {
        // The tag carries the item id, so both binding and later clicks read the id this row holds
        // at that moment, not the captured position.
        holder.itemView.setTag(items.get(position));
        bindTitleAndIcon(holder);
        // The lambda captures the holder, so the tag is read when the click happens and follows
        // any rebinding of the recycled row.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void bindTitleAndIcon(ViewHolder holder) {
        // Despite the variable name, the tag is an item id, not a position; for example SHARE (4)
        // selects the share title and icon.
        int position = (int) holder.itemView.getTag();
        // Ids without a case here (ITEM_NONE, ITEM_1, ITEM_5) leave the title and icon untouched,
        // so a recycled row keeps its previous item's content.
        switch (position) {
            case DrawerItems.FEEDBACK:
                holder.title.setText(context.getResources().getText(R.string.drawer_feedback));
                holder.icon.setImageResource(R.mipmap.wonder_ic_sidebar_feedback);
                break;
            case DrawerItems.RATE_US:
                holder.title.setText(context.getResources().getText(R.string.drawer_rate_us));
                holder.icon.setImageResource(R.mipmap.wonder_ic_sidebar_rate_us);
                break;
            case DrawerItems.SHARE:
                holder.title.setText(context.getResources().getText(R.string.drawer_share));
                holder.icon.setImageResource(R.mipmap.wonder_ic_sidebar_share);
                break;
            case DrawerItems.ABOUT:
                holder.title.setText(context.getResources().getText(R.string.drawer_about));
                holder.icon.setImageResource(R.mipmap.wonder_ic_sidebar_about_us);
                break;
        }
    }

    private void onItemClicked(ViewHolder holder, View v) {
        notifyListener(holder);
    }

    private void notifyListener(ViewHolder holder) {
        // Clicks that arrive before a listener is registered are dropped.
        if (listener != null) {
            // Reports the row's item id, for example 6 for ABOUT, rather than its adapter
            // position.
            listener.onItemClick((int) holder.itemView.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
