package com.bribeza.base.widget.baserecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base row holder of BaseRecyclerAdapter; it is given the list it belongs to.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView, ViewGroup parent) {
        super(itemView);
    }
}
