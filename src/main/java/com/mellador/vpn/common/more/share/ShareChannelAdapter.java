/*
 * Shows share channels as grid rows, each bound from a ShareItem's icon (MenLargerReusable) and
 * label. TempCursorsDiastolic replaces the whole list and refreshes every row. A tap passes the
 * item, the activity and invite_friend_msg to ShareHelper.shareWithItem, with the other arguments
 * null.
 */
package com.mellador.vpn.common.more.share;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.vpn.common.databinding.InviteChannelGridItemBinding;
import com.world.wonder.vpn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Share channel row: icon and label; a tap shares the invite text through that channel.
 */
public class ShareChannelAdapter extends RecyclerView.Adapter<ShareChannelAdapter.Holder> {
    private final Activity activity;
    private final List<ShareItem> items = new ArrayList<>();

    public ShareChannelAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null list leaves the adapter empty instead of throwing. The elements are copied into the
     * adapter's own list, so later changes to the caller's list are not shown until the next call.
     */
    public void TempCursorsDiastolic(List<ShareItem> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but does not attach, because
        // RecyclerView attaches the row itself.
        return new Holder(InviteChannelGridItemBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShareItem item = items.get(position);
        holder.binding.inviteAppIv.setImageDrawable(item.MenLargerReusable());
        holder.binding.inviteAppTv.setText(item.getLabel());
        // The listener captures this position's item, so a recycled holder gets a new listener on
        // every bind.
        holder.itemView.setOnClickListener(v -> ShareHelper.shareWithItem(activity, item, null, null, R.string.invite_friend_msg, null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row binding so each bind reaches the icon and label views directly.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final InviteChannelGridItemBinding binding;

        Holder(InviteChannelGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
