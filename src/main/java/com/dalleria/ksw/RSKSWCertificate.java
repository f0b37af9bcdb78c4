package com.dalleria.ksw;

import com.dalleria.crypto.KSHex;
import com.dalleria.crypto.KSNative;
import com.dalleria.crypto.KSPkcs5;
import com.dalleria.crypto.KSPkcs8Util;
import com.dalleria.crypto.KSSha1;
import com.dalleria.crypto.KSSha2;
import com.dalleria.crypto.KSX509Util;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.GregorianCalendar;

public final class RSKSWCertificate {

    public final class RSKSWPrivateKey {

        int index;
        byte[] data;
    }
    /**
     * 인증서 만료일이 31일 이내 임박
     */
    public static final int RSKSWConstCertExpModeALMOST = 0;

    /**
     * 인증서 만료됨
     */
    public static final int RSKSWConstCertExpModeEXPIRED = -1;

    /**
     * 인증서 유효한 상태
     */
    public static final int RSKSWConstCertExpModeNORMAL = 1;

    KSX509Util x509Util = null;

    /**
     * 생성자
     *
     * @param cert 인증서 byte 배열
     * @param dir 경로
     * @throws RSKSWException 전자서명 exception
     */
    public RSKSWCertificate(byte[] cert, String dir) throws RSKSWException {
        certData = cert;
        x509Util = new KSX509Util(certData);

        if (dir != null && dir.length() > 0) {
            dirPath = dir;

            if (keyPath == null) {
                keyPath = dir + RSKSWSidManager.decode("");
            }

            if (certPath == null) {
                certPath = dir + KSPkcs5.decode("");
            }
        }

        certHash = new KSSha1().digest(cert);
    }

    /**
     * 생성자 - 인증서 데이터, Key 데이터 설정
     *
     * @param cert 인증서 데이터 byte 배열
     * @param key 개인키 데이터 byte 배열
     * @param dir 경로
     * @throws RSKSWException 전자서명 exception
     */
    public RSKSWCertificate(byte[] cert, byte[] key, String dir) throws RSKSWException {
        certData = cert;
        keyBlob = key;
        x509Util = new KSX509Util(certData);

        if (dir != null && dir.length() > 0) {
            dirPath = dir;
        }

        certHash = new KSSha1().digest(cert);
    }

    /**
     * 생성자 인증서 데이터와 경로 설정
     *
     * @param cert 인증서 데이터 byte 배열
     * @param dir 경로
     * @param certPath 인증서 파일 경로
     * @param keyPath Key 파일 경로
     * @throws RSKSWException 전자서명 exception
     */
    public RSKSWCertificate(byte[] cert, String dir, String certPath, String keyPath) throws RSKSWException {
        certData = cert;
        x509Util = new KSX509Util(certData);

        dirPath = dir;
        this.certPath = certPath;
        this.keyPath = keyPath;

        certHash = new KSSha1().digest(cert);
    }

    /**
     * Key 데이터와 입력비밀번호를 통해 입력비밀번호와 Key 데이터가 암호 일치여부 확인
     *
     * @param pwdBytes Key 데이터의 비밀번호
     * @return 비밀번호가 일치하는 경우 true, 일치하지 않는 경우 false
     */
    public boolean checkPassword(byte[] pwdBytes) {
        try {
            KSPkcs8Util pkcs8 = new KSPkcs8Util();
            return pkcs8.checkPwd(getKeyData(), pwdBytes);
        } catch (RSKSWException e) {
            RSKSWLog.printStackTrace(e);
        }

        return false;
    }

    /**
     * 인증서 경로 가져오기
     *
     * @return 인증서 경로
     */
    public String getCertPath() {
        try {
            if (this.certPath == null || this.certPath.contains("")) {
                if (this.isGPKI() == false && dirPath != null && dirPath.length() > 0) {
                    return dirPath + RSKSWSidManager.decode("");
                }
            }
        } catch (RSKSWException exc) {
            return this.certPath;
        }

        return certPath;
    }

