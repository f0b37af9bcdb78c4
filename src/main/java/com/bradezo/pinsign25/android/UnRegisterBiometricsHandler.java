/*
 * Completes the biometric unregistration that BioSignAuthCallback triggers after 5 failures. Both
 * outcomes call AndroidPINsignImpl.refreshFingerprintAuth with the failure count and the sign
 * listener. Success passes the returned BerryInfo, while failure passes the owner's berry.
 */
package com.bradezo.pinsign25.android;

public final class UnRegisterBiometricsHandler implements PINsign.UnRegisterBiometricsCompleteListener {

	public final BioSignAuthCallback owner;
	public final int failCount;

	public UnRegisterBiometricsHandler(BioSignAuthCallback owner, int failCount) {
		this.owner = owner;
		this.failCount = failCount;
	}

	@Override
	public final void success(PINsign.UnRegisterBiometricsCompleteListener.ResultCode resultCode, BerryInfo bi) {
		AndroidPINsignImpl.refreshFingerprintAuth(owner.signer, bi, failCount, owner.listener);
	}

	@Override
	public final void fail(PINsign.UnRegisterBiometricsCompleteListener.ResultCode resultCode, String message, AndroidPINsignException e) {
		AndroidPINsignImpl.refreshFingerprintAuth(owner.signer, owner.berry, failCount, owner.listener);
	}

}
