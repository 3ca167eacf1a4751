/*
 * End-to-end Robolectric tests of Home's connect flow, run against a local BackendServer that is
 * started once for the class on port 18080. Before each test the splash screen runs until a user
 * is signed in and the server list is cached. A Robolectric-built VpnService is then handed to any
 * bind of that component. Taps go through press, which forwards each started service intent other
 * than the bind to that same service, so connect and stop commands reach it. Tests call openHome
 * first, and closeHome undoes the static state they change.
 */
package com.mellador.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.bribeza.base.auth.BaseAuthManager;
import com.android.internal.net.VpnConfig;
import com.github.shadowsocks.bg.BaseService.State;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.utils.Action;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.mellador.vpn.common.appproxy.AppProxyHelper;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.mellador.vpn.dialog.RegionsLimitDialogFragment;
import com.mellador.vpn.tool.SplashActivity;
import com.mellador.vpn.vpn.SummaryActivity;
import com.world.wonder.backend.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

/** Home's button connects to the best server and disconnects (the summary follows); fix network moves to another server; a limited region stops the VPN. */
@RunWith(RobolectricTestRunner.class)
public class HomeConnectTest {
    /**
     * One backend serves the whole class; the region test stops it and puts a new one on the same
     * port.
     */
    private static BackendServer server;
    private Application app;
    private ServiceController<VpnService> vpn;
    private HomeActivity home;
    private ActivityController<HomeActivity> homeController;
    /**
     * Set only by the region test, so closeHome knows whose SIM operator to clear.
     */
    private Context requests;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = BackendServer.forApp(18080).start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signInAndBindTheVpn() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds, running due main-looper tasks, until a signed-in user and a
        // non-empty list of server groups exist. The sleep gives background requests time to
        // answer. On timeout the loop ends without failing.
        while ((BaseAuthManager.Companion.getCurrentUser() == null
                || CfgServerManager.getCacheServerResponse() == null || CfgServerManager.getCacheServerResponse().serverGroups.isEmpty()) && System.currentTimeMillis() < end) {
            idle(0);
            Thread.sleep(20);
        }
        Intent bind = new Intent(app, VpnService.class).setAction(Action.SERVICE);
        vpn = Robolectric.buildService(VpnService.class, bind).create();
        // Any bind to VpnService then returns this controller's binder, so Home talks to the very
        // service instance the test drives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class), vpn.get().onBind(bind));
        ShadowVpnService.setPrepareResult(null); // the user has allowed the VPN
    }

    @After
    public void closeHome() {
        // Home's view models and the SIM live on in this JVM's static state, so later tests start clean
        if (homeController != null) homeController.pause().stop().destroy();
        // Only the region test sets requests; an empty operator clears the SIM it set.
        if (requests != null) shadowOf(requests.getSystemService(TelephonyManager.class)).setSimOperator("");
        HomeActivity.isRegionLimit = false;
    }

    /**
     * Builds Home through resume and gives it two seconds of main-looper time for its start-up
     * work.
     */
    private void openHome() {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeController.get();
        idle(2);
    }

    /**
     * Advances the paused main looper by the given time, running each task that falls due; zero
     * runs only what is due now.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void tap(int id) {
        press(id);
        idle(45); // without an ad, Home waits out its ad check (at most about 40 s) before the connected state
    }

    /**
     * Clicks, lets one second pass, then drains Robolectric's started-service queue. Bind intents
     * are skipped, and every other intent is delivered to the test service's onStartCommand,
     * because Robolectric does not start services by itself.
     */
    private void press(int id) {
        home.findViewById(id).performClick();
        idle(1);
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (!Action.SERVICE.equals(started.getAction())) vpn.withIntent(started).startCommand(0, 1);
        }
    }

    private String connectInfo() {
        return ((TextView) home.findViewById(R.id.tv_connect_desc_info)).getText().toString();
    }

    @Test
    public void connectThenDisconnectOpensTheSummary() {
        openHome();
        tap(R.id.fl_disconnect_content);
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());
        assertEquals(app.getString(com.mellador.vpn.common.R.string.home_connected), connectInfo());
        // Feeds the tunnel traffic counts; the assertions below expect the first value as tx_total
        // and the second as rx_total.
        vpn.get().getTunnel().handle(1000, 9000);
        idle(2);

        tap(R.id.fl_connected_content);
        assertEquals(State.Stopped, MMKVStore.INSTANCE.getVpnState());
        assertEquals(app.getString(com.mellador.vpn.common.R.string.home_not_connect_info), connectInfo());
        // Home may start other activities first, so the queue is read until the SummaryActivity
        // intent turns up. If none does, summary ends as null.
        Intent summary = shadowOf(home).getNextStartedActivity();
        while (summary != null && !SummaryActivity.class.getName().equals(summary.getComponent().getClassName())) {
            summary = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(9000, summary.getLongExtra("extra_key_summary_rx_total", 0));
        assertEquals(1000, summary.getLongExtra("extra_key_summary_tx_total", 0));
    }

    @Test
    public void aVpnStoppedDuringTheAdWaitIsNotShownConnected() {
        openHome();
        // press rather than tap, so the service is revoked while Home is still inside its ad wait.
        press(R.id.fl_disconnect_content);
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());
        vpn.get().onRevoke(); // another VPN takes over while Home still waits for its ad
        idle(45);
        assertEquals(app.getString(com.mellador.vpn.common.R.string.home_not_connect_info), connectInfo());
    }

    @Test
    public void aReopenedHomeFixesTheNetworkOfTheRunningVpn() {
        openHome();
        tap(R.id.fl_disconnect_content);
        String first = MMKVStore.INSTANCE.getBestServer().getFormattedAddress();
        // Destroying only Home leaves the service controller and MMKVStore untouched, so the new
        // Home finds a VPN that is already connected.
        homeController.pause().stop().destroy();
        openHome(); // the VPN keeps running while Home is gone
        tap(R.id.ll_fix_network);
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());
        assertNotEquals(first, MMKVStore.INSTANCE.getBestServer().getFormattedAddress());
    }

    @Test
    public void anAppLeftOutOfTheVpnConnectsWithoutIt() {
        // A package is installed in Robolectric's package manager and saved as the only bypassed
        // app. The tunnel built on connect must therefore list it as disallowed.
        android.content.pm.PackageInfo maps = new android.content.pm.PackageInfo();
        maps.packageName = "com.example.maps";
        maps.applicationInfo = new android.content.pm.ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        shadowOf(app.getPackageManager()).installPackage(maps);
        AppLauncher.answerPackageLookups(app);
        AppProxyHelper.saveProxyApps(new java.util.ArrayList<>(java.util.List.of(maps.packageName)));
        try {
            openHome();
            tap(R.id.fl_disconnect_content);
            assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());
            // The platform VpnConfig is read by reflection from the tun object; its
            // disallowedApplications must be exactly the saved package.
            VpnConfig tun = ReflectionHelpers.getField(vpn.get().getTunnel().getTun(), "mConfig");
            assertEquals(java.util.List.of(maps.packageName), tun.disallowedApplications);
        } finally {
            AppProxyHelper.saveProxyApps(new java.util.ArrayList<>()); // the choice lives on in this JVM's storage
        }
    }

    @Test
    public void fixNetworkReconnectsToAnotherServer() {
        openHome();
        tap(R.id.fl_disconnect_content);
        String first = MMKVStore.INSTANCE.getBestServer().getFormattedAddress();
        tap(R.id.ll_fix_network);
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());
        assertNotEquals(first, MMKVStore.INSTANCE.getBestServer().getFormattedAddress());
        // Beyond the stored state, the service's own state must also report that it can stop.
        assertTrue(vpn.get().getData().getState().getCanStop());
    }

    @Test
    public void limitedRegionStopsTheVpnAndShowsTheLimitDialog() throws Exception {
        server.stop(); // Home opens while the backend cannot be reached, so its region check has no answer yet
        openHome();
        // A new server on the same port answers the connect and the later region check.
        server = BackendServer.forApp(18080).start();
        tap(R.id.fl_disconnect_content);
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());
        // back in the foreground with a SIM of a country the server limits: Home asks again
        // (the HTTP layer keeps the context of the first app this test JVM created)
        java.lang.reflect.Field appContext = RequestManager.class.getDeclaredField("mAppContext");
        appContext.setAccessible(true);
        // The SIM operator is then set on that held context's TelephonyManager, not on app's.
        requests = (Context) appContext.get(RequestManager.getInstance());
        shadowOf(requests.getSystemService(TelephonyManager.class)).setSimOperator("43211");
        homeController.pause().stop().restart().start().resume();
        // Waits up to ten seconds for the stored state to become Stopped, advancing the looper one
        // second per round.
        for (long end = System.currentTimeMillis() + 10_000; MMKVStore.INSTANCE.getVpnState() != State.Stopped && System.currentTimeMillis() < end; ) {
            idle(1);
            Thread.sleep(20);
        }
        assertEquals(State.Stopped, MMKVStore.INSTANCE.getVpnState());
        // The dialog is found by the tag of its simple class name.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(RegionsLimitDialogFragment.class.getSimpleName()));
    }
}
