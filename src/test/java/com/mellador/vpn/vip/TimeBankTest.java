/*
 * Drives the singleton VpnTimeStatusManager, the bank of connection time, and watches what it
 * publishes through HomeViewModel's connect LiveData. One test grants and adds time and checks a
 * direct connect. One counts a ten-second bank down to its end. One opens the credit box and waits
 * out its cool-down. The bank, stored keys and flags are static or persisted state, so setUp
 * clears them before each test and the After method clears them again.
 */
package com.mellador.vpn.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.shadowsocks.Core;
import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.HomeViewModel;
import com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.PrefKeys;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.gottime.server.RewardConfig;
import com.mellador.vpn.gottime.vm.CreditStatusViewModel;
import com.mellador.vpn.gottime.vm.CreditViewModel;
import com.bribeza.networklibrary.http.librequest.RequestTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

/** The connection-time bank: add, connect grant, count-down to exhaustion, and the credit box with its cool-down. */
@RunWith(RobolectricTestRunner.class)

public class TimeBankTest {
    /**
     * The same instance is changed by every test, which is why the clearing runs both before and
     * after each test.
     */
    private final VpnTimeStatusManager bank = VpnTimeStatusManager.getInstance();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // CacheHelper is initialised first so that the two removes act on the application's
        // storage.
        CacheHelper.init(RuntimeEnvironment.getApplication());
        CacheHelper.remove("sp_key_app_connected_rest_time");
        CacheHelper.remove(PrefKeys.nextPlayCreditTsKey);
        bank.resetConnectStatus();
        HomeSupplement.isTimeOverDisconnect = false;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void emptyTheBank() {
        // the bank, the time-over flag and the VPN's stop time live on in this JVM's static state, so later tests start clean
        setUp();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.github.shadowsocks.Core.class, "forceDisconnectAt", 0L);
    }

    private List<Pair<Integer, Long>> events() {
        List<Pair<Integer, Long>> seen = new ArrayList<>();
        // The activity is already resumed, so the observer is active at once and also receives any
        // value already set, as in countsDown, where tryConnect runs before this call.
        new ViewModelProvider(activity).get(HomeViewModel.class).getConnectLiveData().observe(activity, seen::add);
        return seen;
    }

    @Test
    public void addAndConnectGrant() {
        List<Pair<Integer, Long>> seen = events();
        bank.tryConnect(true);                       // empty bank: one hour granted
        // Times are read in ms and rounded to whole seconds, so 3599800 ms counts as 3600.
        assertEquals(3600, Math.round(bank.getRemainConnectTime() / 1000.0));
        bank.addRestConnectTimeSecToLocal(1800);     // added on top of what is left
        assertEquals(5400, Math.round(bank.getRemainConnectTime() / 1000.0));
        // The added time is also kept in MMKVStore's service uptime, within one second of the
        // bank's value.
        assertTrue(Math.abs(com.github.shadowsocks.preference.MMKVStore.INSTANCE.getServiceUptime() - 5400) <= 1);
        bank.tryConnect(true);                       // more than an hour left: connect directly, nothing added
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5400, Math.round(bank.getRemainConnectTime() / 1000.0));
        // The last event published, not the first, carries the status of the latest tryConnect.
        assertEquals(VpnTimeStatusManager.ConnectStatus.DIRECT_CONNECT, (int) seen.get(seen.size() - 1).first);
        assertTrue(bank.isConnectedStatus());
    }

    @Test
    public void countsDownWhileConnectedUntilExhausted() {
        // The bank is set to end 10 s from now before connecting.
        bank.updateRestConnectTime(System.currentTimeMillis() + 10_000);
        bank.tryConnect(false);
        List<Pair<Integer, Long>> seen = events();
        TextView remain = new TextView(activity);
        new VpnTimeObserver().initVpnTimeObserver(activity, remain);
        bank.toggleVipRemainTimeCounter(true, remain);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VpnTimeStatusManager.ConnectStatus.CONNECTED, (int) seen.get(seen.size() - 1).first);
        long first = seen.get(seen.size() - 1).second;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each event's second value is the time left, so one simulated second later it must be
        // lower.
        assertTrue(seen.get(seen.size() - 1).second < first);
        // The label is compared with TimeUtils' own format, so the test checks the value and does
        // not depend on the text layout.
        assertEquals(com.mellador.vpn.common.tool.TimeUtils.createDuration(8), remain.getText().toString());
        // Ten more seconds take the counter past the 10 s end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(VpnTimeStatusManager.ConnectStatus.CONNECT_END, (int) seen.get(seen.size() - 1).first);
        assertTrue(HomeSupplement.isTimeOverDisconnect);
    }

    @Test
    public void creditBoxAddsCloudTimeThenCoolsDown() {
        CreditViewModel credit = new ViewModelProvider(activity).get(CreditViewModel.class);
        CreditStatusViewModel status = new ViewModelProvider(activity).get(CreditStatusViewModel.class);
        List<RequestTask<RewardConfig>> boxes = new ArrayList<>();
        List<Boolean> available = new ArrayList<>();
        credit.getBoxCreditLiveData().observe(activity, boxes::add);
        status.getCreditAvailableLiveData().observe(activity, available::add);
        assertTrue(CreditManager.getInstance().isBoxStatusAvailable());

        // The box request finishes within one simulated second and publishes one RequestTask.
        CreditManager.getInstance().getBoxCredit(1_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RewardConfig box = boxes.get(0).getResult();
        assertTrue(boxes.get(0).isSuccessful());
        assertTrue(box.getRewardPoint() >= 30 && box.getRewardPoint() <= 100);
        int normal = CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec();
        // With the bank emptied in setUp, the time left equals the cloud config's normal grant.
        assertEquals(normal, Math.round(bank.getRemainConnectTime() / 1000.0));
        assertFalse(CreditManager.getInstance().isBoxStatusAvailable());   // cool-down of next_after seconds
        assertTrue(CreditManager.getInstance().getNextBoxAfterFromCache() >= 9);

        // Runs the countdown to the box's next_after instant so that, when it ends, the
        // availability LiveData turns true.
        com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.CountdownNotifier.getInstance()
                .start(new TextView(activity), android.os.SystemClock.elapsedRealtime() + box.getNextAfter() * 1000L);
        // One second past next_after gives the final tick time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(box.getNextAfter() + 1));
        assertEquals(Boolean.TRUE, available.get(available.size() - 1));
    }
}
