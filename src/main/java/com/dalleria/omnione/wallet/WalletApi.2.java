package com.dalleria.omnione.wallet;

import android.content.Context;
import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.crypto.data.RSAEncryptionPadding;
import com.dalleria.omnione.core.crypto.data.SymmetricKey;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.data.iw.profile.VerifyProfile;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.eoscommander.crypto.util.HexUtils;
import com.dalleria.omnione.core.exception.IWCommonException;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.ZkpSecureCredentialInfo;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.core.key.data.KeySizeType;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.ProofRequest;
import com.dalleria.omnione.core.zkp.data.credentialrequest.MasterSecretBlindingData;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrSubReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AvailableReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.CredentialInfo;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateSubReferent;
import com.dalleria.omnione.core.zkp.revoc.sdk.ZkpSecureProverClient;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.HashType;
import com.dalleria.omnione.wallet.data.model.vc.JsonParseException;
import com.dalleria.omnione.wallet.data.model.vc.JsonScanner;
import com.dalleria.omnione.wallet.data.model.vc.VcSummary;
import com.dalleria.omnione.wallet.data.model.vc.VerifyIssueVcResult;
import com.dalleria.omnione.wallet.data.model.vc.bio.BioStatus;
import com.dalleria.omnione.wallet.data.model.vc.bio.BioType;
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo;
import com.dalleria.omnione.wallet.data.model.vp.zkp.AvailableZkpInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class WalletApi {

    private static final byte[] jsonKeyBytes =
            FaceRegisterTempTokenInfoEntity.xorDecode("")
                    .getBytes(WalletApi.asciiCharset);
    private static final byte[] secondJsonKeyBytes =
            UserPrivacyInfo.unscramble("")
                    .getBytes(WalletApi.asciiCharset);

    private String eciesKeyRef;

    private String cachedSessionKey;

    // ZKP: 검색된 Credential 목록
    private AvailableReferent availableReferent;
    private MasterSecretBlindingData masterSecretBlinding;
    private BigInteger credentialNonce;

    private WalletRepository walletStorage;

    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;

    private VerifyIssueVcResult storeIssuedVc(byte[] vcBytes,
                                              byte[] envelopeBytes,
                                              CredentialDefinition existingDef)
            throws WalletException {
        byte[] digest = null;
        try {
            digest = extractJsonValue(envelopeBytes);
            VcSummary vcSummary = addVerifiedCredential(vcBytes);


            ZkpSecureProverClient prover = new ZkpSecureProverClient();
            String credentialId = prover.verifyAndStoreCredential(keyManager,
                    this.getSessionKey(),
                    masterSecretBlinding,
                    null,
                    existingDef.getValue().getPrimary(),
                    null, null, digest, this.credentialNonce);
            return new VerifyIssueVcResult(vcSummary, new CredentialInfo(credentialId, null));

        } catch (JsonParseException ex) {
            throw new WalletException(
                    UserPrivacyInfo.unscramble("")
            );
        } catch (IWCommonException | ZkpException ex) {
            throw new WalletException(ex.getMessage());
        } finally {
            if (digest != null) {
                Arrays.fill(digest, (byte) 0);
            }
        }
    }

    private BioStatus getBioStatus(BioType type) {
        return null;
    }

    private AvailableZkpInfo buildAvailableZkpInfo(ProofRequest request)
            throws WalletException {
        ZkpSecureProverClient client = new ZkpSecureProverClient();

        // 1. SearchCredentials: 증명 요청에 맞는 Credential 검색
        List<ZkpSecureCredentialInfo> credentialInfoList = null;
        try {
            availableReferent = client.searchCredentials(keyManager, request).getAvailableReferent();

            credentialInfoList = keyManager.getSecureZkpCredentials();
            for (ZkpSecureCredentialInfo cred : credentialInfoList) {
                cred.wipe();
            }
        } catch (IWCommonException e) {
            throw new WalletException(e.getErrorCode(), e.getErrorMsg());
        } catch (ZkpException e) {
            throw new WalletException(e.getErrorCode().getCode(), e.getErrorMsg());
        }

        AvailableZkpInfo info;

        try {
            // 2. ProofRequest에서 규정한 요청 Referent들에 대한 정보를 생성
            // 2.1 요청 Referent 파라미터
            Map<String, AttrReferent> attrReferentMap = availableReferent.getAttrReferent();
            Map<String, PredicateReferent> predicateReferentMap =
                    availableReferent.getPredicateReferent();

            List<AvailableZkpInfo.AttributeReferent> attributeReferentList =
                    new ArrayList<AvailableZkpInfo.AttributeReferent>();
            List<AvailableZkpInfo.PredicateReferent> predicateReferentList =
                    new ArrayList<AvailableZkpInfo.PredicateReferent>();

            info = new AvailableZkpInfo();

            // 2.2. 속성(attribute) 요청 필드 정보 생성
            for (Map.Entry<String, AttrReferent> entry : attrReferentMap.entrySet()) {
                String key = entry.getKey();
                AttrReferent refInfo = entry.getValue();
                if (key.startsWith(
                        UserPrivacyInfo.unscramble(""))) {
                    // 2.2.1. 해당 요청 필드로 사용할 수 있는 Secure Credential들 목록 생성
                    Set<String> referentIds = refInfo.getAttrSubReferent().stream()
                            .map(AttrSubReferent::getCredentialId)
                            .collect(Collectors.toSet());

                    List<ZkpSecureCredentialInfo> candidates = credentialInfoList.stream()
                            .filter(c -> referentIds.contains(c.getCredentialInfo().getCredentialId()))
                            .collect(Collectors.toList());

                    // 2.2.2. 사용할 수 있는 Secure Credential들의 정보를 취합
                    List<AvailableZkpInfo.AttributeReferent.Info> infoList = new ArrayList<>();
                    for (ZkpSecureCredentialInfo cred : candidates) {
                        AvailableZkpInfo.AttributeReferent.Info tempInfo
                                = new AvailableZkpInfo.AttributeReferent.Info();

                        tempInfo.credDefId = cred.getCredential().getCredDefId();
                        tempInfo.referent = cred.getCredentialInfo().getCredentialId();
                        tempInfo.schemaId = cred.getCredential().getSchemaId();

                        infoList.add(tempInfo);
                    }

                    // 2.2.3. AvailableZkpInfo에 정보 저장
                    AvailableZkpInfo.AttributeReferent tempR = new AvailableZkpInfo.AttributeReferent();
                    tempR.key = key;
                    tempR.name = refInfo.getName();
                    tempR.credInfos = infoList;
                    attributeReferentList.add(tempR);
                }
            }
            info.attributeReferent = attributeReferentList;

            // 2.3 조건(predicate) 요청 필드 정보 생성
            for (Map.Entry<String, PredicateReferent> entry : predicateReferentMap.entrySet()) {
                String key = entry.getKey();
                PredicateReferent pRef = entry.getValue();

                if (key.startsWith(
                        FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
                    // 2.3.1. 해당 요청 필드로 사용할 수 있는 Secure Credential들 목록 생성
                    Set<String> candidateIds = pRef.getPredicateSubReferent().stream()
                            .map(PredicateSubReferent::getCredentialId)
                            .collect(Collectors.toSet());

                    List<ZkpSecureCredentialInfo> candidates = credentialInfoList.stream()
                            .filter(c -> candidateIds.contains(c.getCredentialInfo().getCredentialId()))
                            .collect(Collectors.toList());

                    // 2.3.2. 사용할 수 있는 Secure Credential들의 정보를 취합
                    List<AvailableZkpInfo.PredicateReferent.Info> infoList = new ArrayList<>();
                    for (ZkpSecureCredentialInfo cred : candidates) {
                        AvailableZkpInfo.PredicateReferent.Info tempInfo
                                = new AvailableZkpInfo.PredicateReferent.Info();

                        tempInfo.credDefId = cred.getCredential().getCredDefId();
                        tempInfo.referent = cred.getCredentialInfo().getCredentialId();
                        tempInfo.schemaId = cred.getCredential().getSchemaId();
                        infoList.add(tempInfo);
                    }

                    // 2.3.3. AvailableZkpInfo에 정보 저장
                    AvailableZkpInfo.PredicateReferent tempRef =
                            new AvailableZkpInfo.PredicateReferent();
                    tempRef.key = key;
                    tempRef.name = pRef.getName();
                    tempRef.credInfos = infoList;
                    predicateReferentList.add(tempRef);
                }
            }
            info.predicateReferent = predicateReferentList;
        } finally {
            for (ZkpSecureCredentialInfo cred : credentialInfoList) {
                cred.wipe();
            }
        }

        return info;
    }

    private WalletInfo getWalletInfo() throws WalletException {
        WalletTokenBasicInfoEntity walletTokenBasicInfo = walletStorage.getWalletTokenBasicInfo();
        String walletAuthNo = walletTokenBasicInfo.walletAuthNo;
        String walletId = walletTokenBasicInfo.walletId;
        String cert = null;
        try {
            cert = new String(keyManager.aesDecryptWithKeystore(
                    decode(walletTokenBasicInfo.encCert, EncodingType.ENCODING_BASE64)));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
        String walletTokenSignature = signUsingAttestation(walletId.getBytes()).getSignature();
        return new WalletInfo(walletAuthNo, walletId, walletTokenSignature, cert);
    }

    private String getSessionKey() throws WalletException {
        String key = cachedSessionKey;
        return key == null ? getMasterSecretStatus() : key;
    }

    private static String getFilePath(Context context, String path) {
        return context.getFilesDir().getPath() + File.pathSeparator + path;
    }

    private String encryptStringForProfile(VerifyProfile profile, String plain)
            throws IWException, NoSuchAlgorithmException,
            InvalidKeySpecException, WalletException {
        byte[] raw = plain.getBytes(StandardCharsets.UTF_8);
        try {
            return encryptBytesForProfile(profile, raw);
        } finally {
            Arrays.fill(raw, (byte) 0);
        }
    }

    private String encryptBytesForProfile(VerifyProfile profile, byte[] plain)
            throws IWException, NoSuchAlgorithmException,
            InvalidKeySpecException, WalletException {
        int padType = profile.getVerifyInnerProfile().getKeyType();
        int aesByteLen = profile.getVerifyInnerProfile().getEncryptType();
        String pubKeyStr = profile.getVerifyInnerProfile().getPublicKey();

        RSAEncryptionPadding padding;
        if (padType == 2) {
            padding = RSAEncryptionPadding.NoPadding;
        } else if (padType == 3) {
            padding = RSAEncryptionPadding.OAEPPaddingSHA256;
        } else {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        KeySizeType ksType;
        AESType aesType;
        if (aesByteLen == 1) {
            ksType = KeySizeType.SIZE128;
            aesType = AESType.AES128;
        } else if (aesByteLen == 2) {
            ksType = KeySizeType.SIZE256;
            aesType = AESType.AES256;
        } else {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        byte[] rawPubKey = Base58.decode(pubKeyStr);
        PublicKey pubKey = KeyFactory
                .getInstance(FaceRegisterTempTokenInfoEntity.xorDecode(""))
                .generatePublic(new X509EncodedKeySpec(rawPubKey));

        GDPCryptoHelperClient helper = new GDPCryptoHelperClient();
        SymmetricKey symKey = SymmetricKey.generateSymmetricKey(ksType);
        byte[] cipher = null;
        byte[] envelope = null;

        try {
            cipher = GDPCryptoHelperClient.aesEncrypt(
                    plain, symKey.getSeed(), aesType);
            envelope = helper.encodeEnvelopeData(pubKey, symKey, cipher, padding);
            return HexUtils.toHex(envelope);
        } finally {
            symKey.wipe();
            if (cipher != null) {
                Arrays.fill(cipher, (byte) 0);
            }
            if (envelope != null) {
                Arrays.fill(envelope, (byte) 0);
            }
        }
    }

    private String readJsonFieldValue(JsonScanner scanner) {
        scanner.expect((byte) '{');
        String result = null;
        while (!scanner.consumeIf((byte) '}')) {
            if (scanner.keyEquals(jsonKeyBytes)) {
                scanner.expect((byte) ':');
                result = scanner.readStringAscii();
            } else {
                scanner.skipKey();
                scanner.expect((byte) ':');
                scanner.skipValue();
            }
            scanner.consumeIf((byte) ',');
        }
        return result;
    }

    private String lookupAuthCredential(AvailableCredentialInfo availableCredential, String cacheKey)
            throws WalletException {
        String credential = "";
        if (availableCredential.authType.contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
            String masterSecret = AuthSessionCache.getInstance()
                    .getSessionKey(StorageKeys.SESSION_KEY, cacheKey);
            if (masterSecret == null) {
                throw new WalletException(21022,
                        UserPrivacyInfo.unscramble(""));
            }
            credential = masterSecret;
        }
        return credential;
    }

    private String computeTokenDigest(WalletToken token) throws WalletException {
        byte[] t = hash(token.getTempToken().getBytes(), HashType.SHA512);
        byte[] ci = hash(token.getSha256Ci().getBytes(), HashType.SHA512);
        byte[] sig = hash(token.getSignedWalletToken().getBytes(), HashType.SHA512);
        if (t == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (ci == null) {
            throw new WalletException(
                    UserPrivacyInfo.unscramble(""));
        }
        if (sig == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        byte[] concat = new byte[t.length + ci.length + sig.length];
        System.arraycopy(t, 0, concat, 0, t.length);
        System.arraycopy(ci, 0, concat, t.length, ci.length);
        System.arraycopy(sig, 0, concat, t.length + ci.length, sig.length);
        return encode(hash(concat, HashType.SHA512), EncodingType.ENCODING_BASE64);
    }

    private String placeholderValue(String s) {
        return "";
    }

    private String decryptEciesPayload(String keyRef, String encEnvelope, byte[] identifier)
            throws IWException, WalletException {
        byte[] ciphertext = null;
        byte[] rawEnvelope = null;
        byte[] decrypted = null;
        try {
            rawEnvelope = decode(encEnvelope, EncodingType.ENCODING_BASE64_URL);
            decrypted = keyManager.getECIESDecryptBytes(keyRef.getBytes(), eciesKeyRef,
                    Base58.encode(identifier), rawEnvelope, AESType.AES256, 1);
            ciphertext = extractJsonValue(decrypted);
            return verifyAndStoreZkpCredential(ciphertext);
        } catch (JsonParseException ex) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        } finally {
            if (ciphertext != null) Arrays.fill(ciphertext, (byte) 0);
            if (rawEnvelope != null) Arrays.fill(rawEnvelope, (byte) 0);
            if (decrypted != null) Arrays.fill(decrypted, (byte) 0);
        }
    }

    private String makeDidAssertion(List<KeyObject> keyList)
            throws WalletException {
        try {
            return didManager.makeDIDAssertionMulti(keyList, keyManager);
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        }
    }
}