    /**
     * Key 파일 경로 가져오기
     *
     * @return Key 파일 경로
     */
    public String getKeyPath() {
        try {
            if (this.keyPath == null || this.keyPath.contains("")) {
                if (this.isGPKI() == false && dirPath != null && dirPath.length() > 0) {
                    return dirPath + KSPkcs5.decode("");
                }
            }
        } catch (RSKSWException exc) {
            return this.keyPath;
        }

        return keyPath;
    }

    /**
     * 경로 정보
     */
    private String dirPath;

    /**
     * 인증서 파일 경로
     */
    private String certPath;

    /**
     * Key 파일 경로
     */
    private String keyPath;

    /**
     * 경로 가져오기
     *
     * @return 경로
     */
    public String getDirPath() {
        return dirPath;
    }

    protected int storeStatus;
    private String notAfterDate;
    private String issuerCn;
    private String subjectCn;
    private String policy;
    public RSKSWPrivateKey[] keys;

    /**
     * 정책 가져오기
     *
     * @return 정책 string
     */
    public String getPolicy() {
        try {
            policy = x509Util.getPolicy();
            if (policy == null) {
                throw new Exception();
            }
        } catch (Exception e) {
            if (this.dirPath.indexOf("") != -1) {
                policy = "";
            } else {
                policy = "";
            }
        }

        return policy;
    }

    /**
     * 인증서 만료 상태 가져오기
     *
     * @return 인증서 만료 상태
     */
    public int isExpired() {
        int month;
        int year;
        int hour;
        int day;
        int minute;
        int second;

        String notAfter = x509Util.getDateAfter(0);
        String yearText;
        if (notAfter.length() == 15) {
            year = Integer.parseInt(notAfter.substring(0, 4));

            month = Integer.parseInt(notAfter.substring(4, 6)) - 1;

            day = Integer.parseInt(notAfter.substring(6, 8));

            hour = Integer.parseInt(notAfter.substring(8, 10));

            minute = Integer.parseInt(notAfter.substring(10, 12));

            second = Integer.parseInt(notAfter.substring(12, 14));

        } else {
            yearText = RSKSWSidManager.decode("") + notAfter.substring(0, 2);
            year = Integer.parseInt(yearText);
            month = Integer.parseInt(notAfter.substring(2, 4)) - 1;

            day = Integer.parseInt(notAfter.substring(4, 6));

            hour = Integer.parseInt(notAfter.substring(6, 8));

            minute = Integer.parseInt(notAfter.substring(8, 10));

            second = Integer.parseInt(notAfter.substring(10, 12));

        }

        GregorianCalendar greg = new GregorianCalendar(year, month, day);
        greg.set(11, hour);
        greg.set(12, minute);
        greg.set(13, second);

        long expiredDate = greg.getTimeInMillis();

        if (hour < 9) {
            expiredDate += (60 * 60 * 24 * 1000);
        }

        greg = new GregorianCalendar();

        long today = greg.getTimeInMillis();
        long millisecondPerDay = 1000L * 60 * 60 * 24;
        long lastTime = expiredDate / millisecondPerDay * millisecondPerDay + 53999999L;

        if (expiredDate - today < 0L) {
            return RSKSWConstCertExpModeEXPIRED;
        } else {
            long diffTime = lastTime - today;

            // 31일
            if (diffTime >= 2678400000L) {

                return RSKSWConstCertExpModeNORMAL;
            } else {
                return RSKSWConstCertExpModeALMOST;
            }

        }
    }

    /**
     * 인증서 만료 날짜 가져오기
     *
     * @return 인증서 만료 날짜 스트링
     */
    public String getNotAfterDate() {
        notAfterDate = x509Util.getDateAfter(1);
        return notAfterDate;
    }

    /**
     * 정책 OID 가져오기
     *
     * @return 정책 OID 스트링
     */
    public String getPolicyOid() {
        return x509Util.getPolicyOID();
    }

    private byte[] certData;
    private byte[] certHash;
    private byte[] keyBlob;

