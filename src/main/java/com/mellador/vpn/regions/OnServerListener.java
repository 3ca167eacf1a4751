/*
 * Callback for a chosen server group; RegionsActivity implements it and passes itself to its list
 * items.
 */
package com.mellador.vpn.regions;

import com.mellador.vpn.common.regions.server.bean.ServerGroup;

public interface OnServerListener {
    void onClick(ServerGroup serverGroup);
}
