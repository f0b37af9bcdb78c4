/*
 * Keeps one process-wide manager for certificate and key files on Android. It finds certificates
 * in the directories chosen by a loading bitmask and filters them into certList. It writes
 * certificate and key pairs under paths built from the certificate's subject, signs data, changes
 * passwords and issues or updates certificates. Every password byte array is passed through
 * decodePassword and wiped in a finally block. Loading and saving state (certLoadingMode,
 * certLoadingDirs, certSavingMode, certSavingDir) is shared by all methods, and some save paths
 * switch the saving mode for their own use. count and getCertBySubjectDn only see certificates
 * loaded by the last reloadCerts or getArrCert call.
 */
package com.dalleria.ksw;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.dalleria.crypto.KSBigInt;
import com.dalleria.crypto.KSCertificateDirectory;
import com.dalleria.crypto.KSCertificateLoader;
import com.dalleria.crypto.KSCmp;
import com.dalleria.crypto.KSNative;
import com.dalleria.crypto.KSPkcs12;
import com.dalleria.crypto.KSPkcs8Util;
import com.dalleria.crypto.KSSha1;
import com.dalleria.crypto.KSSign;
import com.dalleria.crypto.KSX501Name;
import com.dalleria.crypto.KSX509Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A singleton, built through getInstance, that relies on the context, certPwdMode, bioCert and
 * SDCARD_ROOT members it inherits, and on decodePassword.
 */
public final class RSKSWCertManager extends RSKSWShared implements KSCertificateDirectory {

    /* 인증서 로딩 flag : NPKI 인증서 */
    public static final int CERT_FILTER_NPKI = 0x01;
    /* 인증서 로딩 flag : GPKI 인증서 */
    public static final int CERT_FILTER_GPKI = 0x02;

    /* 인증서 로딩/저장 위치 : 앱 내부 */
    public static final int CERT_IN_APP = 4;
    /* 인증서 로딩/저장 위치 : SD 카드 */
    public static final int CERT_IN_SDCARD = 8;
    /* 인증서 로딩/저장 위치 : 앱 내부 사용자 지정 경로 */
    public static final int CERT_IN_APP_CUSTOM = 16;

    /**
     * Single-bit values, so the two options can be OR-ed together into one int.
     */
    public static final int KSW_OPT_CHKPWD_ISSAME = 0x1;
    public static final int KSW_OPT_CHKPWD_KISA = 0x2;

    public static String InnerNativeLibraryPath;

    /* 인증서 찾기의 filter 설정할 인증서의 issuer */
    public String[] filterIssuer = null;
    /* 인증서 찾기의 filter 설정할 인증서의 issuer Name(CN)를 설정 */
    public String[] filterIssuerCn = null;
    /* 인증서 찾기의 filter 설정할 인증서의 정책Oid */
    public String[] filterPolicyOid = null;
    /* 인증서 찾기에서 만료 시간 필터를 적용하려면 true */
    public boolean filterExpiredCert = false;
    public boolean filterBioPin = false;

    /**
     * PBES and PBES2 are the values defaultPbesMode can hold; it starts at PBES2.
     */
    public final static int PBES = 1;
    public final static int PBES2 = 2;

    protected static int defaultPbesMode = PBES2;
    protected static int certInAppMode = CERT_IN_APP;
    protected static int hashLength = 32;
    protected static int filterNpkiFlag = CERT_FILTER_NPKI;
    private static boolean makeFullCaDir = true;

    protected static String defaultDirName = "";
    protected static String defaultFileName = "";

    protected static int rsaKeyBits = 128;

    protected static String defaultSuffix = "";
    protected static String bioCertPath = "";

    protected static int certInAppCustomMode = CERT_IN_APP_CUSTOM;
    protected static int pendingCount = 0;
    protected static String outputPath = "";
    protected static int certInSdcardMode = CERT_IN_SDCARD;

    protected static int hashBits = 256;
    protected static String separatorPath = "";
    private final static String emptyString = "";
    protected static String exportPath = "";
    protected static String backupPath = "";


    /**
     * Kept in step with certSavingDir by setCertSavingMode; saveCert writes into certSavingDir,
     * not into a directory derived from this mode.
     */
    private int certSavingMode = CERT_IN_SDCARD;
    /**
     * Resolved absolute directory for saves; while it is null, saveCertFiles and
     * saveCertFilesLegacy return false without writing.
     */
    private String certSavingDir = null;
    /**
     * Bitmask of location and filter bits; 11 is 0b1011, that is CERT_FILTER_NPKI (1),
     * CERT_FILTER_GPKI (2) and CERT_IN_SDCARD (8), so CERT_IN_APP (4) is not included by default.
     */
    private int certLoadingMode = 11;
    /**
     * Directories handed to KSCertificateLoader when loading; the list is rebuilt on every
     * setCertLoadingMode call.
     */
    private ArrayList certLoadingDirs = null;

    /**
     * Holds RSKSWCertificate objects (getCertBySubjectDn casts to that type); it is null until the
     * first reloadCerts and is replaced, not updated, on each reload.
     */
    ArrayList certList = null;

    /**
     * Fails with the library's negative state code when the certificate part of the native library
     * is not usable, so no instance exists in that case.
     */
    private RSKSWCertManager(Context context) throws RSKSWException{
        this.context = context;

        RSKSWLibrary.getInstance(context);
        int ret = RSKSWLibrary.getLibraryState(RSKSWLibrary.flagCert);
        if (ret < 0)
            throw new RSKSWException(ret);

        // The one-argument setters swallow RSKSWException, which is harmless here because neither
        // default sets CERT_IN_APP_CUSTOM.
        setCertLoadingMode(11);
        setCertSavingMode(CERT_IN_SDCARD);
    }

    private static RSKSWCertManager instance = null;

    public static RSKSWCertManager getInstance(Context context){

        // Locking on the class object means two threads cannot both build an instance.
        synchronized (RSKSWCertManager.class) {
            if (instance == null){
                try {
                    instance = new RSKSWCertManager(context);
                } catch (RSKSWException e) {
                    // A failed construction leaves instance null, so this call returns null and
                    // the next call tries again.
                    instance = null;
                    RSKSWLog.printStackTrace(e);
                }
            }
        }
        return instance;
    }

    /**
     * Reports the same state the constructor checks, without building a manager.
     */
    public static int getLibraryState(Context context) {
        RSKSWLibrary.getInstance(context);
        return RSKSWLibrary.getLibraryState(RSKSWLibrary.flagCert);
    }

    /**
     * Static, so the setting is shared by every user of the class.
     */
    public static void setMakeFullCaDir(boolean mode) {
        makeFullCaDir = mode;
    }


    /**
     * 등록된 인증서의 정보를 재로딩 합니다.
     * 로딩 모드에 따라 디렉토리를 검색 하고 설정된 filter를 적용 합니다.
     */
    public void reloadCerts() throws RSKSWException {
        // Builds a new list, so a failure part way leaves certList holding only what was gathered
        // so far. The CERT_FILTER_NPKI and CERT_FILTER_GPKI bits select which loaders run. The
        // expiry, issuer, issuer CN and policy OID filters then run in that order, each replacing
        // the list. Any exception from loading or filtering is logged and reported as
        // RSKSWException -8062.
        try{
            certList = new ArrayList();
            List l;

            if ((certLoadingMode & CERT_FILTER_NPKI) != 0) {
                l = (List) KSCertificateLoader.getNPKICerts(context, certLoadingDirs);
                if (l != null && l.size() > 0)
                    certList.addAll(l);
            }
            if ((certLoadingMode & CERT_FILTER_GPKI) != 0) {
                l = (List) KSCertificateLoader.getGPKICerts(context, certLoadingDirs);
                if (l != null && l.size() > 0)
                    certList.addAll(l);
            }
            if (filterExpiredCert) {
                certList = KSCertificateLoader.FilterByExpiredTime(certList);
            }
            certList = KSCertificateLoader.issuerCertFilter(certList, filterIssuer);
            certList = KSCertificateLoader.cnCertFilter(certList,filterIssuerCn);
            certList = KSCertificateLoader.policyOidCertFilter(certList, this.filterPolicyOid);

        } catch (Exception e) {
            RSKSWLog.printStackTrace(e);
            throw new RSKSWException(-8062);
        }
    }



    /**
     * Returns 0 before the first reloadCerts because certList is still null.
     */
    public int count()
    {
        if(certList == null)
            return 0;
        else
            return certList.size();
    }


    public boolean saveCert(byte[] signCert, byte[] signKey) throws IOException
    {
        // Writes into whatever directory the last setCertSavingMode resolved.
        return RSKSWCertManager.saveCertFiles(this.certSavingDir, signCert, signKey, this.context);
    }

