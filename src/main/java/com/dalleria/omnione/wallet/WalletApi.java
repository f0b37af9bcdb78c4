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
import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.crypto.data.RSAEncryptionPadding;
import com.dalleria.omnione.core.crypto.data.SymmetricKey;
import com.dalleria.omnione.core.data.iw.profile.VerifyProfile;
import com.dalleria.omnione.core.eoscommander.crypto.util.HexUtils;
import com.dalleria.omnione.core.key.ZkpSecureCredentialInfo;
import com.dalleria.omnione.core.key.data.KeySizeType;
import com.dalleria.omnione.core.zkp.data.ProofRequest;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrSubReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.CredentialInfo;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateSubReferent;
import com.dalleria.omnione.core.zkp.revoc.sdk.ZkpSecureProverClient;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.model.utility.HashType;
import com.dalleria.omnione.wallet.data.model.vc.JsonParseException;
import com.dalleria.omnione.wallet.data.model.vc.VerifyIssueVcResult;
import com.dalleria.omnione.wallet.data.model.vc.bio.BioStatus;
import com.dalleria.omnione.wallet.data.model.vc.bio.BioType;
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo;
import com.dalleria.omnione.wallet.data.model.vp.zkp.AvailableZkpInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;
import com.dalleria.omnione.wallet.crypto.AuthSessionCache;
import com.dalleria.omnione.wallet.crypto.StorageKeys;
import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.VerificationMethod;
import com.dalleria.omnione.core.data.iw.Assertion;
import com.dalleria.omnione.core.data.iw.profile.Filter;
import com.dalleria.omnione.core.key.IWSecureCredential;
import com.dalleria.omnione.core.key.data.IWCaInfo;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.WalletConstants;
import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;
import com.dalleria.omnione.wallet.data.model.KeyManageInfo;
import com.dalleria.omnione.wallet.data.model.utility.CaStatus;
import com.dalleria.omnione.wallet.data.model.utility.SignatureUtils;
import com.dalleria.omnione.wallet.data.model.vc.CapacityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.IdentityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.VcDetail;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTempTokenInfo;
import com.dalleria.omnione.wallet.data.model.vc.face.RegisterTokenInfo;
import com.dalleria.omnione.wallet.data.model.vp.AvailableVcInfo;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Objects;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import android.util.Patterns;
import com.dalleria.omnione.core.data.did.IWDidKeyInfo;
import com.dalleria.omnione.core.util.GDPJsonSortUtil;
import com.dalleria.omnione.core.util.OmniOneLicenseChcker;
import com.dalleria.omnione.core.util.json.GsonWrapper;
import com.dalleria.omnione.wallet.internal.crypto.HexValidator;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenTempInfoEntity;
import com.dalleria.omnione.wallet.data.model.utility.EnvelopData;
import com.dalleria.omnione.wallet.data.model.vc.face.AccessTokenInfo;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTokenInfo;
import com.dalleria.omnione.wallet.data.model.vp.FaceAccessTempTokenInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletState;
import java.io.ByteArrayOutputStream;
import java.security.UnrecoverableKeyException;
import java.text.ParseException;
import java.util.HashSet;
import java.util.UUID;
import java.util.regex.Pattern;
import com.dalleria.omnione.wallet.data.http.response.ResponseAuthQr;
import com.dalleria.omnione.wallet.data.model.utility.AlgorithmType;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTempToken;
import com.dalleria.omnione.wallet.data.model.vc.qr.QrAuthResult;
import com.dalleria.omnione.wallet.data.model.vp.FaceAccessTempToken;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import com.dalleria.omnione.core.crypto.data.DecodedEnvelope;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EosPrivateKey;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EosPublicKey;
import com.dalleria.omnione.wallet.data.model.vc.MoreInfo;
import com.dalleria.omnione.wallet.data.model.vc.VcStatus;
import com.dalleria.omnione.wallet.data.model.wallet.WalletExpiryInfo;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Iterator;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import com.dalleria.omnione.core.eoscommander.crypto.digest.Sha256;
import com.dalleria.omnione.core.eoscommander.crypto.digest.Sha512;
import com.dalleria.omnione.wallet.data.http.SsiResultCode;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcIssueResponse;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcIssueResult;
import java.security.InvalidKeyException;
import java.util.Optional;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import com.dalleria.omnione.core.key.data.IWKey;
import com.dalleria.omnione.wallet.data.model.utility.Signature;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTokenIssueResult;
import com.dalleria.omnione.wallet.data.model.wallet.UserIdentification;
import java.util.concurrent.ExecutionException;
import com.dalleria.omnione.core.data.did.IWSPInfo;
import com.dalleria.omnione.core.data.iw.profile.VerifyInnerProfile;
import com.dalleria.omnione.core.key.data.PresentType;
import com.dalleria.omnione.wallet.data.model.vp.AvailableSigInfo;
import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.key.PresentationBuilder;
import com.dalleria.omnione.core.zkp.data.schema.CredentialSchema;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ProofParam;
import com.dalleria.omnione.core.zkp.revoc.data.dto.Referent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ReferentInfo;
import com.dalleria.omnione.core.zkp.revoc.data.dto.UserReferent;
import com.dalleria.omnione.wallet.data.model.vp.RequestVPResult;
import com.dalleria.omnione.wallet.data.model.vp.VpUncommitted;
import java.util.LinkedList;
import com.dalleria.omnione.wallet.data.http.TermsAndConditions;
import com.dalleria.omnione.wallet.data.http.response.ResponseStartVc;
import com.dalleria.omnione.wallet.data.model.utility.TimeManager;
import com.dalleria.omnione.wallet.data.model.utility.TrustTimeInfo;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcStartResult;
import com.dalleria.omnione.wallet.data.model.vc.IssueType;
import com.dalleria.omnione.wallet.data.model.vc.VcStartResult;
/**
 * Main API class for interacting with the wallet.
 */
public class WalletApi {
    // ===== Decoded JSON keys, kept as ASCII bytes for key matching =====
    private static final String decodedEntityLabel = FaceRegisterTempTokenInfoEntity.xorDecode("");

    private static final String decodedPrivacyLabel = UserPrivacyInfo.unscramble("");

    /**
     * ASCII keeps one byte per character, so the key arrays below can be compared byte for byte
     * against the raw JSON bytes that JsonScanner walks.
     */
    private static final Charset asciiCharset = StandardCharsets.US_ASCII;


