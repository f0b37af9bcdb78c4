package com.dalleria.omnione.wallet;
import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.crypto.data.DecodedEnvelope;
import com.dalleria.omnione.core.crypto.data.RSAEncryptionPadding;
import com.dalleria.omnione.core.crypto.data.SymmetricKey;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.IWDidKeyInfo;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EosPrivateKey;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EosPublicKey;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.eoscommander.crypto.util.HexUtils;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.IWSecureCredential;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.core.key.data.KeySizeType;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.model.BCServerInfo;
import com.dalleria.omnione.wallet.data.model.KeyManageInfo;
import com.dalleria.omnione.wallet.data.model.NodeConfig;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.AlgorithmType;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.EnvelopData;
import com.dalleria.omnione.wallet.data.model.utility.KeyPair;
import com.dalleria.omnione.wallet.data.model.vc.IdentityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.MoreInfo;
import com.dalleria.omnione.wallet.data.model.vc.VcDetail;
import com.dalleria.omnione.wallet.data.model.vc.VcMeta;
import com.dalleria.omnione.wallet.data.model.vc.VcStatus;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.wallet.WalletExpiryInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.data.model.wallet.WalletState;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

public class WalletApi {
    private static final byte[] CONSTANT_BYTES = UserPrivacyInfo.decodeString("").getBytes(WalletApi.asciiCharset);
    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;
    ArrayList<VcTypeCode> supportedVcTypes = new ArrayList<VcTypeCode>(Arrays.asList(
            VcTypeCode.identitycard, VcTypeCode.mdriverlic, VcTypeCode.nmidentity, VcTypeCode.mdccard, VcTypeCode.rsdcdid));
    private WalletRepository walletStorage;
    private BlockchainClient bcServerConfig;
    private VcHttpClient issuerApiClient;
    private String cachedSessionKey;

