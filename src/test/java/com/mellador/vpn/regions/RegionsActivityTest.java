package com.mellador.vpn.regions;

import static org.junit.Assert.assertEquals;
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
import com.world.wonder.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

/** Regions lists the backend's groups, pings their servers on this machine, and a picked group goes to Home to connect. */
@RunWith(RobolectricTestRunner.class)
public class RegionsActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = BackendServer.forApp(18080).start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsGroupsPingsThemAndHandsThePickToHome() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (long end = System.currentTimeMillis() + 10_000; (BaseAuthManager.Companion.getCurrentUser() == null
                || CfgServerManager.getCacheServerResponse() == null || CfgServerManager.getCacheServerResponse().serverGroups.isEmpty()) && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
        }
        RegionsActivity regions = Robolectric.buildActivity(RegionsActivity.class).setup().get();
        ServerGroup uk = CfgServerManager.getCacheServerResponse().serverGroups.get(1);
        String ukServer = uk.servers.get(0).getFormattedAddress();
        View ukRow = null;
        for (long end = System.currentTimeMillis() + 10_000; (ukRow == null || ServerOptimizer.getServerScore(ukServer) <= 0) && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
            RecyclerView list = regions.findViewById(R.id.region_server_list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.server_header_country_name);
                if (name != null && uk.desc.contentEquals(name.getText())) ukRow = list.getChildAt(i);
            }
        }
        assertTrue(ServerOptimizer.getServerScore(ukServer) > 0); // a TCP connect to the server on this machine

        ukRow.performClick();
        idle();
        assertTrue(regions.isFinishing());
        Intent home = shadowOf(regions).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(uk.groupId, ServerSupplement.getLastSelectServer().groupId);
    }
}
