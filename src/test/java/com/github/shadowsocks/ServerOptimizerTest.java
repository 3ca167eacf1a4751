/*
 * Checks how ServerOptimizer.computeBestServer chooses among profiles from ping scores saved
 * beforehand, and that it returns null for an empty list.
 */
package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;

import org.junit.Test;

import java.util.Arrays;

public class ServerOptimizerTest {
    /**
     * The score is saved in ServerOptimizer under the formatted address, not on the profile.
     */
    private static Profile server(String host, int weight, long score) {
        Profile p = new Profile();
        p.setHost(host);
        p.setWeight(weight);
        ServerOptimizer.saveServerScore(p.getFormattedAddress(), score);
        return p;
    }

    @Test
    public void shortestPingWinsAndWeightBreaksTimeouts() {
        // 600 beats 2500, and a score of 0 is not chosen over them.
        Profile slow = server("10.0.0.1", 90, 2500), fast = server("10.0.0.2", 10, 600), dead = server("10.0.0.3", 99, 0);
        assertEquals(fast, ServerOptimizer.computeBestServer(Arrays.asList(slow, fast, dead)));
        // computeBestServer writes the saved score back onto the chosen profile.
        assertEquals(600, fast.getScore());
        Profile timedOut = server("10.0.0.4", 50, -1);
        // Between scores -1 and 0, the 0 profile, which also has the higher weight, wins.
        assertEquals(dead, ServerOptimizer.computeBestServer(Arrays.asList(timedOut, dead)));
        assertNull(ServerOptimizer.computeBestServer(Arrays.asList()));
    }
}
