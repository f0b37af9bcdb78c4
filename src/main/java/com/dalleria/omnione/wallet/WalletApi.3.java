package com.dalleria.omnione.wallet;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.VerificationMethod;
import com.dalleria.omnione.core.data.iw.Assertion;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.data.iw.profile.Filter;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.IWSecureCredential;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.IWCaInfo;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AvailableReferent;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.WalletConstants;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.model.BCServerInfo;
import com.dalleria.omnione.wallet.data.model.KeyManageInfo;
import com.dalleria.omnione.wallet.data.model.ServerInfo;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.CaStatus;
import com.dalleria.omnione.wallet.data.model.utility.SignatureUtils;
import com.dalleria.omnione.wallet.data.model.vc.CapacityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.IdentityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.JsonScanner;
import com.dalleria.omnione.wallet.data.model.vc.VcDetail;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTempTokenInfo;
import com.dalleria.omnione.wallet.data.model.vc.face.RegisterTokenInfo;
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo;
import com.dalleria.omnione.wallet.data.model.vp.AvailableVcInfo;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class WalletApi {
    private static final byte[] targetKeyBytes = FaceRegisterTempTokenInfoEntity.decodeString("").getBytes(WalletApi.ascii);
    private static final byte[] secondaryKeyBytes = UserPrivacyInfo.decodeString("").getBytes(WalletApi.ascii);

    private Context context;
    private VcHttpClient issuerApiClient;
    private BlockchainClient bcServerConfig;
    private WalletRepository walletStorage;

    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;
    private AvailableReferent availableReferent;
    HashMap<String ,byte[]> byteCache = new HashMap<>();
    private boolean verifyCaApp = true;

    ArrayList<VcTypeCode> supportedVcTypes = new ArrayList<>(Arrays.asList(
            VcTypeCode.identitycard, VcTypeCode.mdriverlic, VcTypeCode.nmidentity,
            VcTypeCode.mdccard, VcTypeCode.rsdcdid
    ));

    private String extractJsonValue2(byte[] json) {
        JsonScanner s = new JsonScanner(json);
        s.expect((byte) '{');

        while (true) {
            if (s.consumeIf((byte) '}')) break;

            if (s.keyEquals(targetKeyBytes)) {
                s.expect((byte) ':');
                return s.readStringAscii();
            }

            // 해당 키가 아닌 경우 빠르게 스킵
            s.skipKey();
            s.expect((byte) ':');
            s.skipValue();

            // 다음 요소로 (콤마 있으면 소비)
            s.consumeIf((byte) ',');
        }
        return null;
    }


    private ArrayList<String> generateKeyIds(DIDs didDocument, String prefix, int currentGen) {
        int consecutiveCount = 0;
        // prefix와 일치하는 키 개수 세기
        for (VerificationMethod verificationMethod : didDocument.getVerificationMethod()) {
            String[] splitFragments = verificationMethod.getId().split(FaceRegisterTempTokenInfoEntity.decodeString(""));
            String authNum = splitFragments[1].startsWith(prefix) ? splitFragments[1] : null;
            if (authNum != null) {
                consecutiveCount++;
            }
        }

        ArrayList<String> keyIds = new ArrayList<>();
        while (consecutiveCount > WalletConstants.threeValue) {
            int gen = currentGen - WalletConstants.threeValue;
            if (gen < WalletConstants.oneValue) {
                gen = gen + WalletConstants.fiveValue;
            }
            keyIds.add(prefix + gen);
            consecutiveCount--;
        }
        return keyIds;
    }

    private List<String> buildGenerationTags() throws WalletException {
        KeyManageInfo keyManageInfo = walletStorage.getKeyManageInfo();
        if (keyManageInfo == null) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        }

        String pin = (keyManageInfo.pinGeneration != null && !keyManageInfo.pinGeneration.equals(WalletConstants.zeroValue))
                ? FaceRegisterTempTokenInfoEntity.decodeString("") + keyManageInfo.pinGeneration : null;
        String bio = (keyManageInfo.bioGeneration != null && !keyManageInfo.bioGeneration.equals(WalletConstants.zeroValue))
                ? UserPrivacyInfo.decodeString("") + keyManageInfo.bioGeneration : null;
        String face = (keyManageInfo.faceGeneration != null && !keyManageInfo.faceGeneration.equals(WalletConstants.zeroValue))
                ? FaceRegisterTempTokenInfoEntity.decodeString("") + keyManageInfo.faceGeneration : null;

        return Arrays.asList(pin, bio, face);
    }


    private List<AvailableVcInfo> findAvailableVcs(Filter filter) throws WalletException, IWException {
        List<IWSecureCredential> secureCredentialList = keyManager.getSecureCredentialList();
        try {
            List<IWSecureCredential> temp = filterByAllowedIssuers(secureCredentialList, filter);
            temp = filter.getRequiredAssertionList().isEmpty() ? temp : filterByRequiredAssertions(temp, filter);
            temp = filter.getRequiredPrivacyList().isEmpty() ? temp : filterByPrivacyTypes(temp, filter);

            return collectAvailableVcs(temp, filter);
        } finally {
            for (IWSecureCredential sc : secureCredentialList) {
                sc.wipe();
            }
        }
    }



    private List<String> filterPrivacyTypes(IWSecureCredential credential, Filter filter) {
        List<String> filterPrivacyList = filter.getRequiredPrivacyList();
        if (filterPrivacyList.isEmpty()) {
            return credential.getAllPrivacyTypes();
        }
        List<String> matchedPrivacyList = new ArrayList<>();
        for (String privacyType : credential.getAllPrivacyTypes()) {
            if (filterPrivacyList.contains(privacyType)) {
                matchedPrivacyList.add(privacyType);
            }
        }
        return matchedPrivacyList;
    }


    private List<VcDetail.Attribute> collectAttributes(IWSecureCredential parentCredential, IWSecureCredential childCredential, List<VcDetail.Attribute> viewedAttrs) throws IWException {
        List<String> privacyTypes = parentCredential.getAllPrivacyTypes();
        List<VcDetail.Attribute> attributes = new ArrayList<>(privacyTypes.size());

        for (String privacyType : privacyTypes) {
            VcDetail.Attribute attribute = new VcDetail.Attribute();

            attribute.type = privacyType;
            viewedAttrs.add(attribute);

            byte[] value = null;
            if (privacyType != null) {
                // the child credential's value takes precedence over the parent's
                value = (childCredential != null && childCredential.getAllPrivacyTypes().contains(privacyType))
                        ? childCredential.getPrivacyValue(privacyType)
                        : null;

                if (value == null) {
                    value = parentCredential.getPrivacyValue(privacyType);
                }

                if (value != null) {
                    value = value.clone();
                }
                attribute.value = value;
            }
            attributes.add(attribute);

        }
        return attributes;
    }



    private List<KeyObject> buildKeyObjects(AvailableCredentialInfo availableCredentialInfo, byte[] nonce, String pinCryptoKeyId, String faceCryptoKeyId) throws WalletException {
        List<String> genList = buildGenerationTags();
        List<KeyObject> keyObjects = new ArrayList<>();

        for (String authType : availableCredentialInfo.authType) {
            if (authType.equals(FaceRegisterTempTokenInfoEntity.decodeString("")) && genList.get(0) != null && !genList.get(0).isEmpty()) {
                byte[] decryptedKey = AuthSessionCache.getInstance().getDecrypted(StorageKeys.PIN_KEY, pinCryptoKeyId);
                KeyObject pinKeyObject = new KeyObject();
                pinKeyObject.setKeyId(genList.get(0));
                pinKeyObject.setCreated(TimeUtil.currentTimeString());
                pinKeyObject.setNonce(nonce);
                pinKeyObject.setAssistValue(new String(decryptedKey, StandardCharsets.UTF_8));
                keyObjects.add(pinKeyObject);
                Arrays.fill(decryptedKey, (byte)0);
            } else if (authType.equals(UserPrivacyInfo.decodeString("")) && genList.get(1) != null && !genList.get(1).isEmpty()) {
                if (!isValidBioInfo()) {
                    throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
                }
                KeyObject bioKeyObject = new KeyObject();
                bioKeyObject.setKeyId(genList.get(1));
                bioKeyObject.setCreated(TimeUtil.currentTimeString());
                bioKeyObject.setNonce(nonce);
                keyObjects.add(bioKeyObject);
            } else if (authType.equals(UserPrivacyInfo.decodeString("")) && genList.get(2) != null && !genList.get(2).isEmpty()) {
                byte[] decryptedKey = AuthSessionCache.getInstance().getDecrypted(StorageKeys.FACE_KEY, faceCryptoKeyId);
                KeyObject faceKeyObject = new KeyObject();
                faceKeyObject.setKeyId(genList.get(2));
                faceKeyObject.setCreated(TimeUtil.currentTimeString());
                faceKeyObject.setNonce(nonce);
                faceKeyObject.setAssistValue(new String(decryptedKey, StandardCharsets.UTF_8));
                keyObjects.add(faceKeyObject);
                Arrays.fill(decryptedKey, (byte)0);
            }
        }
        return keyObjects;
    }


    private List<AvailableVcInfo> collectAvailableVcs(List<IWSecureCredential> credentialList, Filter filter) throws WalletException {
        List<AvailableVcInfo> vcList = new ArrayList<>();
        for (IWSecureCredential credential : credentialList) {
            if (!credential.getCredential().getId().equals(credential.getCredential().getParentId())) {
                continue;
            }

            AvailableVcInfo info = new AvailableVcInfo();
            IdentityVcBasicInfo identityVcBasicInfo = walletStorage.getIdentityVcBasicInfoByVcId(credential.getCredential().getId());

            if (credential.getCredential().getId().equals(identityVcBasicInfo.vcId)) {
                info.vcTypeCode = VcTypeCode.from(Integer.parseInt(identityVcBasicInfo.vcTypeCode)).orElse(null);
                info.assertionCodeList.add(identityVcBasicInfo.assertionCode);
                info.requiredPrivacyList.addAll(filterPrivacyTypes(credential, filter));
            }
            info.optionalPrivacyList = filter.getOptionalPrivacyList() == null ? new ArrayList<>() : filter.getOptionalPrivacyList();
            vcList.add(info);
        }

        AvailableVcInfo info = new AvailableVcInfo();
        for (IWSecureCredential credential : credentialList) {
            if (credential.getCredential().getId().equals(credential.getCredential().getParentId())) {
                continue;
            }

            IdentityVcBasicInfo vcBasicInfo = walletStorage.getIdentityVcBasicInfoByVcId(credential.getCredential().getParentId());
            VcTypeCode vcType = VcTypeCode.from(Integer.parseInt(vcBasicInfo.vcTypeCode)).orElse(null);
            if (Objects.requireNonNull(vcType).equals(VcTypeCode.identitycard)) {
                continue;
            }

            CapacityVcBasicInfo capacityVcBasicInfo;
            try {
                capacityVcBasicInfo = walletStorage.getCapacityVcBasicInfo(credential.getCredential().getId());
            } catch (WalletException ignore) {
                continue;
            }

            if (capacityVcBasicInfo.identityVcId.equals(credential.getCredential().getParentId())) {
                info.assertionCodeList.add(capacityVcBasicInfo.assertionCode);
            }

            List<CapacityVcBasicInfo> capacityVcListBasicInfo = walletStorage.getCapacityVcBasicInfoForIdentity(capacityVcBasicInfo.identityVcId);
            int requiredCapacityCount;
            if (!filter.getRequiredAssertionList().isEmpty()) {
                Set<String> requiredSet = filter.getRequiredAssertionList().stream()
                        .map(Assertion::getId)
                        .collect(Collectors.toSet());

                requiredCapacityCount = (int) capacityVcListBasicInfo.stream()
                        .filter(c -> requiredSet.contains(c.assertionCode))
                        .count();
            }
            else {
                requiredCapacityCount = walletStorage.getCapacityVcBasicInfoForIdentity(credential.getCredential().getParentId()).size();
            }

            if (info.assertionCodeList.size() == requiredCapacityCount) {
                info.requiredPrivacyList.addAll(filterPrivacyTypes(credential, filter));
                info.optionalPrivacyList = filter.getOptionalPrivacyList() == null ? new ArrayList<>() : filter.getOptionalPrivacyList();

                for (AvailableVcInfo availableInfo : vcList) {
                    if (availableInfo.vcTypeCode.equals(vcType)) {
                        availableInfo.assertionCodeList.addAll(info.assertionCodeList);
                        availableInfo.requiredPrivacyList.addAll(info.requiredPrivacyList);
                        availableInfo.optionalPrivacyList.addAll(info.optionalPrivacyList);
                    }
                }
            }
        }
        return vcList;
    }



    private SecretKey generateSecretKey(String alias) throws WalletException {
        SecretKey secretKey = null;
        try {
            KeyStore androidKeyStore = KeyStore.getInstance(UserPrivacyInfo.decodeString(""));
            androidKeyStore.load(null);

            KeyGenerator keyGenerator = KeyGenerator.getInstance(FaceRegisterTempTokenInfoEntity.decodeString(""), UserPrivacyInfo.decodeString(""));
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            )
                    .setBlockModes(FaceRegisterTempTokenInfoEntity.decodeString(""))
                    .setEncryptionPaddings(UserPrivacyInfo.decodeString(""))
                    .setKeySize(256)
                    .setInvalidatedByBiometricEnrollment(true)
                    .setUserAuthenticationRequired(true)
                    .setRandomizedEncryptionRequired(false)
                    .build();

            keyGenerator.init(keyGenParameterSpec);
            secretKey = keyGenerator.generateKey();
        } catch (CertificateException | KeyStoreException | NoSuchProviderException | NoSuchAlgorithmException | IOException | InvalidAlgorithmParameterException e) {
            throw new WalletException(e.getMessage());
        }
        return secretKey;
    }

    private void clearReferent() {
        availableReferent = null;
    }


    private static void migrateLegacyFiles(Context context) {
        renameStorageFile(context, FaceRegisterTempTokenInfoEntity.decodeString(""), UserPrivacyInfo.decodeString(""));
        renameStorageFile(context, FaceRegisterTempTokenInfoEntity.decodeString(""), UserPrivacyInfo.decodeString(""));
    }

    private void initialize(Context context, ServerInfo serverInfo, BCServerInfo bcServerInfo) throws WalletException {
        this.context = context;

        checkIsValidLicense(context);

        if (!isValidUrl(serverInfo.url)) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, serverInfo.url);
        }
        updateBCServerInfo(bcServerInfo);

        issuerApiClient = new VcHttpClient(serverInfo);
        walletStorage = new WalletRepository(context);

        migrateLegacyFiles(context);
        try {
            keyManager = new KeyManagerV2(context,context.getFilesDir().getPath() + File.pathSeparator + UserPrivacyInfo.decodeString(""));
            didManager = new DIDManagerV2(context.getFilesDir().getPath() + File.pathSeparator + FaceRegisterTempTokenInfoEntity.decodeString(""));
            AuthSessionCache.init(keyManager);
        } catch (IWException e) {
            throw new WalletException(UserPrivacyInfo.decodeString("")+e.getMessage());
        }
    }

    // Renames the old file only when it exists and the new one does not yet
    private static void renameStorageFile(Context context, String before, String after) {
        File beforeFile = new File(getFilePath(context,before));
        if (!beforeFile.exists()) {
            return;
        }
        File afterFile = new File(getFilePath(context, after));
        if (afterFile.exists()) {
            return;
        }
        beforeFile.renameTo(afterFile);
    }

    private void verifyCaStatus(String caId) throws WalletException {
        try {
            IWCaInfo caInfo = bcServerConfig.getCAInfo(caId);
            CaStatus caStatus = CaStatus.from(caInfo.statusCode)
                    .orElseThrow(() -> new WalletException(FaceRegisterTempTokenInfoEntity.decodeString("")));
            if (!caStatus.equals(CaStatus.ACTIVE)) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
            }

            if (verifyCaApp) {
                if (!context.getPackageName().equals(caInfo.appPackageName)) {
                    throw new WalletException(UserPrivacyInfo.decodeString(""));
                }

                String caSignature = caInfo.signatures;
                for (String walletSignature : SignatureUtils.getSignatures(context)) {
                    if (caSignature.contains(walletSignature)) {
                        return;
                    }
                }
                throw new SecurityException(FaceRegisterTempTokenInfoEntity.decodeString(""));
            }
        } catch (SecurityException e) {
            throw new WalletException(e.getMessage());
        }
    }

    private void wipeAttributes(List<VcDetail.Attribute> attrList) {
        if (attrList == null) {
            return;
        }

        for(int i = 0; i < attrList.size(); i++) {
            VcDetail.Attribute attr = attrList.get(i);
            if(attr != null && attr.value != null) {
                Arrays.fill(attr.value, (byte)0);
                attr.value = null;
            }
        }
    }

    private boolean hasCredentials() {
        try {
            return keyManager.getCredentialCount() != 0;
        } catch (IWException ignore) {
            return false;
        }
    }

    private boolean matchesTempToken(WalletTempTokenEntity tempToken, TempToken tempToken1) {
        if (!tempToken.expiresIn.equals(tempToken1.getExpiresIn())) {
            return false;
        } else if (tempToken.purpose != tempToken1.getPurpose()) {
            return false;
        } else if (!tempToken.nonce.equals(tempToken1.getNonce())) {
            return false;
        } else if (!tempToken.userId.equals(tempToken1.getUserId())) {
            return false;
        } else if (!tempToken.walletId.equals(tempToken1.getWalletId())) {
            return false;
        }
        return true;
    }


    private boolean matchesWalletToken(WalletTokenBasicInfoEntity walletToken, WalletToken walletToken1, TempToken tempToken) {
        if (!walletToken.walletAuthNo.equals(tempToken.getWalletId().substring(0, 11))) {
            return false;
        } else if (!walletToken.walletId.equals(tempToken.getWalletId())) {
            return false;
        }
        return true;
    }


    private boolean verifyRegisterToken(String registerTokenInfo) throws WalletException {
        FaceRegisterTempTokenInfo faceInfo = walletStorage.getFaceRegisterTempTokenInfo();
        String localNonce = faceInfo.getNonce();
        String createdTime = faceInfo.getCreatedTime();
        String hSelfi = faceInfo.gethSelfi();
        RegisterTokenInfo serverInfo = new RegisterTokenInfo().fromJson(registerTokenInfo);
        return (
                serverInfo.getNonce() != null && serverInfo.getNonce().equals(localNonce)
                && serverInfo.getCreatedTime() != null && serverInfo.getCreatedTime().equals(createdTime)
                && serverInfo.getHSelfi() != null && serverInfo.getHSelfi().equals(hSelfi)
        ) ;
    }
}
