package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.AtonTLV;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import java.util.Arrays;

public class MobileSafeKey3 extends MobileSafeKeyCommand {
    private static final String TAG = MobileSafeKey3.class.getSimpleName();

    /**
     * Holder idiom: instance is built on the first getInstance call, and JVM class initialization
     * makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }

    /**
     * The constructor is public, so other instances can exist. They all share the static mAtonTlv,
     * which is created only by the first constructor that finds it null.
     */
    public MobileSafeKey3() {
        try {
            // An Error from creating AtonTLV is caught so the constructor still completes. In that
            // case mAtonTlv stays null.
            if (MobileSafeKeyCommand.mAtonTlv == null) {
                MobileSafeKeyCommand.mAtonTlv = new AtonTLV();
            }
        } catch (Error e) {
            e.getMessage();
        }
    }

    public static MobileSafeKey3 getInstance() {
        return SingletonHolder.instance;
    }

    @Deprecated
    private Bundle getPrivateKey(String keyAlias, String exportKey) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        // do/while(false) lets each check break to the shared tail. Every path that breaks must
        // assign both resultCode and resultMsg first.
        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(exportKey)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // Limit the key alias length
            keyAlias = checkKeyAliasLength(keyAlias);

            // Each request begins with tag 0x00 holding a one-byte value that differs per method.
            // String fields use getBytes() with the platform default charset, which is UTF-8 on
            // Android.
            byte[] requestData = new BerTlvBuilder()
                    .addByte(new BerTag(0x00), (byte) 0x1d)
                    .addBytes(new BerTag(0x65), keyAlias.getBytes())
                    .addBytes(new BerTag(0x67), exportKey.getBytes())
                    .buildArray();

            // The request goes through the singleton, not this instance.
            byte[] responseData = SingletonHolder.instance.trasmitAPI(requestData);

            //TLV Parsing
            BerTlvs tlvs = new BerTlvParser(new DefaultBerTagFactory()).parse(responseData, 0, responseData.length);

            // The response is expected to carry tag 0xC8. Its bytes are read as UTF-8 text and
            // mapped through getByCode, so resultCode and resultMsg come from that mapping.
            byte[] returnStatus = tlvs.find(new BerTag(0xC8)).getBytesValue();
            String errorCode = SingletonHolder.instance.getValue(returnStatus, Charset.forName("UTF-8"));
            MobileSafeKeyError keyError = MobileSafeKeyError.getByCode(errorCode);
            resultCode = keyError.getCode();
            resultMsg = keyError.getMsg();

            // Tag 0xD9 is read only on success. On failure the bundle has no privateKeyInfo entry.
            if (TextUtils.equals(keyError.getCode(), SUCCESS_CODE)) {
                byte[] returnRespond = tlvs.find(new BerTag(0xD9)).getBytesValue();
                initBundle.putByteArray("privateKeyInfo", returnRespond);
            }

        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    @Deprecated
    private void getPrivateKey(String keyAlias, String exportKey, MobileSafeBoxCallback callback) {
        // The bundle is passed to the callback on failure too; the boolean is true only when
        // resultCode equals SUCCESS_CODE.
        Bundle initBundle = getPrivateKey(keyAlias, exportKey);
        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    private Bundle getPlainPrivateKey(String keyAlias, String keyIndex, String exportKey) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyIndex) || TextUtils.isEmpty(exportKey)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // Limit the key alias length
            keyAlias = checkKeyAliasLength(keyAlias);

            byte[] requestData = new BerTlvBuilder()
                    .addByte(new BerTag(0x00), (byte) 0x3f)
                    .addBytes(new BerTag(0x65), keyAlias.getBytes())
                    .addByte(new BerTag(0x6c), getACKeyIndex(Integer.valueOf(keyIndex)))
                    .addBytes(new BerTag(0x6d), exportKey.getBytes())
                    .buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(requestData);

            //TLV Parsing
            BerTlvs tlvs = new BerTlvParser(new DefaultBerTagFactory()).parse(responseData, 0, responseData.length);

            byte[] returnStatus = tlvs.find(new BerTag(0xC8)).getBytesValue();
            String errorCode = SingletonHolder.instance.getValue(returnStatus, Charset.forName("UTF-8"));
            MobileSafeKeyError keyError = MobileSafeKeyError.getByCode(errorCode);
            resultCode = keyError.getCode();
            resultMsg = keyError.getMsg();

