/*
 * Sends the app's HTTP requests through one shared HttpClient, each on the ThreadManager.getHttp()
 * executor. Each of the five send methods first checks connectivity and parses the URL, then runs
 * the call synchronously on that worker thread. Four of them also add common device,
 * install-channel and user fields, into the JSON body for POSTs or into the query for GETs, and
 * set headers; postHttpNotEncryp sends the plain JSON with neither. The encrypted POSTs generate
 * an IV, encrypt the JSON with it, Base64 the result and sign that text with HmacMD5 before
 * sending. Responses go to ServerCallbackHelper.process or commonProcess, and connectivity or I/O
 * failures become a RequestTask carrying only an error code, handed to notifyComplete.
 */
package com.bribeza.networklibrary.http.librequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.bribeza.networklibrary.common.model.HttpInstallInfoBean;
import com.bribeza.networklibrary.common.model.HttpUserInfo;
import com.bribeza.networklibrary.common.util.BaseAuthUtil;
import com.bribeza.networklibrary.common.util.DeviceUtil;
import com.bribeza.networklibrary.common.util.InstallReferrerAttributionUtil;
import com.bribeza.networklibrary.common.util.NetworkUtil;
import com.bribeza.networklibrary.common.util.SystemUtils;
import com.bribeza.networklibrary.common.util.ThreadManager;
import com.bribeza.networklibrary.common.util.cipher.RepositoryCipherManager;
import com.bribeza.repository.http.util.BezelEraserCompression.HmacMD5;
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants;
import com.bribeza.networklibrary.http.librequest.constants.ServerConfigConstants;
import com.bribeza.networklibrary.http.librequest.http.HttpClient;
import com.bribeza.networklibrary.http.librequest.http.HttpClientConfig;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.initializer.config.HttpConfigManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Lazily created singleton: the constructor is private, so getInstance is the only way to obtain
 * one, and every send method shares its single mHttpClient.
 */
public class RequestManager {
    private static RequestManager mRequestManager;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton keeps no
     * Activity alive; used for the connectivity and device lookups.
     */
    private Context mAppContext;

    private String TAG = "RequestManager";


    private HttpClient mHttpClient = null;

    private RequestManager(@NonNull Context context) {
        this.mAppContext = context.getApplicationContext();
        initHttpClient();
    }

