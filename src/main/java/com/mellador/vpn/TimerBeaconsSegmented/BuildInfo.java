/*
 * Holds build-wide constants; as static final primitives and strings they are inlined into callers
 * at compile time, so a changed value reaches only classes that are recompiled.
 */
package com.mellador.vpn.TimerBeaconsSegmented;

/**
 * Build metadata constants: version, channel and build type.
 */
public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String CHANNEL = "gp";
    public static final String CHAT_PACKAGE_NAME = "com.mellador.vpn.chat";
    public static final String VERSION_NAME = "1.3.72";
    public static final int VERSION_CODE = 1372;
    public static final String APPLICATION_ID = "com.world.wonder.vpn";
    public static final String BUILD_TYPE = "release";
    public static final String SERVER_CONFIG_KEY = "server_config";
}
