package com.dalleria.omnione.wallet;

import com.google.gson.Gson;
import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.crypto.data.RSAEncryptionPadding;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.IWDidKeyInfo;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.exception.IWCommonException;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.core.key.data.IWKey;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AvailableReferent;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenTempInfoEntity;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.HashType;
import com.dalleria.omnione.wallet.data.model.utility.KeyPair;
import com.dalleria.omnione.wallet.data.model.utility.Signature;
import com.dalleria.omnione.wallet.data.model.vc.VcIssueResult;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTokenIssueResult;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import com.dalleria.omnione.wallet.data.model.wallet.UserIdentification;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.WalletConstants;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * This class provides a comprehensive API for managing a wallet.
 * It handles various operations such as key management, credential issuance, verification,
 * and presentation, all while ensuring data security and privacy.
 */
public class WalletApi {
    // 생체 인증 사용 여부
    private boolean ready;

    private AvailableReferent availableReferent;

    // Constants
    private static final Charset asciiCharset = StandardCharsets.US_ASCII;
    private static final byte[] defaultBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    // Storage and API clients
    private WalletRepository walletStorage;
    private VcHttpClient issuerApiClient;

    // Thread-safe cryptographic material
    private volatile KeyPair keyPair;

    // Local caches
    HashMap<String, byte[]> byteCache = new HashMap<>();

    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;

