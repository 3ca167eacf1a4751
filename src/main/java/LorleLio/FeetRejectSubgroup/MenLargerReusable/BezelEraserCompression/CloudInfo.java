/*
 * Holds one process-wide string in a static field that reads as empty until setCloudInfo replaces
 * it.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

public class CloudInfo {
    private static String cloudInfo = "";

    public static String getCloudInfo() {
        return cloudInfo;
    }

    public static void setCloudInfo(String cloudInfo) {
        CloudInfo.cloudInfo = cloudInfo;
    }
}
