/*
 * Holds cloud connection settings: three server addresses, an API key, an agent string and an
 * auto-connection flag defaulting to false.
 */
package com.bradezo.pinsign30.cloud;

import android.text.TextUtils;

import com.bradezo.pinsign25.android.AndroidPINsignException;

public class PINsignCloudConfig implements Cloneable {

  public String server1, server2, server0;
  public String apiKey;
  public String agent;
  public boolean allowAutoConnection = false;

  /**
   * Checks that all three servers and apiKey are non-empty. Any gap raises code 3002. agent and
   * allowAutoConnection are not checked.
   */
  public void valid() throws AndroidPINsignException {
    if (TextUtils.isEmpty(server0)|| TextUtils.isEmpty(server1) || TextUtils.isEmpty(server2)) {
      throw new AndroidPINsignException(3002, "Cloud is not initialized.");
    }

    if (TextUtils.isEmpty(apiKey)) {
      throw new AndroidPINsignException(3002, "Cloud is not initialized.");
    }
  }
}
