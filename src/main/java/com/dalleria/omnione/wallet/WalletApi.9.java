package com.dalleria.omnione.wallet;

import com.google.gson.Gson;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.IWKey;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenTempInfoEntity;
import com.dalleria.omnione.wallet.data.model.KeyManageInfo;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.data.model.wallet.WalletState;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.WalletConstants;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalletApi {

    private final static byte[] defaultBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);
    private VcHttpClient issuerApiClient;
    private WalletRepository walletStorage;
    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;

    public String issueWalletHandle(String walletToken, String caInfo, String secret) throws WalletException {
        if (getWalletState() != WalletState.WALLET_NOT_EXIST) {
            throw new WalletException(21004, UserPrivacyInfo.unscramble(""));
        }
        if (walletToken == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (caInfo == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        if (secret == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        verifyCaStatus(caInfo);
        WalletToken walletTokenDTO = new WalletToken(walletToken);
        String parsedToken = new String(decode(walletTokenDTO.getTempToken(), EncodingType.ENCODING_BASE64), StandardCharsets.UTF_8);
        TempToken tmpToken = new Gson().fromJson(parsedToken, TempToken.class);

        if (!verifyWalletToken(caInfo, walletTokenDTO)) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        WalletTempTokenEntity walletTempToken = walletStorage.getTempToken(tmpToken.getPurpose(), tmpToken.getWalletId());
        if (!matchesTempToken(walletTempToken, tmpToken)) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (!WalletPurpose.getOptionalPurposeListToVerifySha256CI().contains(walletTempToken.purpose) && walletTokenDTO.getSha256Ci() == null) {
            throw new WalletException(21030, UserPrivacyInfo.unscramble(""));
        }

        String encryptedSecret;
        try {
            encryptedSecret = encode(keyManager.aesEncryptWithKeystore(secret.getBytes(StandardCharsets.UTF_8)), EncodingType.ENCODING_BASE64);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }

        WalletTokenBasicInfoEntity walletTokenBasicInfoEntity = new WalletTokenBasicInfoEntity();
        walletTokenBasicInfoEntity.walletId = walletTempToken.walletId;
        walletTokenBasicInfoEntity.sha256Ci = walletTokenDTO.getSha256Ci();
        walletTokenBasicInfoEntity.userId = "";
        walletTokenBasicInfoEntity.walletAuthNo = walletTempToken.walletId.substring(0, 11);
        walletTokenBasicInfoEntity.encCert = encryptedSecret;

        walletStorage.upsertWalletTokenBasicInfo(walletTokenBasicInfoEntity);

        String thash = computeTokenDigest(walletTokenDTO);

        WalletTokenTempInfoEntity tempInfoEntity = new WalletTokenTempInfoEntity();
        tempInfoEntity.hWalletToken = thash;
        tempInfoEntity.expiresIn = tmpToken.getExpiresIn();
        tempInfoEntity.nonce = tmpToken.getNonce();
        tempInfoEntity.purpose = tmpToken.getPurpose();
        tempInfoEntity.walletToken = walletToken;

        walletStorage.insertWalletTokenTempInfo(tempInfoEntity);

        return thash;
    }

    public void renewDidDocForAllKeys(String didDoc, String issueResultData, String wt, String bioSk, String faceSk, boolean isBioEnable) throws WalletException {
        if (!isTokenValidForPurpose(wt, List.of(WalletPurpose.UPDATE_DID))) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        if (didDoc == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (issueResultData == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        if (bioSk == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (faceSk == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        try {
            byte[] bioKey = AuthSessionCache.getInstance().getDecrypted(StorageKeys.BIO_SECRET, bioSk);
            if (bioKey == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            byte[] faceKey = AuthSessionCache.getInstance().getDecrypted(StorageKeys.FACE_SECRET, faceSk);
            if (faceKey == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            List<String> keyGenTag = buildGenerationTags();
            String primaryKeyId = keyGenTag.get(0);
            String biKeyId = keyGenTag.get(1);
            String faceKeyId = keyGenTag.get(2);

            String primaryKeyTag = FaceRegisterTempTokenInfoEntity.xorDecode("") + incrementSuffix(UserPrivacyInfo.unscramble(""), primaryKeyId);
            if (keyManager.isExistKey(primaryKeyTag)) {
                keyManager.removeKeyOnlyWallet(primaryKeyTag);
            }

            String biKeyTag = null;
            if (isBioEnable) {
                biKeyTag = (biKeyId == null ? FaceRegisterTempTokenInfoEntity.xorDecode("") + WalletConstants.FIRST_KEY_SUFFIX : UserPrivacyInfo.unscramble("") + incrementSuffix(FaceRegisterTempTokenInfoEntity.xorDecode(""), biKeyId));
                if (keyManager.isExistKey(biKeyTag)) {
                    keyManager.removeKeyOnlyWallet(biKeyTag);
                }
            }
            String faceKeyTag = UserPrivacyInfo.unscramble("") + incrementSuffix(FaceRegisterTempTokenInfoEntity.xorDecode(""), faceKeyId);
            if (keyManager.isExistKey(faceKeyTag)) {
                keyManager.removeKeyOnlyWallet(faceKeyTag);
            }

            keyManager.generateKeyCA(primaryKeyTag, bioKey, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1, KeyManagerV2.KEY_OPTION.GEN_WALLET, 1095);
            if (isBioEnable && biKeyTag != null) {
                keyManager.generateKeyCA(biKeyTag, null, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1, KeyManagerV2.KEY_OPTION.ACCESS_KEYSTORE, 1095);
            }
            keyManager.generateKeyCA(faceKeyTag, faceKey, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1, KeyManagerV2.KEY_OPTION.KEY_FACE_CA, 1095);

            List<String> keyIds = new ArrayList<>();
            keyIds.add(primaryKeyTag);
            if (isBioEnable && biKeyTag != null) {
                keyIds.add(biKeyTag);
            }
            keyIds.add(faceKeyTag);

            String exp = TimeUtil.formatEndOfDay(1576800);
            keyManager.changeKeysExpirationDateWithKeyIds(keyIds, exp);

            // The add request starts empty and collects every new key
            String requestDIDs = null;
            for (int i = 0; i < keyIds.size(); i++) {
                requestDIDs = didManager.makeRequestDIDsAdd(requestDIDs, keyIds.get(i), null, false, keyManager);
            }

            int keyIndex_KeyGen = parseTrailingInt(UserPrivacyInfo.unscramble(""), primaryKeyTag);
            int keyIndex_Bio = WalletConstants.DEFAULT_KEY_GENERATION;
            if (!isBioEnable) {
                if (biKeyId != null) {
                    keyIndex_Bio = parseTrailingInt(UserPrivacyInfo.unscramble(""), biKeyId);
                }
            } else {
                keyIndex_Bio = parseTrailingInt(FaceRegisterTempTokenInfoEntity.xorDecode(""), biKeyTag);
            }
            int keyIndex_Face = parseTrailingInt(FaceRegisterTempTokenInfoEntity.xorDecode(""), faceKeyTag);

            DIDs didDocForDelete = new DIDs(requestDIDs);
            ArrayList<String> keyIdListForDelete = new ArrayList<>();
            keyIdListForDelete.addAll(generateKeyIds(didDocForDelete, UserPrivacyInfo.unscramble(""), keyIndex_KeyGen));
            if (isBioEnable && biKeyTag != null) {
                keyIdListForDelete.addAll(generateKeyIds(didDocForDelete, FaceRegisterTempTokenInfoEntity.xorDecode(""), keyIndex_Bio));
            }
            keyIdListForDelete.addAll(generateKeyIds(didDocForDelete, UserPrivacyInfo.unscramble(""), keyIndex_Face));
            for (String ki : keyIdListForDelete) {
                requestDIDs = didManager.makeRequestDIDsDelete(requestDIDs, ki, keyManager);
            }

            ArrayList<String> requestedKeyIdList = new ArrayList<>();
            requestedKeyIdList.add(primaryKeyId);
            if (isBioEnable && biKeyId != null) {
                requestedKeyIdList.add(biKeyId);
            }
            requestedKeyIdList.add(faceKeyId);
            DIDs didDocForChange = new DIDs(requestDIDs);
            String changedString = didManager.changeKeysStatus(didDocForChange, requestedKeyIdList, DIDManagerV2.STATUS.REVOKED);

            List<String> proofKeyId = new ArrayList<>();
            proofKeyId.add(primaryKeyId);
            proofKeyId.add(faceKeyId);
            proofKeyId.add(primaryKeyTag);
            proofKeyId.add(faceKeyTag);
            if (isBioEnable && biKeyTag != null) {
                proofKeyId.add(biKeyTag);
            }

            String proofTimestamp = TimeUtil.currentTimeString();
            List<KeyObject> keyObjList = new ArrayList<>();
            for (int i = 0; i < proofKeyId.size(); i++) {
                byte[] nonce = generateRandomBytes();

                KeyObject keyObject;
                if (proofKeyId.get(i).contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
                    keyObject = buildKeyObject(proofKeyId.get(i), new String(bioKey, StandardCharsets.UTF_8), nonce, proofTimestamp);
                } else if (proofKeyId.get(i).contains(UserPrivacyInfo.unscramble(""))) {
                    keyObject = buildKeyObject(proofKeyId.get(i), null, nonce, proofTimestamp);
                } else if (proofKeyId.get(i).contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
                    keyObject = buildKeyObject(proofKeyId.get(i), new String(faceKey, StandardCharsets.UTF_8), nonce, proofTimestamp);
                } else {
                    keyObject = null;
                }

                keyObjList.add(keyObject);
            }

            String keyIdListForChange = changedString;
            String changedDIDs = didManager.makeMultipleProofV2(keyIdListForChange, bioKey, keyObjList, keyManager, proofTimestamp);

            String encProofStr = encode(changedDIDs.getBytes(), EncodingType.ENCODING_BASE64);
            this.issuerApiClient.updateDidDoc(UserPrivacyInfo.unscramble(""), didDoc, issueResultData, encProofStr);

            didManager.saveDIDs(changedString);

            walletStorage.saveKeyManageInfo(exp,
                    keyIndex_KeyGen,
                    keyIndex_Bio,
                    keyIndex_Face);

            for (String delKeyId : requestedKeyIdList) {
                keyManager.removeKeyOnlyWallet(delKeyId);
            }

            if (isBioEnable) {
                deleteKeyStoreEntry(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                generateSecretKey(UserPrivacyInfo.unscramble(""));
            }

            Arrays.fill(bioKey, (byte) 0);
            Arrays.fill(faceKey, (byte) 0);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    public void renewDidDocForBioKey(String didDoc, String issueResultData, String wt, String bioSk, String faceSk) throws WalletException {
        if (!isTokenValidForPurpose(wt, List.of(WalletPurpose.UPDATE_DID))) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (didDoc == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        if (issueResultData == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (bioSk == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        if (faceSk == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        List<String> keyGenTag = buildGenerationTags();
        String primaryKeyId = keyGenTag.get(0);
        String biKeyId = keyGenTag.get(1);
        String faceKeyId = keyGenTag.get(2);

        String biKeyTag = biKeyId == null ? UserPrivacyInfo.unscramble("") + WalletConstants.FIRST_KEY_SUFFIX : FaceRegisterTempTokenInfoEntity.xorDecode("") + incrementSuffix(UserPrivacyInfo.unscramble(""), biKeyId);

        try {
            if (keyManager.isExistKey(biKeyTag)) {
                keyManager.removeKeyOnlyWallet(biKeyTag);
            }
            try {
                keyManager.generateKeyCA(biKeyTag, null, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1, KeyManagerV2.KEY_OPTION.ACCESS_KEYSTORE, 1095);

            } catch (IWException e) {
                throw new WalletException(e.getErrorCode(), e.getErrorMsg());
            }

            List<String> keyIds = new ArrayList<>();
            keyIds.add(primaryKeyId);
            keyIds.add(biKeyTag);
            keyIds.add(faceKeyId);

            String exp = TimeUtil.formatEndOfDay(1576800);
            keyManager.changeKeysExpirationDateWithKeyIds(keyIds, exp);

            String requestDIDs = didManager.makeRequestDIDsAdd(null, biKeyTag, null, false, keyManager);


            byte[] bioKey = AuthSessionCache.getInstance().getDecrypted(StorageKeys.BIO_SECRET, bioSk);
            if (bioKey == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            byte[] faceKey = AuthSessionCache.getInstance().getDecrypted(StorageKeys.FACE_SECRET, faceSk);
            if (faceKey == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            List<String> keyIdList = new ArrayList<>();
            keyIdList.add(primaryKeyId);
            keyIdList.add(biKeyTag);
            keyIdList.add(faceKeyId);

            try {
                for (int i = 0; i < keyIdList.size(); i++) {
                    if (!keyManager.getKeyIdList().contains(keyIdList.get(i))) {
                        throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode("") + keyIdList.get(i));
                    }
                }
            } catch (IWException e) {
                throw new WalletException(e.getMessage());
            }

            int keyIndex_Bio = parseTrailingInt(UserPrivacyInfo.unscramble(""), biKeyTag);

            DIDs deleteDIDs = new DIDs(requestDIDs);
            ArrayList<String> keyIdListForDelete = new ArrayList<>();
            keyIdListForDelete.addAll(generateKeyIds(deleteDIDs, FaceRegisterTempTokenInfoEntity.xorDecode(""), keyIndex_Bio));
            for (String ki : keyIdListForDelete) {
                requestDIDs = didManager.makeRequestDIDsDelete(requestDIDs, ki, keyManager);
            }

            if (biKeyId != null) {
                DIDs revokeDIDs = new DIDs(requestDIDs);
                requestDIDs = didManager.changeKeysStatus(revokeDIDs, List.of(biKeyId), DIDManagerV2.STATUS.REVOKED);
            }
            List<KeyObject> keyObjList = new ArrayList<>();
            String proofTimestamp = TimeUtil.currentTimeString();
            for (int i = 0; i < keyIdList.size(); i++) {
                byte[] nonce = generateRandomBytes();
                KeyObject keyObject;
                if (keyIdList.get(i).contains(UserPrivacyInfo.unscramble(""))) {
                    keyObject = buildKeyObject(keyIdList.get(i), new String(bioKey, StandardCharsets.UTF_8), nonce, proofTimestamp);
                } else if (keyIdList.get(i).contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
                    keyObject = buildKeyObject(keyIdList.get(i), null, nonce, proofTimestamp);
                } else if (keyIdList.get(i).contains(UserPrivacyInfo.unscramble(""))) {
                    keyObject = buildKeyObject(keyIdList.get(i), new String(faceKey, StandardCharsets.UTF_8), nonce, proofTimestamp);
                } else {
                    keyObject = null;
                }

                keyObjList.add(keyObject);
            }
            String changedDIDs = didManager.makeMultipleProofV2(requestDIDs, bioKey, keyObjList, keyManager, proofTimestamp);

            String encProofStr = encode(changedDIDs.getBytes(), EncodingType.ENCODING_BASE64);
            this.issuerApiClient.updateDidDoc(FaceRegisterTempTokenInfoEntity.xorDecode(""), didDoc, issueResultData, encProofStr);

            KeyManageInfo keyManageInfo = walletStorage.getKeyManageInfo();
            if (keyManageInfo == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }
            walletStorage.saveKeyManageInfo(exp,
                    keyManageInfo.pinGeneration,
                    parseTrailingInt(FaceRegisterTempTokenInfoEntity.xorDecode(""), biKeyTag),
                    keyManageInfo.faceGeneration);
            didManager.saveDIDs(requestDIDs);

            if (biKeyId != null) {
                keyManager.removeKeyOnlyWallet(biKeyId);
            }

            Arrays.fill(bioKey, (byte) 0);
            Arrays.fill(faceKey, (byte) 0);
            deleteKeyStoreEntry(UserPrivacyInfo.unscramble(""));
            generateSecretKey(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }
}
