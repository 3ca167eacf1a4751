// Stand-in for Groupie's Item (the Groupie list library is not served): one row with its layout.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    public abstract int getLayout();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull VH viewHolder, int position);

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        return this;
    }
}
