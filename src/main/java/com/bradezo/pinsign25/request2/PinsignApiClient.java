/*
 * Sends PINsign server requests through an ICommHandler and turns their replies into callbacks.
 * Every request goes through postRequest, which converts a Request2 into its parameter map and
 * hands it to the handler with a path and a listener. Authentication takes two round trips:
 * requestAuthSecretWithNonce first fetches a nonce from /nonce, then requestSecret transforms it
 * into nonceHmac and posts it to the secret path picked by the config. handleSecretResult turns
 * that reply into a SecretResponse for the SecretCallback, parsing it with the same encryption
 * flag that chose the path. The config also supplies extra certificate info that the build methods
 * merge into their requests.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.android.RevokeCompleteHandler;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.request.AuthCallback;
import com.bradezo.pinsign25.request.PinSignService;
import com.bradezo.pinsign25.request.Request2;
import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.request.ServerException;
import com.bradezo.pinsign25.session.DigestCipher;
import com.bradezo.pinsign25.session.Transformer;
import com.bradezo.pinsign25.secure.SubjectUtil;

import java.util.HashMap;
import java.util.Map;

public final class PinsignApiClient implements PinSignService {
    public final ICommHandler commHandler;
    public final PINsignConfig config;

    public PinsignApiClient(ICommHandler commHandler, PINsignConfig config) {
        this.commHandler = commHandler;
        this.config = config;
    }

    /**
     * request secret object online
     *
     * @param subjectDerEncoded is encoded subject DER
     * @param authType          is auth type
     * @param nonce             is nonce from server
     * @param transformer       is nonce transformer
     * @param onCompleteListener is request secret listener
     */
    public void requestSecret(String subjectDerEncoded, final BerryInfo.AuthType authType,
                               final NamedTimestamp nonce, Transformer transformer, String pinVersion, final ICompleteListener onCompleteListener) {

        // Only the nonce name is transformed and sent; its timestamp stays local.
        String nonceHmac = transformer.transform(nonce.name);

        Request2 req = new AuthRequest(subjectDerEncoded, nonceHmac, authType, pinVersion);

        // With encrypted secrets enabled /requestSecretE is used, and handleSecretResult parses
        // the reply with the same config flag so request and parsing agree.
        String path = config.isEnableEncSecret() ? "/requestSecretE" : "/requestSecret";
        this.postRequest(path, req, (status, response, rawData) -> {
            // A failed status check is forwarded as FAIL with the exception message in place of
            // rawData; when the listener leads to handleSecretResult, that becomes error 1002
            // carrying the message.
            try {
                RequestSender.checkResponse(status, rawData);
                onCompleteListener.OnComplete(status, response, rawData);
            } catch (AndroidPINsignException e) {
                onCompleteListener.OnComplete(RequestStatus.FAIL, null, e.getMessage());
            }

        });
    }

    /**
     * subjectDer 만 포함하는 요청 생성
     *
     * @param berry berry
     * @throws AndroidPINsignException exception
     */
    @Override
    public Request2 buildOtherRequest(Berry berry) throws AndroidPINsignException {

        String subjectDerEncoded = SubjectUtil.getSubjectEncoded(berry);
        return new SubjectRequest(subjectDerEncoded);
    }

    /**
     * 지문관련 인증 요청
     *
     * @param berry berry
     * @throws AndroidPINsignException exception
     */
    public Request2 buildFingerprintRequest(Berry berry) throws AndroidPINsignException {

        String subjectDerEncoded = SubjectUtil.getSubjectEncoded(berry);
        String useFingerPrint = "true";

        // useFingerPrint is put first, so a config entry with the same key never replaces it; e.g.
        // config extras useFingerPrint=false and region=x give useFingerPrint=true and region=x.
        Map<String, String> certExtraInfos = new HashMap<>();
        certExtraInfos.put("useFingerPrint", useFingerPrint);
        Map<String, String> configExtraInfos = config.getCertExtraInfos();
        // A null or empty config map leaves useFingerPrint as the only entry.
        if (configExtraInfos != null && !configExtraInfos.isEmpty()) {
            for (String s : configExtraInfos.keySet()) {
                if (!certExtraInfos.containsKey(s)) {
                    certExtraInfos.put(s, configExtraInfos.get(s));
                }
            }
        }

        return new CertExtraRequest(subjectDerEncoded, certExtraInfos);
    }

    @Override
    public void sendAsync(Request2 cert, ICompleteListener onCompleteListener) {

        // This override posts any given Request2 to /unregisterPattern.
        String path = "/unregisterPattern";
        this.postRequest(path, cert, onCompleteListener);
    }

    @Override
    public void sendWithListener(Request2 cert, ICompleteListener onCompleteListener) {

        // This override posts any given Request2 to /updateCertExtraInfo.
        String path = "/updateCertExtraInfo";
        this.postRequest(path, cert, onCompleteListener);
    }

    @Override
    public void startProcess(BerryInfo berryInfo, NamedTimestamp nonce, Transformer transformer, String nonceWithPin, String pinVersion, ICompleteListener onCompleteListener) {
        // Unlike requestAuthSecretWithNonce, this uses a nonce the caller already holds and
        // fetches none; the listener gets the raw reply, or FAIL with a message when the subject
        // cannot be encoded or the status check fails.
        try {
            String subjectDerEncoded = SubjectUtil.getSubjectEncoded(berryInfo.getBerry());
            // PIN by default; only a DigestCipher transformer selects PATTERN.
            BerryInfo.AuthType authType = BerryInfo.AuthType.PIN;
            if (transformer instanceof DigestCipher) {
                authType = BerryInfo.AuthType.PATTERN;
            }
            requestSecret(subjectDerEncoded, authType, nonce, transformer, pinVersion, onCompleteListener);
        } catch (AndroidPINsignException ex) {
            onCompleteListener.OnComplete(RequestStatus.FAIL, null, ex.getMessage());
        }
    }

    /**
     * 1. Check PIN Version
     *
     * @param berryInfo   Berry
     * @param pinVersion  String
     * @param callback    ResponseCallback
     */
    public void checkPinVersion(BerryInfo berryInfo, String pinVersion, boolean checkStatus,  final ResponseCallback callback) {

        try {
            final String subjectDerEncoded = SubjectUtil.getSubjectEncoded(berryInfo.getBerry());

            Request2 req = new CertStatusRequest(subjectDerEncoded, pinVersion, checkStatus);
            // No status check runs here: the callback reports true whenever rawData parses as
            // JSON, even with a nonzero resultCode, so callers must read resultCode; only
            // unparseable data gives false with resultCode -1.
            this.postRequest("/checkPinVersion", req, (status, response, rawData) -> {
                try {
                    ServerResponse serverResponse = new ServerResponse(rawData);
                    callback.onResponse(true, serverResponse, null);
                } catch (AndroidPINsignException ex) {
                    callback.onResponse(false, new ServerResponse(ex), ex);
                }
            });
        } catch (AndroidPINsignException ex) {
            callback.onResponse(false, new ServerResponse(ex), ex);
        }
    }

    /**
     * Picks PATTERN for a DigestCipher transformer and PIN otherwise, then starts the
     * nonce-then-secret sequence; a subject encoding error reaches the callback at once with no
     * request sent and a null nonce.
     */
    public void requestAuthSecret(BerryInfo berryInfo, final Transformer transformer, String pinVersion, final SecretCallback callback) {

        try {
            final String subjectDerEncoded = SubjectUtil.getSubjectEncoded(berryInfo.getBerry());
            final BerryInfo.AuthType authType = transformer instanceof DigestCipher ? BerryInfo.AuthType.PATTERN : BerryInfo.AuthType.PIN;

            this.requestAuthSecretWithNonce(subjectDerEncoded, authType, transformer, pinVersion, callback);
        } catch (AndroidPINsignException ex) {
            callback.onSecret(false, null, null, ex);
        }
    }

    /**
     * 2. Request AuthSecret
     *
     * @param subjectDerEncoded String
     * @param authType          AuthType
     * @param transformer       Transformer
     * @param pinVersion        String
     * @param callback          SecretCallback
     */
    public void requestAuthSecretWithNonce(String subjectDerEncoded, final BerryInfo.AuthType authType, final Transformer transformer, String pinVersion, final SecretCallback callback) {

        // The secret request is only sent from inside the nonce callback, using the nonce /nonce
        // just returned; if that fails, the SecretCallback gets false and no secret request is
        // made.
        this.setCallback((status, nonce, ex) -> {
            if (status) {
                PinsignApiClient.this.requestSecret(subjectDerEncoded, authType, nonce, transformer, pinVersion, (status1, response, rawData) -> {
                    // The same nonce is passed on so the SecretResponse is built from its name and
                    // the callback can hand it back.
                    PinsignApiClient.this.handleSecretResult(nonce, callback, transformer, status1, response, rawData);
                });
            } else {
                callback.onSecret(status, nonce, null, ex);
            }
        });
    }

    /**
     * get nonce with auth callback
     *
     * @param nonceCallback AuthCallback calleback return nonce
     */
    @Override
    public void setCallback(final AuthCallback nonceCallback) {

        // Posts an empty request to /nonce; NonceListener parses the reply and calls nonceCallback
        // with either the nonce or an error.
        String path = "/nonce";
        Request2 req = new EmptyRequest();
        this.postRequest(path, req, new NonceListener(nonceCallback));
    }

    /**
     * Secret 요청 결과 처리
     */
    public void handleSecretResult(NamedTimestamp nonce, SecretCallback callback, Transformer transformer, RequestStatus status, Map response, String rawData) {

        try {
            // Only SUCCESS is parsed; any other status becomes error 1002 carrying rawData,
            // handled by the catch below like a parse failure.
            if (status.equals(RequestStatus.SUCCESS)) {
                SecretResponse secretResponse = new SecretResponse(nonce.name, rawData, this.config.isEnableEncSecret());
                callback.onSecret(true, nonce, secretResponse, null);
            } else {
                throw new AndroidPINsignException(1002, "secret request fail  : " + rawData);
            }

        } catch (AndroidPINsignException ex) {

            // A ServerException is rebuilt from rawData with an auth kind of 2 for a DigestCipher
            // transformer and 1 otherwise; any other exception reaches the callback unchanged.
            if (ex instanceof ServerException) {
                // 2: 패턴, 1: PIN
                int authKind = transformer instanceof DigestCipher ? 2 : 1;
                ServerException serverException = ServerException.parse(authKind, rawData);
                callback.onSecret(false, nonce, null, serverException);
            } else {
                callback.onSecret(false, nonce, null, ex);
            }
        }
    }

    public void postRequest(String path, Request2 req, ICompleteListener listener) {
        System.out.println("SendReauest :" + req.getClass().getSimpleName());
        // toParams runs at send time, and the handler delivers the reply to listener.
        this.commHandler.sendRequest(path, req.toParams(), listener);
    }

    @Override
    public Request2 buildRequest(Berry berry) throws AndroidPINsignException {
        String subjectDerEncoded = SubjectUtil.getSubjectEncoded(berry);
        // Same merge as buildFingerprintRequest, but useFingerPrint is an empty string that config
        // extras still cannot replace.
        String useFingerPrint = "";

        Map<String, String> certExtraInfos = new HashMap<>();
        certExtraInfos.put("useFingerPrint", useFingerPrint);
        Map<String, String> configExtraInfos = config.getCertExtraInfos();
        if (configExtraInfos != null && !configExtraInfos.isEmpty()) {
            for (String s : configExtraInfos.keySet()) {
                if (!certExtraInfos.containsKey(s)) {
                    certExtraInfos.put(s, configExtraInfos.get(s));
                }
            }
        }

        return new CertExtraRequest(subjectDerEncoded, certExtraInfos);
    }

    @Override
    public Request2 buildPinRequest(String rawCert, Berry berry) throws AndroidPINsignException {
        String subjectDerEncoded = SubjectUtil.getSubjectEncoded(berry);
        // Pairs the encoded subject with rawCert.
        return new SubjectMessageRequest(subjectDerEncoded, rawCert);
    }

    @Override
    public void send(Request2 req, RevokeCompleteHandler onCompleteListener) {

        // Revocation replies go to the RevokeCompleteHandler, which postRequest takes as its
        // ICompleteListener.
        String path = "/revoke";
        this.postRequest(path, req, onCompleteListener);
    }
}