    /**
     * Generates the wallet keys and issues a DID document for the user.
     *
     * <p>This method performs the following steps:
     * <ol>
     *   <li>Retrieves user privacy information from storage.</li>
     *   <li>Validates the provided user identification data.</li>
     *   <li>Verifies the validity of the wallet token.</li>
     *   <li>Removes existing keys and generates the necessary cryptographic keys.</li>
     *   <li>Creates a DID request and signs it.</li>
     *   <li>Issues the DID document to the issuer.</li>
     *   <li>Saves the generated DIDs and updates wallet storage.</li>
     * </ol>
     *
     * @param userIdentification An object containing user-specific information required to issue the DID.
     * @throws WalletException if any step in the issuance process fails.
     * @see UserIdentification
     */
    public void issueDidDoc(UserIdentification userIdentification) throws WalletException {
        // 1. 개인정보 조회
        UserPrivacyInfo userPrivacyInfo = walletStorage.getUserPrivacyInfo();
        if (userPrivacyInfo.encCi.isEmpty()) throw new WalletException(20106, UserPrivacyInfo.unscramble(""));

        // user identification 유효성 검사
        if (userIdentification == null || !userIdentification.isValid()) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        String hWalletToken = userIdentification.getHWalletToken();
        String hAuthToken = userIdentification.getHAuthToken();
        String pwd = encode(hash(userIdentification.getPwd(), HashType.SHA256), EncodingType.ENCODING_BASE64);
        if (pwd == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }
        byte[] pwdChar = pwd.getBytes();
        String txId = userIdentification.getTxId();
        ready = userIdentification.isUseBio();

        // 5. WalletToken 유효성 검사
        if (!isTokenValidForPurpose(hWalletToken, List.of(WalletPurpose.ISSUE_DID))) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        // 키 별칭 설정
        String knowledgeKeyAlias = UserPrivacyInfo.unscramble("") + WalletConstants.oneValue;
        String faceKeyAlias = FaceRegisterTempTokenInfoEntity.xorDecode("") + WalletConstants.oneValue;
        String rsaKeyAlias = UserPrivacyInfo.unscramble("");
        try {
            if (keyManager.isExistKey(knowledgeKeyAlias)) keyManager.removeKeyOnlyWallet(knowledgeKeyAlias);
            if (keyManager.isExistKey(faceKeyAlias)) keyManager.removeKeyOnlyWallet(faceKeyAlias);
            if (keyManager.isExistKey(rsaKeyAlias)) keyManager.removeKeyOnlyWallet(rsaKeyAlias);
        } catch (IWException ie) {
            throw new WalletException(ie.getErrorCode(), ie.getErrorMsg());
        }

        try {
            // 6. 지식 key 생성 (SECP256R1)
            keyManager.generateKeyCA(knowledgeKeyAlias, pwdChar, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1, KeyManagerV2.KEY_OPTION.GEN_WALLET, 1095);

            // 7. 생체 key 생성 (SECP256R1)
            if (ready)
                keyManager.generateKeyCA(faceKeyAlias, "".getBytes(), IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1, KeyManagerV2.KEY_OPTION.ACCESS_KEYSTORE, 1095);

            // RSA key 생성
            keyManager.generateKeyCA(rsaKeyAlias, "".getBytes(), IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_RSA, KeyManagerV2.KEY_OPTION.GEN_WALLET, 1095);
        } catch (IWException ie) {
            throw new WalletException(ie.getErrorCode(), ie.getErrorMsg());
        }

        try {
            // 8. DID 요청문 생성 및 요청
            String methodSpecificId = didManager.genDidWithMethodName(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            List<String> keyIds = ready ? List.of(knowledgeKeyAlias, faceKeyAlias) : List.of(knowledgeKeyAlias);
            String endOfDay = TimeUtil.formatEndOfDay(1576800);
            keyManager.changeKeysExpirationDateWithKeyIds(keyIds, endOfDay);
            String requestBody = didManager.makeRequestDIDsCreateV2(methodSpecificId, keyIds, false, keyManager);

            String timestamp = TimeUtil.currentTimeString();
            List<KeyObject> keyObjects = new ArrayList<>();
            for (int i = 0; i < keyIds.size(); i++) {
                KeyObject keyObject = null;
                byte[] userSalt = generateRandomBytes();

                // 비밀번호로 보호되는 key
                if (keyIds.get(i).contains(UserPrivacyInfo.unscramble("")))
                    keyObject = buildKeyObject(keyIds.get(i), new String(pwdChar), userSalt, timestamp);
                    // 생체 key
                else if (keyIds.get(i).contains(FaceRegisterTempTokenInfoEntity.xorDecode("")))
                    keyObject = buildKeyObject(keyIds.get(i), null, userSalt, timestamp);
                else if (keyIds.get(i).contains(UserPrivacyInfo.unscramble("")))
                    keyObject = buildKeyObject(keyIds.get(i), new String(pwdChar), userSalt, timestamp);

                keyObjects.add(keyObject);
            }

            String signedRequest = didManager.makeMultipleProofV2(requestBody, pwdChar, keyObjects, keyManager, timestamp);
            Signature signia = signUsingAttestation(hash(signedRequest.getBytes(), HashType.SHA256));

            // 9. DID 문서 발급
            issuerApiClient.issueDidDoc(FaceRegisterTempTokenInfoEntity.xorDecode(""), hAuthToken, txId, encode(signedRequest.getBytes(), EncodingType.ENCODING_BASE64), signia.getSignature());

            byte[] bytesPhone = userIdentification.getHpNo().getBytes(StandardCharsets.UTF_8);
            String encHpNumber;
            try {
                encHpNumber = encode(keyManager.aesEncryptWithKeystore(bytesPhone), EncodingType.ENCODING_BASE64);
            } catch (IWException e) {
                throw new WalletException(e.getMessage());
            } finally {
                Arrays.fill(bytesPhone, (byte) 0);
            }

            // 13. DIDs 저장
            didManager.saveDIDs(requestBody);

            // 14.Storage 업데이트
            walletStorage.upsertUserPrivacyInfo(userPrivacyInfo.encCi, encHpNumber);
            if (ready) walletStorage.saveKeyManageInfo(endOfDay, WalletConstants.oneValue, WalletConstants.oneValue, WalletConstants.zeroValue);
            else walletStorage.saveKeyManageInfo(endOfDay, WalletConstants.oneValue, WalletConstants.zeroValue, WalletConstants.zeroValue);

            // 시크릿키 생성
            if (ready) generateSecretKey(UserPrivacyInfo.unscramble(""));
            Arrays.fill(pwdChar, (byte) 0);
        } catch (IWCommonException iwce) {
            throw new WalletException(iwce.getMessage());
        }
    }

    /**
     * Issues a Face Register Token Handle by processing the provided wallet token, the encrypted temp token
     * and the face register token.
     *
     * @param walletToken       The wallet token used to authenticate the request.
     * @param encTempToken      The encrypted temp token holding a token and its signature.
     * @param faceRegisterToken The encrypted face register token.
     * @param recipientDid      The DID whose key agreement key encrypts the result.
     * @param signerDid         The DID whose verification keys verify the temp token signature.
     * @return A FaceRegisterTokenIssueResult containing the token hash and its encrypted form.
     * @throws WalletException if any step in the token issuance process fails.
     */
    public FaceRegisterTokenIssueResult issueFaceRegisterTokenHandle(String walletToken, String encTempToken, String faceRegisterToken, String recipientDid, String signerDid) throws WalletException {
        // 1. WalletToken 유효성 검사
        if (!isTokenValidForPurpose(walletToken, List.of(WalletPurpose.ISSUE_VC)))
            throw new WalletException(UserPrivacyInfo.unscramble(""));

        // 2. Parameter 유효성 검사
        if (encTempToken == null) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        if (faceRegisterToken == null) throw new WalletException(UserPrivacyInfo.unscramble(""));

        // 유동 변수 선언
        byte[] aesKey = null;

        try {
            // 3. 임시 개인키 조회 및 복호화
            String encodedTempPrivKey = walletStorage.getFaceRegisterTempTokenInfo().getTempPrivKey();
            byte[] decodedTempPrivKey = decode(encodedTempPrivKey, EncodingType.ENCODING_BASE58);
            aesKey = keyManager.aesDecryptWithKeystore(decodedTempPrivKey);

            // 4. tempToken 복호화
            byte[] decryptedTempToken = decryptEnvelope(decode(encTempToken, EncodingType.ENCODING_BASE64), aesKey);
            String tempTokenString = new String(decryptedTempToken, StandardCharsets.UTF_8);
            // 5. 토큰과 서명 분리
            String[] tempTokenStringParts = tempTokenString.split(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            String tmpToken = tempTokenStringParts[0];
            String signature = tempTokenStringParts[1];
            // 6. Base64 디코딩
            String tmpTokenString = new String(decode(tmpToken, EncodingType.ENCODING_BASE64), StandardCharsets.UTF_8);
            byte[] signatureBytes = decode(signature, EncodingType.ENCODING_BASE64);

            // 7. tempToken 검증
            if (!verifyRegisterToken(tmpTokenString)) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            // 8. DID 문서 해석
            DIDs resolvedDid = getDidDoc(signerDid);
            if (resolvedDid == null) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));

            // 9. DID 문서 publicKey 추출
            List<IWDidKeyInfo> keyInfoList = getVerificationKeyInfo(resolvedDid);
            if (keyInfoList.isEmpty()) throw new WalletException(UserPrivacyInfo.unscramble(""));

            // 10. 서명 검증 - 하나의 키로 검증되면 통과
            for (int i = 0; i < keyInfoList.size(); i++) {
                try {
                    verify(signatureBytes, tmpToken.getBytes(), decode(keyInfoList.get(i).getPublicKeyBase58(), EncodingType.ENCODING_BASE58));
                    break;
                } catch (WalletException e) {
                    if (i == keyInfoList.size() - 1) throw new WalletException(e.getMessage());
                }
            }

            // 11. 해시값 생성 및 Storage 업데이트
            byte[] concatenatedHash = hashOfHashes(tmpToken, signature);
            String hashedValue = encode(concatenatedHash, EncodingType.ENCODING_BASE64);
            walletStorage.replaceFaceRegisterTokenInfo(tempTokenString, hashedValue);

            // 12. 페이스 토큰 복호화
            byte[] decryptedTokenBytes = decryptEnvelope(decode(faceRegisterToken, EncodingType.ENCODING_BASE64), aesKey);
            String decryptedTokenString = new String(decryptedTokenBytes, StandardCharsets.UTF_8);

            // 13. 토큰 종류에 따른 처리
            if (decryptedTokenString.contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
                // 두 값의 해시로 key 비밀번호 변경
                String[] tokenParts = decryptedTokenString.split(UserPrivacyInfo.unscramble(""));
                String currentValue = tokenParts[0];
                String newValue = tokenParts[1];
                String currentPwdHash = encode(hash(decode(currentValue, EncodingType.ENCODING_BASE64), HashType.SHA256), EncodingType.ENCODING_BASE64);
                String newPwdHash = encode(hash(decode(newValue, EncodingType.ENCODING_BASE64), HashType.SHA256), EncodingType.ENCODING_BASE64);
                String keyId = getKeyAliases().get(2);
                if (!isRegisteredFaceKey() || keyId == null) {
                    throw new WalletException(21031, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                }
                CompletableFuture future = new CompletableFuture<>();
                keyManager.changePasswordV2(keyId, currentPwdHash.getBytes(), newPwdHash.getBytes(), new ChangePasswordCallback(this, future));
                try {
                    future.get();
                } catch (ExecutionException e) {
                    throw new WalletException(e.getMessage());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new WalletException(e.getMessage());
                }
            } else {
                // 얼굴 key 미등록 시 토큰 해시 보관
                if (!isRegisteredFaceKey()) {
                    String tokenHash = encode(hash(decryptedTokenBytes, HashType.SHA256), EncodingType.ENCODING_BASE64);
                    byte[] encryptedTokenHash = keyManager.aesEncryptWithKeystore(tokenHash.getBytes(StandardCharsets.UTF_8));
                    byteCache.put(hashedValue, encryptedTokenHash);
                }
            }

            // 14.did Document 조회 후 키합의용 공개키 추출
            DIDs didDocument = getDidDoc(recipientDid);
            List<IWDidKeyInfo> keyAgreementKeyInfo = getKeyAgreementKeyInfo(didDocument);
            byte[] keyAgreementPublicKeyBytes = Base58.decode(keyAgreementKeyInfo.get(0).getPublicKeyBase58());

            // 15. 키합의용 공개키 객체 생성
            PublicKey keyAgreementPublicKey = KeyFactory.getInstance(UserPrivacyInfo.unscramble("")).generatePublic(new X509EncodedKeySpec(keyAgreementPublicKeyBytes));

            // 16. 토큰 암호화
            GDPCryptoHelperClient gdpCrypto = new GDPCryptoHelperClient();
            byte[] encryptedToken = gdpCrypto.encryptEnvelopeData(keyAgreementPublicKey, concatenatedHash, AESType.AES256, RSAEncryptionPadding.OAEPPaddingSHA256);
            String encodedToken = encode(encryptedToken, EncodingType.ENCODING_BASE64);

            return new FaceRegisterTokenIssueResult(concatenatedHash, encodedToken);
        } catch (IWException | NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new WalletException(e.getMessage());
        } finally {
            if (aesKey != null) Arrays.fill(aesKey, (byte) 0);
        }
    }

    /**
     * Issues a Verifiable Credential (Vc) for an IC card.
     *
     * @param sub          The subject identifier.
     * @param access_token The access token for authentication.
     * @param walletToken  The wallet token.
     * @param vcType       The type of Vc to be issued.
     * @param connectId    The connection ID.
     * @param privateKey   The private key used for the issuance.
     * @return The issued Vc result.
     * @throws WalletException if any step in the issuance process fails.
     */
    public VcIssueResult issueVcForIcCard(String sub,
                                          String access_token,
                                          String walletToken,
                                          VcTypeCode vcType,
                                          String connectId,
                                          byte[] privateKey) throws WalletException {
        walletStorage.insertCredentialOffer(Integer.valueOf(vcType.getValue()), connectId);
        return issueCredential(sub, access_token, walletToken, vcType, connectId, privateKey);
    }

    /**
     * Issues a Verifiable Credential (Vc) based on a QR code.
     *
     * @param sub          The subject identifier.
     * @param access_token The access token for authentication.
     * @param walletToken  The wallet token.
     * @param vcType       The type of Vc to be issued.
     * @return The issued Vc result.
     * @throws WalletException if any step in the issuance process fails.
     */
    public VcIssueResult issueVcForQr(String sub, String access_token, String walletToken, VcTypeCode vcType) throws WalletException {
        String connectId = walletStorage.getCredentialOffer2(vcType.getValue());
        byte[] privateKey = keyPair.getPrivateKey();
        return issueCredential(sub, access_token, walletToken, vcType, connectId, privateKey);
    }

    /**
     * Issues a wallet handle by processing the provided wallet token and the CA Encryption Key ID.
     *
     * @param walletToken The wallet token used to authenticate the request.
     * @param caEncKeyId  The CA Encryption Key ID used for further authentication.
     * @return The hashed wallet token stored as the handle.
     * @throws WalletException if any step in the wallet token issuance process fails.
     */
    public String issueWalletHandle(String walletToken, String caEncKeyId) throws WalletException {
        // 1. 파라미터 유효성 검사
        if (walletToken == null) throw new WalletException(UserPrivacyInfo.unscramble(""));
        if (caEncKeyId == null) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));

