package com.zenrerix.nlogger.commons.utils;

import android.util.Log;

/** Log output of the logger SDK. */
public final class LogUtils {

  private static final String TAG = "NLogger";

  private LogUtils() {
  }

  public static void error(String message) {
    Log.e(TAG, message);
  }
}
