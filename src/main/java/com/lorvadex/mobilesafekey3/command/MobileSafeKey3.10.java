package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.mobilesafekey3.util.MobileSafeKeyPrefUtil;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * 모바일 안전키3를  제어 할 수 있는 싱글톤 클래스.
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand{

    /**
     * 싱글톤 인스턴스 보관
     */
    private static class SingletonHolder{
        /**
         * The holder class is loaded only on first use of SingletonHolder.instance, and JVM class
         * initialization runs once, so the instance is created lazily and exactly once without
         * explicit locking.
         */
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }

    /**
     *  @brief 키 별칭 변경 함수.\n
     * <b>Comments: </b>대상 키의 별칭을 변경하고, 저장된 인증서, 인증서 타입, 키 버전 정보를 변경 후 별칭으로 옮깁니다.
     * @param oldAlias  변경대상 키 별칭
     * @param newAlias  변경후 키 별칭
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle renameAlias(String oldAlias, String newAlias) {
        MobileSafeKeyError resultCode;
        Bundle result =  new Bundle();

        // The connection check comes before parameter validation. An uninitialized instance
        // therefore reports COMMON_FAIL_NOT_INITIALIZE even when parameters are also missing.
        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        // Null and empty strings are both rejected, because TextUtils.isEmpty treats them alike.
        if(TextUtils.isEmpty(oldAlias) || TextUtils.isEmpty(newAlias)){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }

        // Both aliases are replaced by what checkKeyAliasLength returns before any use. The
        // command and the preference keys must be built from these returned values, not from the
        // caller's strings.
        oldAlias = checkKeyAliasLength(oldAlias);
        newAlias = checkKeyAliasLength(newAlias);

        // The byte under tag 0x00 selects the device operation. Each method here sends its own
        // value (22, 34, 17, 47, 21, 33), so reusing a method as a template means changing this
        // byte. String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] apduCommand = new BerTlvBuilder()                //command 셋팅
                .addByte(new BerTag(0x00) , (byte) 22)
                .addBytes(new BerTag(0x65),oldAlias.getBytes())
                .addBytes(new BerTag(0x73),newAlias.getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(apduCommand);                      //처리

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(response,0,response.length);

        BerTag responseCodeTag = new BerTag((byte) 0xC8);
        // Every response carries its result code as UTF-8 text under tag 0xC8. getByCode maps that
        // text to a MobileSafeKeyError, and resultCode drives all later branching.
        byte[] responseCodeBytes = tlvs.find(responseCodeTag).getBytesValue();
        String strResult = (String) SingletonHolder.instance.getValue(responseCodeBytes, Charset.forName("UTF-8"));
        resultCode = MobileSafeKeyError.getByCode(strResult);

        //성공했다면 별칭 변경된 정보를 저장해준다.
        if(TextUtils.equals(resultCode.getCode(),SUCCESS_CODE)){
            // Preferences are moved only after the device reports success, so a failed rename
            // leaves the stored data under the old alias. The keys use the aliases returned by
            // checkKeyAliasLength, the same values sent in the command.
            String oldCert = MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_"+oldAlias);
            //기존에 별칭에 현재의 cert가 정의 되어있는 경우
            if(!TextUtils.isEmpty(oldCert)){
                // The old entry is removed before the new one is written. The cert is moved only
                // when it is non-empty.
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_"+oldAlias);
                MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_"+newAlias,oldCert);
            }

            String oldCertType = MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_TYPE_"+oldAlias);
            //기존에 별칭에 현재의 certType가 정의 되어있는 경우
            if(!TextUtils.isEmpty(oldCertType)){
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_"+oldAlias);
                MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_TYPE_"+newAlias,oldCertType);
            }else{
                // This branch runs when the old cert type is empty or null. The old entry is still
                // removed and that empty or null value is saved under the new alias, so both
                // branches do the same thing.
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_"+oldAlias);
                MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_TYPE_"+newAlias,oldCertType);
            }

            String oldVersion = MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_"+oldAlias);
            //기존에 별칭에 현재의 Version이 정의 되어있는 경우
            if(!TextUtils.isEmpty(oldVersion))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_"+oldAlias);
            else
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_"+oldAlias);
            // A version entry is always written under the new alias, with "-1" when the old alias
            // had none. Later readers therefore find a value under the new alias even if none
            // existed before.
            MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_VERSION_"+newAlias,(!TextUtils.isEmpty(oldVersion))?oldVersion:"-1");
        }

        result.putString("resultCode" , resultCode.getCode());
        result.putString("resultMsg" , resultCode.getMsg());

        return result;
    }

    /**
     *  @brief 키 별칭 변경 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param oldAlias  변경대상 키 별칭
     * @param newAlias  변경후 키 별칭
     * @param callback  결과를 전달받을 콜백
     */
    public void renameAlias(String oldAlias, String newAlias , MobileSafeBoxCallback callback) {
        Bundle result = renameAlias(oldAlias, newAlias);
        // The bundle is handed over unchanged, failures included. The boolean is true only when
        // resultCode equals SUCCESS_CODE. The callback must not be null.
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }


    /**
     *  @brief 키 영역 복원 함수.\n
     * <b>Comments: </b>성공 시 복원된 데이터를 byteResult 로 반환합니다.
     * @param alias 복원대상 키 별칭
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle restoreContent(String alias){
        MobileSafeKeyError resultCode;
        Bundle result =  new Bundle();
        
        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(alias)){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }

        alias = checkKeyAliasLength(alias);
        
        byte[] apduCommand = new BerTlvBuilder()                //command 셋팅
                .addByte(new BerTag(0x00) , (byte) 34)
                .addBytes(new BerTag(0x65),alias.getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(apduCommand);                     //처리

        //수신 데이터 파싱
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(response,0,response.length);

        BerTag responseCodeTag = new BerTag((byte) 0xC8);
        byte[] responseCodeBytes = tlvs.find(responseCodeTag).getBytesValue();
        String strResult = (String) SingletonHolder.instance.getValue(responseCodeBytes, Charset.forName("UTF-8"));
        resultCode = MobileSafeKeyError.getByCode(strResult);

        //성공했다면 응답 데이터 셋팅
        if(TextUtils.equals(resultCode.getCode(), SUCCESS_CODE)) {
            // The restored data is read from tag 0xD0 only on success. A failure bundle therefore
            // has no "byteResult" key, and callers must check resultCode before reading it.
            BerTag contentTag = new BerTag((byte) 0xD0);
            byte[] contentBytes =  tlvs.find(contentTag).getBytesValue();
            ByteUtils.BytesToHexString(contentBytes);

            result.putByteArray("byteResult" , contentBytes);
        }

        result.putString("resultCode" , resultCode.getCode());
        result.putString("resultMsg" , resultCode.getMsg());
        
        return result;
    }

    /**
     *  @brief 키 영역 복원 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param alias 복원대상 키 별칭
     * @param callback 결과를 전달받을 콜백
     */
    public void restoreContent(String alias , MobileSafeBoxCallback callback){
        Bundle result = restoreContent(alias);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }

    /**
     *  @brief 암호화 영역 복원 함수.\n
     * <b>Comments: </b>성공 시 복원된 데이터를 byteResult 로 반환합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle restoreData(String alias, String index, String data){
        MobileSafeKeyError resultCode;
        Bundle result =  new Bundle();
        
        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || TextUtils.isEmpty(data)){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        
        byte[] apduCommand = new BerTlvBuilder()                //command 셋팅
                .addByte(new BerTag(0x00) , (byte) 17)
                .addBytes(new BerTag(0x65),alias.getBytes())
                .addByte(new BerTag(0x6C),getACKeyIndex(Integer.valueOf(index)))
                .addBytes(new BerTag(0x6D),data.getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(apduCommand);                     //처리

        //수신 데이터 파싱
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(response,0,response.length);

        BerTag responseCodeTag = new BerTag((byte) 0xC8);
        byte[] responseCodeBytes = tlvs.find(responseCodeTag).getBytesValue();
        String strResult = (String) SingletonHolder.instance.getValue(responseCodeBytes, Charset.forName("UTF-8"));
        resultCode = MobileSafeKeyError.getByCode(strResult);

        //성공했다면 응답 데이터 셋팅
        if(TextUtils.equals(resultCode.getCode(), SUCCESS_CODE)) {
            BerTag contentTag = new BerTag((byte) 0xD0);
            byte[] contentBytes =  tlvs.find(contentTag).getBytesValue();
            ByteUtils.BytesToHexString(contentBytes);

            result.putByteArray("byteResult" , contentBytes);
        }

        result.putString("resultCode" , resultCode.getCode());
        result.putString("resultMsg" , resultCode.getMsg());
        
        return result;
    }

    /**
     *  @brief 암호화 영역 복원 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @param callback 결과를 전달받을 콜백
     */
    public void restoreData(String alias, String index, String data , MobileSafeBoxCallback callback) {
        Bundle result = restoreData(alias, index, data);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }

    /**
     *  @brief 암호화 데이터 복원 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @param payload 복원할 데이터
     * @param callback 결과를 전달받을 콜백
     */
    public void restoreEncData(String alias, String index, String data, byte[] payload, MobileSafeBoxCallback callback) {
        Bundle result = restoreEncData(alias, index, data , payload);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }

    /**
     *  @brief 암호화 데이터 복원 함수.\n
     * <b>Comments: </b>성공 시 복원된 데이터를 byteResult 로 반환합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @param payload 복원할 데이터
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle restoreEncData(String alias, String index, String data, byte[] payload) {
        MobileSafeKeyError resultCode;
        Bundle result =  new Bundle();
        
        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        // An empty payload is rejected along with a null one, so tag 0x7F is never sent empty.
        if(TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || TextUtils.isEmpty(data) || payload==null || payload.length==0){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        
        byte[] apduCommand = new BerTlvBuilder()                //command 셋팅
                .addByte(new BerTag(0x00) , (byte) 47)
                .addBytes(new BerTag(0x65),alias.getBytes())
                .addByte(new BerTag(0x6C),getACKeyIndex(Integer.valueOf(index)))
                .addBytes(new BerTag(0x6D),data.getBytes())
                .addBytes(new BerTag(0x7F),payload)
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(apduCommand);                     //처리

        //수신 데이터 파싱
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(response,0,response.length);

        BerTag responseCodeTag = new BerTag((byte) 0xC8);
        byte[] responseCodeBytes = tlvs.find(responseCodeTag).getBytesValue();
        String strResult = (String) SingletonHolder.instance.getValue(responseCodeBytes, Charset.forName("UTF-8"));
        resultCode = MobileSafeKeyError.getByCode(strResult);

        //성공했다면 응답 데이터 셋팅
        if(TextUtils.equals(resultCode.getCode(), SUCCESS_CODE)) {
            BerTag contentTag = new BerTag((byte) 0xD0);
            byte[] contentBytes =  tlvs.find(contentTag).getBytesValue();
            ByteUtils.BytesToHexString(contentBytes);

            result.putByteArray("byteResult" , contentBytes);
        }

        result.putString("resultCode" , resultCode.getCode());
        result.putString("resultMsg" , resultCode.getMsg());

        return result;
    }

    /**
     *  @brief 난수 복원 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @param callback 결과를 전달받을 콜백
     */
    public void restoreR(String alias, String index, String data, MobileSafeBoxCallback callback) {
        Bundle result = restoreR(alias, index, data);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }

    /**
     *  @brief 난수 복원 함수.\n
     * <b>Comments: </b>성공 시 복원된 난수를 dataR 로 반환합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle restoreR(String alias, String index, String data) {

        MobileSafeKeyError resultCode;
        Bundle result =  new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || TextUtils.isEmpty(data)){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        
        byte[] apduCommand = new BerTlvBuilder()                //command 셋팅
                .addByte(new BerTag(0x00) , (byte) 21)
                .addBytes(new BerTag(0x65),alias.getBytes())
                .addByte(new BerTag(0x6C),getACKeyIndex(Integer.valueOf(index)))
                .addBytes(new BerTag(0x6D),data.getBytes())
                .addByte(new BerTag(0x74),getEncrypted(false))
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(apduCommand);                     //처리

        //수신 데이터 파싱
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(response,0,response.length);

        BerTag responseCodeTag = new BerTag((byte) 0xC8);
        byte[] responseCodeBytes = tlvs.find(responseCodeTag).getBytesValue();
        String strResult = (String) SingletonHolder.instance.getValue(responseCodeBytes, Charset.forName("UTF-8"));
        resultCode = MobileSafeKeyError.getByCode(strResult);

        //성공했다면 응답 데이터 셋팅
        if(TextUtils.equals(resultCode.getCode(), SUCCESS_CODE)) {
            // This response puts its data under tag 0xD2, not 0xD0. It is stored as "dataR", the
            // key restoreEncR reads.
            BerTag contentTag = new BerTag((byte) 0xD2);
            byte[] contentBytes =  tlvs.find(contentTag).getBytesValue();
            ByteUtils.BytesToHexString(contentBytes);

            result.putByteArray("dataR" , contentBytes);
        }

        result.putString("resultCode" , resultCode.getCode());
        result.putString("resultMsg" , resultCode.getMsg());

        return result;
    }

    /**
     *  @brief 난수 복원 후 Relay 암호화 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @param callback 결과를 전달받을 콜백
     */
    public void restoreEncR(String alias, String index, String data, MobileSafeBoxCallback callback) {
        Bundle result = restoreEncR(alias, index, data);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }

    /**
     *  @brief 난수 복원 후 Relay 암호화 함수.\n
     * <b>Comments: </b>restoreR 로 복원한 난수를 32바이트 임의 값과 함께 relayEncrypt 로 암호화합니다.
     * @param alias 복원대상 키 별칭
     * @param index 접근 제어 키 인덱스
     * @param data 접근 제어 키 데이터
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle restoreEncR(String alias, String index, String data) {
        Bundle result =  new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }
        
        // The bundle from restoreR replaces the local one. On any failure restoreR's own codes are
        // returned unchanged and relayEncrypt is not called.
        result = restoreR(alias , index , data);
        if(TextUtils.equals(SUCCESS_CODE , result.getString("resultCode"))){
            byte[] dataR = result.getByteArray("dataR");
            // A fresh 32-byte seed is drawn from SecureRandom on every call. Two calls with the
            // same inputs therefore pass relayEncrypt different seeds.
            byte[] seed = new byte[32];
            SecureRandom random = new SecureRandom();
            random.nextBytes(seed);
            result = relayEncrypt(alias , dataR , seed);
        }

        return result;
    }


    /**
     *  @brief 인증서 저장 함수.\n
     * <b>Comments: </b>발급 데이터가 존재하는 키 별칭에 인증서를 저장합니다.
     * @param alias 인증서를 저장할 키 별칭
     * @param cert 저장하고자 하는 인증서 값
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle saveCert(String alias, String cert) {
        Bundle result = new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(alias) || TextUtils.isEmpty(cert)){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        
        // The cert is stored only when existIssuedData reports success for this alias. Otherwise
        // its bundle, with its own failure code, is returned as is.
        Bundle bundle = existIssuedData(alias);

        if(TextUtils.equals(bundle.getString("resultCode"),SUCCESS_CODE)){
            // The cert is kept in app preferences under "MobileSafeKey_KEY_CERT_" plus the alias,
            // not on the device. renameAlias moves this same key.
            String prevData =  MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_"+alias);

            //기존 cert 가 존재 한다면 삭제 후 새로 작성한다.
            if(!TextUtils.isEmpty(prevData))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_"+alias);
            MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_"+alias,cert);

            // The value is read back after writing. An empty read turns the result into
            // CERT_FAIL_SAVE. On success the existIssuedData bundle is returned.
            prevData =  MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_"+alias);
            //성공적으로 처리된것을 확인한다.
            if(TextUtils.isEmpty(prevData)){
                result = new Bundle();
                result.putString("resultCode" , MobileSafeKeyError.CERT_FAIL_SAVE.getCode());
                result.putString("resultMsg" , MobileSafeKeyError.CERT_FAIL_SAVE.getMsg());
                return result;
            }
        }

        return bundle;
    }

    /**
     *  @brief 인증서 저장 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param alias 인증서를 저장할 키 별칭
     * @param cert 저장하고자 하는 인증서 값
     * @param callback 결과를 전달받을 콜백
     */
    public void saveCert(String alias, String cert , MobileSafeBoxCallback callback) {
        Bundle result = saveCert(alias, cert);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }

    /**
     *  @brief 인증서 타입 저장 함수.\n
     * <b>Comments: </b>인증서가 존재하는 키 별칭에 인증서 타입을 저장합니다. 타입이 비어 있으면 빈 문자열로 저장합니다.
     * @param alias 인증서 타입을 저장할 키 별칭
     * @param certType 저장하고자 하는 인증서 타입
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle saveCertType(String alias, String certType) {
        Bundle result = new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(alias)){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        // A null or empty type is stored as "", so clearing a type is a valid save.
        certType = (TextUtils.isEmpty(certType))?"":certType;

        // The type is saved only if getCert succeeds for this alias, so a cert must already exist.
        // Otherwise getCert's bundle is returned.
        Bundle bundle = getCert(alias);

        if(TextUtils.equals(bundle.getString("resultCode"),SUCCESS_CODE)){
            String prevData =  MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_TYPE_"+alias);

            //기존 cert_type 가 존재 한다면 삭제 후 새로 작성한다.
            if(!TextUtils.isEmpty(prevData))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_"+alias);
            MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_TYPE_"+alias,certType);

            prevData =  MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_TYPE_"+alias);
            //성공적으로 처리된것을 확인한다.
            if(prevData==null){
                result = new Bundle();
                result.putString("resultCode" , MobileSafeKeyError.CERT_TYPE_FAIL_SAVE.getCode());
                result.putString("resultMsg" , MobileSafeKeyError.CERT_TYPE_FAIL_SAVE.getMsg());
                return result;
            }
        }

        return bundle;
    }

    /**
     *  @brief 인증서 타입 저장 함수.\n
     * <b>Comments: </b>결과를 콜백으로 전달합니다.
     * @param alias 인증서 타입을 저장할 키 별칭
     * @param certType 저장하고자 하는 인증서 타입
     * @param callback 결과를 전달받을 콜백
     */
    public void saveCertType(String alias, String certType , MobileSafeBoxCallback callback) {
        Bundle result = saveCertType(alias, certType);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }

    /**
     *  @brief 키 영역 데이터 저장 함수.\n
     * <b>Comments: </b>지정한 키 별칭의 영역에 데이터를 저장합니다.
     * @param alias 대상 키 별칭
     * @param content 저장할 데이터
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle saveContent(String alias, byte[] content) {
        Bundle result = new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        // Empty content is rejected, so tag 0x71 is never sent empty.
        if(TextUtils.isEmpty(alias) || content==null || content.length==0){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        
        byte[] apduCommand = new BerTlvBuilder()                //command 셋팅
                .addByte(new BerTag(0x00) , (byte) 33)
                .addBytes(new BerTag(0x65),alias.getBytes())
                .addBytes(new BerTag(0x71),content)
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(apduCommand);                     //처리

        //수신 데이터 파싱
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(response,0,response.length);

        BerTag responseCodeTag = new BerTag((byte) 0xC8);
        byte[] responseCodeBytes = tlvs.find(responseCodeTag).getBytesValue();
        String strResult = (String) SingletonHolder.instance.getValue(responseCodeBytes, Charset.forName("UTF-8"));
        // This operation returns no data, only the result code and message.
        MobileSafeKeyError resultCode = MobileSafeKeyError.getByCode(strResult);

        result.putString("resultCode" , resultCode.getCode());
        result.putString("resultMsg" , resultCode.getMsg());

        return result;
    }

}
