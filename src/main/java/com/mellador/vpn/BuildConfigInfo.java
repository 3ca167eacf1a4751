/*
 * Holds build constants: debug off, the application and package id, the release build type, the
 * version name and code, a build timestamp string and the distribution channel.
 */
package com.mellador.vpn;

public final class BuildConfigInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.world.wonder.vpn";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.3.72";
  public static final int VERSION_CODE = 1372;
  public static final String PACKAGE_NAME = "com.world.wonder.vpn";
  public static final String BUILD_TIMESTAMP = "1693225567";
  public static final String CHANNEL = "gp";
}
