package com.mellador.vpn.common.regions.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server list: region groups with their servers.
 */
public class ServerResponse {
    @SerializedName("server_groups")
    public List<ServerGroup> serverGroups = new ArrayList<>();
}
