/*
 * Callback through which the drawer reports a clicked row's id.
 */
package com.mellador.vpn.drawer;

public interface DrawerListener {

    /**
     * 根据index区分监听事件
     */
    void click(int index);

}
