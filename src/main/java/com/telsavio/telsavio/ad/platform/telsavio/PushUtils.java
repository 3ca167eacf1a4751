/*
 * Turns a promoted-item bean into a click action and builds the tracking data around it.
 * parsePushBean decodes JSON into the bean, buildUtmParams builds a query string that the caller
 * hands to handlePushClick, and handlePushClick picks the action from the bean's push type. For
 * type 1, openLandingPage sends store links to Google Play with the UTM string appended and other
 * links to the in-app browser, then caches the bean as JSON under a key that buildObserveKey
 * derives from the package name. Every method is static and the class keeps no state.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.AppConfigLoader;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.networklibrary.common.util.DeviceUtil;
import com.blankj.utilcode.util.EncryptUtils;
import com.telsavio.telsavio.cache.TelsavioCacheConstants;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.ui.browser.CoderSortedColleague.AdInfo;
import com.telsavio.telsavio.ad.ui.browser.JumpGPBrowserActivity;
import com.telsavio.telsavio.ad.ui.browser.BrowserManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

public class PushUtils {
  private static final String            MARKET_SCHEME        = "market";
  public static final  String            PLAY_STORE_HOST      = "play.google.com";
  /**
   * Bounds for randomClickId: nextInt(9000) + 1000 gives a four-digit value from 1000 to 9999.
   */
  private static final int               RANDOM_MIN           = 1000;
  private static final int               RANDOM_MAX_EXCLUSIVE = 10000;

  private static void openLandingPage(Context context,TelsaVioPushBean pushBean,String utmParams) {
    // Returns before the cache write, so nothing is stored when the bean or its URL is missing.
    if (pushBean == null || TextUtils.isEmpty(pushBean.getLandingUrl()))return;
    Uri uri = Uri.parse(pushBean.getLandingUrl());
    // A link counts as a store link when its scheme is exactly "market" or its host starts with
    // "play.google.com"; a URI with no host goes to the browser unless its scheme matches.
    if (MARKET_SCHEME.equals(uri.getScheme())
    || (uri.getHost() != null && uri.getHost().startsWith(PLAY_STORE_HOST))) {
      // utmParams is appended exactly as given, with no separator added here, so the caller
      // decides how it joins the URL.
      YoloExtKt.goGooglePlay(context, pushBean.getLandingUrl() + utmParams);
    } else {
      openInBrowser(context, pushBean);
    }
    // Runs after either branch; a second click for the same package is stored under the same key.
    TelsavioCacheStorage.put(buildObserveKey(pushBean.getPkg()), toJson(pushBean));
  }

  /**
   * Copies the URL, platform type and cid into an AdInfo so the browser call carries the ad's
   * identity, and passes JumpGPBrowserActivity.class with it.
   */
  private static void openInBrowser(Context context,TelsaVioPushBean pushBean) {
    AdInfo browserBean = new AdInfo();
    browserBean.setLandingTargetUrl(pushBean.getLandingUrl());
    browserBean.setPlatformType(pushBean.getPlatformType());
    browserBean.setAdId(pushBean.getCid());
    BrowserManager.NortaDor(context)
        .HighDiamondDecorative(pushBean.getLandingUrl(), browserBean, JumpGPBrowserActivity.class);
  }

  /**
   * Example: medium "push", creativeId " 12 " and content "a b" give
   * "utm_source=<pkgName>&utm_medium=push&utm_creative_id=12&utm_content=a+b". Only content is
   * URL-encoded; the other values are only trimmed, and a null pkgName becomes empty. If encoding
   * throws, the empty string is returned.
   */
  public static String buildUtmParams(String medium,String creativeId,String content) {
    String utmParams = "";
    try {
      utmParams = "utm_source=" + (AppConfigLoader.getAppConfig()
        .pkgName == null ? "" : AppConfigLoader.getAppConfig()
        .pkgName).trim() + "&utm_medium=" + medium.trim()
          + "&utm_creative_id=" + creativeId.trim() + "&utm_content="+ URLEncoder.encode(content,"utf-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return utmParams;
  }

  private static long randomClickId() {
    Random rand = new Random();
    int random = rand.nextInt(RANDOM_MAX_EXCLUSIVE - RANDOM_MIN) + RANDOM_MIN;
    return random;
  }

  /**
   * A null bean yields "" rather than Gson's "null", so the cache receives an empty value.
   */
  private static String toJson(TelsaVioPushBean pushBean) {
    if (pushBean == null) {
      return "";
    }
    return new Gson().toJson(pushBean);
  }

  /**
   * The key is the MD5 hex of the package name plus a fixed suffix, placed in the KEY_SPACE_SP_AD
   * space; a null pkg is concatenated as the text "null".
   */
  public static String buildObserveKey(String pkg) {
    return TelsavioCacheConstants.optCacheKey(TelsavioCacheConstants.KEY_SPACE_SP_AD,
        EncryptUtils.encryptMD5ToString(pkg + "observe_package_install_subfix"));
  }

  // 点击后的处理
  public static void handlePushClick(Context context,TelsaVioPushBean pushBean,String utmParams){
    // Type 1 opens the landing page, type 2 passes only the URL to BrowserManager, type 3 opens
    // the in-app browser, and type 4 fires a VIEW intent. Any other type does nothing.
    int pushType = pushBean.getPushType();
    switch (pushType) {
      case 1:
        openLandingPage(context,pushBean,utmParams);
        break;
      case 2:
        BrowserManager.NortaDor(context).PlusSamplesKeyboard(pushBean.getLandingUrl());
        break;
      case 3:
        AdInfo browserBean = new AdInfo();
        browserBean.setLandingTargetUrl(pushBean.getLandingUrl());
        browserBean.setPlatformType(pushBean.getPlatformType());
        browserBean.setAdId(pushBean.getCid());
        // Unlike openInBrowser this passes null instead of an activity class, and no cache entry
        // is written.
        BrowserManager.NortaDor(context).HighDiamondDecorative(pushBean.getLandingUrl(), browserBean, null);
        break;
      case 4:
        Intent intent = new Intent();
        // NEW_TASK is required when starting an activity from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The parameters are joined with "&", so they become extra query parameters only when the
        // landing URL already has a "?"; for example ".../c?x=1" becomes
        // ".../c?x=1&gaid=<id>&click_id=4821".
        intent.setData(Uri.parse(pushBean.getLandingUrl() + "&gaid="
            + DeviceUtil.getAdvertisingId(context)
            + "&click_id=" + randomClickId()));
        context.startActivity(intent);
        break;
    }
  }

  /**
   * Returns null for null or empty input; malformed JSON makes Gson throw a JsonSyntaxException.
   */
  public static TelsaVioPushBean parsePushBean(String json){
    if(TextUtils.isEmpty(json)){
      return null;
    }
    Gson gson = new Gson();
    TelsaVioPushBean pushBean = gson.fromJson(json, TelsaVioPushBean.class);
    return pushBean;
  }
}
