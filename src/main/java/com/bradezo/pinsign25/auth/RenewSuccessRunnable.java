/*
 * Delivers a renewed certificate to the task's callback with a null error, on whichever thread
 * runs the posted Runnable.
 */
package com.bradezo.pinsign25.auth;

import com.bradezo.wcrypto.WCertificate;

public final class RenewSuccessRunnable implements Runnable {

	public final RenewTask task;
	public final WCertificate certificate;

	public RenewSuccessRunnable(RenewTask task, WCertificate certificate) {
		this.task = task;
		this.certificate = certificate;
	}

	@Override
	public final void run() {
		this.task.callback.onResult(this.certificate, null);
	}
}
