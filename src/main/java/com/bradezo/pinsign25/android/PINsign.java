package com.bradezo.pinsign25.android;

import com.bradezo.pinsign.comm.IRegisterUser;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.request2.PinSecretResponse;
import com.bradezo.pinsign25.request2.UpdateAuthResponse;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign30.cloud.model.CloudBerryInfo;
import com.bradezo.pinsign30.cloud.model.CloudDeviceInfo;
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo;
import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.WSecureKeyPadException;

import java.util.List;
import java.util.Map;

/**
 * PINsign API for Android
 */
public interface PINsign {
    /**
     * Maximum biometrics count
     */
	int MAX_BIO_COUNT = 5;

    /**
     * PINsign Android Version
     */
	static final String VERSION ="3.5.5";
    
    /**
     * Issue type
     */
	public static enum IssueType {
        /**
         * NEW and ADD are the only issue types.
         */
        NEW, ADD
    }       

    /**
     * Entry point type
     */
    public static enum EntryType {
        UNKNOWN, LOGIN, SIGN
    }
    
    /**
     * Sign type
     */
	public static enum SignType {
        SIGN,
        SIGNATURE
    }
    
    /**
     * Renew result
     */
    public static enum RenewResult {
        /**
         * Every constant passes a non-null literal, so value is never null. NONE carries an empty
         * string rather than null.
         */
        NONE(""),
        SUCCESS("success"),
        FAIL("fail");
        
        public final String value;      

        RenewResult(String value) {
            this.value = value;
        }

        /**
         * Returns the same string as the public final field. The two cannot drift apart because
         * the field is assigned once in the constructor.
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * PIN Verification Listener
     */
    public static interface VerifyPinCompleteListener {
    	/**
         * An event callback when PIN Verification is successful
         */
    	public void success();
    	
    	/**
         * An event callback when PIN Verification is failed
         */
    	public void fail(String certId, AndroidPINsignException exception);
    }
    
    /**
     * PIN Register Listener
     */
    public static interface RegisterPinCompleteListener {
        /**
         * Each listener declares its own nested ResultCode, so OK here is a different type from OK
         * in any other listener. Codes cannot be passed from one listener to another.
         */
        public enum ResultCode {
			OK, CANCEL, REGISTER_FAIL
		}

        /**
         * An event callback when PIN is registered successfully
         * @param resultCode
         * @param berryInfo
         */
		public void success(ResultCode resultCode, BerryInfo berryInfo);

		/**
         * An event callback when PIN is failed to be registered
         * @param resultCode
         * @param certId
         * @param exception
         */
		public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * PIN Change Listener
     */
    public static interface ChangePinCompleteListener {
        public enum ResultCode {
            OK, CANCEL, CHANGE_FAIL
        }

        /**
         * An event callback when PIN is changed successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when PIN is failed to be changed
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
	}

    /**
     * Pattern Change Listener
     */
    public static interface ChangePatternCompleteListener {
        public enum ResultCode {
			OK, CANCEL, CHANGE_FAIL
		}

        /**
         * An event callback when Pattern is changed successfully
         * @param resultCode
         * @param message
         */
        public void success(ResultCode resultCode, String message);

        /**
         * An event callback when Pattern is failed to be changed
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Biometrics Register Listener
     */
    public interface RegisterBiometricsCompleteListener {
        public enum ResultCode {
			OK, CANCEL, REGISTER_FAIL
		}

        /**
         * An event callback when Biometrics is registered successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when Biometrics is failed to be registered
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Pattern Register Listener
     */
    public interface RegisterPatternCompleteListener {
        public enum ResultCode {
			OK, CANCEL, REGISTER_FAIL
		}

        /**
         * An event callback when Pattern is registered successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when Pattern is failed to be registered
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * External Auth Register Listener
     */
    public static interface RegisterExternalAuthCompleteListener {
        public enum ResultCode {
			OK, CANCEL, REGISTER_FAIL
		}

        /**
         * An event callback when External Auth is registered successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when External Auth is failed to be registered
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Biometrics Unregister Listener
     */
    public interface UnRegisterBiometricsCompleteListener {
        public enum ResultCode {
			OK, CANCEL, UNREGISTER_FAIL
		}

