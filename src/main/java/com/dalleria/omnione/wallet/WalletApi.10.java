package com.dalleria.omnione.wallet;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.IWSPInfo;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.data.iw.profile.Filter;
import com.dalleria.omnione.core.data.iw.profile.VerifyInnerProfile;
import com.dalleria.omnione.core.data.iw.profile.VerifyProfile;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.IWKey;
import com.dalleria.omnione.core.key.data.PresentType;
import com.dalleria.omnione.core.zkp.data.ProofRequest;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.model.KeyManageInfo;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo;
import com.dalleria.omnione.wallet.data.model.vp.AvailableSigInfo;
import com.dalleria.omnione.wallet.data.model.vp.AvailableVcInfo;
import com.dalleria.omnione.wallet.data.model.vp.zkp.AvailableZkpInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.WalletConstants;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class WalletApi {
    private BlockchainClient bcServerConfig;
    private VcHttpClient issuerApiClient;
    private WalletRepository walletStorage;
    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;
    HashMap<String, byte[]> byteCache = new HashMap<>();

    /**
     * id : 설명 : 생체인증 정보를 기반으로 Key를 생성하고 MultiProof를 이용하여 DIDDoc을 등록하는 함수 이다.
     *
     * @param walletToken String인증시 사용할 walletToken
     * @param tokenId String 인증시 사용할 장치의 tokenId
     * @param temporaryToken String 검증시 필요한 temporaryToken
     * @param sessionKeyId String 검증된 대칭키(Session Key)를 이용하여 만들어진 proof를 추가하기 위한 키
     * @throws WalletException
     * @brief 생체인증키 생성 조건을 확인하고 생체인증키를 생성하는 API
     * DID 업데이트시 PIN인증 DID Proof를 추가하기 위해 대칭키 ID가 사용됩니다.
     */
    public void renewDidDocForFaceKey(String walletToken, String tokenId, String temporaryToken, String sessionKeyId) throws WalletException {
        if (this.isRegisteredFaceKey()) {
            throw new WalletException(21028, UserPrivacyInfo.unscramble(""));
        } else if (!this.isTokenValidForPurpose(temporaryToken, List.of(WalletPurpose.UPDATE_DID))) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } else if (walletToken == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        } else if (tokenId == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } else if (sessionKeyId == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        } else {
            List<String> generationList = this.buildGenerationTags();
            String pinKey = generationList.get(0);
            String bioKey = generationList.get(1);
            String newFaceKey = generationList.get(2);
            if (newFaceKey == null) {
                newFaceKey = FaceRegisterTempTokenInfoEntity.xorDecode("") + WalletConstants.oneValue;
            } else {
                StringBuilder keyIdBuilder = new StringBuilder();
                String keyIdPrefix = UserPrivacyInfo.unscramble("");
                int keyIndex = this.parseTrailingInt(FaceRegisterTempTokenInfoEntity.xorDecode(""), newFaceKey);
                newFaceKey = keyIdBuilder.insert(0, keyIdPrefix).append(keyIndex).toString();
            }

            try {
                IWKey.ALGORITHM_TYPE algorithmType = IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1;
                KeyManagerV2.KEY_OPTION keyOption = KeyManagerV2.KEY_OPTION.KEY_FACE_CA;
                String faceRegisterToken = this.walletStorage.getFaceRegisterTokenInfo().hFaceRegisterToken;
                if (faceRegisterToken == null) {
                    throw new WalletException(21022, UserPrivacyInfo.unscramble(""));
                }

                byte[] proofBytes = this.keyManager.aesDecryptWithKeystore(this.byteCache.get(faceRegisterToken));
                try {
                    if (this.keyManager.isExistKey(newFaceKey)) {
                        this.keyManager.removeKeyOnlyWallet(newFaceKey);
                    }

                    this.keyManager.generateKeyCA(newFaceKey, proofBytes, algorithmType, keyOption, 1095);
                } catch (IWException keyException) {
                    throw new WalletException(keyException.getErrorCode(), keyException.getErrorMsg());
                }

                ArrayList<String> keysToUpdate = new ArrayList<>();
                keysToUpdate.add(pinKey);
                if (bioKey != null) {
                    keysToUpdate.add(bioKey);
                }

                keysToUpdate.add(newFaceKey);

                String expirationDate = TimeUtil.formatEndOfDay(1576800);
                this.keyManager.changeKeysExpirationDateWithKeyIds(keysToUpdate, expirationDate);
                String VerifyDIDDoc = this.didManager.makeRequestDIDsAdd((String)null, newFaceKey, (String)null, false, this.keyManager);
                String updatedDidDocStr = this.didManager.syncExpirationDate(new DIDs(VerifyDIDDoc), this.keyManager);
                byte[] pinKeyHash = AuthSessionCache.getInstance().getDecrypted(StorageKeys.SESSION_KEY, sessionKeyId);
                if (pinKeyHash == null) {
                    throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                }

                ArrayList<String> keyIdList = new ArrayList<>();
                keyIdList.add(pinKey);
                keyIdList.add(newFaceKey);

                for(int i = 0; i < keyIdList.size(); ++i) {
                    List<String> currentKeys;
                    try {
                        currentKeys = this.keyManager.getKeyIdList();
                    } catch (IWException listException) {
                        throw new WalletException(listException.getMessage());
                    }

                    if (!currentKeys.contains(keyIdList.get(i))) {
                        throw new WalletException(UserPrivacyInfo.unscramble("") + (String)keyIdList.get(i));
                    }
                }

                String proofDateTime = TimeUtil.currentTimeString();
                List<KeyObject> keyObjList = new ArrayList<>();

                for(int i = 0; i < keyIdList.size(); ++i) {
                    byte[] randomBytes = this.generateRandomBytes();
                    KeyObject keyObject;
                    if (((String)keyIdList.get(i)).contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
                        keyObject = this.buildKeyObject((String)keyIdList.get(i), new String(pinKeyHash, StandardCharsets.UTF_8), randomBytes, proofDateTime);
                    } else if (((String)keyIdList.get(i)).contains(UserPrivacyInfo.unscramble(""))) {
                        if (!this.isValidBioInfo()) {
                            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                        }

                        // the bio key is proven without a plain-text secret
                        keyObject = this.buildKeyObject((String)keyIdList.get(i), (String)null, randomBytes, proofDateTime);
                    } else {
                        keyObject = null;
                        if (((String)keyIdList.get(i)).contains(UserPrivacyInfo.unscramble(""))) {
                            keyObject = this.buildKeyObject((String)keyIdList.get(i), new String(proofBytes, StandardCharsets.UTF_8), randomBytes, proofDateTime);
                        }
                    }

                    keyObjList.add(keyObject);
                }

                String proof = this.didManager.makeMultipleProofV2(updatedDidDocStr, pinKeyHash, keyObjList, this.keyManager, proofDateTime);
                this.issuerApiClient.updateDidDoc(FaceRegisterTempTokenInfoEntity.xorDecode(""), walletToken, tokenId, this.encode(proof.getBytes(), EncodingType.ENCODING_BASE64));
                KeyManageInfo keyManageInfo = this.walletStorage.getKeyManageInfo();
                if (keyManageInfo == null) {
                    throw new WalletException(UserPrivacyInfo.unscramble(""));
                }

                this.walletStorage.saveKeyManageInfo(expirationDate, keyManageInfo.pinGeneration, keyManageInfo.bioGeneration, this.parseTrailingInt(FaceRegisterTempTokenInfoEntity.xorDecode(""), newFaceKey));
                this.didManager.saveDIDs(updatedDidDocStr);

                Arrays.fill(pinKeyHash, (byte)0);
                Arrays.fill(proofBytes, (byte)0);
            } catch (IWException didException) {
                throw new WalletException(didException.getMessage());
            }
        }
    }

    /**
     * id : 설명 : 검증요청 프로파일의 VP요청객체와 사용자의 지감에 저장된 정보를 대상으로 VP,VC정보 제시를 위한 유저 선택 정보를 획득하는 함수 이다.
     * 프로파일 검증부터 출력VC리스트 필터링하는 과정까지를 수행한다.
     *
     * @param temporaryToken String
     * @param verifyProfile String 검증할 VerifyProfile
     * @param timeStamp String
     * @return AvailableCredentialInfo 필터링 결과 정보
     * @throws WalletException
     * @brief 필터링을 사용하여 Available 한 Credential 을 확인하는 API
     */
    public AvailableCredentialInfo requestAvailableCredentials(String temporaryToken, String verifyProfile, String timeStamp) throws WalletException {
        if (temporaryToken == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } else if (!this.isTokenUnexpired(temporaryToken)) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        } else {
            VerifyProfile verifyProfileInfo = new VerifyProfile();
            verifyProfileInfo.fromJson(verifyProfile);
            VerifyInnerProfile verifyInnerProfile = verifyProfileInfo.getVerifyInnerProfile();
            if (verifyInnerProfile.getAuthTypeList() == null) {
                verifyInnerProfile.setAuthType(new ArrayList<>());
            }

            String vpRequestSpDid = verifyProfileInfo.getId();
            DIDs didDocs = this.getDidDoc(vpRequestSpDid);

            try {
                if (!this.keyManager.verifyProfile(didDocs.toJson(), verifyProfile)) {
                    throw new WalletException(21014, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                }
            } catch (IWException verifyException) {
                throw new WalletException(verifyException.getMessage());
            }

            IWSPInfo spInfo;
            boolean isRegisteredAtBc;

            try {
                spInfo = this.bcServerConfig.getSPInfo(vpRequestSpDid);
                isRegisteredAtBc = true;
            } catch (WalletException fetchException) {
                // an SP that is not registered on the blockchain falls back to the profile's own names
                if (!((String) Objects.requireNonNull(fetchException.getMessage())).contains(UserPrivacyInfo.unscramble("") + IWErrorCode.ERR_CODE_BCFETCH_UNREGISTERED_SP_DID.getCode() + FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
                    throw fetchException;
                }

                spInfo = null;
                isRegisteredAtBc = false;
            }

            String spName;
            String spNameValue;
            String serviceName;
            if (isRegisteredAtBc) {
                switch (spInfo.getSpType()) {
                    case SPTypeSP:
                    case SPTypeCA:
                        spName = spInfo.getSpName();
                        spNameValue = verifyInnerProfile.getSvcCode();
                        if (spNameValue != null) {
                            serviceName = this.bcServerConfig.getSPServiceInfo(spNameValue).getName();
                        } else {
                            serviceName = "";
                        }
                        break;
                    case SPTypeProxy:
                        spName = verifyInnerProfile.getSpName();
                        serviceName = verifyInnerProfile.getName();
                        break;
                    default:
                        spName = "";
                        serviceName = "";
                }
            } else {
                spName = verifyInnerProfile.getSpName();
                serviceName = verifyInnerProfile.getName();
            }

            List<String> authType = verifyInnerProfile.getAuthTypeList();
            int presentType = verifyInnerProfile.getPresentType();
            if (Arrays.stream(PresentType.values()).anyMatch((type)-> {
                return type.getValue() == presentType;
            })) {
                List<AvailableVcInfo> availableVerifiableCredentialInfos = new ArrayList<>();
                AvailableZkpInfo availableZkpInfo = new AvailableZkpInfo();
                AvailableSigInfo availableSigInfo = new AvailableSigInfo();
                if (presentType == PresentType.PRESENT_TYPE_PRESENTATION.getValue()) {
                    Filter filter = verifyInnerProfile.getFilter();

                    try {
                        availableVerifiableCredentialInfos = this.findAvailableVcs(filter);
                    } catch (IWException filterException) {
                        throw new WalletException(filterException.getMessage());
                    }
                } else if (presentType == PresentType.PRESENT_TYPE_ZKP.getValue()) {
                    ProofRequest proofRequest = verifyInnerProfile.getProofRequest();
                    if (proofRequest == null) {
                        throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                    }

                    availableZkpInfo = this.buildAvailableZkpInfo(proofRequest);
                }

                return new AvailableCredentialInfo(presentType, authType, availableVerifiableCredentialInfos, availableZkpInfo, availableSigInfo, serviceName, spName);
            } else {
                throw new WalletException(21017, UserPrivacyInfo.unscramble(""));
            }
        }
    }

}
