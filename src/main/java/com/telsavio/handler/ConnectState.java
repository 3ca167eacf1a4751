package com.telsavio.handler;

import com.telsavio.telsavio.cloud.AdConfigServerManager;

import java.util.List;

/**
 * The VPN connection the ad layer sees: whether it is up and the country it connects through.
 * Ads of the primary source are allowed only through the countries of the ad config's white list.
 */
public class ConnectState {
    private static volatile boolean sServiceConnected;
    private static volatile String sConnectedCountry = "";

    public static boolean isServiceConnected() {
        return sServiceConnected;
    }

    public static void toggleServerConnected(boolean connected) {
        sServiceConnected = connected;
    }

    public static String getConnectedCountry() {
        return sConnectedCountry;
    }

    public static void updateConnectedInfo(String country) {
        sConnectedCountry = country == null ? "" : country;
    }

    public static List<String> getAdCountryWhiteList() {
        return AdConfigServerManager.getInstance().getCloudConfigResponse().getAdCountryWhiteList();
    }
}
