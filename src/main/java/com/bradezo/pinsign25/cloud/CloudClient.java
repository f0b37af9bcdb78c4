/*
 * Backs up a certificate and its private key across three cloud servers. The constructor loads or
 * creates a persistent RSA key pair in encrypted prefs. enrollBerry first calls ensureToken, then
 * gets a server secret from server0 and encrypts the certificate and key with it. It splits the
 * ciphertext into alternating bytes for server1 and server2 and finally registers certificate
 * metadata. Every POST goes through postEncrypted, which fetches the target server's public key,
 * wraps the payload as JWE and decrypts the JWE reply. The token and tokenExpiry fields are shared
 * state: token must be set before ensureToken runs, and later calls send it as a bearer header.
 */
package com.bradezo.pinsign25.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.secure.SubjectUtil;
import com.bradezo.pinsign25.callback2.PostVoidResultListener;
import com.bradezo.pinsign25.callback2.X509CertificateBerry;
import com.bradezo.pinsign25.comm.HttpClient;
import com.bradezo.pinsign25.exception.EncodingException;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.json.PinUtils;
import com.bradezo.pinsign25.prefs.EncryptedPrefs;
import com.bradezo.pinsign25.prefs.PinPrefs;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.session.PinCodec;
import com.bradezo.pinsign30.cloud.PINsignCloudConfig;
import com.bradezo.pinsign30.cloud.model.CloudBerryInfo;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WCertificate;
import com.bradezo.wcrypto.WCryptoException;
import com.bradezo.wcrypto.WHex;
import com.bradezo.wcrypto.WKeyException;
import org.jose4j.base64url.Base64Url;
import com.bradezo.wcrypto.key.WKeyGenerator;
import com.bradezo.wcrypto.key.WKeyPair;
import com.bradezo.wcrypto.key.WPublicKey;
import com.bradezo.wcrypto.key.WRsaPrivateKey;
import com.bradezo.wcrypto.key.WRsaPublicKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloudClient {
    public final IPINsignStore store;
    public final PINsignConfig config;
    public final EncryptedPrefs keyStore;
    public final String packageName;
    public final HttpClient httpClient;
    public final PINsignCloudConfig cloudConfig;

    /**
     * Signs the token-request JWT in ensureToken; loaded from or saved to prefs under "priJwk".
     */
    public WRsaPrivateKey privateKey;
    /**
     * Read from prefs under "pubkId" and sent as a claim when requesting a token; stays null when
     * nothing is stored or the read fails.
     */
    public String publicKeyId;
    public String publicKeyJwk = "";

    /**
     * Must already be non-empty before ensureToken, which refreshes it but never creates the first
     * one.
     */
    public String token;
    /**
     * Epoch milliseconds, converted from the server's "tokenExp" seconds.
     */
    public long tokenExpiry;

    public CloudClient(Context context, PINsignConfig config, IPINsignStore store) throws AndroidPINsignException {
        this.store = store;
        this.config = config;
        this.cloudConfig = config.getCloudConfig();
        this.publicKeyId = null;
        this.privateKey = null;

        // Writes the app label into the shared cloudConfig only when no agent was configured.
        if (TextUtils.isEmpty(cloudConfig.agent)) {
            cloudConfig.agent = PinUtils.getAppLabel(context);
        }

        this.packageName = context.getPackageName();
        this.httpClient = new HttpClient();
        this.keyStore = new EncryptedPrefs(context.getApplicationContext(), "pinsign_cloud");

        final String priJwk = keyStore.getEncryptedString("priJwk");
        publicKeyJwk = keyStore.getEncryptedString("pubJwk");
        // A new pair is generated when either half is missing, so the two stored halves always
        // come from the same pair.
        if (TextUtils.isEmpty(priJwk) || TextUtils.isEmpty(publicKeyJwk)) {
            try {
                WKeyPair keyPair = WKeyGenerator.rsa2048();
                privateKey = (WRsaPrivateKey) keyPair.privateKey();
                publicKeyJwk = keyPair.publicKey().exportJwk();
                keyStore.putEncryptedString("priJwk", privateKey.exportJwk());
                keyStore.putEncryptedString("pubJwk", publicKeyJwk);
            } catch (WKeyException e) {
                // Both halves are cleared on failure so no half-written pair is left for the next
                // construction.
                keyStore.removeString("priJwk");
                keyStore.removeString("pubJwk");
                throw new AndroidPINsignException(3007, e);
            }
        } else {
            // publicKeyJwk was already loaded above, so only the private half needs importing.
            privateKey = (WRsaPrivateKey) WRsaPrivateKey.importJwk(priJwk);
        }

        // An unreadable key id is cleared together with userInfoHash, leaving publicKeyId null so
        // verifyRegistration reports no registration.
        try {
            publicKeyId = keyStore.getEncryptedString("pubkId");
        } catch (AndroidPINsignException e) {
            keyStore.removeString("pubkId");
            keyStore.removeString("userInfoHash");
        }
    }

    /**
     * Output is the 16-byte random IV followed by the AES ciphertext. The key is
     * hash(hash(serverSecret, sharedPassword), 00 00 00 01, iv), so every call gets a fresh key
     * even for the same secret and password.
     */
    public static byte[] encryptData(String serverSecret, byte[] data, String sharedPassword)
            throws AndroidPINsignException {
        try {
            byte[] derivedKey = CryptoUtils.hash(new byte[][]{
                    serverSecret.getBytes(StandardCharsets.UTF_8),
                    sharedPassword.getBytes(StandardCharsets.UTF_8)});

            // Generate IV
            byte[] iv = new byte[16];

            // AES key from the derived key, counter 1 and the IV
            byte[][] aesKeyInputParts = {derivedKey, new byte[]{0, 0, 0, 1}, iv};
            // aesKeyInputParts holds a reference to this same array, so filling it here means the
            // hash on the next line sees the random IV, not zeros.
            new SecureRandom().nextBytes(iv);
            byte[] aesKey = CryptoUtils.hash(aesKeyInputParts);

            byte[] encrypted = CryptoUtils.aesEncrypt(aesKey, iv, data);

            ByteArrayOutputStream out = new ByteArrayOutputStream(encrypted.length + 16);
            out.write(iv);
            out.write(encrypted);
            return out.toByteArray();
        } catch (IOException | EncodingException e) {
            throw new AndroidPINsignException(1300, "Data encryption failed. : " + e.getMessage());
        }
    }

    /**
     * Reverses encryptData: the first 16 bytes are the IV and the rest is ciphertext, and the AES
     * key is rebuilt the same way. Input shorter than 16 bytes makes buf.get throw an unchecked
     * BufferUnderflowException.
     */
    public static byte[] decryptData(String serverSecret, byte[] data, String sharedPassword)
            throws AndroidPINsignException {
        try {
            ByteBuffer buf = ByteBuffer.wrap(data);
            byte[] iv = new byte[16];
            buf.get(iv);
            byte[] ciphertext = new byte[buf.remaining()];
            buf.get(ciphertext);

            byte[] derivedKey = CryptoUtils.hash(new byte[][]{
                    serverSecret.getBytes(StandardCharsets.UTF_8),
                    sharedPassword.getBytes(StandardCharsets.UTF_8)});

            // AES key from the derived key, counter 1 and the IV
            byte[][] aesKeyInputParts = {derivedKey, new byte[]{0, 0, 0, 1}, iv};
            byte[] aesKey = CryptoUtils.hash(aesKeyInputParts);

            return CryptoUtils.aesDecrypt(aesKey, iv, ciphertext);
        } catch (EncodingException e) {
            throw new AndroidPINsignException(1301, "Data decryption failed. : " + e.getMessage());
        }
    }

    public void ensureToken() throws AndroidPINsignException {
        if (TextUtils.isEmpty(token)) {
            throw new AndroidPINsignException(3005, "Connected device information is not available");
        }

        // Refreshes 10 seconds early: with tokenExpiry 1,000,000 ms, a call at 990,000 ms already
        // requests a new token.
        if (System.currentTimeMillis() >= tokenExpiry - 10000) {
            if (cloudConfig.allowAutoConnection) {
                HashMap<String, Object> claims = new HashMap<>();
                // A fresh nonce from server0 goes into the signed claims, so each token request
                // carries a different signed JWT.
                claims.put("nonce", requestNonce(cloudConfig.server0));
                claims.put("pubkId", publicKeyId);

                try {
                    String jwt = PinsignUtil.signRsa(privateKey, claims);
                    // No bearer token is sent here, since the current one is the expired one being
                    // replaced.
                    JSONObject resp = postEncrypted(cloudConfig.server0, "requestToken", jwt, null);
                    token = resp.getString("token");
                    tokenExpiry = resp.getLong("tokenExp") * 1000L;
                } catch (JSONException e) {
                    throw new AndroidPINsignException(1008, e);
                }
            } else {
                throw new AndroidPINsignException(3006, "Token for the connected device has expired.");
            }
        }
    }

    public String requestNonce(String serverUrl) throws AndroidPINsignException {
        final String url = PinsignUtil.joinPath(serverUrl, "getNonce");
        try {
            JSONObject resp = getJsonRequest(url);
            return resp.getString("nonce");
        } catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }

    /**
     * The HMAC is keyed by sharedPassword over the fingerprint and a fresh nonce. The returned
     * server secret is the serverSecret input that decryptData expects.
     */
    public String downloadSecretRequest(CloudBerryInfo cloudInfo, String sharedPassword)
            throws AndroidPINsignException, JSONException {
        String nonce = requestNonce(cloudConfig.server0);
        Map<String, Object> claims = new HashMap<>();
        claims.put("fingerprint", cloudInfo.fingerprint);
        claims.put("nonce", nonce);

        String signed = PinsignUtil.signHmac(sharedPassword, claims);
        JSONObject resp = postEncrypted(cloudConfig.server0, "requestServerSecret", signed, token);
        return resp.getString("serverSecret");
    }

    public byte[] downloadSecret(CloudBerryInfo cloudInfo, String sharedPassword) throws AndroidPINsignException {
        ExecutorService executorService = Executors.newFixedThreadPool(2);

        // Each task takes its own nonce from its own server, because nonces are requested per
        // server URL.
        Callable<byte[]> task1 = () -> {
            String url = cloudConfig.server1;
            String nonce = requestNonce(url);

            Map<String, Object> claims = new HashMap<>();
            claims.put("fingerprint", cloudInfo.fingerprint);
            claims.put("nonce", nonce);

            String signed = PinsignUtil.signHmac(sharedPassword, claims);
            JSONObject resp = postEncrypted(url, "requestPartialData", signed, token);
            return Base64Url.decode(resp.getString("partialData"));
        };

        Callable<byte[]> task2 = () -> {
            String url = cloudConfig.server2;
            String nonce = requestNonce(url);

            Map<String, Object> claims = new HashMap<>();
            claims.put("fingerprint", cloudInfo.fingerprint);
            claims.put("nonce", nonce);

            String signed = PinsignUtil.signHmac(sharedPassword, claims);
            JSONObject resp = postEncrypted(url, "requestPartialData", signed, token);
            return Base64Url.decode(resp.getString("partialData"));
        };

        try {
            // invokeAll waits for both tasks and returns futures in task order, so part1 always
            // comes from server1.
            List<Future<byte[]>> results = executorService.invokeAll(Arrays.asList(task1, task2));
            byte[] part1 = results.get(0).get();
            byte[] part2 = results.get(1).get();
            // Halves go in server1, server2 order, matching how uploadPartialData split even-index
            // bytes to server1 and odd-index bytes to server2.
            return interleave(part1, part2);
        } catch (InterruptedException | ExecutionException e) {
            throw new AndroidPINsignException(3201, e.getMessage(), e);
        }
    }

    public String registerServerSecret(BerryInfo berryInfo, String sharedPassword) throws AndroidPINsignException, JSONException {
        JSONObject reqBody = new JSONObject();
        byte[] rawCert = WBase64.decode(berryInfo.getEncodedBerry());
        // Fingerprint is the hex hash of the decoded certificate bytes, the same value
        // uploadPartialData and registerCertInfo send, so the servers can match records.
        reqBody.put("fingerprint", WHex.encode(CryptoUtils.hash(new byte[][]{rawCert})));
        reqBody.put("sharedPassword", sharedPassword);

        // certificate.notAfter
        Date notAfter = berryInfo.getExpirationTime();
        // Formats in UTC with a literal Z and milliseconds; a new formatter is built per call.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        reqBody.put("notAfter", formatter.format(notAfter));

        // certificate.subjectDer
        reqBody.put("subjectDer", SubjectUtil.getSubjectEncoded(berryInfo.getBerry()));

        // The plain JSON body is passed in the jwt slot; postEncrypted encrypts whatever string it
        // gets.
        JSONObject resp = postEncrypted(cloudConfig.server0, "registerServerSecret", reqBody.toString(), token);
        return resp.getString("serverSecret");
    }

    public void uploadPartialData(BerryInfo berryInfo, String sharedPassword, byte[] secret) throws AndroidPINsignException {
        Date notAfter = berryInfo.getExpirationTime();
        byte[] rawCert = WBase64.decode(berryInfo.getEncodedBerry());
        String fingerprint = WHex.encode(CryptoUtils.hash(new byte[][]{rawCert}));

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expiryDate = formatter.format(notAfter);

        int size = secret.length;
        // Worked split: 5 bytes give part1 3 bytes (indices 0, 2, 4) and part2 2 bytes (indices 1,
        // 3); an empty secret gives two empty parts.
        byte[] part1 = new byte[size / 2 + size % 2];
        byte[] part2 = new byte[size / 2];

        // Split bytes
        for (int i = 0; i < part1.length; i++) {
            part1[i] = secret[i * 2];
            // Guards the last pass for odd lengths, where part1 has one byte more than part2.
            if (i < part2.length) {
                part2[i] = secret[i * 2 + 1];
            }
        }
        List<byte[]> list = Arrays.asList(part1, part2);

        ExecutorService executorService = Executors.newFixedThreadPool(2);

        Callable<JSONObject> task1 = () -> {
            JSONObject reqBody = new JSONObject();
            reqBody.put("fingerprint", fingerprint);
            // Each server receives the shared password labelled with its own server name.
            reqBody.put("sharedPassword", PinsignUtil.encodeParts("ccserver1", sharedPassword));
            reqBody.put("partialData", Base64Url.encode(list.get(0)));
            reqBody.put("notAfter", expiryDate);

            return postEncrypted(cloudConfig.server1, "uploadPartialData", reqBody.toString(), token);
        };

        Callable<JSONObject> task2 = () -> {
            JSONObject reqBody = new JSONObject();
            reqBody.put("fingerprint", fingerprint);
            reqBody.put("sharedPassword", PinsignUtil.encodeParts("ccserver2", sharedPassword));
            reqBody.put("partialData", Base64Url.encode(list.get(1)));
            reqBody.put("notAfter", expiryDate);

            return postEncrypted(cloudConfig.server2, "uploadPartialData", reqBody.toString(), token);
        };

        try {
            List<Future<JSONObject>> futures = executorService.invokeAll(Arrays.asList(task1, task2));
            // Futures are checked in order, and the first failed upload is rethrown as code 3201.
            for (Future<JSONObject> future : futures) {
                try {
                    future.get();
                } catch (ExecutionException e) {
                    throw new AndroidPINsignException(3201, e.getMessage(), e);
                }
            }
        } catch (InterruptedException e) {
            throw new AndroidPINsignException(3201, e.getMessage(), e);
        }
    }

    public void registerCertInfo(BerryInfo berryInfo) throws AndroidPINsignException {
        try {
            // Only X.509 berries are accepted; any other type fails this cast with an unchecked
            // ClassCastException.
            X509CertificateBerry berry = (X509CertificateBerry) berryInfo.getBerry();
            WCertificate x509 = new WCertificate(berry.certificate);

            JSONObject certInfo = new JSONObject();

            // fingerprint
            byte[] certBytes = WBase64.decode(berryInfo.getEncodedBerry());
            certInfo.put("fingerprint", WHex.encode(CryptoUtils.hash(new byte[][]{certBytes})));

            // subjectDer
            certInfo.put("subjectDer", SubjectUtil.getSubjectEncoded(berryInfo.getBerry()));

            // serial
            certInfo.put("serial", berryInfo.getSerialNumber(16));

            // issuer
            certInfo.put("issuer", berryInfo.getIssuer());

            // notBefore
            Date notBefore = berryInfo.getNotBefore();
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            certInfo.put("notBefore", formatter.format(notBefore));

            // notAfter
            Date notAfter = berryInfo.getExpirationTime();
            DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            formatter2.setTimeZone(TimeZone.getTimeZone("UTC"));
            certInfo.put("notAfter", formatter2.format(notAfter));

            // policyOID
            certInfo.put("policyOID", x509.policyOID());

            // pinSalt
            String alias = berryInfo.getAlias();
            // Falls back to the device id when there is no alias or no stored salt, the same rule
            // enrollBerry uses to pick deviceId.
            String pinSalt = null;
            if (!TextUtils.isEmpty(alias)) {
                pinSalt = store.getItem(alias, "pinSalt");
            }
            if (TextUtils.isEmpty(pinSalt)) {
                pinSalt = config.getDeviceId();
            }
            certInfo.put("pinSalt", pinSalt);

            // pinVersion
            String pinVersion = store.getItem(berryInfo.getAlias(), "pinVersion");
            certInfo.put("pinVersion", pinVersion);

            // Make body
            JSONObject reqBody = new JSONObject();
            reqBody.put("certInfo", certInfo);

            // The reply is ignored; only a transport or parse failure is reported.
            postEncrypted(cloudConfig.server0, "registerCertInfo", reqBody.toString(), token);
        } catch (JSONException | WCryptoException e) {
            throw new AndroidPINsignException(3202, e.getMessage(), e);
        }
    }

    /**
     * Results are reported only through the listener, never by return or throw. The steps run in
     * order: token check, server secret, key re-encryption, split upload, metadata registration,
     * then storing the salt.
     */
    public void enrollBerry(BerryInfo berryInfo, char[] pin, String pinSalt, PostVoidResultListener listener) {
        try {
            ensureToken();

            /// STEP 1: Set Shared Password
            String deviceId;
            String alias = berryInfo.getAlias();
            // deviceId is the stored pinSalt when the alias has one, otherwise the configured
            // device id.
            if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(deviceId = store.getItem(alias, "pinSalt"))) {
                deviceId = this.config.getDeviceId();
            }

            byte[] dd = PinCodec.toUtf8(pin);
            // The PIN is hashed 512 times behind a fixed prefix, and its UTF-8 copy is zeroed
            // right after.
            String sharedPassword = Base64Url.encode(CryptoUtils.hashRepeated(512, new byte[][]{"BRADEZO ID2".getBytes(), dd}));
            Arrays.fill(dd, (byte) 0);

            // Binds the PIN hash to this device id and the caller's pinSalt; this combined value
            // also re-encrypts the private key below.
            sharedPassword = PinsignUtil.encodeThreeParts(sharedPassword, deviceId, pinSalt);

            String input = PinsignUtil.encodeParts("ccserver0", sharedPassword);
            String secret = registerServerSecret(berryInfo, input);

            PinCipher pinCipher = new PinCipher(pin, deviceId, PinPrefs.hasPinSpecVersion(store, berryInfo.getAlias()));
            String coonAlias = berryInfo.getAlias();
            // The key derivation must match the PIN spec version the alias was stored with, or the
            // master password will not unlock.
            if (PinPrefs.isPinSpecV2(store, coonAlias)) {
                pinCipher.deriveFromSecretHash(coonAlias, pinSalt, deviceId);
            } else {
                pinCipher.deriveFromHash(coonAlias, pinSalt, deviceId);
            }

            MasterPasswordHolder masterPasswordHolder = new MasterPasswordHolder(berryInfo.getAlias(), 1, store, pinCipher.derivedKey);
            byte[] masterPassword = masterPasswordHolder.loadMasterPassword();

            // The private key is unlocked with the master password and re-encrypted under
            // sharedPassword before it leaves the device.
            byte[] encryptedPrivateKey = store.readPrivateKeyWithEncrypt(berryInfo.getAlias(), masterPassword, sharedPassword);

            // Build secret
            JSONObject secretContent = new JSONObject();
            secretContent.put("type", "aton");
            secretContent.put("cert", berryInfo.getEncodedBerry());
            secretContent.put("key", WHex.encode(encryptedPrivateKey));

            // A second layer, keyed by the server0 secret, covers the whole JSON of certificate
            // and encrypted key.
            byte[] withPassword1 = encryptData(secret, secretContent.toString().getBytes(StandardCharsets.UTF_8), sharedPassword);

            uploadPartialData(berryInfo, sharedPassword, withPassword1);

            registerCertInfo(berryInfo);

            // Init pinSalt
            try {
                // Stores the device id as the salt for later runs; a failure is ignored since the
                // cloud copies already exist.
                store.setItem(berryInfo.getAlias(), "pinSalt", deviceId);
            } catch (AndroidPINsignException ignored) {
            }

            listener.onSuccess(null);
        } catch (AndroidPINsignException e) {
            listener.onFailure(e);
        } catch (JSONException e) {
            listener.onFailure(new AndroidPINsignException(1008, e));
        }
    }

    public WPublicKey fetchPublicKey(String url) throws AndroidPINsignException {
        // Called on every postEncrypted, so each POST costs an extra GET for the server key.
        url = PinsignUtil.joinPath(url, "getPublicKey");
        JSONObject respJson = getJsonRequest(url);
        try {
            String pubkey = respJson.getString("publicKey");
            return WRsaPublicKey.importJwk(pubkey);
        } catch (WKeyException e) {
            throw new AndroidPINsignException(3007, e);
        } catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }

    /**
     * jwt can be any string payload. The aad returned by encryptJwe is kept because decrypting the
     * reply needs it.
     */
    public JSONObject postEncrypted(String url, String path, String jwt, String token) throws AndroidPINsignException {
        try {
            WPublicKey pinsignKey = fetchPublicKey(url);
            Pair<String, byte[]> encrypted = PinsignUtil.encryptJwe(pinsignKey, jwt);
            String encJwt = encrypted.first;
            byte[] aad = encrypted.second;

            JSONObject reqBody = new JSONObject();
            reqBody.put("jwe", encJwt);

            // The HTTP call runs on a separate single-thread executor, but future.get blocks the
            // caller until it finishes.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Response> future = executor.submit(() -> {
                String auth = null;
                // The Authorization header is added only when a non-empty token is given;
                // otherwise headers stay null.
                if (!TextUtils.isEmpty(token))
                    auth = "Bearer " + token;

                Map<String, String> headers = null;

                if (auth != null) {
                    headers = Collections.singletonMap("Authorization", auth);
                }

                return httpClient.postJson(PinsignUtil.joinPath(url, path), headers, reqBody.toString());
            });
            Response resp = future.get();

            JSONObject respBody = PinsignUtil.parseResponse(resp.code(), resp.body().string());
            // A reply without "jwe" yields an empty object, so a caller's getString on it then
            // throws JSONException.
            String jweBody = respBody.optString("jwe");
            if (!TextUtils.isEmpty(jweBody)) {
                String respJwt = PinsignUtil.decryptJwe(aad, jweBody);
                return new JSONObject(respJwt);
            }
            return new JSONObject();
        } catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        } catch (IOException | ExecutionException | InterruptedException e) {
            // Network and thread failures become code 1002, with only the message kept.
            throw new AndroidPINsignException(1002, e.getMessage());
        }
    }

    public JSONObject getJsonRequest(final String url) throws AndroidPINsignException {
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Response> future = executor.submit(() -> httpClient.getJson(url));
            Response resp = future.get();

            return PinsignUtil.parseResponse(resp.code(), resp.body().string());
        } catch (IOException | ExecutionException | InterruptedException e) {
            throw new AndroidPINsignException(1002, e.getMessage());
        }
    }

    public boolean verifyRegistration(String uuid) {
        try {
            // Re-reads the key id on each check, clearing it and userInfoHash when it cannot be
            // read, as the constructor does.
            publicKeyId = keyStore.getEncryptedString("pubkId");
        } catch (AndroidPINsignException e) {
            keyStore.removeString("pubkId");
            keyStore.removeString("userInfoHash");
        }

        // Without a uuid, any stored key id counts as registered.
        if (TextUtils.isEmpty(uuid)) {
            return !TextUtils.isEmpty(publicKeyId);
        }

        try {
            String userInfoHash = keyStore.getEncryptedString("userInfoHash");
            // With a uuid, the stored userInfoHash must equal encodeCloudCert(uuid, publicKeyId);
            // a read failure falls through to false.
            if (!TextUtils.isEmpty(publicKeyId)
                    && !TextUtils.isEmpty(userInfoHash)
                    && userInfoHash.equals(PinsignUtil.encodeCloudCert(uuid, publicKeyId))) {
                return true;
            }
        } catch (AndroidPINsignException e) {
        }

        return false;
    }
}
