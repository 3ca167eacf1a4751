package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import com.telsavio.telsavio.listener.IAdShowListener;

import java.util.HashMap;
import java.util.Map;

/** The show listener of each native ad unit (cid), read by the full-screen native page. */
public class NativeAdRegistry {
    private static final Map<String, IAdShowListener> LISTENERS = new HashMap<>();

    public static synchronized IAdShowListener NortaDor(String cid) {
        return LISTENERS.get(cid);
    }
}
