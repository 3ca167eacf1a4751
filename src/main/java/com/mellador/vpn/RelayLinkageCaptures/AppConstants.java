/*
 * Fixed build values read at startup: the version code goes to initialization, and the market and
 * debug flag go into the purchase configuration.
 */
package com.mellador.vpn.RelayLinkageCaptures;

public final class AppConstants {
  public static final String APPLICATION_ID = "com.world.wonder.vpn";
  public static final String COMMON_PACKAGE = "com.mellador.vpn.common";
  public static final String BUILD_TYPE = "release";
  public static final String MARKET = "gp";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1372;
  public static final String VERSION_NAME = "1.3.72";
  public static final String SERVER_CONFIG_NAME = "server_config";
}
