/*
 * Receives results: the PIN on success, or a status, a system error code and a message.
 */
package com.bradezo.pinsign25.biometric;

public interface BiometricCallback {
    void onSuccess(String pin);
    void onFailure(int statusCode, int errorCode, String message);
}