    /**
     * Timeouts are 20000 ms (20 s) to connect and 30000 ms (30 s) each for reads and writes,
     * applied to every request this manager sends.
     */
    private void initHttpClient() {
        HttpClientConfig config = new HttpClientConfig();
        config.connectTimeoutMilliseconds = 20000;
        config.readTimeoutMilliseconds = 30000;
        config.writeTimeoutMilliseconds = 30000;
        config.dns = null;

        mHttpClient = new HttpClient(config);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     * HttpConfigManager.mContext must be set before the first call, because the constructor calls
     * getApplicationContext on it.
     */
    @NonNull
    public static synchronized RequestManager getInstance() {
        if (mRequestManager == null) {
            mRequestManager = new RequestManager(HttpConfigManager.mContext);
        }
        return mRequestManager;
    }

    /**
     * Encrypted, signed POST for business endpoints; the response goes to
     * ServerCallbackHelper.process.
     */
    public <TResult> void doHttpPost(@NonNull final String urlString, @NonNull final BaseRequest request, final Class clazz, @NonNull final OnCompleteListener<TResult> listener) {

        // Everything below runs on the HTTP executor, so call.execute() blocks only that worker
        // thread, and the listener is reached through ServerCallbackHelper from there.
        ThreadManager.getHttp().execute(() -> {

            // With no connectivity, error code -17 is reported without building or sending
            // anything.
            if (!NetworkUtil.isNetworkConnected(mAppContext)) {
                notifyErrorRequest(urlString, listener, -17);
                return;
            }

            HttpUrl httpUrl = HttpUrl.parse(urlString);
            if (httpUrl == null) {
                return;
            }
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();

            Map<String, String> head = new HashMap<>();

            //公共请求参数
            request.setDid(DeviceUtil.getUniqueID(mAppContext));

            // These setters write into the caller's BaseRequest, so an object reused for another
            // call carries the earlier values until they are overwritten.
            HttpInstallInfoBean installInfoBean = getInstallInfoBean();
            // A non-empty utm source in the stored install info selects the full set of channel
            // and UTM fields from it; otherwise only utm source is set, from the GP referrer, and
            // the other channel fields keep whatever the request already held.
            if (!TextUtils.isEmpty(installInfoBean.getUtmSource())) {//有apk安装渠道（例如apkpure）
                request.setCnl(installInfoBean.getCnl());
                request.setPCnl(installInfoBean.getPCnl());
                request.setUtmSource(installInfoBean.getUtmSource());
                request.setUtmCampaign(installInfoBean.getUtmCampaign());
                request.setUtmMedium(installInfoBean.getUtmMedium());
                request.setUtmContent(installInfoBean.getUtmContent());
                request.setUtmCountry(installInfoBean.getUtmCountry());
                request.setUtmCreativeId(installInfoBean.getUtmCreativeId());
            } else {//没有apk安装渠道（GP）
                request.setUtmSource(InstallReferrerAttributionUtil.Companion.getGpReferrerUtmSource());
            }

            // ts is taken fresh on every send, so a resent request gets a new timestamp as well as
            // a new IV.
            request.setInstallSource(DeviceUtil.getInstallSource(mAppContext));
            request.setGaid(DeviceUtil.getAdvertisingId(mAppContext));
            request.setMcc(DeviceUtil.getMcc(mAppContext));
            request.setMnc(DeviceUtil.getMnc(mAppContext));
            request.setLang(DeviceUtil.getOSRegionCodeLang(mAppContext));
            request.setCv(AppUtils.getAppVersionName());
            request.setTs(DeviceUtil.getTsForPython());
            request.setPkg(AppUtils.getAppPackageName());
            request.setIsRooted(DeviceUtil.isRooted(mAppContext));
            request.setIsVPNUsed(DeviceUtil.isVpnUsed());
            request.setPhoneBrand(SystemUtils.getDeviceBrand());
            request.setPhoneModel(SystemUtils.getSystemModel());
            request.setOsVer(SystemUtils.getSystemVersion());
            HttpUserInfo httpUserInfo = BaseAuthUtil.Companion.getHttpUser();
            // uid and token are set only when BaseAuthUtil returns a user; otherwise they keep
            // whatever the request already held.
            if (httpUserInfo != null) {
                request.setUid(httpUserInfo.getUid());
                request.setToken(httpUserInfo.getToken());
            }

            //转换Json
            String requestJson = GsonUtils.toJson(request);

            //生成随机IV
            String authorization = RepositoryCipherManager.INSTANCE.generateIv();
            // The same IV string goes into this header and into the encrypt call below, and it is
            // generated anew for each request.
            head.put(HttpUrlConstants.HEADER_YOLO_AUTH, authorization);

            //加密请求
            byte[] encryptionData = RepositoryCipherManager.INSTANCE.encrypt(Utils.getApp(), authorization, requestJson);
            // Base64.DEFAULT inserts line breaks; the HMAC below is computed over this exact text,
            // and this same string is sent as the body.
            String encryptionJson = Base64.encodeToString(encryptionData, Base64.DEFAULT);

            //加盐MD5
            String commonAuthorization = HmacMD5.MenLargerReusable(encryptionJson, ServerConfigConstants.getAuthorizationHmacMd5Key());
            // The common auth header is left out when the HMAC result is empty.
            if (!TextUtils.isEmpty(commonAuthorization)) {
                head.put(HttpUrlConstants.HEADER_COMMON_AUTH, commonAuthorization);
            }

            // The business config supplies the X token here; getCommonHttp and postCommonHttp take
            // it from the common config instead.
            head.put(HttpUrlConstants.HEADER_X_TOKEN, HttpConfigManager.INSTANCE.getBusinessHttpConfigModel().getHeaderXToken());


            //http call
            Call call = mHttpClient.newCallWithPost(urlBuilder.build().toString(), head, encryptionJson);
            try {
                // Response parsing and listener notification are left entirely to
                // ServerCallbackHelper.process.
                final Response response = call.execute();
                ServerCallbackHelper.process(mAppContext, urlString, response, clazz, listener);
            } catch (IOException e) {
                e.printStackTrace();
                // An exact class match, so only a SocketTimeoutException itself maps to -18; any
                // other IOException, subclasses included, maps to -11.
                if (e.getClass().equals(SocketTimeoutException.class)) {
                    notifyErrorRequest(urlString, listener, -18);
                } else {
                    notifyErrorRequest(urlString, listener, -11);
                }
            }
        });
    }

    /**
     * 发送Http Get请求
     */
    public <TResult> void doHttpGet(@NonNull final String urlString, @NonNull final Map<String, String> params, final Class clazz, @NonNull final OnCompleteListener<TResult> listener) {
        // No body and no encryption: the common fields go into the query string, followed by the
        // caller's params.
        ThreadManager.getHttp().execute(() -> {

            if (!NetworkUtil.isNetworkConnected(mAppContext)) {
                notifyErrorRequest(urlString, listener, -17);
                return;
            }

            HttpUrl httpUrl = HttpUrl.parse(urlString);
            if (httpUrl == null) {
                return;
            }

            HttpUrl.Builder urlBuilder = HttpUrl.parse(urlString).newBuilder();
            Map<String, String> head = new HashMap<>();

            //公共请求参数
            HttpInstallInfoBean installInfoBean = getInstallInfoBean();
            if (!TextUtils.isEmpty(installInfoBean.getUtmSource())) {//有apk安装渠道（例如apkpure）
                // Values are added as already encoded, so callers must percent-encode the params
                // they pass in.
                urlBuilder.addEncodedQueryParameter("cnl", installInfoBean.getCnl());
                urlBuilder.addEncodedQueryParameter("pcnl", installInfoBean.getPCnl());
                urlBuilder.addEncodedQueryParameter("utm_source", installInfoBean.getUtmSource());
            } else {//没有apk安装渠道（GP）
                urlBuilder.addEncodedQueryParameter("utm_source", InstallReferrerAttributionUtil.Companion.getGpReferrerUtmSource());
            }

            // The device and app fields are fewer than in the POST body: there is no gaid, ts,
            // install source, root or VPN flag here.
            urlBuilder.addEncodedQueryParameter("did", DeviceUtil.getUniqueID(mAppContext));
            urlBuilder.addEncodedQueryParameter("mcc", DeviceUtil.getMcc(mAppContext));
            urlBuilder.addEncodedQueryParameter("mnc", DeviceUtil.getMnc(mAppContext));
            urlBuilder.addEncodedQueryParameter("lang", DeviceUtil.getOSRegionCodeLang(mAppContext));
            urlBuilder.addEncodedQueryParameter("cv", AppUtils.getAppVersionName());
            urlBuilder.addEncodedQueryParameter("pkg", AppUtils.getAppPackageName());


            // Caller params are appended after the common ones; a key that repeats a common name
            // such as did adds a second parameter rather than replacing it.
            for (Map.Entry<String, String > param : params.entrySet()) {
                urlBuilder.addEncodedQueryParameter(param.getKey(), param.getValue());
            }

            head.put(HttpUrlConstants.HEADER_X_TOKEN, HttpConfigManager.INSTANCE.getBusinessHttpConfigModel().getHeaderXToken());

            // The only header is the business X token; GETs carry no IV or signature.
            Call call = mHttpClient.newCallWithGet(urlBuilder.build().toString(), head);

            try {
                final Response response = call.execute();
                ServerCallbackHelper.process(mAppContext, urlString, response, clazz, listener);
            } catch (IOException e) {
                e.printStackTrace();
                // Unlike the POST methods, every IOException here, timeouts included, maps to -11.
                notifyErrorRequest(urlString, listener, -11);
            }
        });
    }

    /**
     * 直接返回失败通知
     */
    private <TResult> void notifyErrorRequest(@NonNull final OnCompleteListener<TResult> listener, final int errorCode) {

        RequestTask task = new RequestTask();
        task.setErrorCode(errorCode);
        ServerCallbackHelper.notifyComplete(mAppContext, task, listener);
    }

    /**
     * 直接返回失败通知
     */
    private <TResult> void notifyErrorRequest(String url, @NonNull final OnCompleteListener<TResult> listener, final int errorCode) {

        // Builds a RequestTask holding only the error code, with result and message left null, and
        // passes it with the url to ServerCallbackHelper.notifyComplete.
        RequestTask task = new RequestTask();
        task.setErrorCode(errorCode);
        ServerCallbackHelper.notifyComplete(mAppContext, url, task, listener);
    }

    @NonNull
    public HttpInstallInfoBean getInstallInfoBean() {
        HttpInstallInfoBean installInfoBean = InstallReferrerAttributionUtil.Companion.getInstallInfoBean();
        if (installInfoBean == null) {
            installInfoBean = new HttpInstallInfoBean();
        }
        return installInfoBean;
    }

    /**
     * 发送公共Get请求
     */
    public <TResult> void getCommonHttp(@NonNull final String urlString, @NonNull final Map<String, String> params, final Class clazz, @NonNull final OnCompleteListener<TResult> listener) {
        // Same flow as doHttpGet, but it adds os=Android, takes the X token from the common config
        // and hands the response to commonProcess.
        ThreadManager.getHttp().execute(() -> {

            if (!NetworkUtil.isNetworkConnected(mAppContext)) {
                notifyErrorRequest(urlString, listener, -17);
                return;
            }

            HttpUrl httpUrl = HttpUrl.parse(urlString);
            if (httpUrl == null) {
                return;
            }

            HttpUrl.Builder urlBuilder = HttpUrl.parse(urlString).newBuilder();
            Map<String, String> head = new HashMap<>();

            //公共请求参数
            HttpInstallInfoBean installInfoBean = getInstallInfoBean();
            if (!TextUtils.isEmpty(installInfoBean.getUtmSource())) {//有apk安装渠道（例如apkpure）
                urlBuilder.addEncodedQueryParameter("cnl", installInfoBean.getCnl());
                urlBuilder.addEncodedQueryParameter("pcnl", installInfoBean.getPCnl());
                urlBuilder.addEncodedQueryParameter("utm_source", installInfoBean.getUtmSource());
            } else {//没有apk安装渠道（GP）
                urlBuilder.addEncodedQueryParameter("utm_source", InstallReferrerAttributionUtil.Companion.getGpReferrerUtmSource());
            }
            urlBuilder.addEncodedQueryParameter("did", DeviceUtil.getUniqueID(mAppContext));
            urlBuilder.addEncodedQueryParameter("mcc", DeviceUtil.getMcc(mAppContext));
            urlBuilder.addEncodedQueryParameter("mnc", DeviceUtil.getMnc(mAppContext));
            urlBuilder.addEncodedQueryParameter("lang", DeviceUtil.getOSRegionCodeLang(mAppContext));
            urlBuilder.addEncodedQueryParameter("cv", AppUtils.getAppVersionName());
            urlBuilder.addEncodedQueryParameter("pkg", AppUtils.getAppPackageName());
            urlBuilder.addEncodedQueryParameter("os", "Android");


            for (Map.Entry<String, String > param : params.entrySet()) {
                urlBuilder.addEncodedQueryParameter(param.getKey(), param.getValue());
            }

            // The common config's X token, as in postCommonHttp.
            head.put(HttpUrlConstants.HEADER_X_TOKEN, HttpConfigManager.INSTANCE.getCommonHttpConfigModel().getHeaderXToken());

            Call call = mHttpClient.newCallWithGet(urlBuilder.build().toString(), head);

            try {
                final Response response = call.execute();
                ServerCallbackHelper.commonProcess(mAppContext, urlString, response, clazz, listener);
            } catch (IOException e) {
                e.printStackTrace();
                notifyErrorRequest(urlString, listener, -11);
            }
        });
    }



    /**
     * 发送公共Post请求（已加密、添加公共请求信息）
     */
    public <TResult> void postCommonHttp(@NonNull final String urlString, @NonNull final BaseRequest request, final Class clazz, @NonNull final OnCompleteListener<TResult> listener) {
        // Follows doHttpPost step by step; only the cipher call (encryptCommon), the HMAC key, the
        // X token source and the response handler (commonProcess) differ.
        ThreadManager.getHttp().execute(() -> {

            if (!NetworkUtil.isNetworkConnected(mAppContext)) {
                notifyErrorRequest(urlString, listener, -17);
                return;
            }

            HttpUrl httpUrl = HttpUrl.parse(urlString);
            if (httpUrl == null) {
                return;
            }
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            Map<String, String> head = new HashMap<>();

            //公共请求参数
            request.setDid(DeviceUtil.getUniqueID(mAppContext));

            HttpInstallInfoBean installInfoBean = getInstallInfoBean();
            if (!TextUtils.isEmpty(installInfoBean.getUtmSource())) {//有apk安装渠道（例如apkpure）
                request.setCnl(installInfoBean.getCnl());
                request.setPCnl(installInfoBean.getPCnl());
                request.setUtmSource(installInfoBean.getUtmSource());
                request.setUtmCampaign(installInfoBean.getUtmCampaign());
                request.setUtmMedium(installInfoBean.getUtmMedium());
                request.setUtmContent(installInfoBean.getUtmContent());
                request.setUtmCountry(installInfoBean.getUtmCountry());
                request.setUtmCreativeId(installInfoBean.getUtmCreativeId());
            } else {//没有apk安装渠道（GP）
                request.setUtmSource(InstallReferrerAttributionUtil.Companion.getGpReferrerUtmSource());
            }

            request.setInstallSource(DeviceUtil.getInstallSource(mAppContext));
            request.setGaid(DeviceUtil.getAdvertisingId(mAppContext));
            request.setMcc(DeviceUtil.getMcc(mAppContext));
            request.setMnc(DeviceUtil.getMnc(mAppContext));
            request.setLang(DeviceUtil.getOSRegionCodeLang(mAppContext));
            request.setCv(AppUtils.getAppVersionName());
            request.setTs(DeviceUtil.getTsForPython());
            request.setPkg(AppUtils.getAppPackageName());
            request.setIsRooted(DeviceUtil.isRooted(mAppContext));
            request.setIsVPNUsed(DeviceUtil.isVpnUsed());
            request.setPhoneBrand(SystemUtils.getDeviceBrand());
            request.setPhoneModel(SystemUtils.getSystemModel());
            request.setOsVer(SystemUtils.getSystemVersion());
            HttpUserInfo httpUserInfo = BaseAuthUtil.Companion.getHttpUser();
            if (httpUserInfo != null) {
                request.setUid(httpUserInfo.getUid());
                request.setToken(httpUserInfo.getToken());
            }

            //转换Json
            String requestJson = GsonUtils.toJson(request);

            //生成随机IV
            String authorization = RepositoryCipherManager.INSTANCE.generateIv();
            // A fresh IV for each call, sent in this header and passed to encryptCommon below.
            head.put(HttpUrlConstants.HEADER_YOLO_AUTH, authorization);

            //加密请求
            byte[] encryptionData = RepositoryCipherManager.INSTANCE.encryptCommon(Utils.getApp(), authorization, requestJson);
            String encryptionJson = Base64.encodeToString(encryptionData, Base64.DEFAULT);


            //加盐MD5
            String commonAuthorization = HmacMD5.MenLargerReusable(encryptionJson, ServerConfigConstants.getCommonAuthorizationHmacMd5Key());
            // The signature covers the Base64 body text with the common HMAC key; an empty result
            // means no header is sent.
            if (!TextUtils.isEmpty(commonAuthorization)) {
                head.put(HttpUrlConstants.HEADER_COMMON_AUTH, commonAuthorization);
            }

            head.put(HttpUrlConstants.HEADER_X_TOKEN, HttpConfigManager.INSTANCE.getCommonHttpConfigModel().getHeaderXToken());

            //http call
            Call call = mHttpClient.newCallWithPost(urlBuilder.build().toString(), head, encryptionJson);
            try {
                final Response response = call.execute();
                ServerCallbackHelper.commonProcess(mAppContext, urlString, response, clazz, listener);
            } catch (IOException e) {
                e.printStackTrace();
                if (e.getClass().equals(SocketTimeoutException.class)) {
                    notifyErrorRequest(urlString, listener, -18);
                } else {
                    notifyErrorRequest(urlString, listener, -11);
                }
            }
        });
    }


    /**
     * 发送非加密post接口
     */
    public <TResult> void postHttpNotEncryp(@NonNull final String urlString, @NonNull final BaseRequest request, final Class clazz, @NonNull final OnCompleteListener<TResult> listener) {
        // Sends the request JSON as plain text, without the common fields, then uses the same
        // process handler and error codes as doHttpPost.
        ThreadManager.getHttp().execute(() -> {

            if (!NetworkUtil.isNetworkConnected(mAppContext)) {
                notifyErrorRequest(urlString, listener, -17);
                return;
            }

            HttpUrl httpUrl = HttpUrl.parse(urlString);
            if (httpUrl == null) {
                return;
            }
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();


            //转换Json
            String requestJson = GsonUtils.toJson(request);
            // Null is passed for headers, so this method adds no IV, signature or X token header.
            Call call = mHttpClient.newCallWithPost(urlBuilder.build().toString(), null, requestJson);
            try {
                final Response response = call.execute();
                ServerCallbackHelper.process(mAppContext, urlString, response, clazz, listener);
            } catch (IOException e) {
                e.printStackTrace();
                if (e.getClass().equals(SocketTimeoutException.class)) {
                    notifyErrorRequest(urlString, listener, -18);
                } else {
                    notifyErrorRequest(urlString, listener, -11);
                }
            }
        });
    }

}