            if (TextUtils.equals(keyError.getCode(), SUCCESS_CODE)) {
                byte[] returnRespond = tlvs.find(new BerTag(0xD9)).getBytesValue();
                initBundle.putByteArray("privateKeyInfo", returnRespond);
            }

        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    private void getPlainPrivateKey(String keyAlias, String keyIndex, String exportKey, MobileSafeBoxCallback callback) {
        Bundle initBundle = getPlainPrivateKey(keyAlias, keyIndex, exportKey);
        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    @Deprecated
    private Bundle getPrivateKeyAndR(String keyAlias, String clientRandom) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(clientRandom)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // Unlike the other key requests, the alias is sent as given here, without
            // checkKeyAliasLength.
            byte[] requestData = new BerTlvBuilder()
                    .addByte(new BerTag(0x00), (byte) 0x1f)
                    .addBytes(new BerTag(0x65), keyAlias.getBytes())
                    .addBytes(new BerTag(0x67), clientRandom.getBytes())
                    .buildArray();
            byte[] responseData = SingletonHolder.instance.trasmitAPI(requestData);

            //TLV Parsing
            BerTlvs tlvs = new BerTlvParser(new DefaultBerTagFactory()).parse(responseData, 0, responseData.length);

            byte[] returnStatus = tlvs.find(new BerTag(0xC8)).getBytesValue();
            String errorCode = SingletonHolder.instance.getValue(returnStatus, Charset.forName("UTF-8"));
            MobileSafeKeyError keyError = MobileSafeKeyError.getByCode(errorCode);
            resultCode = keyError.getCode();
            resultMsg = keyError.getMsg();

            if (TextUtils.equals(keyError.getCode(), SUCCESS_CODE)) {
                // On success all four tags are expected in the response. iterationCount is stored
                // as raw bytes, not converted to a number.
                byte[] encryptedPrivateKey = tlvs.find(new BerTag(0xD4)).getBytesValue();
                byte[] salt = tlvs.find(new BerTag(0xD7)).getBytesValue();
                byte[] iterationCount = tlvs.find(new BerTag(0xD8)).getBytesValue();
                byte[] serverRandom = tlvs.find(new BerTag(0xD2)).getBytesValue();

                initBundle.putByteArray("privateKey", encryptedPrivateKey);
                initBundle.putByteArray("salt", salt);
                initBundle.putByteArray("iterationCount", iterationCount);
                initBundle.putByteArray("dataR", serverRandom);
            }

        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    @Deprecated
    private void getPrivateKeyAndR(String keyAlias, String clientRandom, MobileSafeBoxCallback callback) {
        Bundle initBundle = getPrivateKeyAndR(keyAlias, clientRandom);

        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /*
     * importASymmetry
     */
    @Deprecated
    private Bundle importASymmetry(String keyAlias, String keyType, String format, byte[] keyData) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            // An empty keyData array is rejected the same way as null.
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType) || TextUtils.isEmpty(format) || keyData == null || keyData.length == 0) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // keyData is sent as raw bytes; only the string fields are converted with getBytes().
            byte[] requestData = new BerTlvBuilder()
                    .addByte(new BerTag(0x00), (byte) 0x08)
                    .addBytes(new BerTag(0x65), keyAlias.getBytes())
                    .addBytes(new BerTag(0x66), keyType.getBytes())
                    .addBytes(new BerTag(0x67), format.getBytes())
                    .addBytes(new BerTag(0x6a), keyData)
                    .buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(requestData);

            //TLV Parsing
            BerTlvs tlvs = new BerTlvParser(new DefaultBerTagFactory()).parse(responseData, 0, responseData.length);

            byte[] returnStatus = tlvs.find(new BerTag(0xC8)).getBytesValue();
            String errorCode = SingletonHolder.instance.getValue(returnStatus, Charset.forName("UTF-8"));
            MobileSafeKeyError keyError = MobileSafeKeyError.getByCode(errorCode);
            resultCode = keyError.getCode();
            resultMsg = keyError.getMsg();

