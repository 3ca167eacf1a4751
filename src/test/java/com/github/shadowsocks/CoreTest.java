/*
 * Robolectric test that runs the VPN core through connect, traffic, reload and stop. It registers
 * a created VpnService's binder so ShadowsocksConnection's bind reaches that instance, and records
 * each state VpnStateVM publishes. Robolectric only records started services, so after each start
 * request the test runs startCommand itself. Assertions cover the state sequence, the foreground
 * notification, traffic stats and the values left in MMKVStore.
 */
package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService.State;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.utils.Action;
import com.world.wonder.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

/**
 * A plain Application keeps the app's own startup out of the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreTest {
    /**
     * Only host and ISO code are set; the rest of the profile keeps its defaults.
     */
    private static Profile server(String host, String iso) {
        Profile p = new Profile();
        p.setHost(host);
        p.setIsoCode(iso);
        return p;
    }

    @Test
    public void connectReportsTrafficReloadsAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        Core.INSTANCE.init(app, JvmClassMappingKt.getKotlinClass(Activity.class), app.getPackageName());
        Core.INSTANCE.initNotification(R.color.color_2970FF, R.mipmap.logo, R.mipmap.wonder_ic_smart,
                R.mipmap.wonder_ic_launcher, false, "uid", "127.0.0.1", 47311, 12919);
        Intent bind = new Intent(app, VpnService.class).setAction(Action.SERVICE);
        // Binding is not automatic under Robolectric: registering this binder makes the
        // connection's bindService reach this service instance.
        ServiceController<VpnService> service = Robolectric.buildService(VpnService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                service.get().onBind(bind));
        VpnStateVM vm = new VpnStateVM();
        List<State> states = new ArrayList<>();
        // Only the first element of each pair is kept, so states holds the state sequence in
        // order.
        vm.getVpnStateLiveData().observeForever(t -> states.add(t.getFirst()));
        ShadowsocksConnection connection = new ShadowsocksConnection(true);
        connection.connect(app, null);
        // The one-second looper idles below let traffic reports arrive at this 1000 value.
        connection.setBandwidthTimeout(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // Before any connect the service reports Idle to the view model.
        assertEquals(State.Idle.ordinal(), vm.getOnServiceConnectedLiveData().getValue().getState());

        Core.INSTANCE.connectVpnService(server("127.0.0.1", "US"));
        // connectVpnService only asks for a start; it is recorded, and startCommand below performs
        // it.
        assertEquals(VpnService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        service.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(State.Connecting, State.Connected), states);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
                .contains(app.getString(R.string.vpn_connected_status_str)));

        service.get().getTunnel().handle(1000, 5000);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TrafficStats traffic = vm.getTrafficStatsLiveData().getValue().getSecond();
        // The four values repeat the two given to handle, as this is the first traffic since
        // connecting.
        assertEquals(new TrafficStats(1000, 5000, 1000, 5000), traffic);

        Core.INSTANCE.reloadVpnService(server("127.0.0.2", "DE"));
        shadowOf(Looper.getMainLooper()).idle();
        // A reload passes through Connecting again without a Stopped in between.
        assertEquals(Arrays.asList(State.Connecting, State.Connected, State.Connecting, State.Connected), states);
        assertEquals("127.0.0.2", MMKVStore.INSTANCE.getBestServer().getHost());

        service.get().getTunnel().handle(300, 700);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.Stopped, states.get(states.size() - 1));
        assertEquals(State.Stopped, MMKVStore.INSTANCE.getVpnState());
        // 700 rather than 5000 + 700 shows the received total counts only traffic since the
        // reload.
        assertEquals(700, MMKVStore.INSTANCE.getRxTotal());
        assertTrue(MMKVStore.INSTANCE.getVpnConnectedTimestamp() > 0);
    }
}
