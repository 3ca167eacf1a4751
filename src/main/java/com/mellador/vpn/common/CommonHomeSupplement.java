/*
 * Static helpers run when the home UI starts cold or hot, setting up ad state, open counts,
 * analytics properties, user info, the advertising id, the ad SDKs and server pre-optimization.
 * Both paths also push the saved best server and VPN state into ConnectState and ServerInfo
 * through updateConnectState. initColdUIStart additionally starts in-app billing and the VIP
 * manager, which initHotUIStart skips, and the two pass different scene labels to
 * IconsCursiveResolutions. kSelectServerType is null until some code assigns it, and that value is
 * what reaches ServerInfo.set.
 */
package com.mellador.vpn.common;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.common.ad.UserLimitHandler;
import com.mellador.vpn.common.ad.helper.WonderAdSdkHelper;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.telsavio.handler.ConnectState;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.networklibrary.common.util.DeviceUtil;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

public class CommonHomeSupplement {

   // 选择服务器的类型
   public static String kSelectServerType;
   // 接口返回的排序方式
   public static String kResponseSource;

   public static void initColdUIStart(@NonNull Activity activity) {

      UserLimitHandler.INSTANCE.initAdState();
      // The billing client and the VIP status start with the app, as in the cold start's twin
      // (RelayLinkageCaptures/AppLauncher.coldStart).
      com.bribeza.iap.IapManager.INSTANCE.init(activity.getApplication(), false);
      com.mellador.vpn.common.vip.VipManager.Companion.getInstance().initialize(activity.getApplicationContext());
      updateConnectState();

      BaseAppOpenOptionHelper.initCurrentAndUpdateOpenCount();

      // 初始化 FireBase 类型分析数据
      BaseAppOpenOptionHelper.initFirebaseProperty(activity.getApplicationContext());

      // 预设初始化 版本控制完成时间
      BaseAppOpenOptionHelper.initVersionStatus(BuildConfig.VERSION_CODE);

      // 先初始化 本地缓存 用户使用记录
      BaseAuthManager.Companion.getInstance().initUserInfo();

      // 广告id初始化
      DeviceUtil.initAdvertisingId(activity.getApplicationContext(), null);

      // 基础 广告sdk
      WonderAdSdkHelper.initSdk(activity.getApplicationContext());

      // 初始化广告 SDK
      WonderAdSdkHelper.initTelsavioAdHandler(activity.getApplication());

      // 定制插屏广告的加载
      com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(activity.getApplicationContext(), "ad_scenes_cold_enter");

      CfgServerManager.serverPreOptimize(activity.getApplicationContext());
   }

   /**
    * Repeats the cold sequence without IAP and VIP init, sets version status before Firebase
    * properties and the advertising id before user info, and passes the "ad_scenes_hot_enter"
    * label.
    */
   public static void initHotUIStart(Activity activity) {

      UserLimitHandler.INSTANCE.initAdState();
      updateConnectState();

      BaseAppOpenOptionHelper.initCurrentAndUpdateOpenCount();
      // 预设初始化 版本控制完成时间
      BaseAppOpenOptionHelper.initVersionStatus(BuildConfig.VERSION_CODE);
      // 初始化 FireBase 类型分析数据
      BaseAppOpenOptionHelper.initFirebaseProperty(activity.getApplicationContext());

      // 广告id初始化
      DeviceUtil.initAdvertisingId(activity.getApplicationContext(), null);

      // 先初始化 本地缓存 用户使用记录
      BaseAuthManager.Companion.getInstance().initUserInfo();

      // 基础 广告sdk
      WonderAdSdkHelper.initSdk(activity.getApplicationContext());

      // 初始化广告 SDK
      WonderAdSdkHelper.initTelsavioAdHandler(activity.getApplication());

      // 定制插屏广告的加载
      com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(activity.getApplicationContext(), "ad_scenes_hot_enter");

      CfgServerManager.serverPreOptimize(activity.getApplicationContext());

   }

   public static void updateConnectState() {

      // 更新连接状态的信息 默认 美国地区
      MMKVStore mmkvStore = MMKVStore.INSTANCE;
      // bestServer is dereferenced in both branches, so MMKVStore must already hold a best server;
      // a null one ends the call with a NullPointerException.
      Profile bestServer = mmkvStore.getBestServer();
      // Only the Connected state counts; any other state takes the else branch and passes false as
      // the last argument.
      if (mmkvStore.getVpnState() == BaseService.State.Connected) {
         ConnectState.toggleServerConnected(true);
         // The country given here is the fixed "US", while the best server's own ISO code goes
         // separately to ServerInfo.set.
         ConnectState.updateConnectedInfo("US");
         // Port and weight are converted to strings, and kSelectServerType is passed as it stands.
         LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative.ServerInfo.set(
                 // 服务器 host
                 bestServer.getHost(),
                 // 国家码
                 bestServer.getIsoCode(),
                 // 端口
                 String.valueOf(bestServer.getRemotePort()),
                 String.valueOf(bestServer.getWeight()),
                 // 城市
                 bestServer.getCity(),
                 // ISP
                 bestServer.getIsp(),
                 // 服务器类型
                 kSelectServerType,
                 true);
      } else {
         // updateConnectedInfo is not called on this branch.
         ConnectState.toggleServerConnected(false);
         LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative.ServerInfo.set(
                 // 服务器 host
                 bestServer.getHost(),
                 // 国家码
                 bestServer.getIsoCode(),
                 // 端口
                 String.valueOf(bestServer.getRemotePort()),
                 String.valueOf(bestServer.getWeight()),
                 // 城市
                 bestServer.getCity(),
                 // ISP
                 bestServer.getIsp(),
                 // 服务器类型
                 kSelectServerType,
                 false);
      }
   }

   /**
    * True while the stored connect count is 0 or 1; an absent key reads as 0 and so returns true,
    * while a count of 2 returns false.
    */
   public static boolean isFistConnect() {
      return CacheHelper.getInt("sp_key_app_user_connect_count", 0) <= 1;
   }

}
