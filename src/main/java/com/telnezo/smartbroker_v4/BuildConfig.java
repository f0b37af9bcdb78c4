package com.telnezo.smartbroker_v4;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telnezo.smartbroker_v4";
  public static final String BUILD_TYPE = "release";
  public static final String ENCODING = "UTF-8";
  public static final String FLAVOR = "TSB";
  public static final String authority = "com.telnezo.smartbroker.dataprovider.TSB";
}
