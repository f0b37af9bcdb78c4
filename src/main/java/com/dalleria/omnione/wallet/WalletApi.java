package com.dalleria.omnione.wallet;

import android.content.Context;

import com.google.gson.Gson;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.exception.IWCommonException;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.CredentialOffer;
import com.dalleria.omnione.core.zkp.data.credentialrequest.MasterSecretBlindingData;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AvailableReferent;
import com.dalleria.omnione.core.zkp.revoc.sdk.ZkpProverClient;
import com.dalleria.omnione.core.zkp.revoc.sdk.response.ZkpRequestCredentialResponse;
import com.dalleria.omnione.core.zkp.util.BigIntegerUtil;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.http.response.ResponseData;
import com.dalleria.omnione.wallet.data.http.response.ResponseIssueVc;
import com.dalleria.omnione.wallet.data.model.BCServerInfo;
import com.dalleria.omnione.wallet.data.model.NodeConfig;
import com.dalleria.omnione.wallet.data.model.ServerInfo;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.KeyPair;
import com.dalleria.omnione.wallet.data.model.vc.IssuedMDC;
import com.dalleria.omnione.wallet.data.model.vc.IssuedMDL;
import com.dalleria.omnione.wallet.data.model.vc.IssuedMFC;
import com.dalleria.omnione.wallet.data.model.vc.IssuedMNH;
import com.dalleria.omnione.wallet.data.model.vc.IssuedMRC;
import com.dalleria.omnione.wallet.data.model.vc.JsonScanner;
import com.dalleria.omnione.wallet.data.model.vc.VcIssueResult;
import com.dalleria.omnione.wallet.data.model.vc.VcMeta;
import com.dalleria.omnione.wallet.data.model.vc.VcSummary;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main API class for interacting with the wallet.
 */
public class WalletApi {
    // ===== Decoded JSON keys, kept as ASCII bytes for key matching =====
    private static final String decodedEntityLabel = FaceRegisterTempTokenInfoEntity.xorDecode("");
    private static final String decodedPrivacyLabel = UserPrivacyInfo.unscramble("");
    private static final Charset asciiCharset = StandardCharsets.US_ASCII;

