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

public class MobileSafeKey3 extends MobileSafeKeyCommand {

    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }

    public void decrypt(String alias, String keyType, String keySize, String padding, byte[] encData, MobileSafeBoxCallback callback) {
        Bundle resultBundle = decrypt(alias, keyType, keySize, padding, encData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }


    public void decrypt(String alias, String keyType, String keySize, byte[] iv, String padding, byte[] encData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = decrypt(alias, keyType, keySize, iv, padding, encData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }

    public Bundle decryptFromECKey(byte[] args_secData) {

        Bundle resultBundle = new Bundle();

        if (connect() == null) {

            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultBundle;

        }

        if (args_secData == null || args_secData.length == 0) {
            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

            return resultBundle;
        }

        byte[] keyRequest = new BerTlvBuilder()
                .addByte(new BerTag(0), (byte) 20)
                .addBytes(new BerTag(0x72), args_secData)
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(keyRequest);


        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs berTlvs = parser.parse(response, 0, response.length);

        byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
        MobileSafeKeyError errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

        if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            byte[] resultSecByte = berTlvs.find(new BerTag(-49)).getBytesValue();

            resultBundle.putByteArray("decData", resultSecByte);
        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;
    }

    public void decryptFromECKey(byte[] args_secData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = decryptFromECKey(args_secData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }


    public Bundle delAccessKey(String alias, boolean forEcKEy, String acKeyType, String acKeyInfo) {

        Bundle resultBundle = new Bundle();

        if (connect() == null) {

            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultBundle;

        }

        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(acKeyType) || TextUtils.isEmpty(acKeyInfo)) {
            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

            return resultBundle;
        }

        alias = checkKeyAliasLength(alias);

        byte[] delRequest = new BerTlvBuilder()
                .addByte(new BerTag(0), (byte) 11)
                .addBytes(new BerTag(0x65), alias.getBytes())
                .addByte(new BerTag(0x6B), getForKey(forEcKEy))
                .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(acKeyType)))
                .addBytes(new BerTag(0x67), acKeyInfo.getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(delRequest);


        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs berTlvs = parser.parse(response, 0, response.length);

        byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
        String returnCode = SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8"));
        MobileSafeKeyError errorCode = null;

        // EC OS 리턴 결과 값이 EC8이나 EC9로 시작하면 오류 횟수와 오류 코드 메시지를 생성하여 return 함
        if (returnCode.startsWith("EC8") || returnCode.startsWith("EC9")) {

            resultBundle.putString("errCount", getResultInvalidErrorCount(returnCode));
            resultBundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(returnCode)));
            resultBundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(returnCode)));

        } else {
            errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));
            resultBundle.putString("resultCode", errorCode.getCode());
            resultBundle.putString("resultMsg", errorCode.getMsg());
        }

        return resultBundle;

    }


    public void delAccessKey(String alias, boolean forEcKEy, String acKeyType, String acKeyInfo, MobileSafeBoxCallback callback) {

        Bundle resultBundle = delAccessKey(alias, forEcKEy, acKeyType, acKeyInfo);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }


    public Bundle deriveKey(int iterationCount, String keyName, byte[] salt, int derivedKeyLength) {

        Bundle resultBundle = new Bundle();

        if (connect() == null) {

            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultBundle;

        }

        if (TextUtils.isEmpty(keyName) || salt == null || salt.length == 0) {
            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

            return resultBundle;
        }

        if (salt.length > 256 || derivedKeyLength <= 0 || iterationCount <= 0) {
            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());

            return resultBundle;
        }


        byte[] deriveRequest = new BerTlvBuilder()
                .addByte(new BerTag(0), (byte) 43)
                .addBytes(new BerTag(0x7D), keyName.getBytes())
                .addBytes(new BerTag(0x79), salt)
                .addBytes(new BerTag(0x7A), String.valueOf(derivedKeyLength).getBytes())
                .addBytes(new BerTag(0x7E), String.valueOf(iterationCount).getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(deriveRequest);


        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs berTlvs = parser.parse(response, 0, response.length);

        byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
        MobileSafeKeyError errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

        if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            byte[] derivedKey = berTlvs.find(new BerTag(-37)).getBytesValue();

            resultBundle.putByteArray("derivedKey", derivedKey);
        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;

    }


    public void deriveKey(int iterationCount, String keyName, byte[] salt, int derivedKeyLength, MobileSafeBoxCallback callback) {

        Bundle resultBundle = deriveKey(iterationCount, keyName, salt, derivedKeyLength);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }


    public Bundle disuse(String alias) {

        Bundle resultBundle = new Bundle();

        if (connect() == null) {

            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultBundle;

        }

        if (TextUtils.isEmpty(alias)) {
            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

            return resultBundle;
        }

        alias = checkKeyAliasLength(alias);

        byte[] disuseRequest = new BerTlvBuilder()
                .addByte(new BerTag(0), (byte) 15)
                .addBytes(new BerTag(0x65), alias.getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(disuseRequest);


        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs berTlvs = parser.parse(response, 0, response.length);

        byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
        MobileSafeKeyError errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

        if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {

            String keyAlias = alias;

            // 폐기를 성공하였다면 SharedPreference 에서 certData, certType, version 삭제
            if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_" + keyAlias)))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_" + keyAlias);

            if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_TYPE_" + keyAlias)))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_" + keyAlias);

            if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias)))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_" + keyAlias);

        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;

    }

    public void disuse(String alias, MobileSafeBoxCallback callback) {

        Bundle resultBundle = disuse(alias);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }

    public Bundle encrypt(String alias, String keyType, String keySize, String padding, byte[] plnData) {
        return encrypt(alias, keyType, keySize, padding, plnData, true);
    }

    public Bundle encrypt(String alias, String keyType, String keySize, String padding, byte[] plnData, boolean clearPlnData) {

        Bundle resultBundle;
        try {

            resultBundle = new Bundle();

            if (connect() == null) {

                resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

                return resultBundle;

            }

            if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(keyType) || TextUtils.isEmpty(keySize) ||
                    TextUtils.isEmpty(padding) || plnData == null || plnData.length == 0) {
                resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

                return resultBundle;
            }

            alias = checkKeyAliasLength(alias);

            byte[] encRequest = new BerTlvBuilder()
                    .addByte(new BerTag(0), (byte) 13)
                    .addBytes(new BerTag(0x65), alias.getBytes())
                    .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyType)))
                    .addBytes(new BerTag(0x6D), keySize.getBytes())
                    .addBytes(new BerTag(0x75), dummy_byte_16)
                    .addByte(new BerTag(0x6F), getPadding(Integer.valueOf(padding)))
                    .addBytes(new BerTag(0x70), plnData)
                    .buildArray();

            byte[] response = SingletonHolder.instance.trasmitAPI(encRequest);

            BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs berTlvs = parser.parse(response, 0, response.length);

            byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
            String returnCode = SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8"));
            MobileSafeKeyError errorCode = null;

            // EC OS 리턴 결과 값이 EC8이나 EC9로 시작하면 오류 횟수와 오류 코드 메시지를 생성하여 return 함
            if (returnCode.startsWith("EC8") || returnCode.startsWith("EC9")) {

                resultBundle.putString("errCount", getResultInvalidErrorCount(returnCode));
                resultBundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(returnCode)));
                resultBundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(returnCode)));

            } else {
                errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

                if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
                    byte[] resultByte = berTlvs.find(new BerTag(-50)).getBytesValue();

                    resultBundle.putByteArray("encData", resultByte);
                }

                resultBundle.putString("resultCode", errorCode.getCode());
                resultBundle.putString("resultMsg", errorCode.getMsg());
                ByteUtils.resetByteArray(encRequest, response);
            }

        } finally {
            if (clearPlnData) {
                ByteUtils.resetByteArray(new byte[][]{plnData});
            }
        }

        return resultBundle;

    }

    public Bundle encrypt(String alias, String keyType, String keySize, byte[] iv, String padding, byte[] plnData) {
        return encrypt(alias, keyType, keySize, iv, padding, plnData, true);
    }

    public Bundle encrypt(String alias, String keyType, String keySize, byte[] iv, String padding, byte[] plnData, boolean clearPlnData) {

        Bundle resultBundle;
        try {
            resultBundle = new Bundle();

            if (connect() == null) {

                resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

                return resultBundle;

            }

            if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(keyType) || TextUtils.isEmpty(keySize) ||
                    TextUtils.isEmpty(padding) || iv == null || iv.length == 0 || plnData == null || plnData.length == 0) {
                resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

                return resultBundle;
            }

            if (iv.length != 16) {
                resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());

                return resultBundle;
            }


            alias = checkKeyAliasLength(alias);

            byte[] encRequest = new BerTlvBuilder()
                    .addByte(new BerTag(0), (byte) 13)
                    .addBytes(new BerTag(0x65), alias.getBytes())
                    .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyType)))
                    .addBytes(new BerTag(0x6D), keySize.getBytes())
                    .addBytes(new BerTag(0x75), iv)
                    .addByte(new BerTag(0x6F), getPadding(Integer.valueOf(padding)))
                    .addBytes(new BerTag(0x70), plnData)
                    .buildArray();

            byte[] response = SingletonHolder.instance.trasmitAPI(encRequest);

            BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs berTlvs = parser.parse(response, 0, response.length);

            byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
            String returnCode = SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8"));
            MobileSafeKeyError errorCode = null;

            // EC OS 리턴 결과 값이 EC8이나 EC9로 시작하면 오류 횟수와 오류 코드 메시지를 생성하여 return 함
            if (returnCode.startsWith("EC8") || returnCode.startsWith("EC9")) {

                resultBundle.putString("errCount", getResultInvalidErrorCount(returnCode));
                resultBundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(returnCode)));
                resultBundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(returnCode)));

            } else {
                errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

                if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
                    byte[] resultByte = berTlvs.find(new BerTag(-50)).getBytesValue();

                    resultBundle.putByteArray("encData", resultByte);
                }

                resultBundle.putString("resultCode", errorCode.getCode());
                resultBundle.putString("resultMsg", errorCode.getMsg());
                ByteUtils.resetByteArray(encRequest, response);
            }

        } finally {
            if (clearPlnData) {
                ByteUtils.resetByteArray(new byte[][]{plnData});
            }
        }

        return resultBundle;

    }

    public void encrypt(String alias, String keyType, String keySize, String padding, byte[] plnData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = encrypt(alias, keyType, keySize, padding, plnData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }

    public void encrypt(String alias, String keyType, String keySize, byte[] iv, String padding, byte[] plnData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = encrypt(alias, keyType, keySize, iv, padding, plnData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }



    public Bundle encryptFromECKey(byte[] args_plnData) {

        Bundle resultBundle = new Bundle();

        if (connect() == null) {

            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultBundle;

        }

        if (args_plnData == null || args_plnData.length == 0) {
            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

            return resultBundle;
        }

        byte[] encRequest = new BerTlvBuilder()
                .addByte(new BerTag(0), (byte) 23)
                .addBytes(new BerTag(0x72), args_plnData)
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(encRequest);


        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs berTlvs = parser.parse(response, 0, response.length);

        byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
        MobileSafeKeyError errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

        if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            byte[] resultByte = berTlvs.find(new BerTag(-50)).getBytesValue();

            resultBundle.putByteArray("encData", resultByte);
        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;

    }

    public void encryptFromECKey(byte[] args_plnData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = encryptFromECKey(args_plnData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }

}
