/*
 * Extends the Android signing implementation with server-backed PIN handling and an optional cloud
 * service that uploads, downloads and manages certificates and devices. JWS-type entries are
 * signed and reissued through the delegate implementation. X.509 entries go through chains of
 * asynchronous steps: a server reply from fetchStatus, startProcess or postRequest calls a named
 * on* method, which derives keys on the PinCipher, updates the store and finally reports to the
 * caller's listener. Cloud operations first check that cloudManager exists, then run blocking
 * CloudClient calls on a one-off executor thread and pass results to listener wrappers that hold a
 * main-looper Handler. Those operations share the token, expiry and pubkId kept on cloudManager;
 * registration and cloudConnect set these values, and the disconnect, release and unregister paths
 * clear them. The entryType field carries the entry type from signWithPin to renewIfNeededAndSign,
 * which reads it and then resets it to UNKNOWN.
 */
package com.bradezo.pinsign25.callback2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradezo.pinsign.PINsignVersion;
import com.bradezo.pinsign.comm.IRegisterUser;
import com.bradezo.pinsign.factory.PINsignFactory;
import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.AndroidPINsignImpl;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.android.PINsign;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.android.PINsignValidator;
import com.bradezo.pinsign25.android.SignOption;
import com.bradezo.pinsign25.android.SignParams;
import com.bradezo.pinsign25.android.SignResult;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.android.store.StoreFactory;
import com.bradezo.pinsign25.core.BerryInfoFactory;
import com.bradezo.pinsign25.core.BerryParser;
import com.bradezo.pinsign25.briefsign.error.BriefSignException;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.auth.AuthFlagSetup;
import com.bradezo.pinsign25.auth.CertCallback;
import com.bradezo.pinsign25.auth.IssueTask;
import com.bradezo.pinsign25.auth.RenewTask;
import com.bradezo.pinsign25.cloud.CloudClient;
import com.bradezo.pinsign25.cloud.PinsignUtil;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.comm.impl.PINsignRequestHandler;
import com.bradezo.pinsign25.content.RequestEncoding;
import com.bradezo.pinsign25.exception.PinsignRuntimeException;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.json.PinUtils;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.keystore.SecureDecryptor;
import com.bradezo.pinsign25.keystore.WrappedPayload;
import com.bradezo.pinsign25.license.FailureNotifier;
import com.bradezo.pinsign25.license.IssueRequest;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.prefs.EncryptedData;
import com.bradezo.pinsign25.prefs.PinPrefs;
import com.bradezo.pinsign25.request.BaseResponse2;
import com.bradezo.pinsign25.request.PinSignService;
import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.request2.ChangePinRequest;
import com.bradezo.pinsign25.request2.PatternSecretResponse;
import com.bradezo.pinsign25.request2.PatternVerifyRequest;
import com.bradezo.pinsign25.request2.PinSecretCallback;
import com.bradezo.pinsign25.request2.PinSecretListener;
import com.bradezo.pinsign25.request2.PinSecretResponse;
import com.bradezo.pinsign25.request2.PinsignApiClient;
import com.bradezo.pinsign25.request2.RegisterRequest;
import com.bradezo.pinsign25.request2.SecretResponse;
import com.bradezo.pinsign25.request2.ServerResponse;
import com.bradezo.pinsign25.request2.UpdateAuthResponse;
import com.bradezo.pinsign25.request2.VersionCallback;
import com.bradezo.pinsign25.request2.VersionListener;
import com.bradezo.pinsign25.secure.SecureChars;
import com.bradezo.pinsign25.secure.SecurePassword;
import com.bradezo.pinsign25.secure.SubjectUtil;
import com.bradezo.pinsign25.session.DigestCipher;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.session.PinCodec;
import com.bradezo.pinsign25.signing.SignException;
import com.bradezo.pinsign25.token.BerryParseException;
import com.bradezo.pinsign25.util.BerryUtil;
import com.bradezo.pinsign25.store2.EncryptedPINsignStore;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign30.cloud.model.CloudBerryInfo;
import com.bradezo.pinsign30.cloud.model.CloudDeviceInfo;
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo;
import com.bradezo.pinsign30.cloud.model.CloudUserInfo;
import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.WSecureKeyPadException;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WCertificate;
import com.bradezo.wcrypto.WCryptoException;
import com.bradezo.wcrypto.WHex;
import com.bradezo.wcrypto.WHttpClientException;
import com.bradezo.wcrypto.WHttpURLConnectionHttpClient;
import com.bradezo.wcrypto.WOcspClient;
import org.jose4j.base64url.Base64;
import org.jose4j.base64url.Base64Url;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 클라우드 기능을 포함한 PINsign 구현체.
 *
 * JWS 인증서의 서명과 발급은 delegate 에 위임합니다.
 */
public final class CloudPINsign extends AndroidPINsignImpl {

    /**
     * Used on every JWS-type path: signWithPin hands JWS signing to it, and issueNewWithJws gets
     * its PIN signature from it. The first constructor builds it through PINsignFactory as a V25
     * implementation; the second takes the caller's instance.
     */
    public AndroidPINsignImpl delegate = null;
    /**
     * Stays null when the config has no cloud section. Every cloud entry point tests it first and
     * then reports code 3002, returns false, or does nothing, instead of touching it.
     */
    public CloudClient cloudManager = null;

    /**
     * Passes a null store to the superclass, then replaces commHandler with a JSON request handler
     * for the RA server URL. Every PinsignApiClient built through getCommHandler() therefore talks
     * to that server. The CloudClient receives the store field as the superclass left it.
     */
    public CloudPINsign(Context context, PINsignConfig config) throws AndroidPINsignException {
        super(context, config, null);
        commHandler = new PINsignRequestHandler(config.getRaServerUrl(), RequestEncoding.JSON);
        delegate = (AndroidPINsignImpl) PINsignFactory.create(PINsignVersion.V25, context, config);
        if(config.getCloudConfig() != null) {
            cloudManager = new CloudClient(context, config, store);
        }
    }

    /**
     * Same setup as the other constructor, except that the superclass gets impl's store and impl
     * itself becomes the delegate. This object and the delegate therefore work on one store.
     */
    public CloudPINsign(Context context, PINsignConfig config, AndroidPINsignImpl impl) throws AndroidPINsignException {
        super(context, config, impl.store);
        commHandler = new PINsignRequestHandler(config.getRaServerUrl(), RequestEncoding.JSON);
        delegate = impl;
        if(config.getCloudConfig() != null) {
            cloudManager = new CloudClient(context, config, store);
        }
    }

    // =========================================================================
    // 서명 세션 팩토리
    // =========================================================================

    /**
     * 서버 요청에 사용할 클라이언트를 생성합니다.
     */
    @Override
    public PinSignService newSignSession() {
        // Each call returns a new client over the current comm handler and config. The methods
        // below build their own PinsignApiClient the same way rather than keeping one.
        return new PinsignApiClient(getCommHandler(), config);
    }

    // =========================================================================
    // 발급
    // =========================================================================

    /**
     * issueNew/issueAdd: SecureKeyPad → char[] 변환 후 처리
     */
    @Override
    public void issueNew(String refNum, String authCode, String extraInfo, WSecureKeyPad secureKeyPad, PINsign.IssueCompleteListener listener) throws WSecureKeyPadException {
        // Validation and keypad reading run inside the try, so an AndroidPINsignException reaches
        // the listener as ISSUE_FAIL. A WSecureKeyPadException is not caught and goes to the
        // caller. If validateParam throws, securePassword is still null and the finally skips
        // clearing.
        SecurePassword securePassword = null;
        try {
            PINsignValidator.validateParam(secureKeyPad, "WSecureKeyPad");
            securePassword = new SecurePassword(secureKeyPad);
            // The char[] overload builds its PinCipher synchronously before returning. So the
            // finally clears the keypad password only after the cipher has been made from it,
            // while issuing itself continues on the IssueTask thread.
            issueNew(refNum, authCode, extraInfo, securePassword.password, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        } finally {
            if (securePassword != null) {
                securePassword.clear();
            }
        }
    }

    /**
     * Same steps as the keypad form of issueNew, but forwarding to the char[] issueAdd.
     */
    @Override
    public void issueAdd(String refNum, String authCode, String extraInfo, WSecureKeyPad secureKeyPad, PINsign.IssueCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword securePassword = null;
        try {
            PINsignValidator.validateParam(secureKeyPad, "WSecureKeyPad");
            securePassword = new SecurePassword(secureKeyPad);
            issueAdd(refNum, authCode, extraInfo, securePassword.password, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        } finally {
            if (securePassword != null) {
                securePassword.clear();
            }
        }
    }

    @Override
    public void issueNew(String refNum, String authCode, String extraInfo, char[] pin, PINsign.IssueCompleteListener listener) {
        // Checks run in the order refNum, authCode, pin, then PIN policy. The first failure is
        // reported as ISSUE_FAIL and no request is sent.
        try {
            PINsignValidator.validateParam(refNum, "refNum");
            PINsignValidator.validateParam(authCode, "authCode");
            PINsignValidator.validateParam(pin, "pin");
            // When the config disables the policy check, only validateParam guards the pin.
            if (!config.isDisablePinPolicyCheck()) {
                PinUtils.checkPinPolicy(pin);
            }
            // The device id is taken with a null alias, as no certificate is stored for this issue
            // yet. The true flag matches what uploadBerryToCloud passes when hasPinSpecVersion
            // holds.
            PinCipher cipher = new PinCipher(pin, getDeviceId(null), true);
            requestIssue(new IssueRequest(refNum, authCode, extraInfo, cipher), listener);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        }
    }

    /**
     * Identical to issueNew: both build the same IssueRequest and go through requestIssue, so the
     * new and add cases are not told apart here.
     */
    @Override
    public void issueAdd(String refNum, String authCode, String extraInfo, char[] pin, PINsign.IssueCompleteListener listener) {
        try {
            PINsignValidator.validateParam(refNum, "refNum");
            PINsignValidator.validateParam(authCode, "authCode");
            PINsignValidator.validateParam(pin, "pin");
            if (!config.isDisablePinPolicyCheck()) {
                PinUtils.checkPinPolicy(pin);
            }
            PinCipher cipher = new PinCipher(pin, getDeviceId(null), true);
            requestIssue(new IssueRequest(refNum, authCode, extraInfo, cipher), listener);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        }
    }

    /**
     * issueNewWithJws: SecureKeyPad → char[] 변환 + RegisterUserInterface 연동
     */
    @Override
    public void issueNewWithJws(BerryInfo berryInfo, WSecureKeyPad secureKeyPad,
                                IRegisterUser mRegisterUser, PINsign.IssueCompleteListener listener) throws WSecureKeyPadException {
        SecurePassword securePassword = null;
        try {
            PINsignValidator.validateParam(secureKeyPad, "WSecureKeyPad");
            securePassword = new SecurePassword(secureKeyPad);
            issueNewWithJws(berryInfo, securePassword.password, mRegisterUser, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        } finally {
            if (securePassword != null) {
                securePassword.clear();
            }
        }
    }

    /**
     * issueNewWithJws: char[] + RegisterUserInterface 연동
     * 입력 검증 후 delegate 의 PIN 서명 결과로 발급을 진행합니다.
     */
    @Override
    public void issueNewWithJws(BerryInfo berry, char[] pin, IRegisterUser mRegisterUser, PINsign.IssueCompleteListener listener) {
        // A null RegisterUserInterface is rejected first, with code 1213, before berry or pin
        // validation, and the method returns without calling the delegate.
        if (mRegisterUser == null) {
            AndroidPINsignException registrationError = new AndroidPINsignException(1213, "RegisterUserInterface is null");
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, registrationError.getMessage(), registrationError);
            return;
        }

        try {
            // BerryInfo 검증
            PINsignValidator.validateBerryInfo(berry);
            PINsignValidator.validateParam(pin, "pin");

            // The pin is wrapped in SecureChars, and RegisterUserSignListener receives that object
            // together with the register-user interface and the caller's issue listener. The
            // delegate's sign result arrives later on that listener.
            SecureChars pinChars = new SecureChars(pin);
            AndroidPINsignImpl delegate = this.delegate;
            char[] pinCopy = pinChars.chars;

            RegisterUserSignListener callback = new RegisterUserSignListener(this, mRegisterUser, pinChars, listener);

            // The data to sign is built from the berry with the fixed purpose text and an empty
            // extra value, and is passed as a raw List.
            List signData = AndroidPINsignImpl.buildSignData(berry, "issue with jws", "");
            // The delegate signs as EntryType.SIGN with an empty memo and a null SignOption. Its
            // outcome is delivered to RegisterUserSignListener, not to the caller's listener
            // directly.
            delegate.signWithPin(PINsign.EntryType.SIGN, berry, signData, "", pinCopy, null, callback);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        }
    }

    /**
     * issueType is not consulted: every issue request takes the requestIssue path.
     */
    @Override
    public void issue(PINsign.IssueType issueType, IssueRequest issueRequest, PINsign.IssueCompleteListener listener) {
        requestIssue(issueRequest, listener);
    }

    /**
     * Gathers the store, the CA server URL and certificate, and the request's refNum and authCode.
     * It then runs IssueTask on a new thread, so the calling thread returns at once.
     */
    public void requestIssue(IssueRequest issueRequest, PINsign.IssueCompleteListener listener) {
        IPINsignStore store = this.store;
        String caServerUrl = config.getCaServerUrl();
        String caServerCert = config.getCaServerCert();
        String refNum = issueRequest.refNum;
        String authCode = issueRequest.authCode;
        // The callback keeps issueRequest and listener, so onIssueCertificate can register the
        // issued certificate with the request's PinCipher and auth code.
        CertCallback callback = (certificate, error) -> onIssueCertificate(issueRequest, listener, certificate, error);
        // The Handler is bound to the main looper whatever thread calls this, and it is given to
        // IssueTask together with the callback.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new IssueTask(store, caServerUrl, caServerCert, refNum, authCode, handler, callback)).start();
    }

    /**
     * Receives IssueTask's outcome. A non-null error is rethrown so the single catch reports it as
     * ISSUE_FAIL; a certificate moves on to server registration.
     */
    public void onIssueCertificate(IssueRequest issueRequest, PINsign.IssueCompleteListener listener,
                                   WCertificate certificate, AndroidPINsignException e) {
        try {
            if (e != null) {
                throw e;
            }
            // The certificate is wrapped as an X509BerryInfo. CertificateRegisterListener gets
            // this object, the request, the issue listener and the certificate for the step after
            // registration.
            registerCertificate(new X509BerryInfo(certificate.x509Certificate()), issueRequest.pinCipher, issueRequest.authCode,
                    new CertificateRegisterListener(this, issueRequest, listener, certificate));
        } catch (AndroidPINsignException exception) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, exception.getMessage(), exception);
        }
    }

