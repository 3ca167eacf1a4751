/*
 * Callback that receives the drawer item id of a clicked row.
 */
package com.mellador.vpn.EpochSisterCorrelation;

public interface OnItemClickListener {
    void onItemClick(int itemId);
}
