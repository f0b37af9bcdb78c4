/*
 * Callback pair that receives either a typed result or an AndroidPINsignException.
 */
package com.bradezo.pinsign30.cloud;

import com.bradezo.pinsign25.android.AndroidPINsignException;

public interface CloudEventListener<R> {

  void onSuccess(R result);

  void onFailure(AndroidPINsignException exception);
}
