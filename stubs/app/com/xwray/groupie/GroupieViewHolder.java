// Stand-in for Groupie's GroupieViewHolder (the Groupie list library is not served).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
