/*
 * Loads one promoted item for an ad platform and hands it to a listener wrapped as a
 * TelsaVioNativeAdObject. PanesInvertThumbnail allows only one request at a time by means of
 * isLoading. The inner helper starts the loader, and its callbacks clear the flag before
 * notifyAdLoaded builds the ad object, requests the logo through
 * HighDiamondDecorative.MilesThanksRegistrations and passes the object on. The isLoading flag and
 * adLoader are shared between the outer class and the helper.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.HighDiamondDecorative;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioNativeAdObject;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.TelsaVioLoadListener;

// 本地推广广告
public abstract class TelsaVioPushPlatform extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {

  private NortaDor_2 adLoader;

  private boolean             isLoading = false;

  private TelsaVioPlatformRequestHelper requestHelper = new TelsaVioPlatformRequestHelper();

  TelsaVioPushPlatform() {
  }

  @Override
  public void PanesInvertThumbnail(Context context, com.telsavio.telsavio.listener.MenLargerReusable adListener, String adScenes) {
    // A call made while a request is running is dropped, not queued; only the helper's empty-id
    // exit or a loader callback clears the flag.
    if (isLoading) return;
    isLoading = true;
    requestHelper.loadAd(context, SwashLengthProviders(), NortaDor(), adListener);

  }

  protected void notifyAdLoaded(@NonNull Context context, final TelsaVioPushBean item, com.telsavio.telsavio.listener.MenLargerReusable listener) {
    // A null item ends here without calling the listener.
    if (item == null) {
      return;
    }
    TelsaVioNativeAdObject nativeAdObject = new TelsaVioNativeAdObject();
    nativeAdObject.IconsCursiveResolutions(item, NortaDor(), HighDiamondDecorative(), LorleLio());
    nativeAdObject.RopeUnsavedLeftover(DateUnsavedRomanian());
    nativeAdObject.LeapWebsiteValidating(PlusSamplesKeyboard());
    nativeAdObject.NonceClosureSubfamily(SwashLengthProviders());
    HighDiamondDecorative.MilesThanksRegistrations(context, item.getLogoUrl(), true);
    if (listener != null) {
      listener.SwashLengthProviders(context, nativeAdObject, HighDiamondDecorative(), LorleLio());
    }
  }

  private class TelsaVioPlatformRequestHelper {

    private void loadAd(@NonNull final Context context, int platformId, String adUnitId, @NonNull final com.telsavio.telsavio.listener.MenLargerReusable loadListener) {
      // No callback follows an empty ad unit id, so the flag is reset here; without it every later
      // load would be blocked.
      if (TextUtils.isEmpty(adUnitId)) {
        isLoading = false;
        return;
      }
      // The loader is created once and reused; each load registers a fresh listener before the
      // load call below.
      if (adLoader == null) {
        adLoader = new NortaDor_2();
      }
      adLoader.PlusSamplesKeyboard(new TelsaVioLoadListener() {
        @Override
        public void onLoad(TelsaVioPushBean item) {
          isLoading = false;
          String logMessage = "getAdPlatformId==" + TelsaVioPushPlatform.this.SwashLengthProviders() + ";;onLoad==cacheAd";
          notifyAdLoaded(context, item, loadListener);
        }

        @Override
        public void onLoadFailed() {
          // Failure only clears the flag; the outer listener is not told.
          isLoading = false;
        }
      });
      adLoader.NortaDor(context, platformId);
    }
  }
}