    public boolean saveCert(byte[] signCert, byte[] signKey, byte[] kmCert, byte[] kmKey) throws IOException
    {
        // The && short-circuits, so the KM pair is written only when the sign pair save returned
        // true. The KM pair goes through the legacy writer, which skips the serial-number check
        // that the sign pair gets.
        return (
                RSKSWCertManager.saveCertFiles(this.certSavingDir, signCert, signKey, this.context) &&
                        RSKSWCertManager.saveCertFilesLegacy(this.certSavingDir, kmCert, kmKey, context));
    }

    public int getCertLoadingMode(){
        return this.certLoadingMode;
    }
    public int getCertSavingMode(){
        return this.certSavingMode;
    }

    public static boolean getMakeFullCaDir() {
        return makeFullCaDir;
    }


    /**
     * Each location bit adds one directory, in the order app, SD card, custom. For example, mode
     * 11 adds only the SD card directory, because bit 8 is its only location bit.
     */
    public void setCertLoadingMode(int loadType, String path) throws RSKSWException
    {
        // The mode and the list are replaced before the custom path is checked, so a -8002 throw
        // leaves the new mode and any directories already added.
        this.certLoadingMode = loadType;

        this.certLoadingDirs = new ArrayList();

        if((this.certLoadingMode & CERT_IN_APP) > 0) {
            String dirPath = KSCertificateLoader.getAbsolutePath(KSBigInt.decodeString(""),this.context);
            this.certLoadingDirs.add(dirPath);
        }

        if((this.certLoadingMode & CERT_IN_SDCARD) > 0) {
            String dirPath = KSCertificateLoader.getAbsolutePath(
                    Environment.getExternalStorageState(),
                    KSBigInt.decodeString(""),
                    this.context);

            this.certLoadingDirs.add(dirPath);
        }

        if((this.certLoadingMode & CERT_IN_APP_CUSTOM) > 0) {
            if (path == null || path.length() == 0)
                throw new RSKSWException(-8002);
            String dirPath = KSCertificateLoader.getAbsolutePath(
                    KSBigInt.decodeString(""),
                    path, this.context);

            this.certLoadingDirs.add(dirPath);
        }
    }

    /**
     * Drops the RSKSWException, so a mode with CERT_IN_APP_CUSTOM set and no path silently ends up
     * with only the other directories.
     */
    public void setCertLoadingMode(int loadMode) {
        try {
            setCertLoadingMode(loadMode, null);
        } catch (RSKSWException e) {}
    }

    /**
     * Compares with == rather than testing bits, so a combined value matches none of the branches.
     * certSavingDir then stays unchanged while certSavingMode still takes the new value.
     */
    public void setCertSavingMode(int saveMode, String path) throws RSKSWException
    {
        if(saveMode == CERT_IN_APP) {
            this.certSavingDir = KSCertificateLoader.getAbsolutePath(KSBigInt.decodeString(""), context);
        }else if(saveMode == CERT_IN_SDCARD) {
            this.certSavingDir = KSCertificateLoader.getAbsolutePath(Environment.getExternalStorageState(),KSBigInt.decodeString(""),this.context);
        }else if(saveMode == CERT_IN_APP_CUSTOM) {
            // Throws before anything is assigned, so a failed custom request keeps the previous
            // mode and directory.
            if (path == null || path.length() == 0)
                throw new RSKSWException(-8002);

            this.certSavingDir = KSCertificateLoader.getAbsolutePath(KSBigInt.decodeString(""), path, this.context);
        }

        this.certSavingMode = saveMode;

    }

    /**
     * Any RSKSWException is discarded, so callers cannot tell that a custom mode without a path
     * was refused.
     */
    public void setCertSavingMode(int type) {
        try {
            setCertSavingMode(type, null);
        } catch (RSKSWException e) {}
    }

    /**
     * The flag is held by the KSNative.getInstance() object rather than by this manager, so it
     * applies to everything that goes through that object.
     */
    public void setIsOaep(boolean flag)
    {
        KSNative.getInstance().setRSAOAEP(flag);
    }

    public boolean isOaep()
    {
        return KSNative.getInstance().getRSAOAEP();
    }

    public void setIsPss(boolean flag)
    {
        KSNative.getInstance().setRSAPSS(flag);
    }

    public boolean isPss()
    {
        return KSNative.getInstance().getRSAPSS();
    }

    /**
     * Takes an int rather than a boolean and forwards it unchanged to KSNative.
     */
    public void setIsPSS_STANDARD(int flag)
    {
        KSNative.getInstance().setRSAPSS_STANDARD(flag);
    }

    public int isPss_STANDARD()
    {
        return KSNative.getInstance().getRSAPSS_STANDARD();
    }

    public static String getLibraryDirAPI(Context context)
    {
        // Inserting at offset 0 of an empty builder has the same effect as appending, so the
        // result is nativeLibraryDir followed by the decoded suffix.
        StringBuilder szLibraryDir = new StringBuilder().insert(0, context.getApplicationContext().getApplicationInfo().nativeLibraryDir);
        szLibraryDir.append(KSBigInt.decodeString(""));
        return szLibraryDir.toString();
    }

    // CMS 서명
    public byte[] cmsSign(RSKSWCertificate cert, byte[] pData, byte[] password) throws RSKSWException {
        // A null or empty password is refused with -8501 before decodePassword runs. The finally
        // block wipes the decoded bytes whether signing returns or throws.
        byte[] UserPwd = null;
        try {
            if (password == null || password.length == 0)
                throw new RSKSWException(-8501);

            UserPwd = decodePassword(cert,password);

            return KSSign.cmsSign(cert, pData, UserPwd);

        } catch ( RSKSWException e ) {
            throw e;
        }finally {
            if( UserPwd != null ) Arrays.fill(UserPwd, (byte)0);
        }

    }

    public byte[] cmsSignDetached(RSKSWCertificate cert, byte[] password, byte[] contents, byte[] nullableRandomText) throws RSKSWException {
        // Unlike cmsSign, there is no empty-password check here, so a null or empty password goes
        // straight into decodePassword.
        byte[] UserPwd = null;
        try {
            UserPwd = decodePassword(cert,password);

            return KSSign.cmsSignDetached(cert, contents, UserPwd, nullableRandomText);

        } catch ( RSKSWException e) {
            throw e;
        } finally {
            if( UserPwd != null ) Arrays.fill(UserPwd, (byte)0);
        }
    }

    /**
     * 통합 CPID 요청 데이터에 대한 CMS 서명을 생성 합니다.
     * @param cert                     [I] 서명할 인증서
     * @param password                 [I] 인증서 비밀번호
     * @param unifiedCPIDRequestData   [I] 요청 데이터
     * @param Data                     [I] 추가 데이터
     * @return 서명 결과 문자열
     * @throws RSKSWException
     */
    public String cmsSignUCPID (RSKSWCertificate cert, byte[] password, String unifiedCPIDRequestData, byte[] Data) throws RSKSWException {
        // Needs the flagMydata part of the library, which the constructor does not check, so this
        // can fail with the library's own negative code even after getInstance succeeded.
        int ret = RSKSWLibrary.getLibraryState(RSKSWLibrary.flagMydata);
        if( ret < 0 )
            throw new RSKSWException(ret);

        byte[] UserPwd = null;
        try {
            if (password == null || password.length == 0)
                throw new RSKSWException(-8501);

            UserPwd = decodePassword(cert,password);

            return KSSign.cmsSignUCPID(cert, UserPwd, unifiedCPIDRequestData, Data);
        } catch (RSKSWException e) {
            throw e;
        } finally {
            // 사용이 끝난 비밀번호 메모리는 제거함.
            if (UserPwd != null) {
                Arrays.fill(UserPwd, (byte) 0);
            }
        }
    }

