/*
 * Holds the details of one server connection in public static fields that any code can read. set
 * replaces all of them in a single call.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative;

public class ServerInfo {
    public static String ip = "";
    public static String port = "";
    public static String region = "";
    public static String weight = "";
    public static String city = "";
    public static String isp = "";
    public static String connType = "";
    public static boolean connected = false;

    /**
     * The parameter order differs from the field order: the region comes before the port.
     */
    public static void set(String ssIp, String ssRegion, String ssPort, String ssWeight, String ssCity, String ssISP, String ssConnType, boolean isConnect) {
        ip = ssIp;
        port = ssPort;
        region = ssRegion;
        weight = ssWeight;
        city = ssCity;
        isp = ssISP;
        connType = ssConnType;
        connected = isConnect;
    }
}
