package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ad waiting for the full-screen page, with its cache id, unit id (cid) and platform
 * type; Sobriquet releases it once the page for that cid closes.
 */
public class NativeAdWrapper {
    public static NativeAd JumpIndigoSemicolon;
    public static String YesMonitorBaselines;
    public static String KeepGoldenMebibytes;
    public static String TagsHelpersConnected;

    public static synchronized void Sobriquet(String cid) {
        if (cid == null || !cid.equals(KeepGoldenMebibytes)) return;
        JumpIndigoSemicolon = null;
        YesMonitorBaselines = null;
        KeepGoldenMebibytes = null;
        TagsHelpersConnected = null;
    }
}
