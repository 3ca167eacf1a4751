/*
 * Runs the app's startup work in two variants: coldStart on a first launch and hotStart on return
 * from the background. Both call a fixed series of components with the application context and
 * report the current connection state and selected server profile through reportConnection.
 * hotStart additionally configures the purchase component first and makes one extra call when the
 * stored service state is Connected. coldStart alone sends an "app_open" event at the end.
 * currentGroup is shared static state that reportConnection reads.
 */
package com.mellador.vpn.RelayLinkageCaptures;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.RelayLinkageCaptures.NortaDor.NortaDor_2;
import com.mellador.vpn.common.ad.CoderSortedColleague_2;
import com.mellador.vpn.common.vip.VipManager;
import com.telsavio.handler.CoderSortedColleague.LorleLio_2;
import com.telsavio.handler.ConnectState;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.util.BezelEraserCompression;
import com.bribeza.iap.FeetRejectSubgroup;
import com.bribeza.iap.IapManager;

public class AppLauncher {
    /**
     * Not assigned in this class, so reportConnection passes null until other code sets a group.
     */
    public static String currentGroup;


    // Initialization performed on a cold start of the app
    public static void coldStart(@NonNull Activity activity) {
        CoderSortedColleague_2.MenLargerReusable.PlusSamplesKeyboard();
        // Given the Application rather than the Activity, so this component does not keep a
        // reference to the activity.
        IapManager.MenLargerReusable_4.Complaisant(activity.getApplication());
        // Connection state is reported early, before most other components in this sequence are
        // initialized.
        reportConnection();
        LorleLio.HumanInvertThumbnail.MenLargerReusable
                .CoderSortedColleague.MenLargerReusable.MenLargerReusable();
        LorleLio.HumanInvertThumbnail.MenLargerReusable
                .CoderSortedColleague.MenLargerReusable
                .PanesInvertThumbnail(activity.getApplicationContext());
        LorleLio.HumanInvertThumbnail.MenLargerReusable
                .CoderSortedColleague.MenLargerReusable.SwashLengthProviders(AppConstants.VERSION_CODE);
        BaseAuthManager.MenLargerReusable_4.PanesInvertThumbnail().HumanInvertThumbnail();
        BezelEraserCompression.BiasUnlockParenthesis(activity.getApplicationContext(), null);
        com.mellador.vpn.common.ad.DateUnsavedRomanian.SwashLengthProviders_2.MenLargerReusable(activity.getApplicationContext());
        com.mellador.vpn.common.ad.DateUnsavedRomanian.SwashLengthProviders_2.PanesInvertThumbnail(activity.getApplication());
        // The scene string marks a cold entry; hotStart passes "ad_scenes_hot_enter" to the same
        // call.
        com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(activity.getApplicationContext(), "ad_scenes_cold_enter");
        LorleLio_2.NonceClosureSubfamily(activity, "");
        NortaDor_2.FeetRejectSubgroup(activity.getApplicationContext());
        VipManager.PanesInvertThumbnail().CoderSortedColleague(activity.getApplicationContext());
        // Only coldStart makes this call.
        com.bribeza.iap.SaltTouchesBindings.SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("app_open", null);
    }

