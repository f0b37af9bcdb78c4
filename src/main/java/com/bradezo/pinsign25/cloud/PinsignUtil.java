package com.bradezo.pinsign25.cloud;

import android.util.Pair;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.request.ServerException;
import com.bradezo.wcrypto.WJwe;
import com.bradezo.wcrypto.WJweException;
import com.bradezo.wcrypto.WJws;
import com.bradezo.wcrypto.WJwsSignatureException;
import com.bradezo.wcrypto.WKeyException;
import org.jose4j.base64url.Base64Url;
import org.jose4j.json.JsonUtil;
import com.bradezo.wcrypto.key.WHMacKey;
import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;
import com.bradezo.wcrypto.key.WSecretKey;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloud 관련 서비스에서 공통으로 사용되는 값이나 함수를 모아놓은 clss 이다
 */
public abstract class PinsignUtil {

    /**
     * 응답파일 parsing.
     * @param code 응답을 JSON 으로 변환할 수 없는 경우 사용할 에러 코드
     * @param data 응답 파일
     * @return JSONObject
     * @throws AndroidPINsignException 파싱 에러
     */
    public static JSONObject parseResponse(int code, String data) throws AndroidPINsignException{

        // Any body that is not a JSON object fails with 3201, carrying the caller's code and the
        // raw body. A parsed body is returned only when resultCode is exactly 0.
        JSONObject json;

        try {
            json = new JSONObject(data);

            // A missing or non-integer resultCode stays -1, so such a body is treated as a server
            // error, not as success.
            int resultCode = -1;
            try {
                resultCode = json.getInt("resultCode");
            } catch (JSONException ignore) {
                ignore.getMessage();
            }

            // resultCode 가 0 이 아니거나 없는 경우 서버 오류로 처리
            if (resultCode != 0) {
                try {
                    // 서버에서 반환된 응답문서로 exception 생성
                    json = new JSONObject(data);
                    int errResultCode = -1;

                    try {
                        errResultCode = json.getInt("resultCode");
                    } catch (JSONException ignore) {
                        ignore.getMessage();
                    }

                    String errMsg = "message not exist";
                    try{
                        errMsg = json.getString("errMsg");
                    } catch (JSONException ignore){
                        ignore.getMessage();
                    }

                    // The raw body goes with the 3201 error so callers can inspect the full server
                    // reply.
                    throw new AndroidPINsignException(3201, data, new ServerException(errResultCode, errMsg));
                } catch (JSONException e) {
                    throw new AndroidPINsignException(1002, e.getMessage());
                }
            }
        } catch (JSONException e) {
            throw new AndroidPINsignException(3201, data, new ServerException(code, data));
        }
        return json;
    }

    /**
     * 여러개의 문자열의 해시값 생성
     * @param whiteSpaceDelimited String
     * @param certHash String
     * @return string
     */
    public static String encodeParts(String whiteSpaceDelimited, String certHash) {
        // Both parts are UTF-8 encoded and hashed in this order with a count of 1024. Swapping the
        // arguments or changing the count changes every derived value.
        return Base64Url.encode(CryptoUtils.hashRepeated(1024, new byte[][]{
                whiteSpaceDelimited.getBytes(StandardCharsets.UTF_8),
                certHash.getBytes(StandardCharsets.UTF_8)}));
    }
    /**
     * The "CloudCert" label is hashed ahead of the same two parts with a count of 128, so the
     * output cannot be swapped with encodeParts.
     */
    public static String encodeCloudCert(String whiteSpaceDelimited, String certHash) {
        return Base64Url.encode(CryptoUtils.hashRepeated(128, new byte[][]{
                "CloudCert".getBytes(StandardCharsets.UTF_8),
                whiteSpaceDelimited.getBytes(StandardCharsets.UTF_8),
                certHash.getBytes(StandardCharsets.UTF_8)}));
    }
    /**
     * There are two rounds. First a and b are hashed to a Base64Url string, then that string's
     * UTF-8 bytes are hashed with c.
     */
    public static String encodeThreeParts(String a, String b, String c) {
        String inner = Base64Url.encode(CryptoUtils.hashRepeated(1024, new byte[][]{
                a.getBytes(StandardCharsets.UTF_8),
                b.getBytes(StandardCharsets.UTF_8)}));
        return Base64Url.encode(CryptoUtils.hashRepeated(1024, new byte[][]{
                inner.getBytes(StandardCharsets.UTF_8),
                c.getBytes(StandardCharsets.UTF_8)}));
    }

