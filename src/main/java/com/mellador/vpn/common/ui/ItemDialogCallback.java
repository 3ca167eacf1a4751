package com.mellador.vpn.common.ui;

/** Callback of CommonDialogHelper's item dialog: told which item was tapped. */
public interface ItemDialogCallback {
    void MenLargerReusable(CommonDialogHelper.ItemData item);
}
