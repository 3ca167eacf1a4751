package com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague;

/** Hosts the app talks to; set to the backend of the machine it runs on. */
public final class SwashLengthProviders_2 {
    /** Base URL of the business and chat host, without a trailing slash. */
    public static String MenLargerReusable = System.getProperty("wonder.backend", "http://127.0.0.1:8080");
}
