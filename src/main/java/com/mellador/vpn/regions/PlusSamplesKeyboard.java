/*
 * Keeps the last selected server group under one key and reads it back. The first time nothing is
 * found, it builds a fastest-server group from the current server list and stores it. Other
 * classes call MenLargerReusable to decide which row is selected and SwashLengthProviders to
 * record a new choice.
 */
package com.mellador.vpn.regions;

import androidx.annotation.NonNull;

import com.mellador.vpn.RelayLinkageCaptures.NortaDor.MillBankersFiltered_2;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;

public class PlusSamplesKeyboard {

    /**
     * Returns the last selected server group, falling back to the fastest-server group
     * (which is then stored) when nothing was saved yet.
     */
    @NonNull
    public static ServerGroup MenLargerReusable() {
        ServerGroup serverGroup = readLastSelectedGroup();
        if (serverGroup == null) {
            serverGroup = com.mellador.vpn.regions.HighDiamondDecorative.PlusSamplesKeyboard.EpochSisterCorrelation(MillBankersFiltered_2.CoderSortedColleague().serverGroups);
            // Stored at once, so later calls read this same group back instead of rebuilding it
            // from a list that may have changed.
            SwashLengthProviders(serverGroup);
        }
        return serverGroup;
    }

    public static void SwashLengthProviders(ServerGroup serverGroup) {
        LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard.HumanInvertThumbnail("sp_key_app_last_select_server_group", serverGroup);
    }

    private static ServerGroup readLastSelectedGroup() {
        ServerGroup group = null;
        try {
            group = LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard.NortaDor("sp_key_app_last_select_server_group", null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return group;
    }

}
