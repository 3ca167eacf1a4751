package com.mellador.vpn;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.world.wonder.vpn";

  public static final String APP_PACKAGE_NAME = "com.world.wonder.vpn";

  public static final String BUILD_TYPE = "release";

  public static final String CNL = "gp";

  public static final int VERSION_CODE = 1947;

  public static final String VERSION_NAME = "1.9.47";

  public static final String PUBLISH_TS_IN_SENCOND = "1748245176";
}
