package com.mellador.vpn.common.constants;

import com.mellador.vpn.common.BuildConfig;

/** The app's version, as reported with analytics. */
public final class APPConstants {
    public static final String VERSION_NAME = BuildConfig.VERSION_NAME;
    public static final int VERSION_CODE = BuildConfig.VERSION_CODE;

    private APPConstants() {
    }
}
