/*
 * Runs certificate issuance as a Runnable and posts the outcome through a Handler, so the blocking
 * CMP exchange can run off the handler's thread while the callback runs on it. The fields carry
 * issueCert2's arguments unchanged, plus the handler and callback.
 */
package com.bradezo.pinsign25.auth;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.wcrypto.WCertificate;

public final class IssueTask implements Runnable {

	public final IPINsignStore store;
	public final String url;
	public final String encodedCertificate;
	public final String requestData;
	public final String password;
	public final Handler handler;
	public final CertCallback callback;

	public IssueTask(IPINsignStore store,
					 String url,
					 String encodedCertificate,
					 String requestData,
					 String password,
					 Handler handler,
					 CertCallback callback) {
		this.store = store;
		this.url = url;
		this.encodedCertificate = encodedCertificate;
		this.requestData = requestData;
		this.password = password;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			// issueCert2 turns its library errors into AndroidPINsignException, so each of those
			// outcomes posts either the success runnable or the failure runnable.
			WCertificate certificate = CertManager.issueCert2(this.store, this.url, this.encodedCertificate, this.requestData, this.password);
			this.handler.post(new IssueSuccessRunnable(this, certificate));
		} catch (AndroidPINsignException e) {
			this.handler.post(new IssueFailureRunnable(this, e));
		}

	}
}
