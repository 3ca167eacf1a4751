/*
 * Extends RequestConfig with identity headers written straight into the inherited header map.
 * computeAuthId derives the auth-id value, and addAuthParams sends it along with the raw inputs it
 * was computed from.
 */
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

import android.text.TextUtils;

import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AuthRequestConfig extends RequestConfig {

    public static String computeAuthId(String packageName, String advtId, long timestamp) {

        String authId = "";

        try {
            String prefix = "";
            String postfix = "";
            // Only the first and last five characters of the advertising id are used, so
            // abcdefghijkl gives abcde and hijkl. A null or empty id adds nothing, and an id
            // shorter than five characters makes substring throw, which is logged and leaves
            // authId empty.
            if (!TextUtils.isEmpty(advtId)) {
                prefix = advtId.substring(0, 5);
                postfix = advtId.substring(advtId.length() - 5, advtId.length());
            }

            Date currDate = new Date(timestamp);

            // The fixed UTC zone and US locale make the same timestamp give the same
            // seconds:minutes:hours:year:month:day string on every device.
            SimpleDateFormat dateFormat = new SimpleDateFormat("ss:mm:HH:yyyy:MM:dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            authId = Util.sha1Hex(prefix + postfix + packageName + dateFormat.format(currDate));
        } catch (Exception exc) {
            Log.logThrowable(exc);
        }

        return authId;
    }

    public void setCountryCode(String countryCode) {
        if(!TextUtils.isEmpty(countryCode)) {
            getHeaders().put("country-code", countryCode);
        }
    }

    public void addAuthParams(String packageName,
                              String advtId,
                              long timestamp,
                              String deviceId) {

        // The same timestamp feeds the hash and the timestamp header, which is sent as its decimal
        // string.
        String authId = computeAuthId(packageName, advtId, timestamp);
        getHeaders().put("auth-id", authId);
        getHeaders().put("package-name", packageName);
        getHeaders().put("timestamp", timestamp + "");
        getHeaders().put("advt-id", advtId);
        getHeaders().put("device-id", deviceId);
    }

}
