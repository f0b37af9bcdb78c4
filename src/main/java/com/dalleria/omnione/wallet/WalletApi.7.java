package com.dalleria.omnione.wallet;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.google.gson.Gson;
import com.dalleria.omnione.core.crypto.data.RSAEncryptionPadding;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.eoscommander.crypto.digest.Sha256;
import com.dalleria.omnione.core.eoscommander.crypto.digest.Sha512;
import com.dalleria.omnione.core.eoscommander.crypto.util.HexUtils;
import com.dalleria.omnione.core.exception.IWCommonException;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.IWSecureCredential;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.CredentialOffer;
import com.dalleria.omnione.core.zkp.data.credentialrequest.MasterSecretBlindingData;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.data.dto.CredentialInfo;
import com.dalleria.omnione.core.zkp.revoc.sdk.ZkpProverClient;
import com.dalleria.omnione.core.zkp.revoc.sdk.response.ZkpRequestCredentialResponse;
import com.dalleria.omnione.core.zkp.util.BigIntegerUtil;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.http.SsiResultCode;
import com.dalleria.omnione.wallet.data.http.response.ResponseData;
import com.dalleria.omnione.wallet.data.model.KeyManageInfo;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.HashType;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcIssueResponse;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcIssueResult;
import com.dalleria.omnione.wallet.data.model.vc.IdentityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.VcSummary;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.vc.VerifyIssueVcResult;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.data.model.wallet.WalletState;
import com.dalleria.omnione.wallet.exception.WalletException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * <b>WalletApi</b> provides the core functions of the wallet SDK.
 * <p>
 * WalletApi is the central class that manages operations over the users DID and Verifiable Credential.
 * This includes cryptographic operations such as hashing and encryption/decryption, as well as verifying
 * biometric credentials and managing wallet state.
 */
public class WalletApi {
    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;
    private WalletRepository walletStorage;
    private VcHttpClient issuerApiClient;
    private BlockchainClient bcServerConfig;