    /**
     * parseVcSummary compares each top-level key of a decrypted VC against these arrays; a match
     * selects the VcSummary field the value is read into, and this one fills id.
     */
    private static final byte[] idKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);

    /**
     * Matched by parseVcSummary to fill parentId.
     */
    private static final byte[] parentIdKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    /**
     * Matched by parseVcSummary to fill vcTypeCode.
     */
    private static final byte[] vcTypeKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);

    /**
     * Its value is a nested object, so parseVcSummary hands it to readJsonFieldValue, which pulls
     * the issuer DID out of it for signature verification.
     */
    private static final byte[] issuerKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    /**
     * Matched by parseVcSummary to fill issuanceDate.
     */
    private static final byte[] issuanceKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);

    /**
     * Fills expirationDate, which buildVcMeta stores with the identity VC row and returns in
     * VcMeta.
     */
    private static final byte[] expirationKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    /**
     * Matched by parseVcSummary to fill encoding.
     */
    private static final byte[] encodingKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);

    /**
     * Matched by parseVcSummary to fill language.
     */
    private static final byte[] languageKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    /**
     * Its value is a nested object read by readStringValueForKey; the resulting assertionCode is
     * what buildVcMeta joins into the stored assertion code list.
     */
    private static final byte[] assertionKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);

    private static final byte[] otherKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    /**
     * extractJsonValue returns the raw bytes stored under this key; the ZKP credential paths use
     * it to cut the credential out of a decrypted envelope.
     */
    private static final byte[] extraKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(WalletApi.asciiCharset);

    /**
     * insertSortedJsonField inserts its new field right before the member with this key, so the
     * key has to be present in the presentation JSON.
     */
    private static final byte[] fallbackKeyBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);


    /**
     * Created in initialize from the ServerInfo URL and used for every issuer round trip: DID
     * issue and update, QR auth, VC start, issue and completion.
     */
    private VcHttpClient issuerApiClient;
        // HTTP client for the issuer server
    private BlockchainClient bcServerConfig;
     // Blockchain node client
    private WalletRepository walletStorage;
      // Storage of issued VC information
    KeyManagerV2 keyManager = null;
           // Key management
    DIDManagerV2 didManager = null;
           // DID management
    HashMap<String, byte[]> byteCache = new HashMap<>();


    /**
     * Set by startVc from the issuer's ECDH public key and passed to every ECIES call of the
     * issuance flow; it stays null until startVc has run.
     */
    private String eciesKeyRef = null;
           // ECIES decryption key reference
    private boolean verifyCaApp = true;

    /**
     * Set by startVc and read by authenticateQr as the key under which the credential offer is
     * stored, so startVc has to run first.
     */
    private VcTypeCode vcTypeCode;

    /**
     * Copied from userIdentification.isUseBio in issueDidDoc; there it decides whether a second
     * key is created, listed in the DID request, recorded as generation one and backed by a
     * keystore secret key.
     */
    private boolean ready;

    /**
     * Written by authenticateQr with a new SECP256R1 pair; issueVcForQr reads its private key as
     * the ECIES identifier, so authenticateQr must come first. Local variables of the same name in
     * the temp token methods leave this field alone.
     */
    private volatile KeyPair keyPair;

    /**
     * Only the IC card branch of startVc sets it; it is returned in that branch's VcStartResult.
     */
    private String aid;

    /**
     * Kept for the package name and signing signatures checked by verifyCaStatus and for the
     * package name put into the presentation's CA info.
     */
    private Context context;


    // ZKP
    private String cachedSessionKey;
             // Master secret name
    private MasterSecretBlindingData masterSecretBlinding;

    /**
     * Filled by buildAvailableZkpInfo and read by the ZKP branch of requestVp, which fails while
     * it is null; clearReferent empties it at the end of every requestVp call and in deleteWallet.
     */
    private AvailableReferent availableReferent;

    /**
     * Random value created with each credential request and passed again when the issued ZKP
     * credential is verified and stored, so the two uses must belong to the same request.
     */
    private BigInteger credentialNonce;

    /**
     * getSupportVcTypeCodes returns this list itself rather than a copy, so changes a caller makes
     * show up here.
     */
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
        // All setup, including the license check and URL validation, happens in initialize; any
        // failure there surfaces as WalletException from the constructor.
        initialize(context, serverInfo, bcServerInfo);
    }


    /**
     * Convenience form for a single issuer URL and a single blockchain node URL.
     */
    public WalletApi(Context context, String serverUrl, String nodeUrl) throws WalletException {
        // Both info objects get -1 as their second argument; the URLs are still validated by
        // initialize and updateBCServerInfo.
        ServerInfo serverInfo = new ServerInfo(serverUrl, -1);
        BCServerInfo bcServerInfo = new BCServerInfo(List.of(new NodeConfig(nodeUrl)), -1);
        initialize(context, serverInfo, bcServerInfo);
    }


    /**
     * Drops as many characters as the prefix has, without checking that they match, and parses the
     * rest; with a three-character prefix, abc7 gives 7, and a non-numeric rest throws
     * NumberFormatException.
     */
    private int parseTrailingInt(String prefixToRemove, String haystack) {
        String digits = haystack.substring(prefixToRemove.length());
        return Integer.parseInt(digits);
    }


    /**
     * Fills the key id, nonce and creation time every proof key needs; assistValue carries a key
     * password and is left unset when null, which is how the bio key is described.
     */
    private KeyObject buildKeyObject(String didUrl, String assistValue, byte[] nonce, String created) throws IWException {
        KeyObject metadata = null;
        if (didUrl != null){
            metadata = new KeyObject();
            metadata.setNonce(nonce);
            metadata.setCreated(created);
            metadata.setKeyId(didUrl);
            if (assistValue != null) metadata.setAssistValue(assistValue);
        } else {
            // A null key id is rejected here with the key manager's invalid key id code.
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_INVALID_KEYID_NAME);
        }
        return metadata;
    }


    /**
     * Shared issuance path for the QR and IC card entry points, which pass sub as txId,
     * access_token as didUrl, walletToken as authToken, the offer JSON and the ECIES identifier
     * bytes. It builds a ZKP credential request, asks the issuer for the VCs, decrypts and stores
     * them through buildVcMeta, and only then reports completion.
     */
    private VcIssueResult issueCredential(String txId, String didUrl, String authToken, VcTypeCode vcType, String offerJson, byte[] apiKeyBytes) throws WalletException {
        try {
            // The wallet token must be a live handle for ISSUE_VC; an unknown handle throws inside
            // isTokenValidForPurpose, while a wrong purpose or an expired one reaches the throw
            // below.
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

            // Round-trips the type through VcTypeCode.from so only codes the enum knows reach
            // buildVcMeta.
            VcTypeCode.from(vcType.getValue()).orElseThrow(() -> new WalletException(UserPrivacyInfo.unscramble("")));

            // Read a field of the offer JSON
            String offerBlob;
            try {
                // This one string field of the offer is sent to the issuer unchanged; malformed
                // JSON or a missing field becomes WalletException with the parser's message.
                offerBlob = new JSONObject(offerJson).getString(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            } catch (JSONException jsonEx) {
                throw new WalletException(jsonEx.getMessage());
            }

            // Step 1: prepare the ZKP credential request
            CredentialOffer credentialOffer  = new Gson().fromJson(offerJson, CredentialOffer.class);
            // The same offer JSON is also read as a CredentialOffer, and its definition id drives
            // the blockchain lookup of the definition whose primary key the request is built for.
            String credDefId = credentialOffer.getCredDefId();
            CredentialDefinition credentialDefinition = bcServerConfig.getZkpCredentialDefinition(credDefId);

            // ZKP Credential Request 생성을 위한 데이터 초기화
            cachedSessionKey = getMasterSecretStatus();

            // MasterSecret 생성
            boolean existMasterSecret = keyManager.isExistMasterSecret(cachedSessionKey);
            // getMasterSecretStatus chose the secret name just above; the secret is generated only
            // when the key manager lacks it, so later issuances reuse it.
            if (!existMasterSecret) new ZkpProverClient().generateMasterSecret(cachedSessionKey, keyManager);

            // Nonce 생성
            credentialNonce = new BigIntegerUtil().createRandomBigInteger(80);
            // CredentialRequest 생성
            ZkpRequestCredentialResponse requestCredentialResponse = new ZkpProverClient().createCredentialRequest(keyManager, cachedSessionKey, didManager.getDID(), credentialDefinition.getValue().getPrimary(), null, credentialOffer, null, credentialNonce);
            // The 80-bit nonce and this blinding data stay in fields because decryptEciesPayload,
            // reached from buildVcMeta, verifies the issued ZKP credential against them.
            masterSecretBlinding = requestCredentialResponse.getMasterSecretBlindingData();

            // Step 2: Request the VC
            String walletKeyPair = encode(didManager.getDIDs().getBytes(), EncodingType.ENCODING_BASE64);
            // The credential request travels as Gson JSON.
            String credentialRequest = new Gson().toJson(requestCredentialResponse.getCredentialRequest());
            ResponseIssueVc issuedVc = issuerApiClient.issueVc(UserPrivacyInfo.unscramble(""), txId, didUrl, walletKeyPair, offerBlob, credentialRequest);

            // Step 3: Build VC metadata and store
            VcMeta vcMeta = buildVcMeta(didUrl, issuedVc, vcType, apiKeyBytes);

            // Step 4: Complete issuance
            ResponseData completionResult = issuerApiClient.completeVc(FaceRegisterTempTokenInfoEntity.xorDecode(""), txId, didUrl, vcMeta.getVcId());
            // The issuer's completion command is returned together with the stored VC metadata.
            return new VcIssueResult(completionResult.getCmd(), didUrl, vcMeta);
        } catch (ZkpException | IWCommonException e) {throw new WalletException(e.getMessage());
        }
    }


    /**
     * Chooses the layout of the issuer's VC list by VC type, decrypts each entry, stores the
     * identity row and any capacity rows, and returns the VcMeta of the identity VC. The code
     * after the switch handles nmidentity and the identity card and driver licence cases whose
     * list turns out empty, reading IssuedMNH entries.
     */
    private VcMeta buildVcMeta(String didUrl, ResponseIssueVc result, VcTypeCode vcType, byte[] apiKeyBytes) throws WalletException, IWException {
        // Holds the identity VC id in the rsdcdid and shared branches, which link capacity rows to
        // it.
        String vcSubject = "";

        switch (vcType) {
            case identitycard:
                // Only the first entry is used
                for (Object vcResultMap : result.getListVcMap()) {
                    // Each list entry arrives as a generic map, so it is turned into a JSON tree
                    // and read back as the typed issued-VC class.
                    IssuedMRC field = new Gson().fromJson(new Gson().toJsonTree(vcResultMap), IssuedMRC.class);
                    // decryptVcSummary also verifies the issuer signature and adds the credential
                    // to the key manager, so both VCs of the pair are stored by these two calls.
                    VcSummary mdrVcSummary = decryptVcSummary(didUrl, field.getMrcVc(), apiKeyBytes);
                    VcSummary mrVcSummary = decryptVcSummary(didUrl, field.getFingerVc(), apiKeyBytes);
                    // The ZKP VC is verified and stored by the ZKP prover; the returned credential
                    // id is what the identity row keeps as its ZKP VC id and what deleteVc removes
                    // later.
                    String encZkpVcInfo = decryptEciesPayload(didUrl, field.getZkpVc(), apiKeyBytes);
                    String locpaOffsImage = field.getMrcInfo().getLocpaOffcsImage();
                    String vcTypeCode = String.valueOf(vcType.getValue());
                    // The assertion codes of both VCs are joined by a fixed format pattern into
                    // the single string stored with the identity row.
                    String assertionCodes = String.format(FaceRegisterTempTokenInfoEntity.xorDecode(""), mdrVcSummary.assertionCode, mrVcSummary.assertionCode);
                    // The identity row is keyed by the main VC id, and the finger VC is recorded
                    // as a capacity VC whose parent is that id.
                    walletStorage.insertIdentityVcBasicInfo(mdrVcSummary.id, vcTypeCode, assertionCodes, mdrVcSummary.assertionCode, mdrVcSummary.expirationDate, encZkpVcInfo, locpaOffsImage, null);
                    walletStorage.insertCapacityVcBasicInfo(mrVcSummary.id, mdrVcSummary.id, mrVcSummary.assertionCode);
                    return new VcMeta(mdrVcSummary.id, assertionCodes, vcType.getValue(), mdrVcSummary.expirationDate);
                }
                // falls through when no VC was returned
            case mdriverlic:
                // Same pattern for the driver licence, with one VC plus its ZKP VC, and the
                // display option stored as well.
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
                // An empty driver licence list, and an empty identity card list that fell through
                // into it, leave the switch here and go to the shared code below.
                break;
            case nmidentity:
                // nmidentity has no branch of its own and is handled entirely after the switch.
                break;
            // Entries are told apart by their type field: one carries the main VC, one the ZKP VC,
            // and every other entry is a capacity VC added to the assertion code list.
            case rsdcdid: {
                String assertionCodes = "";
                String vcTypeCode = "";
                String assertionCode = "";
                String encZkpVcInfo = "";
                String officeImage = "";
                String expiration = "";
                // Capacity rows are written with the current vcSubject, which stays empty until
                // the main entry is seen, so the main entry has to come first in the list for the
                // rows to point at it.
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
                        // Each further capacity code is appended after a fixed separator; main
                        // code A with capacities B and C gives A, separator, B, separator, C.
                        assertionCodes = assertionCodes + UserPrivacyInfo.unscramble("") + vcSummary1.assertionCode;
                        walletStorage.insertCapacityVcBasicInfo(vcSummary1.id, vcSubject, vcSummary1.assertionCode);
                    }
                }
                // One identity row is written after the loop; an empty list writes a row whose
                // fields are all empty strings.
                walletStorage.insertIdentityVcBasicInfo(vcSubject, vcTypeCode, assertionCodes, assertionCode, expiration, encZkpVcInfo, officeImage, null);
                return new VcMeta(vcSubject, assertionCodes, vcType.getValue(), expiration);
            }
            case mdccard:
                // Driver licence pattern again for the card type; an empty card list falls through
                // to default and fails.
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
                // Any type without its own branch, and an empty card list, end here with the
                // unknown error code.
                throw new WalletException(WalletErrorCode.ERR_CODE_UNKNOWN);
        }

        // nmidentity, and an identity card or driver licence without any returned VC
        String assertionCodes = "";
        // The shared layout mirrors the rsdcdid branch but reads IssuedMNH entries and their
        // office image field.
        String vcTypeCode = "";
        String assertionCode = "";
        String encZkpVcInfo = "";
        String officeImage = "";
        String expiration = "";
        for (Object vcResultMap : result.getListVcMap()) {
            IssuedMNH field = new Gson().fromJson(new Gson().toJsonTree(vcResultMap), IssuedMNH.class);
            // As above, the type field selects the main VC, the ZKP VC or a capacity VC, each with
            // its own fixed type value.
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
        // One identity row per call, written after every entry has been seen.
        walletStorage.insertIdentityVcBasicInfo(vcSubject, vcTypeCode, assertionCodes, assertionCode, expiration, encZkpVcInfo, officeImage, null);
        return new VcMeta(vcSubject, assertionCodes, vcType.getValue(), expiration);
    }


    /**
     * Turns one Base64url encrypted VC into a verified, stored VcSummary: ECIES with AES-256 using
     * the DID URL bytes, the issuer key reference from startVc and the Base58 form of the
     * identifier bytes, then addVerifiedCredential.
     */
    private VcSummary decryptVcSummary(String didUrl, String encEncryptResult, byte[] apiKeyBytes) throws IWException, WalletException {
        byte[] encEncryptByte = decode(encEncryptResult, EncodingType.ENCODING_BASE64_URL);
        byte[] resultByte = null;
        VcSummary vcSummary = null;

        try {
            // Decrypt using ECIES (Elliptic Curve Integrated Encryption Scheme) and AES (Advanced Encryption Standard)
            resultByte = keyManager.getECIESDecryptBytes(didUrl.getBytes(), eciesKeyRef, Base58.encode(apiKeyBytes), encEncryptByte, AESType.AES256, 1);
            vcSummary = addVerifiedCredential(resultByte);
        } finally {
            // The encrypted and decrypted buffers are zeroed in finally, so they are cleared on
            // failure as well.
            Arrays.fill(encEncryptByte, (byte) 0);
            if (resultByte != null) Arrays.fill(resultByte, (byte) 0);
        }
        return vcSummary;
    }


    /**
     * Streams over the top-level members of the decrypted VC JSON without building a tree; each
     * recognised key fills one VcSummary field, the nested issuer and assertion objects go to
     * helpers, and every other member is skipped. A key that does not appear leaves its field
     * null.
     */
    private VcSummary parseVcSummary(byte[] jsonVc) {
        VcSummary vcInfo = new VcSummary();
        JsonScanner scanner = new JsonScanner(jsonVc);

        // The VC must start with an object; the loop ends at its closing brace.
        scanner.expect((byte) '{');
        while (!scanner.consumeIf((byte) '}')) {
            // Each branch consumes the key, the colon and the value, leaving the scanner at the
            // separator.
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
                // Unknown members are skipped whole, so extra fields in the VC do not disturb
                // parsing.
                scanner.skipKey();
                scanner.expect((byte) ':');
                scanner.skipValue();
            }
            // The comma after a member is optional here, so the last member before the brace is
            // handled the same way.
            scanner.consumeIf((byte) ',');
        }

        return vcInfo;
    }


    /**
     * The one key readJsonFieldValue looks for inside the nested issuer object.
     */
    private static final byte[] jsonKeyBytes =
            FaceRegisterTempTokenInfoEntity.xorDecode("")
                    .getBytes(WalletApi.asciiCharset);

    private static final byte[] secondJsonKeyBytes =
            UserPrivacyInfo.unscramble("")
                    .getBytes(WalletApi.asciiCharset);


    /**
     * Address VC counterpart of the decrypt-and-store steps: the plain VC is verified against its
     * issuer and stored, and the ZKP credential cut out of the envelope is verified against the
     * given definition with the blinding data and nonce of the same request.
     */
    private VerifyIssueVcResult storeIssuedVc(byte[] vcBytes,
                                              byte[] envelopeBytes,
                                              CredentialDefinition existingDef)
            throws WalletException {
        byte[] digest = null;
        try {
            // The ZKP credential bytes are the raw value under a fixed key of the decrypted
            // envelope; extractJsonValue throws WalletException when that key is missing.
            digest = extractJsonValue(envelopeBytes);
            VcSummary vcSummary = addVerifiedCredential(vcBytes);


            ZkpSecureProverClient prover = new ZkpSecureProverClient();
            // getSessionKey returns the secret name cached when the request was built, so the
            // credential binds to the same master secret.
            String credentialId = prover.verifyAndStoreCredential(keyManager,
                    this.getSessionKey(),
                    masterSecretBlinding,
                    null,
                    existingDef.getValue().getPrimary(),
                    null, null, digest, this.credentialNonce);
            return new VerifyIssueVcResult(vcSummary, new CredentialInfo(credentialId, null));

        } catch (JsonParseException ex) {
            // A JsonParseException from the scanner becomes a WalletException with a fixed
            // message.
            throw new WalletException(
                    UserPrivacyInfo.unscramble("")
            );
        } catch (IWCommonException | ZkpException ex) {
            throw new WalletException(ex.getMessage());
        } finally {
            if (digest != null) {
                // The ZKP credential bytes are zeroed on success and on failure.
                Arrays.fill(digest, (byte) 0);
            }
        }
    }


    private BioStatus getBioStatus(BioType type) {
        return null;
    }


    /**
     * Runs the prover's credential search for a proof request, keeps the resulting referents in
     * availableReferent for requestVp, and lists for each requested attribute and predicate the
     * stored credentials that can satisfy it, with definition id, credential id and schema id.
     */
    private AvailableZkpInfo buildAvailableZkpInfo(ProofRequest request)
            throws WalletException {
        ZkpSecureProverClient client = new ZkpSecureProverClient();

        // 1. SearchCredentials: 증명 요청에 맞는 Credential 검색
        List<ZkpSecureCredentialInfo> credentialInfoList = null;
        try {
            // requestVp later builds its user referents from this field, so this method must run
            // first in the ZKP presentation flow.
            availableReferent = client.searchCredentials(keyManager, request).getAvailableReferent();

            credentialInfoList = keyManager.getSecureZkpCredentials();
            for (ZkpSecureCredentialInfo cred : credentialInfoList) {
                cred.wipe();
            }
        } catch (IWCommonException e) {
            // Key manager errors keep their code and message; ZKP errors keep the numeric code of
            // their error enum.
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
                // Only attribute keys with a fixed prefix are listed; other keys in the map are
                // left out.
                if (key.startsWith(
                        UserPrivacyInfo.unscramble(""))) {
                    // 2.2.1. 해당 요청 필드로 사용할 수 있는 Secure Credential들 목록 생성
                    Set<String> referentIds = refInfo.getAttrSubReferent().stream()
                            .map(AttrSubReferent::getCredentialId)
                            .collect(Collectors.toSet());

                    // Candidates are the stored credentials whose id is among the sub-referent
                    // credential ids of this attribute.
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
            // An empty list is kept when no attribute key qualifies.
            info.attributeReferent = attributeReferentList;

            // 2.3 조건(predicate) 요청 필드 정보 생성
            for (Map.Entry<String, PredicateReferent> entry : predicateReferentMap.entrySet()) {
                String key = entry.getKey();
                PredicateReferent pRef = entry.getValue();

                // Predicates follow the same steps as attributes, with their own key prefix.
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
            // The secure credential list is wiped in finally, so it is cleared even when building
            // the info throws.
            for (ZkpSecureCredentialInfo cred : credentialInfoList) {
                cred.wipe();
            }
        }

        return info;
    }


    /**
     * Wallet identity for deleteWallet: stored auth number and wallet id, the certificate
     * decrypted with the keystore, and an attestation signature over the wallet id bytes.
     * getWalletInformation builds the same object after a token check.
     */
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
        // signUsingAttestation creates the attestation key on first use, so this call can add a
        // key.
        String walletTokenSignature = signUsingAttestation(walletId.getBytes()).getSignature();
        return new WalletInfo(walletAuthNo, walletId, walletTokenSignature, cert);
    }


    /**
     * Falls back to getMasterSecretStatus when no issuance has cached a name, e.g. after
     * deleteWallet reset it.
     */
    private String getSessionKey() throws WalletException {
        String key = cachedSessionKey;
        return key == null ? getMasterSecretStatus() : key;
    }


    private static String getFilePath(Context context, String path) {
        // Joins the files directory and the name with File.pathSeparator, the same joining
        // initialize uses for the key and DID files.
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


    /**
     * Encrypts presentation bytes for the verifier: a fresh AES key encrypts the data, the
     * envelope wraps that key under the profile's Base58 X.509 public key, and the envelope is
     * returned as hex. For example keyType 3 with encryptType 2 picks OAEP with SHA-256 and
     * AES-256.
     */
    private String encryptBytesForProfile(VerifyProfile profile, byte[] plain)
            throws IWException, NoSuchAlgorithmException,
            InvalidKeySpecException, WalletException {
        int padType = profile.getVerifyInnerProfile().getKeyType();
        int aesByteLen = profile.getVerifyInnerProfile().getEncryptType();
        String pubKeyStr = profile.getVerifyInnerProfile().getPublicKey();

        RSAEncryptionPadding padding;
        // Key type 2 selects no padding and 3 selects OAEP with SHA-256; any other value fails
        // before a key is built.
        if (padType == 2) {
            padding = RSAEncryptionPadding.NoPadding;
        } else if (padType == 3) {
            padding = RSAEncryptionPadding.OAEPPaddingSHA256;
        } else {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        KeySizeType ksType;
        AESType aesType;
        // Encrypt type 1 maps to a 128-bit key and 2 to a 256-bit key; other values fail.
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
        // A new symmetric key per call, so each envelope carries its own key.
        SymmetricKey symKey = SymmetricKey.generateSymmetricKey(ksType);
        byte[] cipher = null;
        byte[] envelope = null;

        try {
            cipher = GDPCryptoHelperClient.aesEncrypt(
                    plain, symKey.getSeed(), aesType);
            envelope = helper.encodeEnvelopeData(pubKey, symKey, cipher, padding);
            return HexUtils.toHex(envelope);
        } finally {
            // The symmetric key and the intermediate cipher and envelope arrays are cleared in
            // finally; the returned hex string is built before they are zeroed.
            symKey.wipe();
            if (cipher != null) {
                Arrays.fill(cipher, (byte) 0);
            }
            if (envelope != null) {
                Arrays.fill(envelope, (byte) 0);
            }
        }
    }


    /**
     * Reads the nested object at the scanner's position and returns the string under jsonKeyBytes,
     * or null if the object lacks it; a repeated key leaves the last value.
     */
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


    /**
     * Returns the cached session key when the chosen auth types include a fixed type, and an empty
     * string otherwise; requestVp puts the result into the CA info as the face access token.
     */
    private String lookupAuthCredential(AvailableCredentialInfo availableCredential, String cacheKey)
            throws WalletException {
        String credential = "";
        if (availableCredential.authType.contains(FaceRegisterTempTokenInfoEntity.xorDecode(""))) {
            String masterSecret = AuthSessionCache.getInstance()
                    .getSessionKey(StorageKeys.SESSION_KEY, cacheKey);
            // A cacheKey with no cache entry fails with code 21022.
            if (masterSecret == null) {
                throw new WalletException(21022,
                        UserPrivacyInfo.unscramble(""));
            }
            credential = masterSecret;
        }
        return credential;
    }


    /**
     * Handle for a verified wallet token: SHA-512 of the temp token, of the CI hash and of the
     * signed token, concatenated into 3 × 64 = 192 bytes, hashed again with SHA-512 and Base64
     * encoded. It is stored as hWalletToken and is the value later passed to
     * isTokenValidForPurpose.
     */
    private String computeTokenDigest(WalletToken token) throws WalletException {
        byte[] t = hash(token.getTempToken().getBytes(), HashType.SHA512);
        byte[] ci = hash(token.getSha256Ci().getBytes(), HashType.SHA512);
        byte[] sig = hash(token.getSignedWalletToken().getBytes(), HashType.SHA512);
        // hash returns null only for a hash type it does not handle, so these checks guard that
        // case.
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
        // The final 64-byte hash becomes 88 Base64 characters.
        return encode(hash(concat, HashType.SHA512), EncodingType.ENCODING_BASE64);
    }


    private String placeholderValue(String s) {
        return "";
    }


    /**
     * Decrypts a Base64url ECIES envelope with AES-256 and the same key inputs as
     * decryptVcSummary, cuts the ZKP credential out of it, then verifies and stores that
     * credential; the return value is the stored ZKP credential id.
     */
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
            // All three intermediate buffers are zeroed whether storing succeeds or throws.
            if (ciphertext != null) Arrays.fill(ciphertext, (byte) 0);
            if (rawEnvelope != null) Arrays.fill(rawEnvelope, (byte) 0);
            if (decrypted != null) Arrays.fill(decrypted, (byte) 0);
        }
    }


    /**
     * Signs one DID assertion with all given keys; key manager errors keep their error code.
     */
    private String makeDidAssertion(List<KeyObject> keyList)
            throws WalletException {
        try {
            return didManager.makeDIDAssertionMulti(keyList, keyManager);
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * The single key whose string value extractJsonValue2 returns.
     */
    private static final byte[] targetKeyBytes = FaceRegisterTempTokenInfoEntity.decodeString("").getBytes(WalletApi.ascii);

    private static final byte[] secondaryKeyBytes = UserPrivacyInfo.decodeString("").getBytes(WalletApi.ascii);


    /**
     * Returns the string value of the first top-level member with targetKeyBytes, or null when the
     * object ends without it; requestVp reads the VP id from the raw presentation with it.
     */
    private String extractJsonValue2(byte[] json) {
        JsonScanner s = new JsonScanner(json);
        s.expect((byte) '{');

        while (true) {
            if (s.consumeIf((byte) '}')) break;

            // Returns as soon as the key matches, so later members are not read.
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



    /**
     * Counts the verification methods whose id fragment starts with prefix and, for each one
     * beyond WalletConstants.threeValue, adds an id built from prefix and a generation number; the
     * renew methods then ask the DID manager to delete those ids. The generation is currentGen
     * minus threeValue, raised by fiveValue when it drops below oneValue.
     */
    private ArrayList<String> generateKeyIds(DIDs didDocument, String prefix, int currentGen) {
        int consecutiveCount = 0;
        // prefix와 일치하는 키 개수 세기
        for (VerificationMethod verificationMethod : didDocument.getVerificationMethod()) {
            // The part after the first split match is what gets compared; an id with nothing after
            // the split point throws ArrayIndexOutOfBoundsException.
            String[] splitFragments = verificationMethod.getId().split(FaceRegisterTempTokenInfoEntity.decodeString(""));
            String authNum = splitFragments[1].startsWith(prefix) ? splitFragments[1] : null;
            if (authNum != null) {
                consecutiveCount++;
            }
        }

        ArrayList<String> keyIds = new ArrayList<>();
        // Runs once per key above the limit, so a count at or below threeValue adds nothing.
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


    /**
     * Returns exactly three entries in fixed order, PIN, bio and face, each a fixed prefix plus
     * the stored generation number, or null when that generation is missing or equals
     * WalletConstants.zeroValue. Callers pick entries by index 0, 1 and 2, and the list is
     * fixed-size.
     */
    private List<String> buildGenerationTags() throws WalletException {
        KeyManageInfo keyManageInfo = walletStorage.getKeyManageInfo();
        // Without stored key management info no alias can be built, so this fails instead of
        // returning nulls.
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



    /**
     * Applies the filter in stages, issuers first, then required assertions and privacy types,
     * skipping a stage whose list is empty, and turns the survivors into AvailableVcInfo entries.
     */
    private List<AvailableVcInfo> findAvailableVcs(Filter filter) throws WalletException, IWException {
        List<IWSecureCredential> secureCredentialList = keyManager.getSecureCredentialList();
        try {
            List<IWSecureCredential> temp = filterByAllowedIssuers(secureCredentialList, filter);
            temp = filter.getRequiredAssertionList().isEmpty() ? temp : filterByRequiredAssertions(temp, filter);
            temp = filter.getRequiredPrivacyList().isEmpty() ? temp : filterByPrivacyTypes(temp, filter);

            return collectAvailableVcs(temp, filter);
        } finally {
            // Every fetched credential is wiped in finally, after collectAvailableVcs has read
            // what it needs.
            for (IWSecureCredential sc : secureCredentialList) {
                sc.wipe();
            }
        }
    }




    /**
     * With no required privacy list every type of the credential is returned; otherwise only the
     * types in both, in the credential's order.
     */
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



    /**
     * Builds one attribute per privacy type of the parent credential; each attribute is also added
     * to viewedAttrs so the caller can zero every value it handed out when something fails.
     */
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

                // When the child lacks the type, or returns null for it, the parent's value is
                // used.
                if (value == null) {
                    value = parentCredential.getPrivacyValue(privacyType);
                }

                // The value is cloned so wiping the secure credentials afterwards leaves the
                // attribute intact.
                if (value != null) {
                    value = value.clone();
                }
                // A null privacy type yields an attribute with a null type and no value.
                attribute.value = value;
            }
            attributes.add(attribute);

        }
        return attributes;
    }




    /**
     * Turns each chosen auth type into a KeyObject for the matching alias from
     * buildGenerationTags, with the shared nonce and the current time; the PIN and face objects
     * carry a password taken from AuthSessionCache, the bio object none. Auth types whose key
     * generation is missing produce no object.
     */
    private List<KeyObject> buildKeyObjects(AvailableCredentialInfo availableCredentialInfo, byte[] nonce, String pinCryptoKeyId, String faceCryptoKeyId) throws WalletException {
        List<String> genList = buildGenerationTags();
        List<KeyObject> keyObjects = new ArrayList<>();

        for (String authType : availableCredentialInfo.authType) {
            if (authType.equals(FaceRegisterTempTokenInfoEntity.decodeString("")) && genList.get(0) != null && !genList.get(0).isEmpty()) {
                // The PIN password is looked up with pinCryptoKeyId under the PIN key slot of the
                // cache; its bytes are zeroed once copied into the String.
                byte[] decryptedKey = AuthSessionCache.getInstance().getDecrypted(StorageKeys.PIN_KEY, pinCryptoKeyId);
                KeyObject pinKeyObject = new KeyObject();
                pinKeyObject.setKeyId(genList.get(0));
                pinKeyObject.setCreated(TimeUtil.currentTimeString());
                pinKeyObject.setNonce(nonce);
                pinKeyObject.setAssistValue(new String(decryptedKey, StandardCharsets.UTF_8));
                keyObjects.add(pinKeyObject);
                Arrays.fill(decryptedKey, (byte)0);
            } else if (authType.equals(UserPrivacyInfo.decodeString("")) && genList.get(1) != null && !genList.get(1).isEmpty()) {
                // The bio key is used only after isValidBioInfo confirms the keystore key is still
                // usable.
                if (!isValidBioInfo()) {
                    throw new WalletException(FaceRegisterTempTokenInfoEntity.decodeString(""));
                }
                KeyObject bioKeyObject = new KeyObject();
                bioKeyObject.setKeyId(genList.get(1));
                bioKeyObject.setCreated(TimeUtil.currentTimeString());
                bioKeyObject.setNonce(nonce);
                keyObjects.add(bioKeyObject);
            } else if (authType.equals(UserPrivacyInfo.decodeString("")) && genList.get(2) != null && !genList.get(2).isEmpty()) {
                // Face uses the same lookup as PIN, with faceCryptoKeyId under the face key slot.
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



    /**
     * Builds the presentation candidates in two passes. First, every root credential, whose id
     * equals its parent id, gets its own entry with type, assertion code and matching privacy
     * types. Second, child credentials of non-identity-card roots add their capacity codes to one
     * shared entry, which is merged into the root entries of the same type once its code count
     * equals the number of required capacity codes.
     */
    private List<AvailableVcInfo> collectAvailableVcs(List<IWSecureCredential> credentialList, Filter filter) throws WalletException {
        List<AvailableVcInfo> vcList = new ArrayList<>();
        for (IWSecureCredential credential : credentialList) {
            // Children are skipped in the first pass; only the main VC of each identity gets an
            // entry.
            if (!credential.getCredential().getId().equals(credential.getCredential().getParentId())) {
                continue;
            }

            AvailableVcInfo info = new AvailableVcInfo();
            IdentityVcBasicInfo identityVcBasicInfo = walletStorage.getIdentityVcBasicInfoByVcId(credential.getCredential().getId());

            // Type, code and privacy are filled only when the stored row's id matches; otherwise
            // the entry keeps its defaults.
            if (credential.getCredential().getId().equals(identityVcBasicInfo.vcId)) {
                info.vcTypeCode = VcTypeCode.from(Integer.parseInt(identityVcBasicInfo.vcTypeCode)).orElse(null);
                info.assertionCodeList.add(identityVcBasicInfo.assertionCode);
                info.requiredPrivacyList.addAll(filterPrivacyTypes(credential, filter));
            }
            info.optionalPrivacyList = filter.getOptionalPrivacyList() == null ? new ArrayList<>() : filter.getOptionalPrivacyList();
            vcList.add(info);
        }

        // One accumulator is shared by all children, so codes from earlier children count toward
        // the comparison made for later ones.
        AvailableVcInfo info = new AvailableVcInfo();
        for (IWSecureCredential credential : credentialList) {
            if (credential.getCredential().getId().equals(credential.getCredential().getParentId())) {
                continue;
            }

            IdentityVcBasicInfo vcBasicInfo = walletStorage.getIdentityVcBasicInfoByVcId(credential.getCredential().getParentId());
            VcTypeCode vcType = VcTypeCode.from(Integer.parseInt(vcBasicInfo.vcTypeCode)).orElse(null);
            // Children of an identity card are left out of the merge; requireNonNull throws when
            // the stored type code is not a known VcTypeCode.
            if (Objects.requireNonNull(vcType).equals(VcTypeCode.identitycard)) {
                continue;
            }

            CapacityVcBasicInfo capacityVcBasicInfo;
            try {
                capacityVcBasicInfo = walletStorage.getCapacityVcBasicInfo(credential.getCredential().getId());
            } catch (WalletException ignore) {
                // A child without a capacity row is skipped rather than failing the whole search.
                continue;
            }

            if (capacityVcBasicInfo.identityVcId.equals(credential.getCredential().getParentId())) {
                info.assertionCodeList.add(capacityVcBasicInfo.assertionCode);
            }

            List<CapacityVcBasicInfo> capacityVcListBasicInfo = walletStorage.getCapacityVcBasicInfoForIdentity(capacityVcBasicInfo.identityVcId);
            int requiredCapacityCount;
            // With required assertions A and B and capacities A, B and C stored, the count is 2;
            // once two children with A and B have added their codes the sizes match and the merge
            // runs.
            if (!filter.getRequiredAssertionList().isEmpty()) {
                Set<String> requiredSet = filter.getRequiredAssertionList().stream()
                        .map(Assertion::getId)
                        .collect(Collectors.toSet());

                requiredCapacityCount = (int) capacityVcListBasicInfo.stream()
                        .filter(c -> requiredSet.contains(c.assertionCode))
                        .count();
            }
            else {
                // Without required assertions the count is the number of all capacity rows of the
                // parent.
                requiredCapacityCount = walletStorage.getCapacityVcBasicInfoForIdentity(credential.getCredential().getParentId()).size();
            }

            if (info.assertionCodeList.size() == requiredCapacityCount) {
                info.requiredPrivacyList.addAll(filterPrivacyTypes(credential, filter));
                info.optionalPrivacyList = filter.getOptionalPrivacyList() == null ? new ArrayList<>() : filter.getOptionalPrivacyList();

                // The merge targets first-pass root entries of the same VC type.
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




    /**
     * Creates the keystore AES key that isValidBioInfo probes: 256 bits, encrypt and decrypt, user
     * authentication required, and invalidated when a new biometric is enrolled, which is what
     * lets a later cipher init report the change.
     */
    private SecretKey generateSecretKey(String alias) throws WalletException {
        SecretKey secretKey = null;
        try {
            KeyStore androidKeyStore = KeyStore.getInstance(UserPrivacyInfo.decodeString(""));
            // A KeyStore must be loaded before use; null means no input stream or password.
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
            // All keystore and provider failures become WalletException with the original message.
            throw new WalletException(e.getMessage());
        }
        return secretKey;
    }


    /**
     * Drops the referents of the last credential search so a later ZKP presentation needs a fresh
     * search.
     */
    private void clearReferent() {
        availableReferent = null;
    }



    /**
     * Renames two legacy storage files to their current names; initialize runs this before the key
     * and DID managers open their files.
     */
    private static void migrateLegacyFiles(Context context) {
        renameStorageFile(context, FaceRegisterTempTokenInfoEntity.decodeString(""), UserPrivacyInfo.decodeString(""));
        renameStorageFile(context, FaceRegisterTempTokenInfoEntity.decodeString(""), UserPrivacyInfo.decodeString(""));
    }


    /**
     * Order matters: the license is checked before anything else, the issuer URL and every node
     * URL are validated before the clients are built, legacy files are renamed before the managers
     * open them, and AuthSessionCache is bound to the new key manager last.
     */
    private void initialize(Context context, ServerInfo serverInfo, BCServerInfo bcServerInfo) throws WalletException {
        this.context = context;

        checkIsValidLicense(context);

        // Patterns.WEB_URL must match the whole URL; the failing URL goes into the exception.
        if (!isValidUrl(serverInfo.url)) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, serverInfo.url);
        }
        // updateBCServerInfo validates each node URL and creates the blockchain client.
        updateBCServerInfo(bcServerInfo);

        issuerApiClient = new VcHttpClient(serverInfo);
        walletStorage = new WalletRepository(context);

        migrateLegacyFiles(context);
        try {
            // The key file path joins the files directory and a fixed name the same way
            // migrateLegacyFiles does.
            keyManager = new KeyManagerV2(context,context.getFilesDir().getPath() + File.pathSeparator + UserPrivacyInfo.decodeString(""));
            didManager = new DIDManagerV2(context.getFilesDir().getPath() + File.pathSeparator + FaceRegisterTempTokenInfoEntity.decodeString(""));
            AuthSessionCache.init(keyManager);
        } catch (IWException e) {
            // Manager creation errors get a fixed prefix in front of the original message.
            throw new WalletException(UserPrivacyInfo.decodeString("")+e.getMessage());
        }
    }


    // Renames the old file only when it exists and the new one does not yet
    private static void renameStorageFile(Context context, String before, String after) {
        // Paths come from getFilePath so they line up with the names initialize opens.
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


    /**
     * The CA with this id must exist on the blockchain with a known status that is ACTIVE; with
     * verifyCaApp on, the record must also name this app's package and list one of its signing
     * signatures.
     */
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
                    // A substring check: one signature of the app contained anywhere in the CA's
                    // signature string is enough.
                    if (caSignature.contains(walletSignature)) {
                        return;
                    }
                }
                // Thrown as SecurityException so the catch below turns it, and any
                // SecurityException from the lookups, into WalletException.
                throw new SecurityException(FaceRegisterTempTokenInfoEntity.decodeString(""));
            }
        } catch (SecurityException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * Zeroes and drops each attribute value; null lists and entries are skipped.
     */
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
            // A key manager error is read as having no credentials, which getWalletState reports
            // as a wallet without VCs.
            return keyManager.getCredentialCount() != 0;
        } catch (IWException ignore) {
            return false;
        }
    }


    /**
     * The stored temp token must match the parsed one in expiry, purpose, nonce, user id and
     * wallet id.
     */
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
        // The wallet auth number is the first 11 characters of the wallet id, the phone number
        // that getOrCreateWalletId puts in front of the random part.
        if (!walletToken.walletAuthNo.equals(tempToken.getWalletId().substring(0, 11))) {
            return false;
        } else if (!walletToken.walletId.equals(tempToken.getWalletId())) {
            return false;
        }
        return true;
    }



    /**
     * Checks the server's register token against the temp token info stored by
     * createFaceRegisterTempToken: nonce, creation time and hSelfi must all be present and equal.
     */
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

    private static final byte[] defaultBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);


    /**
     * The key readStringValueForKey returns from the nested assertion object.
     */
    private static final byte[] defaultBytes2 = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);


    /**
     * 32 bytes from the crypto helper's secure random, used as nonces, transaction ids and key
     * salts.
     */
    private byte[] generateRandomBytes() throws IWException {
        GDPCryptoHelperClient cryptoClient = new GDPCryptoHelperClient();
        return cryptoClient.generateSecureRandom(32);
    }


    /**
     * Lets a verifier nonce be given as hex or as text: a hex string such as 0a1b is decoded to 2
     * bytes, anything else, such as nonce-1, is taken as its 7 UTF-8 bytes.
     */
    private static byte[] decodeHexOrUtf8(String value) {
        if (!HexValidator.isHexString(value)) {
            return value.getBytes(StandardCharsets.UTF_8);
        }
        return HexUtils.toBytes(value);
    }


    /**
     * SHA-512 over the concatenated SHA-512 hashes of both strings, 128 bytes in and 64 out;
     * issueFaceRegisterTokenHandle applies it to a token and its signature.
     */
    private byte[] hashOfHashes(String chunkId, String fileName) throws WalletException {
        byte[] idHash   = hash(chunkId.getBytes(), HashType.SHA512);
        byte[] fileHash = hash(fileName.getBytes(), HashType.SHA512);
        if (idHash == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } else if (fileHash == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        byte[] combined = new byte[idHash.length + fileHash.length];
        System.arraycopy(idHash, 0, combined, 0, idHash.length);
        System.arraycopy(fileHash, 0, combined, idHash.length, fileHash.length);
        return hash(combined, HashType.SHA512);
    }


    /**
     * Returns a copy of the raw bytes of the value under extraKeyBytes, whatever its kind, so an
     * object value comes back as its exact JSON text; a missing key throws WalletException.
     */
    private byte[] extractJsonValue(byte[] jsonBytes) throws WalletException {
        JsonScanner sc = new JsonScanner(jsonBytes);
        sc.expect((byte) '{');

        while (true) {
            if (sc.consumeIf((byte) '}')) break;

            if (sc.keyEquals(extraKeyBytes)) {
                sc.expect((byte) ':');
                // Whitespace is skipped first so the slice starts at the value's first byte.
                sc.skipWs();
                int start = sc.position();
                sc.skipValue(); // 해당 값 전체 스킵 (객체/배열/프리미티브)
                int end = sc.position();
                return Arrays.copyOfRange(jsonBytes, start, end);
            }

            sc.skipKey();
            sc.expect((byte) ':');
            sc.skipValue();
            sc.consumeIf((byte) ',');
        }

        throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
    }


    /**
     * Splices a new field into the raw presentation JSON right before the member with
     * fallbackKeyBytes, without reparsing: the map is serialized, key-sorted, wrapped in a fixed
     * prefix and suffix, and copied in. A 100-byte input with a match at offset 10 and a 40-byte
     * field gives 140 bytes: input 0 to 9, the field, then input 10 to 99.
     */
    private byte[] insertSortedJsonField(byte[] credSubjectBytes, Map<Object, Object> ocrValue) throws WalletException {
        JsonScanner sc = new JsonScanner(credSubjectBytes);
        sc.expect((byte) '{');

        int insertAt = -1;

        while (true) {
            if (sc.consumeIf((byte) '}')) break;

            // 다음 멤버 시작 위치(키 시작, 또는 바로 '}' 전)
            sc.skipWs();
            // Offset of the member's first byte, taken after whitespace, which becomes the
            // insertion point.
            int entryStart = sc.position();

            if (sc.keyEquals(fallbackKeyBytes)) {
                insertAt = entryStart; // 일치한 멤버 직전에 삽입
                break;
            }

            // 다른 멤버면 스킵하고 진행
            sc.skipKey();
            sc.expect((byte) ':');
            sc.skipValue();
            sc.consumeIf((byte) ','); // 쉼표가 있으면 건너뜀
        }

        // When the key is missing nothing is inserted and the call fails.
        if (insertAt < 0) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        GsonWrapper gson = new GsonWrapper();

        // 한 번만 정렬해서 텍스트 생성
        String sortedJson = GDPJsonSortUtil.sortJsonString(gson, gson.toJson(ocrValue));

        // 삽입할 필드 문자열
        StringBuilder sb = new StringBuilder();
        // The fixed prefix and suffix around the sorted JSON form the whole field text.
        sb.insert(0, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        sb.append(sortedJson);
        sb.append(UserPrivacyInfo.unscramble(""));
        // The field is UTF-8 encoded, so its byte length decides the output size.
        byte[] field = sb.toString().getBytes(StandardCharsets.UTF_8);

        // 원본 배열에 삽입
        byte[] out = new byte[credSubjectBytes.length + field.length];
        System.arraycopy(credSubjectBytes, 0, out, 0, insertAt);
        System.arraycopy(field, 0, out, insertAt, field.length);
        System.arraycopy(credSubjectBytes, insertAt, out,
                insertAt + field.length, credSubjectBytes.length - insertAt);

        return out;
    }


    /**
     * Opens an envelope with an RSA private key in PKCS#8 form, which both callers pass as the
     * second argument after decrypting it from the keystore, then AES-decrypts the payload with
     * the derived key and IV.
     */
    private byte[] decryptEnvelope(byte[] encWalletToken, byte[] accessTokenHash) throws WalletException {
        EnvelopData envelop = getEnvelopeData(encWalletToken, accessTokenHash);
        byte[] keyBytes = envelop.getKey();
        byte[] ivBytes  = envelop.getIv();
        byte[] encBytes = envelop.getEncData();
        try {
            // AES 복호화
            return decryptWithAes(encBytes, keyBytes, ivBytes);
        } finally {
            // 민감 데이터 소거 (keyBytes, ivBytes)
            if (keyBytes != null) Arrays.fill(keyBytes, (byte) 0);
            if (ivBytes  != null) Arrays.fill(ivBytes,  (byte) 0);
        }
    }


    /**
     * Concatenates the arrays in order and zeroes only the first; the others stay with the caller,
     * which is why requestVp clears the CI and phone number itself.
     */
    private static byte[] concatAndWipe(byte[] a, byte[]... rest) {
        int total = a.length;
        for (byte[] b : rest) total += b.length;

        byte[] out = new byte[total];
        System.arraycopy(a, 0, out, 0, a.length);
        int pos = a.length;
        for (byte[] b : rest) {
            System.arraycopy(b, 0, out, pos, b.length);
            pos += b.length;
        }

        // 즉시 소거
        Arrays.fill(a, (byte) 0);

        return out;
    }


    private boolean isValidUrl(String urlString) {
        // Null is rejected before matching.
        if (urlString == null) return false;
        final Pattern urlPattern = Patterns.WEB_URL;
        return urlPattern.matcher(urlString).matches();
    }


    /**
     * A UUID string with the fixed pattern's matches removed, cut to its first 25 characters;
     * getOrCreateWalletId appends it to the phone number.
     */
    private String generateRandomId() {
        String tempToken = UUID.randomUUID().toString();
        tempToken = tempToken.replaceAll(UserPrivacyInfo.unscramble(""), "");
        return tempToken.substring(0, 25);
    }


    /**
     * All or nothing: the union of privacy types over all credentials must cover every required
     * type, and then every credential is kept; otherwise none is.
     */
    private List<IWSecureCredential> filterByPrivacyTypes(List<IWSecureCredential> creds, Filter filter) {
        Set have = new HashSet<>();
        for (IWSecureCredential cred : creds) {
            have.addAll(cred.getAllPrivacyTypes());
        }

        // 요구된 PrivacyType을 모두 보유하고 있는지 확인
        if(have.containsAll(filter.getRequiredPrivacyList())) {
            return new ArrayList<>(creds);
        }
        return new ArrayList<>();
    }



    /**
     * 인자 keyTag와 일치하는 키 태그가 안드로이드 keystore에 보관 중인지 조회.
     * @param keyTag 키 태그
     * @return 보관여부
     * @throws WalletException keystore 접근에 실패한 경우
     */
    private boolean containsKeyAlias(String keyTag) throws WalletException {
        try {
            KeyStore keyStore = KeyStore.getInstance(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            // load(null) opens the platform keystore without a stream or password.
            keyStore.load(null);
            return keyStore.containsAlias(keyTag);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * Encodes an unsigned big-endian value as a DER INTEGER. 32 bytes starting with 0x9a keep all
     * 32, gain a 0x00 pad because the top bit is set, and become 02 21 00 9a and so on; 32 bytes
     * starting 00 00 7f lose two zeros and become 02 1e 7f and so on.
     */
    private byte[] encodeDerInteger(byte[] raw) throws IOException {
        // 1) 원본 복사
        byte[] bytes = Arrays.copyOfRange(raw, 0, raw.length);

        // 2) 맨 앞 0x00 패딩 제거 (단, 한 바이트 남겨두기)
        int idx = 0;
        // Leading zeros are stripped but one byte is kept, so an all-zero value still encodes as a
        // single 0x00.
        while (idx < bytes.length - 1 && bytes[idx] == 0) {
            idx++;
        }

        // 3) MSB(최상위 비트)가 1이면 앞에 0x00 한 바이트 붙이기
        boolean needsPad = (bytes[idx] & 0x80) != 0;
        int intLen = (bytes.length - idx) + (needsPad ? 1 : 0);

        // 4) INTEGER 바디 만들기
        byte[] intBytes = new byte[intLen];
        if (needsPad) {
            intBytes[0] = 0x00;
            System.arraycopy(bytes, idx, intBytes, 1, bytes.length - idx);
        } else {
            System.arraycopy(bytes, idx, intBytes, 0, bytes.length - idx);
        }

        // 5) DER INTEGER 구조: [0x02][length][value...]
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x02);           // INTEGER 태그
        // For the 32-byte r and s values the body is at most 33 bytes, so one length byte is
        // enough.
        out.write(intLen);         // 단순 length (128 바이트 이상 시 ASN.1 long-form 필요)
        out.write(intBytes);

        return out.toByteArray();
    }



    /**
     * Keeps credentials whose assertion code is among the required assertion ids.
     */
    private List<IWSecureCredential> filterByRequiredAssertions(List<IWSecureCredential> creds, Filter filter) {
        List<?> required = filter.getRequiredAssertionList().stream()
                .map(Assertion::getId)
                .collect(Collectors.toList());

        List<IWSecureCredential> matched = new ArrayList<>();
        for (IWSecureCredential cred : creds) {
            String tpCode = cred.getCredential().getAssertion().getCode();
            if (required.contains(tpCode)) matched.add(cred);
        }
        return matched;
    }


    /**
     * Checks only that the handle exists and has not expired, not its purpose; unlike
     * isTokenValidForPurpose, an unknown handle returns false instead of throwing.
     */
    private boolean isTokenUnexpired(String tokenValue) throws WalletException {
        // Wallet Token 정보
        WalletTokenTempInfoEntity walletTokenTempInfoEntity = walletStorage.getWalletTokenTempInfo(tokenValue);
        if (walletTokenTempInfoEntity == null) {
            return false;
        } else {
            try {
                // before is strict, so a token whose expiry equals the current time still counts
                // as valid.
                if (TimeUtil.parseDate(walletTokenTempInfoEntity.expiresIn).before(TimeUtil.parseDate(TimeUtil.currentTimestamp()))) {
                    return false;
                } else {
                    return true;
                }
            } catch (ParseException e) {
                throw new WalletException(e.getMessage());
            }
        }
    }


    /**
     * Wallet Api 사용 라이센스를 체크한다.
     * - Wallet Api 사용 시 라이센스가 해당 앱에서 적용이 되어 있지 않은 경우, 예외처리한다.
     * @param context 현재 앱의 context
     * @throws WalletException 라이센스 확인에 실패한 경우
     */
    public static void checkIsValidLicense(Context context) throws WalletException {
        try {
            OmniOneLicenseChcker.check(context);
        } catch (IWException e) {
            // The license checker's IWException is rethrown as WalletException with the same
            // message.
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * 접두사 뒤의 번호를 다음 번호로 올리며, 최댓값이면 처음 번호로 되돌린다.
     */
    private int incrementSuffix(String s, String walletCount) {
        // With a three-character prefix, abc4 gives 5; a number equal to WalletConstants.maxSuffix
        // wraps to WalletConstants.firstSuffix, so generations cycle instead of growing.
        int n = Integer.parseInt(walletCount.substring(s.length()));
        if (n == WalletConstants.maxSuffix.intValue()) {
            return WalletConstants.firstSuffix;
        } else {
            n = n + 1;
            return n;
        }
    }


    /**
     * credential의 발급자 서명을 검증한 뒤 저장
     */
    private VcSummary addVerifiedCredential(byte[] vc) throws IWException, WalletException {
        // Parsing comes first because the issuer DID needed for verification is read from the VC
        // itself.
        VcSummary summary = parseVcSummary(vc);

        // A VC that fails verification is not added to the key manager.
        if (!verifyCredentialWithDid(vc, summary.issuerDid)) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        keyManager.addCredential(vc);

        return summary;
    }


    /**
     * Master Secret 상태를 조회
     */
    private String getMasterSecretStatus() throws WalletException {
        // Checks one fixed master secret name and returns one of two fixed names depending on
        // whether it exists.
        try {
            boolean exists = keyManager.isExistMasterSecret(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            return exists ? UserPrivacyInfo.unscramble("") :  FaceRegisterTempTokenInfoEntity.xorDecode("");
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getErrorMsg());
        }
    }


    /**
     * JSON 객체에서 지정된 키의 문자열 값을 읽는다
     */
    private String readStringValueForKey(JsonScanner sc) {
        // Same scan as readJsonFieldValue but matching defaultBytes2; returns null when the nested
        // object lacks that key.
        sc.expect((byte) '{');
        String resultValue = null;

        while (true) {
            if (sc.consumeIf((byte) '}')) break;

            if (sc.keyEquals(defaultBytes2)) {
                sc.expect((byte) ':');
                resultValue = sc.readStringAscii();
            } else {
                sc.skipKey();
                sc.expect((byte) ':');
                sc.skipValue();
            }
            sc.consumeIf((byte) ',');
        }
        return resultValue;
    }


    /**
     * A new wallet id is made only when no DID exists and no wallet token is stored: the given
     * prefix plus 25 random characters. Otherwise the stored id is returned, so repeated temp
     * tokens for one wallet share it.
     */
    private String getOrCreateWalletId(String walletKeyID) throws WalletException {
        if (getWalletState() == WalletState.WALLET_NOT_EXIST && walletStorage.countWalletTokens() == 0) {
            String suffix = generateRandomId();
            return walletKeyID + suffix;
        } else {
            return walletStorage.getWalletId();
        }
    }


    /**
     * ZKP credential을 검증하고 저장
     */
    private String verifyAndStoreZkpCredential(byte[] zkAuthVc) throws WalletException {
        // Reads the definition id from the credential, fetches that definition from the
        // blockchain, and stores the credential under the cached master secret with the blinding
        // data and nonce of the last credential request.
        try {
            String credDefId = keyManager.readZkpCredDefId(zkAuthVc);
            CredentialDefinition credDef = bcServerConfig.getZkpCredentialDefinition(credDefId);

            ZkpSecureProverClient zkpSecureProverClient = new ZkpSecureProverClient();
            return zkpSecureProverClient.verifyAndStoreCredential(
                    keyManager,
                    getSessionKey(),
                    this.masterSecretBlinding,
                    null,
                    credDef.getValue().getPrimary(),
                    null,
                    null,
                    zkAuthVc,
                    this.credentialNonce);
        } catch (IWCommonException | ZkpException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * An empty allow list keeps all credentials; otherwise only those whose issuer id is listed.
     */
    private List<IWSecureCredential> filterByAllowedIssuers(List<IWSecureCredential> creds, Filter filter) {
        List<IWSecureCredential> result = new ArrayList<>();
        if (!filter.getAllowIssuerList().isEmpty()) {
            for (IWSecureCredential cred : creds) {
                if (filter.getAllowIssuerList().contains(cred.getCredential().getIssuer().getId())) {
                    result.add(cred);
                }
            }
        } else {
            result.addAll(creds);
        }
        return result;
    }


    /**
     * 인자의 keyTag와 일치하는 키의 값을 안드로이드 keystore로부터 획득
     * @param keyTag 키의 Key Tag
     * @return 대칭키를 반환
     * @throws WalletException keystore 접근에 실패한 경우
     */
    private SecretKey getSecretKeyFromKeyStore(String keyTag) throws WalletException {
        try {
            KeyStore keyStore = KeyStore.getInstance(UserPrivacyInfo.unscramble(""));
            keyStore.load(null);
            // A missing alias gives null, which isValidBioInfo treats as invalid bio info.
            return (SecretKey) keyStore.getKey(keyTag, null);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException | IOException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * 인자의 keyTag와 일치하는 키의 값을 안드로이드 키 저장소인 keystore 에서 삭제하는 로직 수행
     * @param keyTag 삭제를 원하는 키 태그
     * @throws WalletException 예외 처리
     */
    private void deleteKeyStoreEntry(String keyTag) throws WalletException {
        try {
            KeyStore keyStore = KeyStore.getInstance(UserPrivacyInfo.unscramble(""));
            keyStore.load(null);
            // The renew methods call generateSecretKey right after this, so the alias is recreated
            // with fresh invalidation settings.
            keyStore.deleteEntry(keyTag);
        } catch (KeyStoreException | NoSuchAlgorithmException | IOException | CertificateException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * 현재 설치한 앱에 설정된 DID에 대한 존재 유무를 반환한다.
     * @return did의 존재여부
     * @throws WalletException DID 관리자가 없는 경우
     */
    private boolean isDidExist() throws WalletException {
        // Guards against use before initialize created the DID manager.
        if (this.didManager == null) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));

        return this.didManager.isExistDID();
    }


    /**
     * Checks the server's access token against the stored face access temp token (nonce, creation
     * time, hSelfi) and the stored face register token hash; any null field fails.
     */
    private boolean matchesAccessToken(String accessToken) throws WalletException {
        FaceAccessTempTokenInfo faceAccessTempTokenInfo = walletStorage.getFaceAccessTempTokenInfo();
        String nonce = faceAccessTempTokenInfo.getNonce();
        String createdTime = faceAccessTempTokenInfo.getCreatedTime();
        String hSelfi = faceAccessTempTokenInfo.getHSelfi();
        FaceRegisterTokenInfo faceRegisterTokenInfo = walletStorage.getFaceRegisterTokenInfo();
        AccessTokenInfo accessTokenObj = new AccessTokenInfo().fromJson(accessToken);

        return accessTokenObj.getNonce() != null && accessTokenObj.getNonce().equals(nonce)
                && accessTokenObj.getCreatedTime() != null && accessTokenObj.getCreatedTime().equals(createdTime)
                && accessTokenObj.getHSelfi() != null && accessTokenObj.getHSelfi().equals(hSelfi)
                && accessTokenObj.gethFaceRegisterToken() != null
                && accessTokenObj.gethFaceRegisterToken().equals(faceRegisterTokenInfo.hFaceRegisterToken);
    }


    // wallet token 만료 여부 확인
    // purpose가 tokenEntity의 purpose 리스트와 매칭되는지 확인한다.
    private boolean isTokenValidForPurpose(String walletToken, List<WalletPurpose> purposes) throws WalletException {
        // An unknown handle throws here rather than returning false.
        WalletTokenTempInfoEntity walletTokenTempInfoEntity = walletStorage.getWalletTokenTempInfo(walletToken);
        if (walletTokenTempInfoEntity == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        // purpose에 대한 리스트를 조회하여, 그중에 하나라도 매칭되는 경우가 있다면 허용하는 인터페이스로 돌아가기 위하여, 리스트를 포함하였다.
        boolean containPurpose = false;
        for (WalletPurpose walletPurpose : purposes) {
            // Purposes are compared by numeric value and the first match ends the search; for
            // VERIFY_VP and UPDATE_DID, a record stored for UPDATE_DID matches on the second.
            if (walletTokenTempInfoEntity.purpose == walletPurpose.getValue()) {
                containPurpose = true;
                break;
            }
        }

        if (containPurpose) {
            try {
                // Not expired means the expiry is not strictly before now, so equal times pass.
                return !TimeUtil.parseDate(walletTokenTempInfoEntity.expiresIn).before(TimeUtil.parseDate(TimeUtil.currentTimestamp()));
            } catch (ParseException e) {
                throw new WalletException(e.getMessage());
            }
        } else {
            return false;
        }
    }


    /**
     * Verifies the wallet token signature with the verification keys of the CA DID document; it
     * returns true or throws, never false.
     */
    private boolean verifyWalletToken(String issuerDid, WalletToken walletToken) throws WalletException {
        // Wallet Token (자체구성)서명 검증
        try {
            DIDs issuerDidDoc = getDidDoc(issuerDid);
            if (issuerDidDoc == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            List<IWDidKeyInfo> dtoList = DIDManagerV2.getVerificationKeyInfo(issuerDidDoc);
            if (dtoList.isEmpty()) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }

            byte[] signature = decode(walletToken.getSignedWalletToken(), EncodingType.ENCODING_BASE64);
            StringBuilder original  = new StringBuilder();
            // The signed message is the temp token string followed directly by the CI hash string,
            // UTF-8 encoded.
            byte[] message = original.insert(0, walletToken.getTempToken())
                    .append(walletToken.getSha256Ci())
                    .toString().getBytes(StandardCharsets.UTF_8);

            // Keys are tried in order; the first that verifies ends the loop, and only the last
            // key's failure is rethrown.
            for (int i = 0; i < dtoList.size(); i++) {
                byte[] publicKey = decode(dtoList.get(i).getPublicKeyBase58(), EncodingType.ENCODING_BASE58);
                try {
                    verify(signature, message, publicKey);
                    break;
                } catch (WalletException e) {
                    if (i == dtoList.size() - 1) {
                        throw new WalletException(e.getMessage());
                    }
                }
            }

            return true;
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }


    // Credential 서명 검증
    private boolean verifyCredentialWithDid(byte[] vc, String issuerDid) throws WalletException {
        // Resolves the issuer DID and lets the key manager check the VC's signature against that
        // document; a missing document throws.
        try {
            DIDs issuerDidDocJson = getDidDoc(issuerDid);
            if (issuerDidDocJson == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            return this.keyManager.verifyCredential(vc, issuerDidDocJson.toJson());
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * ASN.1 SEQUENCE tag that toDerSignature puts in front of the r and s integers.
     */
    private static final int DER_SEQUENCE_TAG = 0x30;


    /**
     * QR step of issuance, run after startVc and before issueVcForQr. The did argument is checked
     * as an ISSUE_VC handle; url is Base64url JSON whose open token is ECIES-encrypted with a new
     * SECP256R1 key pair and sent with the pair's public key, and the offer in the response is
     * stored under the VC type set by startVc.
     */
    public QrAuthResult authenticateQr(String nonce, String qrVcMeta, String did, String url) throws WalletException {
        if(isTokenValidForPurpose(did, List.of(WalletPurpose.ISSUE_VC))) {
            byte[] dataBytes = decode(url, EncodingType.ENCODING_BASE64_URL);
            String qrCodeData = new String(dataBytes, StandardCharsets.UTF_8);
            String txId;
            String cmd;
            try {
                // The new pair replaces the field; issueVcForQr later uses its private key as the
                // identifier for decrypting the issued VCs.
                keyPair = generateKeyPair(AlgorithmType.SECP256R1);

                JSONObject qrObj = new JSONObject(qrCodeData);
                String openToken = String.valueOf(qrObj.get(FaceRegisterTempTokenInfoEntity.xorDecode("")));

                // The nonce bytes, the issuer reference from startVc and the Base58 private key
                // fill the same argument slots as in the decrypt calls, with AES-256.
                byte[] kWAES = keyManager.getECIESEncryptBytes(nonce.getBytes(StandardCharsets.UTF_8), eciesKeyRef, Base58.encode(keyPair.getPrivateKey()), openToken.getBytes(StandardCharsets.UTF_8), AESType.AES256, 1);
                // The encrypted token travels hex encoded, and the original url value is passed
                // along as well.
                ResponseAuthQr result = issuerApiClient.requestAuthQr(UserPrivacyInfo.unscramble(""), nonce, qrVcMeta, Base58.encode(keyPair.getPublicKey()), encode(kWAES, EncodingType.ENCODING_HEXA_DECIMAL), url);
                String credentialOffer = result.getCredentialOffer();
                JSONObject parsedJsonObject = new JSONObject(credentialOffer);
                JSONObject dataObject = parsedJsonObject.getJSONObject(FaceRegisterTempTokenInfoEntity.xorDecode(""));

                String extractedCredentialOffer = dataObject.toString();
                // Only the nested data object of the offer is stored; issueVcForQr reads it back
                // as the offer JSON.
                walletStorage.insertCredentialOffer(vcTypeCode.getValue(), extractedCredentialOffer);
                cmd = result.getCmd();
                txId = result.getTxId();
            } catch (JSONException | IWException e) {

                throw new WalletException(e.getMessage());
            }

            return new QrAuthResult(cmd, txId);

        }
        else
        {
            // An expired or mismatched handle fails before any key pair is made or the issuer is
            // contacted.
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
    }


    /**
     * Same construction as hashOfHashes: SHA-512 over the two joined SHA-512 hashes.
     */
    private byte[] hashTwoParts(String part1, String part2) throws WalletException {
        byte[] hash1 = hash(part1.getBytes(), HashType.SHA512);
        byte[] hash2 = hash(part2.getBytes(), HashType.SHA512);

        if (hash1 == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (hash2 == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        byte[] combined = new byte[hash1.length + hash2.length];
        System.arraycopy(hash1, 0, combined, 0, hash1.length);
        System.arraycopy(hash2, 0, combined, hash1.length, hash2.length);

        return hash(combined, HashType.SHA512);
    }


    // Converts a 65-byte signature (header byte, r, s) into a DER sequence of two integers
    private byte[] toDerSignature(byte[] compactSig) throws IOException {
        // Skips the first byte of the 65-byte input; r and s are the next two 32-byte runs, and a
        // shorter input makes arraycopy throw.
        byte[] signature = Arrays.copyOfRange(compactSig, 1, compactSig.length);

        byte[] rBytes = new byte[32];
        byte[] sBytes = new byte[32];
        System.arraycopy(signature, 0, rBytes, 0, 32);
        System.arraycopy(signature, 32, sBytes, 0, 32);

        byte[] rEncoded = encodeDerInteger(rBytes);
        byte[] sEncoded = encodeDerInteger(sBytes);

        ByteArrayOutputStream combined = new ByteArrayOutputStream();
        combined.write(DER_SEQUENCE_TAG);
        // Short-form length: two integers of at most 35 bytes each stay under 128.
        combined.write(rEncoded.length + sEncoded.length);
        combined.write(rEncoded);
        combined.write(sEncoded);

        return combined.toByteArray();
    }


    /**
     * Face login: decrypts the server's envelope with the temp private key from
     * createFaceAccessTempToken, checks the access token against stored records and the signer's
     * DID keys, signs with the face key using the hashed face password, and caches the result
     * under a session token it returns.
     */
    public String authenticateFaceAccessToken(String walletTempTokenJwt, String rawData) throws WalletException {
        List<WalletPurpose> acceptedPurposes = List.of(WalletPurpose.VERIFY_VP, WalletPurpose.UPDATE_DID);
        // The handle must be live for VERIFY_VP or UPDATE_DID.
        if (!isTokenValidForPurpose(walletTempTokenJwt, acceptedPurposes)) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        FaceAccessTempTokenInfo accessInfo = walletStorage.getFaceAccessTempTokenInfo();

        byte[] aesKey = null;
        byte[] plainData;
        try {
            // Decrypt the stored temporary private key with the keystore
            byte[] packedKey = decode(accessInfo.getTempPrivKey(), EncodingType.ENCODING_BASE58);
            // The stored temp private key is Base58 text of keystore-encrypted bytes; decrypting
            // it gives the PKCS#8 key decryptEnvelope expects.
            aesKey = keyManager.aesDecryptWithKeystore(packedKey);

            byte[] decodedData = decode(rawData, EncodingType.ENCODING_BASE64);
            plainData = decryptEnvelope(decodedData, aesKey);
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        } finally {
            // The private key bytes are zeroed even when decoding or decryption fails.
            if (aesKey != null) {
                Arrays.fill(aesKey, (byte) 0);
            }
        }

        // The plaintext is two Base64 parts split on a fixed separator: the access token JSON and
        // its signature.
        String[] parts = new String(plainData, StandardCharsets.UTF_8).split(UserPrivacyInfo.unscramble(""));
        String accessTokenJson = new String(decode(parts[0], EncodingType.ENCODING_BASE64), StandardCharsets.UTF_8);
        byte[] signature = decode(parts[1], EncodingType.ENCODING_BASE64);

        // The token must match the nonce, time and hSelfi stored for this attempt and the stored
        // face register token hash.
        if (!matchesAccessToken(accessTokenJson)) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        AccessTokenInfo tokenInfo = new AccessTokenInfo();
        tokenInfo = tokenInfo.fromJson(accessTokenJson);

        DIDs didDoc = getDidDoc(tokenInfo.getDid());
        if (didDoc == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        // The signer is the DID named in the token; any one of its verification keys may verify
        // the signature.
        List<IWDidKeyInfo> keyList = getVerificationKeyInfo(didDoc);
        if (keyList.isEmpty()) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        byte[] accessTokenBytes = accessTokenJson.getBytes();
        for (int i = 0; i < keyList.size(); i++) {
            try {
                verify(signature, accessTokenBytes, decode(keyList.get(i).getPublicKeyBase58(), EncodingType.ENCODING_BASE58));
                break;
            } catch (WalletException e) {
                if (i == keyList.size() - 1) {
                    throw new WalletException(e.getMessage());
                }
            }
        }

        // The face key alias must exist, i.e. a face generation must be stored.
        String keyAlias = buildGenerationTags().get(2);
        if (keyAlias == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        try {
            byte[] transactionId = generateRandomBytes();

            byte[] facePasswordBytes = tokenInfo.getFacePassword().getBytes(StandardCharsets.UTF_8);
            // The key password is the Base64 SHA-256 of the face password, the same derivation
            // used for PIN passwords.
            byte[] hashedPassword = encode(hash(facePasswordBytes, HashType.SHA256), EncodingType.ENCODING_BASE64).getBytes(StandardCharsets.UTF_8);
            // A failure to sign the random transaction id with the face key and this password
            // aborts the login before any session token is made.
            keyManager.signWithOption(keyAlias, hashedPassword, transactionId);

            // The session token is the Base64 SHA-512 construction over both raw parts of the
            // plaintext.
            String sessionToken = encode(hashTwoParts(parts[0], parts[1]), EncodingType.ENCODING_BASE64);

            AuthSessionCache.getInstance().store(StorageKeys.faceAccessKey, sessionToken, 120000L);
            // The hashed password is cached encrypted under the session token for later lookups.
            AuthSessionCache.getInstance().storeEncrypted(StorageKeys.faceAccessKey, sessionToken, hashedPassword);

            Arrays.fill(facePasswordBytes, (byte) 0);
            Arrays.fill(hashedPassword, (byte) 0);
            // The face password is blanked in the token before the token is re-serialized into the
            // cache.
            tokenInfo.setFacePassword("");

            String json = new Gson().toJson(tokenInfo);
            String updatedData = encode(json.getBytes(StandardCharsets.UTF_8), EncodingType.ENCODING_BASE64);
            AuthSessionCache.getInstance().updateValue(StorageKeys.faceAccessKey, sessionToken, updatedData);

            return sessionToken;
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * Authenticate PIN entered by user.
     * Signs a fresh nonce with the PIN-protected key using the PIN hash.
     * On success, caches the PIN hash under a session token.
     *
     * @param pin PIN bytes entered by user
     * @return Session identifier for the cached PIN
     * @throws WalletException if PIN is invalid
     */
    public String authenticatePin(byte[] pin) throws WalletException {
        if (pin == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }

        try {
            // Index 0 of the generation tags is the PIN key alias; it is null before a PIN
            // generation is stored.
            String keyAlias = buildGenerationTags().get(0);
            // The key password is the Base64 of SHA-256 over the PIN, 44 characters for the
            // 32-byte hash.
            String pinHash = encode(hash(pin, HashType.SHA256), EncodingType.ENCODING_BASE64);

            if(pinHash == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }

            byte[] pinBytes = pinHash.getBytes();

            // Fresh nonce to sign with the PIN-protected key
            GDPCryptoHelperClient signNonceGenTool = new GDPCryptoHelperClient();
            byte[] nonce = signNonceGenTool.generateNonce();

            if (keyAlias == null || pinBytes == null || nonce == null) {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }

            try {
                // Any signing failure, including a wrong PIN, is reported as code 21012.
                keyManager.signWithOption(keyAlias, pinBytes, nonce);
            } catch (IWException e) {
                throw new WalletException(21012, FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }

            // Generate session token
            String authToken = keyAlias + UserPrivacyInfo.unscramble("") + keyManager.getExpiredDate(keyAlias) + FaceRegisterTempTokenInfoEntity.xorDecode("") + HexUtils.toHex(nonce);
            // The session token is the hex SHA-256 of alias, key expiry and hex nonce joined by
            // fixed separators, so it has 64 characters.
            byte[] hashAuthToken = hash(authToken.getBytes(), HashType.SHA256);
            String sessionToken = HexUtils.toHex(hashAuthToken);

            AuthSessionCache.getInstance().store(StorageKeys.pinAuthKey, sessionToken, 120000L);
            // The PIN hash is cached encrypted under this token; changePin reads it back with
            // getDecrypted.
            AuthSessionCache.getInstance().storeEncrypted(StorageKeys.pinAuthKey, sessionToken, pinBytes);

            // Zero out the cleartext PIN and its hash
            Arrays.fill(pin, (byte) 0);
            // Both the caller's PIN array and the hash bytes are cleared after a successful sign.
            Arrays.fill(pinBytes, (byte) 0);

            return sessionToken;

        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        }
    }


    /**
     * Changes the PIN key password from the hash cached by authenticatePin to the hash of the new
     * PIN; the caller must authenticate first and pass the returned session token.
     */
    public void changePin(String authToken, byte[] pin) throws WalletException {
        if (authToken == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }
        if (pin == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        // The old hash comes only from the cache, so an absent or empty entry asks for PIN
        // authentication.
        byte[] oldPinhash = AuthSessionCache.getInstance().getDecrypted(StorageKeys.pinAuthKey, authToken);

        if(encode(hash(pin, HashType.SHA256), EncodingType.ENCODING_BASE64) == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        // Hash the new PIN
        byte[] newHashPin = encode(hash(pin, HashType.SHA256), EncodingType.ENCODING_BASE64).getBytes();

        if (oldPinhash == null || oldPinhash.length == 0) {

            throw new WalletException(WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_PIN);
        }

        CompletableFuture<Void> future = new CompletableFuture<>();

        String keyAlias = buildGenerationTags().get(0);
        if (keyAlias == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        if (newHashPin == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        // The change runs with a callback that receives the future; join below waits for it and
        // unwraps the error.
        keyManager.changePasswordV2(keyAlias, oldPinhash, newHashPin, new PasswordChangeCallback(this, future));

        // Zero out the PIN arrays
        Arrays.fill(oldPinhash, (byte) 0);
        Arrays.fill(newHashPin, (byte) 0);
        Arrays.fill(pin, (byte) 0);

        try {
            // join blocks the calling thread until the future completes.
            future.join();
        } catch (CompletionException e) {
            // A WalletException from the callback keeps its code; anything else is reported as
            // unknown.
            if (e.getCause() instanceof WalletException) {
                WalletException cause = (WalletException) e.getCause();
                throw new WalletException(cause.getCode(), cause.getMessage());
            }
            throw new WalletException(WalletErrorCode.ERR_CODE_UNKNOWN, e.getMessage());
        }
    }


    /**
     * First half of face access: a 64-character hex nonce, the current time and a new RSA-2048
     * pair; the private key is stored keystore-encrypted with the endpoint, and the public key
     * goes to the caller for the server. authenticateFaceAccessToken later decrypts the server's
     * answer with that private key.
     */
    public FaceAccessTempToken createFaceAccessTempToken(String walletTempTokenJwt, String endPointUrl) throws WalletException {
        List<WalletPurpose> acceptedPurposes = List.of(WalletPurpose.VERIFY_VP, WalletPurpose.UPDATE_DID);
        if (!isTokenValidForPurpose(walletTempTokenJwt, acceptedPurposes)) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        if (endPointUrl == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }

        String timeStr = TimeUtil.currentTimestamp();

        String nonce;
        try {
            nonce = HexUtils.toHex(generateRandomBytes());
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        }

        // Generate an RSA-2048 key pair and store the private key encrypted with the keystore
        KeyPair keyPair = generateKeyPair(AlgorithmType.RSA2048);
        String tempPubKey = encode(keyPair.getPublicKey(), EncodingType.ENCODING_BASE58);
        String tempPrivKeyEncrypt;
        try {
            tempPrivKeyEncrypt = encode(keyManager.aesEncryptWithKeystore(keyPair.getPrivateKey()), EncodingType.ENCODING_BASE58);
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getMessage());
        } finally {
            if (keyPair.getPrivateKey() != null) {
                java.util.Arrays.fill(keyPair.getPrivateKey(), (byte) 0);
            }
        }

        String walletId = this.walletStorage.getWalletId();

        // Stored through replaceFaceAccessTempTokenInfo; authenticateFaceAccessToken and
        // matchesAccessToken read this record back.
        walletStorage.replaceFaceAccessTempTokenInfo(timeStr, nonce, tempPrivKeyEncrypt, walletId, endPointUrl);

        return new FaceAccessTempToken(timeStr, nonce, tempPubKey, walletId);
    }


    /**
     * Face registration counterpart, allowed only for an ISSUE_VC handle; it stores nonce, time,
     * endpoint and keystore-encrypted RSA private key, which issueFaceRegisterTokenHandle and
     * verifyRegisterToken read back.
     */
    public FaceRegisterTempToken createFaceRegisterTempToken(String walletTempTokenJwt, String endPointUrl) throws WalletException {
        List<WalletPurpose> acceptedPurposes = List.of(WalletPurpose.ISSUE_VC);
        if (!isTokenValidForPurpose(walletTempTokenJwt, acceptedPurposes)) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        if (endPointUrl == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        KeyPair keyPair = null;
        try {
            byte[] nonce = generateRandomBytes();
            String timeStr = TimeUtil.currentTimestamp();
            // Generate an RSA-2048 key pair and store the private key encrypted with the keystore
            keyPair = generateKeyPair(AlgorithmType.RSA2048);
            String tempPrivKeyEncrypt = encode(keyManager.aesEncryptWithKeystore(keyPair.getPrivateKey()), EncodingType.ENCODING_BASE58);

            walletStorage.replaceFaceRegisterTempTokenInfo(HexUtils.toHex(nonce), timeStr, endPointUrl, tempPrivKeyEncrypt);

            String walletId = walletStorage.getWalletId();

            return new FaceRegisterTempToken(HexUtils.toHex(nonce), timeStr, walletId, encode(keyPair.getPublicKey(), EncodingType.ENCODING_BASE58));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        } finally {
            if (keyPair != null && keyPair.getPrivateKey() != null) {
                Arrays.fill(keyPair.getPrivateKey(), (byte) 0);
            }
        }
    }


    /**
     * Starts the wallet token flow: records a temp token with purpose, expiry, nonce, user id and
     * wallet id and returns it as JSON for the server to sign; issueWalletHandle later requires
     * the signed token to match this record field by field.
     */
    public String createWalletTempToken(WalletPurpose walletPurpose, String userId, String phoneNumber) throws WalletException {
        // Validate wallet purpose
        WalletPurpose.from(walletPurpose.getValue())
                .orElseThrow(() -> new WalletException(UserPrivacyInfo.unscramble("")));

        if (userId == null) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        // The phone number must be exactly 11 characters, because the wallet auth number is later
        // cut as the first 11 characters of the wallet id.
        if (phoneNumber == null || phoneNumber.length() != 11) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        String walletId = getOrCreateWalletId(phoneNumber);

        // Expiry comes from TimeUtil.formatDateTime with argument 5.
        String expiresIn = TimeUtil.formatDateTime(5);

        String nonce;
        try {
            // A 32-byte random nonce, hex encoded to 64 characters.
            nonce = HexUtils.toHex(generateRandomBytes());
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }

        // Create temp token data object
        TempToken tempTokenData = new TempToken(walletPurpose.getValue(), expiresIn, nonce, userId, walletId);

        // Store in database
        WalletTempTokenEntity tokenEntity = new WalletTempTokenEntity();
        tokenEntity.walletId = walletId;
        tokenEntity.userId = userId;
        tokenEntity.expiresIn = expiresIn;
        tokenEntity.nonce = nonce;
        tokenEntity.purpose = walletPurpose.getValue();

        // The stored entity and the returned JSON hold the same values.
        walletStorage.insertTempToken(tokenEntity);

        return tempTokenData.toJson();
    }


    /**
     * Hex, Base64url, Base64 and Base58 are supported; any other type returns null instead of
     * throwing.
     */
    public byte[] decode(String source, EncodingType type) {
        return switch (type) {
            case ENCODING_HEXA_DECIMAL -> HexUtils.toBytes(source);
            case ENCODING_BASE64_URL -> Base64.getUrlDecoder().decode(source);
            case ENCODING_BASE64 -> Base64.getDecoder().decode(source);
            case ENCODING_BASE58 -> Base58.decode(source);
            default -> null;
        };
    }

    private static final byte[] CONSTANT_BYTES = UserPrivacyInfo.decodeString("").getBytes(WalletApi.asciiCharset);


    public byte[] decryptWithAes(byte[] encData, byte[] key, byte[] iv) throws WalletException {
        // Null arguments are rejected with distinct messages before the helper runs.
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
            // ECIES decrypt with AES-256: the sk bytes first, then the Base58 forms of eph_pk and
            // pk, in the same slots decryptVcSummary uses.
            return this.keyManager.getECIESDecryptBytes(sk, Base58.encode(eph_pk), Base58.encode(pk), encData, AESType.AES256, 1);
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }


    /**
     * Removes one identity VC: its stored row, its capacity rows, its credentials by a tag built
     * from the id, and its ZKP credential if one was recorded. Returns how many identity VCs
     * remain, so 3 before the call gives 2.
     */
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
            // Rows are removed before the key manager calls, so a failing credential removal
            // leaves the rows already gone.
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


    /**
     * Captures the wallet info first when a DID exists, since it cannot be read after the tables
     * and files are cleared; returns null when there was no wallet.
     */
    public WalletInfo deleteWallet() throws WalletException {
        WalletInfo res = null;
        if (getWalletState() != WalletState.WALLET_NOT_EXIST) {
            res = getWalletInfo();
        }
        this.walletStorage.clearAllTables2();
        this.keyManager.deleteWalletFile();
        this.didManager.deleteDIDFile();
        // Referents and the cached master secret name are dropped with the wallet data.
        clearReferent();
        this.cachedSessionKey = null;
        return res;
    }


    /**
     * No wallet counts as success; a different wallet id leaves the wallet untouched and returns
     * false.
     */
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


    /**
     * Mirrors decode; unhandled types give null.
     */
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


    /**
     * RSA2048 returns the Java encodings, X.509 for the public and PKCS#8 for the private key,
     * which getEnvelopeData reads back; SECP256R1 returns the raw bytes of the EOS key classes.
     */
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
                // Other types fail with the type named in the message.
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
        // Returns the first node's URL; an empty node list throws IndexOutOfBoundsException.
        return ((NodeConfig) this.bcServerConfig.getNodes().get(0)).url;
    }


    public DIDs getDidDoc(String did) throws WalletException {
        // Callers check for a null document themselves.
        return this.bcServerConfig.getDIDs(did);
    }


    /**
     * Opens an envelope: the PKCS#8 private key decodes it with OAEP SHA-256, and the recovered
     * seed becomes a 256-bit symmetric key whose key and IV are returned with the encrypted data.
     */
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
                // The seed is zeroed in finally once the key and IV are derived, on failure too.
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


    /**
     * Pairs the current time with the stored key expiry; missing info or expiry throws.
     */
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


    /**
     * Assembles a VC's detail from the secure credentials: the main credential has id and parent
     * id equal to vcId, and its children split into one privacy credential, chosen by a fixed
     * privacy type, and qualification credentials. Privacy values prefer the privacy credential's
     * values over the parent's.
     */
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
                    // An empty store means no VC yet; a store without the main credential reports
                    // no matching VC.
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
                                    // If several children carry the type, the last one seen wins.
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
                            // On success the credentials are wiped and the tracking list cleared,
                            // but the values stay because the returned detail holds them.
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
                // On any failure the secure credentials are wiped and every value handed out is
                // zeroed before rethrowing.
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
        // Any live handle is enough here, whatever its purpose.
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


    public WalletState getWalletState() throws WalletException {
        // No DID means no wallet; a DID with zero credentials is a wallet without VCs.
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
        // Unhandled types return null, which callers check before using the result.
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
        // A bio key counts as registered only if its generation is stored, the key exists, and its
        // expiry equals the stored wallet expiry.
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
        // Only the stored face generation is checked, not the key itself.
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
        // Bio info is valid when the bio key is registered and the keystore secret key exists and
        // can still initialize a cipher.
        String bioKeyKeyId = buildGenerationTags().get(1);
        if (bioKeyKeyId == null) {
            // A missing bio generation throws code 21026 rather than returning false.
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
            // After a new biometric enrollment the key is invalidated and init throws
            // KeyPermanentlyInvalidatedException.
            encCipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (KeyPermanentlyInvalidatedException e) {
            // That exception is a subclass of InvalidKeyException and is caught first, so
            // invalidation returns false while other key errors throw.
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
        // Issues a new address VC in place of the old one: proves the device key with bio or PIN,
        // builds a ZKP credential request from the stored offer, decrypts both issued VCs with the
        // wallet's RSA keys, stores them, and after a successful completion updates the identity
        // row and removes the replaced credentials.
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
        // The purpose token must be a live UPDATE_ADDRESS handle.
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

        // A null passcode selects the bio key, which needs valid bio info; otherwise the passcode
        // is the cache key for the PIN password.
        if(passcode == null) {
            if (isValidBioInfo()) {
                String bioKeyKeyId = aliases.get(1);
                try {
                    // The hex-decoded device public key serves as the key object's nonce.
                    keyObject = buildKeyObject(bioKeyKeyId, null, HexUtils.toBytes(devicePublicKey), iat);
                } catch (IWException e) {
                    throw new WalletException(e.getErrorCode(), e.getErrorMsg());
                }
            } else {
                throw new WalletException(UserPrivacyInfo.unscramble(""));
            }
        } else {
            // The passcode is not the PIN itself; it looks up the cached password under the
            // passcode slot.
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
            // The cached password bytes are zeroed once the key object has copied them into a
            // String.
            Arrays.fill(PASSCODE, (byte)0);
        }

        keyObjectList.add(keyObject);
        // The DID assertion signed with that single key goes to the issuer as proof.
        String didAuth = this.makeDidAssertion(keyObjectList);

        try {
            // The offer stored for this VC type must exist.
            String credentialOfferJson = walletStorage.getCredentialOffer(vcType.getValue());
            if (credentialOfferJson == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            CredentialOffer credentialOffer = new Gson().fromJson(credentialOfferJson, CredentialOffer.class);
            String credDefId = credentialOffer.getCredDefId();

            int wNonceInt = 80;
            CredentialDefinition credentialDefinition = bcServerConfig.getZkpCredentialDefinition(credDefId);
            // As in issueCredential, nonce, secret name and blinding data are kept in fields for
            // storeIssuedVc.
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

            // Both VCs are RSA envelopes opened by the key manager with fixed RSA key ids, AES-256
            // and OAEP SHA-256.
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

            // The existing identity VC of this type is the one being replaced; without it nothing
            // can be updated.
            identityInfo = this.walletStorage.getIdentityVcBasicInfoByType(vcType);
            if (identityInfo == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
            }
            String oldTag = String.format(UserPrivacyInfo.unscramble(""), identityInfo.vcId, identityInfo.vcId);

            // Look up the previously issued credential, if any
            try {
                // The previous credentials are found by a tag built from the old VC id; no match
                // is not an error, any other key manager error is.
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

            // The old ZKP VC id is read before the row is updated, so it can be removed
            // afterwards.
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

            // On a failed completion the newly stored credentials are removed again and the old
            // ones stay.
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

            // Only after success does the row point at the new ZKP credential and do the old
            // credentials get removed.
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
            // All decoded and decrypted VC buffers are zeroed in finally, on success or failure.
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
        // A stored encrypted CI is required before a DID can be issued; an empty one fails with
        // code 20106.
        if (userPrivacyInfo.encCi.isEmpty()) throw new WalletException(20106, UserPrivacyInfo.unscramble(""));

        // user identification 유효성 검사
        if (userIdentification == null || !userIdentification.isValid()) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        String hWalletToken = userIdentification.getHWalletToken();
        String hAuthToken = userIdentification.getHAuthToken();
        // The key password is the Base64 SHA-256 of the given password, like the PIN hash in
        // authenticatePin.
        String pwd = encode(hash(userIdentification.getPwd(), HashType.SHA256), EncodingType.ENCODING_BASE64);
        if (pwd == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }
        byte[] pwdChar = pwd.getBytes();
        String txId = userIdentification.getTxId();
        // Keeps the bio choice in a field for the key, DID and storage steps below.
        ready = userIdentification.isUseBio();

        // 5. WalletToken 유효성 검사
        if (!isTokenValidForPurpose(hWalletToken, List.of(WalletPurpose.ISSUE_DID))) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        // 키 별칭 설정
        String knowledgeKeyAlias = UserPrivacyInfo.unscramble("") + WalletConstants.oneValue;
        // Every alias ends in generation WalletConstants.oneValue, so the first DID starts all
        // generations there.
        String faceKeyAlias = FaceRegisterTempTokenInfoEntity.xorDecode("") + WalletConstants.oneValue;
        String rsaKeyAlias = UserPrivacyInfo.unscramble("");
        try {
            // Keys left from an earlier attempt are removed first so generateKeyCA can create them
            // again.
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
            // Only the password key, plus the second key when bio is used, are listed in the DID;
            // the RSA key is not.
            List<String> keyIds = ready ? List.of(knowledgeKeyAlias, faceKeyAlias) : List.of(knowledgeKeyAlias);
            // The listed keys get one shared expiry, computed by TimeUtil.formatEndOfDay with
            // argument 1576800.
            String endOfDay = TimeUtil.formatEndOfDay(1576800);
            keyManager.changeKeysExpirationDateWithKeyIds(keyIds, endOfDay);
            String requestBody = didManager.makeRequestDIDsCreateV2(methodSpecificId, keyIds, false, keyManager);

            String timestamp = TimeUtil.currentTimeString();
            List<KeyObject> keyObjects = new ArrayList<>();
            // Each listed key gets its own 32-byte salt as nonce and the shared timestamp;
            // password-protected keys carry the hashed password.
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

            // The request is signed with all key objects, and the SHA-256 of the signed request is
            // signed again with the attestation key for the issuer.
            String signedRequest = didManager.makeMultipleProofV2(requestBody, pwdChar, keyObjects, keyManager, timestamp);
            Signature signia = signUsingAttestation(hash(signedRequest.getBytes(), HashType.SHA256));

            // 9. DID 문서 발급
            issuerApiClient.issueDidDoc(FaceRegisterTempTokenInfoEntity.xorDecode(""), hAuthToken, txId, encode(signedRequest.getBytes(), EncodingType.ENCODING_BASE64), signia.getSignature());

            byte[] bytesPhone = userIdentification.getHpNo().getBytes(StandardCharsets.UTF_8);
            String encHpNumber;
            try {
                // The phone number is stored keystore-encrypted, and its plain bytes are zeroed
                // right after.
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
            // Generation one is recorded for PIN, and for bio when used; face stays at zero until
            // a face key is added.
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
        // Both encrypted inputs are required; nothing is decrypted before these checks.
        if (faceRegisterToken == null) throw new WalletException(UserPrivacyInfo.unscramble(""));

        // 유동 변수 선언
        byte[] aesKey = null;

        try {
            // 3. 임시 개인키 조회 및 복호화
            String encodedTempPrivKey = walletStorage.getFaceRegisterTempTokenInfo().getTempPrivKey();
            byte[] decodedTempPrivKey = decode(encodedTempPrivKey, EncodingType.ENCODING_BASE58);
            // The keystore-decrypted temp RSA private key from createFaceRegisterTempToken opens
            // both envelopes below.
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
                    // The signature covers the Base64 token text, not the decoded JSON.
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
                // This form carries the current and new face password as Base64 parts; each
                // becomes a Base64 SHA-256 key password for changePasswordV2.
                String currentValue = tokenParts[0];
                String newValue = tokenParts[1];
                String currentPwdHash = encode(hash(decode(currentValue, EncodingType.ENCODING_BASE64), HashType.SHA256), EncodingType.ENCODING_BASE64);
                String newPwdHash = encode(hash(decode(newValue, EncodingType.ENCODING_BASE64), HashType.SHA256), EncodingType.ENCODING_BASE64);
                String keyId = getKeyAliases().get(2);
                // Changing requires a registered face key; otherwise code 21031.
                if (!isRegisteredFaceKey() || keyId == null) {
                    throw new WalletException(21031, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                }
                CompletableFuture future = new CompletableFuture<>();
                keyManager.changePasswordV2(keyId, currentPwdHash.getBytes(), newPwdHash.getBytes(), new ChangePasswordCallback(this, future));
                try {
                    // get blocks until the future completes; an interrupt restores the thread's
                    // flag before failing.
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
                    // Without a face key, the token hash is kept keystore-encrypted in byteCache
                    // under the handle, for renewDidDocForFaceKey to use as the new key's
                    // password.
                    String tokenHash = encode(hash(decryptedTokenBytes, HashType.SHA256), EncodingType.ENCODING_BASE64);
                    byte[] encryptedTokenHash = keyManager.aesEncryptWithKeystore(tokenHash.getBytes(StandardCharsets.UTF_8));
                    byteCache.put(hashedValue, encryptedTokenHash);
                }
            }

            // 14.did Document 조회 후 키합의용 공개키 추출
            DIDs didDocument = getDidDoc(recipientDid);
            List<IWDidKeyInfo> keyAgreementKeyInfo = getKeyAgreementKeyInfo(didDocument);
            // The first key agreement key of the recipient DID encrypts the result.
            byte[] keyAgreementPublicKeyBytes = Base58.decode(keyAgreementKeyInfo.get(0).getPublicKeyBase58());

            // 15. 키합의용 공개키 객체 생성
            PublicKey keyAgreementPublicKey = KeyFactory.getInstance(UserPrivacyInfo.unscramble("")).generatePublic(new X509EncodedKeySpec(keyAgreementPublicKeyBytes));

            // 16. 토큰 암호화
            GDPCryptoHelperClient gdpCrypto = new GDPCryptoHelperClient();
            // The 64-byte handle hash is sent back in an envelope with AES-256 and OAEP SHA-256,
            // and the raw hash is returned too.
            byte[] encryptedToken = gdpCrypto.encryptEnvelopeData(keyAgreementPublicKey, concatenatedHash, AESType.AES256, RSAEncryptionPadding.OAEPPaddingSHA256);
            String encodedToken = encode(encryptedToken, EncodingType.ENCODING_BASE64);

            return new FaceRegisterTokenIssueResult(concatenatedHash, encodedToken);
        } catch (IWException | NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new WalletException(e.getMessage());
        } finally {
            // The private key bytes are zeroed on every exit.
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
        // The connect id is stored as the credential offer for the type and then passed as the
        // offer JSON itself; privateKey becomes the ECIES identifier.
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
        // Reads the offer stored for the type and the private key of the pair authenticateQr
        // created, so authenticateQr must have run on this instance first.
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
        // Both arguments are required; caEncKeyId names the CA DID whose status and keys are
        // checked.
        if (caEncKeyId == null) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));

        // 2. CA 키 검사
        verifyCaStatus(caEncKeyId);

        // 3-7. Wallet Token 검증 및 처리를 위한 과정
        // 3. WalletToken 파싱
        Gson gson = new Gson();
        WalletToken walletTokenObject = new WalletToken(walletToken);
        // The temp token inside the wallet token is Base64 JSON parsed into a TempToken.
        TempToken tempToken = gson.fromJson(new String(decode(walletTokenObject.getTempToken(), EncodingType.ENCODING_BASE64), StandardCharsets.UTF_8), TempToken.class);

        // 4. WalletToken 서명 검증
        if (!verifyWalletToken(caEncKeyId, walletTokenObject)) throw new WalletException(UserPrivacyInfo.unscramble(""));

        // 5. TempTokenDb 관련 검사 과정
        // 5.1 Temp Token DB 정보 조회 및 검증
        WalletTempTokenEntity tempTokenDb = walletStorage.getTempToken(tempToken.getPurpose(), tempToken.getWalletId());
        // The temp token stored by createWalletTempToken for this purpose and wallet must match
        // every field.
        if (!matchesTempToken(tempTokenDb, tempToken)) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));

        // 6. WalletTokenBiscInfoDb 관련 검사 및 CI검사과정
        // 6.1 WalletTokenBasicInfo 정보 조회 및 검증
        WalletTokenBasicInfoEntity walletTokenBasicInfoDb = walletStorage.getWalletTokenBasicInfo();
        // The wallet id must match the stored wallet, including its 11-character auth number
        // prefix.
        if (!matchesWalletToken(walletTokenBasicInfoDb, walletTokenObject, tempToken)) throw new WalletException(UserPrivacyInfo.unscramble(""));

        // 6.2 사전 등록 인증이 필요 없는 목적은 sha256ci 유무검증 필요 x
        if (!WalletPurpose.getOptionalPurposeListToVerifySha256CI().contains(tempTokenDb.purpose)) {
            // Purposes outside the optional list must carry a CI hash equal to the stored one:
            // 21030 for a missing hash, 21009 for a mismatch.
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
        // isTokenValidForPurpose looks this record up by the hash: expiry, nonce and purpose from
        // the temp token plus the full wallet token.
        walletTokenTempInfoDb.hWalletToken = hash;
        walletTokenTempInfoDb.expiresIn = tempToken.getExpiresIn();
        walletTokenTempInfoDb.nonce = tempToken.getNonce();
        walletTokenTempInfoDb.purpose = tempToken.getPurpose();
        walletTokenTempInfoDb.walletToken = walletToken;
        walletStorage.insertWalletTokenTempInfo(walletTokenTempInfoDb);
        // Callers pass this hash as the wallet token handle of later calls.
        return hash;
    }


    /**
     * First-time variant: allowed only while no DID exists, else 21004; it verifies the CA and the
     * wallet token like the two-argument form, then creates the wallet's basic record with the
     * keystore-encrypted secret as certificate before storing the handle.
     */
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
        // Same CI rule as above, but only presence is checked because no stored CI exists yet.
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
        // The auth number is the first 11 characters of the wallet id, its phone number prefix.
        walletTokenBasicInfoEntity.walletAuthNo = walletTempToken.walletId.substring(0, 11);
        walletTokenBasicInfoEntity.encCert = encryptedSecret;

        walletStorage.upsertWalletTokenBasicInfo(walletTokenBasicInfoEntity);

        // The handle uses the same digest as the two-argument form.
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


    /**
     * Rotates every key: creates the next PIN, face and optionally bio keys, builds a DID update
     * that adds them, deletes keys beyond the limit and revokes the current ones, proves it with
     * old and new keys, sends it, then saves the document and generations and removes the old
     * keys.
     */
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
            // Both secrets come from the cache by their session ids; a missing one fails before
            // any key changes.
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

            // The next alias is a fixed prefix plus the next generation, wrapping at the maximum;
            // a leftover key with that alias is removed first.
            String primaryKeyTag = FaceRegisterTempTokenInfoEntity.xorDecode("") + incrementSuffix(UserPrivacyInfo.unscramble(""), primaryKeyId);
            if (keyManager.isExistKey(primaryKeyTag)) {
                keyManager.removeKeyOnlyWallet(primaryKeyTag);
            }

            String biKeyTag = null;
            if (isBioEnable) {
                // Without a stored bio generation the bio key starts at
                // WalletConstants.FIRST_KEY_SUFFIX.
                biKeyTag = (biKeyId == null ? FaceRegisterTempTokenInfoEntity.xorDecode("") + WalletConstants.FIRST_KEY_SUFFIX : UserPrivacyInfo.unscramble("") + incrementSuffix(FaceRegisterTempTokenInfoEntity.xorDecode(""), biKeyId));
                if (keyManager.isExistKey(biKeyTag)) {
                    keyManager.removeKeyOnlyWallet(biKeyTag);
                }
            }
            String faceKeyTag = UserPrivacyInfo.unscramble("") + incrementSuffix(FaceRegisterTempTokenInfoEntity.xorDecode(""), faceKeyId);
            if (keyManager.isExistKey(faceKeyTag)) {
                keyManager.removeKeyOnlyWallet(faceKeyTag);
            }

            // The new primary key's password is the BIO_SECRET value; the bio key has none and
            // uses the keystore option; the face key uses the FACE_SECRET value.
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

            // All new keys share one expiry, from the same formatEndOfDay argument as issueDidDoc.
            String exp = TimeUtil.formatEndOfDay(1576800);
            keyManager.changeKeysExpirationDateWithKeyIds(keyIds, exp);

            // The add request starts empty and collects every new key
            String requestDIDs = null;
            // Starting from null, each call returns a request that also adds the next key.
            for (int i = 0; i < keyIds.size(); i++) {
                requestDIDs = didManager.makeRequestDIDsAdd(requestDIDs, keyIds.get(i), null, false, keyManager);
            }

            // The generation numbers are read back from the new aliases for the delete step and
            // for storage; a disabled bio keeps its old generation or the default.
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
            // Old keys of each kind beyond the limit are removed from the request by id.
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
            // The current keys are marked revoked in the request rather than deleted.
            String changedString = didManager.changeKeysStatus(didDocForChange, requestedKeyIdList, DIDManagerV2.STATUS.REVOKED);

            // The proof is signed by the old PIN and face keys together with the new keys.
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
                // Each proof key gets a fresh 32-byte nonce; the fixed tag in its alias decides
                // which secret it carries, and an alias with no tag adds a null entry.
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
            // Signed with the BIO_SECRET value as the proof password.
            String changedDIDs = didManager.makeMultipleProofV2(keyIdListForChange, bioKey, keyObjList, keyManager, proofTimestamp);

            String encProofStr = encode(changedDIDs.getBytes(), EncodingType.ENCODING_BASE64);
            this.issuerApiClient.updateDidDoc(UserPrivacyInfo.unscramble(""), didDoc, issueResultData, encProofStr);

            // The revoked and extended document is saved locally after the issuer update call
            // returns.
            didManager.saveDIDs(changedString);

            walletStorage.saveKeyManageInfo(exp,
                    keyIndex_KeyGen,
                    keyIndex_Bio,
                    keyIndex_Face);

            // The old keys leave the wallet only after the new state is stored.
            for (String delKeyId : requestedKeyIdList) {
                keyManager.removeKeyOnlyWallet(delKeyId);
            }

            // With bio enabled the keystore secret key is recreated, so isValidBioInfo probes a
            // key tied to the current enrollment.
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


    /**
     * Rotates only the bio key: the next bio key joins the existing PIN and face keys, older bio
     * keys beyond the limit are deleted and the current one revoked, and the update is proven with
     * the PIN and face secrets.
     */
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

        // The first bio key uses FIRST_KEY_SUFFIX; later ones take the next generation.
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

            // The add request starts empty and adds only the new bio key.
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
                    // All three keys must be present in the wallet before the proof is built.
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

            // The previous bio key is revoked only when one existed.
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
            // Only the bio generation changes; PIN and face generations are kept from the stored
            // info.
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
            // The keystore secret key is recreated for the new bio key.
            deleteKeyStoreEntry(UserPrivacyInfo.unscramble(""));
            generateSecretKey(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
    }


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
        // Adds the first face key when none is registered, 21028 otherwise: the token hash cached
        // by issueFaceRegisterTokenHandle becomes the key password, and the update is proven with
        // the PIN key's cached hash and the new face key.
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
            // With no face generation the alias starts at WalletConstants.oneValue; otherwise the
            // stored number is reused under the fixed prefix.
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
                // A stored face register token hash is required, and its byteCache entry must come
                // from the same instance.
                if (faceRegisterToken == null) {
                    throw new WalletException(21022, UserPrivacyInfo.unscramble(""));
                }

                // byteCache holds the keystore-encrypted hash, which is decrypted here into the
                // key password.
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
                // The new key's expiry is synced into the document before signing.
                String updatedDidDocStr = this.didManager.syncExpirationDate(new DIDs(VerifyDIDDoc), this.keyManager);
                // The PIN key password is read from the session cache by sessionKeyId.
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

                    // Both keys must exist in the wallet before the proof is built.
                    if (!currentKeys.contains(keyIdList.get(i))) {
                        throw new WalletException(UserPrivacyInfo.unscramble("") + (String)keyIdList.get(i));
                    }
                }

                String proofDateTime = TimeUtil.currentTimeString();
                List<KeyObject> keyObjList = new ArrayList<>();

                for(int i = 0; i < keyIdList.size(); ++i) {
                    byte[] randomBytes = this.generateRandomBytes();
                    KeyObject keyObject;
                    // The aliases' fixed tags decide the secret each key object carries: the
                    // cached PIN hash, nothing for bio, or the decrypted token hash.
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

                // Only the face generation changes in storage.
                this.walletStorage.saveKeyManageInfo(expirationDate, keyManageInfo.pinGeneration, keyManageInfo.bioGeneration, this.parseTrailingInt(FaceRegisterTempTokenInfoEntity.xorDecode(""), newFaceKey));
                this.didManager.saveDIDs(updatedDidDocStr);

                // Both secrets are zeroed after the local state is saved.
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
        // A live handle of any purpose is required.
        if (temporaryToken == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        } else if (!this.isTokenUnexpired(temporaryToken)) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        } else {
            VerifyProfile verifyProfileInfo = new VerifyProfile();
            // The profile JSON is parsed, and a missing auth type list is replaced by an empty one
            // so later code can read it.
            verifyProfileInfo.fromJson(verifyProfile);
            VerifyInnerProfile verifyInnerProfile = verifyProfileInfo.getVerifyInnerProfile();
            if (verifyInnerProfile.getAuthTypeList() == null) {
                verifyInnerProfile.setAuthType(new ArrayList<>());
            }

            String vpRequestSpDid = verifyProfileInfo.getId();
            DIDs didDocs = this.getDidDoc(vpRequestSpDid);

            try {
                // The profile must verify against the DID document of the SP named in it; failure
                // is code 21014.
                if (!this.keyManager.verifyProfile(didDocs.toJson(), verifyProfile)) {
                    throw new WalletException(21014, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                }
            } catch (IWException verifyException) {
                throw new WalletException(verifyException.getMessage());
            }

            IWSPInfo spInfo;
            boolean isRegisteredAtBc;

            try {
                // SP info from the blockchain decides where the names come from; the
                // unregistered-SP error, recognised by its code in the message, falls back to the
                // profile's names, and other errors propagate.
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
                // SP and CA types take the registered SP name and the service name of the
                // profile's service code; proxies use the profile's own names.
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
            // The present type must be one PresentType knows; otherwise code 21017.
            if (Arrays.stream(PresentType.values()).anyMatch((type)-> {
                return type.getValue() == presentType;
            })) {
                List<AvailableVcInfo> availableVerifiableCredentialInfos = new ArrayList<>();
                AvailableZkpInfo availableZkpInfo = new AvailableZkpInfo();
                AvailableSigInfo availableSigInfo = new AvailableSigInfo();
                // Presentation uses the filter search; ZKP needs a proof request and fills
                // availableReferent through buildAvailableZkpInfo; the result parts not used stay
                // empty.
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
        // Builds the encrypted presentation for a verifier: a signed VP of selected privacy fields
        // in presentation mode, or a ZKP proof over the referents from
        // requestAvailableCredentials; the result carries the profile's callback URL, and
        // availableReferent is cleared at the end either way.
        if (verifyProfileStr == null) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        if (info == null) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));

        // Null flags mean neither the CI nor the phone number is appended to the nonce.
        if (isMatch == null) isMatch = false;
        if (isUseHpNo == null) isUseHpNo = false;

        // Any live handle works, as in requestAvailableCredentials.
        if (!isTokenUnexpired(token)) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));

        VerifyProfile verifyProfile = new VerifyProfile();
        verifyProfile.fromJson(verifyProfileStr);
        VerifyInnerProfile vInner = verifyProfile.getVerifyInnerProfile();

        // The profile must name the verifier's public key, nonce and type.
        if (vInner.getPublicKey() == null || vInner.getNonce() == null || vInner.getType() == null) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.unscramble(""));
        }

        if (info.authType == null || info.authType.isEmpty()) {
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }
        // Auth types are upper-cased in place, so the caller's list changes too.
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

                // Only the first selected VC is presented.
                AvailableVcInfo availableVcInfo = info.vcInfos.get(0);

                // The identity row is looked up by the selected VC type code.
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
                        // The main credential is the stored one whose id is the identity row's VC
                        // id.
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
                            // When such a child exists, one fixed privacy type is dropped from the
                            // main credential and the last matching child is presented ahead of
                            // it.
                            allPrivacyList.removeIf(privacy -> UserPrivacyInfo.unscramble("").equals(privacy));
                            presentationTargetCredentials.add(filteredSecureCredentials.get(filteredSecureCredentials.size()-1));
                        }
                        // Only the privacy types left after filtering are disclosed from the main
                        // credential.
                        targetCredential.selectPrivacy(allPrivacyList);
                        presentationTargetCredentials.add(targetCredential);

                        // Selective disclosure
                        // 3-1.  assertionCodeList로 join 된 vc Type 이 있는경우의 credential 찾는다.
                        List<String> codeList = availableVcInfo.assertionCodeList.stream().skip(1).collect(Collectors.toList());
                        // Assertion codes after the first come from merged capacity VCs; each
                        // stored credential with one of those codes is presented with the
                        // requested privacy types it has.
                        if( !codeList.isEmpty() ) {
                            for (IWSecureCredential credential : secureCredentials) {
                                if( codeList.contains(credential.getCredential().getAssertion().getCode())) {

                                    List<String> existingCredPrivacyList = credential.getAllPrivacyTypes().stream().filter(privacy -> availableVcInfo.requiredPrivacyList.contains(privacy) || availableVcInfo.optionalPrivacyList.contains(privacy)).collect(Collectors.toList());
                                    if( !existingCredPrivacyList.isEmpty() ){
                                        // 3-2. robo info 가 이미 포함된 credential 기반인지를 확인한다. ( 2-2. 조건과 유사하다)
                                        if( !filteredSecureCredentials.isEmpty() ) {
                                            // For rsdcdid with that child present, five removeIf
                                            // calls drop fixed privacy types from these
                                            // credentials.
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

                    // The verifier nonce is hex decoded or taken as UTF-8.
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
                                // With isMatch the decrypted CI is appended; concatAndWipe zeroes
                                // the previous nonce.
                                nonce = concatAndWipe(nonce, ci);
                            }

                            if(isUseHpNo) {
                                hpNo = keyManager.aesDecryptWithKeystore(decode(userPrivacyInfo.encHpNo, EncodingType.ENCODING_BASE64));
                                // With isUseHpNo a fixed separator and the decrypted phone number
                                // are appended, after the CI when both are set.
                                nonce = concatAndWipe(nonce, FaceRegisterTempTokenInfoEntity.xorDecode("").getBytes(StandardCharsets.UTF_8), hpNo);
                            }
                        } catch (IWException e) {
                            // On failure the partial nonce is zeroed before rethrowing.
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
                            // Key objects are built from the chosen auth types with the extended
                            // nonce; masterPassword and scramble are the cache ids of the PIN and
                            // face passwords.
                            List<KeyObject> keyObjects = buildKeyObjects(info, nonce, masterPassword, scramble);
                            // The complex presentation is signed by all key objects at once, with
                            // a date from TimeUtil.formatDate.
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
                                // The face type is set only when the auth types lack a fixed
                                // entry.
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
                                // The CA info is signed with the attestation key over its Gson
                                // JSON before the signature field is set, and Gson leaves null
                                // fields out by default; the whole block then becomes a map for
                                // insertSortedJsonField.
                                vpUncommitted.signUncommitted = signUsingAttestation(gson.toJson(vpUncommitted).getBytes(StandardCharsets.UTF_8)).getSignature();
                                Map<String, Object> map = gson.fromJson(gson.toJson(vpUncommitted), new TypeToken<Map<String, Object>>() {}.getType());
                                vp = insertSortedJsonField(rawVp, map);
                            } else {
                                // Older profiles use the raw VP as is; nulling rawVp keeps the
                                // finally from zeroing it.
                                vp = rawVp;
                                rawVp = null;
                            }
                        } finally {
                            if (rawVp != null) Arrays.fill(rawVp, (byte)0);
                        }

                        // The final VP is encrypted for the verifier with the profile's padding
                        // and AES size.
                        m400VP.data = encryptBytesForProfile(verifyProfile, vp);
                        requestVpResult.vp = m400VP;
                    } catch (IWException e) {
                        throw new WalletException(e.getErrorCode(), e.getErrorMsg());
                    } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                        throw new WalletException(e.getMessage());
                    } finally {
                        // The nonce and the plain VP are zeroed after encryption or failure.
                        Arrays.fill(nonce, (byte)0);
                        if (vp != null) Arrays.fill(vp, (byte)0);
                    }
                } finally {
                    // The secure credentials are wiped on every exit of the presentation branch.
                    for (IWSecureCredential credential : secureCredentials) {
                        credential.wipe();
                    }
                }

            } else {
                // The ZKP branch needs the referents of an earlier requestAvailableCredentials
                // call; without them the call fails.
                if (availableReferent != null) {
                    ProofRequest proofRequest = vInner.getProofRequest();
                    if(proofRequest == null) throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.xorDecode(""));
                    AvailableZkpInfo zkpInfo = info.zkpInfo;
                    if (zkpInfo == null) {
                        // The caller's selection must include ZKP info; 21025 otherwise.
                        throw new WalletException(21025, UserPrivacyInfo.unscramble(""));
                    }

                    try {
                        // Before any proof is built, each auth key signs the verifier nonce using
                        // its cached password.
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
                        // The first candidate of each selected attribute is matched to the
                        // sub-referent with the same credential id under the referent of the same
                        // name; attributes are revealed, predicates below are not.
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
                    // Each referent's definition and schema are fetched from the blockchain to
                    // build its proof parameter.
                    for (String referentKey : referentInfo.getReferents().keySet()) {
                        Referent referent = referentMap.get(referentKey);

                        CredentialDefinition credentialDefinition = bcServerConfig.getZkpCredentialDefinition(referent.getCredDefId());
                        CredentialSchema credentialSchema = bcServerConfig.getZkpCredentialSchema(credentialDefinition.getSchemaId());
                        ProofParam proofParam = new ProofParam.Builder().setCredDef(credentialDefinition).setSchema(credentialSchema).setReferentInfo(new ReferentInfo(referentKey, referent)).setRevState(null).build();
                        proofParamList.add(proofParam);
                    }

                    HashMap<String, String> revMap = new HashMap<>();

                    try {
                        // The proof uses the key manager's first master secret id.
                        String masterSecretID = keyManager.getMasterSecretIdList().get(0);
                        proof = client.createProof(keyManager, masterSecretID, proofRequest, proofParamList, revMap);
                        // The proof request's nonce is returned along with the encrypted proof.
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
            // Clearing here makes each presentation consume the search results, so another ZKP
            // presentation needs a new search.
            clearReferent();
        }
        return requestVpResult;
    }


    /**
     * Revokes the face authentication token.
     */

   public void revokeFaceAccessToken() {
       // Drops the cached face access token entry.
       AuthSessionCache.getInstance().remove(StorageKeys.FACE_ACCESS_TOKEN);
    }


    /**
     * Revokes the PIN authentication token.
     *
     * @throws WalletException if an error occurs during PIN Revocation.
     */


    public void revokePinAuthToken() throws WalletException {
        // Drops the cached PIN auth token entry.
        AuthSessionCache.getInstance().remove(StorageKeys.PIN_AUTH_TOKEN);
    }


    /**
     * Sets the verifyCaApp attribute.
     *
     * @param verifyCaApp the new value of {@code verifyCaApp}.
     */
    public void setVerifyCAApp(boolean verifyCaApp) {
        // Only later verifyCaStatus calls see the new value.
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
            // Null data is rejected before any key is created.
            if (data == null) {
                throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
            }
            try {
                String pubKey;
                // The attestation key is created on first use with the verifier option and reused
                // for later signatures.
                if (keyManager.isExistKey(UserPrivacyInfo.decode("")) == false ) {
                    pubKey = keyManager.generateKeyCA(FaceRegisterTempTokenInfoEntity.decode(""), null, IWKey.ALGORITHM_TYPE.ALGORITHM_TYPE_SECP256R1,
                            KeyManagerV2.KEY_OPTION.KEY_VERIFIER , 1095).getPublicKey();
                }else {
                    pubKey = keyManager.getPublicKey(UserPrivacyInfo.decode(""));
                }
                // The key manager's raw signature is converted to DER by toDerSignature before
                // Base64 encoding.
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
        // cmd and txId are required, the handle must be live for UPDATE_ADDRESS, and the type must
        // be known to VcTypeCode.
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
        // The VC type is remembered for authenticateQr, and the issuer's ECDH key reference is
        // kept for the decrypt calls of the following issuance.
        if (!isTokenValidForPurpose(appNonce, List.of(WalletPurpose.ISSUE_VC))) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
        }
        this.vcTypeCode = vcTypeCode;

        // The IC card start also returns an aid, which is kept and passed back.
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
        // Null node entries are skipped; any invalid URL rejects the whole update with code 20000
        // before the client is replaced.
        for (NodeConfig config : bcServerInfo.nodes) {
            if (config == null) {
                continue;
            }

            if (!isValidUrl(config.url)) {
                throw new WalletException(20000, FaceRegisterTempTokenInfoEntity.decode(""));
            }
        }

        // The previous client is replaced only when every node passed.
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
            // Times below that millisecond bound are refused.
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, FaceRegisterTempTokenInfoEntity.decode(""));
        }

        // Validate timezoneOffsetMinutes
        if (timeInfo.timezoneOffsetMinutes <= -1440 || timeInfo.timezoneOffsetMinutes >= 1440) {
            // The offset must lie strictly inside one day, above -1440 and below 1440 minutes.
            throw new WalletException(WalletErrorCode.ERR_CODE_INVALID_PARAMETER, UserPrivacyInfo.decode(""));
        }


        // Both checked values go to the process-wide time manager.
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
            // Uses SECP256R1 verification; any failure comes back as WalletException, which the
            // key loops use to try the next key.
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
        // The signature must verify before anything is stored.
        verify(signature, data, Base58.decode(publicKey));
        WalletTokenBasicInfoEntity tkInfo = walletStorage.getWalletTokenBasicInfo();
        String sha256CiOld = tkInfo.sha256Ci;
        String sha256CiNew = encode(hash(data, HashType.SHA256), EncodingType.ENCODING_BASE64);
        // A null stored CI hash fails; an empty one means none is set yet, so the new hash is
        // adopted.
        if (sha256CiOld == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.decode(""));
        }
        if (sha256CiNew == null) {
            throw new WalletException(UserPrivacyInfo.decode(""));
        }
        if (!sha256CiOld.isEmpty()) {
            // A non-empty stored hash must equal the new one, else 21009.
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
        // The CI is stored keystore-encrypted with an empty phone number field, then the basic
        // record is saved with the CI hash and the Base64 signature.
        walletStorage.upsertUserPrivacyInfo(aCI, "");
        tkInfo.signedCi = encode(signature, EncodingType.ENCODING_BASE64);
        walletStorage.upsertWalletTokenBasicInfo(tkInfo);
    }
}
