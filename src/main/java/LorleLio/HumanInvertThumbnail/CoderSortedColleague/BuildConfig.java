package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

/**
 * Compile-time constants are copied into callers, so changing one needs those callers rebuilt.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.bribeza.storage";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
  public static final String CHANNEL = "gp";
  public static final String PACKAGE_NAME = "com.bribeza.storage";
}
