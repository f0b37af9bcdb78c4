package com.dalleria.omnione.wallet;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.IWKey;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.http.TermsAndConditions;
import com.dalleria.omnione.wallet.data.http.response.ResponseStartVc;
import com.dalleria.omnione.wallet.data.model.BCServerInfo;
import com.dalleria.omnione.wallet.data.model.NodeConfig;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.HashType;
import com.dalleria.omnione.wallet.data.model.utility.Signature;
import com.dalleria.omnione.wallet.data.model.utility.TimeManager;
import com.dalleria.omnione.wallet.data.model.utility.TrustTimeInfo;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcStartResult;
import com.dalleria.omnione.wallet.data.model.vc.IssueType;
import com.dalleria.omnione.wallet.data.model.vc.VcStartResult;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import java.io.IOException;
import java.util.List;

/**
 * Main interface of the OmniOne wallet SDK.
 */

public class WalletApi {

   private BlockchainClient bcServerConfig;
   private VcTypeCode vcTypeCode;
   private String eciesKeyRef;
   private String aid;
   KeyManagerV2 keyManager = null;
   private WalletRepository walletStorage;
   private String cachedSessionKey;
   private VcHttpClient issuerApiClient;
   private boolean verifyCaApp = true;

    /**
     * Revokes the face authentication token.
     */

   public void revokeFaceAccessToken() {
       AuthSessionCache.getInstance().remove(StorageKeys.FACE_ACCESS_TOKEN);
    }

    /**
     * Revokes the PIN authentication token.
     *
     * @throws WalletException if an error occurs during PIN Revocation.
     */


    public void revokePinAuthToken() throws WalletException {
        AuthSessionCache.getInstance().remove(StorageKeys.PIN_AUTH_TOKEN);
    }

    /**
     * Sets the verifyCaApp attribute.
     *
     * @param verifyCaApp the new value of {@code verifyCaApp}.
     */
    public void setVerifyCAApp(boolean verifyCaApp) {
        this.verifyCaApp = verifyCaApp;
    }

    /**
     * Signs the provided data with the attestation key, generating that key first if it does not exist yet.
     *
     * @param data The byte array to be signed.
     * @return A {@link Signature} object containing the Base64-encoded signature and the public key.
     * @throws WalletException if the input data is null or an error occurs during the signing process.
     */
    public Signature signUsingAttestation(byte[] data) throws WalletException {
            if (data == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
            }
            try {
                String pubKey;
                if (keyManager.isExistKey(UserPrivacyInfo.decode("")) == false ) {
                    pubKey = keyManager.generateKeyCA(FaceRegisterTempTokenInfoEntity.decode(""), null, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1,
                            KeyManagerV2.KEY_OPTION.KEY_VERIFIER , 1095).getPublicKey();
                }else {
                    pubKey = keyManager.getPublicKey(UserPrivacyInfo.decode(""));
                }
                String signature = this.encode(toDerSignature(keyManager.signWithOption(FaceRegisterTempTokenInfoEntity.decode(""), null, data)), EncodingType.ENCODING_BASE64);
                return new Signature(signature, pubKey);
            } catch (IWException | IOException e) {
                throw new WalletException(e.getMessage());
            }
    }

    /**
     * Retrieves the VC start result for an Address VC.
     *
     * @param cmd  Command for the VC operation.
     * @param txId Transaction ID for the VC operation.
     * @param vcTypeCode The type code of the Address VC to be issued.
     * @throws WalletException if an error occurs while starting the Address VC generation.
     */
    public AddressVcStartResult startAddressVc(String cmd, String txId, String appNonce, VcTypeCode vcTypeCode) throws WalletException {
        if (cmd == null) {
            throw new WalletException(UserPrivacyInfo.decode(""));
        }
        if (txId == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
        }
        if (!isTokenValidForPurpose(appNonce, List.of(WalletPurpose.UPDATE_ADDRESS))) {
            throw new WalletException(UserPrivacyInfo.decode(""));
        }
        VcTypeCode.from(vcTypeCode.getValue())
                .orElseThrow(() -> new WalletException(FaceRegisterTempTokenInfoEntity.decode("")));

        return issuerApiClient.startAddressVc(FaceRegisterTempTokenInfoEntity.decode(""), cmd, txId, vcTypeCode);
    }

    /**
     * Retrieves the VC start result for a VC.
     *
     * @param cmd  Command for the VC operation.
     * @param txId Transaction ID for the VC operation.
     * @param vcTypeCode   VC type code.
     * @param issueType    Type of credential to be issued. For Card VC, IC_CARD.
     * @param tncList       List of terms and conditions.
     * @throws WalletException if an error occurs while starting the VC generation.
     */
    public VcStartResult startVc(String cmd, String txId, String appNonce, VcTypeCode vcTypeCode, IssueType issueType, List<TermsAndConditions> tncList) throws WalletException {
        if (!isTokenValidForPurpose(appNonce, List.of(WalletPurpose.ISSUE_VC))) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
        }
        this.vcTypeCode = vcTypeCode;

