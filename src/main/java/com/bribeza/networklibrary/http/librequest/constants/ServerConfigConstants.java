/*
 * Reads the HMAC-MD5 key of the business or the common host config from HttpConfigManager at each
 * call, so it follows the current config.
 */
package com.bribeza.networklibrary.http.librequest.constants;

import com.bribeza.networklibrary.initializer.config.HttpConfigManager;

public class ServerConfigConstants {
    public static String getAuthorizationHmacMd5Key() {
        return HttpConfigManager.INSTANCE.getBusinessHttpConfigModel().getHmacMd5Key();
    }

    public static String getCommonAuthorizationHmacMd5Key() {
        return HttpConfigManager.INSTANCE.getCommonHttpConfigModel().getHmacMd5Key();
    }
}