    private MasterSecretBlindingData masterSecretBlinding;
    private BigInteger credentialNonce;
    private String cachedSessionKey;
    private static final byte[] defaultBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.DEFAULT_CHARSET);

    public WalletState getWalletState() throws WalletException {
        if(!isDidExist()) {
            return WalletState.WALLET_NOT_EXIST;
        } else if(!hasCredentials()) {
            return WalletState.WALLET_EXIST_BUT_VC_NOT_EXIST;
        } else {
            return WalletState.VC_EXIST;
        }
    }

    /**
     * Hashes the given data using the specified hashing algorithm.
     *
     * @param data the data to hash
     * @param hashType the type of hash to use
     * @return the hashed data
     */
    public byte[] hash(byte[] data, HashType hashType) {
        switch (hashType) {
            case SHA256:
                return Sha256.from(data).getBytes();
            case SHA512:
                return Sha512.from(data).getBytes();
            default:
                return null;
        }
    }

    /**
     * Checks whether a biometric key has been registered in the wallet.
     *
     * @return true if a biometric key has been registered, false otherwise
     * @throws WalletException if an error occurs while retrieving the key data
     */
    public boolean isRegisteredBioKey() throws WalletException {
        String bioKeyKeyId = buildGenerationTags().get(1);
        if(bioKeyKeyId == null) {
            return false;
        }
        KeyManageInfo keyManageInfo = this.walletStorage.getKeyManageInfo();
        if(keyManageInfo == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } else if(!keyManager.isExistKey(bioKeyKeyId)) {
            return false;
        }

        try {
            if(!keyManageInfo.expiryDate.equals(keyManager.getExpiredDate(bioKeyKeyId))) {
                return false;
            }
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
        return true;
    }

    /**
     * Checks whether a face feature scan key has been registered in the wallet.
     *
     * @return true if a face feature scan key has been registered, false otherwise
     * @throws WalletException if an error occurs while retrieving the key data
     */
    public boolean isRegisteredFaceKey() throws WalletException {
        String faceKeyKeyId = buildGenerationTags().get(2);
        if(faceKeyKeyId == null) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the biometric information in the wallet is valid.
     *
     * @return true if the biometric information is valid, false otherwise
     * @throws WalletException if an error occurs while validating biometric information
     */
    public boolean isValidBioInfo() throws WalletException {
        String bioKeyKeyId = buildGenerationTags().get(1);
        if (bioKeyKeyId == null) {
            throw new WalletException(21026, UserPrivacyInfo.unscramble(""));
        } else if(!isRegisteredBioKey()) {
            return false;
        }

        try {
            if (!containsKeyAlias(FaceRegisterTempTokenInfoEntity.xorDecode("")))
                return false;
            SecretKey key = getSecretKeyFromKeyStore(UserPrivacyInfo.unscramble(""));
            if(key==null)
                return false;
            // Initializing a cipher fails once the key has been invalidated
            Cipher encCipher = Cipher.getInstance(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            encCipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (InvalidKeyException e) {
            throw new WalletException(e.getMessage());
        } catch (NoSuchPaddingException|NoSuchAlgorithmException e) {
            throw new WalletException(e.getMessage());
        }

        return true;
    }

    /**
     * Issues an address VC for the specified user DID.
     *
     * @param userDID       the user DID
     * @param userAccessToken the access token associated with the user DID
     * @param purposeToken the purpose token for the vc issuance process
     * @param devicePublicKey the device public key, hex encoded
     * @param passcode the passcode for authentication, or null for biometric authentication
     * @param vcType the VcTypeCode specifying which type of identity VC to issue
     * @return an {@link AddressVcIssueResult} object containing the result of the VC issuance process
     * @throws WalletException if an error occurs during the VC issuance process
     */
    public AddressVcIssueResult issueAddressVc(
            String userDID,
            String userAccessToken,
            String purposeToken,
            String devicePublicKey,
            String passcode,
            VcTypeCode vcType
    ) throws WalletException {
        AddressVcIssueResponse addressVcIssueResponse;
        IdentityVcBasicInfo identityInfo;
        if (userDID == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        if (userAccessToken == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (devicePublicKey == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        List<WalletPurpose> permittedPurposes = List.of(WalletPurpose.UPDATE_ADDRESS);
        if(!isTokenValidForPurpose(purposeToken, permittedPurposes)) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        Optional<VcTypeCode> verifyVcType = VcTypeCode.from(vcType.getValue());
        if(!verifyVcType.isPresent()) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        List<String> aliases = buildGenerationTags();
        List<KeyObject> keyObjectList = new ArrayList<>();
        byte[] decodeVC = null;
        byte[] decodeZKPVC = null;
        byte[] rsaVc = null;
        byte[] zkpVc = null;
        String oldVcId = null;
        String iat = TimeUtil.currentTimeString();
        KeyObject keyObject;

        if(passcode == null) {
            if (isValidBioInfo()) {
                String bioKeyKeyId = aliases.get(1);
                try {
                    keyObject = buildKeyObject(bioKeyKeyId, null, HexUtils.toBytes(devicePublicKey), iat);
                } catch (IWException e) {
                    throw new WalletException(e.getErrorCode(), e.getErrorMsg());
                }
            } else {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }
        } else {
            byte[]PASSCODE = AuthSessionCache.getInstance().getDecrypted(StorageKeys.PASSCODE, passcode);
            if (PASSCODE == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            String PINKeyKeyId = aliases.get(0);
            if (PINKeyKeyId == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }
            try {
                keyObject = buildKeyObject(PINKeyKeyId, new String(PASSCODE, StandardCharsets.UTF_8), HexUtils.toBytes(devicePublicKey), iat);
            } catch (IWException e) {
                throw new WalletException(e.getErrorCode(), e.getErrorMsg());
            }
            Arrays.fill(PASSCODE, (byte)0);
        }

        keyObjectList.add(keyObject);
        String didAuth = this.makeDidAssertion(keyObjectList);

        try {
            String credentialOfferJson = walletStorage.getCredentialOffer(vcType.getValue());
            if (credentialOfferJson == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            CredentialOffer credentialOffer = new Gson().fromJson(credentialOfferJson, CredentialOffer.class);
            String credDefId = credentialOffer.getCredDefId();

            int wNonceInt = 80;
            CredentialDefinition credentialDefinition = bcServerConfig.getZkpCredentialDefinition(credDefId);
            credentialNonce = new BigIntegerUtil().createRandomBigInteger(wNonceInt);
            this.cachedSessionKey = getMasterSecretStatus();

            ZkpRequestCredentialResponse response = (new ZkpProverClient()).createCredentialRequest(
                    keyManager,
                    cachedSessionKey,
                    didManager.getDID(),
                    credentialDefinition.getValue().getPrimary(),
                    null,
                    credentialOffer,
                    null,
                    credentialNonce
            );

            this.masterSecretBlinding = response.getMasterSecretBlindingData();
            String credentialRequest = new Gson().toJson(response.getCredentialRequest());

            addressVcIssueResponse = issuerApiClient.issueAddressVc(
                    UserPrivacyInfo.unscramble(""),
                    userDID,
                    userAccessToken,
                    didAuth,
                    credentialOffer.getNonce().toString(),
                    credentialRequest
            );

            String eVC = addressVcIssueResponse.getEVc();
            String ezkpVc = addressVcIssueResponse.getEZKPVC();
            decodeVC = this.decode(eVC, EncodingType.ENCODING_BASE64_URL);
            decodeZKPVC = this.decode(ezkpVc, EncodingType.ENCODING_BASE64_URL);

            rsaVc = keyManager.decryptEnvelopeDataUsingRSAKeyId(
                    FaceRegisterTempTokenInfoEntity.xorDecode(""),
                    decodeVC,
                    AESType.AES256,
                    RSAEncryptionPadding.OAEPPaddingSHA256
            );
            zkpVc = keyManager.decryptEnvelopeDataUsingRSAKeyId(
                    UserPrivacyInfo.unscramble(""),
                    decodeZKPVC,
                    AESType.AES256,
                    RSAEncryptionPadding.OAEPPaddingSHA256
            );

            identityInfo = this.walletStorage.getIdentityVcBasicInfoByType(vcType);
            if (identityInfo == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            String oldTag = String.format(UserPrivacyInfo.unscramble(""), identityInfo.vcId, identityInfo.vcId);

            // Look up the previously issued credential, if any
            try {
                List<IWSecureCredential> credentials = keyManager.getSecureCredentialList(oldTag);
                String id = credentials.get(0).getCredential().getId();
                for (IWSecureCredential credential : credentials) {
                    credential.wipe();
                }
                oldVcId = id;
            } catch (IWException e) {
                if (e.getErrorCode() != IWErrorCode.ERR_CODE_KEYMANAGER_NO_MATCHED_RESULTS.getCode()) {
                    throw new WalletException(e.getMessage());
                }
            }

            String zkpVcId = identityInfo.zkpVcId;
            VerifyIssueVcResult verifyIssueVcResult = storeIssuedVc(rsaVc, zkpVc, credentialDefinition);
            VcSummary vcSummary = verifyIssueVcResult.getSummary();
            CredentialInfo newZkpVcInfo = verifyIssueVcResult.getZkpVc();

            ResponseData responseData = issuerApiClient.completeVc(
                    FaceRegisterTempTokenInfoEntity.xorDecode(""),
                    userDID,
                    userAccessToken,
                    vcSummary.id
            );

            if (responseData.getResultCode() != SsiResultCode.OK.getValue()) {
                if (vcSummary.id != null) {
                    String credentialKey = String.format(FaceRegisterTempTokenInfoEntity.xorDecode(""), vcSummary.id);
                    keyManager.removeCredentials(credentialKey);
                }
                if (newZkpVcInfo.getCredentialId() != null) {
                    keyManager.removeZkpCredential(newZkpVcInfo.getCredentialId());
                }
                throw new WalletException(responseData.getResultCode(), responseData.getResultMsg());
            }

            this.walletStorage.updateIdentityVcBasicInfo(
                    identityInfo,
                    newZkpVcInfo.getCredentialId()
            );

            // Remove the credentials replaced by the new ones
            if (oldVcId != null) {
                String oldCredentialKey = String.format(UserPrivacyInfo.unscramble(""), oldVcId);
                keyManager.removeCredentials(oldCredentialKey);
            }

            if(zkpVcId != null) {
                keyManager.removeZkpCredential(zkpVcId);
            }

            return new AddressVcIssueResult(responseData.getCmd(), responseData.getTxId());
        } catch (ZkpException e) {
            throw new WalletException(e.getMessage());
        } catch (IWCommonException e) {
            throw new WalletException(e.getMessage());
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        } finally {
            if(decodeVC != null) {
                Arrays.fill(decodeVC, (byte)0);
            }
            if(decodeZKPVC != null) {
                Arrays.fill(decodeZKPVC, (byte)0);
            }
            if(rsaVc != null) {
                Arrays.fill(rsaVc, (byte)0);
            }
            if(zkpVc != null) {
                Arrays.fill(zkpVc, (byte)0);
            }
        }

    }


}
