package com.galtarex.video;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.galtarex.video";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.1.27";
  public static final int VERSION_CODE = 27;
  public static final boolean LOG_DEBUG = true;
}
