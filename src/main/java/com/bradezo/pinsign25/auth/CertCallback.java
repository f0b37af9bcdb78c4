/*
 * Receives a task's outcome: either a certificate with a null error, or null with the error.
 */
package com.bradezo.pinsign25.auth;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.wcrypto.WCertificate;

public interface CertCallback {
	void onResult(WCertificate certificate, AndroidPINsignException exception);
}
