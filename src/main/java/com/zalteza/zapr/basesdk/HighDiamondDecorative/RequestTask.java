/*
 * Performs one blocking HTTP request with HttpURLConnection and reports the outcome. execute turns
 * a RequestConfig into a RequestResult and maps IOException failures to ErrorCodes instead of
 * throwing. run calls execute on the stored config and then hands the result to the callback.
 * setCancelled only changes which callback fires, because the flag is read after the request
 * finishes. With the no-argument constructor config is null, so execute reports
 * INVALID_REQUEST_URL and no callback runs.
 */
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

import android.text.TextUtils;

import com.zalteza.zapr.basesdk.ErrorCodes;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.Util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLException;

public class RequestTask implements Runnable {

    private static final String TAG = RequestTask.class.getSimpleName();
    private RequestConfig config;
    private RequestCallback callback;
    /**
     * Set through setCancelled and read only at the end of run.
     */
    private boolean cancelled = false;

    public RequestTask(RequestConfig config, RequestCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public RequestTask() {
    }

    /**
     * Joins the lines from readLine and drops the line terminators, so a multi-line body comes
     * back as one line. The bytes are decoded with the platform default charset.
     */
    private String readStream(InputStream is) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));

        String body = "";
        String inline = "";
        /* Read the response */

        while ((inline = bufferedReader.readLine()) != null) {
            body += inline;
        }
        return body;
    }

    private static String computeAuthId(String packageName, String advtId, long timestamp) {

        String authId = "";

        try {
            String prefix = "";
            String postfix = "";
            if (!TextUtils.isEmpty(advtId)) {
                prefix = advtId.substring(0, 5);
                postfix = advtId.substring(advtId.length() - 5, advtId.length());
            }

            Date currDate = new Date(timestamp);

            SimpleDateFormat dateFormat = new SimpleDateFormat("ss:mm:HH:yyyy:MM:dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            authId = Util.sha1Hex(prefix + postfix + packageName + dateFormat.format(currDate));
        } catch (Exception exc) {
            Log.logThrowable(exc);
        }

        return authId;
    }

    public RequestResult execute(RequestConfig config) {

        HttpURLConnection urlConnection = null;

        RequestResult resultObj = new RequestResult();
        InputStream resultStream = null;

        // A null config or empty URL fails fast with INVALID_REQUEST_URL before any connection is
        // opened.
        if (config == null || TextUtils.isEmpty(config.buildUrl())) {
            resultObj.success = false;
            resultObj.error.MenLargerReusable = ErrorCodes.INVALID_REQUEST_URL;
            resultObj.error.PanesInvertThumbnail =
                    "Invalid request / Invalid request URL";
            return resultObj;
        }

        // SSLException, SocketTimeoutException and MalformedURLException are subclasses of
        // IOException, so their catch clauses must stay ahead of the IOException clause or the
        // code would not compile.
        try {
            /* forming the java.net.URL object */
            String urlParameters = config.buildUrl();

            URL url = new URL(urlParameters);
            urlConnection = (HttpURLConnection) url.openConnection();

            if (config.getHeaders() != null && config.getHeaders().size() > 0) {
                for (String key : config.getHeaders().keySet()) {
                    // With encodeHeaders each value goes through URLEncoder form encoding, so a
                    // space becomes '+' and a slash becomes %2F.
                    if (config.encodeHeaders) {
                        urlConnection.setRequestProperty(key, URLEncoder
                                .encode(config.getHeaders().get(key), "UTF-8"));
                    } else {
                        urlConnection.setRequestProperty(key, config.getHeaders().get(key));
                    }
                }
            }

            // The Content-Encoding header is set whenever gzip is on, but the body is compressed
            // only on the POST path below.
            if (config.isUsingGzip()) {
                urlConnection.setRequestProperty("Content-Encoding", "gzip");
            }

            urlConnection.setReadTimeout(config.readTimeout);
            urlConnection.setConnectTimeout(config.connectTimeout);
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setDoInput(true);
            // The method is upper-cased, so post becomes POST, and an empty method falls back to
            // GET.
            urlConnection.setRequestMethod(!TextUtils.isEmpty(config.method) ? config.method.toUpperCase() : "GET");

            // Only POST with a non-null body writes output. Any other method, or a POST without a
            // body, sends nothing and connects explicitly.
            if (urlConnection.getRequestMethod().equals("POST") && config.body != null) {
                /*  For POST Request   */
                urlConnection.setDoOutput(true);


                if (!config.isUsingGzip()) {
                    // Writing to the output stream opens the connection, so no connect call is
                    // needed here. This writer uses the platform default charset, while the gzip
                    // branch encodes UTF-8.
                    OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream());
                    writer.write(config.body);
                    writer.flush();
                    writer.close();
                } else {
                    Log.debug(TAG, "Uploading gzip compressed data");
                    GZIPOutputStream gzipOut = new GZIPOutputStream(urlConnection.getOutputStream());
                    gzipOut.write(config.body.getBytes("UTF-8"));
                    gzipOut.flush();
                    gzipOut.close();
                }
            } else {

                urlConnection.connect();
            }

            int responseCode = urlConnection.getResponseCode();
            String responseMessage = urlConnection.getResponseMessage();

            resultObj.responseCode = responseCode;
            resultObj.responseMessage = responseMessage;

            // Only exactly 200 counts as success. Other codes, 201 and 204 included, become
            // NETWORK_ERROR with the code and message, and their body is not read.
            if (responseCode == 200) {
                /*  ****     Response successful    *** */
                resultStream = new BufferedInputStream(urlConnection.getInputStream());
                resultObj.body = readStream(resultStream);
                resultObj.success = true;
                resultObj.contentType = urlConnection.getContentType();
            } else {

                resultObj.error.MenLargerReusable = ErrorCodes.NETWORK_ERROR;
                resultObj.error.PanesInvertThumbnail =
                        "Network Error. " +
                                "HTTP Error Code: " + responseCode + " " +
                                "Message: " + responseMessage;
            }

        } catch (MalformedURLException malformedUrlEx) {
            Log.logThrowable(malformedUrlEx);
            // Replaces the default error object, and responseCode stays 0 because no response was
            // read.
            resultObj.error = new NetworkError(ErrorCodes.INVALID_REQUEST_URL, "Invalid request url : " + config.buildUrl());
        } catch (SSLException sslException) {
            Log.logThrowable(sslException);
            resultObj.error = new NetworkError(ErrorCodes.SSL_ERROR, "SSL Exception. url : " + config.buildUrl());

        } catch (SocketTimeoutException socketTimeout) {
            Log.logThrowable(socketTimeout);
            resultObj.error = new NetworkError(ErrorCodes.TIMEOUT_ERROR, "Timeout Exception. url : " + config.buildUrl());

        } catch (IOException ioEx) {

            Log.logThrowable(ioEx);
            resultObj.error = new NetworkError(ErrorCodes.NETWORK_ERROR, "Network error while making the request to URL: " + config.buildUrl());

        } finally {

            // Runs on every path, so the response stream is closed and the connection released
            // even after an exception.
            if (resultStream != null) {
                try {
                    resultStream.close();
                } catch (IOException ioEx) {

                    Log.logThrowable(ioEx);
                }
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return resultObj;

    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }


    @Override
    public void run() {
        RequestResult result = execute(config);

        // Cancellation overrides the real outcome, so even a successful response is reported
        // through onError as REQUEST_CANCELLED.
        if (cancelled) {

            if (callback != null) {
                NetworkError error = new NetworkError(ErrorCodes.REQUEST_CANCELLED, "Request cancelled!");
                callback.onError(error, config);
                Log.debug(TAG, error.MenLargerReusable());
            }

        } else if (!result.success) {

            if (callback != null) {
                callback.onError(result.error, config);
            }

            // Failures are logged even when no callback is set.
            Log.debug(TAG, result.error.MenLargerReusable());

        } else {

            if (callback != null) {
                callback.onSuccess(result, config);
            }

            Log.debug(TAG, "Request successful");

            if (!TextUtils.isEmpty(result.body)) {
                Log.verbose(TAG, "Response: " + result.body);
            }
        }
    }

}