        /**
         * An event callback when Biometrics is unregistered successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when Biometrics is failed to be unregistered
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Pattern Unregister Listener
     */
    public interface UnRegisterPatternCompleteListener {
        public enum ResultCode {
			OK, CANCEL, UNREGISTER_FAIL
		}

        /**
         * An event callback when Pattern is unregistered successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when Pattern is failed to be unregistered
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * External Auth Unregister Listener
     */
    public interface UnRegisterExternalAuthCompleteListener {
        public enum ResultCode {
			OK, CANCEL, UNREGISTER_FAIL
		}

        /**
         * An event callback when External Auth is unregistered successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when External Auth is failed to be unregistered
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Certificate Revocation Listener
     */
    public interface RevokeCompleteListener {
        public enum ResultCode {
			OK, CANCEL, REVOKE_FAIL
		}

        /**
         * An event callback when the certificate is revoked successfully
         * @param resultCode
         * @param message
         */
        public void success(ResultCode resultCode, String message);

        /**
         * An event callback when the certificate is failed to be revoked
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Biometrics NonceMac Generation Listener
     */
    public interface BiometricNonceMacCompleteListener {
        /**
         * On success this listener hands back the Nonce-MAC as a JSON string, not a BerryInfo.
         */
        public enum ResultCode {
			OK, CANCEL, FAIL
		}

        /**
         * An event callback when the Nonce-MAC generation with biometrics is successful
         * @param resultCode
         * @param jsonNonceMac
         */
        public void success(ResultCode resultCode, String jsonNonceMac);

        /**
         * An event callback when the Nonce-MAC generation with biometrics is failed
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * PIN Reset Listener
     */
    public interface ResetPinCompleteListener {
        public enum ResultCode {
			OK, CANCEL, FAIL
		}

        /**
         * An event callback when PIN is reset successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when PIN is failed to be reset
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * PIN Version Check Listener
     */
    public static interface CheckPinVersionListener {
    	/**
    	 * An event callback when PIN Version Verification is completed
    	 * @param berrySecVersion
    	 * @param message
         * @param exception
    	 */
    	public void complete(int berrySecVersion, String message, AndroidPINsignException exception);
    }

    /**
     * Certificate Issue Listener
     */
    public static interface IssueCompleteListener {
        public enum ResultCode {
			OK, CANCEL, ISSUE_FAIL
		}

        /**
         * An event callback when The certificate is issued successfully
         * @param resultCode
         * @param berryInfo
         */
        public void success(ResultCode resultCode, BerryInfo berryInfo);

        /**
         * An event callback when The certificate is failed to be issued
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Certificate Update Listener
     */
    public static interface UpdateAuthCompleteListener {
        /**
         * This result set has no CANCEL, so an update ends only in OK or FAIL.
         */
        public enum ResultCode {
			OK, FAIL
		}

        /**
         * An event callback when The certificate is updated successfully
         * @param resultCode
         * @param response
         * @param berryInfo
         */
        public void success(ResultCode resultCode, UpdateAuthResponse response, BerryInfo berryInfo);

        /**
         * An event callback when The certificate is failed to be updated
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Sign Listener
     */
    public static interface SignCompleteListener {
        public enum ResultCode {
			OK, CANCEL, SIGN_FAIL
		}

        /**
         * An event callback when Data for signing is signed successfully
         * @param resultCode
         * @param signResult
         */
        public void success(ResultCode resultCode, SignResult signResult);

        /**
         * An event callback when Data for signing is failed to be signed
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    /**
     * Certificate Renew Listener
     */
    public static interface RenewCompleteListener {
        /**
         * An event callback when The certificate is renewed
         * @param berryInfo
         */
    	public void onComplete(boolean renewed, BerryInfo berryInfo, AndroidPINsignException exception);
    }

    /**
     * Digital Signature Verification Listener
     */
    public interface VerifyCompleteListener {
        /**
         * Verification answers through one onComplete instead of separate success and fail
         * callbacks. GOOD, REVOKED and UNKNOWN all arrive the same way, so callers branch on
         * resultCode and also check the exception argument.
         */
        public enum ResultCode {
			GOOD, FAIL, REVOKED, UNKNOWN
		}

        /**
         * An event callback when Digital Signature is verified
         * @param resultCode
         * @param userDN
         * @param exception
         */
        public void onComplete(ResultCode resultCode, String userDN, AndroidPINsignException exception);
    }

