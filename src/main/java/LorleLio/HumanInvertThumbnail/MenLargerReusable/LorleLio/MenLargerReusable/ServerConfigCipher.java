package LorleLio.HumanInvertThumbnail.MenLargerReusable.LorleLio.MenLargerReusable;

import android.content.Context;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

/**
 * The cipher of the bundled server list (CfgServerManager). Its key is not shipped, so there is
 * no key and no bundled list; the bytes pass through as they are.
 */
public final class ServerConfigCipher {
    /** The raw key bytes; null, as no key is shipped. */
    @Nullable
    public static byte[] NortaDor(Context context) {
        return null;
    }

    public static String MenLargerReusable(Context context, String key, byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] SwashLengthProviders(Context context, String key, String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