    public byte[] decryptWithAes(byte[] encData, byte[] key, byte[] iv) throws WalletException {
        if (encData == null) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        } else if (key == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else if (iv == null) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        } else {
            try {
                return new GDPCryptoHelperClient().decrypt(key, iv, encData);
            } catch (IWException e) {
                throw new WalletException(e.getMessage());
            }
        }
    }

    public byte[] decryptWithEcies(byte[] encData, byte[] eph_pk, byte[] pk, byte[] sk) throws WalletException {
        try {
            return this.keyManager.getECIESDecryptBytes(sk, Base58.encode(eph_pk), Base58.encode(pk), encData, AESType.AES256, 1);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    public int deleteVc(String walletAuthToken, String vcId) throws WalletException {
        if (!isTokenValidForPurpose(walletAuthToken, List.of(WalletPurpose.DELETE_VC, WalletPurpose.ISSUE_VC))) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else if (vcId == null) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        } else {
            List<IdentityVcBasicInfo> vcIdList = this.walletStorage.getAllIdentityVcBasicInfo();
            IdentityVcBasicInfo identityVcBasicInfo = this.walletStorage.getIdentityVcBasicInfoByVcId(vcId);
            if (identityVcBasicInfo == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
            }
            this.walletStorage.deleteIdentityVcBasicInfo(identityVcBasicInfo.vcId);
            this.walletStorage.deleteCapacityVcBasicInfo(identityVcBasicInfo.vcId);
            int result = vcIdList.size() - 1;
            String zkpVcId = identityVcBasicInfo.zkpVcId;
            try {
                this.keyManager.removeCredentials(String.format(UserPrivacyInfo.decodeString(""), new Object[]{vcId}));
                if (zkpVcId != null) {
                    this.keyManager.removeZkpCredential(zkpVcId);
                }
                return result;
            } catch (IWException e) {
                throw new WalletException(e.getMessage());
            }
        }
    }

    public WalletInfo deleteWallet() throws WalletException {
        WalletInfo res = null;
        if (getWalletState() != WalletState.WALLET_NOT_EXIST) {
            res = getWalletInfo();
        }
        this.walletStorage.clearAllTables2();
        this.keyManager.deleteWalletFile();
        this.didManager.deleteDIDFile();
        clearReferent();
        this.cachedSessionKey = null;
        return res;
    }

    public boolean deleteWalletByPush(String walletId) throws WalletException {
        if (getWalletState() == WalletState.WALLET_NOT_EXIST) {
            return true;
        }
        if (!walletId.equals(this.walletStorage.getWalletTokenBasicInfo().walletId)) {
            return false;
        }
        deleteWallet();
        return true;
    }

    public String encode(byte[] data, EncodingType encodingType) {
        switch (encodingType) {
            case ENCODING_BASE58:
                return Base58.encode(data);
            case ENCODING_BASE64:
                return Base64.getEncoder().encodeToString(data);
            case ENCODING_BASE64_URL:
                return Base64.getUrlEncoder().encodeToString(data);
            case ENCODING_HEXA_DECIMAL:
                return HexUtils.toHex(data);
            default:
                return null;
        }
    }

    public byte[] encryptWithAes(byte[] decData, byte[] key, byte[] iv) throws WalletException {
        if (decData == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else if (key == null) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        } else if (iv == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else {
            try {
                return new GDPCryptoHelperClient().encrypt(key, iv, decData);
            } catch (IWException e) {
                throw new WalletException(e.getMessage());
            }
        }
    }

    public byte[] encryptWithEcies(byte[] decData, byte[] eph_pk, byte[] pk, byte[] sk) throws WalletException {
        try {
            return this.keyManager.getECIESEncryptBytes(sk, Base58.encode(eph_pk), Base58.encode(pk), decData, AESType.AES256, 1);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    public KeyPair generateKeyPair(AlgorithmType algorithmType) throws WalletException {
        switch (algorithmType) {
            case RSA2048:
                try {
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(FaceRegisterTempTokenInfoEntity.decodeString(""));
                    keyPairGenerator.initialize(2048);
                    java.security.KeyPair keyPair = keyPairGenerator.generateKeyPair();
                    return new KeyPair(keyPair.getPublic().getEncoded(), keyPair.getPrivate().getEncoded(), AlgorithmType.RSA2048);
                } catch (NoSuchAlgorithmException e) {
                    throw new WalletException(e.getMessage());
                }
            case SECP256R1:
                EosPrivateKey eosPrivateKey = new EosPrivateKey(1);
                EosPublicKey eosPublicKey = eosPrivateKey.getPublicKey();
                return new KeyPair(eosPublicKey.getBytes(), eosPrivateKey.getBytes(), AlgorithmType.SECP256R1);
            default:
                throw new WalletException(UserPrivacyInfo.decodeString("") + algorithmType + FaceRegisterTempTokenInfoEntity.decodeString(""));
        }
    }

    public List<IWDidKeyInfo> getAuthenticationKeyInfo(DIDs didDoc) throws WalletException {
        try {
            return DIDManagerV2.getAuthenticationKeyInfo(didDoc);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    public BCServerInfo getBcServerInfo() {
        return this.bcServerConfig.getServerInfo();
    }

    public String getBcUrl() {
        return ((NodeConfig) this.bcServerConfig.getNodes().get(0)).url;
    }

    public DIDs getDidDoc(String did) throws WalletException {
        return this.bcServerConfig.getDIDs(did);
    }

    public EnvelopData getEnvelopeData(byte[] envelopData, byte[] privateKey) throws WalletException {
        if (envelopData == null) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        } else if (privateKey == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else {
            DecodedEnvelope result = null;
            try {
                PrivateKey keyCredential = KeyFactory.getInstance(UserPrivacyInfo.decodeString("")).generatePrivate(new PKCS8EncodedKeySpec(privateKey));
                GDPCryptoHelperClient client = new GDPCryptoHelperClient();
                result = client.decodeEnvelopeData(keyCredential, envelopData, RSAEncryptionPadding.OAEPPaddingSHA256);
                SymmetricKey symmetricKey = new SymmetricKey(KeySizeType.SIZE256, result.getSeed());
                return new EnvelopData(symmetricKey.getKey(), symmetricKey.getIv(), result.getEncryptedData());
            } catch (InvalidKeySpecException | NoSuchAlgorithmException | IWException e) {
                throw new WalletException(e.getMessage());
            } finally {
                if (!(result == null || result.getSeed() == null)) {
                    Arrays.fill(result.getSeed(), (byte) 0);
                }
            }
        }
    }

    public List<IWDidKeyInfo> getKeyAgreementKeyInfo(DIDs didDoc) throws WalletException {
        try {
            return DIDManagerV2.getKeyAgreementKeyInfo(didDoc);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    public WalletExpiryInfo getKeyExpiryPeriod() throws WalletException {
        KeyManageInfo keyManageInfo = this.walletStorage.getKeyManageInfo();
        if (keyManageInfo == null) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        } else if (keyManageInfo.expiryDate == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else {
            return new WalletExpiryInfo(TimeUtil.currentTimeString(), keyManageInfo.expiryDate);
        }
    }

    public String getSsiUrl() {
        return this.issuerApiClient.getServerUrl();
    }

    public ArrayList<VcTypeCode> getSupportVcTypeCodes() {
        return this.supportedVcTypes;
    }

    public VcDetail getVcDetail(String walletAuthToken, String vcId) throws WalletException {
        List<IWSecureCredential> credentialList = null;
        if (!isTokenValidForPurpose(walletAuthToken, List.of(WalletPurpose.GET_VC_DETAIL, WalletPurpose.ISSUE_VC))) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else if (vcId == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.decodeString(""));
        } else {
            List<VcDetail.Attribute> attributeValues = new ArrayList<>();
            IWSecureCredential privacyCredential = null;
            try {
                IWSecureCredential qualificationCredential;
                IdentityVcBasicInfo selectVcMeta = this.walletStorage.getIdentityVcBasicInfoByVcId(vcId);
                try {
                    credentialList = this.keyManager.getSecureCredentialList();
                    if (!credentialList.isEmpty()) {
                        // the main credential is the one whose id and parent id both equal vcId
                        Iterator it = credentialList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                qualificationCredential = null;
                                break;
                            }
                            IWSecureCredential credential = (IWSecureCredential) it.next();
                            if (vcId.equals(credential.getCredential().getId()) && vcId.equals(credential.getCredential().getParentId())) {
                                qualificationCredential = credential;
                                break;
                            }
                        }
                        if (qualificationCredential != null) {
                            List<IWSecureCredential> qualificationCredentialList = new ArrayList<>();
                            for (IWSecureCredential sc : credentialList) {
                                if (vcId.equals(sc.getCredential().getParentId()) && !vcId.equals(sc.getCredential().getId())) {
                                    if (sc.getAllPrivacyTypes().contains(FaceRegisterTempTokenInfoEntity.decodeString(""))) {
                                        privacyCredential = sc;
                                    } else {
                                        qualificationCredentialList.add(sc);
                                    }
                                }
                            }
                            VcDetail.CredentialSubject subject = new VcDetail.CredentialSubject();
                            subject.privacy = collectAttributes(qualificationCredential, privacyCredential, attributeValues);
                            subject.qualifications = new ArrayList<>(qualificationCredentialList.size());
                            for (IWSecureCredential sc2 : qualificationCredentialList) {
                                VcDetail.Qualification qualification = new VcDetail.Qualification();
                                qualification.assertionCode = sc2.getCredential().getAssertion().getCode();
                                qualification.privacy = collectAttributes(sc2, privacyCredential, attributeValues);
                                subject.qualifications.add(qualification);
                            }
                            MoreInfo moreInfo = new MoreInfo();
                            moreInfo.locpaOffcsImage = selectVcMeta.officialSealImage;
                            moreInfo.dispOpt = selectVcMeta.dispOpt;
                            VcDetail vcDetail = new VcDetail(subject, qualificationCredential.getCredential().getId(), qualificationCredential.getCredential().getEncoding(), qualificationCredential.getCredential().getLanguage(), moreInfo);
                            if (credentialList != null) {
                                for (IWSecureCredential sc3 : credentialList) {
                                    sc3.wipe();
                                }
                            }
                            attributeValues.clear();
                            return vcDetail;
                        }
                        throw new WalletException(WalletErrorCode.ERR_CODE_NOT_FOUND_MATCHED_VC);
                    }
                    throw new WalletException(WalletErrorCode.ERR_CODE_NOT_YET_VC_EXIST_STATE);
                } catch (IWException e) {
                    throw new WalletException(e.getErrorCode(), e.getErrorMsg());
                }
            } catch (Throwable th) {
                if (credentialList != null) {
                    for (IWSecureCredential sc4 : credentialList) {
                        sc4.wipe();
                    }
                }
                wipeAttributes(attributeValues);
                attributeValues.clear();
                throw th;
            }
        }
    }

    public List<VcMeta> getVcMetas(String walletAuthToken) throws WalletException {
        if (!isTokenUnexpired(walletAuthToken)) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        }
        List<VcMeta> vcMetaList = new ArrayList<>();
        for (IdentityVcBasicInfo entity : this.walletStorage.getAllIdentityVcBasicInfo()) {
            vcMetaList.add(new VcMeta(entity));
        }
        return vcMetaList;
    }

    public VcStatus getVcStatus(String walletAuthToken, String vcId) throws WalletException {
        if (!isTokenUnexpired(walletAuthToken)) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        } else if (vcId == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
        } else {
            return this.bcServerConfig.getVcStatus(vcId);
        }
    }

    public List<IWDidKeyInfo> getVerificationKeyInfo(DIDs didDoc) throws WalletException {
        try {
            return DIDManagerV2.getVerificationKeyInfo(didDoc);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    public WalletInfo getWalletInformation(String walletAuthToken) throws WalletException {
        if (!isTokenUnexpired(walletAuthToken)) {
            throw new WalletException(UserPrivacyInfo.decodeString(""));
        }
        WalletTokenBasicInfoEntity tokenBasicInfo = this.walletStorage.getWalletTokenBasicInfo();
        String walletAuthNo = tokenBasicInfo.walletAuthNo;
        String walletId = tokenBasicInfo.walletId;
        String encCertHex = null;
        try {
            encCertHex = new String(this.keyManager.aesDecryptWithKeystore(decode(tokenBasicInfo.encCert, EncodingType.ENCODING_BASE64)));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
        String attestCert = signUsingAttestation(walletId.getBytes()).getSignature();
        return new WalletInfo(walletAuthNo, walletId, attestCert, encCertHex);
    }
}