    /**
     * 인증서 SHA256 해쉬 가져오기 - String 형식
     *
     * @return 인증서 hash 스트링
     */
    public String getCertHashHex_sha2() {
        byte[] hash = new byte[32];

        if (certData == null) {
            return null;
        }

        KSSha2 sha2 = new KSSha2();

        try {
            hash = sha2.digest(certData);
        } catch (RSKSWException e) {
            e.printStackTrace();
        }
        return KSHex.encodeLower(hash);
    }

    /**
     * 인증서 subject DN 해쉬
     *
     * @return DN 해쉬 스트링
     */
    public String getSubjectDnHash() {
        if (certData == null) {
            return null;
        } else {
            KSSha2 sha2 = new KSSha2();
            try {
                return KSHex.encodeLower(sha2.digest(getSubjectDn().getBytes()));

            } catch (RSKSWException e) {
                RSKSWLog.printStackTrace(e);
            }
        }

        return null;

    }

    /**
     * 인증서 Subject의 DN 가져오기
     *
     * @return DN 스트링
     */
    public String getSubjectDn() {
        return x509Util.getSubjectDn();
    }

    /**
     * 인증서 Organization name 가져오기
     *
     * @return Organization name 스트링
     */
    public String getIssuerOrg() {
        try {
            issuerCn = x509Util.getIssuerOrg();
        } catch (UnsupportedEncodingException e) {
            issuerCn = "";
        }

        return issuerCn;
    }

    /**
     * 인증서 Public key byte 배열 가져오기
     *
     * @return 인증서 Public key byte 배열
     */
    public byte[] getPublicKey() {
        return x509Util.getSubjectPublicKey_ByteArray();

    }

    /**
     * 서명 알고리즘 이름 가져오기
     *
     * @return 서명 알고리즘 이름 String
     */
    public String getSignatureAlgorithm() {
        return x509Util.getSignatureAlgorithm();
    }

    /**
     * 인증서 버전 정보 가져오기
     *
     * @return 인증서 버전 정보 스트링
     */
    public String getVersion() {
        return x509Util.getVersion();
    }

    /**
     * 공개키 String 형식 가져오기
     *
     * @return 공개키 string
     */
    public String getPublicKeyHex() {
        return KSHex.encodeLower(x509Util.getSubjectPublicKey_ByteArray());
    }

    /**
     * 인증서 Issuer name 가져오기
     *
     * @return Issuer name
     */
    public String getIssuerCn() {
        issuerCn = x509Util.getIssuerNameOnly();
        return issuerCn;
    }

    /**
     * 인증서 해쉬 가져오기 - String 형식
     *
     * @return 인증서 해쉬 스트링
     */
    public String getCertHashHex() {
        return KSHex.encodeLower(certHash);
    }

    /**
     * 인증서의 Serial 번호 가져오기
     *
     * @return Serial 번호
     */
    public String getSerialNumber() {
        return x509Util.getSerialNumberHex();
    }

    /**
     * 인증서 만료 날짜 가져오기
     *
     * @return 인증서 만료 날짜 String
     */
    public String getNotAfter() {
        return x509Util.getDateAfter(3);
    }

    public byte[] getVid() {
        return x509Util.getVidMsg();
    }

    /**
     * 인증서 Subject name 가져오기
     *
     * @return 인증서 Subject name
     */
    public String getSubjectCn() {
        subjectCn = x509Util.getSubjectNameOnly();
        return subjectCn;
    }

    /**
     * 인증서 Issuer DN 가져오기
     *
     * @return Issuer DN 스트링
     */
    public String getIssuerDn() {
        return x509Util.getIssuerDn();
    }

    /**
     * 인증서 유효기간 시작날짜 가져오기
     *
     * @return 유효기간 시작날짜 String
     */
    public String getNotBefore() {
        return x509Util.getDateBefore(3);
    }

