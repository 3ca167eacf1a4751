/*
 * Stores, in static fields, the show listener and the id of the current load; AdProvider and
 * CachedAdObject write them.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.LorleLio;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class AdListenerHolder {

    public static com.telsavio.telsavio.listener.IAdShowListener adListener;

    public static String adCacheId;//the id of the current load

    public static void setListener(@NonNull Activity activity, String adId, String adName, com.telsavio.telsavio.listener.IAdShowListener listener) {

        // With an empty name nothing changes, neither the id nor the listener.
        if(TextUtils.isEmpty(adName)){
            return;
        }
        adCacheId = adId ;
        try {
            // For a finishing activity the id is still updated, but the previous listener is kept.
            if (!activity.isFinishing()) {
                adListener = listener;
            }
        }catch (Exception e){
            e.printStackTrace();
            adListener = null;
        }
    }

}
