package com.dalleria.omnione.wallet;

import com.google.gson.Gson;
import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.IWDidKeyInfo;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.eoscommander.crypto.util.HexUtils;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;
import com.dalleria.omnione.wallet.data.http.response.ResponseAuthQr;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.AlgorithmType;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.HashType;
import com.dalleria.omnione.wallet.data.model.utility.KeyPair;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.vc.face.AccessTokenInfo;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTempToken;
import com.dalleria.omnione.wallet.data.model.vc.qr.QrAuthResult;
import com.dalleria.omnione.wallet.data.model.vp.FaceAccessTempToken;
import com.dalleria.omnione.wallet.data.model.vp.FaceAccessTempTokenInfo;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import org.json.JSONException;
import org.json.JSONObject;

// This part of WalletApi covers the authentication, PIN, QR and temporary-token methods;
// the members it uses but does not declare are declared in other parts of the class.
public class WalletApi {

    private static final int DER_SEQUENCE_TAG = 0x30;

    private static final byte[] defaultBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    private volatile KeyPair keyPair;
    private VcTypeCode vcTypeCode;
    private String eciesKeyRef;
    private VcHttpClient issuerApiClient;
    private WalletRepository walletStorage;
    KeyManagerV2 keyManager = null;

    public QrAuthResult authenticateQr(String nonce, String qrVcMeta, String did, String url) throws WalletException {
        if(isTokenValidForPurpose(did, List.of(WalletPurpose.ISSUE_VC))) {
            byte[] dataBytes = decode(url, EncodingType.ENCODING_BASE64_URL);
            String qrCodeData = new String(dataBytes, StandardCharsets.UTF_8);
            String txId;
            String cmd;
            try {
                keyPair = generateKeyPair(AlgorithmType.SECP256R1);

                JSONObject qrObj = new JSONObject(qrCodeData);
                String openToken = String.valueOf(qrObj.get(FaceRegisterTempTokenInfoEntity.xorDecode("")));

                byte[] kWAES = keyManager.getECIESEncryptBytes(nonce.getBytes(StandardCharsets.UTF_8), eciesKeyRef, Base58.encode(keyPair.getPrivateKey()), openToken.getBytes(StandardCharsets.UTF_8), AESType.AES256, 1);
                ResponseAuthQr result = issuerApiClient.requestAuthQr(UserPrivacyInfo.unscramble(""), nonce, qrVcMeta, Base58.encode(keyPair.getPublicKey()), encode(kWAES, EncodingType.ENCODING_HEXA_DECIMAL), url);
                String credentialOffer = result.getCredentialOffer();
                JSONObject parsedJsonObject = new JSONObject(credentialOffer);
                JSONObject dataObject = parsedJsonObject.getJSONObject(FaceRegisterTempTokenInfoEntity.xorDecode(""));

                String extractedCredentialOffer = dataObject.toString();
                walletStorage.insertCredentialOffer(vcTypeCode.getValue(), extractedCredentialOffer);
                cmd = result.getCmd();
                txId = result.getTxId();
            } catch (JSONException | IWException e) {

                throw new WalletException(e.getMessage());
            }

            return new QrAuthResult(cmd, txId);

        }
        else
        {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
    }

    private byte[] hashTwoParts(String part1, String part2) throws WalletException {
        byte[] hash1 = hash(part1.getBytes(), HashType.SHA512);
        byte[] hash2 = hash(part2.getBytes(), HashType.SHA512);

        if (hash1 == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (hash2 == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        byte[] combined = new byte[hash1.length + hash2.length];
        System.arraycopy(hash1, 0, combined, 0, hash1.length);
        System.arraycopy(hash2, 0, combined, hash1.length, hash2.length);

        return hash(combined, HashType.SHA512);
    }

    // Converts a 65-byte signature (header byte, r, s) into a DER sequence of two integers
    private byte[] toDerSignature(byte[] compactSig) throws IOException {
        byte[] signature = Arrays.copyOfRange(compactSig, 1, compactSig.length);

        byte[] rBytes = new byte[32];
        byte[] sBytes = new byte[32];
        System.arraycopy(signature, 0, rBytes, 0, 32);
        System.arraycopy(signature, 32, sBytes, 0, 32);

        byte[] rEncoded = encodeDerInteger(rBytes);
        byte[] sEncoded = encodeDerInteger(sBytes);

        ByteArrayOutputStream combined = new ByteArrayOutputStream();
        combined.write(DER_SEQUENCE_TAG);
        combined.write(rEncoded.length + sEncoded.length);
        combined.write(rEncoded);
        combined.write(sEncoded);

        return combined.toByteArray();
    }

    public String authenticateFaceAccessToken(String walletTempTokenJwt, String rawData) throws WalletException {
        List<WalletPurpose> acceptedPurposes = List.of(WalletPurpose.VERIFY_VP, WalletPurpose.UPDATE_DID);
        if (!isTokenValidForPurpose(walletTempTokenJwt, acceptedPurposes)) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        FaceAccessTempTokenInfo accessInfo = walletStorage.getFaceAccessTempTokenInfo();

        byte[] aesKey = null;
        byte[] plainData;
        try {
            // Decrypt the stored temporary private key with the keystore
            byte[] packedKey = decode(accessInfo.getTempPrivKey(), EncodingType.ENCODING_BASE58);
            aesKey = keyManager.aesDecryptWithKeystore(packedKey);

            byte[] decodedData = decode(rawData, EncodingType.ENCODING_BASE64);
            plainData = decryptEnvelope(decodedData, aesKey);
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        } finally {
            if (aesKey != null) {
                Arrays.fill(aesKey, (byte) 0);
            }
        }

        String[] parts = new String(plainData, StandardCharsets.UTF_8).split(UserPrivacyInfo.unscramble(""));
        String accessTokenJson = new String(decode(parts[0], EncodingType.ENCODING_BASE64), StandardCharsets.UTF_8);
        byte[] signature = decode(parts[1], EncodingType.ENCODING_BASE64);

        if (!matchesAccessToken(accessTokenJson)) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        AccessTokenInfo tokenInfo = new AccessTokenInfo();
        tokenInfo = tokenInfo.fromJson(accessTokenJson);

        DIDs didDoc = getDidDoc(tokenInfo.getDid());
        if (didDoc == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        List<IWDidKeyInfo> keyList = getVerificationKeyInfo(didDoc);
        if (keyList.isEmpty()) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        byte[] accessTokenBytes = accessTokenJson.getBytes();
        for (int i = 0; i < keyList.size(); i++) {
            try {
                verify(signature, accessTokenBytes, decode(keyList.get(i).getPublicKeyBase58(), EncodingType.ENCODING_BASE58));
                break;
            } catch (WalletException e) {
                if (i == keyList.size() - 1) {
                    throw new WalletException(e.getMessage());
                }
            }
        }

        String keyAlias = buildGenerationTags().get(2);
        if (keyAlias == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        try {
            byte[] transactionId = generateRandomBytes();

            byte[] facePasswordBytes = tokenInfo.getFacePassword().getBytes(StandardCharsets.UTF_8);
            byte[] hashedPassword = encode(hash(facePasswordBytes, HashType.SHA256), EncodingType.ENCODING_BASE64).getBytes(StandardCharsets.UTF_8);
            keyManager.signWithOption(keyAlias, hashedPassword, transactionId);

            String sessionToken = encode(hashTwoParts(parts[0], parts[1]), EncodingType.ENCODING_BASE64);

            AuthSessionCache.getInstance().store(StorageKeys.faceAccessKey, sessionToken, 120000L);
            AuthSessionCache.getInstance().storeEncrypted(StorageKeys.faceAccessKey, sessionToken, hashedPassword);

            Arrays.fill(facePasswordBytes, (byte) 0);
            Arrays.fill(hashedPassword, (byte) 0);
            tokenInfo.setFacePassword("");

            String json = new Gson().toJson(tokenInfo);
            String updatedData = encode(json.getBytes(StandardCharsets.UTF_8), EncodingType.ENCODING_BASE64);
            AuthSessionCache.getInstance().updateValue(StorageKeys.faceAccessKey, sessionToken, updatedData);

            return sessionToken;
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    /**
     * Authenticate PIN entered by user.
     * Signs a fresh nonce with the PIN-protected key using the PIN hash.
     * On success, caches the PIN hash under a session token.
     *
     * @param pin PIN bytes entered by user
     * @return Session identifier for the cached PIN
     * @throws WalletException if PIN is invalid
     */
    public String authenticatePin(byte[] pin) throws WalletException {
        if (pin == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }

        try {
            String keyAlias = buildGenerationTags().get(0);
            String pinHash = encode(hash(pin, HashType.SHA256), EncodingType.ENCODING_BASE64);

            if(pinHash == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }

            byte[] pinBytes = pinHash.getBytes();

            // Fresh nonce to sign with the PIN-protected key
            GDPCryptoHelperClient signNonceGenTool = new GDPCryptoHelperClient();
            byte[] nonce = signNonceGenTool.generateNonce();

            if (keyAlias == null || pinBytes == null || nonce == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            try {
                keyManager.signWithOption(keyAlias, pinBytes, nonce);
            } catch (IWException e) {
                throw new WalletException(21012, FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }

            // Generate session token
            String authToken = keyAlias + UserPrivacyInfo.unscramble("") + keyManager.getExpiredDate(keyAlias) + FaceRegisterTempTokenInfoEntity.xorDecode("") + HexUtils.toHex(nonce);
            byte[] hashAuthToken = hash(authToken.getBytes(), HashType.SHA256);
            String sessionToken = HexUtils.toHex(hashAuthToken);

            AuthSessionCache.getInstance().store(StorageKeys.pinAuthKey, sessionToken, 120000L);
            AuthSessionCache.getInstance().storeEncrypted(StorageKeys.pinAuthKey, sessionToken, pinBytes);

            // Zero out the cleartext PIN and its hash
            Arrays.fill(pin, (byte) 0);
            Arrays.fill(pinBytes, (byte) 0);

            return sessionToken;

        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        }
    }

    public void changePin(String authToken, byte[] pin) throws WalletException {
        if (authToken == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }
        if (pin == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        byte[] oldPinhash = AuthSessionCache.getInstance().getDecrypted(StorageKeys.pinAuthKey, authToken);

        if(encode(hash(pin, HashType.SHA256), EncodingType.ENCODING_BASE64) == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        // Hash the new PIN
        byte[] newHashPin = encode(hash(pin, HashType.SHA256), EncodingType.ENCODING_BASE64).getBytes();

        if (oldPinhash == null || oldPinhash.length == 0) {

            throw new WalletException(WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_PIN);
        }

        CompletableFuture<Void> future = new CompletableFuture<>();

        String keyAlias = buildGenerationTags().get(0);
        if (keyAlias == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (newHashPin == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        keyManager.changePasswordV2(keyAlias, oldPinhash, newHashPin, new PasswordChangeCallback(this, future));

        // Zero out the PIN arrays
        Arrays.fill(oldPinhash, (byte) 0);
        Arrays.fill(newHashPin, (byte) 0);
        Arrays.fill(pin, (byte) 0);

        try {
            future.join();
        } catch (CompletionException e) {
            if (e.getCause() instanceof WalletException) {
                WalletException cause = (WalletException) e.getCause();
                throw new WalletException(cause.getCode(), cause.getMessage());
            }
            throw new WalletException(WalletErrorCode.ERR_CODE_UNKNOWN, e.getMessage());
        }
    }

    public FaceAccessTempToken createFaceAccessTempToken(String walletTempTokenJwt, String endPointUrl) throws WalletException {
        List<WalletPurpose> acceptedPurposes = List.of(WalletPurpose.VERIFY_VP, WalletPurpose.UPDATE_DID);
        if (!isTokenValidForPurpose(walletTempTokenJwt, acceptedPurposes)) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        if (endPointUrl == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }

        String timeStr = TimeUtil.currentTimestamp();

        String nonce;
        try {
            nonce = HexUtils.toHex(generateRandomBytes());
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        }

        // Generate an RSA-2048 key pair and store the private key encrypted with the keystore
        KeyPair keyPair = generateKeyPair(AlgorithmType.RSA2048);
        String tempPubKey = encode(keyPair.getPublicKey(), EncodingType.ENCODING_BASE58);
        String tempPrivKeyEncrypt;
        try {
            tempPrivKeyEncrypt = encode(keyManager.aesEncryptWithKeystore(keyPair.getPrivateKey()), EncodingType.ENCODING_BASE58);
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        } finally {
            if (keyPair.getPrivateKey() != null) {
                java.util.Arrays.fill(keyPair.getPrivateKey(), (byte) 0);
            }
        }

        String walletId = this.walletStorage.getWalletId();

        walletStorage.replaceFaceAccessTempTokenInfo(timeStr, nonce, tempPrivKeyEncrypt, walletId, endPointUrl);

        return new FaceAccessTempToken(timeStr, nonce, tempPubKey, walletId);
    }

    public FaceRegisterTempToken createFaceRegisterTempToken(String walletTempTokenJwt, String endPointUrl) throws WalletException {
        List<WalletPurpose> acceptedPurposes = List.of(WalletPurpose.ISSUE_VC);
        if (!isTokenValidForPurpose(walletTempTokenJwt, acceptedPurposes)) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        if (endPointUrl == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        KeyPair keyPair = null;
        try {
            byte[] nonce = generateRandomBytes();
            String timeStr = TimeUtil.currentTimestamp();
            // Generate an RSA-2048 key pair and store the private key encrypted with the keystore
            keyPair = generateKeyPair(AlgorithmType.RSA2048);
            String tempPrivKeyEncrypt = encode(keyManager.aesEncryptWithKeystore(keyPair.getPrivateKey()), EncodingType.ENCODING_BASE58);

            walletStorage.replaceFaceRegisterTempTokenInfo(HexUtils.toHex(nonce), timeStr, endPointUrl, tempPrivKeyEncrypt);

            String walletId = walletStorage.getWalletId();

            return new FaceRegisterTempToken(HexUtils.toHex(nonce), timeStr, walletId, encode(keyPair.getPublicKey(), EncodingType.ENCODING_BASE58));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        } finally {
            if (keyPair != null && keyPair.getPrivateKey() != null) {
                Arrays.fill(keyPair.getPrivateKey(), (byte) 0);
            }
        }
    }

    public String createWalletTempToken(WalletPurpose walletPurpose, String userId, String phoneNumber) throws WalletException {
        // Validate wallet purpose
        WalletPurpose.from(walletPurpose.getValue())
                .orElseThrow(() -> new WalletException(UserPrivacyInfo.unscramble("")));

        if (userId == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        if (phoneNumber == null || phoneNumber.length() != 11) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        String walletId = getOrCreateWalletId(phoneNumber);

        String expiresIn = TimeUtil.formatDateTime(5);

        String nonce;
        try {
            nonce = HexUtils.toHex(generateRandomBytes());
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }

        // Create temp token data object
        TempToken tempTokenData = new TempToken(walletPurpose.getValue(), expiresIn, nonce, userId, walletId);

        // Store in database
        WalletTempTokenEntity tokenEntity = new WalletTempTokenEntity();
        tokenEntity.walletId = walletId;
        tokenEntity.userId = userId;
        tokenEntity.expiresIn = expiresIn;
        tokenEntity.nonce = nonce;
        tokenEntity.purpose = walletPurpose.getValue();

        walletStorage.insertTempToken(tokenEntity);

        return tempTokenData.toJson();
    }

    public byte[] decode(String source, EncodingType type) {
        return switch (type) {
            case ENCODING_HEXA_DECIMAL -> HexUtils.toBytes(source);
            case ENCODING_BASE64_URL -> Base64.getUrlDecoder().decode(source);
            case ENCODING_BASE64 -> Base64.getDecoder().decode(source);
            case ENCODING_BASE58 -> Base58.decode(source);
            default -> null;
        };
    }
}
