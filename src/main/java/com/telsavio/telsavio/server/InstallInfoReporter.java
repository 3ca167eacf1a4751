/*
 * Sends signed POST and plain GET requests to a server, each on a background executor, and
 * attaches install attribution read from stored preferences. Both request methods share the same
 * steps: check NortaDor on the application context, build the URL, add attribution and device
 * fields, run the OkHttp call synchronously on the worker thread, then hand either the response or
 * a numeric failure code to PlusSamplesKeyboard for delivery to the listener. The attribution bean
 * and the referrer utm source are cached in the single instance and reloaded from storage while
 * they are still empty.
 */
package com.telsavio.telsavio.server;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.FeetRejectSubgroup;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.HumanInvertThumbnail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class InstallInfoReporter {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private  static   InstallInfoReporter   instance;
    /**
     * Cached copy of the stored install record; getInstallInfo reloads it while its utm source is
     * empty.
     */
    private    AdReportInstallInfoBean installInfo;
    /**
     * Storage key under which the install record is kept as JSON.
     */
    private static final String KEY_INSTALL_INFO = "file_key_install_info_for_telsavio";

    /**
     * Storage key for the utm source taken from the install referrer, used when the install record
     * has none.
     */
    private static final String KEY_GP_REFERRER_UTM_SOURCE = "file_key_install_gp_referrer_utm_source";
    private  String cachedUtmSource;

    /**
     * Created once in the constructor and shared by every request made through this instance.
     */
    private SwashLengthProviders_2 apiService = null;
    /**
     * Builds a fresh ApiResponse carrying the code through NortaDor and passes it to
     * PlusSamplesKeyboard.MenLargerReusable together with the uri and listener. The listener
     * therefore gets failures through a separate path from the one
     * PlusSamplesKeyboard.PanesInvertThumbnail uses for real responses.
     */
    private <TResult> void notifyFailure(@NonNull final Context applicationContext, String uri, @NonNull final LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.PanesInvertThumbnail_2<TResult> listener,  int err) {
        final ApiResponse<TResult> response = new ApiResponse<>();
        response.NortaDor(err);
        PlusSamplesKeyboard.MenLargerReusable(applicationContext, uri, response, listener);
    }


    private InstallInfoReporter()
    {
        initApiService();
    }

    /**
     * Configures the client once; the three long values and the null field are copied into
     * LorleLio_2 before SwashLengthProviders_2 is built from it.
     */
    private void initApiService()
    {
        LorleLio_2 default_code  =new LorleLio_2();
        default_code.MenLargerReusable = 8000L;
        default_code.PanesInvertThumbnail = 30000L;
        default_code.SwashLengthProviders = 30000L;
        default_code.LorleLio = null;
        apiService = new SwashLengthProviders_2(default_code);
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances and two clients.
     */
    @NonNull
    public static synchronized InstallInfoReporter getInstance()
    {
        if(instance==null)
        {
            instance = new InstallInfoReporter();
        }
        return instance;
    }



    public String getGpReferrerUtmSource()
    {
        // Only a non-empty value counts as cached, so an empty stored value is read from storage
        // again on every call.
        if(!TextUtils.isEmpty(cachedUtmSource)) return cachedUtmSource;
        cachedUtmSource = LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.DateUnsavedRomanian_2.BezelEraserCompression(KEY_GP_REFERRER_UTM_SOURCE, "");
        return cachedUtmSource;
    }

    @NonNull
    public AdReportInstallInfoBean getInstallInfo()
    {
        // Reloads when nothing is cached or the cached record has an empty utm source, so a record
        // stored after the first read is picked up later. If storage is empty, the existing bean
        // is kept.
        if(installInfo==null||TextUtils.isEmpty(installInfo.getUtmSource())) {
            String installInfoJson = LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.DateUnsavedRomanian_2.BezelEraserCompression(KEY_INSTALL_INFO, "");
            if(!TextUtils.isEmpty(installInfoJson))
            {
                Gson gson = new Gson();
                installInfo = gson.fromJson(installInfoJson, AdReportInstallInfoBean.class);
            }

        }

        // Covers empty storage on first use and JSON that Gson parses to null, so callers never
        // receive null.
        if(installInfo==null)
        {
            installInfo = new AdReportInstallInfoBean();
        }

        return installInfo;

    }
    public  <TResult > void postRequest(Context context,@NonNull final String uri,
                                        @NonNull final PanesInvertThumbnail_2 contentBuilder, final Class responseClass,
                                        @NonNull final LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.PanesInvertThumbnail_2<TResult> listener) {
        // Only the application context is captured by the queued task, so an Activity passed in is
        // not held while the request waits or runs.
        final Context applicationContext =  context.getApplicationContext();
        HumanInvertThumbnail.PanesInvertThumbnail().execute(new Runnable() {
            @Override
            public void run() {
                // When this check fails, the listener gets -17 and no request is built.
                if (!LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.BezelEraserCompression.NortaDor(applicationContext)) {
                    notifyFailure(applicationContext, uri, listener, -17);
                    return;
                }
                HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
                final Map<String, String> headers = new HashMap<String, String>();

                // The record decides which attribution fields are sent. With a utm source, all
                // seven fields come from the record, for example cnl, campaign and creative id.
                // Without one, only the utm source field is filled, from getGpReferrerUtmSource.
                AdReportInstallInfoBean installInfoBean =getInstallInfo();

                if(!TextUtils.isEmpty(installInfoBean.getUtmSource())) {
                    // The passed builder is changed in place on the worker thread, so its contents
                    // at serialization time include everything written below.
                    contentBuilder.Complaisant(installInfoBean.getCnl());
                    contentBuilder.WinRenewalMilliamperes(installInfoBean.getUtmSource());
                    contentBuilder.FeedAdoptedCofactor(installInfoBean.getUtmCampaign());
                    contentBuilder.OhmsBrowsePublisher(installInfoBean.getUtmMedium());
                    contentBuilder.LogoReusingParametric(installInfoBean.getUtmContent());
                    contentBuilder.MonthMergedFragmented(installInfoBean.getUtmCountry());
                    contentBuilder.Sobriquet(installInfoBean.getUtmCreativeId());
                }else {
                    contentBuilder.WinRenewalMilliamperes(getGpReferrerUtmSource());
                }

                contentBuilder.NonceClosureSubfamily(LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.MenWateryReversing(applicationContext));
                contentBuilder.LeapWebsiteValidating(LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.NortaDor(applicationContext));
                contentBuilder.Expunge(LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.HighDiamondDecorative(applicationContext));
                contentBuilder.TimerBeaconsSegmented(LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.BezelEraserCompression(applicationContext));
                contentBuilder.TempCursorsDiastolic(LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.FeetRejectSubgroup(applicationContext));

                contentBuilder.RopeUnsavedLeftover(com.telsavio.telsavio.server.FeetRejectSubgroup.LorleLio_2.PanesInvertThumbnail);
                // The send time and a random UUID are set per call, so two requests with the same
                // builder still serialize to different bodies.
                contentBuilder.LhShutterDescribe(System.currentTimeMillis());
                contentBuilder.EpochSisterCorrelation(FeetRejectSubgroup.MenLargerReusable().PanesInvertThumbnail);
                contentBuilder.PureExistsSeparated(LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.SaltTouchesBindings(applicationContext));
                contentBuilder.MilesThanksRegistrations(LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.BezelEraserCompression.CoderSortedColleague());
                contentBuilder.RelayLinkageCaptures("android");
                contentBuilder.EastWrittenCopyright(UUID.randomUUID().toString());
                // Reads a stored long under the LorleLio_2.NortaDor key, sending 0 when nothing is
                // stored.
                contentBuilder.SpineProductIcelandic(LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.DateUnsavedRomanian_2.HighDiamondDecorative(com.telsavio.telsavio.server.FeetRejectSubgroup.LorleLio_2.NortaDor, 0L));

                Gson gson =new GsonBuilder().create();
                String jsonData = gson.toJson(contentBuilder);
                // The same timestamp goes into a header and into the body encoding, so both must
                // come from this one value.
                String timestamp = LorleLio.FeetRejectSubgroup.MenLargerReusable.CoderSortedColleague.MenLargerReusable.LorleLio();
                headers.put(com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail, timestamp);
                byte[] content = LorleLio.FeetRejectSubgroup.MenLargerReusable.CoderSortedColleague.MenLargerReusable.PanesInvertThumbnail(applicationContext, timestamp, jsonData);
                // Base64.DEFAULT inserts line breaks into longer output; the signature below is
                // computed over this exact text, so any change to the flags also changes what is
                // signed.
                String contentText = Base64.encodeToString(content, Base64.DEFAULT);

                // HMAC-SHA256 over the Base64 text that is sent, keyed with
                // MenLargerReusable.NortaDor; encoding must happen before signing for the header
                // to match the body.
                String signature = LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MenWateryReversing.LorleLio_2.MenLargerReusable("HmacSHA256", contentText, com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.NortaDor);

                headers.put(com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.MenLargerReusable, signature);

                headers.put(com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders, com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.LorleLio_4);


                // The body is sent as the Base64 text, not as the raw JSON.
                Call request = apiService.PanesInvertThumbnail(urlBuilder.build().toString(), headers, contentText);

                try {
                    // Blocks the worker thread until the server answers; parsing into
                    // responseClass and delivery to the listener happen in PlusSamplesKeyboard.
                    final Response response = request.execute();
                    PlusSamplesKeyboard.PanesInvertThumbnail(applicationContext, uri, response, responseClass, listener);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An exact class match: only SocketTimeoutException itself gives -18, and any
                    // subclass or other IOException gives -11.
                    if( e.getClass().equals(SocketTimeoutException.class)) {
                        notifyFailure(applicationContext, uri, listener, -18);
                    }
                    else
                    {
                        notifyFailure(applicationContext, uri, listener, -11);
                    }
                }
            }
        });
    }


    /**
     * GET variant: the attribution and device data travel as query parameters, and no timestamp or
     * signature headers are added.
     */
    public  <TResult > void getRequest(@NonNull Context context,@NonNull final String uri,
                                    @NonNull final Map<String,String> params, final Class responseClass,
                                    @NonNull final LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.PanesInvertThumbnail_2<TResult> listener) {
        final Context applicationContext =  context.getApplicationContext();
        HumanInvertThumbnail.PanesInvertThumbnail().execute(new Runnable() {
            @Override
            public void run() {
                if (!LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.BezelEraserCompression.NortaDor(applicationContext)) {
                    notifyFailure(applicationContext, uri, listener, -17);
                    return;
                }
                HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
                final Map<String, String> headers = new HashMap<String, String>();

                AdReportInstallInfoBean bean =getInstallInfo();

                // With a stored utm source, only cnl and utm_source come from the record.
                // Otherwise utm_source comes from the referrer value, as in postRequest.
                if(!TextUtils.isEmpty(bean.getUtmSource())) {
                    // addEncodedQueryParameter treats names and values as already percent-encoded,
                    // so values containing reserved characters reach the URL unescaped.
                    urlBuilder.addEncodedQueryParameter("cnl", bean.getCnl());
                    urlBuilder.addEncodedQueryParameter("utm_source",bean.getUtmSource());
                }else {
                    urlBuilder.addEncodedQueryParameter("utm_source",getGpReferrerUtmSource());
                }

                urlBuilder.addEncodedQueryParameter("mcc",LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.HighDiamondDecorative(applicationContext));
                urlBuilder.addEncodedQueryParameter("mnc",LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.BezelEraserCompression(applicationContext));
                urlBuilder.addEncodedQueryParameter("lang",LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard.FeetRejectSubgroup(applicationContext));

                urlBuilder.addEncodedQueryParameter("cv", com.telsavio.telsavio.server.FeetRejectSubgroup.LorleLio_2.PanesInvertThumbnail);
                urlBuilder.addEncodedQueryParameter("pkg", FeetRejectSubgroup.MenLargerReusable().PanesInvertThumbnail);

                // Caller parameters are appended after the fixed ones. A key such as "lang" that
                // is already present is added a second time, not replaced.
                Iterator<Map.Entry<String,  String>> it = params.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> param = it.next();
                    urlBuilder.addEncodedQueryParameter(param.getKey(),  param.getValue());
                }

                // Unlike postRequest, this SwashLengthProviders header is the only header sent.
                headers.put(com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders, com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.LorleLio_4);

                Call request = apiService.MenLargerReusable(urlBuilder.build().toString(), headers);

                try {
                    final Response response = request.execute();
                    PlusSamplesKeyboard.PanesInvertThumbnail(applicationContext, uri, response, responseClass, listener);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Every IOException, including a timeout, is reported as -11 here.
                    notifyFailure(applicationContext, uri, listener,-11);
                }
            }
        });
    }
}
