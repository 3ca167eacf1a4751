/*
 * Stores the user's region choice in a local cache and turns it back into a ServerGroup that fits
 * the current server response. Selections are written under one cache key. getLastSelectServer
 * reads that key, checks the stored choice against CfgServerManager's cached response, and
 * rebuilds or replaces it by type. The generate methods build synthetic groups, one for smart
 * connect across all regions and one for smart connect inside a region.
 */
package com.mellador.vpn.regions;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.mellador.vpn.common.R;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.ProxyBaseApplication;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerSupplement {

    /**
     * A stored single server is returned unchanged if some current group still contains its first
     * profile. A stored group header is rebuilt from the current group with the same groupId.
     * Smart connect, no stored value or no match falls back to a fresh smart-connect group. Every
     * rebuilt group is saved again.
     */
    @NonNull
    public static ServerGroup getLastSelectServer() {
        ServerResponse response = CfgServerManager.getCacheServerResponse();
        if (response == null) {
            return null;
        }
        ServerGroup lastServerGroup = getSelectServerGroupFormLocalCache();
        if (lastServerGroup == null) {
            return getServerGroupWrapper(generateSmartConnectServerGroup(response.serverGroups));
        } else {
            // serverItemType: 0 = single server, 1 = group header, 2 = smart connect
            for (ServerGroup serverGroup : response.serverGroups) {
                // Stored type 2 returns on the first pass; types 0 and 1 scan every group and need
                // a non-empty stored server list. Example: stored type 1 with groupId de and a VIP
                // first server is rebuilt from the current de group's VIP servers.
                if (lastServerGroup.serverItemType == 0
                        && lastServerGroup.servers.size() > 0 && serverGroup.servers.contains(lastServerGroup.servers.get(0))) {
                    return lastServerGroup;
                } else if (lastServerGroup.serverItemType == 1
                        && lastServerGroup.servers.size() > 0 && TextUtils.equals(lastServerGroup.groupId, serverGroup.groupId)) {
                    return getServerGroupWrapper(generateHeaderServerGroup(serverGroup, lastServerGroup.servers.get(0).isVip()));
                } else if (lastServerGroup.serverItemType == 2) {
                    return getServerGroupWrapper(generateSmartConnectServerGroup(response.serverGroups));
                }
            }
            return getServerGroupWrapper(generateSmartConnectServerGroup(response.serverGroups));
        }
    }

    /**
     * Persists the built group so the next call finds it as the last selection.
     */
    private static ServerGroup getServerGroupWrapper(ServerGroup serverGroup) {
        setSelectServerGroupToLocalCache(serverGroup);
        return serverGroup;
    }

    @Nullable
    private static ServerGroup getSelectServerGroupFormLocalCache() {
        ServerGroup lastServer = null;
        try {
            lastServer = CacheHelper.get("sp_key_app_last_select_server_group",
                    null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return lastServer;
    }

    public static void setSelectServerGroupToLocalCache(ServerGroup serverGroup) {
        CacheHelper.put("sp_key_app_last_select_server_group", serverGroup);
    }

    @NotNull
    public static ServerGroup generateSmartConnectServerGroup(List<ServerGroup> serverGroups) {
        ServerGroup serverGroupWrapper = new ServerGroup();
        serverGroupWrapper.isoCode = "AUTO";
        serverGroupWrapper.groupId = "auto";
        serverGroupWrapper.desc = ProxyBaseApplication.INSTANCE.getAppContext().getString(R.string.regions_smart_connect_fastest_server_str);
        serverGroupWrapper.serverItemType = 2;
        ArrayList<Profile> profiles = new ArrayList<>();
        for (ServerGroup serverGroup : serverGroups) {
            profiles.addAll(serverGroup.getAllAutoServers());
            serverGroupWrapper.setResponseSource(serverGroup.getResponseSource());
        }
        serverGroupWrapper.servers = profiles;
        return serverGroupWrapper;
    }

    @NotNull
    public static ServerGroup generateHeaderServerGroup(ServerGroup serverGroup, boolean lastSelectServerIsVip) {
        ServerGroup serverGroupWrapper = new ServerGroup();
        serverGroupWrapper.isoCode = serverGroup.isoCode;
        serverGroupWrapper.groupId = serverGroup.groupId;
        serverGroupWrapper.desc = serverGroup.desc + " - " + ProxyBaseApplication.INSTANCE.getAppContext().getString(R.string.regions_group_smart_connect_str);
        serverGroupWrapper.serverItemType = 1;
        serverGroupWrapper.setResponseSource(serverGroup.getResponseSource());
        serverGroupWrapper.servers = lastSelectServerIsVip ? serverGroup.getAllVipServers() : serverGroup.getAllNormalServers();
        if (serverGroupWrapper.servers.size() == 0) {
            serverGroupWrapper.servers = serverGroup.getAllNormalServers();
        }
        return serverGroupWrapper;
    }

}
