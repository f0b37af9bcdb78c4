/*
 * Delivers an issue failure to the task's callback with a null certificate, on whichever thread
 * runs the posted Runnable.
 */
package com.bradezo.pinsign25.auth;

import com.bradezo.pinsign25.android.AndroidPINsignException;

public final class IssueFailureRunnable implements Runnable {

	public final IssueTask task;
	public final AndroidPINsignException error;

	public IssueFailureRunnable(IssueTask task, AndroidPINsignException error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		this.task.callback.onResult(null, this.error);
	}
}
