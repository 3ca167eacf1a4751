/*
 * RecyclerView adapter that renders one drawer row per id in its list, mapping each
 * DrawerItemHelper constant to a label and an icon. It forwards row clicks to a DrawerListener.
 * Binding stores the id as the row view's tag, and both the label lookup and the click handler
 * read the id back from that tag rather than from the position.
 */
package com.mellador.vpn.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.vpn.R;
import com.mellador.vpn.drawer.DrawerItemHelper;
import com.mellador.vpn.drawer.DrawerListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerHolder> {

    /**
     * Taken from the first parent seen in onCreateViewHolder; initView depends on it, so rows must
     * be created before they are bound, which RecyclerView guarantees.
     */
    private Context mContext;
    private List<Integer> mList = new ArrayList<>();
    private DrawerListener mListener;

    @NonNull
    @Override
    public DrawerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (mContext == null) mContext = parent.getContext();
        return new DrawerHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerHolder holder, int position) {

        // The tag must be set before initView, which reads it back and unboxes it to pick the row
        // content.
        holder.itemView.setTag(mList.get(position));
        initView(holder);

        // A new listener is installed on each bind and reads the tag at click time, so a recycled
        // row reports the id it currently shows.
        holder.itemView.setOnClickListener(view -> initViewEvent(holder));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void initView(DrawerHolder holder) {

        int index = (int) holder.itemView.getTag();

        // Ids with no case here, such as UPGRADED_TO_VIP, APPS_USING_VPN or FAQ, leave the row's
        // text and icon as they were.
        switch (index) {
            case DrawerItemHelper.FEEDBACK:
                holder.itemTv.setText(mContext.getResources().getText(com.mellador.vpn.common.R.string.drawer_feedback));
                holder.iconIv.setImageResource(com.mellador.vpn.common.R.mipmap.wonder_ic_sidebar_feedback);
                break;
            case DrawerItemHelper.RATE_US:
                holder.itemTv.setText(mContext.getResources().getText(com.mellador.vpn.common.R.string.drawer_rate_us));
                holder.iconIv.setImageResource(com.mellador.vpn.common.R.mipmap.wonder_ic_sidebar_rate_us);
                break;
            case DrawerItemHelper.SHARE:
                holder.itemTv.setText(mContext.getResources().getText(com.mellador.vpn.common.R.string.drawer_share));
                holder.iconIv.setImageResource(com.mellador.vpn.common.R.mipmap.wonder_ic_sidebar_share);
                break;
            case DrawerItemHelper.ABOUT:
                holder.itemTv.setText(mContext.getResources().getText(com.mellador.vpn.common.R.string.drawer_about));
                holder.iconIv.setImageResource(com.mellador.vpn.common.R.mipmap.wonder_ic_sidebar_about_us);
                break;
        }


    }

    private void initViewEvent(DrawerHolder holder) {

        // Clicks are dropped while no listener is set.
        if (mListener != null) mListener.click((Integer) holder.itemView.getTag());
    }

    /**
     * 设置点击项排列顺序，副数据由 {@link DrawerItemHelper} 维护
     */
    public void setList(List<Integer> list) {
        // Keeps the given list by reference and sends no change notification.
        mList = list;
    }

    public void setListener(DrawerListener listener) {
        mListener = listener;
    }

    class DrawerHolder extends RecyclerView.ViewHolder {

        ImageView iconIv;
        TextView itemTv;

        DrawerHolder(@NonNull View itemView) {
            super(itemView);

            iconIv = itemView.findViewById(R.id.iv_drawer_item);
            itemTv = itemView.findViewById(R.id.tv_drawer_item);
        }
    }
}