    /**
     * Certificate Register Listener
     */
    public interface RegisterCertificateCompleteListener {
        /**
         * Like UpdateAuthCompleteListener, certificate registration has no CANCEL outcome.
         */
        public enum ResultCode {
			OK, REGISTER_FAIL
		}

        /**
         * An event callback when The certificate is registered successfully
         * @param resultCode
         * @param response
         * @param berryInfo
         */
        public void success(ResultCode resultCode, PinSecretResponse response, BerryInfo berryInfo);

        /**
         * An event callback when The certificate is failed to be registered
         * @param resultCode
         * @param certId
         * @param exception
         */
        public void fail(ResultCode resultCode, String certId, AndroidPINsignException exception);
    }

    String getDeviceId(String type);
    /**
     * Unlike most calls here, briefSign is synchronous. It returns the signature bytes directly
     * and reports failure by throwing instead of through a listener.
     */
    byte[] briefSign(String data) throws AndroidPINsignException;
    
    boolean isDeviceBiometricsSupport();
    boolean isNewEnrollBiometrics();
    boolean isExistBiometrics();
    void cancelBiometrics();
    void cancelRegisterBiometrics();
    
    boolean isKeyguardSecure();
    
    void setCommHandler(ICommHandler commHandler); 
    void setExtraHeaders(Map<String, String> headers); 
    
    void setCertExtraInfos(Map<String, String> map);
		
	/**
	 * Most flows come in pairs. The WSecureKeyPad overload declares WSecureKeyPadException because
	 * it reads the PIN from the secure keypad. The char[] overload takes the PIN directly and
	 * declares no checked exception.
	 */
	void issueNew(
			final String id, final String name, final String password, 
			final WSecureKeyPad keyPad, final IssueCompleteListener listener) throws WSecureKeyPadException;

	void issueNew(
			final String id, final String name, final String password, 
			final char[] pin, final IssueCompleteListener listener);
	
	/**
	 * The external-auth variants take a sessionId where the other overloads take a PIN or keypad.
	 */
	void issueNewWithExternalAuth(
			final String id, final String name, final String password, 
			final String sessionId, IssueCompleteListener listener);

	void issueAdd(
			final String id, final String name, final String password, 
			final WSecureKeyPad keyPad, final IssueCompleteListener listener) throws WSecureKeyPadException;

	void issueAdd(
			final String id, final String name, final String password, 
			final char[] pin, final IssueCompleteListener listener);
	
	void issueAddWithExternalAuth(
			final String id, final String name, final String password, 
			final String sessionId, IssueCompleteListener listener);

	/**
	 * JWS issuance starts from an existing BerryInfo and an IRegisterUser rather than from id,
	 * name and password.
	 */
	void issueNewWithJws(
			final BerryInfo berryInfo, final WSecureKeyPad keyPad, 
			IRegisterUser custom, final IssueCompleteListener listener) throws WSecureKeyPadException;

	void issueNewWithJws(
			final BerryInfo berryInfo, final char[] pin, 
			IRegisterUser custom, final IssueCompleteListener listener);

	/**
	 * renew reports through a single onComplete carrying a renewed flag and an exception, not
	 * through success and fail.
	 */
	void renew(BerryInfo berryInfo, WSecureKeyPad keyPad, RenewCompleteListener listener) throws WSecureKeyPadException;
	void renew(BerryInfo berryInfo, char[] pin, RenewCompleteListener listener);

	void registerBiometrics(
			final BerryInfo berryInfo, final WSecureKeyPad keyPad,
			final RegisterBiometricsCompleteListener listener) throws WSecureKeyPadException;

	void registerBiometrics(
			final BerryInfo berryInfo, final char[] pin,
			final RegisterBiometricsCompleteListener listener);

	void registerExternalAuth(
			final BerryInfo berryInfo, final WSecureKeyPad keyPad, final String sessionId,
			final RegisterExternalAuthCompleteListener listener) throws WSecureKeyPadException;

	void registerExternalAuth(
			final BerryInfo berryInfo, final char[] pin, final String sessionId,
			final RegisterExternalAuthCompleteListener listener);

	void registerPattern(
			final BerryInfo berryInfo, final WSecureKeyPad keyPad, final String pattern,
			final RegisterPatternCompleteListener listener) throws WSecureKeyPadException;

	void registerPattern(
			final BerryInfo berryInfo, final char[] pin, final String pattern,
			final RegisterPatternCompleteListener listener);