    // Initialization performed when the app returns from the background
    public static void hotStart(Activity activity) {
        CoderSortedColleague_2.MenLargerReusable.PlusSamplesKeyboard();
        // Only hotStart configures the purchase component here; coldStart never calls
        // configureSubgroup.
        configureSubgroup();
        reportConnection();
        LorleLio.HumanInvertThumbnail.MenLargerReusable
                .CoderSortedColleague.MenLargerReusable.MenLargerReusable();
        LorleLio.HumanInvertThumbnail.MenLargerReusable
                .CoderSortedColleague.MenLargerReusable.SwashLengthProviders(AppConstants.VERSION_CODE);
        LorleLio.HumanInvertThumbnail.MenLargerReusable
                .CoderSortedColleague.MenLargerReusable
                .PanesInvertThumbnail(activity.getApplicationContext());
        BezelEraserCompression.BiasUnlockParenthesis(activity.getApplicationContext(), null);
        // Runs after BezelEraserCompression here, the reverse of the order used in coldStart.
        BaseAuthManager.MenLargerReusable_4.PanesInvertThumbnail().HumanInvertThumbnail();
        com.mellador.vpn.common.ad.DateUnsavedRomanian.SwashLengthProviders_2.MenLargerReusable(activity.getApplicationContext());
        com.mellador.vpn.common.ad.DateUnsavedRomanian.SwashLengthProviders_2.PanesInvertThumbnail(activity.getApplication());
        com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(activity.getApplicationContext(), "ad_scenes_hot_enter");
        LorleLio_2.NonceClosureSubfamily(activity, "");
        // Reads the persisted service state; the extra call runs only when that state is exactly
        // Connected.
        if (MMKVStore.MenLargerReusable.LoopSlidingHeadline() == BaseService.State.Connected) {
            // 进入了connected state
            com.mellador.vpn.common.ad.DateUnsavedRomanian.PanesInvertThumbnail_2.IconsCursiveResolutions(activity);
        }
        NortaDor_2.FeetRejectSubgroup(activity.getApplicationContext());
        VipManager.PanesInvertThumbnail().CoderSortedColleague(activity.getApplicationContext());
    }

    // Passes the current connection state and the selected server profile on
    public static void reportConnection() {
        // A shared singleton store, read for both the selected profile and the service state.
        MMKVStore store = MMKVStore.MenLargerReusable;
        // Both branches read fields from this profile, so a profile must be selected before
        // reportConnection is called.
        Profile connect = store.MenLargerReusable();
        // Only Connected counts as connected; every other state, including transitional ones,
        // takes the else branch and reports false.
        if (store.LoopSlidingHeadline() == BaseService.State.Connected) {
            ConnectState.NortaDor(true);
            // A fixed "US" code is passed whatever the profile says; the profile's own ISO code
            // goes separately into the next call.
            ConnectState.CoderSortedColleague("US");
            // Port and weight are converted to strings; the final flag is the only argument that
            // differs between the two branches.
            LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative.SwashLengthProviders_2.MenLargerReusable(
                    connect.getHost(),
                    connect.getIsoCode(),
                    String.valueOf(connect.getRemotePort()),
                    String.valueOf(connect.getWeight()),
                    connect.getCity(),
                    connect.getIsp(),
                    currentGroup,
                    true);
        } else {
            // Unlike the connected branch, no country code is set here.
            ConnectState.NortaDor(false);
            LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative.SwashLengthProviders_2.MenLargerReusable(
                    connect.getHost(),
                    connect.getIsoCode(),
                    String.valueOf(connect.getRemotePort()),
                    String.valueOf(connect.getWeight()),
                    connect.getCity(),
                    connect.getIsp(),
                    currentGroup,
                    false);
        }
    }

    // Sets up the purchase component's configuration
    public static void configureSubgroup() {
        // A shared singleton, so this configuration applies to every later user of the purchase
        // component.
        FeetRejectSubgroup subgroup = FeetRejectSubgroup.MenLargerReusable;
        // Nine fixed strings passed by position, so their order must be kept.
        subgroup.NortaDor( "wq9sa0",
                "vvm0q3",
                "wwmssb",
                "d1nzir",
                "z6g8f3",
                "x9izdr",
                "iwfn8x",
                "cew8m8",
                "bprged");
        // Mixes fixed values with the market and debug flag from AppConstants and two hosts from
        // ApiHosts, all passed by position, so the argument order must match the parameter list.
        subgroup.SwashLengthProviders("nV4Gep0bZC247A" ,
                "" ,
                SwashLengthProviders_2.WarpBalanceAudiovisual.zz,
                com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.MenLargerReusable,
                com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.PanesInvertThumbnail,
                AppConstants.MARKET,
                "YnAOsdo4EpsI+vu1NCNp9Q==",
                0 ,
                AppConstants.DEBUG );

    }

}
