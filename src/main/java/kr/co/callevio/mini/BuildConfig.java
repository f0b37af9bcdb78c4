package kr.co.callevio.mini;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "kr.co.callevio.mini";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final String serverUrl = "https://inapp.service.example";
  public static final String efdsGetUrl = "coll.service.example";
  public static final int efdsGetPort = 443;
  public static final String netfunnelUrl = "eupm.service.example:2443";
  public static final String eumUrl = "https://eupm.service.example:7443";
  public static final String aesInitVector = "hIPiZzW9zdOuMxce";
}