    /**
     * 두 배열의 바이트를 번갈아 배치하여 결합
     */
    public static byte[] interleave(byte[] abc, byte[] ABCDEF) {

        // Bytes alternate, starting with abc. For abc {1,2} and ABCDEF {9,8} the result is
        // {1,9,2,8}.
        byte[] aAbBcCDEF = new byte[abc.length + ABCDEF.length];

        for (int i = 0; i < abc.length; i++) {
            aAbBcCDEF[2 * i] = abc[i];
            if (i < ABCDEF.length) {
                aAbBcCDEF[2 * i + 1] = ABCDEF[i];
            }
        }
        return aAbBcCDEF;
    }

    /**
     * JSON WEB ENCRYPTION 포맷으로 데이터를 암호화한다.
     * 암호화에 사용된 cek 값을 함께 반환한다
     * @param serverPublicKey PublicKey
     * @param secret String
     * @return Pair<String, byte[]> 암호화된 문자열, cek
     * @throws AndroidPINsignException 암호화에 실패한 경우
     */
    public static Pair encryptJwe(WPublicKey serverPublicKey, String secret) throws AndroidPINsignException {

        final String serverJwe;
        byte[] cek;
        try {
            // RSA-OAEP-256 wraps a content key, and A256CBC-HS512 encrypts the UTF-8 secret with
            // that key.
            WJwe jwe = WJwe.rsaOaep256().a256cbc_hs512();
            jwe.publicKey(serverPublicKey);
            jwe.content(secret.getBytes(StandardCharsets.UTF_8));

            serverJwe = jwe.encrypt().compact();
            // The content key is read after encrypt() so the caller can keep it and later open the
            // server's reply with decryptJwe.
            cek = jwe.directKey();

        } catch (WJweException ex) {
            throw new AndroidPINsignException(3102, "Failed to encode JWE", ex);
        }
        return new Pair<>(serverJwe, cek);
    }

    /**
     * JWE 포맷을 복호화한다.
     * @param cek byte[]
     * @param serverJwe String
     * @return String
     * @throws AndroidPINsignException JWE복호화에 실패한 경우
     */
    public static String decryptJwe(byte[] cek, String serverJwe) throws AndroidPINsignException {
        String secret;

        try {
            // The reply is opened directly with the given content key and no key wrapping, so it
            // must be the key returned by encryptJwe.
            WJwe jwe = WJwe.direct256().directKey(cek).compact(serverJwe).decrypt();
            // Decoded with the platform default charset, which is UTF-8 on Android.
            secret = new String(jwe.content());
        } catch (WJweException ex) {
            throw new AndroidPINsignException(3102, "Failed to decoded JWE", ex);
        }

        return secret;
    }

    /**
     * JSON WEB SIGNATURE 포멧으로 서버로 보낼 텍스트에 HMAC서명을 생성한다.
     * @param key String
     * @param claims HashMap
     * @return String JWS 서명
     * @throws AndroidPINsignException JWS생성에 실패한경우
     */
    public static String signHmac(String key, HashMap claims) throws AndroidPINsignException {

        String jws;
        try {
            // The key string's UTF-8 bytes are the raw HMAC key. The claims are serialized to JSON
            // and signed with HS256 in compact form.
            WSecretKey hKey = WHMacKey.importRaw(key.getBytes(StandardCharsets.UTF_8));
            jws = WJws.hs256().secretKey(hKey).payload(JsonUtil.toJson(claims)).sign().compact();
        } catch (WKeyException | WJwsSignatureException ex) {
            throw new AndroidPINsignException(3101, ex);
        }

        return jws;
    }

    /**
     * JSON WEB SIGNATURE 포멧으로 서버로 보낼 텍스트에 RSA서명을 생성한다.
     * @param key WPrivateKey
     * @param claims HashMap
     * @return String JWS서명
     * @throws AndroidPINsignException JWS생성에 실패한경우
     */
    public static String signRsa(WPrivateKey key, HashMap claims) throws AndroidPINsignException {

        String jws;
        try {
            // Claims are serialized to JSON and signed with RS256 in compact form.
            jws = WJws.rs256().privateKey(key).payload(JsonUtil.toJson(claims)).sign().compact();
        } catch (WJwsSignatureException ex) {
            throw new AndroidPINsignException(3101, ex);
        }
        return jws;
    }

    /**
     * One slash is added only when base lacks one: "a" and "b" give "a/b", and "a/" and "b" give
     * "a/b". A leading slash on path is kept, so "a/" and "/b" give "a//b".
     */
    public static String joinPath(String base, String path) {

        if (base.endsWith("/")) {
            return base + path;
        }
        return base + "/" + path;
    }

}