    // 발급된 인증서를 서버에 등록
    public void registerCertificate(final X509BerryInfo x509Info, final PinCipher pinCrypto, String authKey, final CertificateRegisterListener callback){
        // Builds a RegisterRequest and posts it to /registerCertificate; onCertificateRegistered
        // handles the reply. The request carries the encoded berry, a hash of authKey with that
        // encoding, and the PIN cipher's hashValue.
        final PINsign.RegisterCertificateCompleteListener listener = callback;
        final BerryInfo info = x509Info;

        String encoded = x509Info.berry.getEncoded();
        // authKey and the encoded berry are converted to bytes with the platform default charset
        // and hashed together by CryptoUtils.hash. The digest bytes are then Base64URL encoded
        // into saltedKey.
        String saltedKey = WBase64Url.encode(CryptoUtils.hash(authKey.getBytes(), encoded.getBytes()));
        String pinCipher = pinCrypto.hashValue;
        StoreFactory.StoreType storeType = config.getStoreType();
        if(!storeType.equals(StoreFactory.StoreType.INAPP)) {
            storeType.equals(StoreFactory.StoreType.MOBILE_SAFE_KEY);
        }
        // The extra certificate information from the config travels in the request unchanged, and
        // may be null if the config returns null.
        Map<String, String> certExtraInfos = config.getCertExtraInfos();
        RegisterRequest rr = new RegisterRequest(encoded, saltedKey, pinCipher, "INAPP", certExtraInfos);

        ICommHandler commHandler = getCommHandler();
        PINsignConfig config = this.config;
        PinsignApiClient pinsignRequestClient = new PinsignApiClient(commHandler, config);

        // The lambda captures the listener and info, so the static onCertificateRegistered can
        // report without a reference to this object.
        pinsignRequestClient.postRequest("/registerCertificate", rr,
                (status, map, response) ->
                        onCertificateRegistered(listener, info, status, map, response));
    }

    /**
     * Neither status nor map is examined. Success depends only on whether the body parses as a
     * PinSecretResponse; a parse AndroidPINsignException becomes REGISTER_FAIL.
     */
    public static void onCertificateRegistered(final PINsign.RegisterCertificateCompleteListener listener,
                                               BerryInfo info,
                                               RequestStatus status,
                                               Map map, String response) {
        try {
            PinSecretResponse serverInfo = new PinSecretResponse(response);
            listener.success(PINsign.RegisterCertificateCompleteListener.ResultCode.OK, serverInfo, info);
        }  catch(AndroidPINsignException e) {
            listener.fail(PINsign.RegisterCertificateCompleteListener.ResultCode.REGISTER_FAIL, e.getMessage(), e);
        }
    }

    /**
     * Returns a new JSON object whose vidRandom and svidRandom are both empty strings;
     * onRenewCertificateIssued hands it to saveBerry. A JSONException while filling it is rethrown
     * as code 1008.
     */
    public static JSONObject buildEmptyVidRequest() throws AndroidPINsignException {
        try {
            JSONObject request = new JSONObject();
            request.put("vidRandom", "");
            request.put("svidRandom", "");
            return request;
        } catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }

    // =========================================================================
    // Cloud
    // =========================================================================

    @Override
    public void cloudConnect(final CloudEventListener listener) {
        // Without a CloudClient the listener gets code 3002 and no thread is started.
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        // Each call creates its own one-thread pool. Calling shutdown right after execute still
        // runs the submitted task and then lets the thread end, so no executor has to be kept or
        // closed later.
        ExecutorService executorService = Executors.newFixedThreadPool(1);

        //Cloud Service에 Token 저장
        executorService.execute(() -> requestCloudToken(handler, listener));

        executorService.shutdown();

    }


