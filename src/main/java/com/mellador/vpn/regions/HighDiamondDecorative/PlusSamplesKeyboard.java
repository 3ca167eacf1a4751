/*
 * Binds an automatic-connection row whose kind is chosen by type: 2 for the fastest server, 4 for
 * video and music, 5 for games. A click builds, through EastWrittenCopyright, a group of that type
 * holding the profiles of every group in the list and passes it to the listener. The select icon
 * is on when the group saved through com.mellador.vpn.regions.PlusSamplesKeyboard has the same
 * type. The static builders also serve other classes; EpochSisterCorrelation supplies the default
 * saved group when none exists.
 */
package com.mellador.vpn.regions.HighDiamondDecorative;

import LorleLio.LoopSlidingHeadline.MenLargerReusable.Complaisant.MenLargerReusable;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.mellador.vpn.AsFollowDeletion.IconsCursiveResolutions;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.world.wonder.vpn.R;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlusSamplesKeyboard extends MenLargerReusable<IconsCursiveResolutions> {

    private List<ServerGroup> serverGroups;
    private com.mellador.vpn.regions.DateUnsavedRomanian_2 listener;
    /**
     * Set to 2 when the two-argument constructor is used. The row then shows the fastest-server
     * text and icon.
     */
    private int type;

    public PlusSamplesKeyboard(List<ServerGroup> serverGroups, com.mellador.vpn.regions.DateUnsavedRomanian_2 listener) {
        this.serverGroups = serverGroups;
        this.listener = listener;
        this.type = 2;
    }

    /**
     * Compares only the type, so any saved auto group of this type highlights the row whatever
     * profiles it holds.
     */
    private boolean isTypeSelected() {
        ServerGroup serverGroup = com.mellador.vpn.regions.PlusSamplesKeyboard.MenLargerReusable();
        return serverGroup.RingResizeConjugate == type;
    }


    /**
     * Builds an automatic group of the given type containing the profiles of all groups.
     */
    @NotNull
    public static ServerGroup EastWrittenCopyright(List<ServerGroup> serverGroups, int type) {
        ServerGroup serverGroup = new ServerGroup();
        serverGroup.PolesAspectSynchronized = "AUTO";
        serverGroup.GrowDialogAlignment = "auto";
        // The label is set only for types 2, 4 and 5. Any other type still gets its type and
        // profiles but keeps whatever label a new ServerGroup starts with.
        if (type == 2) {
            serverGroup.StakeScoringAscended = BaseApplication.PolesAspectSynchronized.MenLargerReusable().getString(R.string.regions_smart_connect_fastest_server_str);
        } else if (type == 4) {
            serverGroup.StakeScoringAscended = BaseApplication.PolesAspectSynchronized.MenLargerReusable().getString(R.string.regions_video_music_str);
        } else if (type == 5) {
            serverGroup.StakeScoringAscended = BaseApplication.PolesAspectSynchronized.MenLargerReusable().getString(R.string.regions_game_str);
        }
        serverGroup.RingResizeConjugate = type;
        ArrayList<Profile> profiles = new ArrayList<>();
        // Appends each group's profiles in list order. A profile returned by two groups appears
        // twice, and an empty list yields a group with no profiles.
        for (ServerGroup group : serverGroups) {
            profiles.addAll(group.SwashLengthProviders());
        }
        serverGroup.Conclave = profiles;
        return serverGroup;
    }

    /**
     * Gives the same result as EastWrittenCopyright with type 2;
     * com.mellador.vpn.regions.PlusSamplesKeyboard uses it to build the default selection.
     */
    @NotNull
    public static ServerGroup EpochSisterCorrelation(List<ServerGroup> serverGroups) {
        ServerGroup serverGroup = new ServerGroup();
        serverGroup.PolesAspectSynchronized = "AUTO";
        serverGroup.GrowDialogAlignment = "auto";
        serverGroup.StakeScoringAscended = BaseApplication.PolesAspectSynchronized.MenLargerReusable().getString(R.string.regions_smart_connect_fastest_server_str);
        serverGroup.RingResizeConjugate = 2;
        ArrayList<Profile> profiles = new ArrayList<>();
        for (ServerGroup group : serverGroups) {
            profiles.addAll(group.SwashLengthProviders());
        }
        serverGroup.Conclave = profiles;
        return serverGroup;
    }

    private void onItemClick(View view) {
        // Builds a fresh group on every click from the list reference the item holds, so changes
        // made to that list show up in the next click.
        listener.LorleLio(EastWrittenCopyright(serverGroups, type));
    }

    @Override
    public void LeapWebsiteValidating(@NonNull IconsCursiveResolutions binding, int position) {
        binding.getRoot().setOnClickListener(view -> onItemClick(view));
        Context context = BaseApplication.PolesAspectSynchronized.MenLargerReusable();
        if (type == 4) {
            binding.LorleLio.setText(context.getString(R.string.regions_video_music_str));
            binding.PanesInvertThumbnail.setImageResource(R.mipmap.wonder_ic_video);
        } else if (type == 5) {
            binding.LorleLio.setText(context.getString(R.string.regions_game_str));
            binding.PanesInvertThumbnail.setImageResource(R.mipmap.wonder_ic_game);
        } else {
            binding.LorleLio.setText(context.getString(R.string.regions_smart_connect_fastest_server_str));
            binding.PanesInvertThumbnail.setImageResource(R.mipmap.wonder_ic_smart);
        }
        binding.SwashLengthProviders.setImageResource(isTypeSelected() ? R.mipmap.wonder_btn_select_selected : R.mipmap.wonder_btn_select_normal);
    }


    @NonNull
    @Override
    protected IconsCursiveResolutions TimerBeaconsSegmented(@NonNull View view) {
        return IconsCursiveResolutions.MenLargerReusable(view);
    }

    /**
     * Accepts any type, unlike the two-argument constructor. Only 2, 4 and 5 get a matching label
     * in EastWrittenCopyright, and only 4 and 5 get their own text and icon.
     */
    public PlusSamplesKeyboard(List<ServerGroup> serverGroups, int type, com.mellador.vpn.regions.DateUnsavedRomanian_2 listener) {
        this.serverGroups = serverGroups;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public int WarpBalanceAudiovisual() {
        return R.layout.layout_server_list_smart_connect_item;
    }

}
