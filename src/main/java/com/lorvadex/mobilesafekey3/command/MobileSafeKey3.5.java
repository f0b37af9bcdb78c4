package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazy holder: the shared instance is created on first use of SingletonHolder, and the JVM's class
 * initialization makes that creation thread-safe. Commands are sent through this shared instance
 * even when a method is called on another instance.
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand {

    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }


    /**
     * MSKKS 인증서 및 키쌍 조회
     * @param label key client에 발급되어있는 인증서, 키쌍 index
     * @return Bundle object
     * <ul>
     *  <li>key - resultCode | value - result code</li>
     *  <li>key - resultMsg | value - succes or fail Message</li>
     *  <li>key - keyType | value - key type</li>
     * </ul>
     */
    public Bundle existIssuedData(String label) {
            Bundle bundle = new Bundle();

            // The connection check runs before parameter checks, so an uninitialized client
            // reports NOT_INITIALIZE even when the label is empty.
            if(connect()==null) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
                return bundle;
            }

            if(TextUtils.isEmpty(label)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return bundle;
            }

            // The label is passed through checkKeyAliasLength before encoding, so the TLV carries
            // the adjusted alias rather than the caller's string.
            label = checkKeyAliasLength(label);

            // The request is a tag-0 byte 0x05 followed by the label under tag 0x65, with the
            // label encoded in the platform default charset.
            BerTlvBuilder builder = new BerTlvBuilder()
                    .addByte(new BerTag(0), (byte)0x05)
                    .addBytes(new BerTag(0x65), label.getBytes());

            byte[] sendByte = builder.buildArray();

            byte[] rcvByte = SingletonHolder.instance.trasmitAPI(sendByte);

            BerTlvParser p = new BerTlvParser(new DefaultBerTagFactory());

            // parse the whole buffer starting at offset 0
            BerTlvs tlvs = p.parse(rcvByte, 0, rcvByte.length);

            // Tag C8 holds the result code as a UTF-8 string, which is mapped to a
            // MobileSafeKeyError.
            byte[] data = tlvs.find(new BerTag((byte) 0xC8)).getBytesValue();
            String result = SingletonHolder.instance.getValue(data, Charset.forName("UTF-8"));

            MobileSafeKeyError msError = MobileSafeKeyError.getByCode(result);
            // keyType (tag CB) is read only on success, so failure bundles never contain it.
            if(TextUtils.equals(msError.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
                data = tlvs.find(new BerTag((byte) 0xCB)).getBytesValue();
                result = SingletonHolder.instance.getValue(data, Charset.forName("UTF-8"));

                bundle.putString("keyType", result);
            }

            bundle.putString("resultCode", msError.getCode());
            bundle.putString("resultMsg", msError.getMsg());

            return bundle;
    }

    /**
     * MSKKS 인증서 및 키쌍 조회
     * @param label key client에 발급되어있는 인증서, 키쌍 index
     * @param callback 응답 pakege를 전달하기 위한 callback interface
     */
    public void existIssuedData(String label, MobileSafeBoxCallback callback) {
        Bundle result = existIssuedData(label);

        // The callback runs synchronously on the calling thread; its flag is true only when
        // resultCode equals SUCCESS_CODE.
        callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Flexible한 서명
     * @param  obj
     * @return Bundle object
     * <ul>
     *  <li>key - resultCode | value - result code</li>
     *  <li>key - resultMsg | value - succes or fail Message</li>
     *  <li>key - signature | value - signature byte data</li>
     * </ul>
     */
    public Bundle flexiSign(JSONObject obj) {
        Bundle bundle = new Bundle();

        //call api
        Bundle resultBundle = null;

        List<String> formatList = Arrays.asList(
                "PKCS1",
                "PKCS7"
        );

        List<String> typeList = Arrays.asList(
                "TEXT",
                "BASE64",
                "HEX",
                "DIGEST",
                "PKCS7",
                "DIGEST-HEX",
                "PKCS7-HEX",
                "HASH"
        );

        try {
            String keyAlias = obj.optString("keyAlias");
            String accessKeyIndex = obj.optString("accessKeyIndex");
            String accessKey = obj.optString("accessKey");
            boolean isEncrypted = obj.optBoolean("encrypted", false);
            String random = obj.optString("random");
            // getString throws JSONException when "content" is absent, which is reported below as
            // INVALID_PARAMETER with the exception message. The optional fields default to "" or
            // false instead.
            String plainContent = obj.getString("content");

            //optional values
            String type = obj.optString("type");
            if(type == null || type.isEmpty()) { type = "TEXT"; }
            String format = obj.optString("format");
            if(format == null || format.isEmpty()) { format = "PKCS7"; }

            String content = obj.getString("content");
            if(TextUtils.isEmpty(keyAlias)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg()+"(keyAlias)");
                return bundle;
            }
            else if(TextUtils.isEmpty(accessKeyIndex)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg()+"(accessKeyIndex)");
                return bundle;
            }
            else if(TextUtils.isEmpty(accessKey)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg()+"(accessKey)");
                return bundle;
            }

            // Only the key alias is normalized; accessKeyIndex and accessKey are passed on
            // unchanged.
            keyAlias = checkKeyAliasLength(keyAlias);

            // The checks run in order and the first failure wins, so the message names only one
            // bad field. "encrypted" and "random" must be both set or both unset.
            if(TextUtils.isEmpty(content)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg()+"(content)");
                return bundle;
            }
            else if(isEncrypted && TextUtils.isEmpty(random)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg()+"(random)");
                return bundle;
            }
            else if(!isEncrypted && !TextUtils.isEmpty(random)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encrypted false인 경우, random 값 입력 불가)");
                return bundle;
            }
            else if(!typeList.contains(type)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(type)");
                return bundle;
            }
            else if(!formatList.contains(format)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(format)");
                return bundle;
            }
            else if(TextUtils.equals(format, "PKCS1") && type.contains("PKCS7")) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(호환되지 않는 format / type)");
                return bundle;
            }
            else if(!isEncrypted && TextUtils.equals(type, "HASH")) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(type)");
                return bundle;
            }
            else if(isEncrypted) {
                if(!content.matches("^[0-9A-Fa-f]+$")) {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encoding error)");
                    return bundle;
                }
            }
            else if(type.equals("TEXT")) { }
            else if(type.endsWith("HEX")) {
                if(!content.matches("^[0-9A-Fa-f]+$")) {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encoding error)");
                    return bundle;
                }
            }
            else if(!content.matches("^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$")) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encoding error)");
                return bundle;
            }

            // random is non-empty whenever isEncrypted is true, because of the checks above.
            // Failed decryption returns relayDecrypt's bundle unchanged.
            if(isEncrypted && !TextUtils.isEmpty(random)) {
                bundle = relayDecrypt(keyAlias, ByteUtils.HexStringToBytes(plainContent),
                        ByteUtils.HexStringToBytes(random));

                if(!TextUtils.equals(bundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) return bundle;

                byte[] data = bundle.getByteArray("origData");
                // The decrypted bytes become the new content string in the platform default
                // charset and are then decoded by type like plain input.
                content = new String(data);
            }

            byte[] contentByte = null;

            // TEXT is signed as its default-charset bytes, any type ending in "HEX" is
            // hex-decoded, and all other types, including HASH, are Base64-decoded.
            if(TextUtils.equals(type, "TEXT")) {
                contentByte = content.getBytes();
            }
            else if(type.endsWith("HEX")) {
                contentByte = ByteUtils.HexStringToBytes(content);
            }
            else {
                contentByte = Base64.decode(content, Base64.DEFAULT);
            }

            if(TextUtils.equals(format, "PKCS1")) {
                if(TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                    resultBundle = signature(keyAlias, accessKeyIndex, accessKey, contentByte);
                }
                //sha256 해시
                else if(type.contains("DIGEST") || type.contains("HASH")) {
                    // DIGEST and HASH types use signatureWithSha256; TEXT, BASE64 and HEX use
                    // signature.
                    resultBundle = signatureWithSha256(keyAlias, accessKeyIndex, accessKey, contentByte);
                }
                else {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(type)");
                    return bundle;
                }
            }
            else if(TextUtils.equals(format, "PKCS7")) {
                // "time" is optional; optString yields "" when it is absent.
                String signTime = obj.optString("time");

                if (TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                    // Raw data goes in the fifth argument of signWithAttr and digest input in the
                    // sixth, with the other one left null.
                    resultBundle = signWithAttr(keyAlias, accessKeyIndex, accessKey, signTime, contentByte, null);
                } else if (type.contains("DIGEST") || type.contains("HASH")) {
                    resultBundle = signWithAttr(keyAlias, accessKeyIndex, accessKey, signTime, null, contentByte);
                } else if (type.contains("PKCS7")) {
                    resultBundle = addSignWithAttr(keyAlias, accessKeyIndex, accessKey, signTime, contentByte);
                }
                else {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(type)");
                    return bundle;
                }

                // the PKCS#7 result is returned under the "signature" key
                if(TextUtils.equals(resultBundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
                    byte[] signature = resultBundle.getByteArray("pkcs7");
                    if(signature != null) {
                        resultBundle.putByteArray("signature", signature);
                        resultBundle.remove("pkcs7");
                    }
                }
            }
            else {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(format)");
                return bundle;
            }

        } catch (JSONException e) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
            bundle.putString("resultMsg", e.getMessage());
            return bundle;
        }

        // On the success path, the bundle from the signing call is returned, not the local bundle.
        return resultBundle;
    }

    /**
     * Flexible한 서명
     * @param  obj
     * @param callback 응답 pakege를 전달하기 위한 callback interface
     */
    public void flexiSign(JSONObject obj, MobileSafeBoxCallback callback) {
        Bundle result = flexiSign(obj);

        callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
    }
}