    /**
     * Cloud 기기 등록
     */
    @Override
    public void registerDevice(String macKey, String keyId,
                               String deviceName, final CloudEventListener listener) {
        // macKey and keyId must pass validateParam, while deviceName may be empty and is then left
        // out of the request. A validation failure goes straight to listener.onFailure on the
        // calling thread, not through FailureNotifier.
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }
        try {
            PINsignValidator.validateParam(macKey, "macKey");
            PINsignValidator.validateParam(keyId, "keyId");

            final Handler handler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newFixedThreadPool(1);
            executorService.execute(() -> registerCloudDevice(macKey, keyId,
                    deviceName, handler, listener));
            executorService.shutdown();
        } catch(AndroidPINsignException e) {
            listener.onFailure(e);
        }
    }


    /**
     * Cloud 서비스에 등록 여부 확인
     */
    @Override
    public boolean isRegisteredDevice() {
        // Answers synchronously: false when cloud is not configured, otherwise the result of
        // CloudClient.verifyRegistration with no user info.
        if(cloudManager == null) {
            return false;
        }
        return cloudManager.verifyRegistration(null);
    }

    /**
     * Same as the no-argument form, but passes userInfo through to verifyRegistration.
     */
    @Override
    public boolean isRegisteredDevice(String userInfo) {
        if(cloudManager == null) {
            return false;
        }
        return cloudManager.verifyRegistration(userInfo);
    }

    /**
     * Cloud 의 기기의 등록을 해제합니다.
     */
    @Override
    public void unregisterDevice(final CloudEventListener listener) {
        // Requires cloud. The server call and the clearing of local connection data happen in
        // deleteRegisteredDevice on a worker thread.
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        //서버에 등록된 cloud 기기 제거
        executorService.execute(() -> deleteRegisteredDevice(handler, listener));
        executorService.shutdown();
    }

    /**
     * Local에 저장된 Cloud DeviceId 삭제
     */
    @Override
    public void releaseAutoConnect() {
        // Works only on local data: forgets the stored pubkId and userInfoHash and resets the
        // in-memory pubkId, token and expiry, without contacting the server. Afterwards
        // cloudConnect fails with 3005 until registerDevice stores a new pubkId.
        if(cloudManager == null) {
            return;
        }
        cloudManager.prefs.remove("pubkId");
        cloudManager.prefs.remove("userInfoHash");
        cloudManager.pubkId = null;
        cloudManager.token = null;
        cloudManager.tokenExpiry = 0L;
    }

    /**
     * Cloud 서비스에 인증서 및 기기 정보 확인
     */
    @Override
    public void cloudCheckStatus(final CloudEventListener listener) {
        // Requires cloud. The token check and the getLastInfo query run in fetchCloudStatus on a
        // worker thread.
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(() -> fetchCloudStatus(handler, listener));
        executorService.shutdown();
    }

    /**
     * Cloud와 연결을 해제 합니다.
     */
    @Override
    public void cloudDisconnect() {
        // Drops only the token and its expiry. pubkId and the stored preferences stay, so a later
        // cloudConnect can request a new token with the same device link.
        if(cloudManager == null) {
            return;
        }
        cloudManager.token = null;
        cloudManager.tokenExpiry = 0L;
    }

    /**
     * 기기에 저장된 로컬 인증서를 Cloud service에 업로드 합니다.
     */
    @Override
    public void uploadBerryToCloud(BerryInfo berryInfo, char[] pin, final CloudEventListener listener) {
        // Checks run in this order: cloud configured (3002), berryInfo and pin present (1004), not
        // a JWS berry (3003), PIN bit set in the auth type (3004). Each failure is reported
        // through FailureNotifier and returns before any request is made.
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }

        if (berryInfo == null) {
            FailureNotifier.notifyFailure(1004, "berryInfo must not be null", listener);
            return;
        }

        if (pin == null) {
            FailureNotifier.notifyFailure(1004, "pin must not be null", listener);
            return;
        }

        if (BerryUtil.getType(berryInfo).equals(BerryType.JWS)) {
            FailureNotifier.notifyFailure(3003, "Unsupported jws Berry.", listener);
            return;
        }

        // The berry's auth type is AND-ed with the PIN flag. An entry registered only for other
        // auth types yields 0 and is refused, while one holding PIN plus other bits passes.
        if ((berryInfo.getAuthType() & BerryInfo.AuthType.PIN.getValue()) == 0) {
            FailureNotifier.notifyFailure(3004, "PIN Type is not registered.", listener);
            return;
        }

        // The spec flag decides how PinCipher is built here. onCloudConnectCertUpdated checks
        // hasPinSpecVersion again to choose between migrating and uploading directly.
        boolean isPinVersion3 = PinPrefs.hasPinSpecVersion(store, berryInfo.getAlias());
        SecureChars pinChars = new SecureChars(pin);
        final PinCipher cipher = new PinCipher(pinChars.chars,
                getDeviceId(berryInfo.getAlias()), isPinVersion3);

        PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);
        // startProcess receives the stored pinVersion for the alias. Its reply, together with this
        // client, pinChars and the cipher, goes to onCloudConnectCertUpdated so later steps can
        // reuse them.
        pinsignRequestClient.startProcess(berryInfo, cipher, store.getItem(berryInfo.getAlias(), "pinVersion"),
                (success, timestamp, response, t) -> onCloudConnectCertUpdated(listener, pinChars, berryInfo, cipher, pinsignRequestClient, success, timestamp, response, t));
    }

    /**
     * Unlike the char[] overload, this form validates berryInfo itself, so a null berryInfo
     * reaches listener.onFailure rather than FailureNotifier. The keypad password is cleared once
     * the char[] overload returns.
     */
    @Override
    public void uploadBerryToCloud(BerryInfo berryInfo, WSecureKeyPad secureKeyPad, CloudEventListener listener) throws WSecureKeyPadException {
        SecurePassword securePassword = null;
        try {
            PINsignValidator.validateBerryInfo(berryInfo);
            PINsignValidator.validateParam(secureKeyPad, "WSecureKeyPad");
            securePassword = new SecurePassword(secureKeyPad);
            uploadBerryToCloud(berryInfo, securePassword.password, listener);
        } catch (AndroidPINsignException e) {
            listener.onFailure(e);
        } finally {
            if (securePassword != null) {
                securePassword.clear();
            }
        }
    }

    /**
     * On failure the caller is told and the pin is cleared at once. On success the remaining work
     * reports through a ClearPinListener, which holds pinChars so it can clear them when the
     * upload completes.
     */
    public void onCloudConnectCertUpdated(CloudEventListener listener, SecureChars pinChars, BerryInfo berryInfo, PinCipher cipher, PinsignApiClient pinsignRequestClient, boolean success, NamedTimestamp timestamp, SecretResponse response, AndroidPINsignException e) {
        if (!success) {
            listener.onFailure(e);
            pinChars.clear();
            return;
        }
        // 완료 시 PIN 을 지우는 리스너
        CloudEventListener uploadListener = new ClearPinListener(listener, pinChars);
        // An alias with no stored spec version uses the older derivation. The old cipher is
        // derived with deriveFromHash, a new-spec cipher is prepared, and the PIN is re-registered
        // on the server through onUploadStatus and onUploadAuthUpdated before the upload.
        if (!PinPrefs.hasPinSpecVersion(store, berryInfo.getAlias())) {
            // 이전 PIN 스펙이면 새 스펙으로 인증정보를 갱신한 후 업로드
            PinCipher newCipher = new PinCipher(pinChars.chars, getDeviceId(berryInfo.getAlias()), true);
            cipher.deriveFromHash(berryInfo.getAlias(), response.secret, getDeviceId(berryInfo.getAlias()));
            pinsignRequestClient.fetchStatus((statusSuccess, statusTimestamp, statusError) -> onUploadStatus(berryInfo, cipher, newCipher, pinsignRequestClient, pinChars, uploadListener, statusSuccess, statusTimestamp, statusError));
            return;
        }
        // Aliases already on a stored spec version upload directly, using the secret from this
        // startProcess reply.
        uploadCloudBerry(berryInfo, pinChars.chars, response.secret, uploadListener);
    }

    public void onUploadStatus(BerryInfo berryInfo, PinCipher cipher, PinCipher newCipher, PinsignApiClient client,
                               SecureChars pinChars, CloudEventListener listener, boolean success,
                               NamedTimestamp timestamp, AndroidPINsignException e) {
        // Builds the /updateAuth request from four parts: the berry's encoded subject, the old
        // cipher transformed with the server timestamp's name, the PIN auth type as text, and the
        // new cipher's hashValue. The final flag is set to true.
        try {
            if (!success) {
                throw e;
            }
            String encodedUserInfo = SubjectUtil.getSubjectEncoded(berryInfo.getBerry());
            String transformed = cipher.transform(timestamp.name);
            String authType = BerryInfo.AuthType.PIN.toString();
            String newHash = newCipher.hashValue;
            ChangePinRequest request = new ChangePinRequest(encodedUserInfo, transformed, authType, newHash, true);
            VersionCallback callback = (updateSuccess, updateResponse, updateError) -> onUploadAuthUpdated(newCipher, berryInfo, cipher, pinChars, listener, updateSuccess, updateResponse, updateError);
            // VersionListener adapts the reply for the VersionCallback, which continues in
            // onUploadAuthUpdated. Any AndroidPINsignException before that goes to the
            // ClearPinListener.
            client.postRequest("/updateAuth", request, new VersionListener(callback));
        } catch (AndroidPINsignException exception) {
            listener.onFailure(exception);
        }
    }

    public void onUploadAuthUpdated(PinCipher newCipher, BerryInfo berryInfo, PinCipher cipher, SecureChars pinChars,
                                    CloudEventListener listener, boolean success, UpdateAuthResponse response,
                                    AndroidPINsignException e) {
        try {
            if (!success) {
                throw e;
            }
            // The new cipher is derived with deriveFromSecretHash from updateAuthSecret, not from
            // the earlier startProcess secret. That same updateAuthSecret is what the upload below
            // uses.
            newCipher.deriveFromSecretHash(berryInfo.getAlias(), response.updateAuthSecret, getDeviceId(berryInfo.getAlias()));
            // The local PIN registration is switched from the old cipher to the new one, and then
            // the alias is marked with spec version 3. A non-empty pinVersion from the server then
            // replaces the stored one.
            AuthFlagSetup.registerPin(store, berryInfo, cipher, newCipher);
            PinPrefs.setPinSpecVersion(store, berryInfo.getAlias(), 3);
            if (!TextUtils.isEmpty(response.pinVersion)) {
                PinPrefs.setPinVersion(store, berryInfo.getAlias(), response.pinVersion);
            }
            uploadCloudBerry(berryInfo, pinChars.chars, response.updateAuthSecret, listener);
        } catch (AndroidPINsignException exception) {
            listener.onFailure(exception);
        }
    }

    /**
     * Runs CloudClient.uploadBerry on a one-off worker thread; UploadBerryListener gets a
     * main-looper Handler and the caller's listener. It assumes cloudManager is non-null, which
     * uploadBerryToCloud has already checked.
     */
    public void uploadCloudBerry(BerryInfo berryInfo, char[] pin, String secret, CloudEventListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        //서버에 berry 업로드
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(() -> cloudManager.uploadBerry(berryInfo, pin, secret, new UploadBerryListener(handler, listener)));
        executorService.shutdown();
    }

    /**
     * Cloud service 에서 인증서를 내려받아 기기에 저장합니다.
     */
    @Override
    public void downloadBerryFormCloud(CloudBerryInfo cloudBerryInfo, char[] pin, final CloudEventListener listener) {
        // Same guard order as the upload: cloud (3002), then cloudBerryInfo and pin (1004), each
        // reported through FailureNotifier.
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }

        if (cloudBerryInfo == null) {
            FailureNotifier.notifyFailure(1004, "cloudBerryInfo must not be null", listener);
            return;
        }

        if (pin == null) {
            FailureNotifier.notifyFailure(1004, "pin must not be null", listener);
            return;
        }

        SecureChars pinChars = new SecureChars(pin);

        // The cipher is built from the cloud entry's pinSalt in the place where other paths use
        // the device id, with the new-spec flag set.
        PinCipher cipher = new PinCipher(pinChars.chars, cloudBerryInfo.pinSalt, true);

        PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);

        // The server is addressed by the subject DER and the pinVersion carried in cloudBerryInfo,
        // rather than by a local alias.
        pinsignRequestClient.startProcessForSubject(cloudBerryInfo.subjectDer, BerryInfo.AuthType.PIN, cipher, cloudBerryInfo.pinVersion,
                (success, timestamp, response, t) -> {
                    // A failed check clears the pin and stops. On success the download moves to a
                    // worker thread, which passes pinChars on to DownloadBerryListener.
                    if (!success) {
                        listener.onFailure(t);
                        pinChars.clear();
                        return;
                    }
                    final Handler handler = new Handler(Looper.getMainLooper());
                    ExecutorService executorService = Executors.newFixedThreadPool(1);
                    //서버에서 berry 다운로드
                    executorService.execute(() -> connectCloudBerry(cloudBerryInfo, pinChars, response, handler, listener));
                    executorService.shutdown();
                });
    }

    /**
     * Reads the keypad into a char[], forwards it, and clears the keypad copy when the forward
     * returns. Validation failures go to listener.onFailure.
     */
    @Override
    public void downloadBerryFormCloud(CloudBerryInfo cloudBerryInfo, WSecureKeyPad secureKeyPad, CloudEventListener listener) throws WSecureKeyPadException {
        SecurePassword securePassword = null;
        try {
            PINsignValidator.validateParam(secureKeyPad, "WSecureKeyPad");
            securePassword = new SecurePassword(secureKeyPad);
            downloadBerryFormCloud(cloudBerryInfo, securePassword.password, listener);
        } catch (AndroidPINsignException e) {
            listener.onFailure(e);
        } finally {
            if (securePassword != null) {
                securePassword.clear();
            }
        }
    }

    /**
     * Runs on a worker thread. It decrypts the cloud copy, installs the certificate and key under
     * a fresh master password, and records PIN settings for the new alias. JSON errors become code
     * 1008 and berry parse errors code 1023.
     */
    public void connectCloudBerry(CloudBerryInfo cloudBerryInfo, SecureChars pinChars, SecretResponse response,
                                  Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        char[] pin = pinChars.chars;
        String secret = response.secret;
        DownloadBerryListener downloadListener = new DownloadBerryListener(handler, listener, pinChars);
        try {
            // checkToken runs before any derivation or download; an AndroidPINsignException from
            // it ends the method through the first catch.
            cloudManager.checkToken();
            PinCipher cipher = new PinCipher(pin, cloudBerryInfo.pinSalt, true);
            // The decryption password is derived from three inputs: the cipher digest, the cloud
            // pinSalt and the server secret. deriveKey then combines that password with the fixed
            // label into the key sent with both the data request and the key request.
            String password = PinsignUtil.derivePassword(cipher.digest, cloudBerryInfo.pinSalt, secret);
            String key = PinsignUtil.deriveKey("ccserver0", password);
            byte[] decrypted = CloudClient.decryptBerry(cloudManager.requestBerryData(cloudBerryInfo, key),
                    cloudManager.requestBerryKey(cloudBerryInfo, key), password);
            // The decrypted bytes are read with the default charset as JSON. The cert entry is
            // parsed into a Berry, and the key entry is a hex string passed on to the store.
            JSONObject berryObject = new JSONObject(new String(decrypted));
            Berry berry = BerryParser.parse(berryObject.getString("cert"));
            String alias = berry.getAlias();
            String encryptedKey = berryObject.getString("key");

            // 기기에서 사용할 새 마스터 패스워드
            byte[] masterPassword = new byte[32];
            // A new 32-byte master password is drawn from SecureRandom for this device's copy. It
            // is distinct from the cloud-derived password.
            new SecureRandom().nextBytes(masterPassword);
            WBase64.encode(masterPassword);
            // The cipher is derived with the server secret and the pinSalt as its device-bound
            // input. This matches the entry being recorded as spec 3 further down.
            cipher.deriveFromSecretHash(alias, secret, cloudBerryInfo.pinSalt);
            // savePrivateKeyWithDecrypt is given the alias, the new master password, the
            // hex-decoded key bytes and the cloud-derived password.
            cloudManager.store.savePrivateKeyWithDecrypt(alias, masterPassword, WHex.decode(encryptedKey), password);
            JSONObject vidRequest = new JSONObject();
            vidRequest.put("vidRandom", "");
            vidRequest.put("svidRandom", "");
            cloudManager.store.saveBerry(berry, masterPassword, vidRequest);
            BerryInfo berryInfo = BerryInfoFactory.create(berry);
            // The master password is kept together with the derived cipher for this berry through
            // MasterPasswordHolder.saveForBerry.
            MasterPasswordHolder.saveForBerry(masterPassword, cloudManager.store, berryInfo, cipher);

            IPINsignStore cloudStore = cloudManager.store;
            BerryInfo.AuthType authType = BerryInfo.AuthType.PIN;
            String.format(Locale.getDefault(), "Set AuthType : %d", authType.getValue());
            // Local settings for the downloaded entry are auth type PIN alone, the cloud
            // pinVersion, the cloud pinSalt and spec version 3. A failed pinSalt write is ignored
            // and the remaining steps still run.
            PinPrefs.setAuthType(cloudStore, alias, authType.getValue());
            String.format(Locale.getDefault(), "after AuthType : %d", PinPrefs.getAuthType(cloudStore, alias));
            PinPrefs.setPinVersion(cloudManager.store, alias, cloudBerryInfo.pinVersion);
            IPINsignStore saltStore = cloudManager.store;
            String pinSalt = cloudBerryInfo.pinSalt;
            try {
                saltStore.setItem(alias, "pinSalt", pinSalt);
            } catch (AndroidPINsignException setItemFail) {
                //IGNORE
            }
            PinPrefs.setPinSpecVersion(cloudManager.store, alias, 3);
            // Success is reported only after every store write above has returned.
            downloadListener.onSuccess(berryInfo);
        } catch (AndroidPINsignException e) {
            e.getMessage();
            downloadListener.onFailure(e);
        } catch (JSONException e) {
            e.getMessage();
            // A JSON error from reading the decrypted data or building the vid request becomes
            // code 1008.
            downloadListener.onFailure(new AndroidPINsignException(1008, e));
        } catch (BerryParseException e) {
            e.getMessage();
            downloadListener.onFailure(new AndroidPINsignException(1023, e));
        }
    }

    /**
     * Cloud service에서 인증서를 제거합니다.
     */
    @Override
    public void deleteBerryFromCloud(CloudBerryInfo cloudBerryInfo, final CloudEventListener listener) {
        // Requires cloud and a non-null cloudBerryInfo. The deletion by fingerprint runs in
        // deleteCloudCert on a worker thread.
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }

        if (cloudBerryInfo == null) {
            FailureNotifier.notifyFailure(1004, "cloudBerryInfo must not be null", listener);
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(() -> deleteCloudCert(cloudBerryInfo, handler, listener));
        executorService.shutdown();
    }


    /**
     * Deletes the registered device named by cloudDeviceInfo, which may be this device.
     * removeCloudDevice clears the local link in that case.
     */
    @Override
    public void deleteDeviceFromCloud(CloudDeviceInfo cloudDeviceInfo, final CloudEventListener listener) {
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }
        if(cloudDeviceInfo == null) {
            FailureNotifier.notifyFailure(1004, "CloudDeviceInfo must not be null", listener);
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(() -> removeCloudDevice(cloudDeviceInfo, handler, listener));
        executorService.shutdown();
    }

    /**
     * deviceName is passed on to updateCloudDeviceName without any check.
     */
    @Override
    public void updateDeviceNameFromCloud(CloudDeviceInfo cloudDeviceInfo, String deviceName, final CloudEventListener listener) {
        if(cloudManager == null) {
            FailureNotifier.notifyFailure(3002,
                    "Cloud is not initialized.", listener);
            return;
        }
        if(cloudDeviceInfo == null) {
            FailureNotifier.notifyFailure(1004, "CloudDeviceInfo must not be null", listener);
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(() -> updateCloudDeviceName(cloudDeviceInfo, deviceName, handler, listener));
        executorService.shutdown();
    }

    /**
     * Obtains a session token. It requires a pubkId from earlier registration, fetches a nonce
     * from server0, signs the nonce and pubkId with the device private key, and posts the
     * signature to requestToken with no token.
     */
    public void requestCloudToken(Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        PostStatusInfoListener postStatusInfoListener = new PostStatusInfoListener(handler, listener);
        if (TextUtils.isEmpty(cloudManager.pubkId)) {
            postStatusInfoListener.onFailure(
                    new AndroidPINsignException(
                            3005,
                            "Connected device information is not available"));
            return;
        }
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("nonce", cloudManager.requestNonce(cloudManager.cloudConfig.server0));
            params.put("pubkId", cloudManager.pubkId);
            String signature = PinsignUtil.sign(cloudManager.privateKey, params);

            JSONObject response = cloudManager.postEncrypted(
                    cloudManager.cloudConfig.server0,
                    "requestToken",
                    signature, null);
            try {
                cloudManager.token = response.getString("token");
                // tokenExp arrives in seconds and is kept in milliseconds; for example, 1234
                // becomes 1234000. A token or tokenExp absent from the response is reported as
                // code 1008.
                cloudManager.tokenExpiry = response.getLong("tokenExp") * 1000L;
                postStatusInfoListener.onSuccess(new CloudStatusInfo(response));
            } catch (JSONException ex) {
                postStatusInfoListener.onFailure(
                        new AndroidPINsignException(
                                1008, ex));
            }
        } catch (AndroidPINsignException e) {
            postStatusInfoListener.onFailure(e);
        }
    }

    /**
     * Removes this device from the server by its own pubkId. Only after that post returns does it
     * clear the stored and in-memory link, so a failed post leaves the local link in place.
     */
    public void deleteRegisteredDevice(Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        UnregisterDeviceListener unregisterListener = new UnregisterDeviceListener(handler, listener);
        try {
            cloudManager.checkToken();
            JSONObject request = new JSONObject();
            request.put("pubkId", cloudManager.pubkId);
            cloudManager.postEncrypted(cloudManager.cloudConfig.server0, "deleteDevice", request.toString(), cloudManager.token);
            cloudManager.prefs.remove("pubkId");
            cloudManager.prefs.remove("userInfoHash");
            cloudManager.pubkId = null;
            cloudManager.token = null;
            cloudManager.tokenExpiry = 0L;
            unregisterListener.onSuccess(null);
        } catch (JSONException e) {
            unregisterListener.onFailure(new AndroidPINsignException(1008, e));
        } catch (AndroidPINsignException e) {
            unregisterListener.onFailure(e);
        }
    }

    /**
     * Registers the device with a request signed by macKey. The response supplies the session
     * token and, if present, the pubkId that later token requests depend on.
     */
    public void registerCloudDevice(String macKey, String keyId, String deviceName, Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        RegisterDeviceListener registerListener = new RegisterDeviceListener(handler, listener);
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("keyId", keyId);
            // The request always names the OS as aos and carries the agent, origin and apiKey
            // taken from the CloudClient and its config.
            params.put("os", "aos");
            params.put("agent", cloudManager.cloudConfig.agent);
            params.put("origin", cloudManager.origin);
            params.put("apiKey", cloudManager.cloudConfig.apiKey);
            if (!TextUtils.isEmpty(deviceName)) {
                params.put("deviceName", deviceName);
            }
            // 자동 연결이 허용되면 기기 키 소유 증명을 함께 전송
            if (cloudManager.cloudConfig.allowAutoConnection && cloudManager.privateKey != null && cloudManager.publicKey != null) {
                // Proof of key possession is added only when auto connection is allowed and both
                // keys exist. The public key is signed with the private key and sent as popToken
                // inside the macKey-signed map.
                Map<String, String> popParams = new HashMap<String, String>();
                popParams.put("publicKey", cloudManager.publicKey);
                params.put("popToken", PinsignUtil.sign(cloudManager.privateKey, popParams));
            }
            String signedRequest = PinsignUtil.sign(macKey, params);
            JSONObject response = cloudManager.postEncrypted(cloudManager.cloudConfig.server0, "registerRequest", signedRequest, null);
            try {
                cloudManager.token = response.getString("token");
                cloudManager.tokenExpiry = response.getLong("tokenExp") * 1000L;
                CloudStatusInfo statusInfo = new CloudStatusInfo(response);
                // optString with a null fallback leaves pubkId null when the server returns none.
                // The stored copy is then removed, and a later requestCloudToken reports 3005.
                cloudManager.pubkId = response.optString("pubkId", null);
                if (!TextUtils.isEmpty(cloudManager.pubkId)) {
                    try {
                        // A failed write of pubkId is ignored; the in-memory value still lets this
                        // session request tokens.
                        cloudManager.prefs.put("pubkId", cloudManager.pubkId);
                    } catch (AndroidPINsignException ignored) {
                        //IGNORE
                    }
                } else {
                    cloudManager.prefs.remove("pubkId");
                }
                CloudUserInfo userInfo = statusInfo.getUserInfo();
                if (userInfo != null) {
                    // userInfoHash combines the user's uid with pubkId. Unlike the pubkId write, a
                    // failure here reaches the outer catch and is reported through onFailure.
                    String userInfoHash = PinsignUtil.hashUserInfo(userInfo.uid, cloudManager.pubkId);
                    cloudManager.prefs.put("userInfoHash", userInfoHash);
                } else {
                    cloudManager.prefs.remove("userInfoHash");
                }
                registerListener.onSuccess(statusInfo);
            } catch (JSONException e) {
                registerListener.onFailure(new AndroidPINsignException(1008, e));
            }
        } catch (AndroidPINsignException e) {
            registerListener.onFailure(e);
        }
    }

    /**
     * The request asks for the certInfos, devices and device sections, and names this device's
     * pubkId only when one is known.
     */
    public void fetchCloudStatus(Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        LastInfoListener lastInfoListener = new LastInfoListener(handler, listener);
        try {
            cloudManager.checkToken();
            JSONObject request = new JSONObject();
            if (!TextUtils.isEmpty(cloudManager.pubkId)) {
                request.put("pubkId", cloudManager.pubkId);
            }
            request.put("types", new JSONArray(Arrays.asList(new String[]{"certInfos", "devices", "device"})));
            JSONObject response = cloudManager.postEncrypted(cloudManager.cloudConfig.server0, "getLastInfo", request.toString(), cloudManager.token);
            lastInfoListener.onSuccess(new CloudStatusInfo(response));
        } catch (JSONException e) {
            lastInfoListener.onFailure(new AndroidPINsignException(1008, e));
        } catch (AndroidPINsignException e) {
            lastInfoListener.onFailure(e);
        }
    }

    /**
     * The certificate is identified on the server only by its fingerprint; nothing local is
     * changed.
     */
    public void deleteCloudCert(CloudBerryInfo cloudBerryInfo, Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        DeleteBerryListener deleteListener = new DeleteBerryListener(handler, listener);
        try {
            cloudManager.checkToken();
            JSONObject request = new JSONObject();
            request.put("fingerprint", cloudBerryInfo.fingerprint);
            cloudManager.postEncrypted(cloudManager.cloudConfig.server0, "deleteCertInfo", request.toString(), cloudManager.token);
            deleteListener.onSuccess(null);
        } catch (JSONException e) {
            deleteListener.onFailure(new AndroidPINsignException(1008, e));
        } catch (AndroidPINsignException e) {
            deleteListener.onFailure(e);
        }
    }

    /**
     * Renames the device given by its pubkId, which need not be this device; nothing local is
     * changed.
     */
    public void updateCloudDeviceName(CloudDeviceInfo cloudDeviceInfo, String deviceName, Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        UpdateDeviceNameListener updateListener = new UpdateDeviceNameListener(handler, listener);
        try {
            cloudManager.checkToken();
            JSONObject request = new JSONObject();
            request.put("pubkId", cloudDeviceInfo.pubkId);
            request.put("deviceName", deviceName);
            cloudManager.postEncrypted(cloudManager.cloudConfig.server0, "updateDeviceName", request.toString(), cloudManager.token);
            updateListener.onSuccess(null);
        } catch (JSONException e) {
            updateListener.onFailure(new AndroidPINsignException(1008, e));
        } catch (AndroidPINsignException e) {
            updateListener.onFailure(e);
        }
    }

    /**
     * Deletes any device by pubkId. If it is this device, the stored pubkId and userInfoHash and
     * the in-memory pubkId are cleared, but the token and its expiry stay. For example, with
     * current pubkId A, deleting A clears the link and deleting B keeps it.
     */
    public void removeCloudDevice(CloudDeviceInfo cloudDeviceInfo, Handler handler, CloudEventListener listener) {
        CloudClient cloudManager = this.cloudManager;
        DeleteDeviceListener deleteListener = new DeleteDeviceListener(handler, listener);
        try {
            cloudManager.checkToken();
            JSONObject request = new JSONObject();
            request.put("pubkId", cloudDeviceInfo.pubkId);
            cloudManager.postEncrypted(cloudManager.cloudConfig.server0, "deleteDevice", request.toString(), cloudManager.token);
            String currentPubkId = cloudManager.pubkId;
            // 현재 기기를 삭제한 경우 로컬 연결 정보도 제거
            if (currentPubkId != null && cloudDeviceInfo.pubkId.equals(currentPubkId)) {
                cloudManager.prefs.remove("pubkId");
                cloudManager.prefs.remove("userInfoHash");
                cloudManager.pubkId = null;
            }
            deleteListener.onSuccess(null);
        } catch (JSONException e) {
            deleteListener.onFailure(new AndroidPINsignException(1008, e));
        } catch (AndroidPINsignException e) {
            deleteListener.onFailure(e);
        }
    }

    // =========================================================================
    // 서명
    // =========================================================================

    @Override
    public void signWithPin(PINsign.EntryType signEntryType, BerryInfo berryInfo, List tbsData, String memo, char[] pin,
                            SignOption option, PINsign.SignCompleteListener listener) {
        // Validation covers berryInfo, pin and tbsData. Any AndroidPINsignException thrown in this
        // method is reported as SIGN_FAIL.
        try {
            PINsignValidator.validateBerryInfo(berryInfo);
            PINsignValidator.validateParam(pin, "pin");
            PINsignValidator.validateParam(tbsData, "tbsData");
            // A null option becomes a new SignOption with auth type K1, and a given option is used
            // as is. The resolved option reaches only the non-JWS path.
            SignOption signOption;
            if (option == null) {
                signOption = new SignOption();
                signOption.setAuthTp("K1");
            } else {
                signOption = option;
            }
            // entryType is instance state: it records this call's entry type for the renewal check
            // in renewIfNeededAndSign, which resets it.
            entryType = signEntryType;
            if (berryInfo.getType().equals(BerryType.JWS)) {
                // The JWS path works on a clone, so the fills below zero the clone rather than the
                // caller's array.
                char[] pinCopy = pin.clone();
                // This check passes a timestamp of 0, as no server time has been fetched on this
                // path. If renewal is due, the berry is reissued through issueNewWithJws.
                // JwsReissueSignListener receives the caller's sign arguments and listener.
                if (BerryUtil.needToRenew(berryInfo, 0L, entryType.equals(PINsign.EntryType.LOGIN), config)) {
                    // 갱신이 필요하면 재발급 후 서명
                    SecureChars pinChars = new SecureChars(pinCopy);
                    // Reset here because this path does not reach renewIfNeededAndSign, which
                    // otherwise does the reset.
                    entryType = PINsign.EntryType.UNKNOWN;
                    // issueNewWithJws receives the caller's pin and the config's
                    // RegisterUserInterface; a null interface ends with code 1213 through the
                    // wrapping listener.
                    issueNewWithJws(berryInfo, pin, config.getRegisterUserInterface(),
                            new JwsReissueSignListener(this, berryInfo, signEntryType, tbsData, memo, pinChars, signOption, listener));
                    Arrays.fill(pinCopy, '\0');
                    return;
                }
                // The delegate signs with the clone and a null SignOption, and the clone is zeroed
                // once the call returns.
                delegate.signWithPin(signEntryType, berryInfo, tbsData, memo, pinCopy, null, listener);
                Arrays.fill(pinCopy, '\0');
                return;
            }
            // X.509 and other non-JWS berries use the superclass signing with the resolved
            // signOption.
            super.signWithPin(signEntryType, berryInfo, tbsData, memo, pin, signOption, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        }
    }

    @Override
    public void signWithCipher(BerryInfo berryInfo, ArrayList dataList, String memo, PinCipher cipher, SignOption option,
                               PINsign.SignType signType, PINsign.SignCompleteListener listener) {
        requestSignWithCipher(berryInfo, dataList, memo, cipher, option, signType, listener);
    }

    /**
     * Optionally rewrites the data for brief signing and confirms the berry is stored. It then
     * fetches the server time and hands everything to renewIfNeededAndSign in a SignParams.
     */
    public void requestSignWithCipher(BerryInfo berryInfo, ArrayList dataList, String memo, PinCipher cipher, SignOption option,
                                      PINsign.SignType signType, PINsign.SignCompleteListener listener) {
        dataList.toString();
        try {
            // With brief signing enabled, the first element must be a byte[]. A non-null generated
            // string replaces the whole list with its bytes, so a list of three items becomes one.
            // The caller's list is changed in place.
            if(enableBriefSign(option)) {
                String tmpSignData = briefSigner.generateSignData((byte[]) dataList.get(0), memo);
                if(tmpSignData != null) {
                    dataList.clear();
                    dataList.add(tmpSignData.getBytes());
                }
            }
            String alias = berryInfo.getAlias();
            // The value from getBerry is not kept. Any AndroidPINsignException thrown
            // synchronously in this try, including from getBerry, is reported with code 1001, and
            // a BriefSignException with code 2100.
            store.getBerry(alias);
            PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);
            pinsignRequestClient.fetchStatus((success, timestamp, error) -> {
                if (success) {
                    SignParams signParams = new SignParams(cipher, dataList, signType, memo, timestamp, option, berryInfo, listener);
                    renewIfNeededAndSign(pinsignRequestClient, signParams);
                } else {
                    listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, error.getMessage(), error);
                }
            });
        } catch (AndroidPINsignException brie) {
            listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, brie.getMessage(), new AndroidPINsignException(1001, "인증서가 존재하지 않습니다."));
        } catch(BriefSignException briefSignException) {
            listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, briefSignException.getMessage(), new AndroidPINsignException(2100, "축약서명 정보 초기화 오류. " + briefSignException.getMessage()));
        }
    }

    /**
     * Decides from the berry and the server timestamp whether renewal is due, then signs either
     * way, passing NONE, SUCCESS or FAIL as the renew result.
     */
    public void renewIfNeededAndSign(PinsignApiClient client, SignParams signParams) {
        Berry berry = signParams.berryInfo.getBerry();
        // The LOGIN flag comes from entryType as signWithPin set it. It is reset to UNKNOWN before
        // branching, so a later call does not see this call's value.
        boolean isLogin = entryType.equals(PINsign.EntryType.LOGIN);
        boolean needToRenew = BerryUtil.needToRenew(berry, signParams.timestamp.timestamp, isLogin, config);
        entryType = PINsign.EntryType.UNKNOWN;
        if (!needToRenew) {
            completeSign(PINsign.RenewResult.NONE.getValue(), client, signParams);
            return;
        }
        // Before renewal, the option's usage is set to login.
        signParams.signOption.setUsage("login");
        requestRenew(signParams.berryInfo, signParams.cryptoHelper, (success, renewedBerryInfo, error) -> {
            PINsign.RenewResult renewResult = success ? PINsign.RenewResult.SUCCESS : PINsign.RenewResult.FAIL;
            // Both renew outcomes continue to signing. On success the renewed BerryInfo replaces
            // the old one. On failure, the listener paths in onRenewCertUpdated and
            // onRenewCertificateIssued pass back the old BerryInfo, so signing proceeds with it
            // and the result records FAIL.
            signParams.berryInfo = renewedBerryInfo;
            completeSign(renewResult.getValue(), client, signParams);
        });
    }

    /**
     * Runs a fresh startProcess with the stored pinVersion for the current, possibly renewed,
     * alias. The reply continues in onSignSecret together with the renew result.
     */
    public void completeSign(String renewResult, PinsignApiClient client, SignParams signParams) {
        BerryInfo berryInfo = signParams.berryInfo;
        client.startProcess(berryInfo, signParams.cryptoHelper, store.getItem(berryInfo.getAlias(), "pinVersion"),
                (success, timestamp, response, error) -> onSignSecret(signParams, renewResult, success, timestamp, response, error));
    }

    public void onSignSecret(SignParams signParams, String renewResult, boolean success, NamedTimestamp timestamp,
                             SecretResponse response, AndroidPINsignException e) {
        try {
            if (!success) {
                throw e;
            }
            Berry berry = signParams.berryInfo.getBerry();
            String alias = signParams.berryInfo.getAlias();
            // Spec-3 aliases derive with deriveFromSecretHash and others with deriveFromHash; both
            // use the server secret and the alias's device id. The same branch recurs in renewal,
            // PIN change, external auth and unlockWithSecret.
            if (PinPrefs.isPinSpecV3(store, alias)) {
                signParams.cryptoHelper.deriveFromSecretHash(berry.getAlias(), response.secret, getDeviceId(alias));
            } else {
                signParams.cryptoHelper.deriveFromHash(berry.getAlias(), response.secret, getDeviceId(alias));
            }
            // The master password holder is created from the store with the derived cipher, and
            // the signature is built with the server timestamp. A SignException from building
            // becomes code 1302.
            SignResult signResult = buildSignResult(MasterPasswordHolder.createForBerry(signParams.berryInfo, store, signParams.cryptoHelper),
                    signParams.berryInfo, signParams.dataList, signParams.memo, timestamp.timestamp, signParams.signType,
                    renewResult, signParams.signOption);
            // A non-empty pinVersion from the server is stored only after the signature has been
            // built, just before success is reported.
            if (!TextUtils.isEmpty(response.pinVersion)) {
                PinPrefs.setPinVersion(store, alias, response.pinVersion);
            }
            signParams.listener.success(PINsign.SignCompleteListener.ResultCode.OK, signResult);
        } catch (AndroidPINsignException exception) {
            signParams.listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, exception.getMessage(), exception);
        } catch (SignException e2) {
            signParams.listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e2.getMessage(), new AndroidPINsignException(1302, e2));
        }
    }

    /**
     * Pattern signing recovers a PIN cipher from the encryptedPinByPattern item and then continues
     * through requestSignWithCipher.
     */
    @Override
    public void signWithPattern(BerryInfo berryInfo, List dataList, String memo, String pattern, SignOption option,
                                PINsign.SignType signType, PINsign.SignCompleteListener listener) {
        requestSignWithPattern(berryInfo, dataList, memo, pattern, option, signType, listener);
    }

    public void requestSignWithPattern(BerryInfo berryInfo, List dataList, String memo, String pattern, SignOption option,
                                       PINsign.SignType signType, PINsign.SignCompleteListener listener) {
        String.format("pattern sign : data = %s ", dataList);
        try {
            String deviceId = getDeviceId(berryInfo.getAlias());
            // The pattern is digested with the alias's device id and spec flag. This DigestCipher
            // is what startProcess receives here, where other paths pass a PinCipher.
            DigestCipher digestCipher = new DigestCipher(pattern, deviceId,
                    PinPrefs.hasPinSpecVersion(store, berryInfo.getAlias()));
            new PinsignApiClient(getCommHandler(), config)
                    .startProcess(berryInfo, digestCipher, store.getItem(berryInfo.getAlias(), "pinVersion"),
                            (success, timestamp, response, error) -> onPatternSignDataReady(berryInfo, deviceId, dataList, memo,
                                    option, signType, listener, success, timestamp, response, error));
        } catch (Exception ie) {
            // Any exception here, checked or unchecked, is wrapped as code 1000.
            listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, ie.getMessage(),
                    new AndroidPINsignException(1000, ie));
        }
    }

    /**
     * Receives the server check for the pattern. The returned secret is used to decrypt the stored
     * PIN item, with a hashed key as the fallback.
     */
    public void onPatternSignDataReady(final BerryInfo berryInfo, final String deviceId,
                                       final List sign,
                                       String memo,
                                       SignOption option,
                                       final PINsign.SignType signType,
                                       final PINsign.SignCompleteListener signCompleteListener, boolean success, NamedTimestamp cert, SecretResponse secret, AndroidPINsignException e){
        PinCipher pinCipher;
        try {
            if (!success) {
                throw e;
            }
            Context context = this.context;
            String alias = berryInfo.getAlias();
            String secretValue = secret.secret;
            byte[] secretBytes = secretValue.getBytes();
            byte[][] keySource = new byte[1][];
            // Fallback key: the fixed prefix, the secret and the device id are concatenated,
            // converted with the default charset, and hashed by hashRepeated with 256 as its first
            // argument.
            keySource[0] = ("PINsign" + secretValue + deviceId).getBytes();
            byte[] patternKey = CryptoUtils.hashRepeated(256, keySource);
            // 패턴으로 암호화해 둔 PIN 복원
            EncryptedData encryptedPin = EncryptedData.load(store, alias, "encryptedPinByPattern");
            // Without a stored encryptedPinByPattern item the cipher stays null, and
            // requestSignWithCipher is still called with it.
            if (encryptedPin == null) {
                pinCipher = null;
            } else {
                byte[] encrypted = Base64.decode(encryptedPin.encoded);
                byte[] decrypted = null;
                // Decryption is tried first with the raw secret bytes. Any exception is swallowed
                // and leaves decrypted null, which triggers the second attempt with the hashed
                // key.
                try {
                    decrypted = SecureDecryptor.decrypt(context, secretBytes, encrypted);
                } catch (Exception ignored) {
                    // 이전 방식의 키로 다시 시도
                }
                if (decrypted == null) {
                    decrypted = SecureDecryptor.decrypt(context, patternKey, encrypted);
                }
                // The decrypted bytes, read with the default charset, become the PinCipher through
                // its String constructor.
                pinCipher = new PinCipher(new String(decrypted));
            }
        } catch (AndroidPINsignException exception) {
            signCompleteListener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, exception.getMessage(), exception);
            return;
        }
        // The list is copied into a new ArrayList, so any brief-sign rewrite in
        // requestSignWithCipher changes the copy, not the caller's list.
        requestSignWithCipher(berryInfo, new ArrayList(sign), memo, pinCipher, option, signType, signCompleteListener);
    }

    // =========================================================================
    // 패턴 등록
    // =========================================================================

    @Override
    public void registerPatternWithCipher(BerryInfo berryInfo, PinCipher cryptoHelper, String pattern, PINsign.RegisterPatternCompleteListener listener) {
        requestRegisterPattern(berryInfo, cryptoHelper, pattern, listener);
    }

    /**
     * Fetches the server timestamp first. onRegisterPatternCertUpdated then proves the PIN with it
     * and sends the pattern digest.
     */
    public void requestRegisterPattern(BerryInfo berryInfo, PinCipher cryptoHelper, String pattern, PINsign.RegisterPatternCompleteListener listener) {
        PinsignApiClient client = new PinsignApiClient(getCommHandler(), config);
        client.fetchStatus((success, timestamp, t) -> onRegisterPatternCertUpdated(pattern, berryInfo, cryptoHelper, client, listener, success, timestamp, t));
    }

    public void onRegisterPatternCertUpdated(String pattern, BerryInfo berryInfo, PinCipher cryptoHelper, PinsignApiClient client, PINsign.RegisterPatternCompleteListener listener, boolean success, NamedTimestamp updatedCert, AndroidPINsignException e) {
        try {
            if (success) {
                final byte[][] purposeBytes = new byte[1][];
                final String deviceId = getDeviceId(berryInfo.getAlias());
                boolean isPinVersion3 = PinPrefs.hasPinSpecVersion(store, berryInfo.getAlias());
                // The pattern is digested with the device id and spec flag, the same inputs
                // requestSignWithPattern gives DigestCipher.
                String encryptedPattern = PinCodec.digestId(pattern.getBytes(), deviceId, isPinVersion3);
                String temp = "BRADEZO ID2" + encryptedPattern;
                try {
                    purposeBytes[0] = temp.getBytes("UTF-8");
                    byte[] value = CryptoUtils.hashRepeated(1024, purposeBytes);
                    Base64Url.encode(value);
                } catch (UnsupportedEncodingException e1) {
                    // Every Java platform must support UTF-8, so this conversion to an unchecked
                    // exception is not expected to run.
                    throw new PinsignRuntimeException(e1);
                }

                String userInfoEncoded = SubjectUtil.getSubjectEncoded(berryInfo.getBerry());
                // The request carries the encoded subject, the PIN cipher transformed with the
                // timestamp's name, and the pattern digest.
                PatternVerifyRequest request = new PatternVerifyRequest(userInfoEncoded, cryptoHelper.transform(updatedCert.name), encryptedPattern);

                PinSecretCallback pinSecretCallback = (success1, response, t) -> onRegisterPatternResult(berryInfo, cryptoHelper, listener, success1, response, t);
                // The reply goes through PinSecretListener to onRegisterPatternResult.
                client.postRequest("/registerPattern", request, new PinSecretListener(pinSecretCallback));
            } else {
                throw e;
            }
        } catch (AndroidPINsignException exception) {
            listener.fail(PINsign.RegisterPatternCompleteListener.ResultCode.REGISTER_FAIL, exception.getMessage(), exception);
        }
    }

    /**
     * On success, the server's pattern secret is stored with the cipher and device id through
     * AuthFlagSetup.storePatternAuth. A failure arrives as ve and is rethrown, so the single catch
     * reports REGISTER_FAIL.
     */
    public void onRegisterPatternResult(BerryInfo berryInfo, PinCipher patternCrypto,
                                        final PINsign.RegisterPatternCompleteListener listener, boolean isSuccessful, PatternSecretResponse pinSecretResponse, AndroidPINsignException ve) {
        try {
            if (isSuccessful) {
                final String patternSecret = pinSecretResponse.patternSecret;
                // The alias's device id is what gets stored as the pattern id.
                final String patternId = getDeviceId(berryInfo.getAlias());

                AuthFlagSetup.storePatternAuth(context, store, berryInfo,
                        patternCrypto, patternId, patternSecret);
                listener.success(PINsign.RegisterPatternCompleteListener.ResultCode.OK, berryInfo);
            } else {
                throw ve;
            }
        } catch (AndroidPINsignException exception) {
            listener.fail(PINsign.RegisterPatternCompleteListener.ResultCode.REGISTER_FAIL, exception.getMessage(), exception);
        }
    }

    // =========================================================================
    // PIN 변경
    // =========================================================================

    @Override
    public void changePinWithCipher(BerryInfo berryInfo, PinCipher pinCipher, PinCipher newPinCipher, PINsign.ChangePinCompleteListener listener) {
        requestChangePin(berryInfo, pinCipher, newPinCipher, listener);
    }

    /**
     * A PIN change takes four steps. startProcess proves the old PIN, onChangePinAuthUpdated
     * derives the old cipher, onChangePinStatus posts /updateAuth with the new hash, and
     * onCloudChangePinCertUpdated re-registers locally.
     */
    public void requestChangePin(final BerryInfo berryInfo, final PinCipher pinCipher,
                                 final PinCipher newPinCipher, final PINsign.ChangePinCompleteListener listener) {
        PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);
        String encAsAlias = berryInfo.getAlias();
        final String deviceId = getDeviceId(encAsAlias);
        // The device id is computed once here and carried through every later step.
        pinsignRequestClient.startProcess(berryInfo, pinCipher,
                store.getItem(encAsAlias, "pinVersion"),
                (isSuccessful, bundle, elem, t) -> onChangePinAuthUpdated(encAsAlias, pinCipher, deviceId, pinsignRequestClient, berryInfo, newPinCipher, listener, isSuccessful, bundle, elem, t));
    }

    public void onChangePinAuthUpdated(String encAsAlias, PinCipher pinCipher, String deviceId,
                                       PinsignApiClient client, BerryInfo berryInfo,
                                       final PinCipher newPinCipher, PINsign.ChangePinCompleteListener listener, boolean successful, NamedTimestamp cert, SecretResponse pinSecret, AndroidPINsignException e) {
        try {
            if (successful) {
                // Spec-3 aliases derive with deriveFromSecretHash and older ones with
                // deriveFromHash, before a fresh timestamp is fetched for the update request.
                if (PinPrefs.isPinSpecV3(store, encAsAlias)) {
                    pinCipher.deriveFromSecretHash(encAsAlias, pinSecret.secret, deviceId);
                } else {
                    pinCipher.deriveFromHash(encAsAlias, pinSecret.secret, deviceId);
                }
                // The timestamp from this second fetch, not the one from startProcess, is the one
                // used to transform the old cipher in the update request.
                client.fetchStatus((statusSuccess, statusTimestamp, statusError) -> onChangePinStatus(berryInfo, pinCipher, newPinCipher, client, encAsAlias, deviceId, listener, statusSuccess, statusTimestamp, statusError));
            } else {
                throw e;
            }
        } catch (AndroidPINsignException exception) {
            listener.fail(PINsign.ChangePinCompleteListener.ResultCode.CHANGE_FAIL, exception.getMessage(), exception);
        }
    }

    public void onChangePinStatus(BerryInfo berryInfo, PinCipher pinCipher, PinCipher newPinCipher, PinsignApiClient client,
                                  String encAsAlias, String deviceId, PINsign.ChangePinCompleteListener listener,
                                  boolean successful, NamedTimestamp cert, AndroidPINsignException e) {
        try {
            if (successful) {
                String encodedUserInfo = SubjectUtil.getSubjectEncoded(berryInfo.getBerry());
                // The request proves the old PIN with the cipher transformed by the timestamp's
                // name and carries the new cipher's hashValue. The final flag is false here,
                // whereas the upload migration sends true.
                ChangePinRequest request = new ChangePinRequest(encodedUserInfo,
                        pinCipher.transform(cert.name), BerryInfo.AuthType.PIN.toString(),
                        newPinCipher.hashValue, false);

                VersionCallback callback = (success, response, t) -> onCloudChangePinCertUpdated(newPinCipher, encAsAlias, deviceId, berryInfo, pinCipher, listener, success, response, t);
                client.postRequest("/updateAuth", request, new VersionListener(callback));
            } else {
                throw e;
            }
        } catch (AndroidPINsignException exception) {
            listener.fail(PINsign.ChangePinCompleteListener.ResultCode.CHANGE_FAIL, exception.getMessage(), exception);
        }
    }

    //update local certificate when cloud master update
    public void onCloudChangePinCertUpdated(PinCipher newPinCipher, String encAsAlias,
                                            String deviceId, BerryInfo berryInfo,
                                            final PinCipher oldPinCipher,
                                            PINsign.ChangePinCompleteListener listener,
                                            boolean successful, UpdateAuthResponse response, AndroidPINsignException e){
        try {

            if (successful) {
                // The new cipher is always derived the spec-3 way from updateAuthSecret, and the
                // alias is then set to spec 3. A PIN change therefore also moves an older alias to
                // spec 3.
                newPinCipher.deriveFromSecretHash(encAsAlias, response.updateAuthSecret, deviceId);

                // The local registration switches from the old cipher to the new one before the
                // spec version is recorded.
                AuthFlagSetup.registerPin(store, berryInfo,
                        oldPinCipher, newPinCipher);
                PinPrefs.setPinSpecVersion(store, encAsAlias, 3);

                // The in-memory auth type becomes the PIN value alone; this line does not touch
                // the stored auth type.
                berryInfo.authType = BerryInfo.AuthType.PIN.getValue();

                // override pin version if cloud returns version
                if (!TextUtils.isEmpty(response.pinVersion)) {
                    // A pinVersion from the server overrides the stored one only when it is
                    // non-empty.
                    PinPrefs.setPinVersion(store, encAsAlias, response.pinVersion);
                }
                listener.success(PINsign.ChangePinCompleteListener.ResultCode.OK, berryInfo);
            } else {
                throw e;
            }
        } catch (AndroidPINsignException re) {
            listener.fail(PINsign.ChangePinCompleteListener.ResultCode.CHANGE_FAIL, re.getMessage(), re);
        }
    }

    // =========================================================================
    // PIN 버전 확인
    // =========================================================================

    @Override
    public void checkPinVersion(BerryInfo berryInfo, boolean refresh, PINsign.CheckPinVersionListener listener) {
        // Null and JWS berries are answered synchronously with -1 and a message, with no server
        // call.
        if(berryInfo == null) {
            String errMsg = "BerryInfo is null";
            listener.complete(-1, errMsg, null);
            return;
        }

        if(BerryUtil.getType(berryInfo).equals(BerryType.JWS)) {
            String errMsg = "Unsupported : JWS BerryInfo";
            listener.complete(-1, errMsg, null);
            return;
        }

        // The stored version and the refresh flag are sent to requestPinVersion, and
        // onCheckPinVersionResult maps the reply.
        String version = store.getItem(berryInfo.getAlias(), "pinVersion");
        PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);
        pinsignRequestClient.requestPinVersion(berryInfo,
                version, refresh,
                (success, serverInfo, t) -> onCheckPinVersionResult(listener, success, serverInfo, t));
    }

    /**
     * The success flag is not examined. A non-null serverInfo supplies resultCode and errMsg,
     * passed along with any exception; without serverInfo the result is -1 with a generic message.
     */
    public static void onCheckPinVersionResult(PINsign.CheckPinVersionListener listener, boolean success, ServerResponse serverInfo, AndroidPINsignException e) {
        if(serverInfo != null) {
            listener.complete(serverInfo.resultCode, serverInfo.errMsg, e);
        } else {
            String errMsg = "checkPinVersion Fail : Unknown Error";
            listener.complete(-1, errMsg, e);
        }
    }

    // =========================================================================
    // 갱신
    // =========================================================================

    @Override
    public void renewCertificate(BerryInfo berryInfo, PinCipher cryptoHelper, PINsign.RenewCompleteListener listener) {
        requestRenew(berryInfo, cryptoHelper, listener);
    }

    /**
     * Renewal proves the PIN with startProcess and recovers the master password. It then issues a
     * replacement certificate on a RenewTask thread, and onRenewCertificateIssued moves local data
     * to the new entry.
     */
    public void requestRenew(BerryInfo berryInfo, PinCipher cryptoHelper, PINsign.RenewCompleteListener listener) {
        PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);
        pinsignRequestClient.startProcess(berryInfo, cryptoHelper,
                store.getItem(berryInfo.getAlias(), "pinVersion"),
                (success, bundle, elem, t) -> onRenewCertUpdated(berryInfo, cryptoHelper, listener, success, bundle, elem, t));
    }

    public void onRenewCertUpdated(final BerryInfo berryInfo, PinCipher cryptoHelper,
                                   PINsign.RenewCompleteListener listener, boolean successful, NamedTimestamp cert, SecretResponse response, AndroidPINsignException e) {
        try {
            if (successful) {
                String encAsAlias = berryInfo.getAlias();
                // Both flags are read before renewal. newAuth records whether the alias had any
                // spec version, specVersion3 comes from isPinSpecV3, and onRenewCertificateIssued
                // uses them to write spec 3 or 2 afterwards.
                boolean newAuth = PinPrefs.hasPinSpecVersion(store, encAsAlias);
                boolean specVersion3 = PinPrefs.isPinSpecV3(store, encAsAlias);
                if(specVersion3) {
                    cryptoHelper.deriveFromSecretHash(encAsAlias, response.secret, getDeviceId(encAsAlias));
                } else {
                    cryptoHelper.deriveFromHash(encAsAlias, response.secret, getDeviceId(encAsAlias));
                }
                // The master password is loaded using the derived cipher's secret. Its bytes go
                // into the RenewTask and are saved again for the new berry.
                final MasterPasswordHolder masterIv = new MasterPasswordHolder(berryInfo.getAlias(),
                        1, store, cryptoHelper.secret);
                byte[] masterPassword = masterIv.loadMasterPassword();
                // For an EncryptedPINsignStore, an IV is hashed from a fixed label and the master
                // password. The pair is then passed to decryptSecretData for this alias before the
                // renew thread starts.
                if(store instanceof EncryptedPINsignStore) {
                    byte[] tmpIv = CryptoUtils.hash(new byte[][]{"BRADEZO ID2 IV".getBytes(), masterPassword});
                    WHex.encode(masterPassword); WHex.encode(tmpIv);
                    WrappedPayload payload = new WrappedPayload(masterPassword, tmpIv);
                    store.decryptSecretData(encAsAlias, payload);
                }
                IPINsignStore store = this.store;
                String serverUrl = config.getCaServerUrl();
                String caServerCert = config.getCaServerCert();
                // The callback carries the master password, both spec flags and the startProcess
                // reply, so the issued certificate can be saved with the same settings.
                CertCallback callback = (certificate, ve) -> onRenewCertificateIssued(cryptoHelper, encAsAlias, masterPassword,
                        newAuth, response, specVersion3, berryInfo, listener, certificate, ve);
                // RenewTask gets the store, the old BerryInfo, the master password, the CA server
                // URL and certificate, and a main-looper Handler, and runs on its own thread.
                final RenewTask renewTask = new RenewTask(store, berryInfo, masterPassword, serverUrl, caServerCert, new Handler(Looper.getMainLooper()), callback);
                Thread thread = new Thread(renewTask);
                thread.start();
            } else {
                throw e;
            }
        } catch (AndroidPINsignException exception) {
            listener.onComplete(false, berryInfo , exception);
        }
    }

    /**
     * On error the listener gets false with the old BerryInfo. Otherwise the new certificate is
     * saved, and the listener gets true with the new X509BerryInfo only after every step has
     * succeeded.
     */
    public void onRenewCertificateIssued(PinCipher cryptoHelper, String encAsAlias, byte[] masterPassword, boolean newAuth,
                                         SecretResponse response, boolean specVersion3, BerryInfo berryInfo,
                                         PINsign.RenewCompleteListener listener, WCertificate certificate,
                                         AndroidPINsignException ve) {
        if (ve != null) {
            listener.onComplete(false, berryInfo, ve);
            return;
        }
        X509BerryInfo newBerryInfo;
        try {
            newBerryInfo = new X509BerryInfo(certificate.x509Certificate());
            // The holder is keyed by the new berry's alias, while the auth items below are read
            // and written under the old alias encAsAlias.
            MasterPasswordHolder masterPwStore = new MasterPasswordHolder(newBerryInfo.berry.getAlias(), 1, store, cryptoHelper.secret);

            JSONObject param1 = buildEmptyVidRequest();

            // 기존 인증수단 정보를 보관
            final String snpin = store.getItem(encAsAlias, "encryptedPinByPattern");
            // The pattern, biometric and external-auth items are read before saveBerry and written
            // back after it. Each restore also ORs the matching auth-type bit into the stored auth
            // type.
            final String snpinByBio = store.getItem(encAsAlias, "encryptedPinByBio");
            final String snpinMpw = store.getItem(encAsAlias, "encryptedMasterPasswordBySecretB");

            //update local store
            store.saveBerry(newBerryInfo.berry, masterPassword, param1);
            // The master password loaded for the old entry is reused for the new berry and saved
            // through the holder.
            masterPwStore.saveMasterPassword(masterPassword);

            // Only aliases that had a spec version get their pinVersion, pinSalt and spec version
            // rewritten; spec 3 stays 3 and anything else becomes 2.
            if (newAuth) {
                // store new PIN Version from Server
                if (!TextUtils.isEmpty(response.pinVersion)) {
                    PinPrefs.setPinVersion(store, encAsAlias, response.pinVersion);
                }
                IPINsignStore saltStore = store;
                String pinSalt = saltStore.getItem(encAsAlias, "pinSalt");
                try {
                    saltStore.setItem(encAsAlias, "pinSalt", pinSalt);
                } catch (AndroidPINsignException setItemFail) {
                    //IGNORE
                }

                if (specVersion3) {
                    PinPrefs.setPinSpecVersion(store, encAsAlias, 3);
                } else {
                    PinPrefs.setPinSpecVersion(store, encAsAlias, 2);
                }
            }

            // For example, a stored auth type of PIN only plus a saved pattern item becomes
            // PATTERN | PIN. Empty items leave the auth type as it is.
            if (!TextUtils.isEmpty(snpin)) {
                store.setItem(encAsAlias, "encryptedPinByPattern", snpin);
                PinPrefs.setAuthType(store, encAsAlias,
                        BerryInfo.AuthType.PATTERN.getValue() | PinPrefs.getAuthType(store, encAsAlias));
            }

            if (!TextUtils.isEmpty(snpinByBio)) {
                store.setItem(encAsAlias, "encryptedPinByBio", snpinByBio);
                PinPrefs.setAuthType(store, encAsAlias,
                        BerryInfo.AuthType.FINGERPRINT.getValue() | PinPrefs.getAuthType(store, encAsAlias));
            }

            if (!TextUtils.isEmpty(snpinMpw)) {
                store.setItem(encAsAlias, "encryptedMasterPasswordBySecretB", snpinMpw);
                PinPrefs.setAuthType(store, encAsAlias,
                        BerryInfo.AuthType.EXTERNAL_AUTH.getValue() | PinPrefs.getAuthType(store, encAsAlias));
            }

            ArrayList patternInfo = PinUtils.patternInfo;
        } catch (AndroidPINsignException re) {
            listener.onComplete(false, berryInfo, re);
            return;
        }
        // Reached only when no exception was thrown; reports the new X509BerryInfo.
        listener.onComplete(true, newBerryInfo, null);
    }

    // =========================================================================
    // 외부 인증 / 생체 인증
    // =========================================================================

    @Override
    public void registerExternalAuth(BerryInfo berryInfo, PinCipher cryptoHelper, String secret, PINsign.RegisterExternalAuthCompleteListener listener) {
        requestRegisterExternalAuth(berryInfo, cryptoHelper, secret, listener);
    }

    /**
     * Proves the PIN with startProcess using the stored pinVersion. onExternalAuthCertUpdated then
     * derives the cipher and registers the external secret.
     */
    public void requestRegisterExternalAuth(BerryInfo berryInfo, PinCipher cryptoHelper, String secret, PINsign.RegisterExternalAuthCompleteListener listener) {
        berryInfo.getAuthType();
        PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);
        pinsignRequestClient.startProcess(berryInfo, cryptoHelper,
                store.getItem(berryInfo.getAlias(), "pinVersion"),
                (success, bundle, elem, t) -> onExternalAuthCertUpdated(berryInfo, cryptoHelper, secret, listener, success, bundle, elem, t));
    }

    public void onExternalAuthCertUpdated(final BerryInfo berryInfo, PinCipher cryptoHelper, String secret, PINsign.RegisterExternalAuthCompleteListener listener, boolean success, NamedTimestamp cert, SecretResponse response, AndroidPINsignException e) {
        try {
            if (success) {
                String encAsAlias = berryInfo.getAlias();
                if(PinPrefs.isPinSpecV3(store, encAsAlias)) {
                    cryptoHelper.deriveFromSecretHash(encAsAlias, response.secret, getDeviceId(encAsAlias));
                } else {
                    cryptoHelper.deriveFromHash(encAsAlias, response.secret, getDeviceId(encAsAlias));
                }
                // After the spec-dependent derivation, AuthFlagSetup.registerExternalAuth stores
                // the external secret against the derived cipher, using the config.
                AuthFlagSetup.registerExternalAuth(store, berryInfo, cryptoHelper, secret, config);
                listener.success(PINsign.RegisterExternalAuthCompleteListener.ResultCode.OK, berryInfo);
            } else {
                throw e;
            }
        } catch (AndroidPINsignException exception) {
            listener.fail(PINsign.RegisterExternalAuthCompleteListener.ResultCode.REGISTER_FAIL, exception.getMessage(), exception);
        }
    }

    /**
     * 외부 인증 비밀값으로 PIN 암호화 정보를 복원하고 마스터 패스워드를 확인합니다.
     */
    @Override
    public void unlockWithSecret(BerryInfo berryInfo, PinCipher cryptoHelper, String secret, String pinVersion) throws AndroidPINsignException {
        // Makes no server call. The secret and pinVersion are wrapped in a SecretResponse using
        // the config's encrypted-secret flag, the cipher is derived according to spec, and loading
        // the master password acts as the check. Nothing is returned; any AndroidPINsignException
        // goes to the caller.
        SecretResponse secretResponse = new SecretResponse(secret, pinVersion, config.isEnableEncSecret());
        if (PinPrefs.isPinSpecV3(this.store, berryInfo.getAlias())) {
            cryptoHelper.deriveFromSecretHash(berryInfo.getAlias(), secretResponse.secret, getDeviceId(berryInfo.getAlias()));
        } else {
            cryptoHelper.deriveFromHash(berryInfo.getAlias(), secretResponse.secret, getDeviceId(berryInfo.getAlias()));
        }
        IPINsignStore store = this.store;
        new MasterPasswordHolder(berryInfo.getAlias(), 1, store, cryptoHelper.secret).loadMasterPassword();
    }

    @Override
    public void registerBiometricsFromCloud(final BerryInfo berryInfo, final PinCipher cryptoHelper, final PINsign.RegisterBiometricsCompleteListener listener) {
        // Fetches a server timestamp and then posts /updateCertExtraInfo built from the berry; a
        // good reply adds the fingerprint bit locally.
        PinsignApiClient pinsignRequestClient = new PinsignApiClient(getCommHandler(), config);
        pinsignRequestClient.fetchStatus(
                (success, timestamp, t) -> onBiometricsCertUpdated(cryptoHelper, pinsignRequestClient, berryInfo, listener, success, timestamp, t));
    }

    public void onBiometricsCertUpdated(final PinCipher pinCipher,final PinsignApiClient pinsignRequestClient, final BerryInfo berryInfo, final PINsign.RegisterBiometricsCompleteListener listener, boolean successful, NamedTimestamp cert, AndroidPINsignException e) {
        try {
            if (successful) {
                pinCipher.transform(cert.name);
                // The request body comes from buildRequest on the berry, and the reply is handled
                // by onBiometricsRegistered.
                pinsignRequestClient.postRequest("/updateCertExtraInfo", pinsignRequestClient.buildRequest(berryInfo.getBerry()),
                        (status, headers, response) -> onBiometricsRegistered(berryInfo, listener, status, headers, response));
            } else {
                throw e;
            }
        } catch (AndroidPINsignException exception) {
            listener.fail(PINsign.RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL, exception.getMessage(), exception);
        }
    }

    public void onBiometricsRegistered(final BerryInfo berryInfo, final PINsign.RegisterBiometricsCompleteListener listener, RequestStatus code, Map headers, String response) {
        try {
            // Both the status check and the BaseResponse2 parse may throw; either becomes
            // REGISTER_FAIL before any local change is made.
            RequestSender.checkResponse(code, response);
            new BaseResponse2(response);

            String encAsAlias = berryInfo.getAlias();
            IPINsignStore store = this.store;
            int authType = PinPrefs.getAuthType(store, encAsAlias);
            // The fingerprint bit is OR-ed into the stored auth type, so existing PIN or pattern
            // bits are kept, and the biometric failure count restarts at 0.
            PinPrefs.setAuthType(store, encAsAlias, BerryInfo.AuthType.FINGERPRINT.getValue() | authType);

            // 생체 인증 실패 횟수 초기화
            PinPrefs.setBioFailCount(this.store, encAsAlias, 0);
            berryInfo.getAuthType();
            listener.success(PINsign.RegisterBiometricsCompleteListener.ResultCode.OK, berryInfo);
        } catch(AndroidPINsignException e) {
            listener.fail(PINsign.RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL, e.getMessage(), e);
        }
    }

    // =========================================================================
    // 검증
    // =========================================================================

    @Override
    public void verify(BerryInfo berryInfo, String caPem, final PINsign.VerifyCompleteListener listener) {
        // Only X.509 berries are checked here; other types go to the superclass. The OCSP query
        // runs on a new thread, and the listener is called on that thread rather than the main
        // thread.
        try {
            // check berry type
            if (!berryInfo.getType().equals(BerryType.X509)) {
                super.verify(berryInfo, caPem, listener);
                return;
            }
            // caPem is validated before the thread starts, so a bad value is reported on the
            // calling thread.
            PINsignValidator.validateParam(caPem, "caCert");

            Thread t = new Thread(() -> {
                try {
                    // check ocsp
                    WOcspClient client = new WOcspClient(new WHttpURLConnectionHttpClient());
                    // The berry and caPem are each Base64-decoded into a certificate, and the
                    // second serves as the issuer for the OCSP request.
                    WCertificate certificate = new WCertificate(WBase64.decode(berryInfo.getEncodedBerry()));
                    WCertificate issuer = new WCertificate(WBase64.decode(caPem));
                    WOcspClient.CertStatus certState = client.getCertStatus(certificate, issuer);
                    // Good maps to GOOD and Revoked to REVOKED; any other status stays UNKNOWN and
                    // carries no error.
                    PINsign.VerifyCompleteListener.ResultCode resultCode = PINsign.VerifyCompleteListener.ResultCode.UNKNOWN;
                    if (certState.equals(WOcspClient.CertStatus.Good)) {
                        resultCode = PINsign.VerifyCompleteListener.ResultCode.GOOD;
                    } else if (certState.equals(WOcspClient.CertStatus.Revoked)) {
                        resultCode = PINsign.VerifyCompleteListener.ResultCode.REVOKED;
                    }
                    listener.onComplete(resultCode, "", null);
                } catch (WCryptoException ex) {
                    // Crypto failures become code 1000 and HTTP failures code 1002, both reported
                    // as FAIL.
                    listener.onComplete(PINsign.VerifyCompleteListener.ResultCode.FAIL, ex.getMessage(),
                            new AndroidPINsignException(1000, ex.getMessage()));
                } catch (WHttpClientException hex) {
                    listener.onComplete(PINsign.VerifyCompleteListener.ResultCode.FAIL, hex.getMessage(),
                            new AndroidPINsignException(1002, hex.getMessage()));
                }
            });
            t.start();
        } catch (AndroidPINsignException exception) {
            listener.onComplete(PINsign.VerifyCompleteListener.ResultCode.FAIL, exception.getMessage(), exception);
        }
    }
}
