/*
 * Callback that the adapter fires after a row toggle or a bulk selection change.
 */
package com.mellador.vpn.common.appproxy;

public interface OnSelectionChangedListener {

    void NortaDor();
}
