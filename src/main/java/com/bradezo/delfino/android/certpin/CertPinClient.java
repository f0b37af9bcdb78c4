/*
 * Talks to the certificate PIN server with JSON POST requests to endpoints appended to the
 * configured server URL path. Each public operation first fetches a one-time nonce from "/nonce"
 * and includes it in the follow-up request. In SET mode that request is a registration carrying
 * extra certificate data; otherwise it is a server-secret lookup. Both requests are sent as a JWS
 * keyed by the shared secret. A non-zero "code" in any response becomes a
 * CertPinResponseException, and transport or JSON failures become CertPinException with an
 * operation-specific error code. The parsed server public key is cached in a static field shared
 * by all instances.
 */
package com.bradezo.delfino.android.certpin;

import android.text.TextUtils;

import com.unboundid.crypto.b;
import com.unboundid.crypto.g;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WCertificate;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WNumberFormat;
import com.bradezo.delfino.android.util.HttpClient;
import com.bradezo.provider.jce.provider.BradezoProvider;
import org.bouncycastle.util.encoders.Base64;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CertPinClient {
    private final HttpClient httpClient;

    private final WCertPinConfig config;
    private final String storeId;
    /**
     * Loaded lazily by getPublicKey and reused by every instance afterwards.
     */
    private static PublicKey publicKey;

    public CertPinClient(WCertPinConfig config, String storeId) {
        this.httpClient = new HttpClient();
        this.config = config;
        this.storeId = storeId;
    }

    private StoreIdResponse checkStoreId(WCertificate cert)
            throws CertPinException, CertPinResponseException {
        try {
            JSONObject params = new JSONObject();
            params.put("storeId", storeId);
            params.put("certFP", cert.getFingerprint());

            URL url = new URL(config.getServerUrl(), config.getServerUrl().getPath() + "/checkStoreId");
            JSONObject result = this.httpClient.postToJson(url, params);
            if (result.getInt("code") != 0) {
                throw new CertPinResponseException(result);
            }

            // optJSONObject yields null when "result" is absent, and that null is passed on to
            // StoreIdResponse.
            JSONObject resultObject = result.optJSONObject("result");
            return new StoreIdResponse(resultObject);
        } catch (JSONException | HttpResponseException | IOException | WCryptoException e) {
            throw new CertPinException("CertPin checkStoreId error", e, WErrorCode.WERR_CERTPIN_ERROR);
        }
    }

    private void delete(WCertificate cert, String type, String nonce)
            throws CertPinResponseException, CertPinException, WCryptoException {
        try {
            JSONObject params = new JSONObject();
            params.put("storeId", storeId);
            params.put("certFP", cert.getFingerprint());
            params.put("nonce", nonce);
            // The type field is sent only when non-empty.
            if (!TextUtils.isEmpty(type)) {
                params.put("type", type);
            }

            URL url = new URL(config.getServerUrl(), config.getServerUrl().getPath() + "/delete");
            JSONObject result = this.httpClient.postToJson(url, params);
            if (result.getInt("code") != 0) {
                throw new CertPinResponseException(result);
            }
        } catch (JSONException | IOException | HttpResponseException e) {
            throw new CertPinException("CertPin delete error", e, WErrorCode.WERR_CERTPIN_ERROR);
        }
    }

    /**
     * The HMAC key is the secret's bytes in the platform default charset. The server must derive
     * the same key to verify the token.
     */
    private String generateJws(String serverSecret, HashMap<String, Object> claims) {
        SecretKeySpec key = new SecretKeySpec(serverSecret.getBytes(), SignatureAlgorithm.HS256.getJcaName());
        return Jwts.builder().setClaims(claims).signWith(key).compact();
    }

    /**
     * Returns the whole response object. Callers read the top-level "nonce" field from it.
     */
    private JSONObject getNonce() throws CertPinException, CertPinResponseException {
        try {
            URL url = new URL(config.getServerUrl(), config.getServerUrl().getPath() + "/nonce");
            JSONObject result = this.httpClient.postToJson(url, new JSONObject());
            if (result.getInt("code") != 0) {
                throw new CertPinResponseException(result);
            }
            return result;
        } catch (IOException | JSONException | HttpResponseException e) {
            throw new CertPinException("CertPin nonce request error", e, WErrorCode.WERR_CERTPIN_ERROR_NONCE_FAIL);
        }
    }

    /**
     * Parses an embedded base64, X.509-encoded RSA public key once, then serves the cached
     * instance.
     */
    private PublicKey getPublicKey() throws InvalidKeySpecException {
        if (publicKey != null) {
            return publicKey;
        }

        BradezoProvider provider = b.a;
        PublicKey pub;
        try {
            String pubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApyXZX63lr7kxbeMgUcah\n" +
                    "li30oRA9Z7M9jY2DrmW5wLNGkFaX8o3f6YelZtvhdEY8UBE76d1eoTfK6AD232cx\n" +
                    "qAZFgBWaSZ7CF/TpqgLOSLrlJ9Og6SUY6jd7/P0dHGM8hBA0evHlxYl8QLt8FBl5\n" +
                    "137+/U8pueAerKUkLMXtS1Y8kSa0H/MIG4O47RzdQ1jiuYHIgJCQiAsS4OaXWGWb\n" +
                    "4ksW1+NftyqlN3kFg2PY8UYnjSxYN8dcDpLFE5JqTzel6/it3hnu5v/ZRNcqCcTP\n" +
                    "2NxlMiRTZTWEiR/4BdJV/F/8B6JcUYhWqyxw+kf73fA1aidaah3NlPX10mETYFI+\n" +
                    "PQIDAQAB";
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(pubKey));
            KeyFactory kf = KeyFactory.getInstance("RSA", b.a);
            pub = kf.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new g(e);
        }

        publicKey = pub;
        return pub;
    }

    /**
     * Registration sends certificate details plus a transformed copy of the shared secret built
     * with the server public key. The "serverSecret" string in the reply is returned.
     */
    private String register(WCertificate cert, String type, String nonce, String sharedSecret)
            throws CertPinException, CertPinResponseException, WCryptoException {
        try {
            PublicKey publicKey = getPublicKey();
            String encryptedSharedPassword = b.a(publicKey, sharedSecret);

            HashMap<String, Object> claims = new HashMap<>();
            claims.put("storeId", storeId);
            claims.put("certFP", cert.getFingerprint());
            claims.put("type", type);
            claims.put("encryptedSharedPassword", encryptedSharedPassword);
            claims.put("nonce", nonce);
            claims.put("subjectDn ", cert.getSubject());
            claims.put("certSerial", cert.getSerialNumber(WNumberFormat.DECIMAL));
            claims.put("issuerDn", cert.getIssuer());
            claims.put("os ", "AOS");
            // The expiry is formatted as yyyyMMddHHmmssSSS, for example 20301231235959000, using
            // the certificate's notAfter in the default locale.
            claims.put("expiredAt ", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(cert.getNotAfter()));

            String jws = generateJws(sharedSecret, claims);

            JSONObject params = new JSONObject();
            params.put("jws", jws);

            URL url = new URL(config.getServerUrl(), config.getServerUrl().getPath() + "/register");
            JSONObject response = this.httpClient.postToJson(url, params);
            if (response.getInt("code") != 0) {
                throw new CertPinResponseException(response);
            }

            return response.getString("serverSecret");
        } catch (GeneralSecurityException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        } catch (JSONException | IOException | HttpResponseException e) {
            throw new CertPinException("CertPin register error", e, WErrorCode.WERR_CERTPIN_ERROR);
        }
    }

    /**
     * The lookup for an already registered secret sends only identity, type and nonce, signed the
     * same way as registration.
     */
    private String serverSecret(WCertificate cert, String type, String nonce, String sharedSecret)
            throws CertPinException, CertPinResponseException, WCryptoException {
        try {
            HashMap<String, Object> claims = new HashMap<>();
            claims.put("storeId", storeId);
            claims.put("certFP", cert.getFingerprint());
            claims.put("type", type);
            claims.put("nonce", nonce);

            String jws = generateJws(sharedSecret, claims);

            JSONObject params = new JSONObject();
            params.put("jws", jws);

            URL url = new URL(config.getServerUrl(), config.getServerUrl().getPath() + "/serverSecret");
            JSONObject response = this.httpClient.postToJson(url, params);
            if (response.getInt("code") != 0) {
                throw new CertPinResponseException(response);
            }

            // A response without "serverSecret" throws JSONException, which is reported as
            // WERR_CERTPIN_ERROR_SERVERSECRET_FAIL.
            return response.getString("serverSecret");
        } catch (JSONException | IOException | HttpResponseException e) {
            throw new CertPinException("CertPin serverSecret error", e, WErrorCode.WERR_CERTPIN_ERROR_SERVERSECRET_FAIL);
        }
    }

    public void deleteServerSecret(WCertificate cert, String type)
            throws CertPinException, CertPinResponseException, WCryptoException {
        JSONObject object = getNonce();
        try {
            String nonce = object.getString("nonce");
            delete(cert, type, nonce);
        } catch (JSONException e) {
            // Reached when the nonce response lacks a "nonce" string.
            throw new CertPinException("CertPin nonce invalid", WErrorCode.WERR_CERTPIN_ERROR);
        }
    }

    public String getServerSecret(WPasswordGenerator.Mode mode, WCertificate cert, String type, String sharedSecret)
            throws CertPinException, CertPinResponseException, WCryptoException {
        JSONObject object = getNonce();
        try {
            String nonce = object.getString("nonce");
            // Only SET registers. Every other mode fetches the existing secret.
            if (mode == WPasswordGenerator.Mode.SET) {
                return register(cert, type, nonce, sharedSecret);
            } else {
                return serverSecret(cert, type, nonce, sharedSecret);
            }
        } catch (JSONException e) {
            throw new CertPinException("CertPin nonce invalid", WErrorCode.WERR_CERTPIN_ERROR);
        }
    }

    public StoreIdResponse storeIdServerSecret(WCertificate cert)
            throws CertPinResponseException, CertPinException {
        return checkStoreId(cert);
    }
}
