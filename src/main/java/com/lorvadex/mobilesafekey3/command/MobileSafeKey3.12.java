package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;

/**
 * Each operation builds a BER-TLV command whose tag 0x00 holds a one-byte command code. It sends
 * the command through trasmitAPI and reads the result code string from tag 0xC8 of the response. A
 * missing connection is reported as COMMON_FAIL_NOT_INITIALIZE before any parameter check. Each
 * overload taking a MobileSafeBoxCallback runs the Bundle variant and passes its result on.
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand {

    //릴레이 서명
    public Bundle signWithAttrRelay(final String keyAlias, final String keyIndex, final String attrName, final String attrValue, final byte[] authData, final byte[] authKey, final byte[] inFormData) {
        Bundle resultData = new Bundle();
        // This method does no parameter checks of its own. Empty or null input is left to
        // relayDecrypt and signWithAttr.
        if(connect() == null) {
            resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultData;
        } else {
            // When authData is present, it is decrypted first, then inFormData, both with authKey.
            // The bundle of the first failing decrypt is returned as it is, and signWithAttr is
            // not reached.
            if(authData != null && authData.length != 0) {
                resultData = relayDecrypt(keyAlias,authData,authKey);
                String resultCode = resultData.getString("resultCode");
                if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                    byte[] origAuthData = resultData.getByteArray("origData");
                    resultData = relayDecrypt(keyAlias, inFormData, authKey);
                    resultCode = resultData.getString("resultCode");
                    if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                        byte[] origData = resultData.getByteArray("origData");
                        resultData = signWithAttr(keyAlias, keyIndex, attrName, attrValue, origAuthData, origData);
                    }
                }
            } else {
                resultData = relayDecrypt(keyAlias, inFormData, authKey);
                String resultCode = resultData.getString("resultCode");
                if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                    byte[] origData = resultData.getByteArray("origData");
                    // Without authData, signWithAttr receives null as the decrypted auth data.
                    resultData = signWithAttr(keyAlias, keyIndex,attrName, attrValue, null, origData);
                }
            }
            return resultData;
        }
    }

    //릴레이 서명
    public void signWithAttrRelay(final String keyAlias, final String keyIndex, final String attrName, final String attrValue, final byte[] authData, final byte[] authKey, final byte[] inFormData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        Bundle resultData = signWithAttrRelay(keyAlias, keyIndex, attrName, attrValue, authData, authKey, inFormData );
        // The callback's success flag is true only when resultCode equals SUCCESS_CODE. The
        // callback runs on the calling thread once the synchronous call has returned.
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //서명 (입력 데이터의 SHA256 해시에 서명)
    public Bundle signature(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData) {
        Bundle resultData = new Bundle();

        if(connect() == null) {
            resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultData;
        } else {
            // Only emptiness is checked here. A keyIndex that is not a decimal integer makes
            // Integer.valueOf below throw NumberFormatException.
            if(TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyIndex) || TextUtils.isEmpty(appId) || hashData == null || hashData.length == 0) {
                resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return resultData;
            }
            // The value returned by checkKeyAliasLength, not the raw keyAlias, goes into tag 0x65.
            String checkKeyAlias = checkKeyAliasLength(keyAlias);

            BerTlvBuilder berTlvBuilder = new BerTlvBuilder();
            // Alias and appId are encoded with String.getBytes(), the platform default charset,
            // which is UTF-8 on Android. The response is decoded as UTF-8 explicitly.
            berTlvBuilder.addByte(new BerTag(0x00), (byte) 0x0C)
                    .addBytes(new BerTag(0x65), checkKeyAlias.getBytes())
                    .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyIndex)))
                    .addBytes(new BerTag(0x6D), appId.getBytes())
                    .addBytes(new BerTag(0x6E), sha256Hash(hashData));
            byte[] commandData = berTlvBuilder.buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(commandData);

            BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs result = berTlvParser.parse(responseData, 0, responseData.length);
            // The response must carry tag 0xC8. find yields null for an absent tag, as the 0xCD
            // check below assumes, so a response without 0xC8 throws here.
            byte[] resultValue = result.find(new BerTag((byte) 0xC8)).getBytesValue();
            String indexCheckCode = SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8"));
            // Codes starting with EC8 or EC9 carry an error count as well as an error code. The
            // helpers split them, and the result goes under "errCount" rather than through
            // getByCode. This branch then falls through to the final return.
            if(indexCheckCode.startsWith("EC8") || indexCheckCode.startsWith("EC9")) {
                String errCount = getResultInvalidErrorCount(indexCheckCode);
                resultData.putString("errCount", errCount);
                String code = getResultInvalidErrorCode(indexCheckCode);
                resultData.putString("resultCode", getResultErrorCode(code));
                resultData.putString("resultMsg", getResultErrorMsg(code));
            } else {
                MobileSafeKeyError TLVTag = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8")));
                if(TextUtils.equals(TLVTag.getCode(), SUCCESS_CODE)) {
                    // On success without a 0xCD tag, the bundle still carries "signature", as an
                    // empty array.
                    byte[] signature = new byte[0];
                    if(result.find(new BerTag((byte) 0xCD)) != null) {
                        byte[] tempArry = result.find(new BerTag((byte) 0xCD)).getBytesValue();
                        // The first three bytes of the 0xCD value are dropped, and the rest is
                        // returned as the signature. A 259-byte value gives a 256-byte signature.
                        // A value shorter than three bytes makes the array size negative, which
                        // throws.
                        signature = new byte[tempArry.length - 3];
                        System.arraycopy(tempArry, 3, signature, 0, tempArry.length - 3);
                    }
                    ByteUtils.BytesToHexString(signature);
                    resultData.putByteArray("signature", signature);
                }
                resultData.putString("resultCode", TLVTag.getCode());
                resultData.putString("resultMsg", TLVTag.getMsg());
                return resultData;
            }
            return resultData;
        }
    }

    //서명 (입력 데이터의 SHA256 해시에 서명)
    public void signature(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        Bundle resultData = signature(keyAlias, keyIndex, appId, hashData);
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //RSA 서명
    public Bundle signatureRsaRawBytes(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData) {
        Bundle resultData = new Bundle();
        if(connect() == null) {
            resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultData;
        } else {
            if(TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyIndex) || TextUtils.isEmpty(appId) || hashData == null || hashData.length == 0) {
                resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return resultData;
            }
            // The checked alias is used both for the issued-data lookup and for tag 0x65, so the
            // two refer to the same key.
            String checkKeyAlias = checkKeyAliasLength(keyAlias);
            Bundle issuedData = existIssuedData(checkKeyAlias);
            String resultCode = issuedData.getString("resultCode");
            if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                String keyType = issuedData.getString("keyType");

                // RSA 키가 아니면 빈 결과를 반환
                if(TextUtils.equals(keyType, "RSA1024") || TextUtils.equals(keyType, "RSA2048")) {
                    BerTlvBuilder berTlvBuilder = new BerTlvBuilder();
                    // Command 0x30 also sends hashData unchanged in tag 0x6E, with no hashing
                    // here.
                    berTlvBuilder.addByte(new BerTag(0x00), (byte) 0x30)
                            .addBytes(new BerTag(0x65), checkKeyAlias.getBytes())
                            .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyIndex)))
                            .addBytes(new BerTag(0x6D), appId.getBytes())
                            .addBytes(new BerTag(0x6E), hashData);
                    byte[] commandData = berTlvBuilder.buildArray();

                    byte[] responseData = SingletonHolder.instance.trasmitAPI(commandData);

                    BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
                    BerTlvs result = berTlvParser.parse(responseData, 0, responseData.length);
                    byte[] resultValue = result.find(new BerTag((byte) 0xC8)).getBytesValue();
                    String indexCheckCode = SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8"));
                    if(indexCheckCode.startsWith("EC8") || indexCheckCode.startsWith("EC9")) {
                        String errCount = getResultInvalidErrorCount(indexCheckCode);
                        resultData.putString("errCount", errCount);
                        String code = getResultInvalidErrorCode(indexCheckCode);
                        resultData.putString("resultCode", getResultErrorCode(code));
                        resultData.putString("resultMsg", getResultErrorMsg(code));
                    } else {
                        MobileSafeKeyError TLVTag = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8")));
                        if(TextUtils.equals(TLVTag.getCode(), SUCCESS_CODE)) {
                            byte[] signature = new byte[0];
                            if(result.find(new BerTag((byte) 0xCD)) != null) {
                                byte[] tempArry = result.find(new BerTag((byte) 0xCD)).getBytesValue();
                                signature = new byte[tempArry.length - 3];
                                System.arraycopy(tempArry, 3, signature, 0, tempArry.length - 3);
                            }
                            ByteUtils.BytesToHexString(signature);
                            resultData.putByteArray("signature", signature);
                        }
                        resultData.putString("resultCode", TLVTag.getCode());
                        resultData.putString("resultMsg", TLVTag.getMsg());
                        return resultData;
                    }
                }
            } else {
                // When the issued-data lookup fails, its own result code is replaced by
                // COMMON_FAIL_NOT_SUPPORTED.
                resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
            }
            // For a key type other than RSA1024 or RSA2048, this bundle has no resultCode, so the
            // callback overload reports failure.
            return resultData;
        }
    }

    //RSA 서명
    public void signatureRsaRawBytes(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        Bundle resultData = signatureRsaRawBytes(keyAlias, keyIndex, appId, hashData);
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //서명 (해시 데이터를 그대로 전달)
    public Bundle signatureWithSha256(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData) {
        Bundle resultData = new Bundle();
        if(connect() == null) {
            resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultData;
        } else {
            if(TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyIndex) || TextUtils.isEmpty(appId) || hashData == null || hashData.length == 0) {
                resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return resultData;
            }
            String checkKeyAlias = checkKeyAliasLength(keyAlias);

            BerTlvBuilder berTlvBuilder = new BerTlvBuilder();
            berTlvBuilder.addByte(new BerTag(0x00), (byte) 0x0C)
                    .addBytes(new BerTag(0x65), checkKeyAlias.getBytes())
                    .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyIndex)))
                    .addBytes(new BerTag(0x6D), appId.getBytes())
                    .addBytes(new BerTag(0x6E), hashData);
            byte[] commandData = berTlvBuilder.buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(commandData);

            BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs result = berTlvParser.parse(responseData, 0, responseData.length);
            byte[] resultValue = result.find(new BerTag((byte) 0xC8)).getBytesValue();
            String indexCheckCode = SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8"));
            if(indexCheckCode.startsWith("EC8") || indexCheckCode.startsWith("EC9")) {
                String errCount = getResultInvalidErrorCount(indexCheckCode);
                resultData.putString("errCount", errCount);
                String code = getResultInvalidErrorCode(indexCheckCode);
                resultData.putString("resultCode", getResultErrorCode(code));
                resultData.putString("resultMsg", getResultErrorMsg(code));
            } else {
                MobileSafeKeyError TLVTag = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8")));
                if(TextUtils.equals(TLVTag.getCode(), SUCCESS_CODE)) {
                    byte[] signature = new byte[0];
                    if(result.find(new BerTag((byte) 0xCD)) != null) {
                        byte[] tempArry = result.find(new BerTag((byte) 0xCD)).getBytesValue();
                        signature = new byte[tempArry.length - 3];
                        System.arraycopy(tempArry, 3, signature, 0, tempArry.length - 3);
                    }
                    ByteUtils.BytesToHexString(signature);
                    resultData.putByteArray("signature", signature);
                }
                resultData.putString("resultCode", TLVTag.getCode());
                resultData.putString("resultMsg", TLVTag.getMsg());
                return resultData;
            }
            return resultData;
        }
    }

    //서명 (해시 데이터를 그대로 전달)
    public void signatureWithSha256(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        Bundle resultData = signatureWithSha256(keyAlias, keyIndex, appId, hashData);
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //액세스 키 변경
    public Bundle updateAccessKey(final String keyAlias, final boolean scpChannel, final String keyIndex, final String keyValue, final String appId) {
        Bundle resultData = new Bundle();
        if(connect() == null) {
            resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultData;
        } else {
            if(TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyIndex) || TextUtils.isEmpty(keyValue) || TextUtils.isEmpty(appId)) {
                resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return resultData;
            }
            String checkKeyAlias = checkKeyAliasLength(keyAlias);

            BerTlvBuilder berTlvBuilder = new BerTlvBuilder();
            // Command 0x0A. Tag 0x6B carries the byte from getForKey(scpChannel), and tag 0x67
            // carries the new key value in the default charset.
            berTlvBuilder.addByte(new BerTag(0x00), (byte) 0x0A)
                    .addBytes(new BerTag(0x65), checkKeyAlias.getBytes())
                    .addByte(new BerTag(0x6B), getForKey(scpChannel))
                    .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyIndex)))
                    .addBytes(new BerTag(0x67), keyValue.getBytes())
                    .addBytes(new BerTag(0x6D), appId.getBytes());
            byte[] commandData = berTlvBuilder.buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(commandData);

            BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs result = berTlvParser.parse(responseData, 0, responseData.length);
            byte[] resultValue = result.find(new BerTag((byte) 0xC8)).getBytesValue();
            String indexCheckCode = SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8"));
            if(indexCheckCode.startsWith("EC8") || indexCheckCode.startsWith("EC9")) {
                String errCount = getResultInvalidErrorCount(indexCheckCode);
                resultData.putString("errCount", errCount);
                String code = getResultInvalidErrorCode(indexCheckCode);
                resultData.putString("resultCode", getResultErrorCode(code));
                resultData.putString("resultMsg", getResultErrorMsg(code));
            } else {
                MobileSafeKeyError TLVTag = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8")));
                resultData.putString("resultCode", TLVTag.getCode());
                resultData.putString("resultMsg", TLVTag.getMsg());
                return resultData;
            }
            return resultData;
        }
    }

    //액세스 키 변경
    public void updateAccessKey(final String keyAlias, final boolean scpChannel, final String keyIndex, final String keyValue, final String appId, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        Bundle resultData = updateAccessKey(keyAlias, scpChannel, keyIndex, keyValue, appId );
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //SHA256 해쉬값 반환
    public Bundle wbSha256Data(final byte[] data) {
        Bundle returnBundle = new Bundle();
        if(connect() == null) {
            returnBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            returnBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        } else {
            // This builder writes into a fixed 10240-byte buffer, so data plus its TLV headers
            // must fit in it. data is not checked for null or empty here.
            BerTlvBuilder berTlvBuilder = new BerTlvBuilder(null, new byte[10240], 0, 10240);
            berTlvBuilder.addByte(new BerTag(0x00), (byte) 0x19) // Command Code
                    .addBytes(new BerTag(0x76), data);  // Data
            byte[] commandData = berTlvBuilder.buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(commandData);
            BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs result = berTlvParser.parse(responseData, 0, responseData.length);
            byte[] resultValue = result.find(new BerTag((byte) 0xC8)).getBytesValue();
            // EC8 and EC9 codes are not split here. Every result code goes through getByCode, and
            // no errCount is set.
            MobileSafeKeyError TLVTag = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8")));
            if(TextUtils.equals(TLVTag.getCode(), SUCCESS_CODE)) {
                // On success the response must contain tag 0xD3, which holds the returned hash.
                byte[] resultData = result.find(new BerTag((byte) 0xD3)).getBytesValue();
                returnBundle.putByteArray("SHAData", resultData);
            }
            returnBundle.putString("resultCode", TLVTag.getCode());
            returnBundle.putString("resultMsg", TLVTag.getMsg());

        }
        return returnBundle;
    }

    /**
     * The JVM creates this single instance on first access to the holder, and class initialization
     * makes that thread-safe. Every command is transmitted through this instance, not through the
     * object the method was called on.
     */
    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }
}
