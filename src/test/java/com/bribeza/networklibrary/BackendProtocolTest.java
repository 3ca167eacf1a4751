/*
 * Robolectric tests that run the app's visitor sign-in, region check and request signing against a
 * local BackendServer. setUp gives the device a fixed ANDROID_ID, starts the server and only then
 * reinitialises HttpConfigManager, so the reloaded config is in place while the server runs.
 * Replies arrive asynchronously, so tests wait through await, which runs main-looper work between
 * polls. Each test gets its own server, stopped in tearDown.
 */
package com.bribeza.networklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.provider.Settings;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;
import com.blankj.utilcode.util.Utils;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import com.bribeza.networklibrary.initializer.config.HttpConfigManager;
import com.world.wonder.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The app's HTTP layer against the replacement backend, with the keys and host config it ships. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class BackendProtocolTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no test sees another's server state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fixed device id makes both sign-ins in the visitor test come from the same device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Utils.init(app);
        CacheHelper.init(app);
        server = BackendServer.forApp(18080).start(); // the host of src/main/assets/http_yolo_config.json
        HttpConfigManager.INSTANCE.bindLifeApplication(app).cleanConfigAndInitAgain(app, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls at most 500 times with a 20 ms sleep, about 10 seconds, and returns without failing on
     * timeout so the caller's assertions report it.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void visitorSignInGivesAUserWhoIsKeptForTheDevice() throws Exception {
        BaseAuthManager auth = new BaseAuthManager();
        auth.initUserInfo();
        // initUserInfo returns before the sign-in completes; the user appears only after
        // main-looper callbacks run.
        await(() -> BaseAuthManager.Companion.getCurrentUser() != null);
        User user = BaseAuthManager.Companion.getCurrentUser();
        assertNotNull(user);
        assertFalse(user.getUid().isEmpty());

        // a fresh manager reads the same user back from the cache
        BaseAuthManager.Companion.setCurrentUser(null);
        assertEquals(user.getUid(), BaseAuthManager.Companion.getCurrentUser().getUid());

        // signing in again from the same device gives the same user
        auth.updateAndSaveUser(null);
        // With the saved user reset by the call above, this sign-in has to reach the server rather
        // than reuse the earlier result.
        auth.initUserInfo();
        await(() -> BaseAuthManager.Companion.getCurrentUser() != null);
        assertEquals(user.getUid(), BaseAuthManager.Companion.getCurrentUser().getUid());
    }

    @Test
    public void regionCheckEnablesTheAppOutsideLimitedRegions() throws Exception {
        RegionsLimitViewModel model = new RegionsLimitViewModel(RuntimeEnvironment.getApplication());
        model.isAppEnable();
        await(() -> model.getRegionsLimitLivedata().getValue() != null);
        // The test takes 0 as the value meaning the app is enabled.
        assertEquals(Integer.valueOf(0), model.getRegionsLimitLivedata().getValue());
    }

    @Test
    public void requestWithAWrongSignatureIsRefused() throws Exception {
        // The x-token comes from the live config, so only the signature headers are wrong and the
        // 403 must come from the signature check.
        Request request = new Request.Builder().url(server.url() + "api/user/visitor")
                .header("x-token", HttpConfigManager.INSTANCE.getBusinessHttpConfigModel().getHeaderXToken())
                .header("X-Yolo-Auth", "abcdefghijklmnop")
                .header("Authorization", "00000000000000000000000000000000")
                .post(RequestBody.create("e30=", MediaType.parse("application/json"))).build();
        // try-with-resources closes the response body and frees the connection.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(403, response.code());
        }
    }
}
