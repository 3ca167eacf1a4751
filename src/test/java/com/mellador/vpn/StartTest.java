/*
 * Runs the real application start against a local backend that is started once for the class. The
 * test builds the splash screen and polls the main looper until three things exist: the signed-in
 * user, a non-empty server list and the cached cloud config. Then it checks that the splash screen
 * goes on to start HomeActivity.
 */
package com.mellador.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;
import com.bribeza.base.auth.BaseAuthManager;
import com.mellador.vpn.common.cloud.CfgServerManager;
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

/** The app's start: WonderApplication, then the splash screen, which signs the visitor in, fetches the server list and opens Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The cache key under which the cloud config is stored; its presence shows that the config
     * fetch finished.
     */
    private static final String CLOUD_CONFIG_KEY = "file_key_cloud_app_cloud_config";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = BackendServer.forApp(18080).start(); // the port of src/main/assets/http_yolo_config.json
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void splashSignsInThenOpensHome() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ten-second loop gives background requests time to answer. On timeout it falls
        // through, and the assertions below show which step is missing.
        long end = System.currentTimeMillis() + 10_000;
        while ((BaseAuthManager.Companion.getCurrentUser() == null
                || CfgServerManager.getCacheServerResponse() == null || CfgServerManager.getCacheServerResponse().serverGroups.isEmpty()
                || !CacheHelper.contains(CLOUD_CONFIG_KEY)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(!BaseAuthManager.Companion.getCurrentUser().getUid().isEmpty());
        assertTrue(!CfgServerManager.getCacheServerResponse().serverGroups.isEmpty());
        assertTrue(CacheHelper.contains(CLOUD_CONFIG_KEY)); // CloudManager keeps the fetched cloud config
        // Three more seconds of looper time let the splash screen's delayed step start Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
