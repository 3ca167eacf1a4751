/*
 * Loads app settings from the asset named appConfig into one shared AppConfig object, which
 * getAppConfig creates on first use. loadAppConfig reads the asset as Java properties and copies
 * six keys into the object's public fields. Callers then read those fields through getAppConfig.
 * Once pkgName holds a non-empty value, later loads return at once, so the asset is read again
 * only while that key is missing or empty.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Properties;

/**
 * 获取APP配置文件信息
 */

public class AppConfigLoader {

    private static AppConfig appConfig;

    /**
     * Creates the instance on the first call, so it never returns null. Its fields stay null until
     * loadAppConfig succeeds.
     */
    public static AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = new AppConfig();
        }
        return appConfig;
    }

    public static void loadAppConfig(Context context) {
        if (getAppConfig() != null && !TextUtils.isEmpty(getAppConfig().pkgName)) {
            return;
        }

        Properties props = new Properties();
        try {
            InputStream in = context.getAssets().open("appConfig");
            try {
                props.load(in);
            } finally {
                in.close();
            }
            // A key missing from the asset comes back as null and overwrites its field with null.
            String channel = props.getProperty("cnl");
            String pkgName = props.getProperty("appPkgName");
            String adjustEventShow = props.getProperty("KEY_ADJUST_EVENT_SHOW");
            String adjustEventClick = props.getProperty("KEY_ADJUST_EVENT_CLICK");
            String adjustEventLtv = props.getProperty("KEY_ADJUST_EVENT_LTV");
            String adjustEventAction = props.getProperty("KEY_ADJUST_EVENT_ACTION");

            getAppConfig().channel = channel;
            getAppConfig().pkgName = pkgName;

            getAppConfig().adjustEventShow = adjustEventShow;
            getAppConfig().adjustEventClick = adjustEventClick;
            getAppConfig().adjustEventLtv = adjustEventLtv;
            getAppConfig().adjustEventAction = adjustEventAction;
        } catch (Throwable e) {
            // Any failure, such as a missing asset, is printed and swallowed. If the asset can't
            // be opened or parsed, the fields keep their earlier values.
            e.printStackTrace();
        }
    }

    public static class AppConfig {
        public String channel;

        public String pkgName;

        public String adjustEventShow;
        public String adjustEventClick;
        public String adjustEventLtv;
        public String adjustEventAction;
    }
}