	void registerPin(
			BerryInfo berryInfo, final String id, final char[] oldpin,
			final RegisterPinCompleteListener listener);

	void registerPin(
			BerryInfo berryInfo, final String id, final WSecureKeyPad pinPad,
			final RegisterPinCompleteListener listener) throws WSecureKeyPadException;

	/**
	 * Deprecated. This variant takes neither a PIN nor a keypad.
	 */
	@Deprecated
	void resetPin(BerryInfo berryInfo, ResetPinCompleteListener listener);

	void verify(BerryInfo selBerryinfo, String data, VerifyCompleteListener listener);

	void revoke(BerryInfo selBerryinfo, RevokeCompleteListener listener);
	
	/**
	 * Same as the two-argument revoke, but also carries a caller-supplied reason string.
	 */
	void revoke(BerryInfo selBerryinfo, String reason, RevokeCompleteListener listener);

	BerryInfo getBerryInfo(String dn);

	void changePin(
			BerryInfo berryInfo, WSecureKeyPad oldPad, WSecureKeyPad pinPad,
			ChangePinCompleteListener listener) throws WSecureKeyPadException;

	/**
	 * This char[] overload declares AndroidPINsignException, while the keypad overload declares
	 * only WSecureKeyPadException. Callers must handle a different checked exception for each.
	 */
	void changePin(
			BerryInfo berryInfo, char[] oldPin, char[] pin,
			ChangePinCompleteListener listener) throws AndroidPINsignException;
	
	void unregisterBiometrics(BerryInfo selBerryinfo, UnRegisterBiometricsCompleteListener listener);
	
	void unregisterPattern(BerryInfo selBerryinfo, UnRegisterPatternCompleteListener listener);
	
	void unregisterExternalAuth(BerryInfo selBerryinfo, UnRegisterExternalAuthCompleteListener listener);
	
	/**
	 * The no-argument form takes no dn; the overload below checks a specific dn.
	 */
	boolean isRegisteredDevice();

	boolean isRegisteredDevice(String dn);

	BerryInfo[] list();

	BerryInfo[] list(CertFilter filter);

	/**
	 * PIN-based login takes an encpin alongside the PIN source. The biometrics, pattern and
	 * external-auth logins take a nonce instead.
	 */
	void login(
			final BerryInfo berryInfo, final String userCode, final String encpin,
			final WSecureKeyPad pinPad, SignCompleteListener listener) throws WSecureKeyPadException;

	void login(
			final BerryInfo berryInfo, final String userCode, final String encpin,
			final char[] pin, SignCompleteListener listener);

	void loginWithExternalAuth(
			final BerryInfo berryInfo, final String userCode, final String bioSignMac,
			final String nonce, SignCompleteListener listener);

	void loginWithBiometrics(
			final BerryInfo berryInfo, final String userCode, final String nonce,
			SignCompleteListener listener);

	void loginWithPattern(
			final BerryInfo berryInfo, final String userCode, final String pattern,
			final String nonce, SignCompleteListener listener);

	/**
	 * userCode and msg are both Strings, so swapped arguments still compile.
	 */
	void sign(
			final BerryInfo berryInfo, final String userCode, final String msg,
			final WSecureKeyPad pinPad, SignCompleteListener listener)	throws WSecureKeyPadException;

	void sign(
			final BerryInfo berryInfo, final String userCode, final String msg,
			final char[] pin, SignCompleteListener listener);

	/**
	 * The List<byte[]> overloads put msg before userCode, the reverse of the String overloads, and
	 * add a SignOption.
	 */
	void sign(
			final BerryInfo berryInfo, final List<byte[]> msg, final String userCode,
			final WSecureKeyPad pinPad, SignOption option, final SignCompleteListener listener) throws WSecureKeyPadException;

	void sign(
			final BerryInfo berryInfo, final List<byte[]> msg, final String userCode,
			final char[] pin, SignOption option, final SignCompleteListener listener);

	void signWithExternalAuth(
			final BerryInfo berryInfo, final String userCode, final String msg,
			final String bioSignMac, final SignCompleteListener listener);

	void signWithBiometrics(
			final BerryInfo berryInfo, final String userCode, final String msg,
			final SignCompleteListener listener);

	void signWithPattern(
			final BerryInfo berryInfo, final String userCode, final String msg,
			final String pattern, final SignCompleteListener listener);

