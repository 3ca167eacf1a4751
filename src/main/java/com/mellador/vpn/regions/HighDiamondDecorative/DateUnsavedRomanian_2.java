/*
 * Binds one server row in a region list, showing the profile name, a VIP marker, the selected
 * state and a signal icon, and a click passes a one-profile server group to the listener. The
 * signal icon comes from a latency value kept per address. When that value is above 500 the stored
 * value is drawn; otherwise the item either shows the best icon at once or starts one background
 * request through pingServer, whose result feeds both the icon and the store. Selection is judged
 * against the group returned by com.mellador.vpn.regions.PlusSamplesKeyboard.MenLargerReusable().
 * MonthMergedFragmented must run before binding, because isCompact is read only inside
 * LeapWebsiteValidating.
 */
package com.mellador.vpn.regions.HighDiamondDecorative;

import LorleLio.LoopSlidingHeadline.MenLargerReusable.Complaisant.MenLargerReusable;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.shadowsocks.BezelEraserCompression.CoderSortedColleague.PanesInvertThumbnail_2;
import com.github.shadowsocks.BezelEraserCompression.LorleLio_2;
import com.github.shadowsocks.database.Profile;
import com.mellador.vpn.AsFollowDeletion.LayoutServerListItemBinding;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.world.wonder.vpn.R;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;

public class DateUnsavedRomanian_2 extends MenLargerReusable<LayoutServerListItemBinding> {
    /**
     * Upper limit of the best signal bucket, and the cutoff above which a stored latency is drawn
     * without a new request.
     */
    private static final int FAST_PING_MS = 500;
    private ServerGroup serverGroup;
    private Profile profile;
    private com.mellador.vpn.regions.DateUnsavedRomanian_2 listener;
    /**
     * Belongs to the item, not the view. It stays true from the start of a request until its
     * success or failure callback, so binds in between keep the loading icon and start no second
     * request.
     */
    private boolean isPinging = false;
    private boolean subscribeVip;
    private boolean isCompact = false;


    public DateUnsavedRomanian_2(ServerGroup serverGroup, Profile profile, com.mellador.vpn.regions.DateUnsavedRomanian_2 listener, boolean subscribeVip) {
        this.serverGroup = serverGroup;
        this.profile = profile;
        this.listener = listener;
        this.subscribeVip = subscribeVip;
    }

