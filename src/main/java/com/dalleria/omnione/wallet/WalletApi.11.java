package com.dalleria.omnione.wallet;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.data.iw.profile.VerifyInnerProfile;
import com.dalleria.omnione.core.data.iw.profile.VerifyProfile;
import com.dalleria.omnione.core.exception.IWCommonException;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.IWSecureCredential;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.PresentationBuilder;
import com.dalleria.omnione.core.key.data.PresentType;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.ProofRequest;
import com.dalleria.omnione.core.zkp.data.schema.CredentialSchema;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrSubReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AvailableReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateSubReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ProofParam;
import com.dalleria.omnione.core.zkp.revoc.data.dto.Referent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ReferentInfo;
import com.dalleria.omnione.core.zkp.revoc.data.dto.UserReferent;
import com.dalleria.omnione.core.zkp.revoc.sdk.ZkpSecureProverClient;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.WalletConstants;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.vc.IdentityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo;
import com.dalleria.omnione.wallet.data.model.vp.AvailableVcInfo;
import com.dalleria.omnione.wallet.data.model.vp.RequestVPResult;
import com.dalleria.omnione.wallet.data.model.vp.VpUncommitted;
import com.dalleria.omnione.wallet.data.model.vp.zkp.AvailableZkpInfo;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

// Flow that requests a verifiable presentation: it checks the inputs, builds the referents and proofs,
// assembles the uncommitted payload and wipes sensitive byte arrays afterwards.
public class WalletApi {
    private static final byte[] defaultBytes2 =
            UserPrivacyInfo.unscramble("")
            .getBytes(asciiCharset);
    private Context context;
    private AvailableReferent availableReferent;
    private VcTypeCode vcTypeCode;
    private BlockchainClient bcServerConfig;
    private WalletRepository walletStorage;
    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;