    /**
     * 개인키 byte 배열 조회
     *
     * @return 개인키 byte 배열
     */
    public byte[] getKeyData() {
        byte[] keyData = null;

        String keyFile = getKeyPath();

        if (keyFile == null && keyBlob != null) {
            return keyBlob;
        }

        if (RSKSWCertManager.isMultiAuthnrMode(RSKSWCertManager.getCertPwdMode().getId())) {
            keyFile = getDirPath() + RSKSWCertManager.MULTI_AUTHNR_KEY_FILE(RSKSWCertManager.getCertPwdMode().getId());
        }

        if (RSKSWUtils.existFile(keyFile)) {
            try {
                keyData = RSKSWUtils.readFile(keyFile);
            } catch (IOException e) {
                RSKSWLog.printStackTrace(e);
            }
        }

        if (RSKSWCertManager.isOidKeyMode(RSKSWCertManager.getCertPwdMode().getId())) {
            if (RSKSWCertManager.getOidByCertPwdMode(RSKSWCertManager.getCertPwdMode()) > 0) {
                try {
                    KSNative key = KSNative.getInstance();

                    byte[] dataArray = key.getEncryptedPrivateKeyInfoByOid(keyData, RSKSWCertManager.getOidByCertPwdMode(RSKSWCertManager.getCertPwdMode()));

                    if (dataArray != null && dataArray.length > 0) {
                        return dataArray;
                    }

                } catch (RSKSWException exc) {
                    return null;
                }
            }
        }

        return keyData;
    }

    public boolean isGPKI() throws RSKSWException {
        KSX509Util x509Util = new KSX509Util(certData);
        return x509Util.isGPKI();
    }

    /**
     * KM 인증서 데이터를 가져오는 API
     *
     * @return KM 인증서 데이터 byte 배열
     */
    public byte[] getKmCertData() {
        String kmCertData;
        try {
            if (isGPKI()) {
                kmCertData = dirPath + KSPkcs5.decode("") + getSubjectCn() + RSKSWSidManager.decode("");
            } else {
                kmCertData = dirPath + KSPkcs5.decode("");
            }
        } catch (RSKSWException e) {
            e.printStackTrace();
            kmCertData = null;
        }

        byte[] ret = null;
        try {
            if (RSKSWUtils.existFile(kmCertData) == true) {
                ret = RSKSWUtils.readFile(kmCertData);
            }
        } catch (IOException e) {
        }

        return ret;
    }

    /**
     * 인증서 정보 가져오기
     *
     * @return 인증서 데이터 byte 배열
     */
    public byte[] getCertData() {
        String certPath = getCertPath();

        if (certPath != null && certData == null) {
            try {
                certData = RSKSWUtils.readFile(certPath);

            } catch (IOException e) {
                return null;
            }
        }
        return certData;
    }

    /**
     * 바이오 정보를 읽는다.
     *
     * @param idx 사용자 지정 index 번호(key id)
     * @return 바이오 정보의 byte[]
     * @throws RSKSWException 바이오 key id가 유효하지 않은 경우 예외 발생
     */
    public byte[] getE1Data(int idx) throws RSKSWException {
        byte[] e1Data;

        String e1DataPath = getE1Path(idx);

        if (RSKSWUtils.existFile(e1DataPath)) {
            try {
                e1Data = RSKSWUtils.readFile(e1DataPath);
            } catch (IOException e) {
                RSKSWLog.printStackTrace(e);
                return null;
            }
        } else {
            return null;
        }

        return e1Data;
    }

    /**
     * Get biometric data path
     *
     * @param keyId The device info used at the time of registration
     * @return The path of biometric data file
     * @throws RSKSWException If the key id is not available
     */
    public String getE1Path(int keyId) throws RSKSWException {
        if (keyId == 0) {
            throw new RSKSWException(-8076);
        }

        return getPinBioDataPath(keyId);
    }


    /**
     * 개인키 데이터에 암호화된 개인키 정보를 추가한다.
     */
    protected byte[] addEncryptedPrivateKeyInfo(int oid, byte[] reqMsg, int mActionType1, byte[] idxHex, String addrSeed) throws RSKSWException {
        KSNative key = KSNative.getInstance();

        return key.addEncryptedPrivateKeyInfo(getKeyData(), reqMsg, oid, idxHex, mActionType1, addrSeed);
    }