    /**
     * The returned Long is drawn with the same limits as stored values in LogoReusingParametric.
     * An exception thrown here reaches the failure callback, which draws the weakest icon.
     */
    private Long pingServer() throws Exception {
        Long result = PanesInvertThumbnail_2.NortaDor(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), profile);
        return result;
    }

    /**
     * True when the last selected group is a single-server selection pointing at this profile.
     */
    private boolean isCurrentSelected() {
        // Only a type 0 group holding exactly one profile counts, which is the shape onItemClick
        // builds; a saved group of any other type leaves every row of this kind unselected.
        ServerGroup serverGroup = com.mellador.vpn.regions.PlusSamplesKeyboard.MenLargerReusable();
        if (serverGroup.RingResizeConjugate != 0) {
            return false;
        }
        if (serverGroup.Conclave != null && serverGroup.Conclave.size() == 1) {
            Profile profile = serverGroup.Conclave.get(0);
            // Compared with equals rather than by identity, because the saved group may have been
            // read back from storage and is then a different object.
            return profile.equals(this.profile);
        }
        return false;
    }

    private void onItemClick(View view) {
        ServerGroup serverGroup = new ServerGroup();
        serverGroup.PolesAspectSynchronized = this.serverGroup.PolesAspectSynchronized;
        serverGroup.GrowDialogAlignment = this.serverGroup.GrowDialogAlignment;
        // The label joins the group label and the profile name with " - ", so a group labelled "A"
        // and a profile named "B" give "A - B".
        serverGroup.StakeScoringAscended = this.serverGroup.StakeScoringAscended + " - " + profile.getName();
        // Type 0 with a one-element list is exactly what isCurrentSelected looks for, so this row
        // shows as selected once this group becomes the saved selection.
        serverGroup.RingResizeConjugate = 0;
        ArrayList<Profile> profiles = new ArrayList<>();
        profiles.add(profile);
        serverGroup.Conclave = profiles;
        listener.LorleLio(serverGroup);
    }

    @Override
    public void LeapWebsiteValidating(@NonNull LayoutServerListItemBinding binding, int position) {
        if (profile.isVip()) {
            binding.NortaDor.setVisibility(View.VISIBLE);
        } else {
            binding.NortaDor.setVisibility(View.GONE);
        }

        if (isCompact) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_bottom_8_white);
            binding.CoderSortedColleague.setVisibility(View.GONE);
        } else {
            binding.getRoot().setBackgroundResource(R.color.white);
            binding.CoderSortedColleague.setVisibility(View.VISIBLE);
        }

        if (isCurrentSelected()) {
            binding.PanesInvertThumbnail.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_2970FF));
            binding.LorleLio.setImageResource(R.mipmap.wonder_btn_select_selected);
            binding.DateUnsavedRomanian.setVisibility(View.VISIBLE);
        } else {
            binding.PanesInvertThumbnail.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_051133));
            binding.LorleLio.setImageResource(R.mipmap.wonder_btn_select_normal);
            binding.DateUnsavedRomanian.setVisibility(View.GONE);
        }

        binding.PanesInvertThumbnail.setText(profile.getName());

        binding.getRoot().setOnClickListener(view -> onItemClick(view));

        ImageView signalView = binding.SwashLengthProviders;
        signalView.setImageResource(R.drawable.ic_signal_loading);
        // The tag lets late ping results detect that the view was rebound to another position
        signalView.setTag(position);

        String addr = profile.getFormattedAddress();
        long lastPingTime = LorleLio_2.NortaDor(addr);
        // Stored values above 500 are drawn straight away. A value of 500 or less, or any other
        // value the store returns, goes on to the checks below and may start a request.
        if (lastPingTime > FAST_PING_MS) {
            LogoReusingParametric(binding.SwashLengthProviders, position, lastPingTime);
        } else {
            if (com.mellador.vpn.RelayLinkageCaptures.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable()) {
                // Draws the best signal bucket without sending any request.
                LogoReusingParametric(binding.SwashLengthProviders, position, 0L);
                return;
            }
            if (isPinging) {
                return;
            }
            isPinging = true;
            // Successful results are cached by address, so a later bind with a value above 500 ms
            // skips pinging. Failures show the weakest signal and are not cached.
            com.github.shadowsocks.MillBankersFiltered_2.PanesInvertThumbnail().MenLargerReusable(() -> pingServer(), new LorleLio.CoderSortedColleague.MenLargerReusable.PanesInvertThumbnail_2<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    isPinging = false;
                    // The result is drawn before it is stored. The position captured at bind time
                    // lets LogoReusingParametric drop it if the view now shows another row.
                    LogoReusingParametric(binding.SwashLengthProviders, position, aLong);
                    LorleLio_2.PlusSamplesKeyboard(addr, aLong);
                }

                @Override
                public void SwashLengthProviders(Throwable throwable) {
                    isPinging = false;
                    LogoReusingParametric(binding.SwashLengthProviders, position, -1L);
                }
            });
        }
    }


    @NonNull
    @Override
    protected LayoutServerListItemBinding TimerBeaconsSegmented(@NonNull View view) {
        return LayoutServerListItemBinding.MenLargerReusable(view);
    }

    @Override
    public int WarpBalanceAudiovisual() {
        return R.layout.layout_server_list_item;
    }

    /**
     * Maps a latency to one of five icons: 0 to 500 gives speed_1, 501 to 1000 speed_2, 1001 to
     * 2000 speed_3 and 2001 to 3000 speed_4, while anything negative or above 3000 gives speed_5.
     * For example, 750 gives speed_2 and the failure value -1 gives speed_5.
     */
    public void LogoReusingParametric(@NonNull ImageView signalView, int position, long aLong) {
        // The tag must already hold an Integer set during binding. A mismatch means the view was
        // reused for another position, so the value is ignored.
        if ((int) signalView.getTag() != position) {
            return;
        }
        if (aLong >= 0L && aLong <= 500) {
            signalView.setImageResource(R.mipmap.wonder_ic_speed_1);
        } else if (aLong > 500 && aLong <= 1000) {
            signalView.setImageResource(R.mipmap.wonder_ic_speed_2);
        } else if (aLong > 1000 && aLong <= 2000) {
            signalView.setImageResource(R.mipmap.wonder_ic_speed_3);
        } else if (aLong > 2000 && aLong <= 3000) {
            signalView.setImageResource(R.mipmap.wonder_ic_speed_4);
        } else {
            signalView.setImageResource(R.mipmap.wonder_ic_speed_5);
        }
    }

    /**
     * Only sets the flag that LeapWebsiteValidating reads, so it changes the next bind and not a
     * row already on screen.
     */
    public void MonthMergedFragmented() {
        isCompact = true;
    }

}
