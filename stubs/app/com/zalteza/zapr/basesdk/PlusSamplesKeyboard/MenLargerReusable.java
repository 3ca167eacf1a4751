// Replaces the video ad SDK's stored location: latitude, longitude, time and accuracy.
package com.zalteza.zapr.basesdk.PlusSamplesKeyboard;

public class MenLargerReusable {
    public double MenLargerReusable;
    public double PanesInvertThumbnail;
    public long SwashLengthProviders;
    public float LorleLio;

    public MenLargerReusable(double latitude, double longitude, long timestamp, float accuracy) {
        MenLargerReusable = latitude;
        PanesInvertThumbnail = longitude;
        SwashLengthProviders = timestamp;
        LorleLio = accuracy;
    }
}
