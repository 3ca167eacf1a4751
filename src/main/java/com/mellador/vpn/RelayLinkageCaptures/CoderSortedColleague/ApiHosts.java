package com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague;

/** Hosts the app talks to; they point at the backend on the machine the app runs on. */
public final class ApiHosts {
    /** Base URL of the business and chat host, without a trailing slash. */
    public static String MenLargerReusable = "http://127.0.0.1:18080";
    /** Base URL of the common host, without a trailing slash. */
    public static String PanesInvertThumbnail = "http://127.0.0.1:18080";
    /** Where a user asks for a new location (posts the wanted region code). */
    public static String CoderSortedColleague = MenLargerReusable + "/api/region/want";
    /** Where a connect report is posted (the server, action, ping and duration of a connection). */
    public static String DateUnsavedRomanian = MenLargerReusable + "/api/connect/report";

    public static String MenLargerReusable() {
        return MenLargerReusable;
    }
}
