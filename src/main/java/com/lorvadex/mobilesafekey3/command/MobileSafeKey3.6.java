package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.util.ByteUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileSafeKey3 extends MobileSafeKeyCommand {

    /**
     * The holder class is initialized on first access, so the instance is created lazily once,
     * under the JVM's class-initialization locking.
     */
    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }

    /************************************ Multi Signature *************************************/
    /**********************************************************************
     *
     * @ parameter
     * arr: JSON array, each element a JSONObject holding the request parameters
     * {
     * “keyAlias”:””,
     * “accessKeyIndex”:””,
     * “accessKey”:””,
     * “content”:””,
     * “type”:”TEXT | BASE64 | HEX | DIGEST | PKCS7 | DIGEST-HEX | PKCS7-HEX | HASH” (default TEXT),
     * “format”:”PKCS1 | PKCS7” (default PKCS7),
     * “encrypted”:false,
     * “random”: “”,
     * “time”: “”
     * },
     *
     * @ return value
     * {
     * "resultCode": “”,
     * "resultMsg": “”,
     * "signResult": [ one result Bundle per request element ]
     * }
     **********************************************************************/
    public Bundle flexiSignMulti(JSONArray arr) {
        Bundle multiResult = new Bundle();
        ArrayList<Bundle> bundleArray = new ArrayList<Bundle>();
        List<String> formatTypeList = Arrays.asList("PKCS1", "PKCS7");
        List<String> signTypeList = Arrays.asList("TEXT", "BASE64", "HEX", "DIGEST", "PKCS7", "DIGEST-HEX", "PKCS7-HEX", "HASH");
        Map<String, byte[]> getAliasList = new HashMap<String, byte[]>();

        // Each element is validated and signed on its own. A failure adds that element's result
        // and moves on to the next element.
        for (int j = 0; j < arr.length(); j++) {
            Bundle singleResult = new Bundle();

            try {
                byte[] originalData;
                byte[] privateKeyInfo;

                // A non-object element also throws JSONException and fails only that element.
                JSONObject obj = arr.getJSONObject(j);
                String keyAlias = obj.optString("keyAlias");
                String accessKeyIndex = obj.optString("accessKeyIndex");
                String accessKey = obj.optString("accessKey");
                boolean useRawData = obj.optBoolean("encrypted", false);
                String random = obj.optString("random");
                // getString throws JSONException when "content" is absent. That is caught below as
                // INVALID_PARAMETER for this element only. An empty "content" passes here and is
                // rejected later as a missing parameter.
                String fileBinary = obj.getString("content");
                String type = obj.optString("type");
                // A missing or empty "type" defaults to TEXT.
                if(TextUtils.isEmpty(type)) {
                    type = "TEXT";
                }
                String useFormatVersion = obj.optString("format");
                // A missing or empty "format" defaults to PKCS7.
                if(TextUtils.isEmpty(useFormatVersion)) {
                    useFormatVersion = "PKCS7";
                }

                String data = obj.getString("content");

                if (TextUtils.isEmpty(keyAlias)) {
                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg() + "(keyAlias)");
                } else if (TextUtils.isEmpty(accessKeyIndex)) {
                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg() + "(accessKeyIndex)");
                } else if (TextUtils.isEmpty(accessKey)) {
                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg() + "(accessKey)");
                } else {
                    // The missing-parameter checks above test the raw alias. Everything after this
                    // line, including the key cache, uses the result of checkKeyAliasLength.
                    String trimKeyAlias = checkKeyAliasLength(keyAlias);
                    if (TextUtils.isEmpty(data)) {
                        singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                        singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg() + "(content)");
                    } else if (useRawData && TextUtils.isEmpty(random)) {
                        singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                        singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg() + "(random)");
                    } else if (!useRawData && !TextUtils.isEmpty(random)) {
                        singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                        singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(encrypted false인 경우, random 값 입력 불가)");
                    } else if (!signTypeList.contains(type)) {
                        singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                        singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(type)");
                    } else if (!formatTypeList.contains(useFormatVersion)) {
                        singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                        singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(format)");
                    } else if (TextUtils.equals(useFormatVersion, "PKCS1") && type.contains("PKCS7")) {
                        singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                        singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(호환되지 않는 format / type)");
                    } else if (!useRawData && TextUtils.equals(type, "HASH")) {
                        singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                        singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(type)");
                    } else {
                        if (useRawData) {
                            // encrypted content arrives hex encoded and is decrypted with the random value
                            if (!data.matches("^[0-9A-Fa-f]+$")) {
                                singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(encoding error)");

                                bundleArray.add(singleResult);
                                continue;
                            }
                            // Decryption reads the hex in "content" (fileBinary, the same value as
                            // data) together with the hex "random". On success, the decrypted
                            // bytes replace data, and the type decoding below is applied to them
                            // without the encoding checks.
                            singleResult = this.relayDecrypt(trimKeyAlias, ByteUtils.HexStringToBytes(fileBinary), ByteUtils.HexStringToBytes(random));
                            // On decryption failure, the Bundle returned by relayDecrypt becomes
                            // this element's result unchanged.
                            if (!TextUtils.equals(singleResult.getString("resultCode"), SUCCESS_CODE)) {
                                bundleArray.add(singleResult);
                                continue;
                            }
                            data = new String(singleResult.getByteArray("origData"));
                        }
                        else if(!TextUtils.equals(type, "TEXT")) {
                            if(type.endsWith("HEX")) {
                                if(!data.matches("^[0-9A-Fa-f]+$")) {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(encoding error)");

                                    bundleArray.add(singleResult);
                                    continue;
                                }
                            }
                            else {
                                // This accepts only padded standard Base64 with no whitespace or
                                // line breaks. For example, "QUJD" and "QUI=" pass, while "QUI"
                                // fails.
                                if(!data.matches("^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$")) {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(encoding error)");

                                    bundleArray.add(singleResult);
                                    continue;
                                }
                            }
                        }

                        if(TextUtils.equals(type, "TEXT")) {
                            // The String is encoded with the platform default charset, which is
                            // UTF-8 on Android.
                            originalData = data.getBytes();
                        }
                        else if(type.endsWith("HEX")) {
                            originalData = ByteUtils.HexStringToBytes(data);
                        }
                        else {
                            // This covers "BASE64", "DIGEST", "PKCS7" and "HASH".
                            originalData = Base64.decode(data, Base64.DEFAULT);
                        }

                        // private key, cached per key alias
                        privateKeyInfo = getAliasList.get(trimKeyAlias);
                        if (privateKeyInfo == null) {
                            Bundle keyResult = getPlainPrivateKey(trimKeyAlias, accessKeyIndex, accessKey);
                            String resultCode = keyResult.getString("resultCode");
                            if (!TextUtils.equals(resultCode, SUCCESS_CODE)) {
                                // A key lookup failure on the first element returns that failure
                                // Bundle as is, with no "signResult" array. From the second
                                // element on, the same failure is recorded only for that element
                                // and the loop goes on.
                                if(j == 0) {
                                    return keyResult;
                                }
                                else {
                                    singleResult.putString("resultCode", resultCode);
                                    singleResult.putString("resultMsg", keyResult.getString("resultMsg"));
                                    bundleArray.add(singleResult);
                                    continue;
                                }
                            }
                            privateKeyInfo = keyResult.getByteArray("privateKeyInfo");
                            getAliasList.put(trimKeyAlias, privateKeyInfo);
                        }

                        // If the key lookup reports success but carries no "privateKeyInfo",
                        // singleResult stays an empty Bundle. It is still added, and its missing
                        // resultCode makes the batch fail.
                        if(privateKeyInfo != null) {
                            if(TextUtils.equals(useFormatVersion, "PKCS1")) {
                                if (TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                                    singleResult = signatureOS(privateKeyInfo, originalData);
                                } else if (type.contains("DIGEST") || type.contains("HASH")) {
                                    singleResult = signatureWithSha256OS(privateKeyInfo, originalData);
                                } else {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(type)");
                                    bundleArray.add(singleResult);
                                    continue;
                                }
                            }
                            else if(TextUtils.equals(useFormatVersion, "PKCS7")) {
                                String useSignTime = obj.optString("time");
                                if(TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                                    // Plain content goes in the data argument and the digest
                                    // argument is null. The next branch swaps the two.
                                    singleResult = signWithAttrOS(trimKeyAlias, accessKeyIndex, accessKey, useSignTime, privateKeyInfo, originalData, null);
                                }
                                else if(type.contains("DIGEST") || type.contains("HASH")) {
                                    singleResult = signWithAttrOS(trimKeyAlias, accessKeyIndex, accessKey, useSignTime, privateKeyInfo, null, originalData);
                                }
                                else if(type.contains("PKCS7")) {
                                    singleResult = addSignWithAttrOS(trimKeyAlias, accessKeyIndex, accessKey, useSignTime, privateKeyInfo, originalData);
                                }
                                else {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(type)");
                                    bundleArray.add(singleResult);
                                    continue;
                                }

                                // PKCS7 output is moved from "pkcs7" to "signature", so callers
                                // read the signature under one key. Nothing is moved when the sign
                                // call failed or left "pkcs7" unset.
                                if(TextUtils.equals(singleResult.getString("resultCode"), SUCCESS_CODE)) {
                                    byte[] cmsByteArray = singleResult.getByteArray("pkcs7");
                                    if(cmsByteArray != null) {
                                        singleResult.putByteArray("signature", cmsByteArray);
                                        singleResult.remove("pkcs7");
                                    }
                                }
                            }
                            else {
                                singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(format)");
                                bundleArray.add(singleResult);
                                continue;
                            }
                        }
                    }
                }

                bundleArray.add(singleResult);

            } catch (JSONException e) {
                singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                singleResult.putString("resultMsg", e.getMessage());
                bundleArray.add(singleResult);
            }
        }

        // An empty input array gives allMatch true, so the call reports SUCCESS_CODE with an empty
        // "signResult".
        boolean allSuccess = bundleArray.stream().allMatch(b -> TextUtils.equals(b.getString("resultCode"), SUCCESS_CODE));

        // "signResult" keeps input order, one Bundle per element, including failed ones.
        multiResult.putParcelableArray("signResult", bundleArray.toArray(new Bundle[0]));
        multiResult.putString("resultCode", allSuccess ? SUCCESS_CODE : MobileSafeKeyError.SIGN_FAIL_MULTI.getCode());
        multiResult.putString("resultMsg", allSuccess ? SUCCESS_MSG : MobileSafeKeyError.SIGN_FAIL_MULTI.getMsg());

        // Dropping the cached key bytes here keeps them from outliving the call.
        getAliasList.clear();
        return multiResult;
    }

    public void flexiSignMulti(JSONArray arr, MobileSafeBoxCallback callback) {
        Bundle resultB = flexiSignMulti(arr);
        // The callback's boolean is true only when the whole batch succeeded. Per-element results
        // are in "signResult".
        callback.onResult(resultB, TextUtils.equals(resultB.getString("resultCode"), SUCCESS_CODE));
    }
    /**********************************************************************/

    /******************************************** 모듈 정보/버전 확인 ********************************************/
    /**
     * @return value
     * the Bundle from getVersion(), with
     * {
     *   'resultCode' : '',
     *   'resultMsg' : '',
     *   'info' : ''
     * }
     * taken from getInfo() when the version query succeeded
     */
    public Bundle getAllInfo() {
        Bundle resultB = new Bundle();

        // Without a connection, neither version nor info is queried.
        if(connect() == null) {
            resultB.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultB.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultB;
        }

        // The version Bundle is the base of the result. If getVersion fails, it is returned
        // unchanged.
        resultB = getVersion();
        if(TextUtils.equals(resultB.getString("resultCode"), SUCCESS_CODE)) {
            Bundle bundle = getInfo();

            String code = bundle.getString("resultCode");
            String msg = bundle.getString("resultMsg");

            if(TextUtils.equals(code, SUCCESS_CODE)) {
                resultB.putString("info", bundle.getString("info"));
            }
            // A getInfo failure overwrites the code and message but keeps the version fields.
            resultB.putString("resultCode", code);
            resultB.putString("resultMsg", msg);
        }
        return resultB;
    }

    public void getAllInfo(MobileSafeBoxCallback callback) {
        Bundle resultB = getAllInfo();
        callback.onResult(resultB, TextUtils.equals(resultB.getString("resultCode"), SUCCESS_CODE));
    }
    /***********************************************************************************************************/
}
