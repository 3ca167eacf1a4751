/*
 * Reports how a load ended: the loaded ad with its platform and priority, or an error code,
 * message and domain.
 */
package com.telsavio.telsavio.listener;

import android.content.Context;

import com.telsavio.telsavio.ad.bean.IAdObject;

public interface IAdLoadListener {
    void onLoadSuccess(Context context, IAdObject adObject, String adPlatformType, int priority);

    void onLoadFailed(Context context, String adPlatformType, String adUnitId, int errorCode, String errorMsg, String domain);
}
