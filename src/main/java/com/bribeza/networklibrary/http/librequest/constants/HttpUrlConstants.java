package com.bribeza.networklibrary.http.librequest.constants;

import com.bribeza.networklibrary.initializer.config.HttpConfigManager;

/**
 * Header names and endpoint URLs on the configured hosts. The URL fields are built when the class
 * is first used, so HttpConfigManager.init must have run by then.
 */
public class HttpUrlConstants {
    public static final String HEADER_YOLO_AUTH = "X-Yolo-Auth";
    public static final String HEADER_COMMON_AUTH = "Authorization";
    public static final String HEADER_X_TOKEN = "x-token";

    public static final String CFG_AD = business("api/cfg/cloud");
    public static final String CFG_NEW_USER = business("api/cfg/servers/new");
    public static final String CFG_OLD_USER = business("api/cfg/servers/old");
    public static final String INSTALL_CALL = business("api/install/call");
    public static final String APP_ENABLE = business("api/app/enable");

    public static String signInByVisitor() {
        return business("api/user/visitor");
    }

    private static String business(String path) {
        String host = HttpConfigManager.INSTANCE.getBusinessHost();
        return host.endsWith("/") ? host + path : host + "/" + path;
    }
}
