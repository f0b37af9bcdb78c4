/*
 * Runs CertInstaller.install on an AsyncTask background thread and hands any CertException back as
 * the task result rather than throwing it.
 */
package com.unboundid.crypto2;

import android.os.AsyncTask;

import java.security.cert.X509Certificate;

public final class CertInstallTask
	extends AsyncTask<Void, Void, Throwable>
{
	public final X509Certificate certificate;

	public CertInstallTask(X509Certificate certificate) {
		this.certificate = certificate;
	}

	@Override
	public final Throwable doInBackground(Void ... params) {
		try {
			CertInstaller.install(certificate);
			// A null result means the install succeeded.
			return null;
		} catch (CertException e) {
			e.printStackTrace();
			// A non-null result is the caught exception, after its stack trace is printed.
			return e;
		}
	}
}
