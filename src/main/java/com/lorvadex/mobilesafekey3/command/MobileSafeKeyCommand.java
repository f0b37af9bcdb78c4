/*
 * Shared base for safe-key commands: it forwards byte messages to a MAPClient, runs AES-CBC,
 * SHA-256, HMAC-SHA256 and RSA signing, and checks certificate validity windows from PKCS#7 data
 * read through an AtonTLV. The connection, MobileAuth instance, AtonTLV and two short-lived
 * access-key caches live in static fields, so every instance shares them. A caller must run
 * connect before trasmitAPI and disconnect afterwards. Times are handled as fixed-width
 * yyMMddHHmmss strings, so string order is time order. Access-key expiry stamps use local time,
 * while certificate checks use UTC with a trailing Z.
 */
package com.lorvadex.mobilesafekey3.command;

import android.content.Context;
import android.text.TextUtils;

import com.lorvadex.mobileauth.command.MobileAuth;
import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.mobilesafekey3.keystore.KeyStoreAes;
import com.lorvadex.secure.map.MAPClient;
import com.lorvadex.secure.tlv.AtonTLV;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileSafeKeyCommand {

    protected boolean IS_USE_ATONTLV = false;
    protected boolean useATtlv = false;
    protected boolean useCN = false;

    protected final static int SALT_MAX_LEN = 256;
    protected static final int DATAALIAS_MAX_LENGTH = 40;
    protected static final int KEYALIAS_MAX_LENGTH = 40;
    protected static final int SIGN_DATA_MAX_LENGTH = 20*1024;
    protected final static int SIGN_TIME_LENGTH = 12;
    /**
     * Regex form of SIGN_TIME_LENGTH: exactly 12 digits, the same width as the yyMMddHHmmss
     * strings produced elsewhere in this class.
     */
    protected static final String SIGN_TIME_FORMAT = "^[0-9]{12}$";

    protected final static int MOBILE_AUTH_COMMAND_ID = 0;
    protected final static int MOBILE_OTP_COMMAND_ID = 1;
    protected final static int MOBILE_PKI_COMMAND_ID = 2;
    protected final static int MOBILE_SAFEKEY_COMMAND_ID = 3;
    protected final static int KEYALIAS_SYNC_LENGTH = 12;
    /**
     * Output limit passed to every MAPClient.Execute call here, 5 * 1024 = 5120 bytes.
     */
    protected final static int DEFAULT_OUTLENGTH = 5*1024;

    private static final String TAG = "a";

    protected static final boolean HMACKEY_LENGTH_32 = true;

    /**
     * Returns true unconditionally, matching HMACKEY_LENGTH_32, and reads no state.
     */
    public static boolean bHmackeyLength32() {
        return true;
    }

    protected static final String ISSUE_KEY_VERSION = "1";
    protected static final String IMPORT_KEY_VERSION = "1";
    protected static final String DEFAULT_INDEX = "0";

    protected static AtonTLV mAtonTlv;
    protected static Context mContext;

    protected static final String DEFAULT_KEY_VERSION = "-1";

    /**
     * Read by getSignSimpleAccessKey: when false, the cached access key is returned without
     * checking its expiry stamp.
     */
    protected static boolean useValidMaxTime = true;
    /**
     * Minutes that getValidTime adds to the current local time to form a cache expiry stamp.
     */
    protected static int validMaxTime = 5;

    /**
     * Prefixes recognised by getResultInvalidErrorCode and getResultInvalidErrorCount; a code
     * starting with either carries a count in its last character.
     */
    protected static final String MASTER_KEY_ERROR_COUNT_PREFIX = "EC8";
    protected static final String ACCESS_KEY_ERROR_COUNT_PREFIX = "EC9";

    /**
     * Resolved once at class load from the success entry of MobileSafeKeyError.
     */
    protected static final String SUCCESS_CODE = MobileSafeKeyError.COMMON_SUCCESS.getCode();
    protected static final String SUCCESS_MSG = MobileSafeKeyError.COMMON_SUCCESS.getMsg();
    protected String getResultErrorCode(String code){ return MobileSafeKeyError.getByCode(code).getCode(); }
    protected String getResultErrorMsg(String code){ return MobileSafeKeyError.getByCode(code).getMsg(); }

    /**
     * Each entry in these tables equals its index, so getEncrypted, getForKey, getACKeyIndex and
     * getPadding map a flag or index to the byte of the same value. An index outside the table
     * throws ArrayIndexOutOfBoundsException.
     */
    protected static final byte[] encrypted = {(byte) 0x0, (byte) 0x1};
    protected static final byte[] forKey = {(byte) 0x0, (byte) 0x1};
    protected static final byte[] acKeyIndex = {(byte) 0x0, (byte) 0x1, (byte) 0x2, (byte) 0x3, (byte) 0x4};
    protected static final byte[] paddingIndex = {(byte) 0x0, (byte) 0x1, (byte) 0x2, (byte) 0x3, (byte) 0x4};
    protected static final byte[] dummy_byte_16 = {(byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0};
    protected static final String OID = "3031300D060960864801650304020105000420";

    /**
     * Static, so all instances share one connection: connect sets it, disconnect clears it and
     * trasmitAPI dereferences it.
     */
    protected static  MAPClient mMapClient = null;
    protected static MobileAuth mMobileAuth = null;

    /**
     * Keeps at most the first 15 characters, e.g. a 20-character alias keeps characters 0 to 14;
     * null input throws.
     */
    protected String checkKeyAliasLength(String keyAlias) {
        return keyAlias.length() > 15 ? keyAlias.substring(0, 15) : keyAlias;
    }

    protected byte getACKeyIndex(int index){
        return acKeyIndex[index];
    };

    protected byte getPadding(int index){
        return paddingIndex[index];
    }

    /**
     * The boolean parameter shadows the static array of the same name, so this.encrypted is needed
     * to reach the array; false gives 0x0 and true gives 0x1.
     */
    protected byte getEncrypted(boolean encrypted){
        int index = 0;
        if(encrypted) index = 1;

        return this.encrypted[index];
    }

    /**
     * Same shadowing as in getEncrypted: this.forKey reaches the static table.
     */
    protected byte getForKey(boolean forKey){
        int index = 0;
        if(forKey) index = 1;

        return this.forKey[index];
    }

    /**
     * Re-fetches the MobileAuth singleton on each call and stores it in the shared static field
     * before reading from it.
     */
    protected Context getContext(){
        mMobileAuth = MobileAuth.getInstance();
        return mMobileAuth.getContext();
    }

    protected String getDeviceID(){
        mMobileAuth = MobileAuth.getInstance();
        return mMobileAuth.getDeviceID();
    }


    /**
     * Must run before trasmitAPI; the client comes from MobileAuth.getConnect and is kept in the
     * shared static field.
     */
    protected final MAPClient connect(){
        this.mMapClient = MobileAuth.getConnect();
        return this.mMapClient;
    }

    /**
     * Clearing the field after Disconnect means a later trasmitAPI without a fresh connect throws
     * NullPointerException instead of reusing a closed client; a second call does nothing.
     */
    protected void disconnect(){

        if(this.mMapClient != null)
        {
            this.mMapClient.Disconnect();
            this.mMapClient = null;
        }
    }

    /**
     * Sends inMessage under command id 3 (MOBILE_SAFEKEY_COMMAND_ID) with the 5120-byte output
     * limit and returns the client's reply as received.
     */
    protected byte[] trasmitAPI(byte[] inMessage){

        byte[] result = this.mMapClient.Execute(MOBILE_SAFEKEY_COMMAND_ID, inMessage, DEFAULT_OUTLENGTH);
        return result;
    }

    /**
     * Same as the one-argument form, but the caller picks the command id, e.g.
     * MOBILE_PKI_COMMAND_ID (2).
     */
    protected byte[] trasmitAPI(int inCommand, byte[] inMessage){

        byte[] result = this.mMapClient.Execute(inCommand, inMessage, DEFAULT_OUTLENGTH);
        return result;
    }

    /**
     * Wraps a comma-separated list as {"dataAlias": [...]}. For example, "a,b" gives two entries,
     * "a,b," also gives two because String.split drops trailing empty strings, and "" gives one
     * empty-string entry. A JSONException only prints its trace.
     */
    protected JSONObject getDataList(String alias){
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        String[] dataAlias = alias.split(",");
        try{
            int length = dataAlias.length;
            for(int i=0; i<length; i++){
                array.put(String.valueOf(dataAlias[i]));
            }
            object.put("dataAlias", array);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Same split as getDataList, but returns the bare array without the wrapping object.
     */
    protected JSONArray getDataJsonArray(String alias){
        JSONArray array = new JSONArray();
        String[] dataAlias = alias.split(",");
        int length = dataAlias.length;
        for(int i=0; i<length; i++){
            array.put(String.valueOf(dataAlias[i]));
        }
        return array;
    }

    /**
     * Gives 16 bytes for "AES128" and 32 bytes for any other algorithm name, null included.
     * Without a seed the bytes are random. With a seed, its leading 16 or 32 bytes are copied, so
     * a shorter seed throws ArrayIndexOutOfBoundsException.
     */
    protected byte[] getSymKey(String algorithm, byte[] seed){
        byte[] symKey = null;
        boolean isAes128 = TextUtils.equals(algorithm, "AES128");
        if(seed == null){
            SecureRandom random = new SecureRandom();
            if(isAes128){
                symKey = new byte[16];
            }else{
                symKey = new byte[32];
            }
            random.nextBytes(symKey);

        }else{
            if(isAes128){
                symKey = new byte[16];
                System.arraycopy(seed, 0,symKey, 0, 16);
            }else{
                symKey = new byte[32];
                System.arraycopy(seed, 0,symKey, 0, 32);
            }
        }

        return symKey;
    }

    /**
     * Hex-decodes the message, then decrypts it; a 16-byte key gives AES-128 and a 32-byte key
     * gives AES-256. All three AES helpers use the same 16-byte zero IV and PKCS5 padding, so
     * output of encryptAESMessage decrypts here under the same key. A wrong key usually surfaces
     * as BadPaddingException.
     */
    protected byte[] decryptAESMessage(byte[] symKey, String message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        IvParameterSpec iv = null;
        byte[] ivByte = new byte[16];
        Arrays.fill(ivByte, (byte) 0);
        iv = new IvParameterSpec(ivByte);
        SecretKeySpec secretKey = new SecretKeySpec(symKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

        byte[] asBytes = cipher.doFinal(ByteUtils.HexStringToBytes(message));
        return asBytes;
    }

    /**
     * Byte-array variant of the method above, without the hex decoding step.
     */
    protected byte[] decryptAESMessage(byte[] symKey, byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        IvParameterSpec iv = null;
        byte[] ivByte = new byte[16];
        Arrays.fill(ivByte, (byte) 0);
        iv = new IvParameterSpec(ivByte);
        SecretKeySpec secretKey = new SecretKeySpec(symKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

        byte[] asBytes = cipher.doFinal(message);
        return asBytes;
    }

    /**
     * Output length is the input length rounded up to the next multiple of 16 and always gains at
     * least one padding byte, so 16 input bytes become 32.
     */
    protected byte[] encryptAESMessage(byte[] symKey, byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec iv = null;
        byte[] ivByte = new byte[16];
        Arrays.fill(ivByte, (byte) 0);
        iv = new IvParameterSpec(ivByte);
        SecretKeySpec secretKey = new SecretKeySpec(symKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

        byte[] asBytes = cipher.doFinal(message);
        return asBytes;
    }

    /**
     * Any exception, such as a null input, is swallowed and null is returned, so callers must
     * check the result.
     */
    protected byte[] sha256Hash(byte[] in){
        try {

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(in);

            return md.digest();
        }

        catch(Exception e) {
            return null;
        }
    }

    /**
     * Key and message become bytes through the platform default charset, so non-ASCII input
     * depends on that setting. The 32-byte HMAC-SHA256 digest is cut down to 16 bytes.
     */
    protected byte[] getHmacKey(String key, String message) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] result = new byte[16];
        Arrays.fill(result, (byte) 0);

        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret = new SecretKeySpec(key.getBytes(),"HmacSHA256");
        mac.init(secret);

        // the upper half of the digest is used as the key
        byte[] digest = mac.doFinal(message.getBytes());
        System.arraycopy(digest, 16, result, 0, 16);
        return result;
    }

    /**
     * Same HMAC as getHmacKey, but keeps all 32 digest bytes.
     */
    protected byte[] getHmacKey32(String key, String message) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] result = new byte[32];
        Arrays.fill(result, (byte) 0);

        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret = new SecretKeySpec(key.getBytes(),"HmacSHA256");
        mac.init(secret);

        byte[] digest = mac.doFinal(message.getBytes());
        System.arraycopy(digest, 0, result, 0, 32);
        return result;
    }

    /**
     * Non-lenient parsing rejects out-of-range fields such as month 13 or hour 24, which a lenient
     * parser would roll over. Empty or null input returns false before any parsing.
     */
    public boolean checkUTCDateTime(String value) {
        try{
            if(TextUtils.isEmpty(value)){
                return false;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
            sdf.setLenient(false);
            sdf.parse(value);
            return true;

        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Caches an access key in encString, encrypted under a KeyStoreAes key named keyAlias. A
     * non-empty accssKey is stored with a getValidTime expiry stamp after the key is deleted and
     * regenerated, and is returned as given. An empty accssKey reads the cache: if the key exists
     * and the stamp hasn't passed (or useValidMaxTime is false), the stamp moves forward and the
     * cached key is returned, giving a sliding expiry.
     */
    protected String getSignSimpleAccessKey(String keyAlias, String accssKey) {
        try {
            if(TextUtils.isEmpty(accssKey)){
                boolean isValid = false;
                if (encString != null && atonAES256 != null) {
                    boolean isCreated = KeyStoreAes.hasKey(keyAlias);
                    if (isCreated) {
                        String decString = atonAES256.decrypt(keyAlias, encString);
                        JSONObject object = new JSONObject(decString);
                        String timeStamp = object.optString("timeStamp");
                        String keyObject = object.optString("accessKey");
                        if(useValidMaxTime){
                            isValid = compareValidTime(timeStamp);
                        }else{
                            isValid = true;
                            // Even without the time check, the stamp is refreshed and re-encrypted
                            // so the cache keeps a current value.
                            object.put("timeStamp", getValidTime());
                            encString = atonAES256.encrypt(keyAlias, object.toString());
                            return keyObject;
                        }

                        if(isValid){
                            object.put("timeStamp", getValidTime());
                            encString = atonAES256.encrypt(keyAlias, object.toString());
                            return keyObject;
                        }
                    }
                }
                // Reached when the cache is absent, the key is gone or the stamp has passed.
                // Clearing atonAES256 here also disables getSimpleAccessKey's cache, which shares
                // that field.
                encString = null;
                atonAES256 = null;
            }else{
                JSONObject object = new JSONObject();
                object.put("timeStamp", getValidTime());
                object.put("accessKey", accssKey);
                atonAES256= new KeyStoreAes();
                boolean isCreated = KeyStoreAes.hasKey(keyAlias);
                if(isCreated){
                    KeyStoreAes.deleteKey(keyAlias);
                }
                KeyStoreAes.generateKey(keyAlias);
                encString = atonAES256.encrypt(keyAlias, object.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return accssKey;
    }

    /**
     * Alternative cache kept in atonJsonData, where the stamp is plain and only the access key is
     * encrypted. Unlike getSignSimpleAccessKey, the expiry is checked regardless of
     * useValidMaxTime. A non-empty accessKey replaces the key and the cache. An empty one returns
     * the decrypted key while the stamp hasn't passed, and refreshes the stamp.
     */
    protected String getSimpleAccessKey(String keyAlias, String accessKey) {

        boolean isValid = false;
        if(TextUtils.isEmpty(accessKey)){
            if (!(atonJsonData == null || atonAES256 == null)) {
                String timeStamp = atonJsonData.optString("timeStamp");
                String keyObject = atonJsonData.optString("accessKey");
                isValid = compareValidTime(timeStamp);
                // An expired stamp clears both fields, so later empty calls return the empty input
                // until a key is stored again.
                if(isValid == false){
                    atonJsonData = null;
                    atonAES256 = null;
                }else{
                    try {
                        boolean isCreated = KeyStoreAes.hasKey(keyAlias);
                        if (isCreated) {
                            accessKey = atonAES256.decrypt(keyAlias, keyObject);
                            atonJsonData.put("timeStamp", getValidTime());
                        }else{
                            atonJsonData = null;
                            atonAES256 = null;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }else{
            atonJsonData = new JSONObject();
            atonAES256= new KeyStoreAes();

            String encAccessKey = "";
            // If deleting, generating or encrypting fails, atonJsonData stays an empty object. A
            // later empty-key call then reads "" as the stamp, which sorts below the current time
            // and clears the cache.
            try{
                boolean isCreated = KeyStoreAes.hasKey(keyAlias);
                if(isCreated){
                    KeyStoreAes.deleteKey(keyAlias);
                }
                KeyStoreAes.generateKey(keyAlias);
                encAccessKey = atonAES256.encrypt(keyAlias, accessKey);

                atonJsonData.put("timeStamp", getValidTime());
                atonJsonData.put("accessKey", encAccessKey);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        return accessKey;
    }

    /**
     * Local time plus validMaxTime minutes, formatted as yyMMddHHmmss. Calendar.add carries into
     * hours and days, so 23:58 plus 5 minutes yields the next day's digits with 0003 as hour and
     * minute.
     */
    protected String getValidTime(){
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MINUTE, validMaxTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        String validTime = sdf.format(cal.getTime());
        return validTime;
    }

    /**
     * Both stamps are 12-digit local-time strings with the same layout, so string order equals
     * time order. A stamp equal to the current second still counts as valid, and null returns
     * false.
     */
    protected boolean compareValidTime(String sign_time) {
        if(sign_time == null) return false;

        String current_time = getCurrentTime();

        // a non-negative result means the time has not passed yet
        if (sign_time.compareTo(current_time) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * UTC time without the trailing Z that getUtcDateTime adds.
     */
    protected String getCurrentUtcDateTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    /**
     * Uses the local time zone, like getValidTime, so stamps written and checked on one device
     * compare consistently.
     */
    protected String getCurrentTime(){
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        return sdf.format(cal.getTime());
    }

    /**
     * mAtonTlv is static and shared, and every PKCS#7 helper here dereferences it, so it must be
     * assigned before any of them run.
     */
    private String getPKCS7ValidDates(byte[] signedTlv){
        return mAtonTlv.getPKCS7ValidDates(signedTlv);
    }

    private String getPKCS7CNs(byte[] signedTlv){
        return mAtonTlv.getPKCS7CNs(signedTlv);
    }

    protected byte[] getPolicyId(byte[] cert ){

        byte[] policy_index = mAtonTlv.getPolicyId(cert);

        return policy_index;
    }

    /**
     * Returns null when the text is not valid JSON, because the JSONException is swallowed.
     * isEmptyValidDate, compareValidDate and checkValidDate dereference their argument, so check
     * for null first.
     */
    protected JSONObject getValidDate(final byte[] signedTlv){
        String json = mAtonTlv.getPKCS7ValidDate(signedTlv);

        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (JSONException e){
        }
        return jsonObject;
    }

    /**
     * optString reads a missing key as an empty string, so an absent field counts as empty.
     */
    protected boolean isEmptyValidDate(final JSONObject jsonObject){
        String notBefore = jsonObject.optString("notBefore");
        String notAfter = jsonObject.optString("notAfter");

        boolean isEmpty = (TextUtils.isEmpty(notBefore) || TextUtils.isEmpty(notAfter));
        return isEmpty;
    }

    /**
     * Compares the fields as strings against getUtcDateTime, which ends in Z. The result is true
     * only when notBefore is at or before now and notAfter is at or after now. An absent notAfter
     * reads as "", sorts below any time and gives false.
     */
    protected boolean compareValidDate(final JSONObject jsonObject){

        String notBefore = jsonObject.optString("notBefore");
        String notAfter = jsonObject.optString("notAfter");

        Boolean bValid = false;

        if (notBefore != null && notAfter != null) {
            String utcTime = getUtcDateTime();

            if (notBefore.compareTo(utcTime) <= 0 && notAfter.compareTo(utcTime) >= 0)
                bValid = true;
        }

        return bValid;
    }

    /**
     * An empty field gives CERT_FAIL_DATE (-1), and a notBefore after now gives CERT_INVALID_DATE
     * (2) whatever notAfter holds. Otherwise the result is CERT_VALID_DATE (0) while notAfter is
     * at or after now, else CERT_EXPIRED_DATE (1). The comparison is lexical, so it orders times
     * only when the fields share getUtcDateTime's fixed-width layout.
     */
    protected int checkValidDate(final JSONObject jsonObject){
        int result = CERT_FAIL_DATE;
        String notBefore = jsonObject.optString("notBefore");
        String notAfter = jsonObject.optString("notAfter");

        if(TextUtils.isEmpty(notBefore) || TextUtils.isEmpty(notAfter)){
            return result;
        }

        String utcTime = getUtcDateTime();
        int nBeforeCompare = notBefore.compareTo(utcTime);
        int nAfterCompare = notAfter.compareTo(utcTime);

        if(nBeforeCompare <= 0 ){
            if(nAfterCompare >= 0) result = CERT_VALID_DATE;
            else result = CERT_EXPIRED_DATE;
        }else{
            result = CERT_INVALID_DATE;
        }

        return result;
    }

    protected boolean isEmptySubjectDN(final JSONObject jsonObject){
        String subjectDN = jsonObject.optString("subjectDN");
        boolean isEmpty = (TextUtils.isEmpty(subjectDN));
        return isEmpty;
    }

    protected boolean isEmptySerialNumber(final JSONObject jsonObject){
        String serialNumber = jsonObject.optString("serialNumber");
        boolean isEmpty = (TextUtils.isEmpty(serialNumber));
        return isEmpty;
    }

    /**
     * Reads hexValue in base 16 and returns its decimal text, e.g. "1A" gives "26" and "FF" gives
     * "255". Values above 7FFFFFFF, non-hex text or null throw inside, and the method then returns
     * an empty string.
     */
    protected String checkSerialNumber(final String hexValue)
    {
        String decimalValue = "";

        try
        {
            decimalValue = Integer.toString(Integer.parseInt(hexValue, 16));
        }

        catch(Exception e)
        {
            e.printStackTrace();
        }

        return decimalValue;
    }

    protected String getValue(byte[] data, Charset charset){

        return new String(data, charset);
    }


    /**
     * UTC time followed by a literal Z; the certificate date checks compare notBefore and notAfter
     * against this string.
     */
    protected String getUtcDateTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    /**
     * Same null-on-bad-JSON behaviour as getValidDate, but the text comes from
     * mAtonTlv.getPKCS7ValidDates.
     */
    protected JSONObject getValidDates(byte[] signedTlv){
        String json = getPKCS7ValidDates(signedTlv);

        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (JSONException e){
        }
        return jsonObject;
    }


    protected JSONObject getCNs(byte[] signedTlv){
        String json = getPKCS7CNs(signedTlv);

        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (JSONException e){
        }
        return jsonObject;
    }

    protected JSONObject getSubjectDN(byte[] signedTlv){
        String json = mAtonTlv.getPKCS7SubjectDN(signedTlv);
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (JSONException e){
        }
        return jsonObject;
    }

    protected JSONObject getSerialNumber(byte[] signedTlv){
        String json = mAtonTlv.getPKCS7SerialNumber(signedTlv);
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (JSONException e){
        }
        return jsonObject;
    }

    /**
     * Collapses a count-bearing code into a fixed error: codes starting with EC8 map to the
     * invalid-master-key error, EC9 to the invalid-access-key error, and any other code comes back
     * unchanged. For example, "EC83" gives the master-key error code; null throws.
     */
    protected String getResultInvalidErrorCode(String code){
        if(code.startsWith(MASTER_KEY_ERROR_COUNT_PREFIX) || code.startsWith(ACCESS_KEY_ERROR_COUNT_PREFIX)){
            MobileSafeKeyError error = code.startsWith(MASTER_KEY_ERROR_COUNT_PREFIX) ? MobileSafeKeyError.ACCESS_SET_FAIL_INVALID_MASTER_KEY:
                    MobileSafeKeyError.ACCESS_SET_FAIL_INVALID_ACCESS_KEY;

            return error.getCode();
        }
        return code;
    }

    /**
     * Returns only the final character, e.g. "EC93" gives "3"; codes without either prefix give an
     * empty string.
     */
    protected String getResultInvalidErrorCount(String code){
        String count = "";
        if(code.startsWith(MASTER_KEY_ERROR_COUNT_PREFIX) || code.startsWith(ACCESS_KEY_ERROR_COUNT_PREFIX)){
            int length = code.length();
            count = code.substring(length-1);
        }
        return count;
    }

    /**
     * Cache state for the two access-key methods: atonAES256 is used by both, encString only by
     * getSignSimpleAccessKey and atonJsonData only by getSimpleAccessKey.
     */
    protected static KeyStoreAes atonAES256 = null;
    protected static String encString = null;

    private static JSONObject atonJsonData = null;

    /**
     * Return values of checkValidDate.
     */
    protected static final int CERT_VALID_DATE = 0;
    protected static final int CERT_EXPIRED_DATE = 1;
    protected static final int CERT_INVALID_DATE = 2;
    protected static final int CERT_FAIL_DATE = -1;

    protected JSONObject getCertValidDates(byte[] signedTlv){
        return getValidDates(signedTlv);
    }


    /**
     * Serialises {"content": random, "reducedPub": did}; org.json leaves out a key whose value is
     * null.
     */
    protected String getMakeLoginContent(String random, String did) {
        JSONObject loginData = new JSONObject();

        try {
            loginData.put("content", random);
            loginData.put("reducedPub", did);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return loginData.toString();
    }

    /**
     * Static and independent of instance state; byteKey must be a PKCS#8-encoded RSA private key.
     * With hash false, SHA256withRSA hashes the plaintext itself. With hash true, NONEwithRSA
     * signs the bytes as given, so the plaintext should already be a SHA-256 digest. Any failure,
     * such as a malformed key, prints a trace and returns null.
     */
    public static byte[] signWithKeyFactory(byte[] byteKey, byte[] plaintext, boolean hash) {

        PrivateKey privkey = null;
        String signAlogrithm = "SHA256withRSA";
        Signature privateSignature = null;
        byte[] out = null;

        try {

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(byteKey);
            privkey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
            signAlogrithm = hash == true ? "NONEwithRSA" : "SHA256withRSA";
            privateSignature = Signature.getInstance(signAlogrithm);

            privateSignature.initSign(privkey);
            if (hash == true) {

                // the input is already a SHA-256 hash, so prepend the DigestInfo prefix
                byte[] hashOid = ByteUtils.HexStringToBytes(OID);
                privateSignature.update(hashOid);
            }
            privateSignature.update(plaintext);

            out = privateSignature.sign();

        } catch(Exception e) {
            e.printStackTrace();
        }

        return out;
    }

}