	void signWithExternalAuth(
			final BerryInfo berryInfo, final List<byte[]> msg, final String userCode,
			final String bioSignMac, final SignOption option, final SignCompleteListener listener);

	void signWithBiometrics(
			final BerryInfo berryInfo, final List<byte[]> msg, final String userCode,
			final SignOption option, final SignCompleteListener listener);

	void signWithPattern(
			final BerryInfo berryInfo, final List<byte[]> msg, final String userCode,
			final String pattern, final SignOption option, final SignCompleteListener listener);

	/**
	 * signature works on a hash the caller has already computed and takes no userCode.
	 */
	void signature(
			BerryInfo berryInfo, byte[] hash, WSecureKeyPad pinPad,
			SignCompleteListener listener) throws WSecureKeyPadException;

	void signature(
			BerryInfo berryInfo, byte[] hash, char[] pin,
			SignCompleteListener listener);

	void signatureWithExternalAuth(
			BerryInfo berryInfo, byte[] hash, String bioSignMac,
			SignCompleteListener listener);

	void signatureWithBiometrics(
			BerryInfo berryInfo, byte[] hash, SignCompleteListener listener);

	void signatureWithPattern(
			BerryInfo berryInfo, byte[] hash, String pattern,
			SignCompleteListener listener);

	void checkPinVersion(BerryInfo selBerryinfo, boolean changeVersion, CheckPinVersionListener listener);
	
	/**
	 * This is the only asynchronous Nonce-MAC generator. The boolean comes back from the call and
	 * the MAC arrives through the listener. The pattern and PIN variants return the MAC string
	 * directly.
	 */
	boolean generateNonceMacBiometrics(BerryInfo selBerryinfo, String nonce, BiometricNonceMacCompleteListener listener);
	/**
	 * pattern and nonce are both Strings, so swapped arguments compile silently.
	 */
	String generateNonceMacPattern(String pattern, String nonce);
	/**
	 * Argument order is reversed from generateNonceMacPattern: the nonce comes first here.
	 */
	String generateNonceMacPin(String nonce, char[] pin);
	
	void verifyPin(BerryInfo selBerryinfo, WSecureKeyPad padPin, VerifyPinCompleteListener listener) throws WSecureKeyPadException;
	void verifyPin(BerryInfo selBerryinfo, char[] pin, VerifyPinCompleteListener listener);

	/**
	 * Both remove and resetData return a boolean and can also throw, so callers must handle both
	 * outcomes.
	 */
	boolean remove(BerryInfo berryInfo) throws AndroidPINsignException;
	boolean resetData() throws AndroidPINsignException;
	
	PINsignConfig getConfig();

	/**
	 * Cloud calls report through a CloudEventListener typed by their result. Operations with no
	 * result use Void.
	 */
	void cloudConnect(CloudEventListener<CloudStatusInfo> listener);
	void downloadBerryFormCloud(CloudBerryInfo berryInfo, char[] pin, CloudEventListener<BerryInfo> listener);
	void releaseAutoConnect();
	void cloudDisconnect();
	void cloudCheckStatus(CloudEventListener<CloudStatusInfo> listener);
	void registerDevice(String token,String phoneNo, String deviceName, CloudEventListener<CloudStatusInfo> listener);
	void unregisterDevice(CloudEventListener<Void> listener);
	void deleteDeviceFromCloud(CloudDeviceInfo deviceInfo, CloudEventListener<Void> listener);
	void updateDeviceNameFromCloud(CloudDeviceInfo deviceInfo, String deviceName, CloudEventListener<CloudDeviceInfo> listener);
	void uploadBerryToCloud(BerryInfo selBerry, char[] pin, CloudEventListener<Void> listener);
	void deleteBerryFromCloud(CloudBerryInfo berryInfo, CloudEventListener<Void> listener);

	/**
	 * Keypad overloads of the cloud transfer calls; they declare WSecureKeyPadException like the
	 * other keypad overloads.
	 */
	void downloadBerryFormCloud(CloudBerryInfo berryInfo, WSecureKeyPad padPin, CloudEventListener<BerryInfo> listener) throws WSecureKeyPadException;
	void uploadBerryToCloud(BerryInfo selBerry, WSecureKeyPad padPin, CloudEventListener<Void> listener) throws WSecureKeyPadException;
}
