/*
 * Collects install attribution from two sources, the Google Play install referrer and the
 * AppsFlyer conversion callback, and picks one result to store and report. initialize starts both
 * lookups; each callback writes the shared static fields (gpInstallInfo, afInstallInfo,
 * installState, afState), and whichever callback finds the other side already finished calls
 * notifyInstallInfo. notifyInstallInfo chooses a bean, keeps the first one with an info source in
 * storage, and passes it to processInstallInfo, which sends it to the reporting helpers, and then
 * to the listener. The utm_source checks at the top read the chosen bean first, then fall back to
 * the stored Play utm_source.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.installl.bean.ForTelsavioInstallInfoBean;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.installl.bean.InstallParamsRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * GP商店referrer工具类。
 */
public class InstallReferrerManager {

    /**
     * Filled by parseReferrer and never cleared, so keys from an earlier parse stay visible to
     * getReferrerParam and resolveDefaultSource on later calls.
     */
    private static final Map<String, String> referrerParams = new HashMap<>();
    public static final String INSTALL_REFERRER_KEY = "InstallReferrer";
    /**
     * Result of parsing the Play referrer; the AppsFlyer callbacks also edit it in place, adding
     * "_af" to its info source and attaching the AppsFlyer data.
     */
    private static InstallInfoBean gpInstallInfo;
    /**
     * Set only for "Non-organic" AppsFlyer data and reset to null for any other af_status, so
     * notifyInstallInfo falls back to gpInstallInfo.
     */
    private static InstallInfoBean afInstallInfo;
    private static InstallInfoBean currentInstallInfo; // 当前session生效的归因信息
    /**
     * installState and afState start at 0 (STATE_IDLE) and are used as a handshake between the two
     * callbacks; see STATE_* below for how each value is set.
     */
    private static int installState;
    private static int afState;

    // af测试参数开关
    public static boolean useTestParams = false;
    /**
     * Used only when useTestParams is true: parsed as "key=value" pairs joined by ", " and written
     * over the AppsFlyer conversion data.
     */
    public static String conversionParams = "";
    /**
     * Used only when useTestParams is true: replaces the real Play referrer string before it is
     * parsed.
     */
    public static String savedReferrer = "";

    /**
     * Resolves utm_source from the current attribution, else from the stored Play utm_source; an
     * empty result counts as a pass (true), otherwise the external LoopSlidingHeadline check
     * decides.
     */
    public static boolean isUtmSourceMatchedOrEmpty() {
        String checkUtm = "";
        if (getCurrentInstallInfo() != null && !TextUtils.isEmpty(getCurrentInstallInfo().getUtmSource())) {
            //使用当前归因的utm_source
            checkUtm = getCurrentInstallInfo().getUtmSource();
        }
        if (TextUtils.isEmpty(checkUtm)) {
            //use gp utm
            checkUtm = getGpUtmSource();
        }
        // 没有utm_source时默认通过
        if (TextUtils.isEmpty(checkUtm)) {
            return true;
        }
        return com.bribeza.base.auth.LorleLio_2.MenLargerReusable.LoopSlidingHeadline(checkUtm);
    }

    /**
     * Same lookup as isUtmSourceMatchedOrEmpty, but an empty utm_source yields false instead of
     * true before the external HumanInvertThumbnail check is reached.
     */
    public static boolean isUtmSourceAllowed() {
        String checkUtm = "";
        if (getCurrentInstallInfo() != null && !TextUtils.isEmpty(getCurrentInstallInfo().getUtmSource())) {
            //使用当前归因的utm_source
            checkUtm = getCurrentInstallInfo().getUtmSource();
        }
        if (TextUtils.isEmpty(checkUtm)) {
            //use gp utm
            checkUtm = getGpUtmSource();
        }
        if (TextUtils.isEmpty(checkUtm)) {
            return false;
        }
        return com.bribeza.base.auth.LorleLio_2.MenLargerReusable.HumanInvertThumbnail(checkUtm);
    }

