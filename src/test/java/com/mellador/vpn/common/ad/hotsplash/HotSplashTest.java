/*
 * Checks AdHotSplashManager's return-to-app rule and the VPN-running hint through Robolectric
 * activities. leaveAndReturn sets the interval, stamps the leave time, waits 20 ms and lets the
 * manager decide from an AboutActivity. It returns the next activity started, or null when none
 * was.
 */
package com.mellador.vpn.common.ad.hotsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mellador.vpn.common.more.AboutActivity;
import com.telsavio.handler.ConnectState;
import com.world.wonder.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Coming back after longer than the interval opens the hot splash page, which closes within four seconds; a quicker return does not. The "VPN running" hint tells the VPN state and closes on its button. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {
    private Intent leaveAndReturn(long intervalMs) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AdHotSplashManager.setsHotSplashTimeIntervalInMs(intervalMs);
        AdHotSplashManager.saveLeaveAppTimestamp();
        // 20 ms is past the first test's 1 ms interval and far below the second test's 60 s.
        Thread.sleep(20);
        // Drops activities started while AboutActivity was built, so only the manager's start is
        // returned.
        shadowOf(app).clearNextStartedActivities();
        AdHotSplashManager.tryShowHotSplash(screen, false);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void returnAfterTheIntervalOpensHotSplashWhichClosesWithinFourSeconds() throws InterruptedException {
        Intent page = leaveAndReturn(1);
        assertEquals(HotSplashPageActivity.class.getName(), page.getComponent().getClassName());
        // The page is built from the same intent the manager started, then four seconds of looper
        // time must close it.
        HotSplashPageActivity splash = Robolectric.buildActivity(HotSplashPageActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void quickReturnDoesNot() throws InterruptedException {
        assertNull(leaveAndReturn(60_000));
    }

    @Test
    public void runningHintTellsTheStateAndCloses() {
        // Marks the server as connected before the hint opens, so its message is the running one.
        ConnectState.toggleServerConnected(true);
        VpnRunningHintDialogActivity hint = Robolectric.buildActivity(VpnRunningHintDialogActivity.class).setup().get();
        TextView msg = hint.findViewById(R.id.dialog_vpn_running_status_start_msg);
        assertTrue(msg.getText().toString().endsWith("is running and your connection is protected."));
        hint.findViewById(R.id.dialog_vpn_running_status_start_btn).performClick();
        assertTrue(hint.isFinishing());
    }
}
