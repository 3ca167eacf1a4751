package com.mellador.vpn.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String CNL = "gp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1947;
  public static final String VERSION_NAME = "1.9.47";
  public static final String APP_PACKAGE_NAME = "com.world.wonder.vpn";
  public static final String LIBRARY_PACKAGE_NAME = "com.mellador.vpn.common";
}