    /**
     * Unlike the two checks above, this one passes an empty utm_source on to NortaDor instead of
     * deciding it locally, and reads the Play value through the cached gpUtmSource field.
     */
    public static boolean hasValidUtmSource() {
        String checkUtm = "";
        if (getCurrentInstallInfo() != null && !TextUtils.isEmpty(getCurrentInstallInfo().getUtmSource())) {
            //使用当前归因的utm_source
            checkUtm = getCurrentInstallInfo().getUtmSource();
        }
        if (TextUtils.isEmpty(checkUtm)) {
            //use gp utm:
            if (TextUtils.isEmpty(gpUtmSource)) {
                // Fills the in-memory cache from storage only when it is empty; an empty stored
                // value leaves checkUtm as "".
                gpUtmSource = getGpUtmSource();
            }
            checkUtm = gpUtmSource;
        }
        return com.bribeza.base.auth.LorleLio_2.MenLargerReusable.NortaDor(checkUtm);
    }


    /**
     * Returns "" rather than null for a missing key, an empty key or an empty stored value, so
     * callers can pass the result straight into bean setters.
     */
    @NonNull
    private static String getReferrerParam(String key) {
        if (referrerParams == null) {
            return "";
        }
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value = "";
        if (referrerParams.containsKey(key)) {
            value = referrerParams.get(key);
        }
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";

    }

    /**
     * Fallback utm_source labels chosen by resolveDefaultSource when the referrer has neither
     * utm_source nor pid.
     */
    private static String facebookSource = "Facebook";
    private static String tiktokSource = "TikTok";
    private static String googleAdsSource = "Google Ads ACI";
    private static String afValueNull = "Af value null";

