/*
 * Wraps two lower-level engines behind one process-wide object: key, data, signing and encryption
 * calls go to the MobileSafeKey3 instance, while initialization, version, device id, dump and
 * reset go to the MobileAuth instance. Every operation comes in two forms. One returns a Bundle.
 * The other builds the same kind of Bundle and hands it, with a success flag, to a
 * MobileSafeKeyCallback, calling onResult exactly once on the caller's thread on every path that
 * returns normally. Each call reads the engine's "resultCode", translates it with
 * ResultCode.fromCode, and copies the payload only on success. When the translated code is empty,
 * the engine's own Bundle is passed through unchanged. Operations such as encrypt, issue and
 * saveData first reject an alias shorter than 15 characters without touching the engine.
 */
package com.lorvadex.mobilesafekey.mobilesafekey;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobileauth.command.MobileAuth;
import com.lorvadex.mobilesafekey.callbacks.MobileSafeKeyCallback;
import com.lorvadex.mobilesafekey.command.data.JsonObjectData;
import com.lorvadex.mobilesafekey.constants.ResultCode;
import com.lorvadex.mobilesafekey3.command.MobileSafeKey3;
import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.util.ByteUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileSafeKey {

    /**
     * Created lazily by getInstance and kept in a static field, so every caller in the process
     * shares one object and, through it, the same two engine references and stored device id.
     */
    private static MobileSafeKey instance;
    private static final String TAG = "MobileSafeKey";
    /**
     * Reported as "libVersion" by getVersion and getAllInfo; it is the only version value this
     * class produces itself, the mSB version always comes from MobileAuth.
     */
    private static final String VERSION_NAME = "1.3.2";

    /**
     * Success code in the engines' MobileSafeKeyError set; every method compares the raw,
     * untranslated engine "resultCode" against this value before deciding whether to copy the
     * payload.
     */
    protected static final String SUCCESS_CODE = MobileSafeKeyError.COMMON_SUCCESS.getCode();
    /**
     * Success code after translation into ResultCode; getAllInfo compares against this one because
     * it inspects Bundles already produced by this class's own getVersion and getInfo, which carry
     * translated codes.
     */
    protected static final String SUCCESS_CODE_MSAFEKEY = ResultCode.SUCCESS.getCode();

    /**
     * Assigned by initialize before the engine call runs, so it holds the new context even when
     * initialization reports failure; nothing shown here reads it back.
     */
    private Context mContext = null;
    /**
     * Starts as an empty string; replaced by initialize unconditionally and by setDeviceId only
     * after MobileAuth reports success, so a failed setDeviceId leaves the previous id in place.
     */
    private String mDeviceId = "";
    /**
     * Both engine references are taken once, when this object is constructed on the first
     * getInstance call, and are not reassigned anywhere in this class.
     */
    private MobileAuth mMobileAuth = MobileAuth.getInstance();
    private MobileSafeKey3 mMobileSafeKey = MobileSafeKey3.getInstance();

    /**
     * No locking is used; the instance is created by the first call that finds the static field
     * null and returned unchanged on every later call.
     */
    public static MobileSafeKey getInstance() {
        if (instance == null) {
            instance = new MobileSafeKey();
        }
        return instance;
    }

    /**
     * <pre>
     * 데이터를 암호화한다.
     * </pre>
     *
     * @param alias        데이터를 식별하는 값
     * @param symmAlg      암호 알고리즘
     * @param keyAliasType 공개키 종류
     * @param keyAlias     공개키 별칭
     * @param plainData    암호화할 평문데이터
     *
     * @return 리턴코드, 리턴메시지, 암호문
     */
    public Bundle encrypt(String alias, String symmAlg, String keyAliasType,
                          String keyAlias, byte[] plainData) {

        // Starts empty; on success it receives only encData plus the translated code and message,
        // so any other keys the engine put in its result are dropped.
        Bundle outResult  = new Bundle();
        Bundle encryptResult = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            // An alias under 15 characters, for example one of 14, never reaches the engine; the
            // caller gets the translated COMMON_FAIL_INVALID_PARAMETER code and message. The alias
            // must be non-null, since length() is called on it directly.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        } else {
            // The engine's returned Bundle is read without a null test on the next line, so the
            // engine must hand back a non-null Bundle that carries "resultCode".
            encryptResult = mMobileSafeKey.encrypt(alias, symmAlg, keyAliasType, keyAlias, plainData);

            // The raw code is kept for the success test while resultCodeEnum supplies the code and
            // message the caller actually sees.
            String bundleResult = encryptResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Success is judged on the untranslated code against SUCCESS_CODE; the translated enum
            // is only used for what is written out, never for this decision.
            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                outResult.putByteArray("encData", encryptResult.getByteArray("encData"));
            }
            else {
                // When translation yields an empty code, the engine's own Bundle is returned as
                // is, so its native code, message and any extra keys reach the caller instead of a
                // translated pair.
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                    return encryptResult;
                }
            }

            // Reached both on success and on a failure whose translated code is non-empty; in the
            // failure case outResult holds only these two entries and no encData.
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        }

        return outResult;
    }

    /**
     * <pre>
     * 데이터를 암호화한다.
     * </pre>
     *
     * @param alias        데이터를 식별하는 값
     * @param symmAlg      암호 알고리즘
     * @param keyAliasType 공개키 종류
     * @param keyAlias     공개키 별칭
     * @param plainData    암호화할 평문데이터
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출함
     */
    public void encrypt(String alias, String symmAlg, String keyAliasType, String keyAlias,
                              byte[] plainData, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle encryptResult = null;
        // Stays FALSE on every path except engine success; it becomes the second argument of the
        // single onResult call that each branch makes.
        Boolean success = Boolean.FALSE;
        Bundle outResult  = new Bundle();

        // 매개변수 체크
        if(alias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            // The callback runs synchronously on this thread and the method then ends;
            // mobileSafeKeyCallback must be non-null because it is invoked without a check.
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            // Same engine call as the Bundle form, with the five arguments passed through in the
            // order received; only alias was checked above.
            encryptResult = mMobileSafeKey.encrypt(alias, symmAlg, keyAliasType, keyAlias, plainData);

            String bundleResult = encryptResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Unlike the Bundle form, each branch fills its own Bundle and calls back itself, so
            // the code and message writes appear separately in the success and translated-failure
            // branches.
            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                outResult.putByteArray("encData", encryptResult.getByteArray("encData"));
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                // The only place success turns TRUE; both failure branches below keep it FALSE.
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // A non-empty translated code is delivered in a fresh Bundle; an empty one falls
                // to the else, which forwards the engine's Bundle untouched.
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    // The raw engine Bundle may carry keys besides resultCode; they reach the
                    // callback unchanged, with the flag still FALSE.
                    mobileSafeKeyCallback.onResult(encryptResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * GAK 및 AccessKey를 삭제한다.
     * </pre>
     *
     * @param keyAlias     공개키 별칭
     * @param keyAliasType 공개키 종류
     * @param oldPin       기존 Access 비밀번호
     * @param newPin       변경할 Access 비밀번호
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle delAccessKey(String keyAlias, boolean keyAliasType, String oldPin, String newPin) {

        // Either filled with the translated pair or replaced wholesale by the engine's Bundle
        // below.
        Bundle outResult  = new Bundle();
        Bundle delAccessKeyResult = null;

        // 매개변수 체크
        if(keyAlias.length() < 15 ) {
            // A key alias shorter than 15 characters is refused before either PIN is looked at;
            // the PINs themselves are never checked at this level.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            // keyAliasType is a boolean here, unlike the String type used by encrypt, and goes to
            // the engine together with both PINs exactly as received.
            delAccessKeyResult = mMobileSafeKey.delAccessKey(keyAlias, keyAliasType, oldPin, newPin);

            String bundleResult = delAccessKeyResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Merges the two cases that produce a translated pair: engine success, or a failure
            // whose translated code is non-empty. Only an unmapped failure reaches the else, which
            // gives the same outcome as the early-return shape used by encrypt.
            if ((TextUtils.equals(bundleResult, SUCCESS_CODE) == true) ||
                    (TextUtils.isEmpty(resultCodeEnum.getCode()) == false)) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
            } else {
                // Replacing the reference discards the empty outResult, so the method returns the
                // engine's Bundle object itself.
                outResult = delAccessKeyResult;
            }
        }

        return outResult;
    }

    /**
     * <pre>
     * GAK 및 AccessKey를 삭제한다.
     * </pre>
     *
     * @param keyAlias     공개키 별칭
     * @param keyAliasType 공개키 종류
     * @param oldPin       기존 Access 비밀번호
     * @param newPin       변경할 Access 비밀번호
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출함
     */
    public void delAccessKey(String keyAlias, boolean keyAliasType,
                                       String oldPin, String newPin, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle delAccessKeyResult = null;
        Bundle outResult = new Bundle();
        // Set TRUE only in the engine-success branch; a translated failure and an unmapped failure
        // both report FALSE.
        Boolean success = Boolean.FALSE;

        // 매개변수 체크
        if(keyAlias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            // Exactly one callback on this path, after which control leaves the method through the
            // end of the if.
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            delAccessKeyResult = mMobileSafeKey.delAccessKey(keyAlias, keyAliasType, oldPin, newPin);

            String bundleResult = delAccessKeyResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // The callback form splits the combined condition of the Bundle form so that only true
            // engine success flips the flag to TRUE.
            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    // An empty translated code means the engine's Bundle is forwarded as is, with
                    // its own code and message.
                    mobileSafeKeyCallback.onResult(delAccessKeyResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * 키저장소에 있는 일련번호와 대응하는 비대칭키를 삭제한다.
     * </pre>
     *
     * @param keyAlias 공개키 별칭
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle dissue(String keyAlias) {

        // Receives only the translated code and message; dissue has no payload on success.
        Bundle outResult  = new Bundle();
        Bundle disuseResult = null;

        // 매개변수 체크
        if(keyAlias.length() < 15 ) {
            // Key aliases shorter than 15 characters are rejected without calling the engine's
            // disuse.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            // The public method is named dissue while the engine call is disuse; only the key
            // alias is passed.
            disuseResult = mMobileSafeKey.disuse(keyAlias);

            String bundleResult = disuseResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Success or a mappable failure yields the translated pair; an unmapped failure hands
            // back the engine's Bundle via the else.
            if ((TextUtils.equals(bundleResult, SUCCESS_CODE) == true) ||
                    (TextUtils.isEmpty(resultCodeEnum.getCode()) == false)) {

                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
            } else {
                outResult = disuseResult;
            }
        }

        return outResult;
    }

    /**
     * <pre>
     * 키저장소에 있는 일련번호와 대응하는 비대칭키를 삭제한다.
     * </pre>
     *
     * @param keyAlias 공개키 별칭
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출함
     */
    public void dissue(String keyAlias,MobileSafeKeyCallback mobileSafeKeyCallback) {
        Bundle disuseResult = null;
        Bundle outResult  = new Bundle();
        // Remains FALSE unless the engine's raw code equals SUCCESS_CODE.
        Boolean success = Boolean.FALSE;

        // 매개변수 체크
        if(keyAlias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            // Same single-argument engine call as the Bundle form; the three branches below each
            // call back once.
            disuseResult = mMobileSafeKey.disuse(keyAlias);

            String bundleResult = disuseResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {

                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // A non-empty translated code replaces the engine's code in a new Bundle;
                // otherwise the engine's Bundle is forwarded.
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    mobileSafeKeyCallback.onResult(disuseResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * AC DB를 출력한다.
     * </pre>
     *
     * @return 리턴코드, 리턴메시지, DUMP DATA
     */
    public Bundle dumpData() {

        Bundle outResult  = new Bundle();
        // Goes to MobileAuth rather than the key engine and takes no argument, so there is no
        // parameter check on this path.
        Bundle dumpDataResult = mMobileAuth.dumpData();

        String bundleResult = dumpDataResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            // The dump bytes are turned into a hex string by ByteUtils, so callers read "dumpData"
            // with getString, not getByteArray as on the engine's Bundle.
            String hexData = ByteUtils.BytesToHexString(dumpDataResult.getByteArray("dumpData"));
            outResult.putString("dumpData", hexData);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                // On an unmapped failure the engine's Bundle is returned, in which any dump data
                // keeps whatever form the engine gave it.
                return dumpDataResult;
            }
        }

        // Written on success and on a mapped failure; a mapped failure therefore yields only code
        // and message, no dump.
        outResult.putString("resultCode", resultCodeEnum.getCode());
        outResult.putString("resultMsg", resultCodeEnum.getMessage());

        return outResult;
    }

    /**
     * <pre>
     * AC DB를 출력한다.
     * </pre>
     *
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출함
     */
    public void dumpData(MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Boolean success = Boolean.FALSE;
        // The MobileAuth call is made before the flag matters, exactly as in the Bundle form; only
        // the delivery differs.
        Bundle dumpDataResult = mMobileAuth.dumpData();

        String bundleResult = dumpDataResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            // Hex conversion is the same as in the Bundle form, so both forms expose "dumpData" as
            // a String.
            String hexData = ByteUtils.BytesToHexString(dumpDataResult.getByteArray("dumpData"));
            outResult.putString("dumpData", hexData);
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
            success = Boolean.TRUE;
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // Passes the literal false, which equals the success variable at this point.
                mobileSafeKeyCallback.onResult(dumpDataResult, false);
            }
        }

    }

    /**
     * <pre>
     * 데이터를 복호화한다.
     * </pre>
     *
     * @param alias        데이터를 식별하는 값
     * @param symmAlg      암호 알고리즘
     * @param keyAliasType 공개키 종류
     * @param keyAlias     공개키 별칭
     * @param encData      복호화할 비밀데이터
     *
     * @return 리턴코드, 리턴메시지, 복호문
     */
    public Bundle decrypt(String alias, String symmAlg, String keyAliasType, String keyAlias, byte[] encData) {

        // On success this receives decData and the translated pair; on a mapped failure only the
        // pair.
        Bundle outResult  = new Bundle();
        Bundle decrptResult = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            // Alias length is the only check; symmAlg, keyAliasType, keyAlias and encData reach
            // the engine unchecked.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            decrptResult = mMobileSafeKey.decrypt(alias, symmAlg, keyAliasType, keyAlias, encData);

            String bundleResult = decrptResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // Only decData is copied; it is the engine's byte array passed along without
                // conversion.
                outResult.putByteArray("decData", decrptResult.getByteArray("decData"));
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                    // An empty translated code returns the engine's Bundle unchanged, so the
                    // caller sees the engine's own code.
                    return decrptResult;
                }
            }

            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        }

        return outResult;
    }

    /**
     * <pre>
     * 데이터를 복호화한다.
     * </pre>
     *
     * @param alias        데이터를 식별하는 값
     * @param symmAlg      암호 알고리즘
     * @param keyAliasType 공개키 종류
     * @param keyAlias     공개키 별칭
     * @param encData      복호화할 비밀데이터
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백을 호출함
     */
    public void decrypt(String alias, String symmAlg, String keyAliasType, String keyAlias,
                        byte[] encData, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Boolean success = Boolean.FALSE;
        Bundle outResult  = new Bundle();
        // Filled by the engine call only after the alias check passes; stays null on the
        // early-rejection path.
        Bundle decrptResult = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            // One callback with the invalid-parameter pair and FALSE; the engine is not called.
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            decrptResult = mMobileSafeKey.decrypt(alias, symmAlg, keyAliasType, keyAlias, encData);

            String bundleResult = decrptResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // The decrypted bytes, translated code and message are packed together before the
                // single TRUE callback.
                outResult.putByteArray("decData", decrptResult.getByteArray("decData"));
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    // Forwards the engine's Bundle with FALSE when no translated code exists for
                    // its result.
                    mobileSafeKeyCallback.onResult(decrptResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * AccessKey를 변경한다.
     * </pre>
     *
     * @param alias   저장된 데이터를 식별하는 값
     * @param dpId    Signed ID
     * @param oldPin  인증 PIN
     * @param newPin  변경할 인증 PIN
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle updateAccessKey(String alias, boolean dpId, String oldPin, String newPin, String dId) {

        // Ends up holding either the translated pair or, on an unmapped failure, is replaced by
        // the engine's Bundle.
        Bundle outResult  = new Bundle();
        Bundle updateAccessKeyResult = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            // Only alias is length-checked; both PINs and the other arguments are not inspected
            // here.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            // dpId is a boolean and dId a String; all five values are handed to the engine in the
            // order received.
            updateAccessKeyResult = mMobileSafeKey.updateAccessKey(alias, dpId, oldPin, newPin, dId);

            String bundleResult = updateAccessKeyResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Same merged condition as delAccessKey: success or a mappable failure produces the
            // translated pair.
            if ((TextUtils.equals(bundleResult, SUCCESS_CODE) == true) ||
                    (TextUtils.isEmpty(resultCodeEnum.getCode()) == false)) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
            } else {
                // The engine's Bundle becomes the return value, carrying its native code and
                // message.
                outResult = updateAccessKeyResult;
            }
        }

        return outResult;
    }

    /**
     * <pre>
     * AccessKey를 변경한다.
     * </pre>
     *
     * @param alias   저장된 데이터를 식별하는 값
     * @param dpId    Signed ID
     * @param oldPin  인증 PIN
     * @param newPin  변경할 인증 PIN
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출함
     */
    public void updateAccessKey(String alias, boolean dpId, String oldPin, String newPin, String dId, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle updateAccessKeyResult = null;
        // Flipped to TRUE in the engine-success branch only.
        Boolean success = Boolean.FALSE;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            // The engine call is identical to the Bundle form; the branches below only change how
            // the outcome is delivered.
            updateAccessKeyResult = mMobileSafeKey.updateAccessKey(alias, dpId, oldPin, newPin, dId);

            String bundleResult = updateAccessKeyResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // Mapped failure: a fresh Bundle with the translated pair and FALSE; unmapped
                // failure: the engine's Bundle with FALSE.
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    mobileSafeKeyCallback.onResult(updateAccessKeyResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * 개인화되었는지 확인한다.
     * </pre>
     *
     * @return 리턴코드, 리턴메시지, 키저장소의 상태를 나타내는 값
     */
    public Bundle existIssuedData(String keyAlias) {

        // On success it carries keyType plus the translated pair.
        Bundle outResult  = new Bundle();
        Bundle existIssuedDataResult = null;

        // 매개변수 체크
        if(keyAlias.length() < 15 ) {
            // A key alias under 15 characters returns the invalid-parameter pair without querying
            // the engine.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            // The engine reports whether the key alias has issued data; its "keyType" string is
            // the payload of interest.
            existIssuedDataResult = mMobileSafeKey.existIssuedData(keyAlias);

            String bundleResult = existIssuedDataResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Without braces, only the keyType copy belongs to this if; the translated code and
            // message further down are written for success too.
            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true)
                outResult.putString("keyType", existIssuedDataResult.getString("keyType"));
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                    // Unmapped failure: the engine's Bundle is returned directly.
                    return existIssuedDataResult;
                }
            }

            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        }

        return outResult;
    }

    /**
     * <pre>
     * 개인화되었는지 확인한다.
     * </pre>
     *
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출
     */
    public void existIssuedData(String keyAlias, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle existIssuedDataResult = null;
        // Reported FALSE on the invalid-alias path and both failure paths.
        Boolean success = Boolean.FALSE;

        // 매개변수 체크
        if(keyAlias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            existIssuedDataResult = mMobileSafeKey.existIssuedData(keyAlias);

            String bundleResult = existIssuedDataResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // keyType is copied from the engine's Bundle as a String before the translated
                // pair is added.
                outResult.putString("keyType", existIssuedDataResult.getString("keyType"));
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    // The engine's Bundle is forwarded whenever translation yields an empty code.
                    mobileSafeKeyCallback.onResult(existIssuedDataResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * ID의 앞 6자리에 따라 JsonObjectData 형태로 키 별칭, 키 종류를 가져온다.
     * </pre>
     *
     * @param id  {EMPTY ID : 모든 키 정보, 6자 이상 : 앞 6자리가 같은 키 정보}
     *
     * @return 리턴코드, 리턴메지지, KeyAlias, KeyType
     */
    public Bundle getInfo(String id) {

        Bundle outResult  = new Bundle();
        Bundle getInfoResult = null;
        // Stays null when id is null, which selects the all-keys branch below.
        String prefixId = null;

        // 매개변수 체크
        if((id != null) && (id.length() < 6 )) {
            // Rejects only a non-null id shorter than 6 characters, including the empty string,
            // while a null id passes; so the all-keys case described for an empty id is reached
            // only with null.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {

           // At this point id is either null or at least 6 characters long, so isEmpty is true
           // only for null and substring(0,6) stays in range. Example: id "ABC123XYZ" gives
           // prefixId "ABC123".
           if(TextUtils.isEmpty(id) != true) {
                prefixId = id.substring(0,6);
           }

           // The engine's getInfo takes no filter; every stored entry comes back and the prefix
           // match is done in this method.
           getInfoResult = mMobileSafeKey.getInfo();

           String bundleResult = getInfoResult.getString("resultCode");
           ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

           if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // info is expected to be JSON array text whose elements are objects, each with at
                // least a "keyAlias" string.
                String info = getInfoResult.getString("info");

                JSONObject tmpTargetJson = new JSONObject();
                ResultCode resultCodeError = null;
                try {
                   // A text that does not parse as a JSON array throws JSONException, handled by
                   // the catch below.
                   JSONArray jArry = new JSONArray(info);

                   // 모든 등록 키정보 데이터를 요청한 경우
                   if(TextUtils.isEmpty(id) == true) {

                       // An empty store is reported as GET_INFO_NOT_EXIST_ISSUED_KEY rather than
                       // as success with an empty list, and the method returns at once.
                       if (jArry.length() == 0) {
                           resultCodeError = ResultCode.fromCode(MobileSafeKeyError.GET_INFO_NOT_EXIST_ISSUED_KEY
                                   .getCode());
                           outResult.putString("resultCode", resultCodeError.getCode());
                           outResult.putString("resultMsg", resultCodeError.getMessage());
                           return outResult;
                       }

                       // All entries are wrapped unfiltered under the "info" key.
                       tmpTargetJson.put("info", jArry);
                       // 특정 ID를 요청한 경우
                   } else {
                       // Matching entries are collected into a new array; the original element
                       // objects are added as they are, so each keeps every field the engine gave
                       // it.
                       JSONArray jArryTmp = new JSONArray();
                       int index = 0;
                       for(index = 0;index < jArry.length(); index++){
                           JSONObject jObject = jArry.getJSONObject(index);

                           // getString throws JSONException when an element lacks "keyAlias",
                           // which ends the loop and lands in the catch.
                           String currentAlias = jObject.getString("keyAlias");

                           // Each keyAlias needs at least 6 characters: substring(0,6) on a
                           // shorter one throws StringIndexOutOfBoundsException, which the
                           // JSONException handler does not catch.
                           String currentPrefixId = currentAlias.substring(0,6);

                           // Example: with prefixId "ABC123", an entry whose keyAlias is
                           // "ABC123000000001" is kept and one with "DEF456000000001" is skipped;
                           // the comparison is exact and case-sensitive.
                           if(TextUtils.equals(prefixId, currentPrefixId) == true) {
                               jArryTmp.put(jObject);
                           }
                       }
                       // No matching entry gives the same not-exist error as an empty store, and
                       // the method returns without the success payload.
                       if (jArryTmp.length() == 0) {
                           resultCodeError = ResultCode.fromCode(MobileSafeKeyError.GET_INFO_NOT_EXIST_ISSUED_KEY
                                   .getCode());
                           outResult.putString("resultCode", resultCodeError.getCode());
                           outResult.putString("resultMsg", resultCodeError.getMessage());
                           return outResult;
                       }

                       tmpTargetJson.put("info", jArryTmp);
                   }
               } catch (JSONException e) {
                   // After a parse failure the stack trace is printed and execution continues with
                   // tmpTargetJson as it stood at that point, so the result still carries the
                   // success code.
                   e.printStackTrace();
               }

                // The JSON object, shaped as {"info":[...]}, is wrapped in JsonObjectData and
                // stored under "SerialNumbersKeyTypes" as a Serializable.
                JsonObjectData jsonObjectData = new JsonObjectData(tmpTargetJson);
                outResult.putSerializable("SerialNumbersKeyTypes", jsonObjectData);
           }
           else {
               if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                   // Unmapped engine failure: the engine's Bundle is returned and no JSON work is
                   // done.
                   return getInfoResult;
               }
           }

           // Written after a successful lookup or a mapped failure; the two early returns above
           // carry their own not-exist pair instead.
           outResult.putString("resultCode", resultCodeEnum.getCode());
           outResult.putString("resultMsg", resultCodeEnum.getMessage());
       }

        return outResult;
    }

    /**
     * <pre>
     * ID의 앞 6자리에 따라 JsonObjectData 형태로 키 별칭, 키 종류를 가져온다.
     * </pre>
     *
     * @param id  {EMPTY ID : 모든 키 정보, 6자 이상 : 앞 6자리가 같은 키 정보}
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출함
     */
    public void getInfo(String id, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle getInfoResult = null;
        String prefixId = null;
        // TRUE is set in only one place, after the JSON result has been packed.
        Boolean success = Boolean.FALSE;

        // 매개변수 체크
        if((id != null) && (id.length() < 6 )) {
            // Same id rule as the Bundle form: null passes, a non-null id under 6 characters is
            // rejected with one callback.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {

            if(TextUtils.isEmpty(id) != true) {
                prefixId = id.substring(0,6);
            }

            // The whole stored list is fetched and filtered locally, exactly as in the Bundle
            // form.
            getInfoResult = mMobileSafeKey.getInfo();

            String bundleResult = getInfoResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                String info = getInfoResult.getString("info");

                JSONObject tmpTargetJson = new JSONObject();
                ResultCode resultCodeError = null;
                try {
                    JSONArray jArry = new JSONArray(info);

                    // 모든 등록 키정보 데이터를 요청한 경우
                    if(TextUtils.isEmpty(id) == true) {

                        if (jArry.length() == 0) {
                            resultCodeError = ResultCode.fromCode(MobileSafeKeyError.GET_INFO_NOT_EXIST_ISSUED_KEY
                                    .getCode());
                            outResult.putString("resultCode", resultCodeError.getCode());
                            outResult.putString("resultMsg", resultCodeError.getMessage());
                            // Callback then return, so the success packing below is skipped and
                            // this path makes exactly one callback.
                            mobileSafeKeyCallback.onResult(outResult, success);
                            return;
                        }

                        tmpTargetJson.put("info", jArry);
                        // 특정 ID를 요청한 경우
                    } else {
                        JSONArray jArryTmp = new JSONArray();
                        int index = 0;
                        for(index = 0;index < jArry.length(); index++){
                            JSONObject jObject = jArry.getJSONObject(index);

                            String currentAlias = jObject.getString("keyAlias");

                            // Each element's keyAlias must have at least 6 characters for this
                            // substring to succeed.
                            String currentPrefixId = currentAlias.substring(0,6);

                            if(TextUtils.equals(prefixId, currentPrefixId) == true) {
                                jArryTmp.put(jObject);
                            }
                        }
                        if (jArryTmp.length() == 0) {
                            resultCodeError = ResultCode.fromCode(MobileSafeKeyError.GET_INFO_NOT_EXIST_ISSUED_KEY
                                    .getCode());
                            outResult.putString("resultCode", resultCodeError.getCode());
                            outResult.putString("resultMsg", resultCodeError.getMessage());
                            mobileSafeKeyCallback.onResult(outResult, success);
                            // A non-empty id with no matching prefix ends here with the not-exist
                            // pair and FALSE.
                            return;
                        }

                        tmpTargetJson.put("info", jArryTmp);
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged; control continues to the success packing
                    // below.
                    e.printStackTrace();
                }

                // Also reached after a caught JSONException, so that case reports success TRUE.
                JsonObjectData jsonObjectData = new JsonObjectData(tmpTargetJson);
                outResult.putSerializable("SerialNumbersKeyTypes", jsonObjectData);
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    // Unmapped engine failure forwards the engine's Bundle with FALSE.
                    mobileSafeKeyCallback.onResult(getInfoResult, success);
                }
            }

        }

    }

    /**
     * <pre>
     * 저장된 데이터의 목록을 가져온다.
     * </pre>
     *
     * @return 리턴코드, 리턴메시지, 저장된 데이터의 목록
     */
    public Bundle getDataList() {

        Bundle outResult  = new Bundle();
        // The engine call takes no argument, so there is no parameter check.
        Bundle getDataListResult = mMobileSafeKey.getDataList();

        String bundleResult = getDataListResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            // dataAlias holds JSON array text; unlike getInfo nothing is filtered, the whole array
            // is re-wrapped.
            String dataAlias = getDataListResult.getString("dataAlias");

            JSONObject tmpTargetJson = new JSONObject();
            ResultCode resultCodeError = null;
            try {
                JSONArray jArry = new JSONArray(dataAlias);

                // An empty list is reported as PERSO_FAIL_GETDATALIST_NOT_EXIST_DATA and returned
                // immediately, never as success with an empty list.
                if(jArry.length() == 0) {
                    resultCodeError = ResultCode.fromCode(MobileSafeKeyError.PERSO_FAIL_GETDATALIST_NOT_EXIST_DATA
                            .getCode());
                    outResult.putString("resultCode", resultCodeError.getCode());
                    outResult.putString("resultMsg", resultCodeError.getMessage());
                    return outResult;
                }

                tmpTargetJson.put("dataAlias", jArry);

            } catch (JSONException e) {
                // A parse failure is printed and the method carries on with tmpTargetJson as it
                // stood, still writing the success code below.
                e.printStackTrace();
            }

            JsonObjectData jsonObjectData = new JsonObjectData(tmpTargetJson);
            // Stored under "DataAliasList" as a JsonObjectData wrapping {"dataAlias":[...]}.
            outResult.putSerializable("DataAliasList", jsonObjectData);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                // Unmapped failure: the engine's Bundle is returned unchanged.
                return getDataListResult;
            }
        }

        outResult.putString("resultCode", resultCodeEnum.getCode());
        outResult.putString("resultMsg", resultCodeEnum.getMessage());

        return outResult;
    }

    /**
     * <pre>
     * 저장된 데이터의 목록을 가져온다.
     * </pre>
     *
     * @param mobileSafeKeyCallback callback interface
     *
     * void
     * 콜백호출함
     */
    public void getDataList(MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle getDataListResult = mMobileSafeKey.getDataList();
        // Becomes TRUE only after the list has been packed into outResult.
        Boolean success = Boolean.FALSE;

        String bundleResult = getDataListResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            String dataAlias = getDataListResult.getString("dataAlias");

            JSONObject tmpTargetJson = new JSONObject();
            ResultCode resultCodeError = null;
            try {
                JSONArray jArry = new JSONArray(dataAlias);

                if(jArry.length() == 0) {
                    // An empty list is reported with PERSO_FAIL_NOT_EXIST_DATA and one callback,
                    // then the method returns.
                    resultCodeError = ResultCode.fromCode(MobileSafeKeyError.PERSO_FAIL_NOT_EXIST_DATA
                            .getCode());
                    outResult.putString("resultCode", resultCodeError.getCode());
                    outResult.putString("resultMsg", resultCodeError.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                    return;
                }

                tmpTargetJson.put("dataAlias", jArry);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Also reached after a caught JSONException, in which case TRUE is still reported.
            JsonObjectData jsonObjectData = new JsonObjectData(tmpTargetJson);
            outResult.putSerializable("DataAliasList", jsonObjectData);
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
            success = Boolean.TRUE;
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // Forwards the engine's Bundle when the translated code is empty.
                mobileSafeKeyCallback.onResult(getDataListResult, success);
            }
        }

    }

    /**
     * <pre>
     * 지원하지 않는 기능으로, 항상 COMMON_FAIL_NOT_SUPPORTED 결과를 돌려준다.
     * </pre>
     *
     * @param curveParam  무결성 값을 생성하는 인자
     * @param gakPriKey   GAK의 개인키
     * @param rpId        Signed ID
     * @param revokeCrl   개인화서버에서 전달받은 해지목록
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle importASymmetry(String curveParam, String gakPriKey, String rpId, byte[] revokeCrl) {

        // None of the arguments is read, so there is no parameter check and neither engine is
        // called.
        Bundle outResult  = new Bundle();
        ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
        outResult.putString("resultCode", resultCode.getCode());
        outResult.putString("resultMsg", resultCode.getMessage());

        return outResult;
    }

    /**
     * <pre>
     * 지원하지 않는 기능으로, 항상 COMMON_FAIL_NOT_SUPPORTED 결과를 콜백으로 돌려준다.
     * </pre>
     *
     * @param curveParam  무결성 값을 생성하는 인자
     * @param gakPriKey   GAK의 개인키
     * @param rpId        Signed ID
     * @param revokeCrl   개인화서버에서 전달받은 해지목록
     * @param mobileSafeKeyCallback callback interface
     */
    public void importASymmetry(String curveParam, String gakPriKey, String rpId, byte[] revokeCrl, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        // The flag passed to the callback is never changed from FALSE.
        Boolean success = Boolean.FALSE;
        ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
        outResult.putString("resultCode", resultCode.getCode());
        outResult.putString("resultMsg", resultCode.getMessage());
        mobileSafeKeyCallback.onResult(outResult, success);
    }

    /**
     * <pre>
     * 지원하지 않는 기능으로, 항상 COMMON_FAIL_NOT_SUPPORTED 결과를 돌려준다.
     * </pre>
     *
     * @param symmAlg     알고리즘
     * @param gakAlias    GAK의 별칭
     * @param rpId        Signed ID
     * @param isLast      삽입된 블록이 마지막 블록인지 판단
     * @param revokeCrl   개인화서버에서 전달받은 해지목록
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle importSymmetry(String symmAlg, String gakAlias, String rpId, boolean isLast, byte[] revokeCrl) {

        // All five arguments are ignored; the Bundle holds only the not-supported pair.
        Bundle outResult  = new Bundle();
        ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
        outResult.putString("resultCode", resultCode.getCode());
        outResult.putString("resultMsg", resultCode.getMessage());

        return outResult;
    }

    /**
     * <pre>
     * 지원하지 않는 기능으로, 항상 COMMON_FAIL_NOT_SUPPORTED 결과를 콜백으로 돌려준다.
     * </pre>
     *
     * @param symmAlg     알고리즘
     * @param gakAlias    GAK의 별칭
     * @param rpId        Signed ID
     * @param isLast      삽입된 블록이 마지막 블록인지 판단
     * @param revokeCrl   개인화서버에서 전달받은 해지목록
     * @param mobileSafeKeyCallback callback interface
     */
    public void importSymmetry(String symmAlg, String gakAlias, String rpId, boolean isLast, byte[] revokeCrl,MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        // Never set to TRUE, so callers always see a failure flag here.
        Boolean success = Boolean.FALSE;
        ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
        outResult.putString("resultCode", resultCode.getCode());
        outResult.putString("resultMsg", resultCode.getMessage());
        mobileSafeKeyCallback.onResult(outResult, success);
    }

    /**
     * <pre>
     * Library 버전을 가져온다.
     * </pre>
     *
     * @return 리턴코드, 리턴메지지, SDK 버전, mSB 버전
     */
    public Bundle getVersion() {

        Bundle outResult  = new Bundle();
        Bundle getVersionResult = null;

        // MobileAuth supplies only the mSB version; the library version comes from the
        // VERSION_NAME constant.
        getVersionResult = mMobileAuth.getVersion();
        String bundleResult = getVersionResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            String mSBVersion = getVersionResult.getString("mSBVersion");

            // On success the Bundle holds libVersion, mSBVersion and the translated pair;
            // getAllInfo later reads mSBVersion from it.
            outResult.putString("libVersion", VERSION_NAME);
            outResult.putString("mSBVersion", mSBVersion);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                // Unmapped failure: MobileAuth's Bundle is returned with its own keys.
                return getVersionResult;
            }
        }

        outResult.putString("resultCode", resultCodeEnum.getCode());
        outResult.putString("resultMsg", resultCodeEnum.getMessage());

        return outResult;
    }

    /**
     * <pre>
     * Library 버전을 가져온다.
     * </pre>
     *
     * @param mobileSafeKeyCallback callback interface
     *
     * void 그대신 콜백 호출함
     */
    public void getVersion(MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle getVersionResult = null;
        Boolean success = Boolean.FALSE;

        // Same MobileAuth query as the Bundle form; the branches below differ only in delivery.
        getVersionResult = mMobileAuth.getVersion();
        String bundleResult = getVersionResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            String mSBVersion = getVersionResult.getString("mSBVersion");

            // Both version strings are packed before the single TRUE callback.
            outResult.putString("libVersion", VERSION_NAME);
            outResult.putString("mSBVersion", mSBVersion);
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
            success = Boolean.TRUE;
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // The MobileAuth Bundle is forwarded with FALSE when no translated code exists.
                mobileSafeKeyCallback.onResult(getVersionResult, success);
            }
        }


    }

    /**
     * <pre>
     * 라이브러리를 사용하기 위해 초기화해야한다.
     * </pre>
     *
     * @param mode      실행 mode
     * @param deviceId  단말기 식별값
     * @param context   Application Context
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle initialize(String mode, String deviceId, Context context) {

        Bundle outResult = new Bundle();
        // application context 설정
        mContext = context;
        // This and the context assignment above happen before MobileAuth.initialize runs, so both
        // fields keep the new values even if initialization fails.
        mDeviceId = deviceId;

        // mode, deviceId and context go to MobileAuth unchanged; none of them is checked here.
        Bundle initializeResult = mMobileAuth.initialize(mode, deviceId, context);
        String bundleResult = initializeResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        // Success or a mappable failure yields the translated pair; only an unmapped failure
        // returns MobileAuth's Bundle itself.
        if ((TextUtils.equals(bundleResult, SUCCESS_CODE) == true) || (TextUtils.isEmpty(resultCodeEnum.getCode()) == false))  {
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        } else {
            outResult = initializeResult;
        }

        return outResult;
    }

    /**
     * <pre>
     * 라이브러리를 사용하기 위해 초기화해야한다.
     * </pre>
     *
     * @param mode      실행 mode
     * @param deviceId  단말기 식별값
     * @param context   Application Context
     * @param mobileSafeKeyCallback callback interface
     *
     * void
     * 콜백
     */
    public void initialize(String mode, String deviceId, Context context,MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult = new Bundle();
        Boolean success = Boolean.FALSE;
        // application context 설정
        mContext = context;
        // As in the Bundle form, the device id is stored before the outcome is known.
        mDeviceId = deviceId;

        Bundle initializeResult = mMobileAuth.initialize(mode, deviceId, context);
        String bundleResult = initializeResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
            success = Boolean.TRUE;
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // MobileAuth's Bundle is forwarded with FALSE when translation yields no code.
                mobileSafeKeyCallback.onResult(initializeResult, success);
            }
        }

    }

    /**
     * <pre>
     * 비대칭키를 생성한다.
     * </pre>
     *
     * @param alias   데이터를 식별하는 ID
     * @param sgnInfo SGNInfo
     * @param pin     PIN
     *
     * @return 리턴코드, 리턴메시지, 공개키
     */
    public Bundle issue(String alias, String sgnInfo, String pin) {

        Bundle outResult  = new Bundle();
        Bundle issueResult = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            // An alias under 15 characters is rejected before sgnInfo or the PIN reach the engine.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            // The engine generates the key pair for alias; sgnInfo and pin are passed through as
            // received.
            issueResult = mMobileSafeKey.issue(alias, sgnInfo, pin);

            String bundleResult = issueResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // Only publicKey is copied from the engine result; it is the engine's byte array
                // without conversion.
                outResult.putByteArray("publicKey", issueResult.getByteArray("publicKey"));
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                    // Unmapped failure: the engine's Bundle is returned directly.
                    return issueResult;
                }
            }

            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        }

        return outResult;
    }

    /**
     * <pre>
     * 비대칭키를 생성한다.
     * </pre>
     *
     * @param alias   데이터를 식별하는 ID
     * @param sgnInfo SGNInfo
     * @param pin     PIN
     * @param mobileSafeKeyCallback callback interface
     *
     * void 콜백처리
     */
    public void issue(String alias, String sgnInfo, String pin, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle issueResult = null;
        Boolean success = Boolean.FALSE;
        // 매개변수 체크
        if(alias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            issueResult = mMobileSafeKey.issue(alias, sgnInfo, pin);

            String bundleResult = issueResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // The public key and the translated pair are packed together before the TRUE
                // callback.
                outResult.putByteArray("publicKey", issueResult.getByteArray("publicKey"));
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    mobileSafeKeyCallback.onResult(issueResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * 데이터를 삭제한다.
     * </pre>
     *
     * @param alias 데이터를 식별하는 값
     * @return 리턴코드, 리턴메시지
     */
    public Bundle removeData(String alias) {

        Bundle outResult  = new Bundle();
        Bundle removeResult = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            // An alias under 15 characters returns the invalid-parameter pair and nothing is
            // removed.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            // Only the alias is passed; the engine decides what data it identifies.
            removeResult = mMobileSafeKey.removeData(alias);

            String bundleResult = removeResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Success or a mappable failure produces the translated pair; an unmapped failure
            // returns the engine's Bundle.
            if ((TextUtils.equals(bundleResult, SUCCESS_CODE) == true) ||
                    (TextUtils.isEmpty(resultCodeEnum.getCode()) == false)) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
            } else {
                outResult = removeResult;
            }
        }

        return outResult;
    }

    /**
     * <pre>
     * 데이터를 삭제한다.
     * </pre>
     *
     * @param alias 데이터를 식별하는 값
     * @param mobileSafeKeyCallback callback interface
     *
     * void
     * 콜백처리
     */
    public void removeData(String alias, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle removeResult = null;
        Boolean success = Boolean.FALSE;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            removeResult = mMobileSafeKey.removeData(alias);

            String bundleResult = removeResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Only true engine success reports TRUE; both failure branches report FALSE.
            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    mobileSafeKeyCallback.onResult(removeResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * 인증서 등을 포함한 모든 데이터를 초기화한다(AC DB를 삭제한다).
     * </pre>
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle resetData() {

        Bundle outResult  = new Bundle();
        // No parameter check; the whole operation is one MobileAuth.resetData call whose result is
        // translated.
        Bundle resetResult = mMobileAuth.resetData();

        String bundleResult = resetResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        // Same merged condition as the other payload-free operations.
        if ((TextUtils.equals(bundleResult, SUCCESS_CODE) == true) ||
                (TextUtils.isEmpty(resultCodeEnum.getCode()) == false)) {
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        } else {
            outResult = resetResult;
        }

        return outResult;
    }

    /**
     * <pre>
     * 인증서 등을 포함한 모든 데이터를 초기화한다(AC DB를 삭제한다).
     * </pre>
     *
     * @param mobileSafeKeyCallback callback interface
     *
     *  void
     *  콜백처리
     */
    public void resetData(MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Boolean success = Boolean.FALSE;
        Bundle resetResult = mMobileAuth.resetData();

        String bundleResult = resetResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
            success = Boolean.TRUE;
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                // Passes the literal false, equal to success at this point.
                mobileSafeKeyCallback.onResult(resetResult, false);
            }
        }

    }

    /**
     * <pre>
     * 데이터를 복원한다.
     * </pre>
     *
     * @param alias    데이터를 식별하는 값
     * @param keyType  식별값 구별을 위한 값
     * @param pin      PIN
     *
     * @return 리턴코드, 리턴메시지, backup data
     */
    public Bundle restoreData(String alias, String keyType, String pin) {

        Bundle outResult  = new Bundle();
        Bundle restoreData = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            // Alias length is checked; keyType and pin reach the engine unchecked.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            restoreData = mMobileSafeKey.restoreData(alias, keyType, pin);

            String bundleResult = restoreData.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // Only byteResult is copied from the engine's Bundle, as the raw byte array.
                outResult.putByteArray("byteResult", restoreData.getByteArray("byteResult"));
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                    return restoreData;
                }
            }

            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        }

        return outResult;
    }

    /**
     * <pre>
     * 데이터를 복원한다.
     * </pre>
     *
     * @param alias    데이터를 식별하는 값
     * @param keyType  식별값 구별을 위한 값
     * @param pin      PIN
     * @param mobileSafeKeyCallback callback interface
     *
     * void 콜백처리
     */
    public void restoreData(String alias, String keyType, String pin, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle restoreData = null;
        Boolean success = Boolean.FALSE;
        // 매개변수 체크
        if(alias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            restoreData = mMobileSafeKey.restoreData(alias, keyType, pin);

            String bundleResult = restoreData.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // The restored bytes and translated pair are packed before the TRUE callback.
                outResult.putByteArray("byteResult", restoreData.getByteArray("byteResult"));
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    mobileSafeKeyCallback.onResult(restoreData, success);
                }
            }

        }
    }

    /**
     * <pre>
     * 데이터를 저장한다.
     * </pre>
     *
     * @param alias        식별값
     * @param keyAliasType 식별값 구별을 위한 값
     * @param blockData    저장할 데이터
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle saveData(String alias, String keyAliasType, byte[] blockData) {

        Bundle outResult  = new Bundle();
        Bundle saveResult  = null;

        // 매개변수 체크
        if(alias.length() < 15 ) {
            // An alias under 15 characters is refused and blockData is not stored.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            // blockData and keyAliasType are handed to the engine as received; there is no size or
            // null check on the data here.
            saveResult = mMobileSafeKey.saveData(alias, keyAliasType, blockData);

            String bundleResult = saveResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Success or mappable failure yields the translated pair; an unmapped failure returns
            // the engine's Bundle.
            if ((TextUtils.equals(bundleResult, SUCCESS_CODE) == true) ||
                    (TextUtils.isEmpty(resultCodeEnum.getCode()) == false)) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
            } else {
                outResult = saveResult;
            }
        }

        return outResult;
    }

    /**
     * <pre>
     * 데이터를 저장한다.
     * </pre>
     *
     * @param alias        식별값
     * @param keyAliasType 식별값 구별을 위한 값
     * @param blockData    저장할 데이터
     * @param mobileSafeKeyCallback callback interface
     *
     * void 콜백처리
     */
    public void saveData(String alias, String keyAliasType, byte[] blockData, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle saveResult  = null;
        Boolean success = Boolean.FALSE;
        // 매개변수 체크
        if(alias.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            saveResult = mMobileSafeKey.saveData(alias, keyAliasType, blockData);

            String bundleResult = saveResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            // Success stores nothing but the translated pair, since saveData has no payload.
            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    mobileSafeKeyCallback.onResult(saveResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * 단말기의 식별값을 변경한다.
     * </pre>
     *
     * @param pin       인증 PIN
     * @param deviceId  변경할 식별값
     *
     * @return 리턴코드, 리턴메시지
     */
    public Bundle setDeviceId(String pin, String deviceId) {

        Bundle outResult  = new Bundle();
        // The PIN and new id go to MobileAuth first; no argument is checked here.
        Bundle setDeviceIdResult = mMobileAuth.setDeviceId(pin, deviceId);

        String bundleResult = setDeviceIdResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            // mDeviceId changes only on success, so any failure leaves the previously stored id.
            mDeviceId = deviceId;
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                // Unmapped failure returns MobileAuth's Bundle, with mDeviceId untouched.
                return setDeviceIdResult;
            }
        }

        outResult.putString("resultCode", resultCodeEnum.getCode());
        outResult.putString("resultMsg", resultCodeEnum.getMessage());

        return outResult;
    }

    /**
     * <pre>
     * 단말기의 식별값을 변경한다.
     * </pre>
     *
     * @param pin       인증 PIN
     * @param deviceId  변경할 식별값
     * @param mobileSafeKeyCallback callback interface
     *
     * void 콜백 호출함
     */
    public void setDeviceId(String pin, String deviceId, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle setDeviceIdResult = mMobileAuth.setDeviceId(pin, deviceId);
        Boolean success = Boolean.FALSE;
        String bundleResult = setDeviceIdResult.getString("resultCode");
        ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

        if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
            // Updated before the callback, so the callback already observes the new id through
            // this object.
            mDeviceId = deviceId;
            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
            success = Boolean.TRUE;
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                mobileSafeKeyCallback.onResult(setDeviceIdResult, success);
            }
        }

    }

    /**
     * <pre>
     * 전자서명 데이터를 생성한다.
     * </pre>
     *
     * @param pin      인증서버를 통해 발급받은 PIN
     * @param alias    인증서 일련번호(Serial Number)
     * @param signAlg  전자서명 알고리즘
     * @param plainData    전자서명을 위한 데이터 값
     *
     * @return 리턴코드, 리턴메시지, 전자서명 데이터
     */
    public Bundle signature(String pin, String alias, String signAlg, byte[] plainData) {

        Bundle outResult  = new Bundle();
        Bundle signatureResult = null;

        // 매개변수 체크
        if(pin.length() < 15 ) {
            // Here the 15-character minimum applies to pin; alias, signAlg and plainData reach the
            // engine unchecked.
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
        }
        else {
            signatureResult = mMobileSafeKey.signature(pin, alias, signAlg, plainData);

            String bundleResult = signatureResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // Only the signature bytes are copied, as the engine returned them.
                outResult.putByteArray("signature", signatureResult.getByteArray("signature"));
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) == true) {
                    // Unmapped failure: the engine's Bundle is returned directly.
                    return signatureResult;
                }
            }

            outResult.putString("resultCode", resultCodeEnum.getCode());
            outResult.putString("resultMsg", resultCodeEnum.getMessage());
        }

        return outResult;
    }

    /**
     * <pre>
     * 전자서명 데이터를 생성한다.
     * </pre>
     *
     * @param pin      인증서버를 통해 발급받은 PIN
     * @param alias    인증서 일련번호(Serial Number)
     * @param signAlg  전자서명 알고리즘
     * @param plainData    전자서명을 위한 데이터 값
     * @param mobileSafeKeyCallback callback interface
     *
     * void 콜백 호출함
     */
    public void signature(String pin, String alias, String signAlg, byte[] plainData, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        Bundle signatureResult = null;
        Boolean success = Boolean.FALSE;

        // 매개변수 체크
        if(pin.length() < 15 ) {
            ResultCode resultCode = ResultCode.fromCode(MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER
                    .getCode());
            outResult.putString("resultCode", resultCode.getCode());
            outResult.putString("resultMsg", resultCode.getMessage());
            mobileSafeKeyCallback.onResult(outResult, success);
        }
        else {
            signatureResult = mMobileSafeKey.signature(pin, alias, signAlg, plainData);

            String bundleResult = signatureResult.getString("resultCode");
            ResultCode resultCodeEnum = ResultCode.fromCode(bundleResult);

            if (TextUtils.equals(bundleResult, SUCCESS_CODE) == true) {
                // The signature and translated pair are packed before the TRUE callback.
                outResult.putByteArray("signature", signatureResult.getByteArray("signature"));
                outResult.putString("resultCode", resultCodeEnum.getCode());
                outResult.putString("resultMsg", resultCodeEnum.getMessage());
                success = Boolean.TRUE;
                mobileSafeKeyCallback.onResult(outResult, success);
            }
            else {
                if (TextUtils.isEmpty(resultCodeEnum.getCode()) != true) {
                    outResult.putString("resultCode", resultCodeEnum.getCode());
                    outResult.putString("resultMsg", resultCodeEnum.getMessage());
                    mobileSafeKeyCallback.onResult(outResult, success);
                }
                else {
                    mobileSafeKeyCallback.onResult(signatureResult, success);
                }
            }

        }
    }

    /**
     * <pre>
     * 버전 정보와 키 정보를 함께 가져온다.
     *
     * id :
     * {EMPTY ID : 모든 키 정보, 6자 이상 : 앞 6자리가 같은 키 정보}
     *
     * </pre>
     * @param id 키를 식별하는 ID
     *
     * @return 리턴코드, 리턴메시지, 키 정보, SDK 버전, mSB 버전
     */
    public Bundle getAllInfo(String id) {

        Bundle outResult  = new Bundle();
        // Calls this class's own getVersion, whose Bundle already carries a translated code; that
        // is why the test below uses SUCCESS_CODE_MSAFEKEY instead of SUCCESS_CODE.
        Bundle getVersionResult = getVersion();

        String bundleResult = getVersionResult.getString("resultCode");

        if(TextUtils.equals(bundleResult, SUCCESS_CODE_MSAFEKEY) == true) {
            // Reached only when the version query succeeded; getInfo applies its own id rules, so
            // a short non-null id comes back as the invalid-parameter pair.
            Bundle getInfoResult = getInfo(id);

            bundleResult = null;
            bundleResult = getInfoResult.getString("resultCode");

            if(TextUtils.equals(bundleResult, SUCCESS_CODE_MSAFEKEY) == true) {
                // mSBVersion is copied from the version result and libVersion set from
                // VERSION_NAME, so on full success one Bundle holds SerialNumbersKeyTypes, both
                // versions and getInfo's code and message.
                String msVersion = getVersionResult.getString("mSBVersion");
                getInfoResult.putString("libVersion",VERSION_NAME);
                getInfoResult.putString("mSBVersion",msVersion);
            }
            // getInfo's Bundle is returned whether it succeeded or not; after a failure it carries
            // no version fields.
            outResult = getInfoResult;
        }
        else {
            // A failed version query short-circuits: getInfo is never called and the version
            // result is returned as is.
            outResult = getVersionResult;
        }

        return outResult;
    }

    /**
     * <pre>
     * 버전 정보와 키 정보를 함께 가져온다.
     *
     * id :
     * {EMPTY ID : 모든 키 정보, 6자 이상 : 앞 6자리가 같은 키 정보}
     *
     * </pre>
     * @param id 키를 식별하는 ID
     * @param mobileSafeKeyCallback callback interface
     *
     * void
     * 콜백호출
     */
    public void getAllInfo(String id, MobileSafeKeyCallback mobileSafeKeyCallback) {

        Bundle outResult  = new Bundle();
        // Uses the Bundle forms of getVersion and getInfo, so no nested callbacks fire; this
        // method's callback is invoked once with the outcome.
        Bundle getVersionResult = getVersion();
        String bundleResult = getVersionResult.getString("resultCode");
        Boolean success = Boolean.FALSE;

        if(TextUtils.equals(bundleResult, SUCCESS_CODE_MSAFEKEY) == true) {
            Bundle getInfoResult = getInfo(id);

            bundleResult = null;
            bundleResult = getInfoResult.getString("resultCode");

            if(TextUtils.equals(bundleResult, SUCCESS_CODE_MSAFEKEY) == true) {
                String msVersion = getVersionResult.getString("mSBVersion");
                getInfoResult.putString("libVersion",VERSION_NAME);
                getInfoResult.putString("mSBVersion",msVersion);
                // Passes Boolean.TRUE directly; the success variable stays FALSE and is used only
                // on the failing branches.
                mobileSafeKeyCallback.onResult(getInfoResult, Boolean.TRUE);
            }
            else {
                mobileSafeKeyCallback.onResult(getInfoResult, success);
            }
        }
        else {
            // A failed version query delivers the getVersion Bundle with FALSE, and getInfo is not
            // called.
            mobileSafeKeyCallback.onResult(getVersionResult, success);
        }
    }

}