            if (TextUtils.equals(keyError.getCode(), SUCCESS_CODE)) {
                byte[] publicKey = tlvs.find(new BerTag(0xCC)).getBytesValue();
                String pkHexString = ByteUtils.BytesToHexString(publicKey);
                initBundle.putByteArray("publicKey", publicKey);
                //If the function is successful, the key version is saved as version 1 by default
                saveKeyVersion(keyAlias, "1");
            }

        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    @Deprecated
    private void importASymmetry(String keyAlias, String keyType, String format, byte[] encryptedKeyData, MobileSafeBoxCallback callback) {
        Bundle initBundle = importASymmetry(keyAlias, keyType, format, encryptedKeyData);

        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /**
     * These wrappers delegate to the shared static mAtonTlv.
     */
    private byte[] getPKCS7(String identifier, byte[] message, byte[] cert, byte[] signData) {
        return mAtonTlv.getPKCS7(identifier, message, cert, signData);
    }

    private byte[] getPKCS7WithAttr(String identifier, byte[] message, byte[] cert, byte[] signData, byte[] signedAttr) {
        return mAtonTlv.getPKCS7WithAttr(identifier, message, cert, signData, signedAttr);
    }

    private byte[] getPKCS7AddSignWithAttr(byte[] message, String keyType, byte[] cert, byte[] signData, byte[] signedAttr) {
        return mAtonTlv.getPKCS7AddSignWithAttr(message, keyType, cert, signData, signedAttr);
    }

    private byte[] getPKCS7Msg(byte[] message) {
        return mAtonTlv.getPKCS7Message(message);
    }

    private byte[] getSignedAttr(byte[] utcTime, byte[] messageDigest) {
        return mAtonTlv.getSignedAttr(utcTime, messageDigest);
    }

    private byte[] getPublicKeyPKCS1(String identifier, byte[] publicKey) {
        return mAtonTlv.getPublicKeyPKCS1(identifier, publicKey);
    }

    private byte[] getPublicKeyPKCS8(String identifier, byte[] publicKey) {
        return mAtonTlv.getPublicKeyPKCS8(identifier, publicKey);
    }

    private Bundle addSignWithAttrOS(String keyAlias, String identifier, String owner, String utcTime, byte[] keyID, byte[] message) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(identifier) || TextUtils.isEmpty(owner)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // A missing or rejected utcTime does not fail the call; the current UTC time is used
            // instead.
            if (!checkUTCDateTime(utcTime)) {
                utcTime = getCurrentUtcDateTime();
            }

            // Limit the key alias length
            keyAlias = checkKeyAliasLength(keyAlias);

            //Check whether imported certificate, key type or not
            Bundle existIssuedDataBundle = existIssuedData(keyAlias);
            String existIssuedDataResultCode = existIssuedDataBundle.getString("resultCode");
            // A failing bundle from existIssuedData is returned as is, so the caller sees its
            // resultCode and resultMsg, not ones set in this method.
            if (!TextUtils.equals(existIssuedDataResultCode, SUCCESS_CODE)) {
                return existIssuedDataBundle;
            }

            String keyType = existIssuedDataBundle.getString("keyType");

            // SECP256R1 keys stop here with COMMON_FAIL_NOT_SUPPORTED, before the validity check
            // and before any signing.
            if (TextUtils.equals(keyType, "SECP256R1")) { // ECC
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg();
                break;
            }

            //Check the key validity
            Bundle validDateTimeBundle = valideDate(keyAlias);
            String validDateTimeResultCode = validDateTimeBundle.getString("resultCode");
            // Same rule as above: a failed validity check returns the valideDate bundle unchanged.
            if (!TextUtils.equals(validDateTimeResultCode, SUCCESS_CODE)) {
                return validDateTimeBundle;
            }

            // The "Z" suffix is appended only here, after the fallback above, so utcTime itself is
            // handled without it.
            String signUtcTime = utcTime + "Z";

            byte[] pkcs7Msg = getPKCS7Msg(message);
            // message is not checked up front. A wrapping that comes back null or empty is
            // reported as COMMON_FAIL_INVALID_PARAMETER.
            if (pkcs7Msg == null || pkcs7Msg.length == 0) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg();
                break;
            }

            // A wrapped message longer than 20 * 1024 = 20480 bytes is rejected before hashing.
            // Exactly 20480 bytes is still accepted.
            if (pkcs7Msg != null && pkcs7Msg.length > 20 * 1024) {
                resultCode = MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode();
                resultMsg = MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getMsg();
                break;
            }

            // The digest is taken over the PKCS7-wrapped message, not the raw message. The raw
            // message is still what is passed to getPKCS7AddSignWithAttr.
            byte[] digest = sha256Hash(pkcs7Msg);

