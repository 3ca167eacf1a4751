/*
 * Exercises ConnectManager's server filtering and its timeout check under Robolectric with a plain
 * Application. Each profile's score is stored through ServerOptimizer, keyed by the profile's
 * formatted address. Connect records are added per country code before filterServers is called on
 * a fresh mutable list. The two tests use distinct hosts, so the scores they store in shared
 * static state do not overlap.
 */
package com.mellador.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The server choice's rules: servers used in the last 15 minutes are skipped until none is left; a list is timed out when no server scores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectManagerTest {
    /**
     * Sets only the host, so the port stays at Profile's default. The score is saved under
     * getFormattedAddress, so later lookups for this profile find it.
     */
    private static Profile server(String host, long score) {
        Profile p = new Profile();
        p.setHost(host);
        ServerOptimizer.saveServerScore(p.getFormattedAddress(), score);
        return p;
    }

    @Test
    public void recentlyUsedServersAreDroppedUntilNoneIsLeft() {
        Profile a = server("10.9.0.1", 100), b = server("10.9.0.2", 100);
        ConnectManager.addConnectServerInfo(a.getHost(), a.getRemotePort(), "us");
        // With only a recorded as used, the result is b alone. Each call gets its own ArrayList
        // built from the same two profiles.
        assertEquals(List.of(b), ConnectManager.filterServers(new ArrayList<>(Arrays.asList(a, b)), "us"));

        ConnectManager.addConnectServerInfo(b.getHost(), b.getRemotePort(), "us");
        // Once b is recorded too, no unused server is left, so the whole list comes back in its
        // original order.
        assertEquals(List.of(a, b), ConnectManager.filterServers(new ArrayList<>(Arrays.asList(a, b)), "us"));
        // the country's records were cleared, so both are offered again
        assertEquals(List.of(a, b), ConnectManager.filterServers(new ArrayList<>(Arrays.asList(a, b)), "us"));
    }

    @Test
    public void allTimedOutOnlyWhenNoServerScores() {
        Profile dead = server("10.9.1.1", 0), failed = server("10.9.1.2", -1), alive = server("10.9.1.3", 800);
        // Scores of 0 and -1 both count as timed out. Any positive score, such as 800, makes the
        // list not all timed out. An empty list is not reported as all timed out.
        assertTrue(ConnectManager.allServersAreTimeout(Arrays.asList(dead, failed)));
        assertFalse(ConnectManager.allServersAreTimeout(Arrays.asList(dead, alive)));
        assertFalse(ConnectManager.allServersAreTimeout(new ArrayList<>()));
    }
}
