/*
 * Runs certificate renewal as a Runnable and posts the outcome through a Handler, so the blocking
 * CMP exchange can run off the handler's thread while the callback runs on it. The data field is
 * the unsigned token that renewCert passes to the berry's signer.
 */
package com.bradezo.pinsign25.auth;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.wcrypto.WCertificate;

public final class RenewTask implements Runnable {

	public final IPINsignStore store;
	public final BerryInfo info;
	public final byte[] data;
	public final String url;
	public final String encodedCertificate;
	public final Handler handler;
	public final CertCallback callback;

	public RenewTask(IPINsignStore store,
					 BerryInfo info,
					 byte[] data,
					 String url,
					 String encodedCertificate,
					 Handler handler,
					 CertCallback callback) {
		this.store = store;
		this.info = info;
		this.data = data;
		this.url = url;
		this.encodedCertificate = encodedCertificate;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			// renewCert turns its library errors into AndroidPINsignException, so each of those
			// outcomes posts either the success runnable or the failure runnable.
			WCertificate certificate = CertManager.renewCert(this.store, this.info, this.data, this.url, this.encodedCertificate);
			this.handler.post(new RenewSuccessRunnable(this, certificate));
		} catch (AndroidPINsignException e) {
			this.handler.post(new RenewFailureRunnable(this, e));
		}

	}
}
