package LorleLio.HumanInvertThumbnail.MenLargerReusable;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bribeza.base";
  public static final String BUILD_TYPE = "release";
}