    private static final byte[] idKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);
    private static final byte[] parentIdKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);
    private static final byte[] vcTypeKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);
    private static final byte[] issuerKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);
    private static final byte[] issuanceKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);
    private static final byte[] expirationKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);
    private static final byte[] encodingKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);
    private static final byte[] languageKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);
    private static final byte[] assertionKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);
    private static final byte[] otherKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);
    private static final byte[] extraKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);
    private static final byte[] fallbackKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    private VcHttpClient issuerApiClient;        // HTTP client for the issuer server
    private BlockchainClient bcServerConfig;     // Blockchain node client
    private WalletRepository walletStorage;      // Storage of issued VC information
    KeyManagerV2 keyManager = null;           // Key management
    DIDManagerV2 didManager = null;           // DID management
    HashMap<String, byte[]> byteCache = new HashMap<>();

    private String eciesKeyRef = null;           // ECIES decryption key reference
    private boolean verifyCaApp = true;
    private VcTypeCode vcTypeCode;
    private boolean ready;
    private volatile KeyPair keyPair;
    private String aid;
    private Context context;

    // ZKP
    private String cachedSessionKey;             // Master secret name
    private MasterSecretBlindingData masterSecretBlinding;
    private AvailableReferent availableReferent;
    private BigInteger credentialNonce;
    ArrayList<VcTypeCode> supportedVcTypes = new ArrayList<>(Arrays.asList(
            VcTypeCode.identitycard, VcTypeCode.mdriverlic, VcTypeCode.nmidentity, VcTypeCode.mdccard, VcTypeCode.rsdcdid));

    /**
     * Creates a WalletApi connected to the given server and blockchain nodes.
     * @param context Android application context
     * @param serverInfo server connection info
     * @param bcServerInfo blockchain node connection info
     * @throws WalletException if wallet creation fails
     */
    public WalletApi(Context context, ServerInfo serverInfo, BCServerInfo bcServerInfo) throws WalletException {
        initialize(context, serverInfo, bcServerInfo);
    }

    public WalletApi(Context context, String serverUrl, String nodeUrl) throws WalletException {
        ServerInfo serverInfo = new ServerInfo(serverUrl, -1);
        BCServerInfo bcServerInfo = new BCServerInfo(List.of(new NodeConfig(nodeUrl)), -1);
        initialize(context, serverInfo, bcServerInfo);
    }

    private int parseTrailingInt(String prefixToRemove, String haystack) {
        String digits = haystack.substring(prefixToRemove.length());
        return Integer.parseInt(digits);
    }

    private KeyObject buildKeyObject(String didUrl, String assistValue, byte[] nonce, String created) throws IWException {
        KeyObject metadata = null;
        if (didUrl != null){
            metadata = new KeyObject();
            metadata.setNonce(nonce);
            metadata.setCreated(created);
            metadata.setKeyId(didUrl);
            if (assistValue != null) metadata.setAssistValue(assistValue);
        } else {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_INVALID_KEYID_NAME);
        }
        return metadata;
    }

    private VcIssueResult issueCredential(String txId, String didUrl, String authToken, VcTypeCode vcType, String offerJson, byte[] apiKeyBytes) throws WalletException {
        try {
            boolean validToken = isTokenValidForPurpose(authToken, List.of(WalletPurpose.ISSUE_VC));
            if(!validToken){
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            if (txId == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            if (didUrl == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            VcTypeCode.from(vcType.getValue()).orElseThrow(() -> new WalletException(UserPrivacyInfo.unscramble("")));

            // Read a field of the offer JSON
            String offerBlob;
            try {
                offerBlob = new JSONObject(offerJson).getString(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            } catch (JSONException jsonEx) {
                throw new WalletException(jsonEx.getMessage());
            }

            // Step 1: prepare the ZKP credential request
            CredentialOffer credentialOffer  = new Gson().fromJson(offerJson, CredentialOffer.class);
            String credDefId = credentialOffer.getCredDefId();
            CredentialDefinition credentialDefinition = bcServerConfig.getZkpCredentialDefinition(credDefId);

            // ZKP Credential Request 생성을 위한 데이터 초기화
            cachedSessionKey = getMasterSecretStatus();

            // MasterSecret 생성
            boolean existMasterSecret = keyManager.isExistMasterSecret(cachedSessionKey);
            if (!existMasterSecret) new ZkpProverClient().generateMasterSecret(cachedSessionKey, keyManager);

            // Nonce 생성
            credentialNonce = new BigIntegerUtil().createRandomBigInteger(80);
            // CredentialRequest 생성
            ZkpRequestCredentialResponse requestCredentialResponse = new ZkpProverClient().createCredentialRequest(keyManager, cachedSessionKey, didManager.getDID(), credentialDefinition.getValue().getPrimary(), null, credentialOffer, null, credentialNonce);
            masterSecretBlinding = requestCredentialResponse.getMasterSecretBlindingData();

            // Step 2: Request the VC
            String walletKeyPair = encode(didManager.getDIDs().getBytes(), EncodingType.ENCODING_BASE64);
            String credentialRequest = new Gson().toJson(requestCredentialResponse.getCredentialRequest());
            ResponseIssueVc issuedVc = issuerApiClient.issueVc(UserPrivacyInfo.unscramble(""), txId, didUrl, walletKeyPair, offerBlob, credentialRequest);

            // Step 3: Build VC metadata and store
            VcMeta vcMeta = buildVcMeta(didUrl, issuedVc, vcType, apiKeyBytes);

            // Step 4: Complete issuance
            ResponseData completionResult = issuerApiClient.completeVc(FaceRegisterTempTokenInfoEntity.xorDecode(""), txId, didUrl, vcMeta.getVcId());
            return new VcIssueResult(completionResult.getCmd(), didUrl, vcMeta);
        } catch (ZkpException | IWCommonException e) {throw new WalletException(e.getMessage());
        }
    }

    private VcMeta buildVcMeta(String didUrl, ResponseIssueVc result, VcTypeCode vcType, byte[] apiKeyBytes) throws WalletException, IWException {
        String vcSubject = "";

        switch (vcType) {
            case identitycard:
                // Only the first entry is used
                for (Object vcResultMap : result.getListVcMap()) {
                    IssuedMRC field = new Gson().fromJson(new Gson().toJsonTree(vcResultMap), IssuedMRC.class);
                    VcSummary mdrVcSummary = decryptVcSummary(didUrl, field.getMrcVc(), apiKeyBytes);
                    VcSummary mrVcSummary = decryptVcSummary(didUrl, field.getFingerVc(), apiKeyBytes);
                    String encZkpVcInfo = decryptEciesPayload(didUrl, field.getZkpVc(), apiKeyBytes);
                    String locpaOffsImage = field.getMrcInfo().getLocpaOffcsImage();
                    String vcTypeCode = String.valueOf(vcType.getValue());
                    String assertionCodes = String.format(FaceRegisterTempTokenInfoEntity.xorDecode(""), mdrVcSummary.assertionCode, mrVcSummary.assertionCode);
                    walletStorage.insertIdentityVcBasicInfo(mdrVcSummary.id, vcTypeCode, assertionCodes, mdrVcSummary.assertionCode, mdrVcSummary.expirationDate, encZkpVcInfo, locpaOffsImage, null);
                    walletStorage.insertCapacityVcBasicInfo(mrVcSummary.id, mdrVcSummary.id, mrVcSummary.assertionCode);
                    return new VcMeta(mdrVcSummary.id, assertionCodes, vcType.getValue(), mdrVcSummary.expirationDate);
                }
                // falls through when no VC was returned
            case mdriverlic:
                for (Object vcResultMap : result.getListVcMap()) {
                    IssuedMDL field = new Gson().fromJson(new Gson().toJsonTree(vcResultMap), IssuedMDL.class);
                    VcSummary mdVcSummary = decryptVcSummary(didUrl, field.getMdlVc(), apiKeyBytes);
                    String encZkpVcInfo = decryptEciesPayload(didUrl, field.getZkpVc(), apiKeyBytes);
                    String locpaOffsImage = field.getMdlInfo().getLocpaOffcsImage();
                    String offOptData = field.getMdlInfo().getDispOpt();
                    String vcTypeCode = String.valueOf(vcType.getValue());
                    String assertionCodes = String.format(UserPrivacyInfo.unscramble(""), mdVcSummary.assertionCode);
                    walletStorage.insertIdentityVcBasicInfo(mdVcSummary.id, vcTypeCode, assertionCodes, mdVcSummary.assertionCode, mdVcSummary.expirationDate, encZkpVcInfo, locpaOffsImage, offOptData);
                    return new VcMeta(mdVcSummary.id, assertionCodes, vcType.getValue(), mdVcSummary.expirationDate);
                }
                break;
            case nmidentity:
                break;
            case rsdcdid: {
                String assertionCodes = "";
                String vcTypeCode = "";
                String assertionCode = "";
                String encZkpVcInfo = "";
                String officeImage = "";
                String expiration = "";
                for (Object vcResultMap : result.getListVcMap()) {
                    IssuedMFC field = new Gson().fromJson(new Gson().toJsonTree(vcResultMap), IssuedMFC.class);
                    if(field.getType().equals(UserPrivacyInfo.unscramble(""))){
                        VcSummary vcSummary1 = decryptVcSummary(didUrl, field.getResultVc(), apiKeyBytes);
                        officeImage = field.getOffiImgData();
                        vcSubject = vcSummary1.id;
                        vcTypeCode = String.valueOf(vcType.getValue());
                        assertionCode = vcSummary1.assertionCode;
                        expiration = vcSummary1.expirationDate;
                        assertionCodes = assertionCode;
                    }else if(field.getType().equals(FaceRegisterTempTokenInfoEntity.xorDecode(""))){
                        encZkpVcInfo = decryptEciesPayload(didUrl, field.getResultVc(), apiKeyBytes);
                    }else {
                        VcSummary vcSummary1 = decryptVcSummary(didUrl, field.getResultVc(), apiKeyBytes);
                        assertionCodes = assertionCodes + UserPrivacyInfo.unscramble("") + vcSummary1.assertionCode;
                        walletStorage.insertCapacityVcBasicInfo(vcSummary1.id, vcSubject, vcSummary1.assertionCode);
                    }
                }
                walletStorage.insertIdentityVcBasicInfo(vcSubject, vcTypeCode, assertionCodes, assertionCode, expiration, encZkpVcInfo, officeImage, null);
                return new VcMeta(vcSubject, assertionCodes, vcType.getValue(), expiration);
            }
            case mdccard:
                for (Object vcResultMap : result.getListVcMap()) {
                    IssuedMDC field = new Gson().fromJson(new Gson().toJsonTree(vcResultMap), IssuedMDC.class);
                    VcSummary mdcVcSummary = decryptVcSummary(didUrl, field.getMdcVc(), apiKeyBytes);
                    String encZkpVcInfo = decryptEciesPayload(didUrl, field.getZkpVc(), apiKeyBytes);
                    String locpaOffsImage = field.getMdcInfo().getLocpaOffcsImage();
                    String vcTypeCode = String.valueOf(vcType.getValue());
                    String assertionCodes = String.format(FaceRegisterTempTokenInfoEntity.xorDecode(""), mdcVcSummary.assertionCode);
                    walletStorage.insertIdentityVcBasicInfo(mdcVcSummary.id, vcTypeCode, assertionCodes, mdcVcSummary.assertionCode, mdcVcSummary.expirationDate, encZkpVcInfo, locpaOffsImage, null);
                    return new VcMeta(mdcVcSummary.id, assertionCodes, vcType.getValue(), mdcVcSummary.expirationDate);
                }
                // falls through when no VC was returned
            default:
                throw new WalletException(WalletErrorCode.ERR_CODE_UNKNOWN);
        }

        // nmidentity, and an identity card or driver licence without any returned VC
        String assertionCodes = "";
        String vcTypeCode = "";
        String assertionCode = "";
        String encZkpVcInfo = "";
        String officeImage = "";
        String expiration = "";
        for (Object vcResultMap : result.getListVcMap()) {
            IssuedMNH field = new Gson().fromJson(new Gson().toJsonTree(vcResultMap), IssuedMNH.class);
            if(field.getType().equals(FaceRegisterTempTokenInfoEntity.xorDecode(""))){
                VcSummary vcSummary1 = decryptVcSummary(didUrl, field.getResultVc(), apiKeyBytes);
                officeImage = field.getMpvaOfceImgData();
                vcSubject = vcSummary1.id;
                vcTypeCode = String.valueOf(vcType.getValue());
                assertionCode = vcSummary1.assertionCode;
                expiration = vcSummary1.expirationDate;
                assertionCodes = assertionCode;
            }else if(field.getType().equals(UserPrivacyInfo.unscramble(""))){
                encZkpVcInfo = decryptEciesPayload(didUrl, field.getResultVc(), apiKeyBytes);
            }else {
                VcSummary vcSummary1 = decryptVcSummary(didUrl, field.getResultVc(), apiKeyBytes);
                assertionCodes = assertionCodes + FaceRegisterTempTokenInfoEntity.xorDecode("") + vcSummary1.assertionCode;
                walletStorage.insertCapacityVcBasicInfo(vcSummary1.id, vcSubject, vcSummary1.assertionCode);
            }
        }
        walletStorage.insertIdentityVcBasicInfo(vcSubject, vcTypeCode, assertionCodes, assertionCode, expiration, encZkpVcInfo, officeImage, null);
        return new VcMeta(vcSubject, assertionCodes, vcType.getValue(), expiration);
    }

    private VcSummary decryptVcSummary(String didUrl, String encEncryptResult, byte[] apiKeyBytes) throws IWException, WalletException {
        byte[] encEncryptByte = decode(encEncryptResult, EncodingType.ENCODING_BASE64_URL);
        byte[] resultByte = null;
        VcSummary vcSummary = null;

        try {
            // Decrypt using ECIES (Elliptic Curve Integrated Encryption Scheme) and AES (Advanced Encryption Standard)
            resultByte = keyManager.getECIESDecryptBytes(didUrl.getBytes(), eciesKeyRef, Base58.encode(apiKeyBytes), encEncryptByte, AESType.AES256, 1);
            vcSummary = addVerifiedCredential(resultByte);
        } finally {
            Arrays.fill(encEncryptByte, (byte) 0);
            if (resultByte != null) Arrays.fill(resultByte, (byte) 0);
        }
        return vcSummary;
    }

    private VcSummary parseVcSummary(byte[] jsonVc) {
        VcSummary vcInfo = new VcSummary();
        JsonScanner scanner = new JsonScanner(jsonVc);

        scanner.expect((byte) '{');
        while (!scanner.consumeIf((byte) '}')) {
            if (scanner.keyEquals(idKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.id = scanner.readStringAscii();
            } else if (scanner.keyEquals(parentIdKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.parentId = scanner.readStringAscii();
            } else if (scanner.keyEquals(vcTypeKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.vcTypeCode = scanner.readStringAscii();
            } else if (scanner.keyEquals(issuerKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.issuerDid = readJsonFieldValue(scanner);
            } else if (scanner.keyEquals(issuanceKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.issuanceDate = scanner.readStringAscii();
            } else if (scanner.keyEquals(expirationKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.expirationDate = scanner.readStringAscii();
            } else if (scanner.keyEquals(encodingKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.encoding = scanner.readStringAscii();
            } else if (scanner.keyEquals(languageKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.language = scanner.readStringAscii();
            } else if (scanner.keyEquals(assertionKeyBytes)) {
                scanner.expect((byte) ':');
                vcInfo.assertionCode = readStringValueForKey(scanner);
            } else {
                scanner.skipKey();
                scanner.expect((byte) ':');
                scanner.skipValue();
            }
            scanner.consumeIf((byte) ',');
        }

        return vcInfo;
    }
}
