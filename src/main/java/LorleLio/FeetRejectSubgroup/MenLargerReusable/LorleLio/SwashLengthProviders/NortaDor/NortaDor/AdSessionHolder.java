/*
 * Keeps the cache id and show listener of the ad being shown in static fields, so other code can
 * reach them after show returns. InterstitialAd.show fills them.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.NortaDor;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.IAdRewardShowListener;

public class AdSessionHolder {
    public static String sessionCacheId;
    public static IAdRewardShowListener sessionListener;

    public static void store(@NonNull Activity activity, String adCacheId, String ironId, IAdRewardShowListener listener) {
        // An empty unit id leaves both fields untouched.
        if (TextUtils.isEmpty(ironId)) {
            return;
        }

        sessionCacheId = adCacheId;

        try {
            // If the activity is finishing, the old listener stays, but the cache id has already
            // been replaced.
            if (!activity.isFinishing()) {
                sessionListener = listener;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sessionListener = null;
        }
    }
}
