/*
 * Installs two apps in Robolectric's package manager and opens ProxyAppsActivity. It waits up to
 * five seconds for the list to fill, then clicks a row. Afterwards it reads both the bypass string
 * saved through AppProxyHelper and the count line.
 */
package com.mellador.vpn.common.appproxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.world.wonder.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

/** Per-app proxy: switching an app off saves it as the bypass list the VPN profile reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyAppsActivityTest {
    /**
     * Builds a minimal installed package whose uid differs by label length: 10005 for Alpha and
     * 10007 for Browser.
     */
    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = 10000 + label.length();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void switchedOffAppIsSavedForTheVpnProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With a plain Application, CacheHelper is initialized here before the screen reads or
        // saves the list.
        CacheHelper.init(app);
        install("com.example.alpha", "Alpha");
        install("com.example.browser", "Browser");
        ProxyAppsActivity screen = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.app_proxy_list);
        // Polls up to 50 times at 100 ms, idling the looper each time, until the adapter has
        // items.
        for (int wait = 0; wait < 50 && list.getAdapter().getItemCount() == 0; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        TextView info = screen.findViewById(R.id.tv_proxy_info);
        assertEquals("2 of 2 apps use the VPN", info.getText().toString());

        // Clicking the second row turns off the browser package, which leaves one of the two apps
        // on the VPN.
        list.getChildAt(1).performClick();
        assertEquals("com.example.browser", AppProxyHelper.getSelectedProxyAppsStr(app));
        assertEquals("1 of 2 apps use the VPN", info.getText().toString());
    }
}
