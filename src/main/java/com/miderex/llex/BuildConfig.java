package com.miderex.llex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.miderex.llex";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2021;
  public static final String VERSION_NAME = "2.0.21";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "36413330354236";
}
