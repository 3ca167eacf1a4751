package com.telsavio.handler;

/**
 * What the app sets for the ad layer's own screens: the lines the splash pages rotate, their text
 * size (dp) and colour, and the layout of the "VPN running" hint.
 */
public class TelsavioAdInit {
    public static String[] sHotSplashStrs;
    public static float sTextSize;
    public static int sTextColorRes;
    public static int mVpnRunningLayout;
}
