/*
 * AdStateRegistry.dispatch calls this for each registered unit, passing the loaded object, scene,
 * load listener and cache id.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.IAdObject;

public interface AdRequestHandler {
    void  handleRequest(@NonNull Context context, IAdObject object, String adScenes,
                        com.telsavio.telsavio.listener.IAdLoadListener loadListener, String adCacheId);
}
