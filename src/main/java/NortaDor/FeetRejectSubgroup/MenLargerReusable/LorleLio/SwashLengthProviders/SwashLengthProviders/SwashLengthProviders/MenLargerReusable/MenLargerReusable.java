/*
 * The loading flag is trusted only for 10 seconds after its start time. Loading does not store its
 * result: LorleLio starts RewardedInterstitialAd.load, and the callback must then pass the ad to
 * CoderSortedColleague.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Holds a rewarded interstitial ad together with its cache id and load state.
 */
public class  MenLargerReusable {
  private boolean loading = false;
  private long loadTime = 0;

  public void CoderSortedColleague( RewardedInterstitialAd ad) {
    this.ad = ad;
  }
  /**
   * loadTime is compared with System.currentTimeMillis(), so it is expected in epoch milliseconds.
   */
  public void DateUnsavedRomanian(boolean loading, long loadTime) {
    this.loading = loading;
    this.loadTime = loadTime;
  }

  private String adCacheId;

  public String MenLargerReusable() {
    return adCacheId;
  }

  public void NortaDor(String adCacheId) {
    this.adCacheId = adCacheId;
  }
  private  RewardedInterstitialAd ad;


  /**
   * True from the moment an ad is set until it is set to null again.
   */
  public boolean PanesInvertThumbnail() {
    return ad != null;
  }

  public void LorleLio(Context context, String placementId, AdRequest adRequest,  RewardedInterstitialAdLoadCallback adLoadCallback) {
    RewardedInterstitialAd.load(context,placementId,adRequest,adLoadCallback);
  }

  // a load that started more than 10 seconds ago no longer counts as loading
  public boolean SwashLengthProviders(){
    // With loadTime 1000, a check at 11000 still returns the flag and a check at 11001 returns
    // false. The default loadTime of 0 always gives false.
    if(System.currentTimeMillis() - loadTime > 10000L){
      return  false;
    }
    return  loading;
  }
}
