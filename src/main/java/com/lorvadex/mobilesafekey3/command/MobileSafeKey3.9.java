package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlv;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;

/**
 * MobileSafeKey3 command API
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand {

    /**
     * The holder class is loaded only on first use. This gives lazy, thread-safe creation of the
     * single instance.
     */
    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }

    /**
     * Like every callback overload here, this runs the synchronous call and reports success only
     * when resultCode equals SUCCESS_CODE.
     */
    public void importEncExtAsymmetryTransient(String alias, String certName, String certType, String order, String certKeyType, byte[] cert, MobileSafeBoxCallback callback) {
        Bundle bundle = importEncExtAsymmetryTransient(alias, certName, certType, order, certKeyType, cert);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    public Bundle importEncPermanentAndSignWithAttr(String aliasName, String certName, String certType, String order, String certKeyType, byte[] cert,
                                                    String signAliasName, String signAlgType, String signAlgType2, byte[] data, byte[] signAttr) {
        Bundle bundle = new Bundle();
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }
        // The steps run in order: import, save the cert and type, then sign. The first step that
        // does not succeed ends the chain, and its bundle is returned.
        Bundle importResut = importEncASymmetryPermanent(aliasName, certName, certType, order, certKeyType, cert);
        if (TextUtils.equals(importResut.getString("resultCode"), SUCCESS_CODE)) {
            byte[] publicKey = importResut.getByteArray("publicKey");
            // If saving fails, this bundle is returned without the imported public key.
            bundle = saveCertAndType(aliasName, signAliasName, signAlgType);
            if (TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE)) {
                // The sign result becomes the returned bundle, with the public key from the import
                // step added to it.
                bundle = signWithAttr(aliasName, "0", order, signAlgType2, data, signAttr);
                if (TextUtils.equals(importResut.getString("resultCode"), SUCCESS_CODE)) {
                    bundle.putByteArray("publicKey", publicKey);
                }
            }
        } else {
            bundle = importResut;
        }

        return bundle;
    }

    public void importEncPermanentAndSignWithAttr(String aliasName, String certName, String certType, String order, String certKeyType, byte[] cert,
                                                  String signAliasName, String signAlgType, String signAlgType2, byte[] data, byte[] signAttr, MobileSafeBoxCallback callback) {
        Bundle bundle = importEncPermanentAndSignWithAttr(aliasName, certName, certType, order, certKeyType, cert, signAliasName, signAlgType, signAlgType2, data, signAttr);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    public Bundle importEncTransientAndSignWithAttr(String aliasName, String certName, String certType, String order, String certKeyType, byte[] cert,
                                                    String signAliasName, String signAlgType, String signAlgType2, byte[] data, byte[] signAttr) {
        Bundle bundle = new Bundle();
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }
        // The only difference from importEncPermanentAndSignWithAttr is the transient import call.
        Bundle importResut = importEncASymmetryTransient(aliasName, certName, certType, order, certKeyType, cert);
        if (TextUtils.equals(importResut.getString("resultCode"), SUCCESS_CODE)) {
            byte[] publicKey = importResut.getByteArray("publicKey");
            bundle = saveCertAndType(aliasName, signAliasName, signAlgType);
            if (TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE)) {
                bundle = signWithAttr(aliasName, "0", order, signAlgType2, data, signAttr);
                if (TextUtils.equals(importResut.getString("resultCode"), SUCCESS_CODE)) {
                    bundle.putByteArray("publicKey", publicKey);
                }
            }
        } else {
            bundle = importResut;
        }

        return bundle;
    }

    public void importEncTransientAndSignWithAttr(String aliasName, String certName, String certType, String order, String certKeyType, byte[] cert,
                                                  String signAliasName, String signAlgType, String signAlgType2, byte[] data, byte[] signAttr, MobileSafeBoxCallback callback) {
        Bundle bundle = importEncTransientAndSignWithAttr(aliasName, certName, certType, order, certKeyType, cert, signAliasName, signAlgType, signAlgType2, data, signAttr);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }


    /**
     * 사용자의 비밀번호를 이용하여 KEY 생성
     *
     * @param keyAlias 키 별칭
     * @param userID   사용자 ID
     * @param password 비밀번호
     * @return Bundle bundle.getString("resultCode")
     * SUCCESS_CODE : SUCCESS
     * resultCode != SUCCESS_CODE : fail
     * <p>
     * bundle.getByteArray("publicKey") : 공개키 값
     * <p>
     */
    public Bundle issue(String keyAlias, String userID, String password) {
        Bundle b = new Bundle();
        String code;
        String msg;

        // 초기화 여부
        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultCode", code);
            b.putString("resultMsg", msg);
            return b;
        }

        if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(userID) || TextUtils.isEmpty(password)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] origUserID = userID.getBytes();
        byte[] origPassword = password.getBytes();
        // The alias is shortened before encoding. The same shortened value is sent and used for
        // saveKeyVersion, so later lookups must shorten it the same way.
        keyAlias = checkKeyAliasLength(keyAlias);
        byte[] sendKeyAlias = keyAlias.getBytes();

        // The request is a flat TLV list: command byte under tag 0x00, then alias, user ID and
        // password under 0x65, 0x66 and 0x67.
        byte[] baseData = new BerTlvBuilder()
                .addByte(new BerTag(0x00), (byte) 6) // 키 생성 명령
                .addBytes(new BerTag(0x65), sendKeyAlias) // key alias
                .addBytes(new BerTag(0x66), origUserID) // userID
                .addBytes(new BerTag(0x67), origPassword) // password
                .buildArray();

        // The request always goes through the holder's single instance, whichever object this
        // method is called on.
        byte[] apiData = SingletonHolder.instance.trasmitAPI(baseData);
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs retTlvs = parser.parse(apiData, 0, apiData.length);

        // 결과 코드 (성공/실패코드)
        BerTag resultCodeTag = new BerTag((byte) 0xc8);
        // Every reply is read for result tag 0xc8. Its UTF-8 value is mapped to a
        // MobileSafeKeyError, and that error's code and message go into the returned bundle.
        BerTlv resultCode = retTlvs.find(resultCodeTag);

        byte[] ret = resultCode.getBytesValue();
        MobileSafeKeyError error = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(ret, Charset.forName("UTF-8")));
        if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
            // alias 값
            BerTag aliasTag = new BerTag((byte) 0xcb);
            // On success the reply must also carry alias tag 0xcb. Its decoded value is not kept.
            byte[] aliasByte = retTlvs.find(aliasTag).getBytesValue();
            SingletonHolder.instance.getValue(aliasByte, Charset.forName("UTF-8"));

            // publickey
            BerTag publickeyTag = new BerTag((byte) 0xcc);
            // The public key defaults to an empty array when tag 0xcc is absent. A successful
            // result therefore always has "publicKey", possibly of length zero.
            byte[] publickeyByte = new byte[0];
            if (retTlvs.find(publickeyTag) != null) {
                publickeyByte = retTlvs.find(publickeyTag).getBytesValue();
            }
            ByteUtils.BytesToHexString(publickeyByte);

            b.putByteArray("publicKey", publickeyByte);
            // The version is stored under the shortened alias, and only after the key was issued
            // successfully.
            saveKeyVersion(keyAlias, "1");
        }

        b.putString("resultCode", error.getCode());
        b.putString("resultMsg", error.getMsg());
        return b;
    }

    public void issue(String keyAlias, String userID, String password, MobileSafeBoxCallback callback) {
        Bundle bundle = issue(keyAlias, userID, password);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    public Bundle issueTransient(String keyAlias, String userID, String password) {
        Bundle b = new Bundle();
        String code;
        String msg;

        // 초기화 여부
        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultCode", code);
            b.putString("resultMsg", msg);
            return b;
        }

        // Any empty argument fails with a missing-parameter code before anything is sent.
        if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(userID) || TextUtils.isEmpty(password)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        byte[] origUserID = userID.getBytes();
        byte[] origPassword = password.getBytes();
        // Shortened exactly as in issue, so both commands address keys the same way.
        keyAlias = checkKeyAliasLength(keyAlias);

        byte[] sendKeyAlias = keyAlias.getBytes();

        byte[] baseData = new BerTlvBuilder()
                .addByte(new BerTag(0x00), (byte) 26) // 임시 키 생성 명령
                .addBytes(new BerTag(0x65), sendKeyAlias) // key alias
                .addBytes(new BerTag(0x66), origUserID) // userID
                .addBytes(new BerTag(0x67), origPassword) // password
                .buildArray();

        byte[] apiData = SingletonHolder.instance.trasmitAPI(baseData);
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs retTlvs = parser.parse(apiData, 0, apiData.length);

        // 결과 코드 (성공/실패코드)
        BerTag resultCodeTag = new BerTag((byte) 0xc8);
        BerTlv resultCode = retTlvs.find(resultCodeTag);

        byte[] ret = resultCode.getBytesValue();
        MobileSafeKeyError error = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(ret, Charset.forName("UTF-8")));
        if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
            // alias 값
            BerTag aliasTag = new BerTag((byte) 0xcb);
            byte[] aliasByte = retTlvs.find(aliasTag).getBytesValue();
            SingletonHolder.instance.getValue(aliasByte, Charset.forName("UTF-8"));

            // publickey
            BerTag publickeyTag = new BerTag((byte) 0xcc);
            byte[] publickeyByte = new byte[0];
            if (retTlvs.find(publickeyTag) != null) {
                publickeyByte = retTlvs.find(publickeyTag).getBytesValue();
            }
            ByteUtils.BytesToHexString(publickeyByte);

            b.putByteArray("publicKey", publickeyByte);
            saveKeyVersion(keyAlias, "1");
        }

        b.putString("resultCode", error.getCode());
        b.putString("resultMsg", error.getMsg());
        return b;
    }

    public void issueTransient(String keyAlias, String userID, String password, MobileSafeBoxCallback callback) {
        Bundle bundle = issueTransient(keyAlias, userID, password);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }


    public Bundle makeLoginContent(String userID, String reserved) {
        Bundle b = new Bundle();
        String code;
        String msg;
        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultCode", code);
            b.putString("resultMsg", msg);
            return b;
        }

        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(reserved)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }
        // The ID is shortened the same way as at issue time, so getPublicKey looks up the key that
        // was stored under it.
        userID = checkKeyAliasLength(userID);
        Bundle bundle = getPublicKey(userID);
        String resultCode = bundle.getString("resultCode");
        String loginData;
        if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
            // The public key is passed to getMakeLoginContent as a hex string.
            String publickey = ByteUtils.BytesToHexString(bundle.getByteArray("publicKey"));
            loginData = getMakeLoginContent(reserved, publickey);

            bundle.putString("loginContent", loginData);
            // The raw key is removed, so callers get only loginContent with the result fields. If
            // getPublicKey fails, its bundle is returned untouched.
            bundle.remove("publicKey");
        }
        return bundle;
    }

    public void makeLoginContent(String userID, String reserved, MobileSafeBoxCallback callback) {
        Bundle bundle = makeLoginContent(userID, reserved);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Unlike makeLoginContent, this builds login content from a caller-supplied key with no
     * stored-key lookup. It still requires connect() to succeed.
     */
    public Bundle makeLoginPubContent(byte[] publicKey, String reserved) {
        Bundle b = new Bundle();
        String code;
        String msg;
        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultCode", code);
            b.putString("resultMsg", msg);
            return b;
        }

        // A null or zero-length key is treated as missing before any conversion.
        if (publicKey == null || publicKey.length == 0 || TextUtils.isEmpty(reserved)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }


        String publickey = ByteUtils.BytesToHexString(publicKey);
        // 변환 결과가 비어 있으면 잘못된 파라미터로 처리
        if (TextUtils.isEmpty(publickey)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
            b.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
        } else {
            String loginData = getMakeLoginContent(reserved, publickey);
            b.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            b.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            b.putString("loginContent", loginData);
        }

        return b;
    }

    public void makeLoginPubContent(byte[] publicKey, String reserved, MobileSafeBoxCallback callback) {
        Bundle bundle = makeLoginPubContent(publicKey, reserved);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }


    /**
     * 중계서버로 부터 수신한 데이타의 복호화
     *
     * @param userID
     * @param encData   암호화된 데이터
     * @param encRanKey HMACKEY로 암호화된 랜덤키
     * @return Bundle bundle.getString("resultCode")
     * SUCCESS_CODE : SUCCESS
     * resultCode != SUCCESS_CODE : fail
     * <p>
     * bundle.getByteArray("origData") : 복호화된 데이터
     * <p>
     */
    public Bundle relayDecrypt(String userID, byte[] encData, byte[] encRanKey) {
        Bundle b = new Bundle();
        String code;
        String msg;
        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultCode", code);
            b.putString("resultMsg", msg);
            return b;
        }

        // Every argument must be present and non-empty. Otherwise the call fails with a
        // missing-parameter code before any key lookup.
        if (TextUtils.isEmpty(userID) || encData == null || encData.length == 0
                || encRanKey == null || encRanKey.length == 0) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        userID = checkKeyAliasLength(userID);
        // The existence check's bundle becomes the result. When no key is issued for this ID, its
        // failure code is returned unchanged.
        b = existIssuedData(userID);
        if (TextUtils.equals(b.getString("resultCode"), SUCCESS_CODE)) {
            try {
                // The last 12 characters of the shortened ID feed the HMAC key derivation. A
                // 20-character ID keeps characters 8 to 19. An ID shorter than 12 makes substring
                // throw; the catch below reports that as a decryption failure.
                userID = userID.substring(userID.length() - 12, userID.length());

                byte[] HMACKEY = null;
                // relayEncrypt picks the key derivation the same way. Both methods must keep the
                // same choice, or data wrapped by one cannot be unwrapped by the other.
                if (bHmackeyLength32() == true)
                    HMACKEY = getHmacKey32(userID, getDeviceID());
                else
                    HMACKEY = getHmacKey(userID, getDeviceID());

                // Order matters: the random key is unwrapped with the HMAC key first, and only
                // then can it decrypt the data.
                byte[] origKey = decryptAESMessage(HMACKEY, encRanKey);
                byte[] origData = decryptAESMessage(origKey, encData);

                b.putByteArray("origData", origData);
            } catch (Exception e) {
                // A fresh bundle drops the entries copied from existIssuedData. Any exception,
                // including a short ID, yields only the decryption failure code.
                b = new Bundle();
                b.putString("resultCode", MobileSafeKeyError.DATA_FAIL_DECRYPTION.getCode());
                b.putString("resultMsg", MobileSafeKeyError.DATA_FAIL_DECRYPTION.getMsg());
            }
        }

        return b;
    }

    public void relayDecrypt(String userID, byte[] encData, byte[] encRanKey, MobileSafeBoxCallback callback) {
        Bundle bundle = relayDecrypt(userID, encData, encRanKey);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * 중계서버 전송을 위해 데이터 암호화
     *
     * @param userID
     * @param origData
     * @param encRanKey 랜덤키
     * @return Bundle bundle.getString("resultCode")
     * SUCCESS_CODE : SUCCESS
     * resultCode != SUCCESS_CODE : fail
     * <p>
     * bundle.getByteArray("encData") 랜덤키로 암호화된 데이터
     * bundle.getByteArray("encRanKey") HMACKEY로 암호화된 랜덤키
     * <p>
     */
    public Bundle relayEncrypt(String userID, byte[] origData, byte[] encRanKey) {
        Bundle b = new Bundle();
        String code;
        String msg;
        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultCode", code);
            b.putString("resultMsg", msg);
            return b;
        }

        // Every argument must be present and non-empty before the key lookup.
        if (TextUtils.isEmpty(userID) || origData == null || origData.length == 0
                || encRanKey == null || encRanKey.length == 0) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        userID = checkKeyAliasLength(userID);
        // As in relayDecrypt, the existence check's bundle is returned as-is when it does not
        // report success.
        b = existIssuedData(userID);
        if (TextUtils.equals(b.getString("resultCode"), SUCCESS_CODE)) {
            try {
                // Only the last 12 characters of the shortened ID are used. This matches
                // relayDecrypt, so both sides derive the same HMAC key. An ID under 12 characters
                // throws and is reported as an encryption failure.
                userID = userID.substring(userID.length() - 12, userID.length());

                byte[] HMACKEY = null;
                if (bHmackeyLength32() == true) {
                    HMACKEY = getHmacKey32(userID, getDeviceID());
                } else {
                    HMACKEY = getHmacKey(userID, getDeviceID());
                }
                // Despite its name, encRanKey holds the plain random key here. It is wrapped with
                // HMACKEY for the output and also used directly as the data key below.
                byte[] encKey = encryptAESMessage(HMACKEY, encRanKey);
                byte[] encData = encryptAESMessage(encRanKey, origData);

                b.putByteArray("encRanKey", encKey);
                b.putByteArray("encData", encData);
            } catch (Exception e) {
                // A fresh bundle drops the existIssuedData entries, so a failure carries no
                // partial encData or encRanKey.
                b = new Bundle();
                b.putString("resultCode", MobileSafeKeyError.DATA_FAIL_ENCRYPTION.getCode());
                b.putString("resultMsg", MobileSafeKeyError.DATA_FAIL_ENCRYPTION.getMsg());
            }
        }

        return b;
    }

    public void relayEncrypt(String userID, byte[] origData, byte[] encRanKey, MobileSafeBoxCallback callback) {
        Bundle bundle = relayEncrypt(userID, origData, encRanKey);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    public Bundle removeContent(String reserved) {
        Bundle b = new Bundle();
        String code;
        String msg;

        // 초기화 여부
        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultCode", code);
            b.putString("resultMsg", msg);
            return b;
        }

        // An empty reserved value fails with a missing-parameter code before anything is sent.
        if (TextUtils.isEmpty(reserved)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        // The reserved value is sent as the key alias, shortened like every other alias.
        reserved = checkKeyAliasLength(reserved);
        byte[] userReserved = reserved.getBytes();

        byte[] baseData = new BerTlvBuilder()
                .addByte(new BerTag(0x00), (byte) 35) // 전체 삭제 명령
                .addBytes(new BerTag(0x65), userReserved) // key alias
                .buildArray();

        byte[] apiData = SingletonHolder.instance.trasmitAPI(baseData);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs retTlvs = parser.parse(apiData, 0, apiData.length);

        // 결과 코드 (성공/실패코드)
        BerTag resultCodeTag = new BerTag((byte) 0xc8);
        BerTlv resultCode = retTlvs.find(resultCodeTag);

        byte[] ret = resultCode.getBytesValue();
        MobileSafeKeyError error = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(ret, Charset.forName("UTF-8")));
        if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
            // 삭제 결과 값
            BerTag aliasTag = new BerTag((byte) 0xd0);
            // On success the reply must carry tag 0xd0. Its raw bytes are returned as
            // "byteResult".
            byte[] aliasByte = retTlvs.find(aliasTag).getBytesValue();
            ByteUtils.BytesToHexString(aliasByte);
            b.putByteArray("byteResult", aliasByte);
        }

        b.putString("resultCode", error.getCode());
        b.putString("resultMsg", error.getMsg());
        return b;
    }

    public void removeContent(String reserved, MobileSafeBoxCallback callback) {
        Bundle bundle = removeContent(reserved);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    public Bundle removeData(String userID) {
        Bundle b = new Bundle();
        String code;
        String msg;
        MobileSafeKeyError error;

        if (connect() == null) {
            code = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
            b.putString("resultCode", code);
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        // An empty ID fails with a missing-parameter code before anything is sent.
        if (TextUtils.isEmpty(userID)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        userID = checkKeyAliasLength(userID);
        // The shortened ID is sent as the key alias under tag 0x65.
        byte[] sendKeyAlias = userID.getBytes();

        byte[] baseData = new BerTlvBuilder()
                .addByte(new BerTag(0x00), (byte) 18) // 삭제 명령
                .addBytes(new BerTag(0x65), sendKeyAlias) // key alias
                .buildArray();


        byte[] apiData = SingletonHolder.instance.trasmitAPI(baseData);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs retTlvs = parser.parse(apiData, 0, apiData.length);

        // 결과 코드 (성공/실패코드)
        BerTag resultCodeTag = new BerTag((byte) 0xc8);
        BerTlv resultCode = retTlvs.find(resultCodeTag);

        byte[] ret = resultCode.getBytesValue();
        error = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(ret, Charset.forName("UTF-8")));
        // Only the result code and message are returned; the reply carries nothing else this
        // method reads.
        b.putString("resultCode", error.getCode());
        b.putString("resultMsg", error.getMsg());
        return b;
    }

    public void removeData(String userID, MobileSafeBoxCallback callback) {
        Bundle bundle = removeData(userID);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

}