    /**
     * Builds a verifiable presentation, or a ZKP presentation, for the given verifier profile.
     *
     * @param token            token checked before presenting
     * @param verifyProfileStr verifier profile (JSON)
     * @param callBackUrl      callback URL (not used here)
     * @param info             credentials selected for presentation
     * @param isMatch          whether the CI is appended to the nonce
     * @param isUseHpNo        whether the phone number is appended to the nonce
     * @param masterPassword   master password
     * @param scramble         value used for the key objects and the face access token
     * @return RequestVPResult encrypted VP plus the callback URL
     * @throws WalletException wallet exception
     */
    public RequestVPResult requestVp(
            String token,
            String verifyProfileStr,
            String callBackUrl,
            AvailableCredentialInfo info,
            Boolean isMatch,
            Boolean isUseHpNo,
            String masterPassword,
            String scramble
            ) throws WalletException {

        // ========================================================================
        // 1. Pre-check & Data Loading
        // ========================================================================
        if (token == null) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        if (verifyProfileStr == null) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        if (info == null) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));

        if (isMatch == null) isMatch = false;
        if (isUseHpNo == null) isUseHpNo = false;

        if (!isTokenUnexpired(token)) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));

        VerifyProfile verifyProfile = new VerifyProfile();
        verifyProfile.fromJson(verifyProfileStr);
        VerifyInnerProfile vInner = verifyProfile.getVerifyInnerProfile();

        if (vInner.getPublicKey() == null || vInner.getNonce() == null || vInner.getType() == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }

        if (info.authType == null || info.authType.isEmpty()) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        info.authType.replaceAll(String::toUpperCase);

        if (!Arrays.stream(PresentType.values()).anyMatch((t) -> t.getValue() == info.presentType)) {
            throw new WalletException(21017, UserPrivacyInfo.unscramble(""));
        }

        String cid = null;
        try {
            cid = didManager.getDID();
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }

        RequestVPResult requestVpResult = null;

        try {
            requestVpResult = new RequestVPResult();
            requestVpResult.callBackUrl = vInner.getCallBackUrl();

            RequestVPResult.M400VP m400VP = new RequestVPResult.M400VP();
            m400VP.presentType = info.presentType;
            m400VP.encryptType = vInner.getEncryptType();
            m400VP.keyType = vInner.getKeyType();
            m400VP.authType = info.authType;
            m400VP.did = cid;
            m400VP.nonce = vInner.getNonce();
            m400VP.type = vInner.getType();
            m400VP.data = "";

            if (info.presentType == PresentType.PRESENT_TYPE_PRESENTATION.getValue()) {
                if( info.authType.isEmpty() ) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                if(info.vcInfos.isEmpty()) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));

                AvailableVcInfo availableVcInfo = info.vcInfos.get(0);

                IdentityVcBasicInfo identityVcBasicInfo = walletStorage.getIdentityVcBasicInfoById(info.vcInfos.get(0).vcTypeCode.getValue());

                if (identityVcBasicInfo == null) throw new WalletException(20104, FaceRegisterTempTokenInfoEntity.xorDecode(""));

                List<IWSecureCredential> secureCredentials = null;
                try {
                    secureCredentials = keyManager.getSecureCredentialList();
                } catch (IWException e) {
                    throw new WalletException(e.getErrorCode(), e.getMessage());
                }

                try {
                    List<IWSecureCredential> presentationTargetCredentials = new ArrayList<>();

                    List<IWSecureCredential> credentialInfo = null;
                    List<IWSecureCredential> filteredSecureCredentials = null;

                    try {
                        // Used when presenting only a subset of privacy fields
                        credentialInfo = secureCredentials.stream().filter(iwSecureCredential -> iwSecureCredential.getCredential().getId().equals(identityVcBasicInfo.vcId)).collect(Collectors.toList());
                        IWSecureCredential targetCredential = credentialInfo.get(0);

                        // Wallet privacy list
                        List<String> allPrivacyList = new ArrayList<>(targetCredential.getAllPrivacyTypes());

                        //1. Filter the wallet privacy list down to the requested privacy list
                        allPrivacyList.removeIf(privacy -> !availableVcInfo.requiredPrivacyList.contains(privacy) && !availableVcInfo.optionalPrivacyList.contains(privacy));

                        // Robo member
                        //2-1. Look for related robo-member credentials
                        filteredSecureCredentials = secureCredentials.stream().filter(iwSecureCredential -> targetCredential.getCredential().getId().equals(iwSecureCredential.getCredential().getParentId())).filter(iwSecureCredential -> !iwSecureCredential.getCredential().getId().equals(targetCredential.getCredential().getId())).filter(iwSecureCredential -> iwSecureCredential.getAllPrivacyTypes().contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))).collect(Collectors.toList());
                        //2-2. When a robo-member credential exists, exclude the identity.
                        if (!filteredSecureCredentials.isEmpty()) {
                            allPrivacyList.removeIf(privacy -> UserPrivacyInfo.unscramble("").equals(privacy));
                            presentationTargetCredentials.add(filteredSecureCredentials.get(filteredSecureCredentials.size()-1));
                        }
                        targetCredential.selectPrivacy(allPrivacyList);
                        presentationTargetCredentials.add(targetCredential);

                        // Selective disclosure
                        // 3-1.  assertionCodeList로 join 된 vc Type 이 있는경우의 credential 찾는다.
                        List<String> codeList = availableVcInfo.assertionCodeList.stream().skip(1).collect(Collectors.toList());
                        if( !codeList.isEmpty() ) {
                            for (IWSecureCredential credential : secureCredentials) {
                                if( codeList.contains(credential.getCredential().getAssertion().getCode())) {

                                    List<String> existingCredPrivacyList = credential.getAllPrivacyTypes().stream().filter(privacy -> availableVcInfo.requiredPrivacyList.contains(privacy) || availableVcInfo.optionalPrivacyList.contains(privacy)).collect(Collectors.toList());
                                    if( !existingCredPrivacyList.isEmpty() ){
                                        // 3-2. robo info 가 이미 포함된 credential 기반인지를 확인한다. ( 2-2. 조건과 유사하다)
                                        if( !filteredSecureCredentials.isEmpty() ) {
                                            if(Integer.parseInt(identityVcBasicInfo.vcTypeCode) == VcTypeCode.rsdcdid.getValue()){
                                                existingCredPrivacyList.removeIf(privacy -> FaceRegisterTempTokenInfoEntity.xorDecode("").equals(privacy));
                                                existingCredPrivacyList.removeIf(privacy -> UserPrivacyInfo.unscramble("").equals(privacy));
                                                existingCredPrivacyList.removeIf(privacy -> FaceRegisterTempTokenInfoEntity.xorDecode("").equals(privacy));
                                                existingCredPrivacyList.removeIf(privacy -> UserPrivacyInfo.unscramble("").equals(privacy));
                                                existingCredPrivacyList.removeIf(privacy -> FaceRegisterTempTokenInfoEntity.xorDecode("").equals(privacy));
                                            }
                                        }
                                        credential.selectPrivacy(existingCredPrivacyList);
                                        presentationTargetCredentials.add(credential);
                                    }
                                }
                            }
                        }

                    } catch (IWException e) {
                        throw new WalletException(e.getMessage());
                    }

                    byte[] vp = null;

                    byte[] nonce = decodeHexOrUtf8(vInner.getNonce());

                    if(isMatch || isUseHpNo)
                    {
                        UserPrivacyInfo userPrivacyInfo = walletStorage.getUserPrivacyInfo();
                        if(userPrivacyInfo == null) {
                            throw new WalletException(20106, UserPrivacyInfo.unscramble(""));
                        }

                        byte[] ci = null;
                        byte[] hpNo = null;
                        try {
                            if (isMatch) {
                                ci = keyManager.aesDecryptWithKeystore(decode(userPrivacyInfo.encCi, EncodingType.ENCODING_BASE64));
                                nonce = concatAndWipe(nonce, ci);
                            }

                            if(isUseHpNo) {
                                hpNo = keyManager.aesDecryptWithKeystore(decode(userPrivacyInfo.encHpNo, EncodingType.ENCODING_BASE64));
                                nonce = concatAndWipe(nonce, FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(StandardCharsets.UTF_8), hpNo);
                            }
                        } catch (IWException e) {
                            Arrays.fill(nonce, (byte)0);
                            throw new WalletException(e.getMessage());
                        } finally {
                            if (ci != null) Arrays.fill(ci, (byte)0);
                            if (hpNo != null) Arrays.fill(hpNo, (byte)0);
                        }
                    }
                    try {
                        byte[] rawVp = null;
                        try {
                            List<KeyObject> keyObjects = buildKeyObjects(info, nonce, masterPassword, scramble);
                            rawVp = keyManager.vpMultipleProof(presentationTargetCredentials, PresentationBuilder.PRESENTATION_TYPE.COMPLEX, cid, keyObjects, TimeUtil.formatDate(WalletConstants.twoValue.intValue()));
                            for (IWSecureCredential credential : secureCredentials) {
                                credential.wipe();
                            }

                            // Uncommitted CA info for profiles from this version on
                            if( verifyProfile.getVersion().compareTo(UserPrivacyInfo.unscramble("")) >= 0){
                                WalletTokenBasicInfoEntity walletTokenBasicInfo = walletStorage.getWalletTokenBasicInfo();
                                if( walletTokenBasicInfo == null) {
                                    throw new WalletException(20102, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                                }
                                byte[] attCert = keyManager.aesDecryptWithKeystore(decode(walletTokenBasicInfo.encCert, EncodingType.ENCODING_BASE64));

                                String packageName = context.getPackageName();
                                String faceType = "";
                                if(!info.authType.contains(UserPrivacyInfo.unscramble(""))){
                                    faceType = FaceRegisterTempTokenInfoEntity.xorDecode("");
                                }
                                String faceAccessToken = lookupAuthCredential(info, scramble);
                                String walletId = walletTokenBasicInfo.walletId;
                                String walletAuthNo = walletTokenBasicInfo.walletAuthNo;
                                String walletId2 = walletTokenBasicInfo.walletId;
                                String vpId = extractJsonValue2(rawVp);
                                String attestationCert = new String(attCert, StandardCharsets.UTF_8);

                                VpUncommitted.CaInfo caInfo = new VpUncommitted.CaInfo();
                                caInfo.packageName = packageName;
                                caInfo.faceType = faceType;
                                caInfo.faceAccessToken = faceAccessToken;
                                caInfo.walletId = walletId;
                                caInfo.walletAuthNo = walletAuthNo;
                                caInfo.caAppId = walletId2;
                                caInfo.vpId = vpId;
                                caInfo.attestationCert = attestationCert;
                                VpUncommitted vpUncommitted = new VpUncommitted();
                                vpUncommitted.caInfo = caInfo;

                                Gson gson = new Gson();
                                vpUncommitted.signUncommitted = signUsingAttestation(gson.toJson(vpUncommitted).getBytes(StandardCharsets.UTF_8)).getSignature();
                                Map<String, Object> map = gson.fromJson(gson.toJson(vpUncommitted), new TypeToken<Map<String, Object>>() {}.getType());
                                vp = insertSortedJsonField(rawVp, map);
                            } else {
                                vp = rawVp;
                                rawVp = null;
                            }
                        } finally {
                            if (rawVp != null) Arrays.fill(rawVp, (byte)0);
                        }

                        m400VP.data = encryptBytesForProfile(verifyProfile, vp);
                        requestVpResult.vp = m400VP;
                    } catch (IWException e) {
                        throw new WalletException(e.getErrorCode(), e.getErrorMsg());
                    } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                        throw new WalletException(e.getMessage());
                    } finally {
                        Arrays.fill(nonce, (byte)0);
                        if (vp != null) Arrays.fill(vp, (byte)0);
                    }
                } finally {
                    for (IWSecureCredential credential : secureCredentials) {
                        credential.wipe();
                    }
                }

            } else {
                if (availableReferent != null) {
                    ProofRequest proofRequest = vInner.getProofRequest();
                    if(proofRequest == null) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                    AvailableZkpInfo zkpInfo = info.zkpInfo;
                    if (zkpInfo == null) {
                        throw new WalletException(21025, UserPrivacyInfo.unscramble(""));
                    }

                    try {
                        List<KeyObject> keyObjects = buildKeyObjects(info, decodeHexOrUtf8(vInner.getNonce()), masterPassword, scramble);
                        for(KeyObject keyObject : keyObjects){
                            byte[] assistValue = (keyObject.getAssistValue() == null) ? new byte[0] : keyObject.getAssistValue().getBytes();
                            keyManager.signWithOption(keyObject.getKeyId(), assistValue, vInner.getNonce().getBytes(StandardCharsets.UTF_8));
                            Arrays.fill(assistValue, (byte)0);
                        }
                    } catch (IWException e) {
                        throw new WalletException(e.getErrorCode(), e.getErrorMsg());
                    }

                    ZkpSecureProverClient client = null;
                    ReferentInfo referentInfo = null;

                    byte[] proof = null;

                    client = new ZkpSecureProverClient();
                    try {
                        Map<String, AttrReferent> attrReferentMap = availableReferent.getAttrReferent();
                        Map<String, PredicateReferent> predicateReferentMap = availableReferent.getPredicateReferent();

                        List<UserReferent> userReferents = new ArrayList<>();
                        for (AvailableZkpInfo.AttributeReferent attributeReferent : zkpInfo.attributeReferent) {
                            AvailableZkpInfo.AttributeReferent.Info info2 = attributeReferent.credInfos.get(0);
                            for (AttrReferent attrReferent : attrReferentMap.values()) {
                                for(AttrSubReferent attrSubReferent : attrReferent.getAttrSubReferent()) {
                                    if (info2.referent.equals(attrSubReferent.getCredentialId()) && attributeReferent.name.equals(attrReferent.getName())) {
                                        userReferents.add(new UserReferent.Builder().setReferentKey(attributeReferent.key).setReferentName(attributeReferent.name).setRevealed(true).setCredentialId(attrSubReferent.getCredentialId()).build());
                                        break;
                                    }
                                }
                            }
                        }

                        for (AvailableZkpInfo.PredicateReferent predicateReferent : zkpInfo.predicateReferent) {
                            AvailableZkpInfo.PredicateReferent.Info info2 = predicateReferent.credInfos.get(0);
                            for (PredicateReferent pRef : predicateReferentMap.values()) {
                                for(PredicateSubReferent predicateSubReferent: pRef.getPredicateSubReferent()) {
                                    if (info2.referent.equals(predicateSubReferent.getCredentialId()) && predicateReferent.name.equals(pRef.getName())) {
                                        userReferents.add(new UserReferent.Builder().setReferentKey(predicateReferent.key).setReferentName(predicateReferent.name).setRevealed(false).setCredentialId(predicateSubReferent.getCredentialId()).build());
                                        break;
                                    }
                                }
                            }
                        }

                        referentInfo = client.createReferent(keyManager, userReferents).getReferentInfo();
                    } catch (IWCommonException | ZkpException e) {
                        throw new WalletException(e.getMessage());
                    }

                    List<ProofParam> proofParamList = new LinkedList<>();
                    HashMap<String, Referent> referentMap = referentInfo.getReferents();
                    for (String referentKey : referentInfo.getReferents().keySet()) {
                        Referent referent = referentMap.get(referentKey);

                        CredentialDefinition credentialDefinition = bcServerConfig.getZkpCredentialDefinition(referent.getCredDefId());
                        CredentialSchema credentialSchema = bcServerConfig.getZkpCredentialSchema(credentialDefinition.getSchemaId());
                        ProofParam proofParam = new ProofParam.Builder().setCredDef(credentialDefinition).setSchema(credentialSchema).setReferentInfo(new ReferentInfo(referentKey, referent)).setRevState(null).build();
                        proofParamList.add(proofParam);
                    }

                    HashMap<String, String> revMap = new HashMap<>();

                    try {
                        String masterSecretID = keyManager.getMasterSecretIdList().get(0);
                        proof = client.createProof(keyManager, masterSecretID, proofRequest, proofParamList, revMap);
                        m400VP.zkpNonce = proofRequest.getNonce().toString();
                        m400VP.data = encryptBytesForProfile(verifyProfile, proof);

                        if (proof != null) Arrays.fill(proof, (byte)0);

                    } catch (IWCommonException | ZkpException e) {
                        throw new WalletException(e.getMessage());
                    } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                        throw new WalletException(e.getMessage());
                    } finally {
                        if (proof != null) Arrays.fill(proof, (byte)0);
                    }

                    requestVpResult.zkpVp = m400VP;
                } else {
                    throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
                }
            }

        } finally {
            clearReferent();
        }
        return requestVpResult;
    }

}