    /**
     * 通过referrer获得原始归因信息。
     *
     * @param referrerUrl referrer原始字符串。
     * @return 归因信息。
     */
    private static InstallInfoBean parseReferrer(String referrerUrl) {
        // Always returns a non-null bean; for an empty referrer every field is left unset, which
        // callers read as "no utm_source".
        InstallInfoBean bean = new InstallInfoBean();
        if (TextUtils.isEmpty(referrerUrl)) {
            return bean;
        }
        String referrerLog = "install referrer" + referrerUrl;
        if (!TextUtils.isEmpty(referrerUrl)) {
            // Values are not URL-decoded; "utm_source=a%20b" is stored as "a%20b".
            String[] params = referrerUrl.split("&");
            for (String param : params) {
                if (!TextUtils.isEmpty(param)) {
                    String[] key_val = param.split("=");
                    // Only pairs with exactly one "=" and both sides non-empty are kept: in
                    // "utm_source=fb&x=&y=a=b" only utm_source survives.
                    if (key_val != null && key_val.length == 2) {
                        String key = key_val[0];
                        String val = key_val[1];
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                            referrerParams.put(key, val);
                        }
                    }
                }
            }
            bean.setCnl(getReferrerParam(ReferrerKeys.KEY_CNL));
            // 先根据 utm_source ，再根据pid ，都没有，就手动填写
            String utmSource = getReferrerParam(ReferrerKeys.KEY_UTM_SOURCE);
            if (TextUtils.isEmpty(utmSource)) {
                utmSource = getReferrerParam(ReferrerKeys.KEY_PID);
            }
            if (TextUtils.isEmpty(utmSource)) {
                utmSource = resolveDefaultSource(referrerUrl);
            }
            bean.setUtmSource(utmSource);
            bean.setUtmCampaign(getReferrerParam(ReferrerKeys.KEY_UTM_CAMPAIGN));
            bean.setUtmMedium(getReferrerParam(ReferrerKeys.KEY_UTM_MEDIUM));
            bean.setUtmContent(getReferrerParam(ReferrerKeys.KEY_UTM_CONTENT));

            // outside info
            bean.setInfoSource(getReferrerParam(ReferrerKeys.KEY_INFO_SOURCE));
            bean.setCpiCost(getReferrerParam(ReferrerKeys.KEY_CPI_COST));
            bean.setReferrerUrl(referrerUrl);
        }
        return bean;
    }

    /**
     * Returns "" when no parameters were parsed at all, so an unparseable referrer gets no default
     * label.
     */
    private static String resolveDefaultSource(String referrerUrl) {
        if (referrerParams.isEmpty()) {
            return "";
        }
        String str = "";
        // Checks go in fixed order: a gclid key wins, e.g. "gclid=xyz&info_source=gp" with no
        // utm_source or pid gives "Google Ads ACI" even if the string also contains "facebook".
        if (referrerParams.containsKey("gclid")) {
            str = googleAdsSource;
        } else {

            // Matches on parameter keys, while the facebook, bytedance and google-play checks
            // below match anywhere in the raw referrer string.
            if (referrerParams.containsKey("af_tranid") || referrerParams.containsKey("not%20set")) {
                return afValueNull;
            } else {

                if (referrerUrl.contains("facebook")) {
                    str = facebookSource;
                } else {
                    if (referrerUrl.contains("bytedance")) {
                        str = tiktokSource;
                    } else {

                        // A referrer containing "google-play" maps to "", so the bean ends up with
                        // no utm_source; anything unmatched gets the afValueNull label.
                        if (referrerUrl.contains("google-play")) {
                            str = "";
                        } else {
                            str = afValueNull;
                        }
                    }
                }
            }
        }
        return str;
    }

    /**
     * Parameter names read from the Play referrer by parseReferrer.
     */
    private static class ReferrerKeys {
        public static final String KEY_CNL = "cnl";

        public static final String KEY_PID = "pid";

        public static final String KEY_UTM_SOURCE = "utm_source";
        public static final String KEY_UTM_CAMPAIGN = "utm_campaign";
        public static final String KEY_UTM_MEDIUM = "utm_medium";
        public static final String KEY_UTM_CONTENT = "utm_content";

        public static final String KEY_INFO_SOURCE = "info_source";

        public static final String KEY_CPI_COST = "cpi_cost";

        //other info:
        public static final String KEY_GAID = "gaid";
    }

    /**
     * Falls back to the stored bean whenever the cached one is missing or has an empty utm_source,
     * so a bean saved later by notifyInstallInfo replaces an empty one; may still return null if
     * nothing is stored.
     */
    public static InstallInfoBean getCurrentInstallInfo() {
        if (currentInstallInfo == null || TextUtils.isEmpty(currentInstallInfo.getUtmSource())) {
            //reload saved install info
            currentInstallInfo = loadSavedInstallInfo();
        }
        return currentInstallInfo;
    }

    /**
     * The referrer callback sets installState to STATE_ERROR once it has finished; every AppsFlyer
     * callback sets afState to STATE_ERROR on arrival. Each side notifies if it sees the other
     * side at STATE_ERROR, so the later of the two delivers.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_ERROR = 2;
    private static final int STATE_READY = 1;
    /**
     * Read from the static field when each callback fires, so a listener set after initialize
     * still receives later results; when null, results are still stored and reported but nobody is
     * notified.
     */
    private static LorleLio_2 installListener;
    /**
     * Blocks a second initialize call; it is cleared in notifyInstallInfo and at the end of
     * initialize, except when the cache check below returns early with nothing saved.
     */
    private static boolean isInitializing = false;
    /**
     * Keeps the last non-null Play referrer so the AppsFlyer path can attach it to afInstallInfo
     * and gpInstallInfo.
     */
    private static String gpReferrerUrl = "";

    /**
     * 初始化install referrer和af。
     */
    @WorkerThread
    public static void initialize(final Application application, Boolean useTest) {
        // Return early while a previous run has not cleared the flag, so clients and listeners are
        // not registered twice.
        if (isInitializing) {
            return;
        }
        isInitializing = true;

        try {
            final InstallReferrerClient referrerClient =
                    InstallReferrerClient.newBuilder(application).build();
            // The result arrives asynchronously in the listener; the rest of initialize continues
            // at once and registers AppsFlyer without waiting.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            String referrerUrl = "";
                            ReferrerDetails response = null;
                            try {
                                response = referrerClient.getInstallReferrer();
                            } catch (Throwable throwable) {
                                installState = STATE_ERROR;
                                throwable.printStackTrace();
                            }
                            // The referrer is read once, so the connection is closed right after
                            // the read attempt, whether it succeeded or threw.
                            referrerClient.endConnection();
                            if (response != null) {
                                // The "&info_source=gp" suffix makes parseReferrer record
                                // info_source=gp and also leaves referrerParams non-empty, so
                                // resolveDefaultSource always gets past its empty-map check.
                                referrerUrl = response.getInstallReferrer() + "&info_source=gp";
                                if (useTestParams) {
                                    referrerUrl = savedReferrer;
                                }
                                // In test mode savedReferrer has no suffix yet, so the suffix is
                                // added only to gpReferrerUrl; the parsed referrerUrl stays as
                                // saved.
                                gpReferrerUrl = useTestParams ? referrerUrl + "&info_source=gp" : referrerUrl;
                            }
                            // Runs even when the read failed: referrerUrl is then "" and
                            // parseReferrer returns an empty bean, which is still marked as info
                            // source "gp".
                            gpInstallInfo = parseReferrer(referrerUrl);
                            gpInstallInfo.setGpReferrerUrl(gpReferrerUrl);
                            gpInstallInfo.setInfoSource("gp");
                            // 如果有gpUtm_source就保存
                            if (!TextUtils.isEmpty(gpInstallInfo.getUtmSource())) {
                                // The Play utm_source is stored as soon as it is known, before the
                                // AppsFlyer result, so the utm checks can use it even if no
                                // attribution is ever chosen.
                                saveGpUtmSource(gpInstallInfo.getUtmSource());
                                if (installListener != null) {
                                    installListener.SwashLengthProviders();
                                }
                            }

                            // Marks the referrer side as finished; it notifies now only if the
                            // referrer contains "telsavio" or AppsFlyer already answered,
                            // otherwise it leaves delivery to the AppsFlyer callback.
                            installState = STATE_ERROR;
                            if (isTelsavioReferrer(referrerUrl) || afState == STATE_ERROR) {
                                // 如果af已经有结果了或者开源已经拿到归因了，就不需要等待af
                                installState = STATE_READY;
                                notifyInstallInfo(application, installListener);
                            } else {
                                installState = STATE_ERROR;
                            }
                            break;
                        // These cases also mark the referrer side finished, so a later AppsFlyer
                        // callback will deliver its own result without Play data.
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // API not available on the current Play Store app.
                            installState = STATE_ERROR;
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // Connection couldn't be established.
                            installState = STATE_ERROR;
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // A disconnect counts as finished too, so AppsFlyer is not left waiting for
                    // the referrer.
                    installState = STATE_ERROR;
                }
            });
            // af初始化
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            instance.setDebugLog(true);
            // The dev key comes from BaseConfig; the callbacks below run independently of the Play
            // referrer callback and may fire before or after it.
            instance.init(BaseConfig.MenLargerReusable_4.LorleLio(), new AppsFlyerConversionListener() {

                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    // Set before any other step so that a Play referrer callback arriving later
                    // sees AppsFlyer as done and notifies itself.
                    afState = STATE_ERROR;

                    if (conversionData == null) {
                        notifyInstallInfo(application, installListener);
                        return;
                    }
                    // Test injection replaces all real data; conversionParams
                    // "af_status=Non-organic, media_source=x" becomes two entries.
                    if (useTestParams) {
                        //autoInjectAfTestParams 'conversionData'
                        conversionData.clear();
                        String[] split = conversionParams.split(", ");
                        for (String s : split
                        ) {
                            String[] split1 = s.split("=");
                            conversionData.put(split1[0], split1[1]);
                        }
                    }
                    String afStatus = conversionData.get("af_status") == null ? "" : (String) conversionData.get("af_status");
                    // Only this exact af_status builds afInstallInfo; the first of the two
                    // checkers that accepts the data chooses the parser, and a third parser
                    // handles everything else.
                    if (afStatus.equals("Non-organic")) {
                        if (LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail.SwashLengthProviders_2.PanesInvertThumbnail(conversionData)) {
                            afInstallInfo = LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail.SwashLengthProviders_2.MenLargerReusable(conversionData);
                        } else if (LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail.MenLargerReusable.PanesInvertThumbnail(conversionData)) {
                            afInstallInfo = LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail.MenLargerReusable.MenLargerReusable(conversionData);
                        } else {
                            afInstallInfo = LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail.PanesInvertThumbnail_2.MenLargerReusable(conversionData);
                        }
                        // Attaches the Play referrer text, if already read, so reports carry both
                        // sources.
                        afInstallInfo.setGpReferrerUrl(gpReferrerUrl);
                        // Delivers only if the Play side has finished; otherwise the Play callback
                        // sees afState and delivers, avoiding a wait on one side.
                        if (installState == STATE_ERROR) {
                            // afState is switched to STATE_READY after the Play side has finished;
                            // the Play side has already run, so this value is not read again in
                            // this flow.
                            afState = STATE_READY;
                            notifyInstallInfo(application, installListener);
                        }
                    } else {
                        // Any other status, including Organic, leaves only Play data, so
                        // notifyInstallInfo will fall back to gpInstallInfo.
                        afInstallInfo = null; // Invalid
                        StringBuilder sb = new StringBuilder();
                        // Flattens the map as "key=value&" pairs with a trailing "&", e.g.
                        // "af_status=Organic&is_first_launch=true&"; entry order follows the
                        // HashMap and is not fixed.
                        for (Map.Entry<String, Object> stringObjectEntry : conversionData.entrySet()) {
                            sb.append(stringObjectEntry.getKey());
                            sb.append("=");
                            sb.append(stringObjectEntry.getValue());
                            sb.append("&");
                        }
                        String otherAfReferrer = sb.toString();
                        if (gpInstallInfo != null) {
                            // When the Play referrer gave no utm_source, the AppsFlyer status
                            // itself (e.g. "Organic") is used as utm_source.
                            if (TextUtils.isEmpty(gpInstallInfo.getUtmSource())) {
                                String af_status = (String) conversionData.get("af_status");
                                gpInstallInfo.setUtmSource(af_status);
                            }
                            // Each call appends another suffix, so "gp" becomes "gp_af".
                            String s = gpInstallInfo.getInfoSource() + "_af";
                            gpInstallInfo.setInfoSource(s);
                            gpInstallInfo.setAfReferrer(otherAfReferrer);
                            gpInstallInfo.setGpReferrerUrl(gpReferrerUrl);
                        }
                        // This path notifies at once without checking installState, so it can
                        // deliver before the Play callback has run.
                        notifyInstallInfo(application, installListener);
                    }
                }

                @Override
                public void onConversionDataFail(String errorMessage) {
                    // afState changes here. If the referrer callback has already finished and is
                    // waiting for AF, delivery happens here; otherwise that callback no longer waits.
                    afState = STATE_ERROR;
                    String errorLog = "error getting conversion data: " + errorMessage;
                    if (installState == STATE_ERROR) {
                        notifyInstallInfo(application, installListener);
                    }
                }

                // Counts as an AppsFlyer answer for the handshake but contributes no attribution
                // data.
                @Override
                public void onAppOpenAttribution(Map<String, String> stringStringMap) {
                    afState = STATE_ERROR;
                    if (installState == STATE_ERROR) {
                        notifyInstallInfo(application, installListener);
                    }
                }

                // Records the error text as the AppsFlyer referrer on the Play bean and notifies
                // unconditionally.
                @Override
                public void onAttributionFailure(String errorMessage) {
                    afState = STATE_ERROR;
                    String errorLog = "error onAttributionFailure : " + errorMessage;
                    if (gpInstallInfo != null) {
                        String s = gpInstallInfo.getInfoSource() + "_af";
                        gpInstallInfo.setInfoSource(s);
                        gpInstallInfo.setAfReferrer("onAttributionFailure=" + errorMessage);
                        gpInstallInfo.setGpReferrerUrl(gpReferrerUrl);
                    }
                    notifyInstallInfo(application, installListener);
                }
            }, application);
            // start must follow init so the conversion listener registered above receives data.
            AppsFlyerLib.getInstance().start(application);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // 命中缓存也上报
        if (!PlusSamplesKeyboard.LorleLio(LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LorleLio_2.CoderSortedColleague, false)) {
            // Even when AppsFlyer and Play are still pending, a bean saved by an earlier run is
            // reported again right away.
            InstallInfoBean infoBean = loadSavedInstallInfo();
            if (infoBean == null) {
                // Nothing saved yet: isInitializing stays true until a callback reaches
                // notifyInstallInfo.
                return;
            }
            isInitializing = false;
            saveTelsavioInfo(loadSavedInstallInfo());
            processInstallInfo(application, infoBean, installListener);
            if (installListener != null) {
                installListener.MenLargerReusable(hasValidUtmSource(), infoBean);
            }
        }else {
            // When the flag is set, nothing is reported here; only the stored copy is rewritten
            // from the saved bean.
            isInitializing = false;
            saveTelsavioInfo(loadSavedInstallInfo());
        }
    }

    /**
     * 通知referrer信息已就绪。
     */
    private static void notifyInstallInfo(Context context, LorleLio_2 installListener) {
        // Cleared before the flag check so initialize can run again after any delivery attempt.
        isInitializing = false;
        // The same flag read in initialize and sendInstallParams; when set, nothing is chosen,
        // stored or reported here.
        if (PlusSamplesKeyboard.LorleLio(LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LorleLio_2.CoderSortedColleague, false)) {
            return;
        }
        InstallInfoBean usefulInfoBean;
        // A Play bean whose referrer contains "telsavio" takes priority; otherwise a non-organic
        // AppsFlyer bean, otherwise the Play bean.
        if (gpInstallInfo != null && isTelsavioReferrer(gpInstallInfo.getReferrerUrl())) {
            // 包含yoadx返回的gp信息优先使用
            usefulInfoBean = gpInstallInfo;
        } else {
            // 如果有af先用af，没有用gp
            usefulInfoBean = afInstallInfo;
            if (usefulInfoBean == null) {
                usefulInfoBean = gpInstallInfo;
            }
        }
        if (usefulInfoBean == null) {
            return;
        }
        // The first result whose info source is not empty is kept in storage, and later
        // notifications do not overwrite it. The data in saveTelsavioInfo, by contrast, is rewritten
        // on every call.
        if (loadSavedInstallInfo() == null || TextUtils.isEmpty(loadSavedInstallInfo().getInfoSource())) {
            // Also updates currentInstallInfo, which the utm checks read first.
            saveInstallInfo(usefulInfoBean);
        }
        // Rewritten on every notification, so it always mirrors the latest chosen bean even when
        // the saved bean above is kept.
        saveTelsavioInfo(usefulInfoBean);
        processInstallInfo(context, usefulInfoBean, installListener);
        if (installListener != null) {
            installListener.MenLargerReusable(hasValidUtmSource(), usefulInfoBean);
        }
    }

    /**
     * Keeps memory and storage in step; getCurrentInstallInfo reloads from storage only when the
     * cached bean lacks a utm_source.
     */
    public static void saveInstallInfo(InstallInfoBean installInfoBean) {
        currentInstallInfo = installInfoBean;
        PlusSamplesKeyboard.TunesPrefersMebibytes("file_key_install_info", installInfoBean, true);
    }

    /**
     * Sends the raw attribution first, then the parameter request; both are skipped for a null
     * bean.
     */
    private static void processInstallInfo(@NonNull Context context, InstallInfoBean installInfoBean, LorleLio_2 installListener) {
        if (installInfoBean == null) {
            return;
        }
        sendInstallInfo(context, installInfoBean);
        sendInstallParams(context, installInfoBean, installListener);
    }

    /**
     * 上报install referrer原始参数到服务端。
     *
     * @param context application句柄。
     */
    public static void sendInstallInfo(@NonNull Context context, @NonNull InstallInfoBean cacheBean) {
        // A separate stored flag that turns off only this raw report, independent of
        // sendInstallParams.
        if (PlusSamplesKeyboard.LorleLio(LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LorleLio_2.DateUnsavedRomanian, false)) {
            return;
        }

        // Hands the bean to two reporting helpers in turn; the same bean object is passed to both.
        LorleLio.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard.SwashLengthProviders_2.CoderSortedColleague(context, cacheBean);
        LorleLio.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard.PanesInvertThumbnail_2.LorleLio(context, cacheBean);
    }

    /**
     * 上报安装参数。
     *
     * @param context 上下文
     */
    private static void sendInstallParams(@NonNull Context context, InstallInfoBean cacheBean, LorleLio_2 installListener) {
        // Copies the bean field by field into an InstallParamsRequest and hands it, with the
        // listener, to the request helper.
        if (cacheBean == null) {
            return;
        }
        if (PlusSamplesKeyboard.LorleLio(LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LorleLio_2.CoderSortedColleague, false)) {
            return;
        }
        InstallParamsRequest paramsRequest = new InstallParamsRequest();
        paramsRequest.mGpReferrer = cacheBean.getGpReferrerUrl();
        paramsRequest.mInfoSource = cacheBean.getInfoSource();
        paramsRequest.mCpiCost = cacheBean.getCpiCost();
        paramsRequest.mAdjustReferrer = cacheBean.getAdjustReferrer();
        paramsRequest.mAfReferrer = cacheBean.getAfReferrer();
        paramsRequest.setCnl(cacheBean.getCnl());
        paramsRequest.setPCnl(cacheBean.getPCnl());
        paramsRequest.setUtmSource(cacheBean.getUtmSource());
        paramsRequest.setUtmCampaign(cacheBean.getUtmCampaign());
        paramsRequest.setUtmCampaignName(cacheBean.getUtmCampaignName());
        paramsRequest.setUtmMedium(cacheBean.getUtmMedium());
        paramsRequest.setUtmMediumName(cacheBean.getUtmMediumName());
        paramsRequest.setUtmContent(cacheBean.getUtmContent());

        paramsRequest.setUtmCountry(cacheBean.getUtmCountry());
        paramsRequest.setUtmCreativeId(cacheBean.getUtmCreativeId());
        paramsRequest.setUtmCreativeName(cacheBean.getUtmCreativeName());


        // The Facebook referrer field is filled from the bean's adjust Facebook referrer.
        paramsRequest.setFbInstallReferrer(cacheBean.getAdjustFbReferrer());
        // request install params
        LorleLio.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard.PanesInvertThumbnail_2.SwashLengthProviders(paramsRequest, installListener);
    }

    /**
     * gpReferrer utm_source
     */
    private static String gpUtmSource;

    /**
     * 存储gp referrer utm_source
     *
     * @param gpUtmSource : gp referrer utm_source
     */
    public static void saveGpUtmSource(String gpUtmSource) {
        // Updates the cache and storage together, so getGpUtmSource returns the new value without
        // a storage read.
        InstallReferrerManager.gpUtmSource = gpUtmSource;
        PlusSamplesKeyboard.HumanInvertThumbnail("file_key_install_gp_referrer_utm_source", gpUtmSource);
    }

    /**
     * 获取gp utm_source
     */
    public static String getGpUtmSource() {
        // Reads storage only when the cache is empty; an empty stored value is cached as "" and
        // read again on the next call.
        if (!TextUtils.isEmpty(gpUtmSource)) {
            return gpUtmSource;
        }
        gpUtmSource = PlusSamplesKeyboard.BezelEraserCompression("file_key_install_gp_referrer_utm_source", "");
        return gpUtmSource;
    }

    /**
     * Writes a JSON copy of the utm fields under its own key on every call; a null bean leaves the
     * stored copy unchanged.
     */
    public static void saveTelsavioInfo(InstallInfoBean installInfoBean) {
        if (installInfoBean == null) {
            return;
        }
        ForTelsavioInstallInfoBean forTelsavioInstallInfoBean = new ForTelsavioInstallInfoBean();
        forTelsavioInstallInfoBean.setUtmSource(installInfoBean.getUtmSource());
        forTelsavioInstallInfoBean.setUtmCampaign(installInfoBean.getUtmCampaign());
        forTelsavioInstallInfoBean.setmUtmCampaignNamem(installInfoBean.getUtmCampaignName());
        forTelsavioInstallInfoBean.setUtmContent(installInfoBean.getUtmContent());
        forTelsavioInstallInfoBean.setUtmMedium(installInfoBean.getUtmMedium());
        forTelsavioInstallInfoBean.setmUtmMediumName(installInfoBean.getUtmMediumName());

        forTelsavioInstallInfoBean.setUtmCountry(installInfoBean.getUtmCountry());
        forTelsavioInstallInfoBean.setUtmCreativeId(installInfoBean.getUtmCreativeId());
        forTelsavioInstallInfoBean.setmUtmCreativeName(installInfoBean.getUtmCreativeName());
        forTelsavioInstallInfoBean.setmUtmMediumSource(installInfoBean.getUtmMediaSource());

        // Only the utm fields copied above are serialized; referrer strings and info source are
        // left out.
        String s = new Gson().toJson(forTelsavioInstallInfoBean);
        PlusSamplesKeyboard.TunesPrefersMebibytes("file_key_install_info_for_telsavio", s, true);
    }

    /**
     * Returns true only when the referrer contains "telsavio"; "adjust", "kochava" and every other
     * string give false.
     */
    private static boolean isTelsavioReferrer(String referrerUrl) {
        if (TextUtils.isEmpty(referrerUrl)) {
            return false;
        }
        if (referrerUrl.contains("telsavio")) {
            return true;
        } else if (referrerUrl.contains("adjust")) {
            return false;
        } else if (referrerUrl.contains("kochava")) {
            return false;
        }
        return false;
    }


    /**
     * Returns null when nothing has been stored under "file_key_install_info".
     */
    public static InstallInfoBean loadSavedInstallInfo() {
        return PlusSamplesKeyboard.NortaDor("file_key_install_info", null, InstallInfoBean.class);
    }

    /**
     * 设置初始化回调
     *
     * @param listener 回调
     */
    public static void setListener(LorleLio_2 listener) {
        // Replaces any earlier listener; callbacks already running read whichever listener is set
        // when they fire.
        installListener = listener;
    }

}
