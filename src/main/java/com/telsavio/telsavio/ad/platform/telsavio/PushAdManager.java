package com.telsavio.telsavio.ad.platform.telsavio;

import com.telsavio.telsavio.cache.TelsavioCacheConstants;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.listener.IAdShowListener;

/**
 * Hands the show listener of a push ad to its full-screen page and counts each push's shows and
 * clicks in the ad store, keyed by platform id and push id.
 */
public class PushAdManager {
  private static final PushAdManager INSTANCE = new PushAdManager();

  private IAdShowListener showListener;

  public static PushAdManager SwashLengthProviders() {
    return INSTANCE;
  }

  public void FeetRejectSubgroup(IAdShowListener listener) {
    showListener = listener;
  }

  public IAdShowListener PanesInvertThumbnail() {
    return showListener;
  }

  public String BezelEraserCompression(int platformId, String cid) {
    return TelsavioCacheConstants.optCacheKey(TelsavioCacheConstants.KEY_SPACE_SP_AD, "push_" + platformId + "_" + cid);
  }

  /** Counts one show of the push under key. */
  public void MenWateryReversing(String key) {
    TelsavioCacheStorage.put(key + "_show", TelsavioCacheStorage.getInt(key + "_show", 0) + 1);
  }

  /** Counts one click of the push under key. */
  public void WarpBalanceAudiovisual(String key) {
    TelsavioCacheStorage.put(key + "_click", TelsavioCacheStorage.getInt(key + "_click", 0) + 1);
  }
}