        // 2. CA 키 검사
        verifyCaStatus(caEncKeyId);

        // 3-7. Wallet Token 검증 및 처리를 위한 과정
        // 3. WalletToken 파싱
        Gson gson = new Gson();
        WalletToken walletTokenObject = new WalletToken(walletToken);
        TempToken tempToken = gson.fromJson(new String(decode(walletTokenObject.getTempToken(), EncodingType.ENCODING_BASE64), StandardCharsets.UTF_8), TempToken.class);

        // 4. WalletToken 서명 검증
        if (!verifyWalletToken(caEncKeyId, walletTokenObject)) throw new WalletException(UserPrivacyInfo.unscramble(""));

        // 5. TempTokenDb 관련 검사 과정
        // 5.1 Temp Token DB 정보 조회 및 검증
        WalletTempTokenEntity tempTokenDb = walletStorage.getTempToken(tempToken.getPurpose(), tempToken.getWalletId());
        if (!matchesTempToken(tempTokenDb, tempToken)) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));

        // 6. WalletTokenBiscInfoDb 관련 검사 및 CI검사과정
        // 6.1 WalletTokenBasicInfo 정보 조회 및 검증
        WalletTokenBasicInfoEntity walletTokenBasicInfoDb = walletStorage.getWalletTokenBasicInfo();
        if (!matchesWalletToken(walletTokenBasicInfoDb, walletTokenObject, tempToken)) throw new WalletException(UserPrivacyInfo.unscramble(""));

        // 6.2 사전 등록 인증이 필요 없는 목적은 sha256ci 유무검증 필요 x
        if (!WalletPurpose.getOptionalPurposeListToVerifySha256CI().contains(tempTokenDb.purpose)) {
            if (walletTokenObject.getSha256Ci() == null) {
                throw new WalletException(21030, FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }

            // 6.3 CI 일치 여부 검증
            String sha256CiDb = walletTokenBasicInfoDb.sha256Ci;
            if (!walletTokenObject.getSha256Ci().equals(sha256CiDb)) {
                throw new WalletException(21009, UserPrivacyInfo.unscramble(""));
            }
        }

        // 7. Wallet Token 처리 및 해시 생성
        // 7.1 WalletToken을 해시 처리
        String hash = computeTokenDigest(walletTokenObject);

        // 8. DB에 WalletTokenTempInfo 저장
        // 8.1 해시된 WalletToken을 DB에 저장
        WalletTokenTempInfoEntity walletTokenTempInfoDb = new WalletTokenTempInfoEntity();
        walletTokenTempInfoDb.hWalletToken = hash;
        walletTokenTempInfoDb.expiresIn = tempToken.getExpiresIn();
        walletTokenTempInfoDb.nonce = tempToken.getNonce();
        walletTokenTempInfoDb.purpose = tempToken.getPurpose();
        walletTokenTempInfoDb.walletToken = walletToken;
        walletStorage.insertWalletTokenTempInfo(walletTokenTempInfoDb);
        return hash;
    }
}
