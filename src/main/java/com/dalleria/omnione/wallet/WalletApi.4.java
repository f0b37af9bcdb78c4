package com.dalleria.omnione.wallet;

import android.content.Context;
import android.util.Patterns;
import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.IWDidKeyInfo;
import com.dalleria.omnione.core.data.iw.Assertion;
import com.dalleria.omnione.core.data.iw.profile.Filter;
import com.dalleria.omnione.core.eoscommander.crypto.util.HexUtils;
import com.dalleria.omnione.core.exception.IWCommonException;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.DIDManagerV2;
import com.dalleria.omnione.core.key.IWSecureCredential;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.util.GDPJsonSortUtil;
import com.dalleria.omnione.core.util.OmniOneLicenseChcker;
import com.dalleria.omnione.core.util.json.GsonWrapper;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.credentialrequest.MasterSecretBlindingData;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.sdk.ZkpSecureProverClient;
import com.dalleria.omnione.wallet.blockchain.BlockchainClient;
import com.dalleria.omnione.wallet.blockchain.VcHttpClient;
import com.dalleria.omnione.wallet.blockchain.WalletRepository;
import com.dalleria.omnione.wallet.internal.crypto.HexValidator;
import com.dalleria.omnione.wallet.crypto.TimeUtil;
import com.dalleria.omnione.wallet.crypto.WalletConstants;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenTempInfoEntity;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.utility.EncodingType;
import com.dalleria.omnione.wallet.data.model.utility.EnvelopData;
import com.dalleria.omnione.wallet.data.model.utility.HashType;
import com.dalleria.omnione.wallet.data.model.vc.JsonScanner;
import com.dalleria.omnione.wallet.data.model.vc.VcSummary;
import com.dalleria.omnione.wallet.data.model.vc.face.AccessTokenInfo;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTokenInfo;
import com.dalleria.omnione.wallet.data.model.vp.FaceAccessTempTokenInfo;
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose;
import com.dalleria.omnione.wallet.data.model.wallet.WalletState;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.crypto.SecretKey;

/**
 * Wallet Api 초기 설정 및 DID 생성/조회, 월렛 상태 조회 등 다양한 관리 기능 제공
 */
public class WalletApi {
    private static final byte[] defaultBytes = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    private static final byte[] defaultBytes2 = UserPrivacyInfo.unscramble("").getBytes(WalletApi.asciiCharset);

    private static final byte[] extraKeyBytes = FaceRegisterTempTokenInfoEntity.xorDecode("")
            .getBytes(WalletApi.asciiCharset);

    private static final byte[] fallbackKeyBytes = UserPrivacyInfo.unscramble("")
            .getBytes(WalletApi.asciiCharset);

    private BlockchainClient bcServerConfig;
    private VcHttpClient issuerApiClient;
    private MasterSecretBlindingData masterSecretBlinding;
    private BigInteger credentialNonce;
    private WalletRepository walletStorage;
    KeyManagerV2 keyManager = null;
    DIDManagerV2 didManager = null;

    private byte[] generateRandomBytes() throws IWException {
        GDPCryptoHelperClient cryptoClient = new GDPCryptoHelperClient();
        return cryptoClient.generateSecureRandom(32);
    }

    private static byte[] decodeHexOrUtf8(String value) {
        if (!HexValidator.isHexString(value)) {
            return value.getBytes(StandardCharsets.UTF_8);
        }
        return HexUtils.toBytes(value);
    }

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