        if(issueType.equals(IssueType.IC_CARD)){
            ResponseStartVc responseStartVc = issuerApiClient.startVcIc(cmd,txId,vcTypeCode,tncList);
            this.aid = responseStartVc.getAid();
            this.eciesKeyRef = responseStartVc.getIaEcdhPubKey();
            return new VcStartResult(responseStartVc.getCmd(), responseStartVc.getTxId(),this.eciesKeyRef,this.aid);
        } else {
            ResponseStartVc responseStartVc = issuerApiClient.startVc(cmd,txId, vcTypeCode, tncList);
            this.eciesKeyRef = responseStartVc.getIaEcdhPubKey();
            return new VcStartResult(responseStartVc.getCmd(), responseStartVc.getTxId(), this.eciesKeyRef);
        }
    }


    /**
     * Updates the blockchain server configuration.
     *
     * @param bcServerInfo The blockchain server information.
     * @throws WalletException if an error occurs while updating the blockchain server configuration.
     */
    public void updateBCServerInfo(BCServerInfo bcServerInfo) throws WalletException {
        for (NodeConfig config : bcServerInfo.nodes) {
            if (config == null) {
                continue;
            }

            if (!isValidUrl(config.url)) {
                throw new WalletException(20000, FaceRegisterTempTokenInfoEntity.decode(""));
            }
        }

        bcServerConfig = new BlockchainClient(bcServerInfo);
    }

    /**
     * Updates the trusted time information.
     *
     * @param timeInfo The trusted time information.
     * @throws WalletException if an error occurs while updating the trusted time information.
     */
    public void updateTrustTime(TrustTimeInfo timeInfo) throws WalletException {
        if (timeInfo == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.decode(""));
        }

        // Validate currentTime (Unix time in milliseconds)
        if (timeInfo.currentTime < 1700000000000L) { // 2023-11-14 UTC
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.decode(""));
        }

        // Validate timezoneOffsetMinutes
        if (timeInfo.timezoneOffsetMinutes <= -1440 || timeInfo.timezoneOffsetMinutes >= 1440) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.decode(""));
        }


        TimeManager.getInstance().updateTrustTime(timeInfo.currentTime, timeInfo.timezoneOffsetMinutes);
    }

    /**
     * Verifies the provided signature and data using the public key.
     *
     * @param signature The signature to be verified.
     * @param data      The data to be verified.
     * @param publicKey The public key to be used for verification.
     * @throws WalletException if an error occurs while verifying the signature and data.
     */
    public void verify(byte[] signature, byte[] data, byte[] publicKey) throws WalletException {
        try {
            keyManager.verifyWithOption(publicKey, data, signature, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1.getValue(), false);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }

    /**
     * Verifies the provided signature and data using the public key, checks the SHA-256 hash of the data
     * against the stored one (storing it if none is set yet), then stores the encrypted data and the signature.
     *
     * @param signature The signature to be verified.
     * @param data      The data to be verified.
     * @param publicKey The public key(Base58 format) to be used for verification.
     * @throws WalletException if an error occurs while verifying the signature and data.
     */
    public void verifyCi(byte[] signature, byte[] data, String publicKey) throws WalletException {
        if (signature == null) {
            throw new WalletException(UserPrivacyInfo.decode(""));
        }
        if (data == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
        }
        if(publicKey == null) {
            throw new WalletException(UserPrivacyInfo.decode(""));
        }
        verify(signature, data, Base58.decode(publicKey));
        WalletTokenBasicInfoEntity tkInfo = walletStorage.getWalletTokenBasicInfo();
        String sha256CiOld = tkInfo.sha256Ci;
        String sha256CiNew = encode(hash(data, HashType.SHA256), EncodingType.ENCODING_BASE64);
        if (sha256CiOld == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
        }
        if (sha256CiNew == null) {
            throw new WalletException(UserPrivacyInfo.decode(""));
        }
        if (!sha256CiOld.isEmpty()) {
            if (!sha256CiNew.equals(sha256CiOld)) {
                throw new WalletException(21009, FaceRegisterTempTokenInfoEntity.decode(""));
            }
        } else {
            tkInfo.sha256Ci = sha256CiNew;
        }

        String aCI;
        try {
            aCI = encode(keyManager.aesEncryptWithKeystore(data), EncodingType.ENCODING_BASE64);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
        walletStorage.upsertUserPrivacyInfo(aCI, "");
        tkInfo.signedCi = encode(signature, EncodingType.ENCODING_BASE64);
        walletStorage.upsertWalletTokenBasicInfo(tkInfo);
    }
}