    /**
     * 개인키 데이터에 포함된 OID 목록을 가져온다.
     */
    protected int[] getOidList() throws RSKSWException {
        KSNative nativeObj = KSNative.getInstance();
        return nativeObj.getOidList(getKeyData());
    }

    /**
     * KM 개인키 데이터를 가져오는 API
     *
     * @return KM 개인키 데이터 byte 배열
     */
    public byte[] getKmKeyData() {
        String kmKeyData;

        try {
            if (isGPKI()) {
                kmKeyData = dirPath + RSKSWSidManager.decode("") + getSubjectCn() + KSPkcs5.decode("");
            } else {
                kmKeyData = dirPath + RSKSWSidManager.decode("");
            }
        } catch (RSKSWException e) {
            e.printStackTrace();
            kmKeyData = null;
        }

        byte[] ret = null;
        try {
            if (RSKSWUtils.existFile(kmKeyData) == true) {
                ret = RSKSWUtils.readFile(kmKeyData);
            }
        } catch (IOException e) {
        }

        return ret;
    }

    public boolean isValidFormat() {
        try {
            getIssuerDn();
            getSubjectDn();
            getVersion();
            getSignatureAlgorithm();
            getPolicy();
        } catch (Exception e) {
            return false;
        }

        return true;
    }


    /**
     * 경로에 지정된 접두어로 시작하는 파일이 있는지 확인
     * @return 파일이 있으면 true
     */
    public boolean isLocalBio()
    {
        File kmRoot = new File(dirPath);
        File[] files = kmRoot.listFiles();
        if (files == null) {
            return false;
        }

        for (int i = 0; i < files.length; i++) {
            String certKmFilePrefix = KSPkcs5.decode("");
            if (files[i].getName().startsWith(certKmFilePrefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Key 파일이 존재하는 파일을 체크
     */
    public boolean isKeyFileExist() {
        String keyFile = getKeyPath();
        if (keyFile == null) {
            return false;
        }

        File file = new File(keyFile);
        return file.isFile();
    }

    /**
     * 현재 인증서에 Bio Pin이 등록되어 있는 인증서인지 확인하기 위한 함수
     */
    public boolean isBioPin() {
        String path = getPinBioDataPath(25865);

        if(path != null) {
            File file = new File(path);
            return file.exists();
        }
        return false;
    }

    /**
    * @brief Get Pin or Pin_Bio Data file path
    * @param keyId it differs according to what to read(Pin or Pin_Data)
    * @return the path of file's(Pin or Pin_Data)
    */
    public String getPinBioDataPath(int keyId)
    {
        String basePath = dirPath + KSPkcs5.decode("");

        String logTag = RSKSWSidManager.decode("");
        String logPrefix = KSPkcs5.decode("");
        String logFormat = RSKSWSidManager.decode("");

        int gap = keyId - 25856;
        int fileIndex = gap & 0xFF;
        RSKSWLog.e(logTag, logPrefix + String.format(logFormat, keyId, 25856, gap, fileIndex));

        if (keyId != 25865) {
            return basePath + String.format(KSPkcs5.decode(""), Integer.valueOf(fileIndex));
        }
        return basePath + RSKSWSidManager.decode("");
    }

    public boolean isInIssuerPath() {
        try {
            String issuer = getIssuerOrg();
            return dirPath.contains(issuer);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Delete the encrypted private key info of the given key id from the key data.
     *
     * @param keyId key id to delete
     * @return the resulting key data
     * @throws RSKSWException RSKSWException if call the native to delete failed or argument is wrong.
     */
    protected byte[] delEncryptedPrivateKeyInfo(int keyId) throws RSKSWException {
        KSNative jni = KSNative.getInstance();
        return jni.delEncryptedPrivateKeyInfo(getKeyData(),keyId);
    }
}
