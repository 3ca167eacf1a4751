/*
 * Sends the app's HTTP requests through one shared client. The public get, post and postEncrypted
 * methods switch to the application context and queue a worker on an executor. Each worker checks
 * connectivity, parses the URL, adds device, install-attribution and user fields, runs the call
 * blocking, and passes the raw response or an error code to FeetRejectSubgroup. GET workers put
 * the fields and the caller's params in the query string; POST workers write them into the
 * BaseRequest, serialize it with Gson, encrypt and Base64 it, and sign the body. Install info and
 * user are read lazily from storage and cached on the singleton, which also holds the listeners
 * that onSignStateChanged notifies.
 */
package com.bribeza.yolohttp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bribeza.yolohttp.WeekIterateTransitioning.PanesInvertThumbnail_2;
import com.bribeza.yolohttp.WeekIterateTransitioning.SwashLengthProviders_2;
import com.bribeza.yolohttp.bean.InstallInfoBean;
import com.bribeza.yolohttp.bean.User;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class LoopSlidingHeadline {
    /**
     * Created lazily by getInstance; the private constructor keeps this the only instance.
     */
    private static LoopSlidingHeadline instance = null;
    /**
     * Built once in the constructor and shared by every request worker.
     */
    private com.bribeza.yolohttp.BiasUnlockParenthesis.MenLargerReusable httpClient = null;
    /**
     * Null until the first addListener; the same listener may appear more than once.
     */
    private List<HighDiamondDecorative> listeners;
    private InstallInfoBean cachedInstallInfo;
    /**
     * Once non-null it is kept for the singleton's lifetime, so later changes in storage are not
     * seen here.
     */
    private User cachedUser;

    /**
     * A null load is not cached, so each call reads storage again until a user is found.
     */
    private User getUser() {
        if (cachedUser != null) {
            return cachedUser;
        }
        cachedUser = loadUser();
        return cachedUser;
    }

    /**
     * Reads a User from storage under the key returned by NortaDor_2.MenLargerReusable.
     */
    private User loadUser() {
        return LorleLio.HumanInvertThumbnail.CoderSortedColleague.LoopSlidingHeadline.NortaDor(
                com.bribeza.yolohttp.WeekIterateTransitioning.NortaDor_2.MenLargerReusable.CoderSortedColleague(),
                null, User.class);
    }

    /**
     * Runs on the executor thread and blocks in call.execute(); apart from the early return on an
     * unparsable URL, it always ends in one call into FeetRejectSubgroup, either with the response
     * or through notifyError.
     */
    private void requestGet(final Context context, @NonNull final String url,
                                @NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable callback,
                                @NonNull Map<String, String> params, Class dataClz) {
        if (!PlusSamplesKeyboard.NortaDor(context)){
            // no network
            notifyError(context, url, callback, -17);
            return;
        }

        Map<String, String> reqHeader = new HashMap<>();
        // An unparsable URL ends the method here without sending anything.
        HttpUrl mHttpUrl = HttpUrl.parse(url);
        if (mHttpUrl == null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            return;
        }
        HttpUrl.Builder mReqBuilder = mHttpUrl.newBuilder();

        InstallInfoBean installInfo = getInstallInfo();

        // Attribution params are added only when a utm source exists; cnl and pcnl follow along
        // without their own emptiness check.
        if (installInfo != null && !TextUtils.isEmpty(installInfo.getUtmSource())) {
            mReqBuilder.addEncodedQueryParameter("cnl", installInfo.getCnl());
            mReqBuilder.addEncodedQueryParameter("pcnl", installInfo.getPCnl());
            mReqBuilder.addEncodedQueryParameter("utm_source", installInfo.getUtmSource());
        }

        mReqBuilder.addEncodedQueryParameter("mcc", NortaDor_2.BezelEraserCompression(context));
        mReqBuilder.addEncodedQueryParameter("mnc", NortaDor_2.LoopSlidingHeadline(context));
        mReqBuilder.addEncodedQueryParameter("lang", NortaDor_2.HumanInvertThumbnail(context));
        mReqBuilder.addEncodedQueryParameter("cv", com.blankj.utilcode.util.LorleLio_2.PureExistsSeparated());
        mReqBuilder.addEncodedQueryParameter("pkg", com.blankj.utilcode.util.LorleLio_2.FeetRejectSubgroup());

        // Caller params are appended after the fixed ones, so a repeated key is sent twice rather
        // than replaced: params {"lang":"fr"} gives "...&lang=<device>&lang=fr". Values are added
        // as already encoded.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            mReqBuilder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
        }
        reqHeader.put(PanesInvertThumbnail_2.SwashLengthProviders,
                com.bribeza.yolohttp.WeekIterateTransitioning.NortaDor_2.MenLargerReusable.HighDiamondDecorative());

        Call call = httpClient.MenLargerReusable(mReqBuilder.build().toString(), reqHeader);
        try {
            Response rawResp = call.execute();
            FeetRejectSubgroup.LorleLio(context, url, rawResp, dataClz, callback);
        } catch (IOException e) {
            e.printStackTrace();
            notifyError(context, url, callback, -11);
        }
    }

    /**
     * Worker for postEncrypted. It fills the caller's BaseRequest in place, so the values set here
     * stay on that object afterwards. Compared with doPostChecked, it differs only in encrypting
     * with rp.LorleLio, sending the fixed header value TunesPrefersMebibytes, and handing the
     * response to FeetRejectSubgroup.MenLargerReusable.
     */
    private void doPost(final Context context, @NonNull final String url,
                        @NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable callback,
                        @NonNull BaseRequest data, Class dataClz) {
        if (!PlusSamplesKeyboard.NortaDor(context)){
            notifyError(context, url, callback, -17);
            return;
        }

        Map<String, String> reqHeader = new HashMap<>();
        HttpUrl parseUrl = HttpUrl.parse(url);
        if (parseUrl == null) {
            return;
        }
        HttpUrl.Builder mReqBuilder = parseUrl.newBuilder();

        // These setters overwrite anything the caller already put in the same fields of data.
        data.setDid(NortaDor_2.WeekIterateTransitioning(context));
        InstallInfoBean installInfo = getInstallInfo();
        // Same condition as the GET path: without a utm source, none of the eight attribution
        // fields are touched.
        if (installInfo != null && !TextUtils.isEmpty(installInfo.getUtmSource())) {
            data.setCnl(installInfo.getCnl());
            data.setPCnl(installInfo.getPCnl());
            data.setUtmSource(installInfo.getUtmSource());
            data.setUtmCampaign(installInfo.getUtmCampaign());
            data.setUtmMedium(installInfo.getUtmMedium());
            data.setUtmContent(installInfo.getUtmContent());
            data.setUtmCountry(installInfo.getUtmCountry());
            data.setUtmCreativeId(installInfo.getUtmCreativeId());
        }

        data.setGaid(NortaDor_2.NortaDor(context));
        data.setMcc(NortaDor_2.BezelEraserCompression(context));
        data.setMnc(NortaDor_2.LoopSlidingHeadline(context));
        data.setLang(NortaDor_2.HumanInvertThumbnail(context));
        data.setCv(com.blankj.utilcode.util.LorleLio_2.PureExistsSeparated());
        data.setTs(NortaDor_2.MenWateryReversing());
        data.setPkg(com.blankj.utilcode.util.LorleLio_2.FeetRejectSubgroup());

        data.setIsRooted(NortaDor_2.BiasUnlockParenthesis(context));
        data.setIsVPNUsed(PlusSamplesKeyboard.CoderSortedColleague());
        data.setPhoneBrand(com.bribeza.yolohttp.AztecEitherIntervention.LorleLio_2.MenLargerReusable());
        data.setPhoneModel(com.bribeza.yolohttp.AztecEitherIntervention.LorleLio_2.LorleLio());
        data.setOsVer(com.bribeza.yolohttp.AztecEitherIntervention.LorleLio_2.NortaDor());

        User user = getUser();
        // With no stored user, uid and token keep whatever the caller set.
        if (user != null) {
            data.setUid(user.getUid());
            data.setToken(user.getToken());
        }

        // Serialization must follow all the setters so that the JSON carries the filled fields.
        Gson gson = new GsonBuilder().create();
        String dataReqStr = gson.toJson(data);

        // encrypt the request body
        com.bribeza.yolohttp.MenWateryReversing.MenLargerReusable rp = com.bribeza.yolohttp.MenWateryReversing.MenLargerReusable.MenLargerReusable;
        // One key value goes into the header and into the encryption call, so both must use this
        // same variable.
        String encryptKey = rp.PlusSamplesKeyboard();
        reqHeader.put(PanesInvertThumbnail_2.PanesInvertThumbnail, encryptKey);
        // Base64.DEFAULT wraps lines and ends with a newline, and those characters are part of the
        // body that is signed and sent.
        String reqBody = Base64.encodeToString(rp.LorleLio(context, encryptKey, dataReqStr), Base64.DEFAULT);

        // to sign
        String reqSign = com.bribeza.yolohttp.SaltTouchesBindings.PanesInvertThumbnail_2.MenLargerReusable(reqBody, SwashLengthProviders_2.LorleLio);

        // The signature covers the exact Base64 string passed as the body, so reqBody must not
        // change after this point.
        reqHeader.put(PanesInvertThumbnail_2.MenLargerReusable, reqSign);
        reqHeader.put(PanesInvertThumbnail_2.SwashLengthProviders, PanesInvertThumbnail_2.TunesPrefersMebibytes);

        Call call = httpClient.PanesInvertThumbnail(mReqBuilder.build().toString(), reqHeader, reqBody);
        try {
            Response rawResp = call.execute();
            FeetRejectSubgroup.MenLargerReusable(context, url, rawResp, dataClz,callback);
        } catch (IOException e) {
            e.printStackTrace();
            // Only an exact SocketTimeoutException gives -18; the check compares classes rather
            // than using instanceof, so a subclass falls through to -11.
            if (e.getClass().equals(SocketTimeoutException.class)){
                notifyError(context, url, callback, -18);
            } else{
                notifyError(context, url, callback, -11);
            }
        }
    }
    /**
     * Worker for post, with the same field filling, signing and error mapping as doPost. It
     * encrypts with rp.SwashLengthProviders, sends the header value the GET path uses, and hands
     * the response to FeetRejectSubgroup.LorleLio, as requestGet does.
     */
    private void doPostChecked(final Context context, @NonNull final String url,
                        @NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable callback,
                        @NonNull BaseRequest data, Class dataClz) {
        if (!PlusSamplesKeyboard.NortaDor(context)){
            notifyError(context, url, callback, -17);
            return;
        }

        Map<String, String> reqHeader = new HashMap<>();
        HttpUrl parseUrl = HttpUrl.parse(url);
        if (parseUrl == null) {
            return;
        }
        HttpUrl.Builder mReqBuilder = parseUrl.newBuilder();

        data.setDid(NortaDor_2.WeekIterateTransitioning(context));
        InstallInfoBean installInfo = getInstallInfo();
        if (installInfo != null && !TextUtils.isEmpty(installInfo.getUtmSource())) {
            data.setCnl(installInfo.getCnl());
            data.setPCnl(installInfo.getPCnl());
            data.setUtmSource(installInfo.getUtmSource());
            data.setUtmCampaign(installInfo.getUtmCampaign());
            data.setUtmMedium(installInfo.getUtmMedium());
            data.setUtmContent(installInfo.getUtmContent());
            data.setUtmCountry(installInfo.getUtmCountry());
            data.setUtmCreativeId(installInfo.getUtmCreativeId());
        }

        data.setGaid(NortaDor_2.NortaDor(context));
        data.setMcc(NortaDor_2.BezelEraserCompression(context));
        data.setMnc(NortaDor_2.LoopSlidingHeadline(context));
        data.setLang(NortaDor_2.HumanInvertThumbnail(context));
        data.setCv(com.blankj.utilcode.util.LorleLio_2.PureExistsSeparated());
        data.setTs(NortaDor_2.MenWateryReversing());
        data.setPkg(com.blankj.utilcode.util.LorleLio_2.FeetRejectSubgroup());

        data.setIsRooted(NortaDor_2.BiasUnlockParenthesis(context));
        data.setIsVPNUsed(PlusSamplesKeyboard.CoderSortedColleague());
        data.setPhoneBrand(com.bribeza.yolohttp.AztecEitherIntervention.LorleLio_2.MenLargerReusable());
        data.setPhoneModel(com.bribeza.yolohttp.AztecEitherIntervention.LorleLio_2.LorleLio());
        data.setOsVer(com.bribeza.yolohttp.AztecEitherIntervention.LorleLio_2.NortaDor());

        User user = getUser();
        if (user != null) {
            data.setUid(user.getUid());
            data.setToken(user.getToken());
        }

        Gson gson = new GsonBuilder().create();
        String dataReqStr = gson.toJson(data);

        // encrypt the request body
        com.bribeza.yolohttp.MenWateryReversing.MenLargerReusable rp = com.bribeza.yolohttp.MenWateryReversing.MenLargerReusable.MenLargerReusable;
        String encryptKey = rp.PlusSamplesKeyboard();
        reqHeader.put(PanesInvertThumbnail_2.PanesInvertThumbnail, encryptKey);
        String reqBody = Base64.encodeToString(rp.SwashLengthProviders(context, encryptKey, dataReqStr), Base64.DEFAULT);

        // to sign
        String reqSign = com.bribeza.yolohttp.SaltTouchesBindings.PanesInvertThumbnail_2.MenLargerReusable(reqBody, SwashLengthProviders_2.LorleLio);

        reqHeader.put(PanesInvertThumbnail_2.MenLargerReusable, reqSign);
        reqHeader.put(PanesInvertThumbnail_2.SwashLengthProviders,
                com.bribeza.yolohttp.WeekIterateTransitioning.NortaDor_2.MenLargerReusable.HighDiamondDecorative());

        Call call = httpClient.PanesInvertThumbnail(mReqBuilder.build().toString(), reqHeader, reqBody);
        try {
            Response rawResp = call.execute();
            FeetRejectSubgroup.LorleLio(context, url, rawResp, dataClz,callback);
        } catch (IOException e) {
            e.printStackTrace();
            if (e.getClass().equals(SocketTimeoutException.class)){
                notifyError(context, url, callback, -18);
            } else{
                notifyError(context, url, callback, -11);
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls cannot create two instances; creating
     * the instance also builds the HTTP client.
     */
    @NonNull
    public synchronized static LoopSlidingHeadline getInstance() {
        if (instance == null) {
            instance = new LoopSlidingHeadline();

        }

        return instance;
    }


    /**
     * Wraps only retCode in a fresh result object and routes it, with the url, through the same
     * FeetRejectSubgroup class that handles real responses.
     */
    private <TResult> void notifyError(Context context, String url,@NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable<TResult> callback, int retCode) {
        final com.bribeza.yolohttp.IconsCursiveResolutions.PanesInvertThumbnail_2<TResult> result = new com.bribeza.yolohttp.IconsCursiveResolutions.PanesInvertThumbnail_2<>();
        result.NortaDor(retCode);


        FeetRejectSubgroup.SwashLengthProviders(context, url, result, callback);
    }


    private LoopSlidingHeadline() {
        initHttpClient();
    }


    /**
     * Runs once, from the constructor; changing this config changes every request the singleton
     * makes.
     */
    private void initHttpClient() {

        com.bribeza.yolohttp.BiasUnlockParenthesis.PanesInvertThumbnail_2 config = new com.bribeza.yolohttp.BiasUnlockParenthesis.PanesInvertThumbnail_2();
        config.MenLargerReusable = 8000L;
        config.PanesInvertThumbnail = 30000L;
        config.SwashLengthProviders = 30000L;
        config.LorleLio = null;

        httpClient = new com.bribeza.yolohttp.BiasUnlockParenthesis.MenLargerReusable(config);
    }

    /**
     * Reads an InstallInfoBean from storage under the fixed key file_key_install_info.
     */
    private InstallInfoBean loadInstallInfo() {
        return LorleLio.HumanInvertThumbnail.CoderSortedColleague.LoopSlidingHeadline.NortaDor(
                "file_key_install_info", null, InstallInfoBean.class);
    }

    /**
     * A cached bean is reused only if its utm source is non-empty; otherwise storage is read again
     * on every call. For example, a first read that yields an empty utm source is stored but
     * reloaded on the next request, so attribution saved later is picked up.
     */
    @NonNull
    private InstallInfoBean getInstallInfo() {
        if (cachedInstallInfo != null && !TextUtils.isEmpty(cachedInstallInfo.getUtmSource())) {
            return cachedInstallInfo;
        }
        cachedInstallInfo = loadInstallInfo();
        return cachedInstallInfo;
    }


    private <TResult> void notifyErrorDirect(Context context, @NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable<TResult> callback, int retCode) {
        final com.bribeza.yolohttp.IconsCursiveResolutions.PanesInvertThumbnail_2<TResult> result = new com.bribeza.yolohttp.IconsCursiveResolutions.PanesInvertThumbnail_2<>();
        result.NortaDor(retCode);

        FeetRejectSubgroup.PanesInvertThumbnail(context, result, callback);
    }

    /**
     * Removes a single occurrence, so a listener added twice needs two calls.
     */
    public void removeListener(HighDiamondDecorative listener){
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Keeps only the application context, so the queued task does not hold an Activity. The
     * request runs wherever the executor from TunesPrefersMebibytes.SwashLengthProviders() runs
     * it.
     */
    public <TResult> void get(@NonNull Context context, @NonNull final String url,
                                     @NonNull final Map<String, String> params, Class dataClz,
                                     @NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable<TResult> callback) {

        final Context app = context.getApplicationContext();
        TunesPrefersMebibytes.SwashLengthProviders().execute(() -> requestGet(app, url, callback, params, dataClz));

    }

    /**
     * Calls each listener with newState in the order it was added, so a duplicate is called twice.
     * The list is iterated directly, so adding or removing a listener from inside the callback
     * throws ConcurrentModificationException.
     */
    public void onSignStateChanged(int newState) {
        if (listeners == null) {
            return;
        }
        for (HighDiamondDecorative listener : listeners) {
            listener.MenLargerReusable(newState);
        }
    }

    /**
     * Queues doPostChecked, which fills data in place on the worker thread, so the caller should
     * not change or reuse data while the request is pending.
     */
    public <TResult> void post(@NonNull Context context, @NonNull final String url,
                               @NonNull final BaseRequest data, Class dataClz,
                               @NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable<TResult> callback) {

        final Context app = context.getApplicationContext();
        TunesPrefersMebibytes.SwashLengthProviders().execute(() -> doPostChecked(app, url, callback, data, dataClz));
    }

    /**
     * The list is created on the first add; duplicates are not filtered.
     */
    public void addListener(HighDiamondDecorative listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Queues doPost, which differs from post's worker only in the encryption call, the header
     * value and the response handler.
     */
    public <TResult> void postEncrypted(@NonNull Context context, @NonNull final String url,
                               @NonNull final BaseRequest data, Class dataClz,
                               @NonNull final com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable<TResult> callback) {
        final Context app = context.getApplicationContext();
        TunesPrefersMebibytes.SwashLengthProviders().execute(() -> doPost(app, url, callback, data, dataClz));
    }

}
