package LorleLio.FeetRejectSubgroup.MenLargerReusable;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.telsavio.telsavio";
  public static final String TEST_PACKAGE_NAME = "test.telsavio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gp";
}
