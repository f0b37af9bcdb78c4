/*
 * Builds WPassword and WPKCS12Password objects from char arrays, a WSecureKeyPad or a
 * WPasswordAdapter. It also starts cert-PIN password creation by biometrics, pattern or PIN, each
 * reporting through WPasswordComplete. The biometric helper is kept in a field so
 * cancelCreateBiometrics can stop it. deleteCertPin asks the cert-PIN server to drop a stored
 * secret, using WDelfino's config and context.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.certpin.CertPinClient;
import com.bradezo.delfino.android.certpin.CertPinWithBiometrics;
import com.bradezo.delfino.android.certpin.CertPinWithPattern;
import com.bradezo.delfino.android.certpin.CertPinWithPin;
import com.bradezo.delfino.android.certpin.Storage;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.WSecureKeyPadException;

import java.util.Arrays;

public class WPasswordGenerator {
	public enum Mode { SET, GET };

	private CertPinWithBiometrics certPinWithBiometric = null;

	/**
	 * @param password character array password
	 * @return WPassword object
	 */
	public WPassword create(char[] password) {
		return new WPassword(WPasswordType.Password, password);
	}

	public WPKCS12Password createPKCS12Password(char[] password) {
		return new WPKCS12Password(password);
	}

	public void createWithBiometrics(WCertID certid, Mode mode, WPasswordComplete passwordComplete) throws WCryptoException{
		// Replaces any earlier helper without cancelling it, so only the latest one can be
		// cancelled.
		certPinWithBiometric = new CertPinWithBiometrics(mode);
		certPinWithBiometric.createPassword(certid, passwordComplete);
	}

	public void createWithPattern(WCertID certid, Mode mode, WSecureKeyPad secureKeyPad, WPasswordComplete passwordComplete) throws WCryptoException, WSecureKeyPadException{
		char[] pinPassword = secureKeyPad.getPassword();
		CertPinWithPattern certPinWithPattern = new CertPinWithPattern(pinPassword, mode);

		// The keypad array is zeroed before createPassword runs, so anything CertPinWithPattern
		// needs from it must be taken in its constructor.
		Arrays.fill(pinPassword, 0, pinPassword.length, (char) 0);
		certPinWithPattern.createPassword(certid, passwordComplete);
	}

	public void createWithPattern(WCertID certid, Mode mode, byte[] password, WPasswordComplete passwordComplete) throws WCryptoException{
		CertPinWithPattern certPinWithPattern = new CertPinWithPattern(password, mode);
		certPinWithPattern.createPassword(certid, passwordComplete);
	}

	public void createWithPin(WCertID certid, Mode mode, WSecureKeyPad secureKeyPad, WPasswordComplete passwordComplete) throws WCryptoException, WSecureKeyPadException{
		char[] pinPassword = secureKeyPad.getPassword();
		CertPinWithPin certPinWithPin = new CertPinWithPin(pinPassword, mode);

		// Same zeroing order as the pattern path: the keypad array is blank by the time
		// createPassword runs.
		Arrays.fill(pinPassword, 0, pinPassword.length, (char) 0);
		certPinWithPin.createPassword(certid, passwordComplete);
	}

	public void createWithPin(WCertID certid, Mode mode, char[] password, WPasswordComplete passwordComplete) throws WCryptoException{
		// The caller's array is not zeroed here; wiping it is left to the caller.
		CertPinWithPin passwordPin = new CertPinWithPin(password, mode);
		passwordPin.createPassword(certid, passwordComplete);
	}

	/**
	 * @param secureKeyPad WSecureKeyPad object
	 * @return WPassword object
	 * @throws WSecureKeyPadException
	 */
	public WPassword create(WSecureKeyPad secureKeyPad) throws WSecureKeyPadException {
		char[] p = secureKeyPad.getPassword();
		WPassword password ;

		password = new WPassword(WPasswordType.Password, p);

		// WPassword cloned p, so zeroing the keypad's array leaves the returned password intact.
		Arrays.fill(p, 0, p.length, (char) 0);
		return password;
	}
	public WPKCS12Password createPKCS12Password(WSecureKeyPad secureKeyPad) throws WSecureKeyPadException {
		char[] p = secureKeyPad.getPassword();
		WPKCS12Password password ;
		password = new WPKCS12Password(p);
		// The inner WPassword holds a clone, so this wipe removes only the keypad's copy.
		Arrays.fill(p, 0, p.length, (char) 0);
		return password;
	}
	/**
	 * @param passwordAdapter WPasswordAdapter object
	 * @return WPassword object
	 */
	public WPassword create(WPasswordAdapter passwordAdapter) {
		WPassword password;

		// The type comes from the adapter instead of being fixed to Password. The adapter's secret
		// is cloned and left for the adapter to wipe.
		password = new WPassword(passwordAdapter.getType(), passwordAdapter.getSecret());

		return password;
	}

	public void cancelCreateBiometrics(){
		if(certPinWithBiometric != null){
			certPinWithBiometric.cancelPassword();
			certPinWithBiometric = null;
		}
	}

	public void deleteCertPin(WCertID certID, WPasswordType passwordType) {
		String certpinType = null;
		WCertPinConfig certPinConfig = WDelfino.getCertPinConfig();
		// PIN, Pattern and Fingerprint map to server type strings. A null passwordType keeps
		// certpinType null and still sends the request, while any other type sends nothing.
		if(passwordType == WPasswordType.PIN) {
			certpinType = "PIN";
		} else if (passwordType == WPasswordType.Pattern){
			certpinType = "PATTERN";
		} else if (passwordType == WPasswordType.Fingerprint){
			certpinType = "BIOMETRICS";
		}

		// Needs WDelfino.initialize with a config, or nothing happens. Any exception from Storage
		// or the server call is discarded, so a failure is not reported to the caller.
		if(certPinConfig != null && (passwordType == null || certpinType != null)){
			try {
				Storage storage = new Storage(WDelfino.getContext());
				CertPinClient certPinClient = new CertPinClient(certPinConfig, storage.getId());
				certPinClient.deleteServerSecret(certID.getWCertificate(), certpinType);
			} catch (Exception e){

			}
		}
	}
}
