/*
 * Produces a cert PIN password from a fingerprint instead of a typed secret. createPassword saves
 * the certificate id and callback, and initAuthenticator checks that the device is ready, then
 * starts either a BiometricPrompt or a FingerprintManager authenticator. The
 * BiometricAuthenticatorCallback methods turn the result into a call on the saved
 * WPasswordComplete. On success, the returned keystore signature is fed to generateSecret. One
 * CancellationSignal per instance is shared by both paths, and its cancel listener works with the
 * errorCancelled flag to decide whether a cancel is reported as a user cancel.
 */
package com.bradezo.delfino.android.certpin;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.util.Arrays;

public class CertPinWithBiometrics extends CertPin
    implements BiometricAuthenticatorCallback
{
    /**
     * In SET mode the authenticators create a new keystore key (createNew true); the mode is also
     * passed to generateSecret.
     */
    private WPasswordGenerator.Mode mode;
    /**
     * Created once per instance and handed to whichever authenticator runs; it is set to null once
     * cancelled, both by the listener and by cancelPassword.
     */
    private CancellationSignal cancellationSignal;
    /**
     * True while this class starts a cancel itself (cancelPassword or a lockout), so the cancel
     * listener skips its own user-cancel report; the listener resets it to false.
     */
    private boolean errorCancelled = false;
    /**
     * cid and complete are saved by createPassword because the authentication callbacks arrive
     * later without them.
     */
    private WCertID cid;
    private WPasswordComplete complete;

    public CertPinWithBiometrics(WPasswordGenerator.Mode mode) throws WCryptoException {
        super();
        this.mode = mode;
        cancellationSignal = new CancellationSignal();
        // Reports WERR_CERTPIN_BIO_USER_CANCEL only when createPassword has run (cid and complete
        // set) and this class did not start the cancel. For example, after cancelPassword
        // errorCancelled is true, so nothing is reported and the flag goes back to false.
        cancellationSignal.setOnCancelListener(() -> {
            cancellationSignal = null;
            if((complete != null) && (cid != null)) {
                if (!errorCancelled) {
                    complete.complete(cid, null,
                            new WCryptoException("user cancel",
                                    WErrorCode.WERR_CERTPIN_BIO_USER_CANCEL));
                }
                errorCancelled = false;
            }
        });
    }

    /**
     * Cancels the pending authentication without calling complete, because errorCancelled silences
     * the listener; it does nothing once the signal is null.
     */
    public void cancelPassword(){
        if(cancellationSignal != null) {
            errorCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void createPassword(WCertID cid, WPasswordComplete complete) {
        this.cid =cid;
        this.complete = complete;
        WCertPinConfig config = WDelfino.getCertPinConfig();
        try {
            // Any readiness failure thrown by initAuthenticator reaches the caller through
            // complete rather than as an exception.
            initAuthenticator(config,cid, complete);
        } catch (WCryptoException e) {
            complete.complete(cid, null, e);
        }
    }

    /**
     * Used only from API 28 on, where BiometricPrompt and Context.getMainExecutor exist. The
     * negative button runs on the main thread and reports WERR_CERTPIN_BIO_CANCEL, which is not a
     * lockout code, so the signal is left as it is.
     */
    private void createPasswordWithBiometricPromptAuthenticator(WCertID cid,WCertPinConfig config, Context context, CancellationSignal cancellationSignal) throws WCryptoException, KeyPermanentlyInvalidatedException {
        BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(context)
                .setTitle(config.getBiometricsTitle())
                .setSubtitle(config.getBiometricsSubTitle())
                .setDescription(config.getBiometricsDescription())
                .setNegativeButton(config.getBiometricsNegativeButton(),context.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CertPinWithBiometrics.this.onAuthenticationError(WErrorCode.WERR_CERTPIN_BIO_CANCEL,"지문 인식 작업이 취소되었습니다");
                    }

                })
                .build();

        // mode == SET becomes the createNew flag, and getStorageSecret() is the data the
        // authenticator signs once the biometric check passes.
        BiometricPromptAuthenticator biometricPromptAuthenticator = new BiometricPromptAuthenticator(biometricPrompt,cid,getStorageSecret(),mode == WPasswordGenerator.Mode.SET,this);
        biometricPromptAuthenticator.authenticate(cancellationSignal);
    }
    /**
     * Fallback path through FingerprintManager, taking the same storage secret and createNew flag
     * as the prompt path.
     */
    private void createPasswordWithFingerprintManagerAuthenticator(WCertID cid,CancellationSignal cancellationSignal) throws WCryptoException, KeyPermanentlyInvalidatedException {
        FingerprintManagerAuthenticator fingerprintManagerAuthenticator = new FingerprintManagerAuthenticator(cid,getStorageSecret(),mode == WPasswordGenerator.Mode.SET,this);
        fingerprintManagerAuthenticator.authenticate(cancellationSignal);
    }
    /**
     * The checks run in a fixed order, so the first unmet one decides the error code: no
     * fingerprint feature gives NOT_SUPPORT, then missing hardware, no enrolled fingerprint, and
     * no secure lock screen.
     */
    private void initAuthenticator(WCertPinConfig config, WCertID cid, WPasswordComplete complete) throws WCryptoException {
        Context context = WDelfino.getContext();
        FingerprintManager fingerprintManager = getFingerprintManagerOrNull(context);
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);

        if(fingerprintManager == null){
            throw new WCryptoException("fingerprintManger is null",WErrorCode.WERR_CERTPIN_BIO_NOT_SUPPORT);
        }

        if(!fingerprintManager.isHardwareDetected()) {
            throw new WCryptoException("The hardware is unavailable",WErrorCode.WERR_CERTPIN_BIO_HW_UNAVAILABLE);
        }

        if(!fingerprintManager.hasEnrolledFingerprints()) {
            throw new WCryptoException("not have any fingerprint enrolled",WErrorCode.WERR_CERTPIN_BIO_NO_FINGERPRINT);
        }

        if(!keyguardManager.isKeyguardSecure()) {
            throw new WCryptoException("need Secure lock screen.",WErrorCode.WERR_CERTPIN_BIO_SCREEN_LOCK);
        }

        try {
            // BiometricPrompt is chosen only when the config allows it and the device runs API 28
            // (P) or later. Otherwise FingerprintManager is used, for example on API 27 even with
            // the config flag set.
            if((config.isAllowBiometricsTarget()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ) {
                createPasswordWithBiometricPromptAuthenticator(cid,config,context,cancellationSignal);
            } else {
                createPasswordWithFingerprintManagerAuthenticator(cid,cancellationSignal);
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            throw new WCryptoException("new enroll biometrics",WErrorCode.WERR_CERTPIN_BIO_NEW_ENROLL);
        }
    }

    @Override
    public String getCertPinType() {
        return "BIOMETRICS";
    }

    @Override
    public WPasswordType getPasswordType() {
        return WPasswordType.Fingerprint;
    }

    @Override
    public void clear() {
    }

    @Override
    public void onAuthenticationError(WErrorCode errorCode, CharSequence errString) {
        // For lockout codes the signal is cancelled with errorCancelled set, so the listener stays
        // silent and the lockout error below is the only report.
        if((errorCode == WErrorCode.WERR_CERTPIN_BIO_LOCKOUT) || (errorCode == WErrorCode.WERR_CERTPIN_BIO_LOCKOUT_PERMANENT)) {
            if(cancellationSignal != null) {
                errorCancelled = true;
                cancellationSignal.cancel();
            }
        }
        complete.complete(cid,null, new WCryptoException(errString.toString(),errorCode));
    }

    @Override
    public void onAuthenticationFailed() {
        // Reports each non-matching attempt as WERR_CERTPIN_BIO_NOT_MATCH; the signal is not
        // cancelled here.
        complete.complete(cid,null, new WCryptoException("Fingerprint authentication failed",WErrorCode.WERR_CERTPIN_BIO_NOT_MATCH));
    }

    @Override
    public void onAuthenticationSucceeded (WCryptoException crypto,byte [] signature) {
        // A non-null crypto means signing failed in the authenticator, and it is passed through
        // unchanged.
        if(crypto != null){
            complete.complete(cid,null, crypto);
            return;
        }
        try {
            // The signature unlocked by the biometric check takes the place of a typed secret as
            // input to generateSecret, and it is zeroed once the password object is built.
            char[] secret = generateSecret(mode, cid, signature);
            CertPinPassword password = new CertPinPassword(getPasswordType(), secret, this);
            Arrays.fill(signature, (byte) 0);
            complete.complete(cid,password, null);
        }catch( CertPinResponseException ex) {
            complete.complete(cid,null, new WCryptoException(ex.getMessage(),ex.getErrorCode(),ex));
        } catch (WCryptoException e) {
            complete.complete(cid,null, new WCryptoException(e.getMessage(),WErrorCode.WERR_CERTPIN_BIO_ERROR));
        } catch (CertPinException e) {
            complete.complete(cid,null, new WCryptoException(e.getMessage(), e.getError()));
        }
    }

    /**
     * 사용 가능한 FingerPrintManager를 반환
     *
     * @param context FingerPrintManager를 생성할 Context
     * @return FingerprintManager 객체가 없으면 null을 반환
     */
    public FingerprintManager getFingerprintManagerOrNull(android.content.Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return context.getSystemService(FingerprintManager.class);
        } else {
            return null;
        }
    }
}
