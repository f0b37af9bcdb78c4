/*
 * Implements the PINsign client for Android: it keeps issued berries in an IPINsignStore and
 * drives the issue, sign, login, renew, PIN, pattern, biometric and external-auth flows against a
 * PINsign service. A typical operation validates its input and wraps the user's secret in a
 * PinCipher, DigestCipher or MasterPasswordHolder, using a salt from getDeviceId. It then opens a
 * RequestSender session whose callbacks carry the exchange forward step by step. Completion
 * handlers update the per-alias auth-type bits kept through PinPrefs and report to the caller's
 * listener; most operations report failures there rather than throwing. The fields entryType,
 * briefSigner, biometricsTask, commHandler and extraHeaders are shared by every operation on one
 * instance, so a later call replaces what an earlier flow set.
 */
package com.bradezo.pinsign25.android;

import static com.bradezo.pinsign25.android.PINsignValidator.validateBerryInfo;
import static com.bradezo.pinsign25.android.PINsignValidator.validateParam;

import android.app.KeyguardManager;
import android.content.Context;
import android.text.TextUtils;

import com.bradezo.pinsign.PINsignVersion;
import com.bradezo.pinsign.comm.IRegisterUser;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.android.store.StoreFactory;
import com.bradezo.pinsign25.auth.AuthFlagSetup;
import com.bradezo.pinsign25.biometric.BiometricAuthenticator;
import com.bradezo.pinsign25.biometric.BiometricAuthenticatorFactory;
import com.bradezo.pinsign25.briefsign.BriefSign;
import com.bradezo.pinsign25.briefsign.error.BriefSignException;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.comm.impl.PINsignRequestHandler;
import com.bradezo.pinsign25.common.CloudEventNotifier;
import com.bradezo.pinsign25.license.LicenseVerifier;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.license.NumberCompare;
import com.bradezo.pinsign25.session.DigestCipher;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.session.PinCodec;
import com.bradezo.pinsign25.exception.PinsignRuntimeException;
import com.bradezo.pinsign25.secretkey.SecretCipher;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.keystore.WrappedPayload;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.store2.EncryptedPINsignStore;
import com.bradezo.pinsign25.core.BerryInfoFactory;
import com.bradezo.pinsign25.prefs.PinPrefs;
import com.bradezo.pinsign25.request.ChangePinRequest;
import com.bradezo.pinsign25.request.SecretResult;
import com.bradezo.pinsign25.request.IssueResponse;
import com.bradezo.pinsign25.request.IssueStepCallback;
import com.bradezo.pinsign25.request.PatternSecretReplyResponse;
import com.bradezo.pinsign25.request.PinSignService;
import com.bradezo.pinsign25.request.RegisterFingerprintRequest;
import com.bradezo.pinsign25.request.RegisterPatternRequest;
import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.request.ResetPinRequest;
import com.bradezo.pinsign25.request.BaseResponse2;
import com.bradezo.pinsign25.request.SecretCallback;
import com.bradezo.pinsign25.request.SecretResponse;
import com.bradezo.pinsign25.request.SecretStepCallback;
import com.bradezo.pinsign25.request.TimeRequest;
import com.bradezo.pinsign25.secure.SecurePassword;
import com.bradezo.pinsign25.signing.Signer;
import com.bradezo.pinsign25.signing.JwsSigner;
import com.bradezo.pinsign25.signing.SignException;
import com.bradezo.pinsign25.signing.CmsSigner;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.json.BerryInfoComparator;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.json.IntHolder;
import com.bradezo.pinsign25.json.PinUtils;
import com.bradezo.pinsign25.content.FailingCommHandler;
import com.bradezo.pinsign25.content.RequestEncoding;
import com.bradezo.pinsign25.util.BerryUtil;
import com.bradezo.pinsign25.token.BerryExpiredException;
import com.bradezo.pinsign25.token.BerryNotYetValidException;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign30.cloud.model.CloudBerryInfo;
import com.bradezo.pinsign30.cloud.model.CloudDeviceInfo;
import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.WSecureKeyPadException;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WHex;
import org.jose4j.base64url.Base64Url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class AndroidPINsignImpl implements PINsign {

    /**
     * Android context used for license checks, store creation, keyguard queries and biometric
     * prompts.
     */
    public final Context context;
    public final PINsignConfig config;
    /**
     * Set once in the constructor, either to the caller's store or to one built by StoreFactory;
     * every berry lookup, auth-type bit and master password goes through it.
     */
    public final IPINsignStore store;

    /**
     * Holds the BriefSign instance that enableBriefSign created for the most recent login with
     * brief sign enabled; briefSign(String) fails with 2101 until one exists.
     */
    public BriefSign briefSigner = null;
    /**
     * The kind of the sign flow now running, written by signWithPin, signWithPattern2,
     * signWithExternal and signWithFingerprint, read by enableBriefSign and onRenewCheck, and
     * reset to UNKNOWN by onRenewCheck; the signature(...) paths leave it as it is.
     */
    public EntryType entryType = EntryType.SIGN;
    /**
     * Most recently created biometric authenticator, kept so that cancelBiometrics and
     * cancelRegisterBiometrics can stop the prompt that is showing.
     */
    public BiometricAuthenticator biometricsTask = null;
    /**
     * The constructor sets this to a PINsignRequestHandler; getCommHandler swaps in a
     * FailingCommHandler only if setCommHandler later clears it to null.
     */
    public ICommHandler commHandler = null;
    /**
     * Extra HTTP headers passed to every RequestSender built after setExtraHeaders; null means
     * none were set.
     */
    public Map extraHeaders = null;

    /**
     * Context and config must be non-null (error 1026). The license is verified before any store
     * is created, so an exception from LicenseVerifier stops construction before storage is
     * touched.
     */
    public AndroidPINsignImpl(Context context, PINsignConfig config, IPINsignStore store) throws AndroidPINsignException {
        if (context == null) {
            throw new AndroidPINsignException(1026, "Context is null");
        }
        if (config == null) {
            throw new AndroidPINsignException(1026, "PINsignConfig is null");
        }
        this.context = context;
        this.config = config;

        LicenseVerifier.verify(context, config.getLicense());

        // A null store argument means a store of the configured type is built from the config.
        if (store == null) {
            this.store = StoreFactory.create(context, config.getStoreType(), config);
        } else {
            this.store = store;
        }

        // The config flag picks the body encoding for every request: JSON when enabled,
        // form-encoded otherwise.
        RequestEncoding encoding = config.isEnable25ContentTypeJson()
                ? RequestEncoding.JSON
                : RequestEncoding.FORM;

        this.commHandler = new PINsignRequestHandler(config.getServiceUrl(), encoding);
    }

    @Override
    public final BerryInfo[] list() {
        // Lists every berry through an empty CertFilter after the PINsignVersion lookup on this
        // instance.
        PINsignVersion.find(this);
        return list(new CertFilter());
    }

    /**
     * Throws 1001 when no berry is stored under the alias; it returns true whenever it does not
     * throw, so the result never reads false.
     */
    @Override
    public final boolean remove(BerryInfo info) throws AndroidPINsignException {
        validateBerryInfo(info);
        Berry berry = store.getBerry(info.getAlias());
        if (berry == null) {
            throw new AndroidPINsignException(1001, "not found berry");
        }
        store.removeBerry(info.getAlias());
        return true;
    }

    /**
     * A null filter lists every berry. Berries that are not yet valid are still returned, expired
     * ones are dropped, and each entry carries the auth-type bits stored for its alias.
     */
    @Override
    public final BerryInfo[] list(CertFilter filter) {
        List<Berry> berries = store.getBerries();
        // Keyed by BerryInfo, so two berries that give equal BerryInfo keys appear once in the
        // result.
        HashMap berryMap = new HashMap<>();
        for (Berry berry : berries) {
            if (filter != null && !filter.matchCertificate(berry)) {
                continue;
            }
            try {
                try {
                    berry.checkValidity();
                } catch (BerryNotYetValidException ex) {
                    // still listed
                    berry.getSubject();
                    berry.getSerialNumber();
                }

                // The auth-type bit mask comes from PinPrefs, not from the berry itself, which is
                // why it is copied onto the new info.
                int authType = PinPrefs.getAuthType(this.store, berry.getAlias());
                BerryInfo info = BerryInfoFactory.create(berry);
                info.authType = authType;
                berryMap.put(info, berry);
            } catch (BerryExpiredException ex) {
                // skipped
                berry.getSubject();
                berry.getSerialNumber();
            }
        }

        // Convert Set to Array
        int size = berryMap.size();
        BerryInfo[] infos = new BerryInfo[size];
        berryMap.keySet().toArray(infos);
        // The HashMap key order is arbitrary, so the array is sorted with BerryInfoComparator to
        // give callers a stable order.
        Arrays.sort(infos, new BerryInfoComparator());
        String logMsg = String.format(Locale.getDefault(), "Berry List : %d", size);
        return infos;
    }

    @Override
    public final BerryInfo getBerryInfo(final String alias) {
        BerryInfo certInfo = null;
        try {
            Berry berry = store.getBerry(alias);
            if (berry == null) {
                return null;
            }
            int authType = PinPrefs.getAuthType(this.store, alias);
            certInfo = BerryInfoFactory.create(berry);
            certInfo.authType = authType;
        } catch (AndroidPINsignException ex) {
            return null;
        }

        return certInfo;
    }

    @Override
    public final boolean isExistBiometrics() {
        // True when the device has enrolled biometrics, as BiometricAuthenticator reports it.
        return BiometricAuthenticator.hasEnrolledFingerprints2(context);
    }

    @Override
    public final boolean isDeviceBiometricsSupport() {
        return BiometricAuthenticator.isBiometricsSupported(context);
    }

    @Override
    public final boolean isKeyguardSecure() {
        // Asks KeyguardManager whether the device has a secure lock screen set.
        return context.getSystemService(KeyguardManager.class).isKeyguardSecure();
    }

    /**
     * Returns true when biometrics are enrolled and building an authenticator for any listed berry
     * fails with code 1602 or 1627. Any other error code, or no failure at all, gives false.
     */
    @Override
    public final boolean isNewEnrollBiometrics() {
        if (!BiometricAuthenticator.hasEnrolledFingerprints2(context)) {
            return false;
        }

        try {
            PINsignVersion.find(this);
            BerryInfo[] berryList = list(new CertFilter());

            // Creates one authenticator per berry; each replaces biometricsTask, so the last
            // berry's authenticator is left in the field.
            for (BerryInfo info : berryList) {
                this.biometricsTask = BiometricAuthenticatorFactory
                        .create(this.context, config.isAllowBiometricsTarget(), this.store, info.getAlias());
            }

        } catch (AndroidPINsignException ex) {
            if ((ex.getErrorCode() == 1602) || (ex.getErrorCode() == 1627)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the salt for PIN and pattern ciphers: the alias's stored "pinSalt" item when the alias
     * and the item are both non-empty, otherwise the config device id. For example an alias with
     * pinSalt "s1" yields "s1", while getDeviceId(null) always yields the config value.
     */
    @Override
    public final String getDeviceId(String alias) {
        if (!TextUtils.isEmpty(alias)) {
            String pinSalt = store.getItem(alias, "pinSalt");
            if (!TextUtils.isEmpty(pinSalt)) {
                return pinSalt;
            }
        }
        return config.getDeviceId();
    }

    @Override
    public void checkPinVersion(BerryInfo info, boolean force, CheckPinVersionListener listener) {
        // Completes at once with code -1, because this implementation has no PIN-version check.
        listener.complete(-1, "Unsupported checkPinVersion : PINsign 25", null);
    }

    /**
     * Reads the keypad input into a SecurePassword, forwards the characters to the char[]
     * overload, and clears the SecurePassword in finally whether the call succeeds or fails.
     */
    @Override
    public void issueAdd(final String refNum, final String authCode, final String secret
            , final WSecureKeyPad pin, final IssueCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword secPwd = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            secPwd = new SecurePassword(pin);

            issueAdd(refNum, authCode, secret, secPwd.password, listener);

        } catch (AndroidPINsignException e) {
            listener.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        } finally {
            if (secPwd != null) {
                secPwd.clear();
            }
        }
    }

    @Override
    public void issueNew(final String refNum, final String authCode, final String secret
            , final WSecureKeyPad pin, final IssueCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword secPwd = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            secPwd = new SecurePassword(pin);
            issueNew(refNum, authCode, secret, secPwd.password, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        } finally {
            if (secPwd != null) {
                secPwd.clear();
            }
        }
    }

    /**
     * Starts issuing an additional berry. Unlike issueNew, no PIN policy check is applied, and the
     * cipher is salted with the config device id because no alias exists yet.
     */
    @Override
    public void issueAdd(final String refNum, final String authCode, final String secret
            , final char[] pin, final IssueCompleteListener listener) {
        try {
            validateParam(refNum, "refNum");
            validateParam(authCode, "authCode");
            validateParam(pin, "pin");

            PinCipher cryptoUtil = new PinCipher(pin, getDeviceId(null), false);
            // SignParams bundles the reference number, auth code, secret and PIN cipher that
            // IssueCompleteHandler later needs to store the issued berry.
            com.bradezo.pinsign25.license.SignParams params = new com.bradezo.pinsign25.license.SignParams(refNum, authCode, secret, cryptoUtil);
            issueWithType(IssueType.ADD, params, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL, ex.getMessage(), ex);
        }
    }

    @Override
    public void issueNew(final String refNum, final String authCode, final String secret
            , final char[] pin, final IssueCompleteListener listener) {
        try {
            validateParam(refNum, "refNum");
            validateParam(authCode, "authCode");
            validateParam(pin, "pin");

            if (!this.config.isDisablePinPolicyCheck()) {
                PinUtils.validatePin(pin);
            }

            PinCipher cryptoUtil = new PinCipher(pin, getDeviceId(null), false);
            com.bradezo.pinsign25.license.SignParams params = new com.bradezo.pinsign25.license.SignParams(refNum, authCode, secret, cryptoUtil);
            issueWithType(IssueType.NEW, params, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL, ex.getMessage(), ex);
        }
    }

    @Override
    public final void issueAddWithExternalAuth(final String refNum, final String authCode, final String secret
            , final String externalSecret, final IssueCompleteListener listener) {
        char[] pin = null;
        try {
            String salt = getDeviceId(null);
            pin = SecretCipher.decodePin(externalSecret, salt);

            PinCipher cryptoUtil = new PinCipher(pin, salt, true);
            com.bradezo.pinsign25.license.SignParams params = new com.bradezo.pinsign25.license.SignParams(refNum, authCode, secret, cryptoUtil, externalSecret);
            issueWithType(IssueType.ADD, params, listener);

        } catch (AndroidPINsignException ex) {
            listener.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL, ex.getMessage(), ex);
        } finally {
            if (pin != null) {
                // The decoded PIN is zeroed in finally on every path, including a failed decode
                // that leaves pin null.
                Arrays.fill(pin, '\0');
            }
        }
    }

    @Override
    public final void issueNewWithExternalAuth(final String refNum, final String authCode, final String secret
            , final String externalSecret, final IssueCompleteListener listener) {
        char[] pin = null;
        try {
            String salt = getDeviceId(null);
            pin = SecretCipher.decodePin(externalSecret, salt);

            PinCipher cryptoUtil = new PinCipher(pin, salt, true);
            com.bradezo.pinsign25.license.SignParams params = new com.bradezo.pinsign25.license.SignParams(refNum, authCode, secret, cryptoUtil, externalSecret);
            issueWithType(IssueType.NEW, params, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL, ex.getMessage(), ex);
        } finally {
            if (pin != null) {
                Arrays.fill(pin, '\0');
            }
        }
    }

    /**
     * Every issue flow begins by sending a TimeRequest; IssueCompleteHandler receives that reply
     * and carries out the rest of the issue with the same sender and params.
     */
    public void issueWithType(IssueType type, com.bradezo.pinsign25.license.SignParams signParams, IssueCompleteListener issueListener) {
        type.toString();

        RequestSender sender = new RequestSender(getCommHandler(), extraHeaders);
        IssueCompleteHandler handler = new IssueCompleteHandler(this, signParams, type, sender, issueListener);
        sender.sendRevokeRequest(new TimeRequest(), handler);
    }

    @Override
    public void issueNewWithJws(BerryInfo req, WSecureKeyPad password, IRegisterUser registerUser, IssueCompleteListener complete) throws WSecureKeyPadException {
        // Both JWS issue overloads fail at once with code 1000.
        complete.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL,"PINsign20 not support", new AndroidPINsignException(1000, "not support"));
    }

    @Override
    public void issueNewWithJws(BerryInfo req, char[] password, IRegisterUser registerUser, IssueCompleteListener complete) {
        complete.fail(IssueCompleteListener.ResultCode.ISSUE_FAIL,"PINsign20 not support", new AndroidPINsignException(1000, "not support"));
    }

    /**
     * Stores a freshly issued berry. It unwraps the response secret into the payload, creates a
     * random 32-byte master password, and saves the berry with vidRandom and svidRandom as extra
     * JSON. It then saves the master password under the payload secret, and again under the
     * external secret when one was given, and records the auth type.
     */
    public static BerryInfo saveIssuedBerry(AndroidPINsignImpl client, com.bradezo.pinsign25.license.SignParams signParams, IssueResponse issueResp) throws AndroidPINsignException {
        Berry berry = issueResp.berry;
        String encBerry = berry.getEncoded();
        String vidRandom = issueResp.vidRandom;
        String svidRandom = issueResp.svidRandom;

        SecretResponse secretResult = issueResp.secret;
        BerryInfo certInfo = BerryInfoFactory.create(berry);

        String alias = BerryInfo.getAlias(berry);
        JSONObject extra = buildCertExtraJson(vidRandom, svidRandom);

        // Must run before the MasterPasswordHolder below, which reads payload.secret filled in by
        // this unwrap.
        signParams.payload.unwrap(secretResult);

        // The master password is 32 bytes from SecureRandom; only the MasterPasswordHolder copies
        // saved below let later sign flows get it back.
        byte[] masterPwd = new byte[32];
        SecureRandom random = new SecureRandom();
        random.nextBytes(masterPwd);
        WBase64.encode(masterPwd);

        client.store.saveBerry(berry, masterPwd, extra);
        // Version 1 holder keyed by the PIN-derived secret, the same form loadMasterPassword
        // rebuilds when a PIN is checked later.
        MasterPasswordHolder holder = new MasterPasswordHolder(certInfo.getAlias(),
                1, client.store, signParams.payload.secret);
        holder.saveMasterPassword(masterPwd);
        WBase64.encode(masterPwd);

        // signParams.extra is the external secret from the external-auth issue paths; when it is
        // present, a second copy of the same master password is saved so signWithExternalAuthData
        // can load it with secretB.
        if (!TextUtils.isEmpty(signParams.extra)) {
            holder = MasterPasswordHolder.createForSecretB(certInfo, client.store, signParams.extra, client.config);
            holder.saveMasterPassword(masterPwd);
            WBase64.encode(masterPwd);
        }

        // A params version of 2 marks the berry as EXTERNAL_AUTH; any other version marks it as
        // PIN. This value replaces whatever bits were stored for the alias.
        BerryInfo.AuthType authType = NumberCompare.isEqual(signParams.version, 2)
                ? BerryInfo.AuthType.EXTERNAL_AUTH
                : BerryInfo.AuthType.PIN;
        String logMsg = String.format(Locale.getDefault(), "Set AuthType : %d", authType.getValue());
        PinPrefs.setAuthType(client.store, alias, authType.getValue());
        logMsg = String.format(Locale.getDefault(), "after AuthType : %d", PinPrefs.getAuthType(client.store, alias));

        return certInfo;
    }

    /**
     * Any JSONException while filling the object is rethrown as code 1008.
     */
    public static JSONObject buildCertExtraJson(String vidRandom, String svidRandom) throws AndroidPINsignException {
        try {
            JSONObject extra = new JSONObject();
            extra.put("vidRandom", vidRandom);
            extra.put("svidRandom", svidRandom);
            return extra;
        } catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }

    @Override
    public final byte[] briefSign(String authInfo) throws AndroidPINsignException {
        String signData;
        try {
            if (briefSigner == null)
                throw new AndroidPINsignException(2101, "축약서명 객체 생성되지 않음.");
            signData = briefSigner.sign(authInfo.getBytes());
            return WBase64Url.decode(signData);
        } catch (BriefSignException bse) {
            throw new AndroidPINsignException(2101, bse);
        }
    }

    /**
     * Pattern signature of one data block: the PATTERN bit must be set (1105). It uses
     * SignType.SIGNATURE, a plain SignOption and no auth info, and leaves entryType unchanged.
     */
    @Override
    public final void signatureWithPattern(BerryInfo certInfo, byte[] tbsData, String pattern, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            if ((certInfo.getAuthType() & BerryInfo.AuthType.PATTERN.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "Pattern이 등록된 인증서만 가능합니다.");
            }

            validateParam(pattern, "pattern");
            validateParam(tbsData, "tbsData");

            signWithPatternData(certInfo, Collections.singletonList(tbsData), null, pattern, new SignOption(), SignType.SIGNATURE, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    /**
     * The list is copied into an ArrayList because signWithExternalAuthData may clear and refill
     * it for brief sign, which the immutable singleton list would refuse.
     */
    @Override
    public final void signatureWithExternalAuth(BerryInfo certInfo, byte[] tbsData, String secretB, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            if ((certInfo.getAuthType() & BerryInfo.AuthType.EXTERNAL_AUTH.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "외부인증이 등록된 인증서만 가능합니다.");
            }

            ArrayList<byte[]> signData = new ArrayList<byte[]>(Collections.singletonList(tbsData));
            signWithExternalAuthData(certInfo, signData, null, secretB, new SignOption(), SignType.SIGNATURE, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    @Override
    public final void signature(BerryInfo certInfo, byte[] tbsData, WSecureKeyPad pin, SignCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword secPwd = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            secPwd = new SecurePassword(pin);
            signature(certInfo, tbsData, secPwd.password, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        } finally {
            if (secPwd != null) {
                secPwd.clear();
            }
        }
    }

    @Override
    public final void signature(BerryInfo certInfo, byte[] tbsData, char[] pin, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            validateParam(pin, "pin");
            validateParam(tbsData, "tbsData");

            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            char[] chPin = (char[]) pin.clone();
            PinCipher pinUtil = new PinCipher(chPin, getDeviceId(certInfo.getAlias()), usePinSpec25);
            // Copied into an ArrayList because signWithBerryData may replace the list content for
            // brief sign.
            signWithBerryData(certInfo, new ArrayList(Collections.singletonList(tbsData)), null, pinUtil,
                    new SignOption(), SignType.SIGNATURE, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
        }
    }

    @Override
    public final void signatureWithBiometrics(BerryInfo certInfo, byte[] tbsData, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            // Refused with 1105 unless the fingerprint bit is set in the caller's BerryInfo.
            if ((certInfo.getAuthType() & BerryInfo.AuthType.FINGERPRINT.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "지문이 등록된 인증서만 가능합니다.");
            }

            validateParam(tbsData, "tbsData");

            signWithBiometricsData(certInfo, Collections.singletonList(tbsData), null, new SignOption(), SignType.SIGNATURE, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    @Override
    public final void sign(BerryInfo certInfo, List rawData, String authInfo, WSecureKeyPad pin, SignOption option, SignCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword secPwd = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            secPwd = new SecurePassword(pin);

            signWithPin(EntryType.SIGN, certInfo, rawData, authInfo, secPwd.password, null, listener);

        } catch (AndroidPINsignException e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        } finally {
            if (secPwd != null) {
                secPwd.clear();
            }
        }
    }

    @Override
    public final void sign(BerryInfo certInfo, List rawData, String authInfo, char[] pin, SignOption option, SignCompleteListener listener) {
        signWithPin(EntryType.SIGN, certInfo, rawData, authInfo, pin, null, listener);
    }

    @Override
    public final void signWithPattern(BerryInfo certInfo, List rawData, String authInfo, String pattern, SignOption option, SignCompleteListener listener) {
        signWithPattern2(EntryType.SIGN, certInfo, rawData, authInfo, pattern, option, listener);
    }

    @Override
    public final void signWithExternalAuth(BerryInfo certInfo, List rawData, String authInfo, String secretB, SignOption option, SignCompleteListener listener) {
        signWithExternal(EntryType.SIGN, certInfo, rawData, authInfo, secretB, listener);
    }

    @Override
    public final void signWithBiometrics(BerryInfo certInfo, List rawData, String authInfo, SignOption option, SignCompleteListener listener) {
        signWithFingerprint(EntryType.SIGN, certInfo, rawData, authInfo, option, listener);
    }

    @Override
    public final void sign(BerryInfo info, String sData, String authJwt, WSecureKeyPad pin, SignCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword secPwd = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            secPwd = new SecurePassword(pin);

            List signData = buildSignData(info, sData, authJwt);
            signWithPin(EntryType.SIGN, info, signData, authJwt, secPwd.password, null, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        } finally {
            if (secPwd != null) {
                secPwd.clear();
            }
        }
    }

    @Override
    public final void sign(BerryInfo info, String sData, String authJwt, char[] pin, SignCompleteListener listener) {
        // If info or sData is null, buildSignData returns null, and the null list meets the
        // tbsData check in signWithPin.
        List signData = buildSignData(info, sData, authJwt);
        signWithPin(EntryType.SIGN, info, signData, authJwt, pin, null, listener);
    }

    @Override
    public final void signWithPattern(BerryInfo info, String sData, String authJwt, String pattern, SignCompleteListener listener) {
        List signData = buildSignData(info, sData, authJwt);
        signWithPattern2(EntryType.SIGN, info, signData, authJwt, pattern, null, listener);
    }

    @Override
    public final void signWithExternalAuth(BerryInfo info, String sData, String authJwt, String secretB, SignCompleteListener listener) {
        List signData = buildSignData(info, sData, authJwt);
        signWithExternal(EntryType.SIGN, info, signData, authJwt, secretB, listener);
    }

    @Override
    public final void signWithBiometrics(BerryInfo info, String sData, String authJwt, SignCompleteListener listener) {
        List signData = buildSignData(info, sData, authJwt);
        signWithFingerprint(EntryType.SIGN, info, signData, authJwt, (SignOption) null, listener);
    }

    @Override
    public final void login(BerryInfo info, String sData, String authJwt, WSecureKeyPad pin, SignCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword secPwd = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            secPwd = new SecurePassword(pin);

            List signData = buildSignData(info, sData, authJwt);
            signWithPin(EntryType.LOGIN, info, signData, authJwt, secPwd.password, null, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        } finally {
            if (secPwd != null) {
                secPwd.clear();
            }
        }
    }

    @Override
    public final void login(BerryInfo info, String sData, String authJwt, char[] pin, SignCompleteListener listener) {
        List signData = buildSignData(info, sData, authJwt);
        signWithPin(EntryType.LOGIN, info, signData, authJwt, pin, null, listener);
    }

    @Override
    public final void loginWithPattern(BerryInfo info, String sData, String authJwt, String pattern, SignCompleteListener listener) {
        List signData = buildSignData(info, sData, authJwt);
        signWithPattern2(EntryType.LOGIN, info, signData, authJwt, pattern, null, listener);
    }

    @Override
    public final void loginWithExternalAuth(BerryInfo info, String sData, String authJwt, String secretB, SignCompleteListener listener) {
        List signData = buildSignData(info, sData, authJwt);
        signWithExternal(EntryType.LOGIN, info, signData, authJwt, secretB, listener);
    }

    @Override
    public final void loginWithBiometrics(BerryInfo info, String sData, String authJwt, SignCompleteListener listener) {
        List signData = buildSignData(info, sData, authJwt);
        signWithFingerprint(EntryType.LOGIN, info, signData, authJwt, (SignOption) null, listener);
    }

    /**
     * Shared PIN sign path for sign and login. A null option becomes one with auth type "K1". The
     * entry type is stored in the field before signWithBerryData so that enableBriefSign, called
     * inside it, sees the right kind.
     */
    public void signWithPin(EntryType entryType, BerryInfo certInfo, List signData, String authInfo, char[] pin
            , SignOption option, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            validateParam(pin, "pin");
            validateParam(signData, "tbsData");

            if (option == null) {
                option = new SignOption();
                option.setAuthTp("K1");
            }

            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            // The caller's pin array is handed to the cipher without cloning, unlike the signature
            // and renew paths, which clone first.
            PinCipher pinUtil = new PinCipher(pin, getDeviceId(certInfo.getAlias()), usePinSpec25);

            this.entryType = entryType;
            // Copying the list keeps brief-sign changes off the caller's list and makes a
            // singletonList from buildSignData changeable.
            signWithBerryData(certInfo, new ArrayList(signData), authInfo, pinUtil, option, SignType.SIGN, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    /**
     * Starts a biometric prompt for a sign. The berry lookup only confirms the alias exists, with
     * any exception going to the listener. The fingerprint bit is checked again (1650), and
     * BioSignAuthCallback continues the sign once the prompt succeeds.
     */
    public final void signWithBiometricsData(final BerryInfo certInfo, final List rawData, final String authInfo,
                                        SignOption option, final SignType signType, final SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);

            // The returned berry is not kept; this call only serves to raise an exception for an
            // unknown alias.
            store.getBerry(certInfo.getAlias());

        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }

        int bioFlag = certInfo.getAuthType() & BerryInfo.AuthType.FINGERPRINT.getValue();
        if (bioFlag == 0) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, "not registered fingerprint"
                    , new AndroidPINsignException(1650, "not registered fingerprint"));
            return;
        }

        BiometricAuthenticator biometricsTask = null;
        {
            try {
                biometricsTask = BiometricAuthenticatorFactory
                        .create(this.context, config.isAllowBiometricsTarget(), this.store, certInfo.getAlias());
                // Stored in the field so cancelBiometrics can stop this prompt.
                this.biometricsTask = biometricsTask;

            } catch (AndroidPINsignException ex) {
                // biometric enrollment changed or locked out: drop the fingerprint registration
                if ((ex.getErrorCode() == 1602) ||
                        (ex.getErrorCode() == 1627)) {
                    // Only the stored bits are cleared; the caller's certInfo keeps its old auth
                    // type, unlike generateNonceMacBiometrics and refreshFingerprintAuth, which
                    // also update it.
                    PinPrefs.clearAuthType(this.store, certInfo.getAlias(), BerryInfo.AuthType.FINGERPRINT);
                }

                listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
                return;
            }
        }

        BioSignAuthCallback taskCallback = new BioSignAuthCallback(this
                , certInfo, listener, rawData, authInfo, option, signType, biometricsTask);
        // The callback must be attached before authenticate so the result of the prompt has
        // somewhere to go.
        biometricsTask.setCallback(taskCallback);
        this.biometricsTask.authenticate();
    }

    /**
     * Clears the fingerprint bit in the store and in certInfo, then sends a request built from the
     * berry. The reply goes to the caller's listener through MaxFailCountListener with the given
     * fail count.
     */
    public static void refreshFingerprintAuth(AndroidPINsignImpl client, BerryInfo certInfo, final int signFailCount, final SignCompleteListener listener) {
        try {
            certInfo.setAuthType(PinPrefs.clearAuthType(client.store, certInfo.getAlias(), BerryInfo.AuthType.FINGERPRINT));

            PinSignService signSession = client.newSignSession();
            signSession.sendWithListener(signSession.buildRequest(certInfo.getBerry()), new MaxFailCountListener(signFailCount, listener));
        } catch (AndroidPINsignException e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        }
    }

    /**
     * Final PIN sign step before the server exchange. It may first swap the data for a brief-sign
     * payload, then confirms the berry exists and hands the session to SignAuthCallback, which
     * carries the PIN cipher, data and options into the rest of the sign.
     */
    public void signWithBerryData(final BerryInfo certInfo, final ArrayList signData
            , final String authJwt, final PinCipher pinUtil
            , SignOption option, final SignType signType, final SignCompleteListener listener) {
        BerryInfo certInfoCall = certInfo;

        String logMsg = String.format("signData = %s\n,option = ", signData);

        try {
            // When brief sign applies, only the first data block is fed to generateSignData; a
            // non-null result replaces the whole list, so [a, b] becomes a single element holding
            // the generated bytes.
            if (enableBriefSign(option)) {
                final String[] plgSign = {briefSigner.generateSignData((byte[]) signData.get(0), authJwt)};
                if (plgSign[0] != null) {
                    signData.clear();
                    signData.add(plgSign[0].getBytes());
                }
            }

            store.getBerry(certInfoCall.getAlias());

            RequestSender signSession = new RequestSender(getCommHandler(), extraHeaders);
            signSession.setCallback(new SignAuthCallback(this
                    , pinUtil, signData, signType, authJwt, option, certInfoCall, listener, signSession));
        } catch (AndroidPINsignException e) {
            AndroidPINsignException pinsigne = new AndroidPINsignException(1001, "인증서가 존재하지 않습니다.");
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, pinsigne.getMessage(), pinsigne);
        } catch (BriefSignException bse) {
            AndroidPINsignException pinsigne = new AndroidPINsignException(2100, "축약서명 정보 초기화 오류. " + bse.getMessage());
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, pinsigne.getMessage(), pinsigne);
        }
    }

    /**
     * Pattern sign path for sign and login: it needs the PATTERN bit (1105), uses auth type "K2"
     * when the option is null, and records the entry type before delegating.
     */
    public final void signWithPattern2(EntryType entryType, BerryInfo certInfo, List signData, String authInfo, String pattern
            , SignOption option, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            if ((certInfo.getAuthType() & BerryInfo.AuthType.PATTERN.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "Pattern이 등록된 인증서만 가능합니다.");
            }

            validateParam(pattern, "pattern");
            validateParam(signData, "tbsData");

            if (option == null) {
                option = new SignOption();
                option.setAuthTp("K2"); // PIN(Pattern) 인증데이터가 포함됨
            }

            this.entryType = entryType;

            signWithPatternData(certInfo, signData, authInfo, pattern, option, SignType.SIGN, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    /**
     * Pattern sign exchange. The pattern is digested with the alias salt and PIN-spec flag into a
     * DigestCipher, IssueStepCallback runs the auth step with it, and SignWithEncryptedPin
     * completes the sign. No brief-sign step runs on this path.
     */
    public void signWithPatternData(final BerryInfo certInfoCall
            , final List signData, final String authJwt
            , final String pattern, SignOption option
            , final SignType signType, final SignCompleteListener listener) {

        String logMsg = String.format("pattern sign : data = %s ", signData);

        try {
            RequestSender signSession = new RequestSender(getCommHandler(), extraHeaders);

            String salt = getDeviceId(certInfoCall.getAlias());
            final DigestCipher cryptoUtil = new DigestCipher(pattern, salt,
                    PinPrefs.hasPinSpecVersion(store, certInfoCall.getAlias()));
            SignWithEncryptedPin handler = new SignWithEncryptedPin(this
                    , certInfoCall, salt, signData, authJwt, option, signType, listener);
            signSession.setCallback(new IssueStepCallback(signSession, handler, certInfoCall, cryptoUtil, salt));
        } catch (Exception e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(),
                    new AndroidPINsignException(1000, e));
        }
    }

    /**
     * External-auth sign path for sign and login. It always uses a fresh option with auth type
     * "K4", ignoring any caller option, and checks the EXTERNAL_AUTH bit and secretB before
     * delegating.
     */
    public final void signWithExternal(EntryType entryType, final BerryInfo certInfo, final List signData, final String authJwt, String secretB, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            if ((certInfo.getAuthType() & BerryInfo.AuthType.EXTERNAL_AUTH.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "외부인증이 등록된 인증서만 가능합니다.");
            }

            validateParam(secretB, "secretB");
            validateParam(signData, "tbsData");

            SignOption option = new SignOption();
            option.setAuthTp("K4"); // 외부 인증데이터가 포함됨

            this.entryType = entryType;

            signWithExternalAuthData(certInfo, new ArrayList(signData), authJwt, secretB, option, SignType.SIGN, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    /**
     * External-auth sign exchange. It optionally switches to brief sign, confirms the berry
     * exists, checks the EXTERNAL_AUTH bit (1650), and builds a MasterPasswordHolder from secretB,
     * which reaches the copy saveIssuedBerry stored under the external secret. SignCallback then
     * finishes the sign.
     */
    public final void signWithExternalAuthData(final BerryInfo certInfoCall
            , final ArrayList signData, final String authJwt, String secretB
            , SignOption option, final SignType signType, final SignCompleteListener listener) {

        String logMsg = String.format("external auth sign : data = %s ", signData);

        try {

            if (enableBriefSign(option)) {
                final String[] plgSign = {briefSigner.generateSignData((byte[]) signData.get(0), authJwt)};
                if (plgSign[0] != null) {
                    signData.clear();
                    signData.add(plgSign[0].getBytes());
                }
            }

            validateBerryInfo(certInfoCall);
            store.getBerry(certInfoCall.getAlias());

        } catch (AndroidPINsignException e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
            return;
        } catch (BriefSignException bse) {
            AndroidPINsignException pinsigne = new AndroidPINsignException(2100, "축약서명 정보 초기화 오류. " + bse.getMessage());
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, pinsigne.getMessage(), pinsigne);
            return;
        }

        // Checked after validation so that a caller entering through signatureWithExternalAuth,
        // which skips signWithExternal, still gets this check.
        if ((certInfoCall.getAuthType() & BerryInfo.AuthType.EXTERNAL_AUTH.getValue()) == 0) {
            listener
                    .fail(SignCompleteListener.ResultCode.SIGN_FAIL, "not registered externalauth",
                            new AndroidPINsignException(
                                    1650,
                                    "not registered externalauth"));
            return;
        }

        try {
            MasterPasswordHolder holder = MasterPasswordHolder.createForSecretB(certInfoCall, this.store, secretB, this.config);

            newSignSession().setCallback(new SignCallback(this
                    , holder, certInfoCall, signData, authJwt, signType, option, listener));

        } catch (AndroidPINsignException e) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        }
    }

    /**
     * Builds the signatures once the master password can be loaded. For an EncryptedPINsignStore,
     * the alias's secret data is decrypted first with a key from the master password and an IV
     * hashed from a fixed label plus that password. The signer is picked by berry type, and one
     * signature is produced per data block, in list order.
     */
    public final SignResult computeSignResult(MasterPasswordHolder holder, BerryInfo certInfo, List signData, String authInfo
            , long time, SignType signType, String renewResult, SignOption option)
            throws AndroidPINsignException, SignException {
        String alias = certInfo.getAlias();
        byte[] masterPassword = holder.loadMasterPassword();
        if (store instanceof EncryptedPINsignStore) {
            // The IV depends only on the master password, so the same master password always
            // yields the same IV for this store.
            byte[] iv = CryptoUtils.hash(new byte[][]{"EXAMPLE ID2 IV".getBytes(), masterPassword});
            WHex.encode(masterPassword);
            WHex.encode(iv);
            WrappedPayload key = new WrappedPayload(masterPassword, iv);
            store.decryptSecretData(alias, key);
        }

        ArrayList<String> signatures = new ArrayList<>();
        Berry berry = certInfo.getBerry();
        Signer signer;
        // JWS berries use JwsSigner and X509 berries use CmsSigner.
        if (BerryUtil.getType(berry).equals(BerryType.JWS)) {
            signer = new JwsSigner();
        } else if (BerryUtil.getType(berry).equals(BerryType.X509)) {
            signer = new CmsSigner();
        } else {
            signer = null;
        }

        // SIGNATURE calls produce base64url signatures without time, auth info or option, and the
        // result carries no vid randoms.
        if (signType.equals(SignType.SIGNATURE)) {
            for (byte[] data : (List<byte[]>) signData) {
                signatures.add(signer.signBase64Url(store, certInfo.getBerry(), data, masterPassword));
            }
            SignResult result = new SignResult(signatures, certInfo.getEncodedBerry(), renewResult);
            result.getSignedData();
            return result;
        }

        // SIGN calls pass the server time, auth info and option to the signer, and the result also
        // carries the store's vidRandom and svidRandom.
        for (byte[] data : (List<byte[]>) signData) {
            signatures.add(signer.sign(store, certInfo.getBerry(), data, time, null, masterPassword, authInfo, option));
        }
        SignResult result = new SignResult(signatures, certInfo.getEncodedBerry(), store.getVidRandom(), store.getSvidRandom(), renewResult);
        result.getSignedData();
        result.getVidRandom();
        result.getSvidRandom();
        return result;
    }

    @Override
    public void verify(BerryInfo certInfo, String tbsData, VerifyCompleteListener listener){
        if (listener != null) {
            listener.onComplete(VerifyCompleteListener.ResultCode.FAIL, "This feature is not supported", new AndroidPINsignException(1105, "This feature is not supported"));
        }
    }

    /**
     * Biometric sign path for sign and login: it needs the fingerprint bit (1105), uses auth type
     * "K3" when the option is null, and records the entry type before the prompt starts.
     */
    public final void signWithFingerprint(EntryType entryType, final BerryInfo certInfo, final List signData
            , final String authInfo, SignOption option, SignCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);

            if ((certInfo.getAuthType() & BerryInfo.AuthType.FINGERPRINT.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "지문이 등록된 인증서만 가능합니다.");
            }

            validateParam(signData, "tbsData");

            if (option == null) {
                option = new SignOption();
                option.setAuthTp("K3");
            }

            this.entryType = entryType;
            signWithBiometricsData(certInfo, signData, authInfo, option, SignType.SIGN, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    @Override
    public final void cancelBiometrics() {
        cancelRegisterBiometrics();
    }

    @Override
    public final void registerBiometrics(final BerryInfo certInfo, final WSecureKeyPad pin, final RegisterBiometricsCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword securePassword = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            securePassword = new SecurePassword(pin);
            registerBiometrics(certInfo, securePassword.password, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL, e.getMessage(), e);
        } finally {
            if (securePassword != null) {
                securePassword.clear();
            }
        }
    }

    @Override
    public final void registerBiometrics(final BerryInfo certInfo, final char[] pin, final RegisterBiometricsCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            validateParam(pin, "pin");

            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            char[] chPin = (char[]) pin.clone();
            PinCipher cryptoUtil = new PinCipher(chPin, getDeviceId(certInfo.getAlias()), usePinSpec25);

            startBiometricsRegistration(certInfo, cryptoUtil, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    @Override
    public final void cancelRegisterBiometrics() {
        // Read into a local first so the field can be cleared after cancelling; with no current
        // task nothing happens.
        BiometricAuthenticator biometricsTask = this.biometricsTask;
        if (biometricsTask != null) {
            biometricsTask.active = false;
            biometricsTask.cancelAuthentication();
            this.biometricsTask = null;
        }
    }

    /**
     * Creates an authenticator bound to the PIN cipher and starts the prompt.
     * RegisterBiometricsCallback receives the outcome together with a fresh IntHolder counter
     * shared by its retries.
     */
    public final void startBiometricsRegistration(final BerryInfo certInfo, final PinCipher cryptoUtil,
                                             final RegisterBiometricsCompleteListener complete) {
        IntHolder failCnt = new IntHolder();
        try {
            certInfo.getAuthType();

            RegisterBiometricsCallback taskCallback = new RegisterBiometricsCallback(this, certInfo, cryptoUtil, complete, failCnt);
            this.biometricsTask = BiometricAuthenticatorFactory
                    .create(this.context, config.isAllowBiometricsTarget(), this.store, certInfo.getAlias(), cryptoUtil);

            this.biometricsTask.setCallback(taskCallback);
            this.biometricsTask.authenticate();
        } catch (AndroidPINsignException ex) {
            complete.fail(RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL, ex.getMessage(), ex);
        }
    }

    /**
     * The session callback receives the auth flag, timestamp and any error from the session's auth
     * step and passes them to onRegisterBiometricsAuth.
     */
    public void requestBiometricsRegistration(final BerryInfo certInfo, final PinCipher cryptoUtil,
                                              final RegisterBiometricsCompleteListener listener) {
        RequestSender signSession = new RequestSender(getCommHandler(), extraHeaders);
        signSession.setCallback((authFlag, timestamp, ex) -> onRegisterBiometricsAuth(cryptoUtil, signSession
                , certInfo, listener, authFlag, timestamp, ex));
    }

    public final void onRegisterBiometricsAuth(PinCipher cryptoUtil, RequestSender signSession, BerryInfo certInfo
            , RegisterBiometricsCompleteListener listener, boolean authFlag, NamedTimestamp timestamp
            , AndroidPINsignException ex) {
        try {
            // A failed auth step rethrows the exception the session supplied, so the listener gets
            // the server's error.
            if (!authFlag) {
                throw ex;
            }
            // The timestamp name is passed through the PIN cipher, so the request proves knowledge
            // of the PIN for this exchange only.
            String hashedRnd = cryptoUtil.transform(timestamp.name);
            Berry berry = certInfo.getBerry();
            signSession.sendRevokeRequest(new RegisterFingerprintRequest(hashedRnd, berry),
                    (status, resultCode, message) -> onRegisterBiometricsComplete(certInfo, listener, status, resultCode, message));
        } catch (AndroidPINsignException e) {
            listener.fail(RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL, e.getMessage(), e);
        }
    }

    /**
     * On a valid reply, the fingerprint bit is ORed into the stored auth type so PIN or other bits
     * stay, and the fail count for the alias resets to 0. The caller's certInfo object is passed
     * back without its auth type being updated here.
     */
    public final void onRegisterBiometricsComplete(BerryInfo certInfo, RegisterBiometricsCompleteListener listener
            , RequestStatus status, Map resultCode, String message) {
        try {
            RequestSender.checkResponse(status, message);
            // Parsing the reply raises an AndroidPINsignException for an error response, which
            // skips the store update.
            new BaseResponse2(message);
            String alias = certInfo.getAlias();
            IPINsignStore store = this.store;
            BerryInfo.AuthType type = BerryInfo.AuthType.FINGERPRINT;
            int authType = PinPrefs.getAuthType(store, alias);
            PinPrefs.setAuthType(store, alias, type.getValue() | authType);
            PinPrefs.setFailCount(this.store, alias, 0);
            certInfo.getAuthType();
            listener.success(RegisterBiometricsCompleteListener.ResultCode.OK, certInfo);
        } catch (AndroidPINsignException ex) {
            listener.fail(RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL, ex.getMessage(), ex);
        }
    }

    /**
     * Sends the unregister request first; the fingerprint bit is cleared only after the server
     * accepts it, in onUnregisterBiometricsComplete.
     */
    @Override
    public final void unregisterBiometrics(final BerryInfo certInfo, final UnRegisterBiometricsCompleteListener complete) {
        try {
            validateBerryInfo(certInfo);

            if ((certInfo.getAuthType() & BerryInfo.AuthType.FINGERPRINT.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "지문이 등록된 인증서만 가능합니다.");
            }

            certInfo.getAuthType();
            PinSignService session = newSignSession();
            session.sendWithListener(session.buildRequest(certInfo.getBerry()),
                    (status, resultCode, message) -> onUnregisterBiometricsComplete(certInfo, complete, status, resultCode, message));
        } catch (AndroidPINsignException ex) {
            complete.fail(UnRegisterBiometricsCompleteListener.ResultCode.UNREGISTER_FAIL, ex.getMessage(), ex);
        }
    }

    public final void onUnregisterBiometricsComplete(BerryInfo certInfo, UnRegisterBiometricsCompleteListener complete,
                                                     RequestStatus status, Map resultCode, String message) {
        try {
            RequestSender.checkResponse(status, message);
            new BaseResponse2(message);
            PinPrefs.clearAuthType(this.store, certInfo.getAlias(), BerryInfo.AuthType.FINGERPRINT);
            certInfo.getAuthType();
            complete.success(UnRegisterBiometricsCompleteListener.ResultCode.OK, certInfo);
        } catch (AndroidPINsignException ex) {
            complete.fail(UnRegisterBiometricsCompleteListener.ResultCode.UNREGISTER_FAIL, ex.getMessage(), ex);
        }
    }

    // Continues a sign after server auth: renews the berry first when it is due.
    public static void onRenewCheck(AndroidPINsignImpl client, SignParams signParams, RequestSender signSession) {
        Berry berry = signParams.berryInfo.getBerry();

        // Read before entryType is reset, because the reset below makes later sign flows start
        // from UNKNOWN.
        boolean loggedIn = client.entryType.equals(EntryType.LOGIN);
        boolean needToRenew = BerryUtil.needToRenew(berry, signParams.verifyInfo.serverTime, loggedIn, client.config);
        client.entryType = EntryType.UNKNOWN;

        // Without renewal, the sign continues on the same session with renew code NONE:
        // SecretStepCallback authenticates with the PIN cipher, then SignAfterAuthCallback signs.
        if (!needToRenew) {
            String renewCode = RenewResult.NONE.getValue();
            BerryInfo certInfo = signParams.berryInfo;
            PinCipher cryptoHelper = signParams.cryptoHelper;
            String salt = client.getDeviceId(certInfo.getAlias());
            SignAfterAuthCallback callback = new SignAfterAuthCallback(client, signParams, renewCode);
            signSession.setCallback(new SecretStepCallback(signSession, callback, certInfo, cryptoHelper, salt));
            return;
        }

        // A renewed sign is marked with usage "login"; RenewCompleteHandler resumes the sign on
        // the original session once renewal ends.
        signParams.signOption.setUsage("login");
        client.startRenew(signParams.berryInfo, signParams.cryptoHelper
                , new RenewCompleteHandler(client, signParams, signSession));
    }

    /**
     * Renewal opens its own session. SecretStepCallback authenticates with the PIN cipher and
     * alias salt, then RenewCallback performs the renewal and reports to the listener.
     */
    public void startRenew(BerryInfo certInfo, PinCipher cryptoUtil, RenewCompleteListener complete) {
        RequestSender signSession = new RequestSender(getCommHandler(), extraHeaders);

        String salt = getDeviceId(certInfo.getAlias());
        RenewCallback callback = new RenewCallback(this, certInfo, cryptoUtil, signSession, complete);
        signSession.setCallback(new SecretStepCallback(signSession, callback, certInfo, cryptoUtil, salt));
    }

    @Override
    public final void renew(final BerryInfo certInfo, final WSecureKeyPad pin, RenewCompleteListener complete) throws WSecureKeyPadException {
        SecurePassword secPwd = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            secPwd = new SecurePassword(pin);
            renew(certInfo, secPwd.password, complete);

        } catch (AndroidPINsignException e) {
            // Renew failures go through onComplete with false instead of a fail method.
            complete.onComplete(false, certInfo, e);
        } finally {
            if (secPwd != null) {
                secPwd.clear();
            }
        }
    }

    @Override
    public final void renew(final BerryInfo certInfo, char[] pin, RenewCompleteListener complete) {
        try {
            validateBerryInfo(certInfo);
            validateParam(pin, "pin");

            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            char[] chPin = (char[]) pin.clone();
            PinCipher cryptoUtil = new PinCipher(chPin, getDeviceId(certInfo.getAlias()), usePinSpec25);
            startRenew(certInfo, cryptoUtil, complete);
        } catch (AndroidPINsignException ex) {
            complete.onComplete(false, certInfo, ex);
        }
    }

    /**
     * Sends the reset request straight through the comm handler, not a RequestSender session. Only
     * RequestStatus.SUCCESS counts as success; any other status passes the raw message and a null
     * exception to fail.
     */
    @Override
    public final void resetPin(final BerryInfo certInfo, final ResetPinCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
            String uid = certInfo.getUid();
            String profile = certInfo.getProfile();
            ICommHandler commHandler = getCommHandler();
            Map extraHeaders = this.extraHeaders;
            ResetPinRequest requester = new ResetPinRequest(uid, profile);
            ICompleteListener complete
                    = (status, resultCode, message) -> {
                if (RequestStatus.SUCCESS == status) {
                    listener.success(ResetPinCompleteListener.ResultCode.OK, certInfo);
                    return;
                }
                listener.fail(ResetPinCompleteListener.ResultCode.FAIL, message, null);
            };

            System.out.println("revoke req:" + requester);
            commHandler.sendRequest(extraHeaders, requester.toParams(), complete);
        } catch (AndroidPINsignException ex) {
            listener.fail(ResetPinCompleteListener.ResultCode.FAIL, ex.getMessage(), ex);
        }
    }

    /**
     * Each call builds a new session, so sessions share nothing but the comm handler and the
     * extraHeaders map.
     */
    public PinSignService newSignSession() {
        return new RequestSender(getCommHandler(), extraHeaders);
    }

    @Override
    public final void revoke(final BerryInfo certInfo, final RevokeCompleteListener listener) {
        revoke(certInfo, null, listener);
    }

    @Override
    public final void revoke(final BerryInfo certInfo, final String authJwt, final RevokeCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);
        } catch (AndroidPINsignException ex) {
            listener.fail(RevokeCompleteListener.ResultCode.REVOKE_FAIL, ex.getMessage(), ex);
            return;
        }

        try {
            PinSignService session = newSignSession();
            // RevokeAuthCallback carries the berry and optional auth JWT through the session's
            // auth step and reports the revoke result.
            session.setCallback(new RevokeAuthCallback(session, certInfo, authJwt, listener));
        } catch (AndroidPINsignException ex) {
            listener.fail(RevokeCompleteListener.ResultCode.REVOKE_FAIL, ex.getMessage(), ex);
        }
    }

    // Appends the nonce to the auth info of X509 berries unless already present.
    public static List buildSignData(BerryInfo info, String authInfo, String nonce) {
        if (info == null || authInfo == null) {
            return null;
        }
        byte[] tbsData = authInfo.getBytes();
        if (info.getType().equals(BerryType.X509) && !TextUtils.isEmpty(nonce)
                && (TextUtils.isEmpty(authInfo) || !authInfo.contains("delfinoNonce="))) {
            String delfinoNonce = null;
            try {
                // URLEncoder encodes a space as "+" and escapes "&" and "=", so the nonce cannot
                // break the key=value pairs.
                delfinoNonce = "delfinoNonce=" + URLEncoder.encode(nonce, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                delfinoNonce = "delfinoNonce=" + nonce;
            }

            if (TextUtils.isEmpty(authInfo)) {
                tbsData = delfinoNonce.getBytes();
            } else {
                tbsData = (authInfo + "&" + delfinoNonce).getBytes();
            }
        }
        try {
            new String(tbsData);
        } catch (Exception ex) {
        }
        // The list is immutable; sign paths copy it into an ArrayList before any brief-sign
        // change.
        return Collections.singletonList(tbsData);
    }

    @Override
    public final PINsignConfig getConfig() {
        return this.config;
    }

    @Override
    public final void setCertExtraInfos(Map secrets) {
        this.config.setCertExtraInfos(secrets);
    }

    /**
     * Brief sign is on only for LOGIN entries with the config flag set. Each time it is on, a new
     * BriefSign is created with a new key and stored in briefSigner for briefSign(String);
     * otherwise the option is cleared so the signer sees it disabled.
     */
    public final boolean enableBriefSign(SignOption option) throws BriefSignException {
        if (!entryType.equals(EntryType.LOGIN) || !this.config.isEnableBriefSign()) {
            option.setEnableBriefSign(false);
            option.setBriefSign(null);
            return false;
        } else {
            briefSigner = BriefSign.createInstance(this.config.getBriefSignProvider());
            briefSigner.generateKey();
            option.setEnableBriefSign(true);
            option.setBriefSign(briefSigner);
            return true;
        }
    }

    @Override
    public final String generateNonceMacPin(String nonce, char[] pin) {
        PinCipher cipher = new PinCipher(pin, getDeviceId(null), true);
        return cipher.transform(nonce);
    }

    @Override
    public final String generateNonceMacPattern(String nonce, String pattern) {
        String salt = getDeviceId(null);
        String passwordDigestJwt = PinCodec.digestId(pattern.getBytes(), salt, true);

        String pwd = "EXAMPLE ID2" + passwordDigestJwt;

        try {
            byte[][] pwdBytes = {pwd.getBytes("UTF-8")};
            String masterJwt = Base64Url.encode(CryptoUtils.hashRepeated(1024, pwdBytes));
        } catch (UnsupportedEncodingException e) {
            throw new PinsignRuntimeException(e);
        }

        return Base64Url.encode(CryptoUtils.hmacSha256(Base64Url.decode(passwordDigestJwt), nonce.getBytes()));
    }

    /**
     * Returns false after reporting to the listener when validation or authenticator creation
     * fails, and true once the prompt has started; the MAC itself arrives through
     * BioNonceMacCallback.
     */
    @Override
    public final boolean generateNonceMacBiometrics(final BerryInfo certInfo, String nonce, BiometricNonceMacCompleteListener listener) {
        BiometricAuthenticator biometricsTask;
        try {
            validateBerryInfo(certInfo);

            if ((certInfo.getAuthType() & BerryInfo.AuthType.FINGERPRINT.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "지문이 등록된 인증서만 가능합니다.");
            }

            biometricsTask = this.biometricsTask = BiometricAuthenticatorFactory
                    .create(this.context, config.isAllowBiometricsTarget(), this.store, certInfo.getAlias());
        } catch (AndroidPINsignException ex) {
            if ((ex.getErrorCode() == 1602) || (ex.getErrorCode() == 1627)) {
                // Unlike signWithBiometricsData, the cleared bits are also written back into the
                // caller's certInfo.
                certInfo.setAuthType(PinPrefs.clearAuthType(this.store, certInfo.getAlias(), BerryInfo.AuthType.FINGERPRINT));
            }

            listener.fail(BiometricNonceMacCompleteListener.ResultCode.FAIL, ex.getMessage(), ex);
            return false;
        }

        BioNonceMacCallback taskCallback = new BioNonceMacCallback(this, certInfo, listener, nonce);
        biometricsTask.setCallback(taskCallback);
        this.biometricsTask.authenticate();
        return true;
    }

    @Override
    public final void setExtraHeaders(Map extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    @Override
    public final void setCommHandler(ICommHandler commHandler) {
        this.commHandler = commHandler;
    }

    /**
     * Falls back to a FailingCommHandler only when the field is null, which after construction
     * happens only through setCommHandler(null).
     */
    public final ICommHandler getCommHandler() {
        if (commHandler == null) {
            commHandler = new FailingCommHandler();
        }
        return commHandler;
    }

    @Override
    public final void changePin(final BerryInfo certInfo, final WSecureKeyPad oldPin, final WSecureKeyPad newPin, ChangePinCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword reOldPin = null;
        SecurePassword reNewPin = null;
        try {
            validateParam(oldPin, "WSecureKeyPad");
            reOldPin = new SecurePassword(oldPin);

            reNewPin = new SecurePassword(newPin);

            changePin(certInfo, reOldPin.password, reNewPin.password, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(ChangePinCompleteListener.ResultCode.CHANGE_FAIL, e.getMessage(), e);
        } finally {
            if (reOldPin != null) {
                reOldPin.clear();
            }
            if (reNewPin != null) {
                reNewPin.clear();
            }
        }
    }

    @Override
    public final void changePin(final BerryInfo certInfo, final char[] oldPin, final char[] newPin, final ChangePinCompleteListener listener) {
        try {
            validateBerryInfo(certInfo);

            if ((certInfo.getAuthType() & BerryInfo.AuthType.PIN.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "PIN이 등록된 인증서만 가능합니다.");
            }

            validateParam(oldPin, "pin");
            validateParam(newPin, "newPin");

            char[] pin = (char[]) oldPin.clone();
            char[] nPin = (char[]) newPin.clone();
            if (!this.config.isDisablePinPolicyCheck()) {
                PinUtils.validatePin(nPin);
            }

            // The policy check runs first, so a new PIN that equals the old one but breaks the
            // policy is reported as a policy failure.
            if (Arrays.equals(pin, nPin)) {
                String logMsg = "pin/newPin is same";
                throw new AndroidPINsignException(1007, logMsg);
            }

            String salt = getDeviceId(certInfo.getAlias());
            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());

            PinCipher oldPinUtil = new PinCipher(pin, salt, usePinSpec25);
            PinCipher newPinUtil = new PinCipher(nPin, salt, usePinSpec25);

            changePinWithPins(certInfo, oldPinUtil, newPinUtil, listener);
        } catch (AndroidPINsignException ex) {
            listener.fail(ChangePinCompleteListener.ResultCode.CHANGE_FAIL, ex.getMessage(), ex);
        }
    }

    /**
     * Authenticates with the old PIN cipher through SecretStepCallback, which hands
     * onChangePinAuth the already decrypted secret response.
     */
    public void changePinWithPins(final BerryInfo certInfoCall, final PinCipher oldPinUtil
            , final PinCipher newPinUtil, final ChangePinCompleteListener listener) {

        RequestSender signSession = new RequestSender(getCommHandler(), extraHeaders);

        final String salt = getDeviceId(certInfoCall.getAlias());
        SecretCallback complete
                = (authFlag, timestamp, alreadyDecryptedResp, ex) -> onChangePinAuth(oldPinUtil, certInfoCall
                , newPinUtil, signSession, listener, authFlag, timestamp, alreadyDecryptedResp, ex);

        SecretStepCallback callback = new SecretStepCallback(signSession, complete, certInfoCall, oldPinUtil, salt);
        signSession.setCallback(callback);
    }

    public final void onChangePinAuth(PinCipher oldPinUtil, BerryInfo certInfo, PinCipher newPinUtil
            , RequestSender signSession, ChangePinCompleteListener listener, boolean authFlag
            , NamedTimestamp timestamp, SecretResponse alreadyDecryptedResp, AndroidPINsignException ex) {
        try {
            if (!authFlag) {
                throw ex;
            }
            // The old PIN's secret response is unwrapped before the request reads
            // oldPinUtil.hash and oldPinUtil.nonce.
            oldPinUtil.unwrap(alreadyDecryptedResp);
            // The request carries the old PIN hash, the new PIN hash, and the old nonce
            // transformed by the new cipher, so the server can check both PINs in one step.
            ChangePinRequest request = new ChangePinRequest(certInfo.getBerry(), oldPinUtil.hash
                    , newPinUtil.hash, newPinUtil.transform(oldPinUtil.nonce));
            signSession.sendRevokeRequest(request, (status, resultCode, message) -> onChangePinComplete(newPinUtil
                    , certInfo, oldPinUtil, listener, status, resultCode, message));
        } catch (AndroidPINsignException ex2) {
            listener.fail(ChangePinCompleteListener.ResultCode.CHANGE_FAIL, ex2.getMessage(), ex2);
        }
    }

    public final void onChangePinComplete(PinCipher newPinUtil, BerryInfo certInfo
            , PinCipher oldPinUtil, ChangePinCompleteListener listener
            , RequestStatus status, Map resultCode, String message) {
        try {
            final String secretJwt = message;
            RequestSender.checkResponse(status, message);
            // The reply holds the secret for the new PIN; unwrapping it into the new cipher must
            // come before registerPin, which stores data from both ciphers.
            SecretResult changePinResult = new SecretResult(secretJwt);
            newPinUtil.unwrap(changePinResult.secret);

            AuthFlagSetup.registerPin(this.store, certInfo, oldPinUtil, newPinUtil);

            listener.success(ChangePinCompleteListener.ResultCode.OK, certInfo);
        } catch (AndroidPINsignException ex) {
            listener.fail(ChangePinCompleteListener.ResultCode.CHANGE_FAIL, ex.getMessage(), ex);
        }
    }

    @Override
    public final void registerPin(final BerryInfo certInfo, final String externalSecret, final WSecureKeyPad pin, RegisterPinCompleteListener complete) throws WSecureKeyPadException {
        // The characters are read straight from the keypad without a SecurePassword and zeroed in
        // finally.
        char[] chPin = pin.getPassword();
        try {
            registerPin(certInfo, externalSecret, chPin, complete);
        } finally {
            if (chPin != null) {
                Arrays.fill(chPin, '\0');
            }
        }
    }

    @Override
    public final void registerPin(final BerryInfo certInfo, final String externalSecret, final char[] pin, RegisterPinCompleteListener complete) {
        char[] oldPin = null;
        try {
            validateBerryInfo(certInfo);

            if (certInfo.getAuthType() != BerryInfo.AuthType.EXTERNAL_AUTH.getValue()) {
                throw new AndroidPINsignException(1105,
                        "외부인증으로 발급된 인증서만 가능합니다.");
            }

            char[] nPin = (char[]) pin.clone();
            if (!this.config.isDisablePinPolicyCheck()) {
                PinUtils.validatePin(nPin);
            }

            String salt = getDeviceId(null);
            oldPin = SecretCipher.decodePin(externalSecret, salt);
            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            // RegisterPinChangeListener reports the change-PIN result to the register-PIN
            // listener.
            changePinWithPins(certInfo, new PinCipher(oldPin, salt, usePinSpec25),
                    new PinCipher(nPin, salt, usePinSpec25), new RegisterPinChangeListener(complete));
        } catch (AndroidPINsignException ex) {
            complete.fail(RegisterPinCompleteListener.ResultCode.REGISTER_FAIL, ex.getMessage(), ex);
        } finally {
            if (oldPin != null) {
                Arrays.fill(oldPin, '\0');
            }
        }
    }

    @Override
    public final void verifyPin(final BerryInfo certInfo, final WSecureKeyPad pin, VerifyPinCompleteListener listener) throws WSecureKeyPadException {
        char[] chPin = pin.getPassword();
        try {
            verifyPin(certInfo, chPin, listener);
        } finally {
            if (chPin != null) {
                Arrays.fill(chPin, '\0');
            }
        }
    }

    @Override
    public final void verifyPin(final BerryInfo certInfo, final char[] pin, VerifyPinCompleteListener listener) {
        boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
        char[] chPin = (char[]) pin.clone();
        startVerifyPin(certInfo, new PinCipher(chPin, getDeviceId(certInfo.getAlias()), usePinSpec25), listener);
    }

    public final void startVerifyPin(final BerryInfo certInfo, final PinCipher cryptoUtil, final VerifyPinCompleteListener listener) {
        try {
            PinSignService session = newSignSession();
            session.setCallback((authFlag, timestamp, ex) -> onVerifyPinAuth(session, certInfo, cryptoUtil
                    , listener, authFlag, timestamp, ex));
        } catch (AndroidPINsignException e) {
            listener.fail(e.getMessage(), e);
        }
    }

    /**
     * After a successful auth step, requests the secret using the alias's stored "pinVersion"
     * item; VerifyPinCompleteHandler checks the reply against the PIN cipher and reports.
     */
    public final void onVerifyPinAuth(PinSignService session, BerryInfo certInfo, PinCipher cryptoUtil
            , VerifyPinCompleteListener listener, boolean authFlag, NamedTimestamp timestamp
            , AndroidPINsignException ex) {
        try {
            if (!authFlag) {
                throw ex;
            }
            session.requestSecret(certInfo, timestamp, cryptoUtil, getDeviceId(certInfo.getAlias()),
                    store.getItem(certInfo.getAlias(), "pinVersion"),
                    new VerifyPinCompleteHandler(this, certInfo, cryptoUtil, timestamp, listener));
        } catch (AndroidPINsignException e) {
            listener.fail(e.getMessage(), e);
        }
    }

    @Override
    public final void registerPattern(final BerryInfo certInfo, final WSecureKeyPad pin, final String pattern, RegisterPatternCompleteListener complete) throws WSecureKeyPadException {
        SecurePassword securePassword = null;
        try {
            validateParam(pin, "WSecureKeyPad");
            securePassword = new SecurePassword(pin);
            registerPattern(certInfo, securePassword.password, pattern, complete);
        } catch (AndroidPINsignException e) {
            complete.fail(RegisterPatternCompleteListener.ResultCode.REGISTER_FAIL
                    , e.getMessage(), e);
        } finally {
            if (securePassword != null) {
                securePassword.clear();
            }
        }
    }

    /**
     * Registering a pattern requires the PIN: its cipher proves the PIN in the auth step before
     * the pattern digest is sent.
     */
    @Override
    public final void registerPattern(final BerryInfo certInfo, final char[] pin, final String pattern, RegisterPatternCompleteListener complete) {
        try {
            validateBerryInfo(certInfo);
            validateParam(pin, "pin");
            validateParam(pattern, "pattern");

            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            char[] chPin = (char[]) pin.clone();
            PinCipher cryptoUtil = new PinCipher(chPin, getDeviceId(certInfo.getAlias()), usePinSpec25);

            startPatternRegistration(certInfo, cryptoUtil, pattern, complete);

        } catch (AndroidPINsignException ex) {
            complete.fail(RegisterPatternCompleteListener.ResultCode.REGISTER_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    /**
     * Any exception while opening the session is reported as code 1300.
     */
    public void startPatternRegistration(final BerryInfo certInfo, final PinCipher cryptoUtil
            , final String inputPattern, final RegisterPatternCompleteListener listener) {
        try {
            RequestSender signSession = new RequestSender(getCommHandler(), extraHeaders);
            signSession.setCallback((authFlag, timestamp, ex) -> onRegisterPatternCheck(cryptoUtil, inputPattern, certInfo
                    , signSession, listener, authFlag, timestamp, ex));
        } catch (Exception e) {
            listener.fail(RegisterPatternCompleteListener.ResultCode.REGISTER_FAIL
                    , e.getMessage()
                    , new AndroidPINsignException(1300, e));
        }
    }

    @Override
    public final void registerExternalAuth(final BerryInfo certInfo, final WSecureKeyPad pin, final String externalAuthInfo, RegisterExternalAuthCompleteListener complete) throws WSecureKeyPadException {
        char[] chPin = pin.getPassword();
        try {
            registerExternalAuth(certInfo, chPin, externalAuthInfo, complete);
        } finally {
            if (chPin != null) {
                Arrays.fill(chPin, '\0');
            }
        }
    }

    @Override
    public final void registerExternalAuth(final BerryInfo certInfo, final char[] pin, final String externalAuthInfo, RegisterExternalAuthCompleteListener complete) {
        try {
            validateBerryInfo(certInfo);

            if ((certInfo.getAuthType() & BerryInfo.AuthType.PIN.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "PIN이 등록된 인증서만 가능합니다.");
            }

            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            char[] chPin = (char[]) pin.clone();
            PinCipher cryptoUtil = new PinCipher(chPin, getDeviceId(certInfo.getAlias()), usePinSpec25);
            startExternalAuthRegistration(certInfo, cryptoUtil, externalAuthInfo, complete);

        } catch (AndroidPINsignException ex) {
            complete.fail(RegisterExternalAuthCompleteListener.ResultCode.REGISTER_FAIL,
                    ex.getMessage(), ex);
            return;
        }
    }

    /**
     * Two nested replies: after the auth step, the secret is requested with an empty version
     * string; the reply is unwrapped into the PIN cipher and then handed to
     * AuthFlagSetup.registerExternalAuth with the external auth info and config.
     */
    public void startExternalAuthRegistration(final BerryInfo certInfo, final PinCipher cryptoUtil
            , final String inputExternalAuth
            , final RegisterExternalAuthCompleteListener complete) {
        RequestSender signSession = new RequestSender(getCommHandler(), extraHeaders);
        final String salt = getDeviceId(certInfo.getAlias());
        certInfo.getAuthType();

        signSession.setCallback((authFlag, timestamp, ex) -> {
            try {
                if (!authFlag) {
                    throw ex;
                }

                signSession.requestSecret(certInfo, timestamp, cryptoUtil, salt, "", (status, resultCode, message) -> {
                    try {
                        RequestSender.checkResponse(status, message);
                        cryptoUtil.unwrap(new SecretResponse(message));
                        AuthFlagSetup.registerExternalAuth(store, certInfo, cryptoUtil, inputExternalAuth, config);
                        complete.success(RegisterExternalAuthCompleteListener.ResultCode.OK, certInfo);
                    } catch (AndroidPINsignException ex2) {
                        complete.fail(RegisterExternalAuthCompleteListener.ResultCode.REGISTER_FAIL,
                                ex2.getMessage(), ex2);
                    }
                });
            } catch (AndroidPINsignException ex2) {
                complete.fail(RegisterExternalAuthCompleteListener.ResultCode.REGISTER_FAIL,
                        ex2.getMessage(), ex2);
            }
        });
    }

    @Override
    public final void unregisterExternalAuth(final BerryInfo certInfo, UnRegisterExternalAuthCompleteListener complete) {
        try {
            validateBerryInfo(certInfo);

            int authType = certInfo.getAuthType();
            BerryInfo.AuthType type = BerryInfo.AuthType.EXTERNAL_AUTH;
            if ((authType & type.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "외부인증이 등록된 인증서만 가능합니다.");
            }
            if ((certInfo.getAuthType() & BerryInfo.AuthType.PIN.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "PIN이 등록된 인증서만 가능합니다.");
            }

            certInfo.getAuthType();
            PinPrefs.clearAuthType(this.store, certInfo.getAlias(), type);
            certInfo.setAuthType(PinPrefs.getAuthType(this.store, certInfo.getAlias()));
            complete.success(UnRegisterExternalAuthCompleteListener.ResultCode.OK, certInfo);
        } catch (AndroidPINsignException ex) {
            complete.fail(UnRegisterExternalAuthCompleteListener.ResultCode.UNREGISTER_FAIL, ex.getMessage(), ex);
        }
    }

    /**
     * Needs the PATTERN bit, sends the request built by buildOtherRequest, and clears the bit only
     * when the reply checks out.
     */
    @Override
    public final void unregisterPattern(final BerryInfo certInfo, UnRegisterPatternCompleteListener complete) {
        try {
            validateBerryInfo(certInfo);

            if ((certInfo.getAuthType() & BerryInfo.AuthType.PATTERN.getValue()) == 0) {
                throw new AndroidPINsignException(1105,
                        "Pattern이 등록된 인증서만 가능합니다.");
            }

            certInfo.getAuthType();
            PinSignService session = newSignSession();
            session.sendAsync(session.buildOtherRequest(certInfo.getBerry()),
                    (status, resultCode, message) -> onUnregisterPatternComplete(certInfo, complete, status, resultCode, message));
        } catch (AndroidPINsignException ex) {
            complete.fail(UnRegisterPatternCompleteListener.ResultCode.UNREGISTER_FAIL, ex.getMessage(), ex);
            return;
        }
    }

    public final void onUnregisterPatternComplete(BerryInfo certInfo, UnRegisterPatternCompleteListener complete,
                                             RequestStatus status, Map resultCode, String message) {
        try {
            RequestSender.checkResponse(status, message);

            new BaseResponse2(message);
            PinPrefs.clearAuthType(this.store, certInfo.getAlias(), BerryInfo.AuthType.PATTERN);
            certInfo.getAuthType();
            complete.success(UnRegisterPatternCompleteListener.ResultCode.OK, certInfo);
        } catch (AndroidPINsignException ex) {
            complete.fail(UnRegisterPatternCompleteListener.ResultCode.UNREGISTER_FAIL, ex.getMessage(), ex);
        }
    }

    public final void onRegisterPatternCheck(final PinCipher cryptoUtil
            , final String inputPattern, final BerryInfo certInfo, RequestSender signSession
            , final RegisterPatternCompleteListener complete, boolean authFlag
            , NamedTimestamp timestamp, AndroidPINsignException ex) {
        try {
            if (!authFlag) {
                throw ex;
            }

            // The PIN cipher proves the PIN for this exchange; the pattern digest sent next uses
            // the alias salt and PIN-spec flag, matching what signWithPatternData later derives
            // from the same pattern.
            String hashedRnd = cryptoUtil.transform(timestamp.name);
            String salt = getDeviceId(certInfo.getAlias());
            boolean usePinSpec25 = PinPrefs.hasPinSpecVersion(store, certInfo.getAlias());
            String passwordDigestJwt = PinCodec.digestId(inputPattern.getBytes(), salt, usePinSpec25);
            {
                String pwdMac = "EXAMPLE ID2" + passwordDigestJwt;

                try {
                    byte[][] pwdBytes = {pwdMac.getBytes("UTF-8")};
                    String masterJwt = Base64Url.encode(CryptoUtils.hashRepeated(1024, pwdBytes));
                } catch (UnsupportedEncodingException e) {
                    throw new PinsignRuntimeException(e);
                }
            }

            RegisterPatternRequest request
                    = new RegisterPatternRequest(certInfo.getBerry(), hashedRnd, passwordDigestJwt);

            signSession.sendRevokeRequest(request, (status, resultCode, message) -> onRegisterPatternComplete(certInfo
                    , cryptoUtil, complete, status, resultCode, message));

        } catch (AndroidPINsignException e) {
            complete.fail(RegisterPatternCompleteListener.ResultCode.REGISTER_FAIL,
                    e.getMessage(), e);
        }
    }

    public final void onRegisterPatternComplete(BerryInfo certInfo, PinCipher cryptoUtil
            , RegisterPatternCompleteListener complete, RequestStatus status, Map resultCode, String message) {
        try {
            String secretJwt = message;

            RequestSender.checkResponse(status, message);

            // The server returns a pattern secret, which AuthFlagSetup stores for the alias
            // together with the PIN cipher and salt.
            String patternSecret = new PatternSecretReplyResponse(secretJwt).patternSecret;
            AuthFlagSetup.registerPattern(context, this.store, certInfo, cryptoUtil, getDeviceId(certInfo.getAlias()), patternSecret);
            complete.success(RegisterPatternCompleteListener.ResultCode.OK, certInfo);
        } catch (AndroidPINsignException ex) {
            complete.fail(RegisterPatternCompleteListener.ResultCode.REGISTER_FAIL, ex.getMessage(), ex);
        }
    }

    @Override
    public final boolean resetData() throws AndroidPINsignException{
        IPINsignStore store = this.store;
        if (store == null) {
            return false;
        }

        store.resetData();

        return true;
    }

    /**
     * Unwraps the secret JWT into the PIN cipher and loads the version 1 master password keyed by
     * the resulting secret. Nothing is returned, so the outcome is whether both steps finish
     * without an AndroidPINsignException.
     */
    public void loadMasterPassword(final BerryInfo certInfo, final PinCipher pinUtil, String signPath, String secretJwt)
            throws AndroidPINsignException {
        pinUtil.unwrap(new SecretResponse(secretJwt));
        IPINsignStore store = this.store;
        new MasterPasswordHolder(certInfo.getAlias(), 1, store, pinUtil.secret).loadMasterPassword();
    }

    @Override
    public void cloudCheckStatus(CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void cloudConnect(CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void cloudDisconnect() {}

    @Override
    public void deleteBerryFromCloud(CloudBerryInfo info, CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void deleteDeviceFromCloud(CloudDeviceInfo info, CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void downloadBerryFormCloud(CloudBerryInfo info, WSecureKeyPad pin, CloudEventListener listener)
            throws WSecureKeyPadException {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void downloadBerryFormCloud(CloudBerryInfo info, char[] pin, CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void registerDevice(String deviceName, String userId, String authInfo, CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void unregisterDevice(CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void updateDeviceNameFromCloud(CloudDeviceInfo info, String deviceName, CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void uploadBerryToCloud(BerryInfo info, WSecureKeyPad pin, CloudEventListener listener)
            throws WSecureKeyPadException {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public void uploadBerryToCloud(BerryInfo info, char[] pin, CloudEventListener listener) {
        CloudEventNotifier.fail(3001, "not support cloudCert", listener);
    }

    @Override
    public boolean isRegisteredDevice() {
        return false;
    }

    @Override
    public boolean isRegisteredDevice(String userId) {
        return false;
    }

    @Override
    public void releaseAutoConnect() {}
}
