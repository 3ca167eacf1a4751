/*
 * Holds fixed build constants: the application and package identifiers, build type, flavor, debug
 * flag, a build time string and the version code and name.
 */
package com.mellador.vpn;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.world.wonder.vpn";
    public static final String BUILD_TIME = "1699952065";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "gp";
    public static final String PACKAGE_NAME = "com.world.wonder.vpn";
    public static final int VERSION_CODE = 1425;
    public static final String VERSION_NAME = "1.4.25";
}