    /**
     * 통합 CPID 요청 목록을 JSON 배열 문자열로 만듭니다.
     * @param list [I] 요청 항목(HashMap)의 목록
     * @return JSON 배열 문자열
     * @throws RSKSWException 필수 항목이 없는 경우
     */
    public String genUCPIDRequestData(ArrayList list) throws RSKSWException {
        // Each element must be a HashMap (other types throw ClassCastException) that is non-null,
        // non-empty and passes all twelve containsKey checks; otherwise the method throws -8002.
        // Each map becomes one request object, holding a consent object with five flags plus an
        // info object with a body and an items array. The requests appear in the output array in
        // list order.
        JSONArray array = new JSONArray();
        if (list == null)
            throw new RSKSWException(-8002);

        for (int i = 0; i < list.size(); i++) {
            HashMap map = (HashMap) list.get(i);
            if (map == null || map.isEmpty())
                throw new RSKSWException(-8002);

            // 필수 항목 확인
            if (!map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString(""))
                    || !map.containsKey(KSBigInt.decodeString("")))
                throw new RSKSWException(-8002);

            JSONObject request = new JSONObject();
            new JSONObject();
            JSONObject consent = new JSONObject();
            JSONObject flags = new JSONObject();
            JSONObject info = new JSONObject();
            JSONObject infoBody = new JSONObject();
            JSONObject optional = new JSONObject();
            try {
                request.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                consent.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                // Each of the five flags falls back to Boolean.TRUE when its key is absent from
                // the map.
                flags.put(KSBigInt.decodeString(""),
                        map.containsKey(KSBigInt.decodeString("")) ? map.get(KSBigInt.decodeString("")) : Boolean.valueOf(true));
                flags.put(KSBigInt.decodeString(""),
                        map.containsKey(KSBigInt.decodeString("")) ? map.get(KSBigInt.decodeString("")) : Boolean.valueOf(true));
                flags.put(KSBigInt.decodeString(""),
                        map.containsKey(KSBigInt.decodeString("")) ? map.get(KSBigInt.decodeString("")) : Boolean.valueOf(true));
                flags.put(KSBigInt.decodeString(""),
                        map.containsKey(KSBigInt.decodeString("")) ? map.get(KSBigInt.decodeString("")) : Boolean.valueOf(true));
                flags.put(KSBigInt.decodeString(""),
                        map.containsKey(KSBigInt.decodeString("")) ? map.get(KSBigInt.decodeString("")) : Boolean.valueOf(true));
                consent.put(KSBigInt.decodeString(""), flags);
                consent.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                consent.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                request.put(KSBigInt.decodeString(""), consent);

                infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                // The cast unboxes the stored value, so the optional block is added only when that
                // entry holds Boolean true.
                if ((Boolean) map.get(KSBigInt.decodeString(""))) {
                    optional.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                    optional.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                    infoBody.put(KSBigInt.decodeString(""), optional);
                }
                infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));

                JSONArray items = new JSONArray();
                // Each item map must contain its required key or the whole call fails with -8002.
                // A nested sub-item array is attached only when the item carries a non-empty
                // sub-list.
                ArrayList itemList = (ArrayList) map.get(KSBigInt.decodeString(""));
                for (int j = 0; j < itemList.size(); j++) {
                    if (!((HashMap) itemList.get(j)).containsKey(KSBigInt.decodeString("")))
                        throw new RSKSWException(-8002);

                    JSONObject item = new JSONObject();
                    item.put(KSBigInt.decodeString(""),
                            ((HashMap) itemList.get(j)).get(KSBigInt.decodeString("")));
                    if (((HashMap) itemList.get(j)).containsKey(KSBigInt.decodeString(""))) {
                        ArrayList subList = (ArrayList) ((HashMap) itemList.get(j)).get(KSBigInt.decodeString(""));
                        if (subList.size() > 0) {
                            JSONArray subItems = new JSONArray();
                            for (int k = 0; k < subList.size(); k++) {
                                JSONObject subItem = new JSONObject();
                                subItem.put(KSBigInt.decodeString(""),
                                        ((HashMap) subList.get(k)).get(KSBigInt.decodeString("")));
                                subItem.put(KSBigInt.decodeString(""),
                                        ((HashMap) subList.get(k)).get(KSBigInt.decodeString("")));
                                subItems.put(subItem);
                            }
                            item.put(KSBigInt.decodeString(""), subItems);
                        }
                    }
                    items.put(item);
                }
                infoBody.put(KSBigInt.decodeString(""), items);

