/*
 * Runs the regions screen against a backend served from this machine on port 18080, started once
 * for the whole class. Each test opens the splash screen, waits until a user is signed in and the
 * cached server response holds groups, then opens Regions and polls its list until the wanted row
 * is laid out. Waits move the main looper one simulated second forward and sleep briefly, so work
 * on other threads can finish. After each test the stored pick is set back to smart connect.
 */
package com.mellador.vpn.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.auth.BaseAuthManager;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.mellador.vpn.HomeActivity;
import com.mellador.vpn.R;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.tool.SplashActivity;
import com.telsavio.handler.CoderSortedColleague.RewardedAdManager;
import com.world.wonder.backend.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

/** Regions lists the backend's groups, pings their servers on this machine, and a picked group goes to Home to connect. */
@RunWith(RobolectricTestRunner.class)
public class RegionsActivityTest {
    /**
     * Shared by both tests: started before the first and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = BackendServer.forApp(18080).start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void pickSmartConnectAgain() {
        // the pick lives on in this JVM's storage: later tests start from the smart connect
        ServerSupplement.setSelectServerGroupToLocalCache(ServerSupplement.generateSmartConnectServerGroup(CfgServerManager.getCacheServerResponse().serverGroups));
    }

    /**
     * Each call moves the main looper's clock one second forward and runs everything due by then,
     * so delayed posts fire without real waiting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RegionsActivity signInAndOpenRegions() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls for at most 10 s of wall time; on timeout it opens Regions anyway, and the
        // caller's assertions then fail.
        for (long end = System.currentTimeMillis() + 10_000; (BaseAuthManager.Companion.getCurrentUser() == null || CfgServerManager.getCacheServerResponse() == null
                || CfgServerManager.getCacheServerResponse().serverGroups.isEmpty()) && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
        }
        return Robolectric.buildActivity(RegionsActivity.class).setup().get();
    }

    /**
     * Looks only at the rows the RecyclerView has laid out and returns the first whose nameId view
     * shows exactly the given text, or null when none does, so callers retry until it appears.
     */
    private static View row(RegionsActivity regions, int nameId, CharSequence name) {
        RecyclerView list = regions.findViewById(R.id.region_server_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(nameId);
            if (shown != null && name.toString().contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listsGroupsPingsThemAndHandsThePickToHome() throws InterruptedException {
        RegionsActivity regions = signInAndOpenRegions();
        // The second group of the cached response, so the backend must serve at least two groups.
        ServerGroup uk = CfgServerManager.getCacheServerResponse().serverGroups.get(1);
        String ukServer = uk.servers.get(0).getFormattedAddress();
        View ukRow = null;
        // Waits until the group's header row is shown and its first server has a score above zero,
        // or 10 s pass.
        for (long end = System.currentTimeMillis() + 10_000; (ukRow == null || ServerOptimizer.getServerScore(ukServer) <= 0) && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
            ukRow = row(regions, R.id.server_header_country_name, uk.desc);
        }
        assertTrue(ServerOptimizer.getServerScore(ukServer) > 0); // a TCP connect to the server on this machine

        ukRow.performClick();
        idle();
        // Picking a group finishes Regions, starts Home, and stores the group as the last selected
        // one.
        assertTrue(regions.isFinishing());
        Intent home = shadowOf(regions).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(uk.groupId, ServerSupplement.getLastSelectServer().groupId);
    }

    @Test
    public void aVipServerWithAVideoReadyShowsTheLoadingDialogThenTheVideoThenConnects() throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication(); // ads are asked for only for a Google Play install
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        RegionsActivity regions = signInAndOpenRegions();
        View vipRow = null; // US 4 is the VIP server of stubs/server/data/servers.json
        // Loops until a rewarded ad is ready and the US 4 row is laid out, or 10 s pass.
        for (long end = System.currentTimeMillis() + 10_000; (vipRow == null || !RewardedAdManager.isAnyReady(regions)) && System.currentTimeMillis() < end; ) {
            RewardedAdManager.loadAny(regions, ""); // asked again until one loads: a request within 3 s of the last is dropped
            idle();
            Thread.sleep(20);
            vipRow = row(regions, R.id.server_item_country_name, "US 4");
        }
        vipRow.performClick();
        // Only tasks due now are run, with no time advance, so the loading dialog is caught before
        // its countdown moves.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(regions.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipGetLoadingDialogFragment));
        assertFalse(regions.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the dialog counts down, then the video plays to its reward
        assertTrue(regions.isFinishing());
        // After the reward, the first server of the last selected group is US 4.
        assertEquals("US 4", ServerSupplement.getLastSelectServer().servers.get(0).getName());
    }
}
