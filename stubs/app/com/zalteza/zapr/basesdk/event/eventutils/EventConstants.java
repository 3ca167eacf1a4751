// Replaces the video ad SDK's event constants: the names of the connection-type codes Util reports.
package com.zalteza.zapr.basesdk.event.eventutils;

import java.util.HashMap;
import java.util.Map;

public class EventConstants {
    public static final Map<Integer, String> HighDiamondDecorative = new HashMap<>();

    static {
        HighDiamondDecorative.put(0, "UNKNOWN");
        HighDiamondDecorative.put(1, "ETHERNET");
        HighDiamondDecorative.put(2, "WIFI");
        HighDiamondDecorative.put(3, "CELLULAR_UNKNOWN");
        HighDiamondDecorative.put(4, "CELLULAR_2G");
        HighDiamondDecorative.put(5, "CELLULAR_3G");
        HighDiamondDecorative.put(6, "CELLULAR_4G");
    }
}