                // These three body fields are optional and are copied only when their key exists.
                if (map.containsKey(KSBigInt.decodeString(""))) {
                    infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                }
                if (map.containsKey(KSBigInt.decodeString(""))) {
                    infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                }
                if (map.containsKey(KSBigInt.decodeString(""))) {
                    infoBody.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                }
                info.put(KSBigInt.decodeString(""), infoBody);
                info.put(KSBigInt.decodeString(""), map.get(KSBigInt.decodeString("")));
                request.put(KSBigInt.decodeString(""), info);
                array.put(request);
            } catch (JSONException e) {
                e.printStackTrace();
                throw new RSKSWException(-8002);
            }
        }
        return array.toString();
    }


    /**
     * Reports failures as a return code instead of throwing: an RSKSWException from decoding or
     * from changePwd becomes its errorCode. Both decoded buffers are wiped in finally on every
     * path.
     */
    public int changePassword(RSKSWCertificate cert, byte[] oldPassword, byte[] newPassword) {
        int nRet;
        byte[] oldBuffer = null;
        byte[] newBuffer = null;

        try {
            String keyPath = cert.getKeyPath();

            oldBuffer = decodePassword(cert,oldPassword);

            newBuffer = decodePassword(cert,newPassword);

            // changePwd rewrites the private key file at keyPath; the certificate file is not
            // touched.
            nRet = new KSPkcs8Util().changePwd(keyPath, oldBuffer, newBuffer);
        } catch (RSKSWException e) {
            nRet = e.errorCode;
        } finally {
            if (oldBuffer != null) {
                Arrays.fill(oldBuffer, (byte) 0);
            }
            if (newBuffer != null) {
                Arrays.fill(newBuffer, (byte) 0);
            }
        }
        return nRet;
    }

    // Simple 서명
    public byte[] simpleSign(RSKSWCertificate cert, byte[] pData, byte[] password) throws RSKSWException {
        // No empty-password check here; decodePassword receives the input as given.
        byte[] UserPwd = null;
        try {
            UserPwd = decodePassword(cert,password);

            return KSSign.briefSign(cert, pData, UserPwd);
        } catch (RSKSWException e) {
            throw e;
        } finally {
            if (UserPwd != null) {
                Arrays.fill(UserPwd, (byte) 0);
            }
        }
    }

    // CMS 서명
    public byte[] cmsSign(RSKSWCertificate cert, byte[] pData, byte[] password, byte[] nullableRandomText) throws RSKSWException {
        byte[] UserPwd = null;
        try {
            // This overload adds nullableRandomText and otherwise keeps the same -8501 check and
            // wipe as the three-argument cmsSign.
            if (password == null || password.length == 0)
                throw new RSKSWException(-8501);

            UserPwd = decodePassword(cert, password);

            return KSSign.cmsSign(cert, pData, UserPwd, nullableRandomText);

        } catch (RSKSWException e) {
            throw e;
        } finally {
            if (UserPwd != null) {
                Arrays.fill(UserPwd, (byte) 0);
            }
        }

    }

    // CMS Signed Data 서명
    public byte[] cmsSignedData(RSKSWCertificate cert, byte[] documentsBuff, byte[] password, byte[] nullableRandomText) throws RSKSWException {
        byte[] UserPwd = null;
        try {
            // Same -8501 guard and wipe pattern as cmsSign, but the call produces signed data
            // through KSSign.cmsSignedData.
            if (password == null || password.length == 0)
                throw new RSKSWException(-8501);

            UserPwd = decodePassword(cert, password);

            return KSSign.cmsSignedData(cert, documentsBuff, UserPwd, nullableRandomText);

        } catch (RSKSWException e) {
            throw e;
        } finally {
            if (UserPwd != null) {
                Arrays.fill(UserPwd, (byte) 0);
            }
        }

    }


    /**
     * selfVerify 함수는 password challenge를 가지고 유효한 서명 생성 가부를 확인 합니다.
     * @param cert     [I] 대상 인증서
     */
    public int selfVerify(RSKSWCertificate cert, byte[] channel, byte[] channel1, byte[] challenge)
    {
        // The decoded challenge is always needed. When channel1 is given, its decoded bytes are
        // appended after the raw channel bytes, or used alone when channel is null. For example, a
        // 3-byte channel and a 5-byte decoded channel1 give an 8-byte buffer: channel at offsets 0
        // to 2, decoded bytes at 3 to 7. With neither input the method returns -8002, and finally
        // still wipes the challenge.
        byte[] tmpbuf1 = null;

        byte[] buffer = null;
        byte[] mergeChallenge = null;

        String certPath = cert.getCertPath();
        String keyPath = cert.getKeyPath();

        KSPkcs8Util util = new KSPkcs8Util();

        int nRet;
        try {

            mergeChallenge = decodePassword(cert, challenge);

            if( channel1 != null ) {

                buffer = decodePassword(cert, channel1);

                // 두 입력이 있으면 이어 붙여 사용
                if (channel != null) {
                    tmpbuf1 = new byte[channel.length + buffer.length];
                    System.arraycopy(channel, 0, tmpbuf1, 0, channel.length);
                    System.arraycopy(buffer, 0, tmpbuf1, channel.length, buffer.length);
                    channel = tmpbuf1;
                } else {
                    channel = buffer;
                }
            }
            if(channel == null){
                return -8002;
            }

            // 검증에 사용한 버퍼는 끝난 뒤 제거
            tmpbuf1 = channel;
            nRet = util.selfVerify(certPath, keyPath, channel, mergeChallenge);

        } catch (RSKSWException e) {
            nRet = e.errorCode;
        } finally {
            if( buffer != null ) Arrays.fill(buffer,(byte)0);
            if( tmpbuf1 != null ) Arrays.fill(tmpbuf1,(byte)0);
            if( mergeChallenge != null ) Arrays.fill(mergeChallenge,(byte)0);
        }
        return nRet;
    }


    /**
     * Passes null as the raw prefix, so only the decoded form of channel is used in the check.
     */
    public int selfVerify(RSKSWCertificate cert, byte[] channel, byte[] challenge)
    {
        return selfVerify(cert, null, channel, challenge);
    }


    public boolean checkPassword(RSKSWCertificate cert, byte[] channel)
    {
        byte[] buffer = null;
        try {
            buffer = decodePassword(cert, channel);
            return cert.checkPassword(buffer);
        } catch ( RSKSWException e) {
            return false;
        } finally {
            if( buffer != null ) Arrays.fill(buffer, (byte)0);
        }
    }

    // KOSCOM 서명
    public byte[] koscomSign(RSKSWCertificate cert, byte[] kisaData, byte[] random) throws RSKSWException {
        // Decodes the third argument like a password and hands it to the matching KSSign call,
        // wiping it afterwards.
        byte[] buffer = null;
        try {
            buffer = decodePassword(cert, random);
            return KSSign.koscomSign(cert, kisaData, buffer);
        } catch (RSKSWException e) {
            throw e;
        } finally {
            if (buffer != null)
                Arrays.fill(buffer, (byte) 0);
        }
    }

    public byte[] koscomSimpleSign(RSKSWCertificate cert,  byte[] kisaData, byte[] random) throws RSKSWException {
        // Same decode and wipe pattern as the method above, but calls the brief-sign variant.
        byte[] buffer = null;
        try {
            buffer = decodePassword(cert, random);
            return KSSign.koscomBriefSign(cert, kisaData, buffer);
        } catch (RSKSWException e) {
            throw e;
        } finally {
            if (buffer != null)
                Arrays.fill(buffer, (byte) 0);
        }
    }

    // 인증서 삭제

    /**
     * @param cert [I] 삭제할 인증서
     * @return 0 이면 성공, 실패 시 오류 코드
     */
    public int delCert(RSKSWCertificate cert) {
        // Three outcomes are possible. In the first branch the certificate and key files are
        // deleted one by one, returning -8052 or -8053 when either delete fails. The KM pair files
        // are removed only when both KM buffers are present, and their delete results are ignored.
        String dirPath = cert.getDirPath();

        if(dirPath.contains("")){

            File fCert = new File(cert.getCertPath());
            if(fCert.delete() == false){
                return -8052;
            }

            File fKey = new File(cert.getKeyPath());
            if(fKey.delete() == false){
                return -8053;
            }

            if (cert.getKmCertData() != null && cert.getKmKeyData() != null) {
                new File(dirPath + KSBigInt.decodeString("") + cert.getSubjectCn() + KSBigInt.decodeString("")).delete();
                new File(dirPath + KSBigInt.decodeString("") + cert.getSubjectCn() + KSBigInt.decodeString("")).delete();
            }
            return 0;
        }

        // When neither stored path is a directory, every file under the certificate directory is
        // deleted and then the directory itself. deleteFileTree skips subdirectories, so a
        // leftover subdirectory makes the final delete fail with -8053.
        File delDirPathTemp = new File(cert.getCertPath());
        File delDirPath = new File(cert.getKeyPath());
        File delDirPathDir = new File(cert.getDirPath());

        if (!delDirPathTemp.isDirectory() && !delDirPath.isDirectory()) {
            if (deleteFileTree(delDirPathDir) && delDirPathDir.delete()) {
                return 0;
            }
            return -8053;
        }
        return __deleteCertFile(dirPath);
    }

    // 인증서 발급

    /**
     * @param type [I] true 이면 재발급(recovery), false 이면 신규 발급
     * @return 발급 결과
     * @throws RSKSWException
     */
    public Hashtable issue(String procedureCode, String procedureDomain, byte[] channel, String currentPeriod, int days, int slience, boolean type) throws RSKSWException {
        // All arguments must be non-empty and days and slience positive, else -8002. The password
        // is decoded with a null certificate because none exists yet. The true and false values of
        // type select CERT_RECOVERY and CERT_NEW. After a non-null result in PIN mode the issued
        // pair is also saved with index 25865; in local bio mode the mode id is used as the index.
        byte[] SMID = null;
        KSCmp updateCert = null;
        Hashtable ret = null;
        String key_cert, pri_cert;
        try {
            if (procedureCode == null || procedureCode.length() == 0 ||
                    procedureDomain == null || procedureDomain.length() == 0 ||
                    channel == null || channel.length == 0 ||
                    currentPeriod == null || currentPeriod.length() == 0 ||
                    days <= 0 || slience <= 0 )
                throw new RSKSWException(-8002);

            SMID      = decodePassword(null,channel);

            updateCert = new KSCmp();
            // The 256 passed here is fixed for every issue call and is the same value update uses.
            ret = (Hashtable) updateCert.issue(procedureCode, procedureDomain, SMID, currentPeriod, days, slience, 256, type ? RSKSWDefine.CERT_RECOVERY : RSKSWDefine.CERT_NEW, context);

            if (ret != null) {
                key_cert = (String) ret.get(KSBigInt.decodeString(""));
                pri_cert = (String) ret.get(KSBigInt.decodeString(""));

                // PIN/생체 모드인 경우 발급된 인증서를 함께 저장
                if (isPinPwdMode(certPwdMode.getId())) {
                    savePinBioCert(updateCert.getUserCertFromServer(), updateCert.getUserKeyFromServer(), bioCert,
                            25865);
                } else if (isLocalBioPwdMode(certPwdMode.getId())) {
                    savePinBioCert(updateCert.getUserCertFromServer(), updateCert.getUserKeyFromServer(), bioCert,
                            certPwdMode.getId());
                }
            }

        }catch(RSKSWException e ){
            throw e;
        }catch ( IOException e ) {
            e.printStackTrace();
        } finally {
            if( SMID != null ) Arrays.fill(SMID,(byte)0);
        }

        return ret;
    }

    /**
     * @param cert          [I] 원 인증서
     * @param channel       [I] 인증서 비밀번호
     * @return 갱신 결과
     * @throws RSKSWException
     */
    public Hashtable update(RSKSWCertificate cert, byte[] channel, String currentPeriod, int days, int slience) throws RSKSWException {
        // Same argument rules as issue apart from the procedure fields. The new certificate comes
        // from the stored certificate and key data of cert.
        byte[] smid = null;

        try {
            if (channel == null || channel.length == 0 ||
                    currentPeriod == null || currentPeriod.length() == 0 ||
                    days <= 0 ||
                    slience <= 0 )
                throw new RSKSWException(-8002);

            smid = decodePassword(cert,channel);
            KSCmp updateCert = new KSCmp();
            return  updateCert.update(cert.getCertData(), cert.getKeyData(), smid, currentPeriod, days, slience, 256, context);

        } catch (RSKSWException e){
            throw e;
        } finally {
            if( smid != null ) Arrays.fill(smid,(byte)0);
        }
    }


    /**
     * Reloads on every call, so the list reflects the current directories and filters but costs a
     * full directory scan each time.
     */
    public ArrayList getArrCert() throws RSKSWException {
        reloadCerts();
        return certList;
    }

    /**
     * 비밀번호 복잡도를 검사 합니다. PIN/생체 모드에서는 검사하지 않습니다.
     * @return 0 이면 통과, 실패 시 오류 코드
     */
    public int checkComplexity(byte[] channel) {
        // In PIN and local bio modes the input is not decoded or checked and 0 is returned at
        // once. Otherwise the errorCode of the RSKSWException thrown by decoding or by
        // isValidPassword is returned.
        if(isPinPwdMode(certPwdMode.getId())) return 0;
        if(isLocalBioPwdMode(certPwdMode.getId())) return 0;

        int ret = 0;
        byte[] udata = null;
        try {

            udata = decodePassword(null, channel);

            RSKSWUtils.isValidPassword(udata);

        } catch (RSKSWException e) {
            ret = e.errorCode;
        }finally {
            if (udata!=null) Arrays.fill(udata, (byte)0);
        }

        return ret;
    }


    // 인증서 파일 삭제
    private int __deleteCertFile(String exportPathDirPath) {
        // dirPath is the input with one of two markers removed, tried in order, while the
        // certificate and key file names are built from the unmodified input. ret becomes 0 only
        // if the certificate file is deleted and is then overwritten with -8053 if the key delete
        // fails. So cert deleted and key failed gives -8053, and cert failed and key deleted gives
        // -8052.
        if (exportPathDirPath == null || exportPathDirPath.equals(""))
            return -8052;
        int ret = -8052;
        String strSrc, dirPath;
        if (exportPathDirPath.contains(KSBigInt.decodeString(""))) {
            dirPath = exportPathDirPath.replace(KSBigInt.decodeString(""), "");
        } else if (exportPathDirPath.contains(KSBigInt.decodeString(""))) {
            dirPath = exportPathDirPath.replace(KSBigInt.decodeString(""), "");
        } else {
            dirPath = exportPathDirPath;
        }
        strSrc = RSKSWUtils.makeCertFilePath(exportPathDirPath);
        String keySrc = RSKSWUtils.makeKeyFilePath(exportPathDirPath);

        File delPathTemp = new File(strSrc);
        if (delPathTemp.delete()) {
            ret = 0;
        }
        delPathTemp = new File(keySrc);
        if (!delPathTemp.delete()) {
            ret = -8053;
        }

        // These two extra files under dirPath are removed only when present, and their delete
        // results do not affect ret.
        delPathTemp = new File(new StringBuilder().append(dirPath).append(KSBigInt.decodeString("")).toString());
        if(delPathTemp.exists()){
            delPathTemp.delete();
        }

        delPathTemp = new File(new StringBuilder().append(dirPath).append(KSBigInt.decodeString("")).toString());
        if(delPathTemp.exists()){
            delPathTemp.delete();
        }

        if (exportPathDirPath.contains("")) {
            return ret;
        }
        // File.delete removes a directory only when it is empty, so this step leaves a directory
        // that still holds other files in place.
        File checkCertPathTemp = new File(dirPath);
        if (checkCertPathTemp.exists()) {
            checkCertPathTemp.delete();
        }
        return ret;
    }

    /**
     * Deletes only regular files and ignores each individual delete result; false comes back only
     * when an exception interrupts the loop.
     */
    private boolean deleteFiles(List files) {
        try {
            for (String path : (List<String>) files) {
                File toDel = new File(path);
                if (toDel.isFile()) {
                    toDel.delete();
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Recurses into readable subdirectories before adding a subdirectory's own path, so contents
     * come before their parent in the list. An unreadable subdirectory is listed but not entered,
     * and a null listFiles result adds nothing.
     */
    private List collectFilePaths(File dir, List paths) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (final File file : files) {
                if (file.isDirectory() && file.canRead()) {
                    paths = collectFilePaths(file, paths);
                }
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * Only files are removed; directory entries in the collected list are skipped by deleteFiles.
     */
    private boolean deleteFileTree(File dir) {
        return deleteFiles(collectFilePaths(dir, new LinkedList()));
    }

    private void saveCertsInDirectory(Uri srcUri) throws RSKSWException{

        // Each child is treated by saveCert(Uri) as a tree of its own, and the boolean that
        // saveCert returns is not checked.
        DocumentFile srcdir = DocumentFile.fromTreeUri(context, srcUri );
        DocumentFile[] dir = srcdir.listFiles();

        for( DocumentFile d: dir ){
            RSKSWLog.e(KSBigInt.decodeString(""), KSBigInt.decodeString("") + d.getUri().getPath() );
            saveCert( d.getUri() );
        }
    }

    // 저장소 상태와 이름에 따른 인증서 디렉토리 경로
    private static String getCertDirPath(String name, Context context) {
        // Chooses the app data directory or SDCARD_ROOT as the base, depending on the external
        // storage state. getExternalStorageState is called twice, so the final null is reached
        // only when that state differs between the two calls.
        if (!Environment.getExternalStorageState().equals(KSBigInt.decodeString(""))) {
            if (name.equals("")) {
                return context.getApplicationInfo().dataDir + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return context.getApplicationInfo().dataDir + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return context.getApplicationInfo().dataDir + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return context.getApplicationInfo().dataDir + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return context.getApplicationInfo().dataDir + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return context.getApplicationInfo().dataDir + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            return context.getApplicationInfo().dataDir + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + name;
        }
        String dirPath;
        if (Environment.getExternalStorageState().equals(KSBigInt.decodeString(""))) {
            if (name.equals("")) {
                return SDCARD_ROOT + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return SDCARD_ROOT + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return SDCARD_ROOT + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return SDCARD_ROOT + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return SDCARD_ROOT + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            if (name.equals("")) {
                return SDCARD_ROOT + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + "";
            }
            dirPath = SDCARD_ROOT + KSBigInt.decodeString("") + "" + KSBigInt.decodeString("") + name;
        } else {
            dirPath = null;
        }
        return dirPath;
    }

    /**
     * Lays out files like saveCertFilesIndexed but never compares serial numbers, so an existing
     * pair at the same path is written over. Any exception, including a bad certificate, is
     * printed and reported as false.
     */
    private static boolean saveCertFilesLegacy(String path, byte[] cert, byte[] key, Context context)
    {
        if (path == null)
            return false;
        try{
            String dirPath = path;
            if (!dirPath.endsWith(KSBigInt.decodeString("")))
                dirPath = dirPath+ KSBigInt.decodeString("");

            KSX509Util x509Util = new KSX509Util(cert);
            // For certificates KSX509Util reports as GPKI, the CA folder depends on the policy OID
            // prefix and both file names come from the subject CN. Other certificates go under an
            // organisation path built from subject O and the full subject DN.
            if (x509Util.isGPKI()) {
                String dirCA;
                String policyOid = new String (x509Util.getPolicyOID());
                if(policyOid.startsWith(KSBigInt.decodeString(""))) {
                    dirCA = dirPath + KSBigInt.decodeString("");
                } else {
                    dirCA = dirPath + KSBigInt.decodeString("");
                }
                String alias = new String(x509Util.subject.getCn());
                String certFile = dirCA + alias + KSBigInt.decodeString("");
                String keyFile = dirCA + alias + KSBigInt.decodeString("");
                // Canonical containment checks stop a CN, O or DN that contains parent-directory
                // segments from placing files outside path. The method returns false before
                // creating any directory.
                if (!isInsideDir(path, certFile) || !isInsideDir(path, keyFile))
                    return false;
                (new File(dirCA)).mkdirs();
                RSKSWUtils.saveFileAppend(certFile, cert, false);
                RSKSWUtils.saveFileAppend(keyFile, key, false);
            } else {
                String alias = new String(x509Util.subject.getO());
                String dirUser = x509Util.getSubjectDn();

                KSCertificateLoader.initDir(dirPath, context);

                String finalDir = buildUserCertPath(dirPath, alias, dirUser);
                String certFile = finalDir + KSBigInt.decodeString("");
                String keyFile = finalDir + KSBigInt.decodeString("");
                if (!isInsideDir(path, finalDir) || !isInsideDir(path, certFile) || !isInsideDir(path, keyFile))
                    return false;

                (new File(finalDir)).mkdirs();
                RSKSWUtils.saveFileAppend(certFile, cert, false);
                RSKSWUtils.saveFileAppend(keyFile, key, false);

            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    private static boolean saveCertFiles(String path, byte[] cert, byte[] key, Context context) throws IOException
    {
        return saveCertFilesIndexed(path, cert, key, null, 0, context);
    }

    /**
     * index and pinOrBio matter only when pinOrBio is non-null. Every target path is checked with
     * isInsideDir before writing, and any exception is logged and reported as false.
     */
    private static boolean saveCertFilesIndexed(String path, byte[] cert, byte[] key, byte[] pinOrBio, int index, Context context) throws IOException
    {
        if (path == null)
            return false;
        try{
            // Creates the base directory first, because initDir and the canonical-path checks
            // below work on it.
            File create = new File(path);
            if(!create.exists()){
                create.mkdirs();
            }

            String dirPath = path;
            if (!dirPath.endsWith(KSBigInt.decodeString("")))
                dirPath = dirPath + KSBigInt.decodeString("");

            KSX509Util x509Util = new KSX509Util(cert);
            String saveCert,
                    saveKey;
            File temp;

            if (x509Util.isGPKI()) {
                String dirCA;
                String policyOid = new String (x509Util.getPolicyOID());
                if(policyOid.startsWith(KSBigInt.decodeString(""))) {
                    dirCA = dirPath + KSBigInt.decodeString("");
                } else {
                    dirCA = dirPath + KSBigInt.decodeString("");
                }

                String alias = new String(x509Util.subject.getCn());
                temp = new File(dirCA);

                saveCert = dirCA + alias + KSBigInt.decodeString("");
                saveKey = dirCA + alias + KSBigInt.decodeString("");

            } else {
                String alias = new String(x509Util.subject.getO());
                String dirUser = x509Util.getSubjectDn();


                KSCertificateLoader.initDir(dirPath, context);

                dirPath = buildUserCertPath(dirPath, alias, dirUser);
                saveCert = dirPath + KSBigInt.decodeString("");
                saveKey = dirPath + KSBigInt.decodeString("");

                temp = new File(dirPath);

            }

            if (!isInsideDir(path, temp.getPath()) || !isInsideDir(path, saveCert) || !isInsideDir(path, saveKey))
                return false;

            // 이미 저장된 인증서가 같거나 더 최신이면 덮어쓰지 않음
            if (new File(saveCert).exists()) {

                if ((certPwdMode == RSKSWConstCertPwdMode.DEFAULT) || (certPwdMode == RSKSWConstCertPwdMode.LANNERO) || (certPwdMode == RSKSWConstCertPwdMode.RSSECUREDATA)
                        || (certPwdMode == RSKSWConstCertPwdMode.SECUREKEYPAD)
                        || (certPwdMode == RSKSWConstCertPwdMode.NFILTER)
                ) {
                    byte[] bufVersionCheck = RSKSWUtils.readFile(saveCert);
                    String serialThisCert = new RSKSWCertificate(bufVersionCheck, null).getSerialNumber();
                    String serialNewCert = x509Util.getSerialNumberHex();

                    if (serialThisCert.compareToIgnoreCase(serialNewCert) >= 0) {
                        return true;
                    }
                }
            }

            temp.mkdirs();
            RSKSWUtils.saveFileAppend(saveCert, cert, false);
            RSKSWUtils.saveFileAppend(saveKey, key, false);

            // The extra file sits in dirPath, which is the base directory for GPKI certificates
            // and the user directory for the others. For an index other than 25865 its name is
            // formatted with index - 25856, so 25858 gives 2. The log shows index & 0xff, which is
            // 9 for 25865 (0x6509).
            if(pinOrBio != null){
                String file = dirPath + KSBigInt.decodeString("");
                if(index != 25865){
                    file += String.format(KSBigInt.decodeString(""), Integer.valueOf(index - 25856));
                }else{
                    file += KSBigInt.decodeString("");
                }
                RSKSWLog.i(KSBigInt.decodeString(""), (index & 0xff) + KSBigInt.decodeString("") + file);
                if (!isInsideDir(path, file))
                    return false;
                RSKSWUtils.saveFileAppend(file, pinOrBio, false);
            }

            return true;
        }catch (Exception e){
            RSKSWLog.printStackTrace(e);
        }
        return false;
    }

    /**
     * Stores the pair in a directory named by the full subject DN directly under path, with none
     * of the CA or organisation layout used by saveCert. An IOException while writing gives false.
     */
    public boolean savePrivateCert(byte[] certData, byte[] keyData, String path)throws RSKSWException{
        if (path == null)
            return false;
        String dirPath = path;

        if (!dirPath.endsWith(KSBigInt.decodeString("")))
            dirPath = dirPath + KSBigInt.decodeString("");

        KSX509Util x509Util = new KSX509Util(certData);

        String dirUser = dirPath + x509Util.getSubjectDn();
        String saveCert = dirUser + KSBigInt.decodeString("");
        String saveKey = dirUser + KSBigInt.decodeString("");
        if (!isInsideDir(path, dirUser) || !isInsideDir(path, saveCert) || !isInsideDir(path, saveKey))
            return false;

        File temp = new File(dirUser);
        if ( !temp.exists() )
            temp.mkdirs();

        try {

            RSKSWUtils.saveFileAppend(saveCert,certData,false);
            RSKSWUtils.saveFileAppend(saveKey, keyData,false);
        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        }

        return true;
    }

    // subject 정보의 해시값을 디렉토리 이름으로 하여 인증서를 저장
    public boolean savePrivateCert_xecure(byte[] certData, byte[] keyData, byte[] kmCertData, byte[] kmKeyData, String path) throws RSKSWException {
        // The directory name is the SHA-1 digest of a string built from CN, the OUs from last to
        // first, O and C, passed through RSKSWUtils.encode with mode 2. A certificate with the
        // same subject therefore always lands in the same directory. The KM pair is written only
        // when both of its buffers are non-null.
        if (path == null)
            return false;

        if (!path.endsWith(KSBigInt.decodeString("")))
            path = path + KSBigInt.decodeString("");

        KSX501Name subject = new KSX509Util(certData).subject;
        KSSha1 sha = new KSSha1();
        StringBuffer buffer = new StringBuffer();
        if (subject.cn != null) {
            buffer.append("").append(new String(subject.cn)).append("");
        }
        for (int i = subject.ouCount - 1; i >= 0; i--) {
            buffer.append("").append(new String(subject.ou[i])).append("");
        }
        if (subject.o != null) {
            buffer.append("").append(new String(subject.o)).append("");
        }
        if (subject.c != null) {
            buffer.append("").append(new String(subject.c));
        }

        byte[] subjectBytes;
        try {
            // The charset name comes from decodeString; an unsupported name makes the method
            // return false before any directory is created.
            subjectBytes = buffer.toString().getBytes(KSBigInt.decodeString(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }

        String dirUser = path + RSKSWUtils.encode(sha.digest(subjectBytes), 2);
        File temp = new File(dirUser);
        if ( !temp.exists() )
            temp.mkdirs();

        try {
            RSKSWUtils.saveFileAppend(dirUser + KSBigInt.decodeString(""), certData, false);
            RSKSWUtils.saveFileAppend(dirUser + KSBigInt.decodeString(""), keyData, false);
            if (kmCertData != null && kmKeyData != null) {
                RSKSWUtils.saveFileAppend(dirUser + KSBigInt.decodeString(""), kmCertData, false);
                RSKSWUtils.saveFileAppend(dirUser + KSBigInt.decodeString(""), kmKeyData, false);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The random value comes from the private key through getRandom, which decodes and wipes the
     * password. Native output goes into a fixed 10000-byte buffer and is trimmed to the returned
     * length. A negative length becomes an exception whose message is that number. idn is encoded
     * with the platform default charset.
     */
    public byte[] xwVid(RSKSWCertificate cert, byte[] password, String idn, byte[] envKey) throws RSKSWException {
        byte[] random = getRandom(cert, password);
        byte[] buffer = new byte[10000];
        int length;
        if (idn != null && !idn.equals("")) {
            length = KSSign.envIDNandRandom(buffer, idn.getBytes(), idn.getBytes().length, random, random.length,
                    envKey, envKey.length);
        } else {
            length = KSSign.envIDNandRandomWhitoutIDN(buffer, random, random.length, envKey, envKey.length);
        }
        if (length < 0) {
            throw new RSKSWException(Integer.toString(length));
        }
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }

    /**
     * The previous saving mode is not restored, so after this call later saveCert(byte[], ...)
     * calls also go to the app directory. readUriBytes returns null for an unreadable URI, and
     * those nulls are passed on to saveCert.
     */
    public boolean saveCert(Uri signCertUri, Uri signKeyUri) throws RSKSWException{

        if( signCertUri == null || signKeyUri == null )
            throw new RSKSWException( -8002 );

        byte[] signCertBytes = readUriBytes( signCertUri );
        byte[] signKeyBytes = readUriBytes( signKeyUri );

        setCertSavingMode(CERT_IN_APP);
        boolean ret;
        try {
            ret = saveCert( signCertBytes, signKeyBytes );
        } catch (IOException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * The source path must end with the expected suffix in upper case, else -8002. For each issuer
     * name from KSCertificateLoader, the first matching subdirectory and then a matching
     * subdirectory inside it are looked up. Certificates are imported only when both levels exist.
     */
    public void saveCerts(Uri srcUri) throws RSKSWException{
        RSKSWLog.e(KSBigInt.decodeString(""), KSBigInt.decodeString("") + srcUri.getPath());
        if (!srcUri.getPath().toUpperCase().endsWith("")) {
            throw new RSKSWException(-8002);
        }
        for (String issuer : KSCertificateLoader.getIssuerList()) {
            RSKSWLog.e(KSBigInt.decodeString(""), KSBigInt.decodeString("") + issuer);

            Uri destIssuerUri = findSubDirectory(issuer, srcUri);
            if (destIssuerUri != null) {
                RSKSWLog.e(KSBigInt.decodeString(""), KSBigInt.decodeString("") + destIssuerUri.getPath() );
                Uri finalDestDir = findSubDirectory("", destIssuerUri);
                if (finalDestDir != null) {
                    RSKSWLog.e(KSBigInt.decodeString(""), KSBigInt.decodeString("") + finalDestDir.getPath() );
                    saveCertsInDirectory(finalDestDir);
                }
            }
        }
    }

    /**
     * Matches the end of the URI path case-insensitively and returns the first directory in
     * listFiles order, or null when none matches.
     */
    private Uri findSubDirectory(String startWith, Uri srcUri ){

        DocumentFile srcdir = DocumentFile.fromTreeUri(context, srcUri );
        DocumentFile[] dir = srcdir.listFiles();

        RSKSWLog.e(KSBigInt.decodeString(""), KSBigInt.decodeString("") + srcUri.getPath() );

        for( DocumentFile d: dir ){
            if( d.isDirectory() && d.getUri().getPath().toLowerCase().endsWith(startWith.toLowerCase()) ){
                RSKSWLog.e(KSBigInt.decodeString(""), KSBigInt.decodeString("") + d.getUri().getPath() );
                return d.getUri();
            }
        }

        return null;
    }

    /**
     * Scans the tree's direct children by file name. A later matching file replaces an earlier
     * one, and the sign and KM checks are separate if-chains, so one file can fill both a sign
     * slot and a KM slot. The four-argument save is chosen only when the KM certificate bytes
     * start with an ASN prefix; an IOException from saving gives false.
     */
    public boolean saveCert(Uri srcUri) throws  RSKSWException{
        if(srcUri == null) throw  new RSKSWException(-8002);

        byte[] signCertBytes = null;
        byte[] signKeyBytes = null;
        byte[] kmCertBytes = null;
        byte[] kmKeyBytes = null;

        DocumentFile dir = DocumentFile.fromTreeUri(this.context, srcUri);
        DocumentFile[] files = dir.listFiles();

        for( int i = 0; i < files.length; i++ ){
            DocumentFile file = files[i];

            if( file.getName().contains(KSBigInt.decodeString(""))){
                signCertBytes = readUriBytes(file.getUri());
            }else if( file.getName().contains(KSBigInt.decodeString(""))){
                signKeyBytes = readUriBytes(file.getUri());
            }
            if( file.getName().contains(KSBigInt.decodeString("")) ){
                kmCertBytes = readUriBytes(file.getUri());
            }else if( file.getName().contains(KSBigInt.decodeString("")) ){
                kmKeyBytes = readUriBytes(file.getUri());
            }
        }
        try{
            if( RSKSWUtils.isAsnPrefix(kmCertBytes) ) return saveCert( signCertBytes, signKeyBytes, kmCertBytes, kmKeyBytes );
            else return saveCert(signCertBytes, signKeyBytes);

        }catch (IOException e){
        }

        return false;
    }

    /**
     * Returns null when the content resolver cannot open or read the URI, so callers must accept
     * null buffers.
     */
    private byte[] readUriBytes(Uri path){
        InputStream source = null;
        try {
            source = context.getContentResolver().openInputStream(path);
            byte[] ret = readStream(source) ;
            return ret;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private byte[] readStream(InputStream source ) throws IOException {
        int readCount;
        // Reads in 4096-byte chunks until read returns -1, so the whole stream ends up in memory.
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        while ((readCount= source.read(buffer)) != -1) {
            bos.write(buffer, 0, readCount);
        }

        return bos.toByteArray();
    }

    // 앱 내부 경로에 PIN/생체 키와 함께 인증서 저장 후 저장 모드 복원
    public boolean savePinBioCert(byte[] signCert, byte[] signKey, byte[] pinOrBio, int index) throws IOException, RSKSWException {
        // Switches to CERT_IN_APP only for this write and then calls the one-argument setter to
        // restore the earlier mode, which drops any RSKSWException from that restore.
        int savingMode = this.certSavingMode;
        setCertSavingMode(CERT_IN_APP);
        boolean ret = saveCertFilesIndexed(this.certSavingDir, signCert, signKey, pinOrBio, index, this.context);
        setCertSavingMode(savingMode);
        return ret;
    }

    public boolean savePinBioCert(byte[] signCert, byte[] signKey, byte[] pinOrBio) throws IOException, RSKSWException {
        // Uses 25865 as the index, the same value issue uses in PIN mode.
        return savePinBioCert(signCert, signKey, pinOrBio, 25865);
    }

    protected boolean saveCertInApp(byte[] signCert, byte[] signKey, byte[] pinOrBio, int index) throws IOException,
            RSKSWException {
        // Same temporary switch to CERT_IN_APP as savePinBioCert, kept separate as a protected
        // entry point for internal callers.
        int savingMode = this.certSavingMode;
        setCertSavingMode(CERT_IN_APP);
        boolean ret = saveCertFilesIndexed(this.certSavingDir, signCert, signKey, pinOrBio, index, this.context);
        setCertSavingMode(savingMode);
        return ret;
    }


    public int addMultiAuthnrKey(RSKSWCertificate cert, int authType, byte[] UserPwd, int authTypeAppKey,  byte[] udataAppKey, String currentPeriod) throws Exception {


        // Works only in local bio or multi-authenticator mode, else -8076. Empty key inputs give
        // -8501 and a missing period gives -8002, before any file is read.
        if( !(  isLocalBioPwdMode(getCertPwdMode().getId() ) ||  isMultiAuthnrPwdMode(getCertPwdMode().getId()) ) )
            return -8076;

        if( UserPwd == null || UserPwd.length == 0 || udataAppKey == null || udataAppKey.length == 0 )
            return -8501;

        if( currentPeriod == null || currentPeriod.length() == 0 )
            return -8002;

        if( isMultiAuthnrPwdMode(getCertPwdMode().getId()) ) {
            byte[] kmKeyData = null;
            String certPath = cert.getDirPath();
            // 인증 수단에 맞게 비밀번호 모드 설정
            setCertPwdModeMultiAuthnr( authType );

            String authnPath = certPath + MULTI_AUTHNR_KEY_FILE( getCertPwdMode().getId() );

            File f = new File( authnPath );
            if( !f.exists() ) return -8009;

            kmKeyData = RSKSWUtils.readFile( authnPath );

            // Both inputs are decoded against the authenticator type they belong to. The key file
            // is then rewritten with the bytes that makeChangedBytePwdPrivateKey returns, and
            // -8501 comes back when that call yields null.
            byte[] pri2 = decodeAuthnrPassword( cert, UserPwd, authType );
            byte[] pri1 = decodeAuthnrPassword( cert, udataAppKey, authTypeAppKey );

            kmKeyData = new KSPkcs8Util().makeChangedBytePwdPrivateKey(kmKeyData, pri2, pri1);

            if( kmKeyData == null )
                return -8501;

            RSKSWUtils.saveFileAppend(authnPath, kmKeyData, false );


        }else {
            if( !isLocalBioPwdMode(getCertPwdMode().getId()) )
                return -8076;

            byte[] pri2 = decodeAuthnrPassword( cert, UserPwd, authType );
            byte[] pri1 = decodeAuthnrPassword( cert, udataAppKey, authTypeAppKey );

            // In local bio mode the authenticator factor is added to the certificate's key data.
            // The result is saved into the app directory with authTypeAppKey as the extra-file
            // index and bioCert as its content.
            setCertPwdModeLocalBio( null );
            byte[] addedFactorCertData = cert.addAuthnrKey( authType, pri2, authTypeAppKey, pri1, currentPeriod );

            saveCertInApp(cert.getCertData(), addedFactorCertData, bioCert, authTypeAppKey);
        }

        return 0;
    }

    public int[] oidListOfAuthnrKey(RSKSWCertificate cert) throws RSKSWException {

        // Throws -8076 outside the two supported modes.
        if( !(  isLocalBioPwdMode( getCertPwdMode().getId() ) ||  isMultiAuthnrPwdMode(getCertPwdMode().getId())  ) )
            throw new RSKSWException(-8076);

        if( isMultiAuthnrPwdMode(getCertPwdMode().getId()) ) {
            // Each directory entry whose name contains the marker adds one value: 25858, 25865 or
            // 25866 for the finger, PIN and pattern key files, and 0 for any other. The array is
            // then trimmed to the number found.
            int[] oidListOfAuthnrKey = new int[4];
            int keyIndex = 0;

            File[] listOfFiles = new File( cert.getDirPath() ).listFiles();

            for( File file : listOfFiles ){

                if( file.getName().contains(KSBigInt.decodeString("") ) ) {
                    if( file.getName().contains( MULTI_AUTHNR_KEY_FILE( RSKSWConstCertPwdMode.MULTIAUTHNR_FINGER.getId() ) )) {
                        oidListOfAuthnrKey[ keyIndex++ ] = 25858;
                    }
                    else if (file.getName().contains(MULTI_AUTHNR_KEY_FILE(RSKSWConstCertPwdMode.MULTIAUTHNR_PIN.getId()))) {
                        oidListOfAuthnrKey[ keyIndex++ ] = 25865;
                    }
                    else if (file.getName().contains(MULTI_AUTHNR_KEY_FILE(RSKSWConstCertPwdMode.MULTIAUTHNR_PATTERN.getId()))) {
                        oidListOfAuthnrKey[ keyIndex++ ] = 25866;
                    }
                    else{
                        oidListOfAuthnrKey[ keyIndex++ ] = 0;
                    }

                }
            }

            int[] oidListOfAuthnrKeys = new int[keyIndex];
            System.arraycopy(oidListOfAuthnrKey, 0, oidListOfAuthnrKeys, 0, keyIndex);

            return oidListOfAuthnrKeys;
        }

        // 로컬 생체 모드로 설정
        setCertPwdModeLocalBio( null );

        // In local bio mode the list comes from the certificate itself, after the password mode is
        // set to local bio.
        return cert.getAuthnrKeyList();
    }




    /**
     * Multi-authenticator mode refuses authType 0 with -8079 and returns -8078 when that
     * authenticator's key file is missing. The delete result is not checked.
     */
    public int delMultiAuthnrKey(RSKSWCertificate cert, int authType) throws Exception {
        if( !(  isLocalBioPwdMode(getCertPwdMode().getId() ) ||  isMultiAuthnrPwdMode(getCertPwdMode().getId()) ) )
            return -8076;

        if( isMultiAuthnrPwdMode(getCertPwdMode().getId()) ) {
            if( authType == 0 )
                return -8079;

            // 인증 수단에 맞게 비밀번호 모드 설정
            setCertPwdModeMultiAuthnr( authType );

            String authnPath = cert.getDirPath() + MULTI_AUTHNR_KEY_FILE( getCertPwdMode().getId() );

            File f = new File( authnPath );
            if( !f.exists() ) return -8078;

            f.delete();

        }else {
            if( !isLocalBioPwdMode(getCertPwdMode().getId()) )
                return -8076;

            // 로컬 생체 모드로 설정
            setCertPwdModeLocalBio( null );

            // Local bio mode removes the factor from the key data and stores the pair in the app
            // directory, leaving the saving mode at CERT_IN_APP. It then removes the matching E1
            // file when it exists.
            byte[] addedFactorCertData = cert.removeAuthnrKey(authType);

            setCertSavingMode(CERT_IN_APP);
            saveCert(cert.getCertData(), addedFactorCertData);

            File f = new File( cert.getE1Path(authType) );
            if( f.exists() ) f.delete();
        }

        return 0;
    }

    /**
     * Decodes the password, asks KSPkcs8Util for the random value held with the private key data,
     * and wipes the decoded bytes even when that call throws.
     */
    public byte[] getRandom(RSKSWCertificate cert, byte[] UserPwd) throws RSKSWException {
        KSPkcs8Util util = new KSPkcs8Util();
        byte[] buffer = null;
        try {
            buffer = decodePassword(cert,UserPwd);
            return util.getRandom( cert.getKeyData(), buffer );
        } catch (RSKSWException e) {
            throw e;
        } finally {
            if (buffer != null)
                Arrays.fill(buffer, (byte) 0);
        }
    }

    /**
     * Canonical paths resolve dot segments and symbolic links before comparing. The trailing
     * separator keeps a sibling such as base /a/certs2 from passing for base /a/certs; base itself
     * also counts as inside. An IOException from resolving either path gives false.
     */
    private static boolean isInsideDir(String baseDir, String target) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String resolved = new File(target).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return resolved.equals(base) || resolved.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Joins org and orgName with the decoded separator, lets KSCertificateLoader map that
     * organisation path to its user path, and appends the decoded separator and the DN.
     */
    private static String buildUserCertPath(String org, String orgName, String userDnString) {
        return KSCertificateLoader.getUserPathFromOrgPath(
                new StringBuilder().insert(0, org).append(KSBigInt.decodeString("")).append(orgName).toString()
        ) + KSBigInt.decodeString("") + userDnString;
    }

    /**
     * The plain MULTIAUTHNR id gets a fixed file name; any other id is formatted with its offset
     * from that id, so an id two above MULTIAUTHNR formats 2 into the name.
     */
    public static String MULTI_AUTHNR_KEY_FILE(int index) {
        String ret = "";

        if(index == RSKSWConstCertPwdMode.MULTIAUTHNR.getId()) {
            ret = KSBigInt.decodeString("");
        }else{
            ret = String.format(KSBigInt.decodeString(""), index - RSKSWConstCertPwdMode.MULTIAUTHNR.getId() );
        }
        return ret ;
    }

    // PFX 암호화
    public byte[] pfxEncode(RSKSWCertificate cert, byte[] passwd) throws RSKSWException {

        // The password is passed as given, not through decodePassword, and is not wiped here. The
        // variant with KM data is chosen when getKmCertData is non-null.
        byte[] ret;

        KSPkcs12 pkcs12 = new KSPkcs12();

        if( cert.getKmCertData() != null ) {
            ret = pkcs12.RSKSW_PKCS12_PFX_EncodeEx(cert.getCertData(), cert.getCertData().length,
                    cert.getKeyData(), cert.getKeyData().length,
                    cert.getKmCertData(), cert.getKmCertData().length,
                    cert.getKmKeyData(), cert.getKmKeyData().length,
                    passwd, passwd.length);
        } else {
            ret = pkcs12.RSKSW_PKCS12_PFX_Encode(cert.getCertData(), cert.getCertData().length, cert.getKeyData(), cert.getKeyData().length, passwd, passwd.length);
        }

        return ret;
    }

    public int pfxDecode(byte[] pfxBuf, byte[] passwd, int flags) throws RSKSWException {
        return pfxDecode( pfxBuf, passwd, flags, null );
    }

    /**
     * A negative decode result is returned unchanged and nothing is saved. With no path the
     * decoded pair goes to the current saving directory, together with the KM pair when both KM
     * parts exist. With a path, savePrivateCert stores only the sign pair. The boolean results of
     * the saves are not checked.
     */
    public int pfxDecode(byte[] pfxBuf, byte[] passwd, int flags, String path) throws RSKSWException {

        KSPkcs12 pkcs12 = new KSPkcs12();
        int ret = pkcs12.RSKSW_PKCS12_PFX_DecodeEx( pfxBuf, pfxBuf.length, passwd, passwd.length, flags );

        if (ret < 0 )
            return ret;

        try {
            if( path == null ) {
                if( pkcs12.getKmCert() != null && pkcs12.getKmKey() != null ) {
                    saveCert(pkcs12.getCert(), pkcs12.getPriKey(), pkcs12.getKmCert(), pkcs12.getKmKey());
                } else {
                    saveCert(pkcs12.getCert(), pkcs12.getPriKey());
                }
            } else {
                savePrivateCert( pkcs12.getCert(), pkcs12.getPriKey(), path );
            }
        } catch (IOException e) {
            // An IOException while saving becomes -8051, and in that case pkcs12.reset below is
            // skipped.
            throw new RSKSWException(-8051);
        }

        pkcs12.reset();
        return ret;
    }

    /**
     * Searches only the list from the last reload, using an exact equals on the subject DN. It
     * returns the first match, or null when nothing matches or nothing is loaded.
     */
    public RSKSWCertificate getCertBySubjectDn (String dn) {
        RSKSWCertificate cert = null;

        for(int i=0;i<count();i++){
            cert = (RSKSWCertificate)certList.get(i);

            if (cert.getSubjectDn().equals(dn)) {
                return cert;
            }
        }

        return null;
    }

}
