/*
 * Finishes certificate issuance once registration reports back. On success it saves the PIN
 * secret, stores the berry with a newly generated master password and writes one or two protected
 * copies of that password. It then records the auth type, PIN spec version and PIN version in
 * preferences and hands the issued X.509 certificate to the issue listener. An
 * AndroidPINsignException from any of these steps, and any registration failure, reaches the issue
 * listener as ISSUE_FAIL.
 */
package com.bradezo.pinsign25.callback2;

import android.text.TextUtils;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.AndroidPINsignImpl;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.PINsign;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.license.NumberCompare;
import com.bradezo.pinsign25.license.SignParams;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.prefs.PinPrefs;
import com.bradezo.pinsign25.request2.PinSecretResponse;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WCertificate;

import java.security.SecureRandom;
import java.util.Locale;

import org.json.JSONObject;

public final class CertificateRegisterListener implements PINsign.RegisterCertificateCompleteListener {
    public final CloudPINsign pinsign;
    public final SignParams params;
    public final PINsign.IssueCompleteListener issueListener;
    /**
     * Certificate reported to the issue listener on success, in place of the berry that
     * registration returns.
     */
    public final WCertificate certificate;

    public CertificateRegisterListener(CloudPINsign cloudPINsign, SignParams signParams, PINsign.IssueCompleteListener issueCompleteListener, WCertificate wCertificate) {
        this.pinsign = cloudPINsign;
        this.params = signParams;
        this.issueListener = issueCompleteListener;
        this.certificate = wCertificate;
    }

    @Override
    public void success(PINsign.RegisterCertificateCompleteListener.ResultCode resultCode, PinSecretResponse pinSecretResponse, BerryInfo berryInfo) {
        try {
            String alias = berryInfo.getAlias();
            Berry berry = berryInfo.getBerry();
            JSONObject emptyVidRequest = CloudPINsign.buildEmptyVidRequest();
            // The PIN secret is keyed by the berry's own alias plus the device id, and is saved
            // before the berry itself is stored.
            this.params.pinRecord.savePinSecret(berry.getAlias(), pinSecretResponse.pinSecret, this.pinsign.getDeviceId(null));
            // fresh random master password for the stored berry
            byte[] masterPassword = new byte[32];
            // 32 random bytes. The same array goes to saveBerry and to every MasterPasswordHolder
            // below, so all stored copies protect the same value.
            new SecureRandom().nextBytes(masterPassword);
            WBase64.encode(masterPassword);
            this.pinsign.store.saveBerry(berry, masterPassword, emptyVidRequest);
            // First copy, keyed by the alias with the constant 1 and protected by the PIN record's
            // secret.
            new MasterPasswordHolder(berryInfo.getAlias(), 1, this.pinsign.store, this.params.pinRecord.secret).saveMasterPassword(masterPassword);
            WBase64.encode(masterPassword);
            // A second copy, protected by params.extra, is written only when extra is non-empty.
            // With null or "" only the secret-protected copy exists.
            if (!TextUtils.isEmpty(this.params.extra)) {
                AndroidPINsignImpl impl = this.pinsign;
                MasterPasswordHolder.fromBerryInfo(berryInfo, impl.store, this.params.extra, impl.config).saveMasterPassword(masterPassword);
                WBase64.encode(masterPassword);
            }
            // A version equal to 2 selects EXTERNAL_AUTH. Any other value, for example 1 or 3,
            // selects PIN.
            BerryInfo.AuthType authType = NumberCompare.isEqual(this.params.version, 2) ? BerryInfo.AuthType.EXTERNAL_AUTH : BerryInfo.AuthType.PIN;
            IPINsignStore store = this.pinsign.store;
            String.format(Locale.getDefault(), "Set AuthType : %d", new Object[]{Integer.valueOf(authType.getValue())});
            PinPrefs.setAuthType(store, alias, authType.getValue());
            String.format(Locale.getDefault(), "after AuthType : %d", new Object[]{PinPrefs.getAuthType(store, alias)});
            // Every berry registered through this path gets PIN spec version 3.
            PinPrefs.setPinSpecVersion(this.pinsign.store, berryInfo.getAlias(), 3);
            // The PIN version is written only when the server sent a non-empty one, so an earlier
            // stored value is otherwise left as it was.
            if (!TextUtils.isEmpty(pinSecretResponse.pinVersion)) {
                PinPrefs.setPinVersion(this.pinsign.store, alias, pinSecretResponse.pinVersion);
            }
            berry.getEncoded();
            this.issueListener.success(PINsign.IssueCompleteListener.ResultCode.OK, new X509BerryInfo(this.certificate.x509Certificate()));
        } catch (AndroidPINsignException e) {
            this.issueListener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        }
    }

    @Override
    public void fail(PINsign.RegisterCertificateCompleteListener.ResultCode resultCode, String str, AndroidPINsignException androidPINsignException) {
        // The registration result code is not passed on. Every failure becomes ISSUE_FAIL, keeping
        // the original message and exception.
        this.issueListener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, str, androidPINsignException);
    }
}