            byte[] signedAttr = getSignedAttr(signUtcTime.getBytes(), digest);
            if (signedAttr == null || signedAttr.length == 0) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg();
                break;
            }

            // The copy is needed because only the signed bytes get the 0x31 first byte. The
            // unchanged signedAttr is what goes into getPKCS7AddSignWithAttr below, so writing the
            // tag into signedAttr itself would alter the structure embedded in the output.
            byte[] signedAttrTag = Arrays.copyOf(signedAttr, signedAttr.length);
            signedAttrTag[0] = 0x31; // SET tag, used when signing the signed attributes

            // Signing uses keyID, not keyAlias. keyID and message are not part of the
            // empty-parameter check above.
            byte[] signData = MobileSafeKeyCommand.signWithKeyFactory(keyID, signedAttrTag, false);

            // The certificate is fetched only after signing succeeds. A null signature maps to
            // SIGN_FAIL_GENERAL_KEY.
            if (signData != null) {
                Bundle certificateBundle = getCert(keyAlias);

                String certificateResultCode = certificateBundle.getString("resultCode");
                if (!TextUtils.equals(certificateResultCode, SUCCESS_CODE)) {
                    return certificateBundle;
                }

                String certificate = certificateBundle.getString("cert");

                // The certificate is kept as a hex string in the bundle and is turned back into
                // bytes here.
                byte[] pkcs7WithAttr = getPKCS7AddSignWithAttr(message, keyType, ByteUtils.HexStringToBytes(certificate), signData, signedAttr);

                initBundle.putByteArray("pkcs7", pkcs7WithAttr);
                resultCode = MobileSafeKeyError.COMMON_SUCCESS.getCode();
                resultMsg = MobileSafeKeyError.COMMON_SUCCESS.getMsg();
            } else {
                resultCode = MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY.getCode();
                resultMsg = MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY.getMsg();
            }

        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    private void addSignWithAttrOS(String keyAlias, String identifier, String owner, String utcTime, byte[] keyID, byte[] message, MobileSafeBoxCallback callback) {
        Bundle initBundle = addSignWithAttrOS(keyAlias, identifier, owner, utcTime, keyID, message);

        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    private Bundle addSignWithAttrRelay(String keyAlias, String identifier, String owner, String utcTime, byte[] encodeKey, byte[] encodeData) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            // Decrypt the relayed message before signing it
            Bundle relayDecryptBundle = relayDecrypt(keyAlias, encodeKey, encodeData);
            String relayDecryptBundleResultCode = relayDecryptBundle.getString("resultCode");

            // Any non-success from relayDecrypt is returned unchanged. On success the decrypted
            // origData is what gets signed.
            if (!TextUtils.equals(relayDecryptBundleResultCode, SUCCESS_CODE)) {
                return relayDecryptBundle;
            }

            byte[] message = relayDecryptBundle.getByteArray("origData");

            // On this path the result always comes from addSignWithAttr. The tail below is reached
            // only when connect() fails.
            return addSignWithAttr(keyAlias, identifier, owner, utcTime, message);
        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    private void addSignWithAttrRelay(String keyAlias, String identifier, String owner, String utcTime, byte[] encodeKey, byte[] encodeData, MobileSafeBoxCallback callback) {
        Bundle initBundle = addSignWithAttrRelay(keyAlias, identifier, owner, utcTime, encodeKey, encodeData);

        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    private Bundle getCertAndType(String keyAlias) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            if (TextUtils.isEmpty(keyAlias)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            keyAlias = checkKeyAliasLength(keyAlias);

            Bundle certBundle = getCert(keyAlias);
            String certResultCode = certBundle.getString("resultCode");
            if (!TextUtils.equals(certResultCode, SUCCESS_CODE)) {
                return certBundle;
            }

            // certType is added to the certificate bundle, so the caller gets cert, its result
            // code and certType together. A failing certType lookup returns its own bundle
            // instead.
            Bundle certTypeBundle = getCertType(keyAlias);

            if (TextUtils.equals(certTypeBundle.getString("resultCode"), SUCCESS_CODE)) {
                String certType = certTypeBundle.getString("certType");
                certBundle.putString("certType", certType);
            } else {
                return certTypeBundle;
            }

            // initBundle is used only when connect() or the alias check fails.
            return certBundle;
        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);

        return initBundle;
    }

    private void getCertAndType(String keyAlias, MobileSafeBoxCallback callback) {
        Bundle initBundle = getCertAndType(keyAlias);
        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /*
     * getVersion
     */
    private Bundle getVersion() {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            byte[] requestData = new BerTlvBuilder()
                    .addByte(new BerTag(0x00), (byte) 0x03)
                    .buildArray();
            // This request uses the two-argument trasmitAPI overload with 0 as its first argument.
            byte[] responseData = SingletonHolder.instance.trasmitAPI(0, requestData);

            //TLV Parsing
            BerTlvs tlvs = new BerTlvParser(new DefaultBerTagFactory()).parse(responseData, 0, responseData.length);

            byte[] returnStatus = tlvs.find(new BerTag(0xC8)).getBytesValue();
            String errorCode = SingletonHolder.instance.getValue(returnStatus, Charset.forName("UTF-8"));
            MobileSafeKeyError keyError = MobileSafeKeyError.getByCode(errorCode);
            resultCode = keyError.getCode();
            resultMsg = keyError.getMsg();

            if (TextUtils.equals(keyError.getCode(), SUCCESS_CODE)) {
                byte[] version = tlvs.find(new BerTag(0xC9)).getBytesValue();
                // The version bytes are shown as lowercase hex. For example, bytes 0x03 0x0D
                // become "030d".
                String mVersion = ByteUtils.BytesToHexString(version).toLowerCase();
                initBundle.putString("mSBVersion", mVersion);
                // libVersion is a fixed literal and is not read from the response.
                initBundle.putString("libVersion", "3.13.0");
            }
        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);

        return initBundle;
    }

    private void getVersion(MobileSafeBoxCallback callback) {
        Bundle version = getVersion();
        callback.onResult(version, TextUtils.equals(version.getString("resultCode"), SUCCESS_CODE));
    }
}