    private byte[] extractJsonValue(byte[] jsonBytes) throws WalletException {
        JsonScanner sc = new JsonScanner(jsonBytes);
        sc.expect((byte) '{');

        while (true) {
            if (sc.consumeIf((byte) '}')) break;

            if (sc.keyEquals(extraKeyBytes)) {
                sc.expect((byte) ':');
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

    private byte[] insertSortedJsonField(byte[] credSubjectBytes, Map<Object, Object> ocrValue) throws WalletException {
        JsonScanner sc = new JsonScanner(credSubjectBytes);
        sc.expect((byte) '{');

        int insertAt = -1;

        while (true) {
            if (sc.consumeIf((byte) '}')) break;

            // 다음 멤버 시작 위치(키 시작, 또는 바로 '}' 전)
            sc.skipWs();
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

        if (insertAt < 0) {
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }

        GsonWrapper gson = new GsonWrapper();

        // 한 번만 정렬해서 텍스트 생성
        String sortedJson = GDPJsonSortUtil.sortJsonString(gson, gson.toJson(ocrValue));

        // 삽입할 필드 문자열
        StringBuilder sb = new StringBuilder();
        sb.insert(0, FaceRegisterTempTokenInfoEntity.xorDecode(""));
        sb.append(sortedJson);
        sb.append(UserPrivacyInfo.unscramble(""));
        byte[] field = sb.toString().getBytes(StandardCharsets.UTF_8);

        // 원본 배열에 삽입
        byte[] out = new byte[credSubjectBytes.length + field.length];
        System.arraycopy(credSubjectBytes, 0, out, 0, insertAt);
        System.arraycopy(field, 0, out, insertAt, field.length);
        System.arraycopy(credSubjectBytes, insertAt, out,
                insertAt + field.length, credSubjectBytes.length - insertAt);

        return out;
    }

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
        if (urlString == null) return false;
        final Pattern urlPattern = Patterns.WEB_URL;
        return urlPattern.matcher(urlString).matches();
    }

    private String generateRandomId() {
        String tempToken = UUID.randomUUID().toString();
        tempToken = tempToken.replaceAll(UserPrivacyInfo.unscramble(""), "");
        return tempToken.substring(0, 25);
    }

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
            keyStore.load(null);
            return keyStore.containsAlias(keyTag);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            throw new WalletException(e.getMessage());
        }
    }

    private byte[] encodeDerInteger(byte[] raw) throws IOException {
        // 1) 원본 복사
        byte[] bytes = Arrays.copyOfRange(raw, 0, raw.length);

        // 2) 맨 앞 0x00 패딩 제거 (단, 한 바이트 남겨두기)
        int idx = 0;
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
        out.write(intLen);         // 단순 length (128 바이트 이상 시 ASN.1 long-form 필요)
        out.write(intBytes);

        return out.toByteArray();
    }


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

    private boolean isTokenUnexpired(String tokenValue) throws WalletException {
        // Wallet Token 정보
        WalletTokenTempInfoEntity walletTokenTempInfoEntity = walletStorage.getWalletTokenTempInfo(tokenValue);
        if (walletTokenTempInfoEntity == null) {
            return false;
        } else {
            try {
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
            throw new WalletException(e.getMessage());
        }
    }

    /**
     * 접두사 뒤의 번호를 다음 번호로 올리며, 최댓값이면 처음 번호로 되돌린다.
     */
    private int incrementSuffix(String s, String walletCount) {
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
        VcSummary summary = parseVcSummary(vc);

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
        if (this.didManager == null) throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));

        return this.didManager.isExistDID();
    }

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
        WalletTokenTempInfoEntity walletTokenTempInfoEntity = walletStorage.getWalletTokenTempInfo(walletToken);
        if (walletTokenTempInfoEntity == null) {
            throw new WalletException(FaceRegisterTempTokenInfoEntity.xorDecode(""));
        }

        // purpose에 대한 리스트를 조회하여, 그중에 하나라도 매칭되는 경우가 있다면 허용하는 인터페이스로 돌아가기 위하여, 리스트를 포함하였다.
        boolean containPurpose = false;
        for (WalletPurpose walletPurpose : purposes) {
            if (walletTokenTempInfoEntity.purpose == walletPurpose.getValue()) {
                containPurpose = true;
                break;
            }
        }

        if (containPurpose) {
            try {
                return !TimeUtil.parseDate(walletTokenTempInfoEntity.expiresIn).before(TimeUtil.parseDate(TimeUtil.currentTimestamp()));
            } catch (ParseException e) {
                throw new WalletException(e.getMessage());
            }
        } else {
            return false;
        }
    }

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
            byte[] message = original.insert(0, walletToken.getTempToken())
                    .append(walletToken.getSha256Ci())
                    .toString().getBytes(StandardCharsets.UTF_8);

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

}
