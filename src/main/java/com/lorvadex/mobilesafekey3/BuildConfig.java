package com.lorvadex.mobilesafekey3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorvadex.mobilesafekey3";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.lorvadex.mobilesafekey3";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.13.0";
  public static final boolean ENABLE_FLAG_1 = true;
  public static final boolean ENABLE_FLAG_2 = true;
  public static final boolean ENABLE_FLAG_3 = false;
  public static final boolean ENABLE_FLAG_4 = false;
  public static final boolean ENABLE_FLAG_5 = false;
}
