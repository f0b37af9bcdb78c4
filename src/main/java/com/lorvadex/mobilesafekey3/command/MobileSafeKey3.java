/*
 * Exposes a shared command object whose methods each build a BER-TLV request, send it through
 * trasmitAPI and turn the TLV reply into an Android Bundle with resultCode, resultMsg and any
 * payload. Almost every method first checks connect() and its required arguments, runs the alias
 * through checkKeyAliasLength, reads the status from tag 0xC8 and maps it with
 * MobileSafeKeyError.getByCode. Higher-level flows chain these calls: signing goes through
 * existIssuedData, valideDate and getCert, and relay variants call relayDecrypt first.
 * Certificates, certificate types and key versions live in preferences keyed by alias, so import,
 * rename, disuse and save paths must keep them in step. Each Bundle method has a callback twin
 * that runs it and reports success when resultCode equals SUCCESS_CODE.
 */
package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.AtonTLV;
import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlvs;
import com.payneteasy.tlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import java.util.Arrays;
import com.lorvadex.secure.util.ATLog;
import com.lorvadex.mobilesafekey3.util.MobileSafeKeyPrefUtil;
import android.util.Base64;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import com.payneteasy.tlv.BerTlv;
import java.security.SecureRandom;

public class MobileSafeKey3 extends MobileSafeKeyCommand {
    private static final String TAG = MobileSafeKey3.class.getSimpleName();

    /**
     * Holder idiom: the JVM builds instance the first time SingletonHolder is touched. The
     * trasmitAPI and getValue calls below always go through this shared object, even when the
     * method runs on an instance made with the public constructor.
     */
    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }

    /**
     * Creates the inherited static AtonTLV only while it is still null, so every instance shares
     * one encoder for the PKCS#7 and public-key helpers. An Error thrown while constructing it is
     * caught and its message read but not kept, and mAtonTlv then stays null.
     */
    public MobileSafeKey3() {
        try {
            if (MobileSafeKeyCommand.mAtonTlv == null) {
                MobileSafeKeyCommand.mAtonTlv = new AtonTLV();
            }
        } catch (Error e) {
            e.getMessage();
        }
    }

    /**
     * The first call triggers holder initialization, which runs the constructor once; later calls
     * return the same object.
     */
    public static MobileSafeKey3 getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Requests private key info for an alias with command byte 0x1d, sending the alias under tag
     * 0x65 and exportKey under tag 0x67 as default-charset bytes. On a success status the bytes of
     * tag 0xD9 are returned as privateKeyInfo; every outcome carries resultCode and resultMsg.
     */
    @Deprecated
    private Bundle getPrivateKey(String keyAlias, String exportKey) {
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        // The loop body runs once; each failed check breaks out to the shared tail that writes
        // resultCode and resultMsg, so there is one exit for all outcomes.
        do {
            // A null connect() result is reported as COMMON_FAIL_NOT_INITIALIZE before any
            // argument is looked at.
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            // Null and empty strings both fail here, since TextUtils.isEmpty treats them alike.
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(exportKey)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // Limit the key alias length
            keyAlias = checkKeyAliasLength(keyAlias);

            // Tag 0x00 holds the one-byte command code; the remaining tags are the command's
            // arguments, written in the order shown.
            byte[] requestData = new BerTlvBuilder()
                    .addByte(new BerTag(0x00), (byte) 0x1d)
                    .addBytes(new BerTag(0x65), keyAlias.getBytes())
                    .addBytes(new BerTag(0x67), exportKey.getBytes())
                    .buildArray();

            // The reply is parsed as a flat TLV list from offset 0 over its full length; a
            // successful exchange is expected to carry the status tag 0xC8.
            byte[] responseData = SingletonHolder.instance.trasmitAPI(requestData);

            //TLV Parsing
            BerTlvs tlvs = new BerTlvParser(new DefaultBerTagFactory()).parse(responseData, 0, responseData.length);

            byte[] returnStatus = tlvs.find(new BerTag(0xC8)).getBytesValue();
            // The status bytes are decoded as UTF-8 text and looked up as a MobileSafeKeyError;
            // the enum's own code and message then become the result strings.
            String errorCode = SingletonHolder.instance.getValue(returnStatus, Charset.forName("UTF-8"));
            MobileSafeKeyError keyError = MobileSafeKeyError.getByCode(errorCode);
            resultCode = keyError.getCode();
            resultMsg = keyError.getMsg();

            // The payload tag is read only after a success status, so a failed call returns just
            // the two result strings.
            if (TextUtils.equals(keyError.getCode(), SUCCESS_CODE)) {
                byte[] returnRespond = tlvs.find(new BerTag(0xD9)).getBytesValue();
                initBundle.putByteArray("privateKeyInfo", returnRespond);
            }

        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    /**
     * Runs the Bundle overload on the caller's thread and passes the same Bundle to the callback,
     * with the flag true only for SUCCESS_CODE.
     */
    @Deprecated
    private void getPrivateKey(String keyAlias, String exportKey, MobileSafeBoxCallback callback) {
        Bundle initBundle = getPrivateKey(keyAlias, exportKey);
        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /**
     * Like getPrivateKey but sends command byte 0x3f with the alias under 0x65, the access-control
     * index byte under 0x6c and exportKey under 0x6d. keyIndex must be a decimal integer string,
     * because Integer.valueOf throws NumberFormatException otherwise and nothing in this method
     * catches it. flexiSignMulti uses the returned privateKeyInfo as key material for its
     * host-side signing.
     */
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

            // All three strings are required; keyIndex is only parsed after this check, so an
            // empty index never reaches Integer.valueOf.
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyIndex) || TextUtils.isEmpty(exportKey)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // Limit the key alias length
            keyAlias = checkKeyAliasLength(keyAlias);

            // getACKeyIndex turns the parsed integer into the single byte sent under 0x6c; for
            // example keyIndex "2" becomes Integer 2 before that conversion.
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
                // The 0xD9 bytes are stored as received under privateKeyInfo, the same key name
                // getPrivateKey and getEncPrivateKey use.
                byte[] returnRespond = tlvs.find(new BerTag(0xD9)).getBytesValue();
                initBundle.putByteArray("privateKeyInfo", returnRespond);
            }

        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    /**
     * Synchronous wrapper used with the same success rule as the other callback twins.
     */
    private void getPlainPrivateKey(String keyAlias, String keyIndex, String exportKey, MobileSafeBoxCallback callback) {
        Bundle initBundle = getPlainPrivateKey(keyAlias, keyIndex, exportKey);
        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /**
     * Sends command byte 0x1f with the alias and a client random, both as default-charset bytes;
     * this method sends the alias as given, without checkKeyAliasLength. A success reply must
     * carry four payloads: tag 0xD4 returned as privateKey, 0xD7 as salt, 0xD8 as iterationCount
     * and 0xD2 as dataR.
     */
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
                // All four tags are read only on success and are expected to be present together
                // in such a reply.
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

    /**
     * Delivers the four payloads, or only the error strings, to the callback in one Bundle.
     */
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
        // Imports an asymmetric key with command byte 0x08: alias under 0x65, keyType under 0x66,
        // format under 0x67 and the raw keyData under 0x6a. A success reply carries the public key
        // in tag 0xCC, returned as publicKey, and then the key version is recorded as "1" through
        // saveKeyVersion, which checks existIssuedData again before writing the preference. The
        // saveKeyVersion result does not change this Bundle.
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            // keyData must be non-null and at least one byte long; the three strings must be
            // non-empty.
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType) || TextUtils.isEmpty(format) || keyData == null || keyData.length == 0) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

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

            // The version is saved only after the device reports success, so a failed import
            // leaves preferences untouched.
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

    /**
     * Passes encryptedKeyData positionally as keyData to the Bundle overload.
     */
    @Deprecated
    private void importASymmetry(String keyAlias, String keyType, String format, byte[] encryptedKeyData, MobileSafeBoxCallback callback) {
        Bundle initBundle = importASymmetry(keyAlias, keyType, format, encryptedKeyData);

        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /**
     * Thin wrapper over the shared AtonTLV encoder with no checks of its own; sign calls it with
     * key type, certificate bytes, signature and original data in that order, so that order is
     * what the encoder receives.
     */
    private byte[] getPKCS7(String identifier, byte[] message, byte[] cert, byte[] signData) {
        return mAtonTlv.getPKCS7(identifier, message, cert, signData);
    }

    /**
     * Every caller passes key type, certificate bytes, signature, signed attributes and content in
     * that order; the wrapper forwards the five arguments positionally and relies on mAtonTlv
     * having been created by the constructor.
     */
    private byte[] getPKCS7WithAttr(String identifier, byte[] message, byte[] cert, byte[] signData, byte[] signedAttr) {
        return mAtonTlv.getPKCS7WithAttr(identifier, message, cert, signData, signedAttr);
    }

    /**
     * Here the message comes first and the key type second. addSignWithAttr and addSignWithAttrOS
     * pass the original PKCS#7 input as message, the signature, and the signed attributes in their
     * untagged form.
     */
    private byte[] getPKCS7AddSignWithAttr(byte[] message, String keyType, byte[] cert, byte[] signData, byte[] signedAttr) {
        return mAtonTlv.getPKCS7AddSignWithAttr(message, keyType, cert, signData, signedAttr);
    }

    /**
     * The add-signature flows use this to get the content that is hashed and size-checked; callers
     * treat a null or empty result as an invalid parameter.
     */
    private byte[] getPKCS7Msg(byte[] message) {
        return mAtonTlv.getPKCS7Message(message);
    }

    /**
     * Encodes the signing time and digest as signed attributes. Callers copy the result and set
     * the copy's first byte to 0x31 before signing.
     */
    private byte[] getSignedAttr(byte[] utcTime, byte[] messageDigest) {
        return mAtonTlv.getSignedAttr(utcTime, messageDigest);
    }

    /**
     * Re-encodes a raw public key for the given key type string; getPublicKeyPKCS1 treats a null
     * return as failure.
     */
    private byte[] getPublicKeyPKCS1(String identifier, byte[] publicKey) {
        return mAtonTlv.getPublicKeyPKCS1(identifier, publicKey);
    }

    /**
     * PKCS#8 counterpart of the helper above; getPublicKeyPKCS8 maps a null return to
     * GET_INFO_FAIL_PUBLICKEY_PKCS8.
     */
    private byte[] getPublicKeyPKCS8(String identifier, byte[] publicKey) {
        return mAtonTlv.getPublicKeyPKCS8(identifier, publicKey);
    }

    /**
     * Adds a signature to existing PKCS#7 input using key material held by the caller (keyID)
     * rather than a device signing command. It checks the stored key type and certificate dates,
     * hashes the content from getPKCS7Msg, signs the 0x31-tagged signed attributes with
     * signWithKeyFactory and rebuilds the PKCS#7 with the stored certificate. identifier and owner
     * are only tested for emptiness. Failing Bundles from existIssuedData, valideDate and getCert
     * are returned as they are.
     */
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

            // message is not tested here; a null message is left to getPKCS7Msg, whose empty
            // result is rejected further down.
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(identifier) || TextUtils.isEmpty(owner)) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
                break;
            }

            // A missing or malformed time is replaced by getCurrentUtcDateTime, so a bad time
            // string never fails the call.
            if (!checkUTCDateTime(utcTime)) {
                utcTime = getCurrentUtcDateTime();
            }

            // Limit the key alias length
            keyAlias = checkKeyAliasLength(keyAlias);

            //Check whether imported certificate, key type or not
            Bundle existIssuedDataBundle = existIssuedData(keyAlias);
            // Returning the nested Bundle hands its resultCode, resultMsg and any extra keys
            // straight to the caller.
            String existIssuedDataResultCode = existIssuedDataBundle.getString("resultCode");
            if (!TextUtils.equals(existIssuedDataResultCode, SUCCESS_CODE)) {
                return existIssuedDataBundle;
            }

            String keyType = existIssuedDataBundle.getString("keyType");

            // SECP256R1 keys are rejected before any hashing or signing takes place.
            if (TextUtils.equals(keyType, "SECP256R1")) { // ECC
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg();
                break;
            }

            //Check the key validity
            Bundle validDateTimeBundle = valideDate(keyAlias);
            // valideDate works from the stored certificate, so an expired or not-yet-valid
            // certificate stops the signature here.
            String validDateTimeResultCode = validDateTimeBundle.getString("resultCode");
            if (!TextUtils.equals(validDateTimeResultCode, SUCCESS_CODE)) {
                return validDateTimeBundle;
            }

            // The signing time gets a trailing Z before it is placed in the attributes.
            String signUtcTime = utcTime + "Z";

            byte[] pkcs7Msg = getPKCS7Msg(message);
            // This test comes first, so the null check in the size test below can never be false.
            if (pkcs7Msg == null || pkcs7Msg.length == 0) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg();
                break;
            }

            // 20 * 1024 caps the extracted content at 20480 bytes; 20480 passes and 20481 fails
            // with SIGN_FAIL_DATA_MAX_LENGTH.
            if (pkcs7Msg != null && pkcs7Msg.length > 20 * 1024) {
                resultCode = MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode();
                resultMsg = MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getMsg();
                break;
            }

            // The SHA-256 of the extracted content, not of the whole input, becomes the message
            // digest attribute.
            byte[] digest = sha256Hash(pkcs7Msg);

            byte[] signedAttr = getSignedAttr(signUtcTime.getBytes(), digest);
            if (signedAttr == null || signedAttr.length == 0) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg();
                break;
            }

            // The copy is what gets signed; signedAttr itself stays unchanged for the PKCS#7
            // encoder.
            byte[] signedAttrTag = Arrays.copyOf(signedAttr, signedAttr.length);
            signedAttrTag[0] = 0x31; // SET tag, used when signing the signed attributes

            // false is passed as the last flag here, while signatureWithSha256OS passes true after
            // checking that its input is exactly 32 bytes.
            byte[] signData = MobileSafeKeyCommand.signWithKeyFactory(keyID, signedAttrTag, false);

            // A null signature maps to SIGN_FAIL_GENERAL_KEY; only a non-null one leads to the
            // certificate lookup.
            if (signData != null) {
                Bundle certificateBundle = getCert(keyAlias);

                String certificateResultCode = certificateBundle.getString("resultCode");
                if (!TextUtils.equals(certificateResultCode, SUCCESS_CODE)) {
                    return certificateBundle;
                }

                // The stored certificate is a hex string and is decoded with HexStringToBytes
                // before being embedded.
                String certificate = certificateBundle.getString("cert");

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

    /**
     * Synchronous callback form; the flag mirrors resultCode of the Bundle built above.
     */
    private void addSignWithAttrOS(String keyAlias, String identifier, String owner, String utcTime, byte[] keyID, byte[] message, MobileSafeBoxCallback callback) {
        Bundle initBundle = addSignWithAttrOS(keyAlias, identifier, owner, utcTime, keyID, message);

        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /**
     * Decrypts relayed data with relayDecrypt, using keyAlias as its user id, and signs the
     * plaintext with the public addSignWithAttr, passing identifier as adj_step, owner as adj and
     * utcTime as pin. The tail after the loop is reached only for the not-initialized case; every
     * other path returns from inside the block.
     */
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
            // relayDecrypt performs its own argument, connect and issued-data checks, so this
            // method adds none of its own.
            String relayDecryptBundleResultCode = relayDecryptBundle.getString("resultCode");

            if (!TextUtils.equals(relayDecryptBundleResultCode, SUCCESS_CODE)) {
                return relayDecryptBundle;
            }

            // origData exists only in a successful relayDecrypt Bundle, which is why the result
            // check must come first.
            byte[] message = relayDecryptBundle.getByteArray("origData");

            // identifier must parse as an integer inside addSignWithAttr, since it becomes the
            // access-control index there.
            return addSignWithAttr(keyAlias, identifier, owner, utcTime, message);
        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);
        return initBundle;
    }

    /**
     * Runs the relay flow and forwards its Bundle, which may come from relayDecrypt or from
     * addSignWithAttr.
     */
    private void addSignWithAttrRelay(String keyAlias, String identifier, String owner, String utcTime, byte[] encodeKey, byte[] encodeData, MobileSafeBoxCallback callback) {
        Bundle initBundle = addSignWithAttrRelay(keyAlias, identifier, owner, utcTime, encodeKey, encodeData);

        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /**
     * Merges two lookups: the getCert Bundle is extended with certType from getCertType. The first
     * failing lookup is returned unchanged, so a missing certificate is reported before a missing
     * type. On success the Bundle keeps getCert's keyType, cert, resultCode and resultMsg.
     */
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

            // Normalized once here; getCert and getCertType also run checkKeyAliasLength on what
            // they receive.
            keyAlias = checkKeyAliasLength(keyAlias);

            Bundle certBundle = getCert(keyAlias);
            String certResultCode = certBundle.getString("resultCode");
            if (!TextUtils.equals(certResultCode, SUCCESS_CODE)) {
                return certBundle;
            }

            // getCertType succeeds whenever existIssuedData does, even if no type was ever saved,
            // so certType may be null in the merged Bundle.
            Bundle certTypeBundle = getCertType(keyAlias);

            if (TextUtils.equals(certTypeBundle.getString("resultCode"), SUCCESS_CODE)) {
                String certType = certTypeBundle.getString("certType");
                certBundle.putString("certType", certType);
            } else {
                return certTypeBundle;
            }

            return certBundle;
        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);

        return initBundle;
    }

    /**
     * Callback form of the merged certificate and type lookup.
     */
    private void getCertAndType(String keyAlias, MobileSafeBoxCallback callback) {
        Bundle initBundle = getCertAndType(keyAlias);
        boolean resultBoolean = TextUtils.equals(initBundle.getString("resultCode"), SUCCESS_CODE);
        callback.onResult(initBundle, resultBoolean);
    }

    /*
     * getVersion
     */
    private Bundle getVersion() {
        // Queries the module version with command byte 0x03; this is the only call here that uses
        // the two-argument trasmitAPI overload with a leading 0. The version bytes from tag 0xC9
        // are returned as lowercase hex under mSBVersion together with a fixed libVersion string.
        // getAllInfo and getAllInfoDetail build on this Bundle.
        Bundle initBundle = new Bundle();
        String resultCode;
        String resultMsg;

        do {
            if (connect() == null) {
                resultCode = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode();
                resultMsg = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg();
                break;
            }

            // The request holds only the command byte; no alias or argument tags are sent.
            byte[] requestData = new BerTlvBuilder()
                    .addByte(new BerTag(0x00), (byte) 0x03)
                    .buildArray();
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
                // Hex conversion is followed by toLowerCase; if BytesToHexString produced 0A1B,
                // the stored value is 0a1b.
                String mVersion = ByteUtils.BytesToHexString(version).toLowerCase();
                initBundle.putString("mSBVersion", mVersion);
                // libVersion is a constant in this class, not read from the device.
                initBundle.putString("libVersion", "3.13.0");
            }
        } while (false);

        initBundle.putString("resultCode", resultCode);
        initBundle.putString("resultMsg", resultMsg);

        return initBundle;
    }

    /**
     * Delivers the version Bundle to the callback; getAllInfo reuses the Bundle overload instead.
     */
    private void getVersion(MobileSafeBoxCallback callback) {
        Bundle version = getVersion();
        callback.onResult(version, TextUtils.equals(version.getString("resultCode"), SUCCESS_CODE));
    }



    /**
     * Imports an issued asymmetric key permanently and saves its key version
     *
     * @param _keyAlias  key id
     * @param _appId     app id
     * @param _keyVer    key version
     * @param _userId    user id
     * @param _issuedKey issued key (byte)
     * @return Bundle [resultCode, resultMsg, publicKey(byte[])]
     */
    @Deprecated
    private Bundle importASymmetryPermanent(String _keyAlias, String _appId, String _keyVer, String _userId, byte[] _issuedKey) {
        // Unlike the do/while methods, the outcome is carried in resultError and resultMsg is
        // written once at the end, while each branch writes resultCode itself. It sends command
        // byte 0x24 with alias under 0x65, appId under 0x66, userId under 0x67 and the issued key
        // under 0x7B, without checkKeyAliasLength. _keyVer is not checked; when it is empty,
        // saveKeyVersion stores -1.
        Bundle bundle = new Bundle();
        MobileSafeKeyError resultError;
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            // _keyVer is deliberately absent from this check, so a missing version does not block
            // the import.
            if (TextUtils.isEmpty(_keyAlias) || TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_userId) || _issuedKey == null || _issuedKey.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                final String appId = _appId;
                final String userId = _userId;
                // The command byte is chosen here; importASymmetryTransient differs only in this
                // value.
                byte apduTag = 0x24; //import a signasym key permanently(0x24)
                byte[] getByteValue = null;
                byte[] cmcResponse = null;
                byte[] command = new BerTlvBuilder()
                        .addByte(new BerTag(0x00), apduTag)
                        .addBytes(new BerTag(0x65), _keyAlias.getBytes())
                        .addBytes(new BerTag(0x66), appId.getBytes())
                        .addBytes(new BerTag(0x67), userId.getBytes())
                        .addBytes(new BerTag(0x7B), _issuedKey)
                        .buildArray();
                cmcResponse = SingletonHolder.instance.trasmitAPI(command);
                final BerTlvParser issuedKeyParser = new BerTlvParser(new DefaultBerTagFactory());
                final BerTlvs tlvs = issuedKeyParser.parse(cmcResponse, 0, cmcResponse.length);
                // (byte) 0xC8 widens to the int -56, the same tag other methods create with
                // BerTag(-56).
                getByteValue = tlvs.find(new BerTag((byte) 0xC8)).getBytesValue();
                //---------------------------------------------------------------------------//
                String result = SingletonHolder.instance.getValue(getByteValue, Charset.forName("UTF-8"));
                MobileSafeKeyError cmcError = MobileSafeKeyError.getByCode(result);
                if( TextUtils.equals(cmcError.getCode(), SUCCESS_CODE) ){
                    // The public key tag 0xCC is read only after success and returned unchanged
                    // under publicKey.
                    getByteValue = tlvs.find(new BerTag((byte) 0xCC)).getBytesValue();
                    ByteUtils.BytesToHexString(getByteValue);
                    bundle.putByteArray("publicKey", getByteValue);
                    // The caller's alias is passed as given; saveKeyVersion applies
                    // checkKeyAliasLength itself and writes only if existIssuedData succeeds.
                    saveKeyVersion(_keyAlias, _keyVer);
                }
                bundle.putString("resultCode", cmcError.getCode()); //result
                resultError = cmcError;
            }
        }
        // Every branch has set resultError before this point, so the single getMsg call covers all
        // outcomes.
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    /**
     * Callback form of the permanent asymmetric import.
     */
    @Deprecated
    private void importASymmetryPermanent(final String _keyAlias, final String _appId, final String _keyVer, final String _userId, final byte[] _issuedKey, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importASymmetryPermanent(_keyAlias, _appId, _keyVer, _userId, _issuedKey);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Same flow as importASymmetryPermanent except for command byte 0x1B; the two methods must be
     * changed together, including saving _keyVer only after a success status.
     */
    @Deprecated
    private Bundle importASymmetryTransient(String _keyAlias, String _appId, String _keyVer, String _userId, byte[] _issuedKey) {
        Bundle bundle = new Bundle();
        MobileSafeKeyError resultError;
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            if (TextUtils.isEmpty(_keyAlias) || TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_userId) || _issuedKey == null || _issuedKey.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                final String appId = _appId;
                final String userId = _userId;
                // The only byte that distinguishes this transient import from the permanent one.
                byte apduTag = 0x1B; //import a signasym key transiently(0x1B)
                byte[] getByteValue = null;
                byte[] cmcResponse = null;
                byte[] command = new BerTlvBuilder()
                        .addByte(new BerTag(0x00), apduTag)
                        .addBytes(new BerTag(0x65), _keyAlias.getBytes())
                        .addBytes(new BerTag(0x66), appId.getBytes())
                        .addBytes(new BerTag(0x67), userId.getBytes())
                        .addBytes(new BerTag(0x7B), _issuedKey)
                        .buildArray();
                cmcResponse = SingletonHolder.instance.trasmitAPI(command);
                final BerTlvParser issuedKeyParser = new BerTlvParser(new DefaultBerTagFactory());
                final BerTlvs tlvs = issuedKeyParser.parse(cmcResponse, 0, cmcResponse.length);
                getByteValue = tlvs.find(new BerTag((byte) 0xC8)).getBytesValue();
                //---------------------------------------------------------------------------//
                String result = SingletonHolder.instance.getValue(getByteValue, Charset.forName("UTF-8"));
                MobileSafeKeyError cmcError = MobileSafeKeyError.getByCode(result);
                if( TextUtils.equals(cmcError.getCode(), SUCCESS_CODE) ){
                    getByteValue = tlvs.find(new BerTag((byte) 0xCC)).getBytesValue();
                    ByteUtils.BytesToHexString(getByteValue);
                    bundle.putByteArray("publicKey", getByteValue);
                    saveKeyVersion(_keyAlias, _keyVer);
                }
                bundle.putString("resultCode", cmcError.getCode()); //result
                resultError = cmcError;
            }
        }
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    /**
     * Callback form of the transient asymmetric import.
     */
    @Deprecated
    private void importASymmetryTransient(final String _keyAlias, final String _appId, final String _keyVer, final String _userId, final byte[] _issuedKey, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importASymmetryTransient(_keyAlias, _appId, _keyVer, _userId, _issuedKey);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * @param _keyAlias   key alias
     * @param _appId      app id
     * @param _keyVer     key version
     * @param _userId     user id
     * @param _issuedKey  issued key
     * @param _cert       cert
     * @param _certType   cert type
     * @param _utcDateTime  sign date time (utc)
     * @param _data      data to sign (hashed when given)
     * @param _hash     message digest (used when data is empty)
     * @return Bundle [resultCode, resultMsg, pkcs7(byte[]), publicKey(byte[])]
     */
    @Deprecated
    private Bundle importPermanentAndSignWithAttr(String _keyAlias, String _appId, String _keyVer, String _userId, byte[] _issuedKey,
                                          String _cert, String _certType,
                                          String _utcDateTime, byte[] _data, byte[] _hash) {
        // Chains three steps and stops at the first failure: permanent import, saveCertAndType for
        // the certificate and its type, then signWithAttr with keyVer "0", _userId in the addTime
        // slot and _utcDateTime in the reqId slot. The public key from the import is added to the
        // signing Bundle, which becomes the result. When the import or the save fails, that step's
        // Bundle is returned and publicKey is absent.
        Bundle bundle = new Bundle();

        // The import repeats this check; the local Bundle is returned only when connect() is null.
        if( connect() == null ){
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        } else {
            Bundle typeBundle = new Bundle();
            Bundle importResult = importASymmetryPermanent(_keyAlias, _appId, _keyVer, _userId, _issuedKey);

            if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                // The public key is taken before importResult is overwritten by the certificate
                // save result.
                byte[] pubKey = importResult.getByteArray("publicKey");
                importResult = saveCertAndType(_keyAlias, _cert, _certType);
                if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                    // keyVer "0" is parsed by signWithAttr into the access-control index, and
                    // _data or _hash decide whether a message or a ready hash is signed.
                    typeBundle = signWithAttr(_keyAlias, "0", _userId, _utcDateTime, _data, _hash);
                    if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                        typeBundle.putByteArray("publicKey", pubKey);
                        importResult = typeBundle;
                    }
                }
            }
            // The Bundle from whichever step ran last is returned.
            return importResult;
        }
        return bundle;
    }

    /**
     * Callback form of the permanent import-and-sign chain.
     */
    @Deprecated
    private void importPermanentAndSignWithAttr(final String _keyAlias, final String _appId, final String _keyVer, final String _userId, final byte[] _issuedKey,
                                         final String _cert, final String _certType,
                                         final String _utcDateTime, final byte[] _data, final byte[] _hash, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importPermanentAndSignWithAttr(_keyAlias, _appId, _keyVer, _userId, _issuedKey, _cert, _certType, _utcDateTime, _data, _hash);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }



    /**
     * Imports a symmetric key permanently with command byte 0x07: alias, appId and userId as in
     * the asymmetric imports, plus the byte from getEncrypted(_isEnc) under 0x68 and the key
     * prepared by getSymKey(_appId, _issuedKey) under 0x69. The reply carries no public key; after
     * a success the key version is fixed at "1". The alias is sent without checkKeyAliasLength.
     */
    @Deprecated
    private Bundle importSymmetry(String _keyAlias, String _appId, String _userId, boolean _isEnc, byte[] _issuedKey) {
        //---------------------------------------------------------------------------//
        final String keyAlias = _keyAlias;
        final String appId = _appId;
        final String userId = _userId;
        //---------------------------------------------------------------------------//
        Bundle bundle = new Bundle();
        MobileSafeKeyError resultError;
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(userId) || _issuedKey == null || _issuedKey.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                // getEncrypted maps the boolean to the single byte the command expects; restoreR
                // sends getEncrypted(false) the same way.
                byte panSeq = getEncrypted(_isEnc);
                byte apduTag = 0x07; //import a signsym key permanently(0x07)
                byte[] getByteValue = null;
                byte[] cmcResponse = null;
                // getSymKey runs while the request is built, so its result, not the raw
                // _issuedKey, is what reaches the device.
                byte[] command = new BerTlvBuilder()
                        .addByte(new BerTag(0x00), apduTag)
                        .addBytes(new BerTag(0x65), keyAlias.getBytes())
                        .addBytes(new BerTag(0x66), appId.getBytes())
                        .addBytes(new BerTag(0x67), userId.getBytes())
                        .addByte(new BerTag(0x68), panSeq)
                        .addBytes(new BerTag(0x69), getSymKey(_appId, _issuedKey))
                        .buildArray();
                cmcResponse = SingletonHolder.instance.trasmitAPI(command);
                final BerTlvParser issuedKeyParser = new BerTlvParser(new DefaultBerTagFactory());
                final BerTlvs tlvs = issuedKeyParser.parse(cmcResponse, 0, cmcResponse.length);
                getByteValue = tlvs.find(new BerTag((byte) 0xC8)).getBytesValue();
                //---------------------------------------------------------------------------//
                String result = SingletonHolder.instance.getValue(getByteValue, Charset.forName("UTF-8"));
                MobileSafeKeyError cmcError = MobileSafeKeyError.getByCode(result);
                if( TextUtils.equals(cmcError.getCode(), SUCCESS_CODE) ){
                    // The version is always "1" here, whatever the caller intended, because this
                    // method has no version parameter.
                    saveKeyVersion(_keyAlias, "1");
                }
                bundle.putString("resultCode", cmcError.getCode()); //result
                resultError = cmcError;
            }
        }
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    /**
     * Callback form of the permanent symmetric import.
     */
    @Deprecated
    private void importSymmetry(final String _keyAlias, final String _appId, final String _userId, final boolean _isEnc, final byte[] _issuedKey, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importSymmetry(_keyAlias, _appId, _userId, _isEnc, _issuedKey);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Identical to importSymmetry except for command byte 0x20; keep the two in step.
     */
    @Deprecated
    private Bundle importSymmetryTransient(String _keyAlias, String _appId, String _userId, boolean _isEnc, byte[] _issuedKey) {
        //---------------------------------------------------------------------------//
        final String keyAlias = _keyAlias;
        final String appId = _appId;
        final String userId = _userId;
        //---------------------------------------------------------------------------//
        Bundle bundle = new Bundle();
        MobileSafeKeyError resultError;
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(userId) || _issuedKey == null || _issuedKey.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                byte panSeq = getEncrypted(_isEnc);
                // The only difference from the permanent symmetric import.
                byte apduTag = 0x20; //import a signsym key transient(0x20)
                byte[] getByteValue = null;
                byte[] cmcResponse = null;
                byte[] command = new BerTlvBuilder()
                        .addByte(new BerTag(0x00), apduTag)
                        .addBytes(new BerTag(0x65), keyAlias.getBytes())
                        .addBytes(new BerTag(0x66), appId.getBytes())
                        .addBytes(new BerTag(0x67), userId.getBytes())
                        .addByte(new BerTag(0x68), panSeq)
                        .addBytes(new BerTag(0x69), getSymKey(_appId, _issuedKey))
                        .buildArray();
                cmcResponse = SingletonHolder.instance.trasmitAPI(command);
                final BerTlvParser issuedKeyParser = new BerTlvParser(new DefaultBerTagFactory());
                final BerTlvs tlvs = issuedKeyParser.parse(cmcResponse, 0, cmcResponse.length);
                getByteValue = tlvs.find(new BerTag((byte) 0xC8)).getBytesValue();
                //---------------------------------------------------------------------------//
                String result = SingletonHolder.instance.getValue(getByteValue, Charset.forName("UTF-8"));
                MobileSafeKeyError cmcError = MobileSafeKeyError.getByCode(result);
                if( TextUtils.equals(cmcError.getCode(), SUCCESS_CODE) ){
                    saveKeyVersion(_keyAlias, "1");
                }
                bundle.putString("resultCode", cmcError.getCode()); //result
                resultError = cmcError;
            }
        }
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    /**
     * Callback form of the transient symmetric import.
     */
    @Deprecated
    private void importSymmetryTransient(final String _keyAlias, final String _appId, final String _userId, final boolean _isEnc, final byte[] _issuedKey, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importSymmetryTransient(_keyAlias, _appId, _userId, _isEnc, _issuedKey);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }



    /**
     * @param _keyAlias   key alias
     * @param _appId      app id
     * @param _keyVer     key version
     * @param _userId     user id
     * @param _issuedKey  issued key
     * @param _cert       cert
     * @param _certType   cert type
     * @param _utcDateTime  sign date time (utc)
     * @param _data      data to sign (hashed when given)
     * @param _hash     message digest (used when data is empty)
     * @return Bundle [resultCode, resultMsg, pkcs7(byte[]), publicKey(byte[])]
     */
    @Deprecated
    private Bundle importTransientAndSignWithAttr(String _keyAlias, String _appId, String _keyVer, String _userId, byte[] _issuedKey,
                                          String _cert, String _certType,
                                          String _utcDateTime, byte[] _data, byte[] _hash) {
        // Transient twin of importPermanentAndSignWithAttr: only the first step differs, calling
        // importASymmetryTransient, while the certificate save and signing steps use the same
        // argument mapping.
        Bundle bundle = new Bundle();

        if( connect() == null ){
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        } else {
            Bundle typeBundle = new Bundle();
            // On import failure this Bundle is returned directly and the later steps are skipped.
            Bundle importResult = importASymmetryTransient(_keyAlias, _appId, _keyVer, _userId, _issuedKey);

            if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                byte[] pubKey = importResult.getByteArray("publicKey");
                importResult = saveCertAndType(_keyAlias, _cert, _certType);
                if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                    typeBundle = signWithAttr(_keyAlias, "0", _userId, _utcDateTime, _data, _hash);
                    if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                        typeBundle.putByteArray("publicKey", pubKey);
                        importResult = typeBundle;
                    }
                }
            }
            return importResult;
        }
        return bundle;
    }

    /**
     * Callback form of the transient import-and-sign chain.
     */
    @Deprecated
    private void importTransientAndSignWithAttr(final String _keyAlias, final String _appId, final String _keyVer, final String _userId, final byte[] _issuedKey,
                                         final String _cert, final String _certType,
                                         final String _utcDateTime, final byte[] _data, final byte[] _hash, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importTransientAndSignWithAttr(_keyAlias, _appId, _keyVer, _userId, _issuedKey, _cert, _certType, _utcDateTime, _data, _hash);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }



    /**
     * Saves the certificate and then its type
     *
     * @param _keyAlias   key alias
     * @param _cert       cert
     * @param _certType   cert type
     * @return Bundle [resultCode, resultMsg]
     */
    private Bundle saveCertAndType(String _keyAlias, String _cert, String _certType) {
        // Stores the certificate, then its type, through saveCert and saveCertType and returns the
        // first failing Bundle or the saveCertType result. A null or empty type becomes the empty
        // string, which saveCertType accepts. Early failures write resultCode in place and share
        // the resultMsg write at the end, while the save path returns from inside.
        Bundle bundle = new Bundle();
        MobileSafeKeyError resultError;
        String keyAlias = _keyAlias;
        String cert = _cert;
        // Normalizing here means a missing type still saves successfully as an empty value.
        String certType = TextUtils.isEmpty(_certType) ? "" : _certType;

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            if (TextUtils.isEmpty(_keyAlias) || TextUtils.isEmpty(_cert)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                // saveCert and saveCertType normalize again, so the stored keys match the ones
                // getCert and getCertType read.
                keyAlias = checkKeyAliasLength(keyAlias);
                bundle = saveCert(keyAlias, cert);
                // Order matters: saveCertType looks the certificate up through getCert, so the
                // type can only be saved after saveCert has succeeded.
                if (TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE)) {
                    bundle = saveCertType(keyAlias, certType);
                }
                return bundle;
            }
        }
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    /**
     * Saves the certificate and then its type
     *
     * @param _keyAlias   key alias
     * @param _cert       cert
     * @param _certType   cert type
     */
    private void saveCertAndType(final String _keyAlias, final String _cert, final String _certType, final MobileSafeBoxCallback _cb) {
        // Callback form; the same Bundle rules apply.
        Bundle resultBundle = saveCertAndType(_keyAlias, _cert, _certType);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * @param _keyAlias   key alias
     * @param _appId      app id
     * @param _userId     user id
     * @param _utcDateTime  sign date time (utc)
     * @param _secretKey  secret key
     * @param _data      data to sign (hashed when given)
     * @param _hash     message digest (used when data is empty)
     * @return Bundle [resultCode, resultMsg, pkcs7(byte[])]
     */
    private Bundle signWithAttrOS(String _keyAlias, String _appId, String _userId, String _utcDateTime,
                                  byte[] _secretKey, byte[] _data, byte[] _hash) {
        // Builds a PKCS#7 SignedData with signed attributes on the host, using caller-supplied key
        // material _secretKey with signWithKeyFactory instead of a device signing command. Either
        // _data or _hash must be non-empty; _data wins when both are given and is also embedded as
        // content, while a hash-only call embeds empty content. Key type, validity and certificate
        // come from existIssuedData, valideDate and getCert; _appId and _userId are only tested
        // for emptiness. flexiSignMulti supplies privateKeyInfo as _secretKey.
        MobileSafeKeyError resultError;
        Bundle bundle = new Bundle();
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            //---------------------------------------------------------------------------//
            if (TextUtils.isEmpty(_keyAlias) || TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_userId) || ((_data == null || _data.length == 0) && (_hash == null || _hash.length == 0))) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                //check input data
                if( _data != null && _data.length > 20480){
                    // Only _data is limited, to 20480 bytes; a supplied hash is not size-checked.
                    bundle.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode());
                    resultError = MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH;
                } else {
                    //check time format if incorrect get hostTime
                    if (!checkUTCDateTime(_utcDateTime)) {
                        // An invalid time is replaced by the current UTC time rather than
                        // rejected.
                        _utcDateTime = getCurrentUtcDateTime();
                    }
                    //---------------------------------------------------------------------------//
                    String keyAlias = checkKeyAliasLength(_keyAlias);
                    Bundle issuedBundle = existIssuedData(keyAlias);
                    if( !TextUtils.equals(issuedBundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE) ){
                        return issuedBundle;
                    }

                    // keyType is read from the successful existIssuedData Bundle and later passed
                    // to the PKCS#7 encoder.
                    String keyType = issuedBundle.getString("keyType");
                    if( TextUtils.equals(keyType, "SECP256R1") ){
                        bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                        resultError = MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED;
                    } else {
                        //---------------------------------------------------------------------------//
                        Bundle dateBundle = valideDate(keyAlias);
                        // A certificate outside its validity range returns valideDate's Bundle and
                        // stops the signature.
                        if( !TextUtils.equals(dateBundle.getString("resultCode"), SUCCESS_CODE) ) {
                            return dateBundle;
                        }
                        //---------------------------------------------------------------------------//
                        // signing time in UTC, terminated with 'Z'
                        _utcDateTime = _utcDateTime.concat("Z");
                        //---------------------------------------------------------------------------//
                        //  DataHash setting
                        //  1. if data is null then using DataHash
                        //  2. if data is not null then make the DataHash
                        byte[] hash = null;
                        if( _data != null && _data.length != 0 ){
                            hash = sha256Hash(_data);
                        } else {
                            // Copying _hash keeps later changes to the caller's array out of the
                            // attributes.
                            hash = Arrays.copyOf(_hash, _hash.length);
                        }
                        //---------------------------------------------------------------------------//
                        //encoding signedAttr
                        byte[] getSignedAttr = getSignedAttr(_utcDateTime.getBytes(), hash);
                        // An empty encoding means the attributes could not be built from this time
                        // and digest.
                        if( getSignedAttr == null || getSignedAttr.length == 0 ){
                            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                            resultError = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER;
                        } else {
                            byte[] signedAttr = Arrays.copyOf(getSignedAttr, getSignedAttr.length);
                            // the signature covers the attributes encoded as a SET (0x31)
                            signedAttr[0] = 0x31;
                            // The 0x31-tagged copy is what signWithKeyFactory signs; the same
                            // array is later handed to getPKCS7WithAttr.
                            byte[] signData = signWithKeyFactory(_secretKey, signedAttr, false);
                            if( signData != null ){
                                //fetch the stored certificate
                                Bundle certBundle = getCert(keyAlias);
                                if( !TextUtils.equals(certBundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE) ){
                                    return certBundle;
                                }
                                // The certificate is a hex string from preferences and is decoded
                                // just before encoding.
                                String cert = certBundle.getString("cert");
                                //---------------------------------------------------------------------------//
                                byte[] data = null;
                                //using file data
                                if (_data != null && _data.length != 0) {
                                    // The content is copied so the PKCS#7 holds its own array.
                                    data = Arrays.copyOf(_data, _data.length);
                                } else {
                                    // Hash-only signing embeds an empty byte array as content.
                                    data = "".getBytes();
                                }
                                // Argument order follows the other callers: key type, certificate,
                                // signature, attributes, content.
                                byte[] pkcs7 = getPKCS7WithAttr(keyType, ByteUtils.HexStringToBytes(cert), signData, signedAttr, data);
                                bundle.putByteArray("pkcs7", pkcs7);
                                bundle.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode()); //result
                                resultError = MobileSafeKeyError.COMMON_SUCCESS;
                            } else {
                                bundle.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY.getCode());
                                resultError = MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY;
                            }
                        }
                    }
                }
            }
        }
        // Every non-returning branch sets resultError, so one getMsg call covers them all.
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    /**
     * @param _keyAlias   key alias
     * @param _appId      app id
     * @param _userId     user id
     * @param _utcDateTime  sign date time (utc)
     * @param _secretKey  secret key
     * @param _data      data to sign (hashed when given)
     * @param _hash     message digest (used when data is empty)
     */
    private void signWithAttrOS(final String _keyAlias, final String _appId, final String _userId, final String _utcDateTime,
                                final byte[] _secretKey, final byte[] _data, final byte[] _hash, final MobileSafeBoxCallback _cb) {
        // Callback form of the host-side attribute signature.
        Bundle resultBundle = signWithAttrOS(_keyAlias, _appId, _userId, _utcDateTime, _secretKey, _data, _hash);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }




    /**
     * Raw host-side signature: in is the key material and header the data handed to
     * signWithKeyFactory with false, matching how flexiSignMulti calls it with privateKeyInfo and
     * the decoded content. No device command is sent; the result is returned under signature, or
     * as SIGN_FAIL_GENERAL_KEY when signWithKeyFactory returns null.
     */
    private Bundle signatureOS(byte[] in, byte[] header) {

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        // Both arrays must be non-null and non-empty before signing.
        if (in == null || in.length == 0 || header == null || header.length == 0) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return bundle;
        }

        // The flag false leaves the hashing to signWithKeyFactory, in contrast with the digest
        // variant below.
        byte[] sign = signWithKeyFactory(in, header, false);

        if (sign != null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            bundle.putByteArray("signature", sign);
        } else {
            bundle.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY.getMsg());
        }

        return bundle;
    }

    /**
     * Callback form of the raw host-side signature.
     */
    private void signatureOS(byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureOS(in, header);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Decrypts in with header through relayDecrypt, keyed by keyAlias, then signs the plaintext
     * with the device signature command, passing keyIndex and subject through as index and access
     * value. A relayDecrypt failure is returned as it is.
     */
    private Bundle signatureRelay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header) {

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        // relayDecrypt checks its own arguments, so empty arrays fail there with
        // COMMON_FAIL_NOT_EXIST_PARAMETER.
        Bundle result = relayDecrypt(keyAlias, in, header);

        if (TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE)) {
            byte[] origData = result.getByteArray("origData");
            ATLog.d(TAG, "signatureRelay {" + ByteUtils.BytesToHexString(origData));
            // signature hashes origData with SHA-256 before sending it to the device.
            return signature(keyAlias, keyIndex, subject, origData);
        }

        return result;
    }

    /**
     * Callback form of the relay signature.
     */
    private void signatureRelay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureRelay(keyAlias, keyIndex, subject, in, header);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Same as signatureOS but for a precomputed digest: header must be exactly 32 bytes, the
     * SHA-256 output size, and signWithKeyFactory is called with true. A 31- or 33-byte header
     * returns COMMON_FAIL_INVALID_PARAMETER before any signing.
     */
    private Bundle signatureWithSha256OS(byte[] in, byte[] header) {

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        if (in == null || in.length == 0 || header == null || header.length == 0) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return bundle;
        }

        // The length test comes after the empty test, so an empty header reports a missing
        // parameter rather than an invalid one.
        if (header.length != 32) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
            return bundle;
        }

        byte[] sign = signWithKeyFactory(in, header, true);

        if (sign != null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            bundle.putByteArray("signature", sign);
        } else {
            bundle.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.SIGN_FAIL_GENERAL_KEY.getMsg());
        }

        return bundle;
    }

    /**
     * Callback form of the digest host-side signature.
     */
    private void signatureWithSha256OS(byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureWithSha256OS(in, header);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Relay counterpart that hands the decrypted bytes to signatureWithSha256, which sends them to
     * the device unhashed under tag 0x6E; the plaintext is therefore taken as the digest to sign.
     */
    private Bundle signatureWithSha256Relay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header) {

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        Bundle result = relayDecrypt(keyAlias, in, header);

        if (TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE)) {
            // No length check happens here; signatureWithSha256 only requires non-empty input.
            return signatureWithSha256(keyAlias, keyIndex, subject, result.getByteArray("origData"));
        }

        return result;
    }

    /**
     * Callback form of the relay digest signature.
     */
    private void signatureWithSha256Relay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureWithSha256Relay(keyAlias, keyIndex, subject, in, header);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Checks the stored certificate's dates: getCert supplies the hex certificate,
     * getCertValidDates extracts its dates and checkValidDate returns a number. 0 keeps the
     * getCert Bundle, carrying keyType and cert; 1 maps to CERT_FAIL_EXPIRED, 2 to
     * CERT_FAIL_NOT_AVAILABLE and any other value to CERT_FAIL_VALID_DATE. When useCN is set,
     * getCNs is then run on the certificate whatever the date outcome.
     */
    private Bundle valideDate(String keyAlias) {

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        if (TextUtils.isEmpty(keyAlias)) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return bundle;
        }

        // Failures from getCert, including a missing certificate, are returned unchanged through
        // the else branch below.
        Bundle validDate = getCert(checkKeyAliasLength(keyAlias));

        if (TextUtils.equals(validDate.getString("resultCode"), SUCCESS_CODE)) {
            String cert = validDate.getString("cert");

            JSONObject validDates = getCertValidDates(ByteUtils.HexStringToBytes(cert));
            // Example: result 1 replaces the Bundle with CERT_FAIL_EXPIRED alone, dropping cert
            // and keyType.
            int result = checkValidDate(validDates);

            if (result != 0) {
                validDate = new Bundle();

                if (result == 1) {
                    validDate.putString("resultCode", MobileSafeKeyError.CERT_FAIL_EXPIRED.getCode());
                    validDate.putString("resultMsg", MobileSafeKeyError.CERT_FAIL_EXPIRED.getMsg());
                } else if (result == 2) {
                    validDate.putString("resultCode", MobileSafeKeyError.CERT_FAIL_NOT_AVAILABLE.getCode());
                    validDate.putString("resultMsg", MobileSafeKeyError.CERT_FAIL_NOT_AVAILABLE.getMsg());
                } else {
                    validDate.putString("resultCode", MobileSafeKeyError.CERT_FAIL_VALID_DATE.getCode());
                    validDate.putString("resultMsg", MobileSafeKeyError.CERT_FAIL_VALID_DATE.getMsg());
                }
            }

            // useCN is an inherited flag; getCNs runs on the certificate bytes after the date
            // decision.
            if (useCN) {
                getCNs(ByteUtils.HexStringToBytes(cert));
            }

            return validDate;
        } else {
            return validDate;
        }
    }

    /**
     * Callback form of the validity check.
     */
    private void valideDate(String keyAlias, MobileSafeBoxCallback callback) {
        Bundle bundle = valideDate(keyAlias);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * 서명시각 및 메시지 다이제스트 부가서명 속성과 함께 PKCS#7 SignedData 형식의 전자서명 데이터 생성<br>
     * SECP256R1 키는 지원하지 않음<br>
     *
     * @param keyAlias - 키 요청시 입력한 알리아스 값.
     * @param adj_step - 접근제한 키 인덱스 값 (숫자 문자열)
     * @param adj      - 접근제한 정책에 따른 입력값
     * @param pin      - 서명시각(UTC). 형식이 올바르지 않으면 현재 UTC 시각을 사용
     * @param dtbs     - 서명할 원문 데이터
     * @return resultCode - 결과 코드
     * @return resultMsg - 결과 메시지
     * @return errCount - 인증 오류 시 오류 횟수
     * @return pkcs7 - PKCS#7 SignedData
     */
    public Bundle addSignWithAttr(String keyAlias, String adj_step, String adj, String pin, byte[] dtbs) {

        // Device-side counterpart of addSignWithAttrOS: the signature comes from command byte
        // 0x0c, which receives the SHA-256 of the 0x31-tagged signed attributes under 0x6e
        // together with the alias, the access-control index and value. The returned signature is
        // combined with the stored certificate, the original dtbs and the untagged attributes by
        // getPKCS7AddSignWithAttr. Statuses starting EC8 or EC9 add errCount to the Bundle.
        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        // dtbs is not part of this check; an empty extraction from it is rejected later as an
        // invalid parameter.
        if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(adj_step) || TextUtils.isEmpty(adj)) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return bundle;
        }

        //타임스템프 생성
        if (!checkUTCDateTime(pin)) {
            // A pin that fails checkUTCDateTime is replaced by the current UTC time, so a bad
            // value never blocks signing.
            pin = getCurrentUtcDateTime();
        }

        String tmp_save_keyalias = checkKeyAliasLength(keyAlias);

        // Issued data must exist; its keyType decides support and is passed to the encoder.
        Bundle issuedData = existIssuedData(tmp_save_keyalias);

        if (TextUtils.equals(issuedData.getString("resultCode"), SUCCESS_CODE)) {
            String algInfo = issuedData.getString("keyType");

            if (TextUtils.equals(algInfo, "SECP256R1")) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
                return bundle;
            }

            // Certificate validity is checked before any content extraction or device call.
            Bundle validDate = valideDate(tmp_save_keyalias);

            if (TextUtils.equals(validDate.getString("resultCode"), SUCCESS_CODE)) {

                String utcDateTime = pin.concat("Z");

                // The extracted PKCS#7 content, not dtbs itself, is hashed into the attributes.
                byte[] content = getPKCS7Msg(dtbs);

                if (content == null || content.length == 0) {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
                    return bundle;
                }

                // 20 * 1024 = 20480 bytes is the largest content accepted.
                if (content != null && content.length > 20 * 1024) {
                    bundle.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getMsg());
                    return bundle;
                }

                byte[] hash256 = sha256Hash(content);

                byte[] signedAttr = getSignedAttr(utcDateTime.getBytes(), hash256);

                if (signedAttr == null || signedAttr.length == 0) {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
                    return bundle;
                }

                // Only the copy is retagged to 0x31 and hashed; the original signedAttr goes into
                // the PKCS#7.
                byte[] attrForHash = Arrays.copyOf(signedAttr, signedAttr.length);
                attrForHash[0] = 0x31;
                byte[] signedAttr_hash = sha256Hash(attrForHash);

                // adj_step must be a decimal integer; a non-numeric value throws
                // NumberFormatException from Integer.valueOf, which this method does not catch.
                byte singAlg = getACKeyIndex(Integer.valueOf(adj_step));

                byte[] request = new BerTlvBuilder()
                        .addByte(new BerTag(0x00), (byte) 0x0c)
                        .addBytes(new BerTag(0x65), tmp_save_keyalias.getBytes())
                        .addByte(new BerTag(0x6c), singAlg)
                        .addBytes(new BerTag(0x6d), adj.getBytes())
                        .addBytes(new BerTag(0x6e), signedAttr_hash)
                        .buildArray();

                byte[] response = SingletonHolder.instance.trasmitAPI(request);

                BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

                BerTlvs tlv = parser.parse(response, 0, response.length);
                // BerTag(-56) is the signed-byte form of 0xC8, the status tag used throughout.
                byte[] resultCode = tlv.find(new BerTag(-56)).getBytesValue();
                String resultCodeStr = SingletonHolder.instance.getValue(resultCode, Charset.forName("UTF-8"));

                // Statuses starting EC8 or EC9 are split by getResultInvalidErrorCount and
                // getResultInvalidErrorCode into errCount, resultCode and resultMsg and returned
                // before the general lookup.
                if (resultCodeStr.startsWith("EC8") || resultCodeStr.startsWith("EC9")) {
                    bundle.putString("errCount", getResultInvalidErrorCount(resultCodeStr));
                    bundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(resultCodeStr)));
                    bundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(resultCodeStr)));
                    return bundle;
                }

                // The status text is decoded a second time here; it equals resultCodeStr.
                MobileSafeKeyError result = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCode, Charset.forName("UTF-8")));

                if (TextUtils.equals(result.getCode(), SUCCESS_CODE)) {

                    byte[] responseMac = new byte[0];

                    // -51 is 0xCD. The signature is that value without its first three bytes, so a
                    // 259-byte value yields 256 bytes; the value must hold at least three bytes.
                    // Without the tag responseMac stays empty.
                    if (tlv.find(new BerTag(-51)) != null) {
                        byte[] tempData = tlv.find(new BerTag(-51)).getBytesValue();
                        responseMac = new byte[tempData.length - 3];

                        System.arraycopy(tempData, 3, responseMac, 0, tempData.length - 3);
                    }

                    ByteUtils.BytesToHexString(responseMac);

                    // The certificate is fetched only after a successful device signature; its
                    // failure Bundle replaces the result.
                    Bundle certBundle = getCert(tmp_save_keyalias);

                    if (TextUtils.equals(certBundle.getString("resultCode"), SUCCESS_CODE)) {

                        byte[] pkcs7 = getPKCS7AddSignWithAttr(dtbs, algInfo, ByteUtils.HexStringToBytes(certBundle.getString("cert")), responseMac, signedAttr);

                        bundle.putByteArray("pkcs7", pkcs7);
                    } else {
                        return certBundle;
                    }

                }

                // For a non-success status no pkcs7 is added and the mapped error is returned.
                bundle.putString("resultCode", (result.getCode()));
                bundle.putString("resultMsg", result.getMsg());

            } else {
                return validDate;
            }

        } else {
            return issuedData;
        }

        return bundle;
    }

    /**
     * Callback form of the device add-signature.
     */
    public void addSignWithAttr(String keyAlias, String adj_step, String adj, String pin, byte[] dtbs, MobileSafeBoxCallback callback) {
        Bundle bundle = addSignWithAttr(keyAlias, adj_step, adj, pin, dtbs);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * mobileSafeKey를 이용하여 데이터를 복호화하기 위한 함수<br>
     * 전달된 data는 처리 후 초기화된다.<br>
     *
     * @param keyAlias - 키 요청시 입력한 알리아스 값. (필수)
     * @param adj_step - 접근제한 키 인덱스 값 (숫자 문자열). (필수)
     * @param adj      - 접근제한 정책에 따른 입력값. (필수)
     * @param padding  - padding 타입 정의 값 (숫자 문자열). (필수)
     * @param data     - 복호화 하고 싶은 데이터 (필수)
     * @return resultCode - 결과 코드
     * @return resultMsg - 결과 메시지
     * @return errCount - 인증 오류 시 오류 횟수
     * @return decData - 복호화된 데이터
     */
    public Bundle decrypt(String keyAlias, String adj_step, String adj, String padding, byte[] data) {
        // Delegates with clearData true, so the caller's data array is reset on every exit of the
        // call.
        return decrypt(keyAlias, adj_step, adj, padding, data, true);
    }

    /**
     * Sends command byte 0x0e with alias 0x65, access-control index 0x6c, access value 0x6d,
     * dummy_byte_16 in the 0x75 slot where the iv overload places the caller's iv, padding byte
     * 0x6f and ciphertext 0x70. The finally block resets data when clearData is true on every
     * exit, including early failures and exceptions such as NumberFormatException from adj_step or
     * padding. On success the plaintext from tag 0xCF (-49) is returned as decData.
     */
    public Bundle decrypt(String keyAlias, String adj_step, String adj, String padding, byte[] data, boolean clearData) {

        Bundle bundle;

        try {

            bundle = new Bundle();

            if (connect() == null) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
                return bundle;
            }

            // padding is required as a decimal integer string; it is parsed by Integer.valueOf and
            // mapped by getPadding.
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(adj_step) || TextUtils.isEmpty(adj) || TextUtils.isEmpty(padding) || data == null || data.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return bundle;
            }

            String tmp_save_keyalias = checkKeyAliasLength(keyAlias);

            // adj_step becomes the one-byte access-control index; a non-numeric value throws
            // before anything is sent.
            byte singAlg = getACKeyIndex(Integer.valueOf(adj_step));

            byte[] request =
                    new BerTlvBuilder()
                            .addByte(new BerTag(0x0), (byte) 0x0e)
                            .addBytes(new BerTag(0x65), tmp_save_keyalias.getBytes())
                            .addByte(new BerTag(0x6c), singAlg)
                            .addBytes(new BerTag(0x6d), adj.getBytes())
                            .addBytes(new BerTag(0x75), dummy_byte_16)
                            .addByte(new BerTag(0x6f), getPadding(Integer.valueOf(padding)))
                            .addBytes(new BerTag(0x70), data)
                            .buildArray();

            byte[] response = SingletonHolder.instance.trasmitAPI(request);

            BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

            BerTlvs tlv = parser.parse(response, 0, response.length);
            // -56 is the signed-byte form of the 0xC8 status tag.
            byte[] resultCode = tlv.find(new BerTag(-56)).getBytesValue();
            String resultCodeStr = SingletonHolder.instance.getValue(resultCode, Charset.forName("UTF-8"));

            // EC8 and EC9 statuses return errCount with the translated code and message; this path
            // skips the buffer reset below.
            if (resultCodeStr.startsWith("EC8") || resultCodeStr.startsWith("EC9")) {
                bundle.putString("errCount", getResultInvalidErrorCount(resultCodeStr));
                bundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(resultCodeStr)));
                bundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(resultCodeStr)));
                return bundle;
            }

            MobileSafeKeyError result = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCode, Charset.forName("UTF-8")));

            if (TextUtils.equals(result.getCode(), SUCCESS_CODE)) {
                // -49 is 0xCF; the plaintext is read only on success.
                bundle.putByteArray("decData", tlv.find(new BerTag(-49)).getBytesValue());
            }

            bundle.putString("resultCode", (result.getCode()));
            bundle.putString("resultMsg", result.getMsg());


            // The request and response buffers are reset after the Bundle is filled.
            ByteUtils.resetByteArray(request, response);
        } finally {
            // Runs for early returns too, so a caller asking for clearing loses its data even when
            // nothing was sent.
            if (clearData) {
                ByteUtils.resetByteArray(data);
            }
        }

        return bundle;
    }

    /**
     * mobileSafeKey를 이용하여 데이터를 복호화하기 위한 함수<br>
     * 전달된 data는 처리 후 초기화된다.<br>
     *
     * @param keyAlias - 키 요청시 입력한 알리아스 값. (필수)
     * @param adj_step - 접근제한 키 인덱스 값 (숫자 문자열). (필수)
     * @param adj      - 접근제한 정책에 따른 입력값. (필수)
     * @param iv       - 16byte initial value. (필수)
     * @param padding  - padding 타입 정의 값 (숫자 문자열). (필수)
     * @param data     - 복호화 하고 싶은 데이터 (필수)
     * @return resultCode - 결과 코드
     * @return resultMsg - 결과 메시지
     * @return errCount - 인증 오류 시 오류 횟수
     * @return decData - 복호화된 데이터
     */
    public Bundle decrypt(String keyAlias, String adj_step, String adj, byte[] iv, String padding, byte[] data) {
        // Delegates with clearData true.
        return decrypt(keyAlias, adj_step, adj, iv, padding, data, true);
    }

    /**
     * Same command as the overload without iv, but the caller's iv, which must be exactly 16
     * bytes, replaces dummy_byte_16 under tag 0x75. A 15- or 17-byte iv returns
     * COMMON_FAIL_INVALID_PARAMETER, and data is still reset by the finally block when clearData
     * is set.
     */
    public Bundle decrypt(String keyAlias, String adj_step, String adj, byte[] iv, String padding, byte[] data, boolean clearData) {

        Bundle bundle;

        try {

            bundle = new Bundle();

            if (connect() == null) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
                return bundle;
            }

            // iv is required alongside the other arguments; its length is tested separately below.
            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(adj_step) || TextUtils.isEmpty(adj) || TextUtils.isEmpty(padding) || iv == null || iv.length == 0 || data == null || data.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return bundle;
            }

            if (iv.length != 16) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
                return bundle;
            }

            String tmp_save_keyalias = checkKeyAliasLength(keyAlias);

            byte singAlg = getACKeyIndex(Integer.valueOf(adj_step));

            byte[] request =
                    new BerTlvBuilder()
                            .addByte(new BerTag(0x0), (byte) 0x0e)
                            .addBytes(new BerTag(0x65), tmp_save_keyalias.getBytes())
                            .addByte(new BerTag(0x6c), singAlg)
                            .addBytes(new BerTag(0x6d), adj.getBytes())
                            .addBytes(new BerTag(0x75), iv)
                            .addByte(new BerTag(0x6f), getPadding(Integer.valueOf(padding)))
                            .addBytes(new BerTag(0x70), data)
                            .buildArray();

            byte[] response = SingletonHolder.instance.trasmitAPI(request);

            BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

            BerTlvs tlv = parser.parse(response, 0, response.length);
            byte[] resultCode = tlv.find(new BerTag(-56)).getBytesValue();
            String resultCodeStr = SingletonHolder.instance.getValue(resultCode, Charset.forName("UTF-8"));

            if (resultCodeStr.startsWith("EC8") || resultCodeStr.startsWith("EC9")) {
                bundle.putString("errCount", getResultInvalidErrorCount(resultCodeStr));
                bundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(resultCodeStr)));
                bundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(resultCodeStr)));
                return bundle;
            }

            MobileSafeKeyError result = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCode, Charset.forName("UTF-8")));

            if (TextUtils.equals(result.getCode(), SUCCESS_CODE)) {
                bundle.putByteArray("decData", tlv.find(new BerTag(-49)).getBytesValue());
            }

            bundle.putString("resultCode", (result.getCode()));
            bundle.putString("resultMsg", result.getMsg());

            // Buffers are reset only on the general path, after the Bundle has its values.
            ByteUtils.resetByteArray(request, response);

        } finally {
            // Same reset rule as the overload without iv.
            if (clearData) {
                ByteUtils.resetByteArray(data);
            }
        }

        return bundle;
    }




    /**
     * The parameter names differ from the Bundle overload: keyType is passed as adj_step and
     * keySize as adj, as the positional call shows. data is cleared afterwards.
     */
    public void decrypt(String alias, String keyType, String keySize, String padding, byte[] encData, MobileSafeBoxCallback callback) {
        Bundle resultBundle = decrypt(alias, keyType, keySize, padding, encData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }


    /**
     * Positional mapping as above, with iv passed through unchanged.
     */
    public void decrypt(String alias, String keyType, String keySize, byte[] iv, String padding, byte[] encData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = decrypt(alias, keyType, keySize, iv, padding, encData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }

    /**
     * Decrypts with the device EC key: command byte 20 with only the ciphertext under 0x72, no
     * alias and no access key. The plaintext from tag 0xCF (-49) is returned as decData; there is
     * no EC8/EC9 branch, so every status goes through getByCode. The input array is not reset
     * here.
     */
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

        // The request holds only the command byte and the data tag.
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
            // Read only on success; -49 is the same 0xCF tag that decrypt reads.
            byte[] resultSecByte = berTlvs.find(new BerTag(-49)).getBytesValue();

            resultBundle.putByteArray("decData", resultSecByte);
        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;
    }

    /**
     * Callback form of the EC decryption.
     */
    public void decryptFromECKey(byte[] args_secData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = decryptFromECKey(args_secData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }


    /**
     * Deletes an access key of an alias with command byte 11: alias 0x65, getForKey(forEcKEy)
     * 0x6B, access-control index 0x6C and acKeyInfo 0x67. acKeyType must parse as an integer.
     * EC8/EC9 statuses add errCount; other statuses map through getByCode and a success carries no
     * payload.
     */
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

        // forEcKEy is turned into a single byte by getForKey; updateAccessKey sends its scpChannel
        // flag the same way.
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
        // The status text is needed before the enum lookup to test the EC8/EC9 prefixes.
        String returnCode = SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8"));
        MobileSafeKeyError errorCode = null;

        // EC OS 리턴 결과 값이 EC8이나 EC9로 시작하면 오류 횟수와 오류 코드 메시지를 생성하여 return 함
        if (returnCode.startsWith("EC8") || returnCode.startsWith("EC9")) {

            resultBundle.putString("errCount", getResultInvalidErrorCount(returnCode));
            resultBundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(returnCode)));
            resultBundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(returnCode)));

        } else {
            // Only non-prefixed statuses are looked up in the enum.
            errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));
            resultBundle.putString("resultCode", errorCode.getCode());
            resultBundle.putString("resultMsg", errorCode.getMsg());
        }

        return resultBundle;

    }


    /**
     * Callback form of the access key deletion.
     */
    public void delAccessKey(String alias, boolean forEcKEy, String acKeyType, String acKeyInfo, MobileSafeBoxCallback callback) {

        Bundle resultBundle = delAccessKey(alias, forEcKEy, acKeyType, acKeyInfo);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }


    /**
     * Asks the device to derive a key with command byte 43: key name 0x7D, salt 0x79, and length
     * and iteration count as decimal ASCII text under 0x7A and 0x7E. For example derivedKeyLength
     * 32 is sent as the two bytes of "32". The salt may be 1 to 256 bytes and both numbers must be
     * positive; the derived bytes from tag 0xDB (-37) are returned as derivedKey.
     */
    public Bundle deriveKey(int iterationCount, String keyName, byte[] salt, int derivedKeyLength) {

        Bundle resultBundle = new Bundle();

        if (connect() == null) {

            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultBundle;

        }

        // keyName is sent as given, with no checkKeyAliasLength, because it goes under its own tag
        // rather than the alias tag.
        if (TextUtils.isEmpty(keyName) || salt == null || salt.length == 0) {
            resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

            return resultBundle;
        }

        // Example: a 257-byte salt, length 0 or iterationCount -1 each return
        // COMMON_FAIL_INVALID_PARAMETER without a device call.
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
            // -37 is 0xDB; read only on success.
            byte[] derivedKey = berTlvs.find(new BerTag(-37)).getBytesValue();

            resultBundle.putByteArray("derivedKey", derivedKey);
        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;

    }


    /**
     * Callback form of the key derivation.
     */
    public void deriveKey(int iterationCount, String keyName, byte[] salt, int derivedKeyLength, MobileSafeBoxCallback callback) {

        Bundle resultBundle = deriveKey(iterationCount, keyName, salt, derivedKeyLength);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }


    /**
     * Disuses a key with command byte 15 and, only after a success status, removes its three
     * preference entries: certificate, certificate type and key version, all keyed by the
     * normalized alias. Each entry is removed only when a non-empty value is stored. A failed
     * device call leaves preferences as they were.
     */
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

        // Only the alias is sent; nothing else identifies the key.
        byte[] disuseRequest = new BerTlvBuilder()
                .addByte(new BerTag(0), (byte) 15)
                .addBytes(new BerTag(0x65), alias.getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(disuseRequest);


        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs berTlvs = parser.parse(response, 0, response.length);

        byte[] resultCodeBytes = berTlvs.find(new BerTag(-56)).getBytesValue();
        MobileSafeKeyError errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

        // Preference cleanup happens after the device confirms, so a failure keeps the local
        // records consistent with a key that still exists.
        if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {

            String keyAlias = alias;

            // 폐기를 성공하였다면 SharedPreference 에서 certData, certType, version 삭제
            if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_" + keyAlias)))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_" + keyAlias);

            // Same presence test and removal for the stored certificate type.
            if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_TYPE_" + keyAlias)))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_" + keyAlias);

            // Removing the version means a later getKeyVersion for this alias would store -1 again
            // if the key existed.
            if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias)))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_" + keyAlias);

        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;

    }

    /**
     * Callback form of disuse.
     */
    public void disuse(String alias, MobileSafeBoxCallback callback) {

        Bundle resultBundle = disuse(alias);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);
    }

    /**
     * Delegates with clearPlnData true, so the plaintext array is reset after the call.
     */
    public Bundle encrypt(String alias, String keyType, String keySize, String padding, byte[] plnData) {
        return encrypt(alias, keyType, keySize, padding, plnData, true);
    }

    /**
     * Mirror of decrypt with command byte 13: the same alias, index, value, 0x75 filler and
     * padding tags, with plnData under 0x70 and the ciphertext from tag 0xCE (-50) returned as
     * encData. keyType is parsed as the access-control index and keySize is sent as the access
     * value, as in decrypt. plnData is reset in finally when clearPlnData is true, even on early
     * returns.
     */
    public Bundle encrypt(String alias, String keyType, String keySize, String padding, byte[] plnData, boolean clearPlnData) {

        Bundle resultBundle;
        try {

            resultBundle = new Bundle();

            if (connect() == null) {

                resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

                return resultBundle;

            }

            // padding and keyType are required because both are parsed as integers below.
            if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(keyType) || TextUtils.isEmpty(keySize) ||
                    TextUtils.isEmpty(padding) || plnData == null || plnData.length == 0) {
                resultBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());

                return resultBundle;
            }

            alias = checkKeyAliasLength(alias);

            // Integer.valueOf on keyType or padding throws on non-numeric text; the finally block
            // still resets plnData.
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
            // errorCode is assigned only in the general branch below.
            MobileSafeKeyError errorCode = null;

            // EC OS 리턴 결과 값이 EC8이나 EC9로 시작하면 오류 횟수와 오류 코드 메시지를 생성하여 return 함
            if (returnCode.startsWith("EC8") || returnCode.startsWith("EC9")) {

                resultBundle.putString("errCount", getResultInvalidErrorCount(returnCode));
                resultBundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(returnCode)));
                resultBundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(returnCode)));

            } else {
                errorCode = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultCodeBytes, Charset.forName("UTF-8")));

                if (TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
                    // -50 is 0xCE; the ciphertext is read only on success.
                    byte[] resultByte = berTlvs.find(new BerTag(-50)).getBytesValue();

                    resultBundle.putByteArray("encData", resultByte);
                }

                resultBundle.putString("resultCode", errorCode.getCode());
                resultBundle.putString("resultMsg", errorCode.getMsg());
                // Only the general branch resets the request and response buffers.
                ByteUtils.resetByteArray(encRequest, response);
            }

        } finally {
            // The plaintext is reset whichever way the try block ended.
            if (clearPlnData) {
                ByteUtils.resetByteArray(new byte[][]{plnData});
            }
        }

        return resultBundle;

    }

    /**
     * Delegates with clearPlnData true.
     */
    public Bundle encrypt(String alias, String keyType, String keySize, byte[] iv, String padding, byte[] plnData) {
        return encrypt(alias, keyType, keySize, iv, padding, plnData, true);
    }

    /**
     * Same as the plain encrypt, with the caller's iv under 0x75 in place of dummy_byte_16; any
     * length other than 16 fails with COMMON_FAIL_INVALID_PARAMETER, after which plnData is still
     * reset when requested.
     */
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

            // Example: a 16-byte iv passes, an 8-byte iv returns before any device call.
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
                // Buffers are reset on the general path only, as in the other encrypt overload.
                ByteUtils.resetByteArray(encRequest, response);
            }

        } finally {
            // Same finally-based reset as the overload without iv.
            if (clearPlnData) {
                ByteUtils.resetByteArray(new byte[][]{plnData});
            }
        }

        return resultBundle;

    }

    /**
     * Positional call: keyType and keySize are forwarded as the access-control index and value;
     * plnData is cleared afterwards.
     */
    public void encrypt(String alias, String keyType, String keySize, String padding, byte[] plnData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = encrypt(alias, keyType, keySize, padding, plnData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }

    /**
     * Callback form of the iv encryption; the iv must be 16 bytes.
     */
    public void encrypt(String alias, String keyType, String keySize, byte[] iv, String padding, byte[] plnData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = encrypt(alias, keyType, keySize, iv, padding, plnData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

    }



    /**
     * Counterpart of decryptFromECKey: command byte 23 with the plaintext under 0x72, the
     * ciphertext from tag 0xCE (-50) returned as encData, with no alias, no access key and no
     * EC8/EC9 handling. The input is not reset.
     */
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

        // The data tag 0x72 is shared with decryptFromECKey; only the command byte differs.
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
            // Read only on success; -50 is the 0xCE tag that encrypt also reads.
            byte[] resultByte = berTlvs.find(new BerTag(-50)).getBytesValue();

            resultBundle.putByteArray("encData", resultByte);
        }

        resultBundle.putString("resultCode", errorCode.getCode());
        resultBundle.putString("resultMsg", errorCode.getMsg());

        return resultBundle;

    }

    /**
     * Callback form of the EC encryption.
     */
    public void encryptFromECKey(byte[] args_plnData, MobileSafeBoxCallback callback) {

        Bundle resultBundle = encryptFromECKey(args_plnData);

        String resultCode = resultBundle.getString("resultCode");
        boolean isSuccess = TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE);
        callback.onResult(resultBundle, isSuccess);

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
            // Asks the device whether issued data exists for the label with command byte 0x05 and,
            // on success, returns the key type text from tag 0xCB as keyType. Nearly every key
            // operation calls it first, and the signing paths branch on keyType values such as
            // SECP256R1, RSA1024 and RSA2048. getCert, valideDate and saveKeyVersion return this
            // Bundle, with their own keys added, on their success paths.
            Bundle bundle = new Bundle();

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

            // The label is normalized before sending, so aliases reach the device in the same form
            // they are stored under in preferences.
            label = checkKeyAliasLength(label);

            BerTlvBuilder builder = new BerTlvBuilder()
                    .addByte(new BerTag(0), (byte)0x05)
                    .addBytes(new BerTag(0x65), label.getBytes());

            byte[] sendByte = builder.buildArray();

            byte[] rcvByte = SingletonHolder.instance.trasmitAPI(sendByte);

            BerTlvParser p = new BerTlvParser(new DefaultBerTagFactory());

            // parse the whole buffer starting at offset 0
            BerTlvs tlvs = p.parse(rcvByte, 0, rcvByte.length);

            // The status tag must be present in the reply before any payload is read.
            byte[] data = tlvs.find(new BerTag((byte) 0xC8)).getBytesValue();
            String result = SingletonHolder.instance.getValue(data, Charset.forName("UTF-8"));

            MobileSafeKeyError msError = MobileSafeKeyError.getByCode(result);
            // keyType is added only on success; callers read it after checking resultCode.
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
        // Callback form of the issued-data check.
        Bundle result = existIssuedData(label);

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
        // Validates a JSON request and dispatches to one signing method by format and type: PKCS1
        // goes to signature for TEXT, BASE64 and HEX and to signatureWithSha256 for digest types;
        // PKCS7 goes to signWithAttr with data or with a hash, or to addSignWithAttr for PKCS7
        // input. With encrypted true the hex content is first decrypted by relayDecrypt using
        // random. PKCS#7 output is moved from pkcs7 to signature. getString on content throws
        // JSONException when it is missing, reported as an invalid parameter with the exception
        // message.
        Bundle bundle = new Bundle();

        //call api
        Bundle resultBundle = null;

        // Values are matched case-sensitively, so pkcs7 in lowercase is rejected.
        List<String> formatList = Arrays.asList(
                "PKCS1",
                "PKCS7"
        );

        // Types ending in HEX are hex encoded; BASE64, DIGEST and PKCS7 are base64; TEXT is taken
        // as plain characters; HASH is only accepted with encrypted input.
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
            // encrypted defaults to false when absent.
            boolean isEncrypted = obj.optBoolean("encrypted", false);
            String random = obj.optString("random");
            // plainContent and content read the same key; content may later be replaced by
            // decrypted text while plainContent keeps the hex ciphertext handed to relayDecrypt.
            String plainContent = obj.getString("content");

            //optional values
            String type = obj.optString("type");
            // Missing type defaults to TEXT.
            if(type == null || type.isEmpty()) { type = "TEXT"; }
            String format = obj.optString("format");
            // Missing format defaults to PKCS7.
            if(format == null || format.isEmpty()) { format = "PKCS7"; }

            String content = obj.getString("content");
            // Checks run in a fixed order and the first failure returns, naming the field in
            // parentheses after the message.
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

            keyAlias = checkKeyAliasLength(keyAlias);

            // Checked after normalization of the alias, so an empty content still reports content
            // as the failing field.
            if(TextUtils.isEmpty(content)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg()+"(content)");
                return bundle;
            }
            else if(isEncrypted && TextUtils.isEmpty(random)) {
                // encrypted and random must agree: encrypted input needs random to decrypt it.
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg()+"(random)");
                return bundle;
            }
            else if(!isEncrypted && !TextUtils.isEmpty(random)) {
                // random without encrypted is rejected rather than ignored.
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encrypted false인 경우, random 값 입력 불가)");
                return bundle;
            }
            else if(!typeList.contains(type)) {
                // Unknown types fail here before format is looked at.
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
                // PKCS1 cannot be combined with PKCS7 or PKCS7-HEX, since both type names contain
                // PKCS7.
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(호환되지 않는 format / type)");
                return bundle;
            }
            else if(!isEncrypted && TextUtils.equals(type, "HASH")) {
                // HASH is accepted only together with encrypted input.
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(type)");
                return bundle;
            }
            else if(isEncrypted) {
                // Encrypted content must be hex whatever its type; the decrypted text is decoded
                // by type later without a second encoding check.
                if(!content.matches("^[0-9A-Fa-f]+$")) {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encoding error)");
                    return bundle;
                }
            }
            else if(type.equals("TEXT")) { }
            else if(type.endsWith("HEX")) {
                // Types ending in HEX must contain only hex digits: 0aFF passes and 0g fails.
                if(!content.matches("^[0-9A-Fa-f]+$")) {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encoding error)");
                    return bundle;
                }
            }
            else if(!content.matches("^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$")) {
                // Reached for BASE64, DIGEST and PKCS7 input that is not padded base64: QUJD and
                // QUI= pass, QUI does not.
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(encoding error)");
                return bundle;
            }

            // random is non-empty whenever encrypted is true at this point, so both halves of the
            // test hold together.
            if(isEncrypted && !TextUtils.isEmpty(random)) {
                bundle = relayDecrypt(keyAlias, ByteUtils.HexStringToBytes(plainContent),
                        ByteUtils.HexStringToBytes(random));

                // A relayDecrypt failure, including DATA_FAIL_DECRYPTION, is returned as it is.
                if(!TextUtils.equals(bundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) return bundle;

                byte[] data = bundle.getByteArray("origData");
                // new String uses the platform default charset to turn the plaintext back into
                // text.
                content = new String(data);
            }

            byte[] contentByte = null;

            if(TextUtils.equals(type, "TEXT")) {
                // getBytes uses the platform default charset, so non-ASCII TEXT depends on it.
                contentByte = content.getBytes();
            }
            else if(type.endsWith("HEX")) {
                // DIGEST-HEX and PKCS7-HEX also take this branch because they end in HEX.
                contentByte = ByteUtils.HexStringToBytes(content);
            }
            else {
                // Base64.DEFAULT decoding; unencrypted input has already passed the padded-form
                // check.
                contentByte = Base64.decode(content, Base64.DEFAULT);
            }

            // PKCS1 decides between hashing on the device path and sending a ready digest.
            if(TextUtils.equals(format, "PKCS1")) {
                if(TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                    // signature hashes contentByte with SHA-256 before sending it.
                    resultBundle = signature(keyAlias, accessKeyIndex, accessKey, contentByte);
                }
                //sha256 해시
                else if(type.contains("DIGEST") || type.contains("HASH")) {
                    // DIGEST, DIGEST-HEX and HASH are sent as they are, so their bytes are the
                    // digest to sign.
                    resultBundle = signatureWithSha256(keyAlias, accessKeyIndex, accessKey, contentByte);
                }
                else {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(type)");
                    return bundle;
                }
            }
            else if(TextUtils.equals(format, "PKCS7")) {
                // time is optional; signWithAttr and addSignWithAttr replace an invalid value with
                // the current UTC time.
                String signTime = obj.optString("time");

                if (TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                    // accessKeyIndex and accessKey fill signWithAttr's keyVer and addTime slots;
                    // signTime fills reqId.
                    resultBundle = signWithAttr(keyAlias, accessKeyIndex, accessKey, signTime, contentByte, null);
                } else if (type.contains("DIGEST") || type.contains("HASH")) {
                    // A digest goes into the attrData slot, so signWithAttr uses it directly as
                    // the message digest.
                    resultBundle = signWithAttr(keyAlias, accessKeyIndex, accessKey, signTime, null, contentByte);
                } else if (type.contains("PKCS7")) {
                    // PKCS7 and PKCS7-HEX input gets an additional signature.
                    resultBundle = addSignWithAttr(keyAlias, accessKeyIndex, accessKey, signTime, contentByte);
                }
                else {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg()+"(type)");
                    return bundle;
                }

                // the PKCS#7 result is returned under the "signature" key
                if(TextUtils.equals(resultBundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
                    // Only a successful result that actually holds pkcs7 is renamed.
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
            // The JSON message text replaces the usual error message.
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
            bundle.putString("resultMsg", e.getMessage());
            return bundle;
        }

        // Every path that reaches this return has assigned resultBundle in one of the dispatch
        // branches.
        return resultBundle;
    }

    /**
     * Flexible한 서명
     * @param  obj
     * @param callback 응답 pakege를 전달하기 위한 callback interface
     */
    public void flexiSign(JSONObject obj, MobileSafeBoxCallback callback) {
        // Callback form of the flexible signature.
        Bundle result = flexiSign(obj);

        callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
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
        // Applies flexiSign's validation to each JSON element but signs on the host: key info is
        // fetched once per alias with getPlainPrivateKey, cached in getAliasList and passed to
        // signatureOS, signatureWithSha256OS, signWithAttrOS or addSignWithAttrOS. Each element
        // adds one Bundle to signResult in array order, whether it failed validation, decryption
        // or signing. resultCode is SUCCESS_CODE only when every element succeeded, otherwise
        // SIGN_FAIL_MULTI. A key fetch failure on the first element returns that failure alone.
        Bundle multiResult = new Bundle();
        // Results are collected in array order; the index of a Bundle matches the index of its
        // request.
        ArrayList<Bundle> bundleArray = new ArrayList<Bundle>();
        List<String> formatTypeList = Arrays.asList("PKCS1", "PKCS7");
        List<String> signTypeList = Arrays.asList("TEXT", "BASE64", "HEX", "DIGEST", "PKCS7", "DIGEST-HEX", "PKCS7-HEX", "HASH");
        // Key info cache per normalized alias, valid only for this call and cleared before
        // returning.
        Map<String, byte[]> getAliasList = new HashMap<String, byte[]>();

        // A failure in one element never stops the loop, except for the first-element key fetch
        // case below.
        for (int j = 0; j < arr.length(); j++) {
            Bundle singleResult = new Bundle();

            try {
                byte[] originalData;
                byte[] privateKeyInfo;

                JSONObject obj = arr.getJSONObject(j);
                String keyAlias = obj.optString("keyAlias");
                String accessKeyIndex = obj.optString("accessKeyIndex");
                String accessKey = obj.optString("accessKey");
                // useRawData holds the encrypted flag: true means content is hex ciphertext to be
                // decrypted with random.
                boolean useRawData = obj.optBoolean("encrypted", false);
                String random = obj.optString("random");
                // fileBinary keeps the original content for relayDecrypt while data may be
                // replaced by the plaintext.
                String fileBinary = obj.getString("content");
                String type = obj.optString("type");
                if(TextUtils.isEmpty(type)) {
                    type = "TEXT";
                }
                String useFormatVersion = obj.optString("format");
                if(TextUtils.isEmpty(useFormatVersion)) {
                    useFormatVersion = "PKCS7";
                }

                String data = obj.getString("content");

                // Validation failures only fill singleResult; the shared add after the branches
                // records them.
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
                    // The normalized alias is used for decryption, the key fetch, the cache and
                    // signing.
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
                        // Failing branches below add their Bundle and continue, skipping the
                        // shared add so no element is recorded twice.
                        if (useRawData) {
                            // encrypted content arrives hex encoded and is decrypted with the random value
                            if (!data.matches("^[0-9A-Fa-f]+$")) {
                                // Encrypted content must be hex, as in flexiSign.
                                singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(encoding error)");

                                bundleArray.add(singleResult);
                                continue;
                            }
                            // On success singleResult becomes the relayDecrypt Bundle, which the
                            // signing result later replaces.
                            singleResult = this.relayDecrypt(trimKeyAlias, ByteUtils.HexStringToBytes(fileBinary), ByteUtils.HexStringToBytes(random));
                            if (!TextUtils.equals(singleResult.getString("resultCode"), SUCCESS_CODE)) {
                                bundleArray.add(singleResult);
                                continue;
                            }
                            // Decrypted text is not checked again against its declared type before
                            // decoding.
                            data = new String(singleResult.getByteArray("origData"));
                        }
                        else if(!TextUtils.equals(type, "TEXT")) {
                            // Unencrypted non-TEXT input is checked against its encoding before
                            // decoding.
                            if(type.endsWith("HEX")) {
                                if(!data.matches("^[0-9A-Fa-f]+$")) {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(encoding error)");

                                    bundleArray.add(singleResult);
                                    continue;
                                }
                            }
                            else {
                                // Same padded base64 pattern as flexiSign: QUJD and QUI= pass.
                                if(!data.matches("^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$")) {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(encoding error)");

                                    bundleArray.add(singleResult);
                                    continue;
                                }
                            }
                        }

                        // Decoding mirrors flexiSign so both paths turn the same content into the
                        // same bytes.
                        if(TextUtils.equals(type, "TEXT")) {
                            originalData = data.getBytes();
                        }
                        else if(type.endsWith("HEX")) {
                            originalData = ByteUtils.HexStringToBytes(data);
                        }
                        else {
                            originalData = Base64.decode(data, Base64.DEFAULT);
                        }

                        // private key, cached per key alias
                        privateKeyInfo = getAliasList.get(trimKeyAlias);
                        // Example: two elements with the same alias trigger one key fetch; the
                        // second reuses the cached bytes.
                        if (privateKeyInfo == null) {
                            // Uses the element's access index and key to fetch the key info from
                            // the device.
                            Bundle keyResult = getPlainPrivateKey(trimKeyAlias, accessKeyIndex, accessKey);
                            String resultCode = keyResult.getString("resultCode");
                            if (!TextUtils.equals(resultCode, SUCCESS_CODE)) {
                                // A failure on the first element (j == 0) ends the whole call and
                                // returns the key Bundle without signResult; later failures are
                                // recorded per element.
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
                            // Cached only after a successful fetch, so a failed alias is retried
                            // by the next element that uses it.
                            getAliasList.put(trimKeyAlias, privateKeyInfo);
                        }

                        if(privateKeyInfo != null) {
                            // Format and type select the host-side helper that matches flexiSign's
                            // device-side choice.
                            if(TextUtils.equals(useFormatVersion, "PKCS1")) {
                                if (TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                                    // Raw data is signed with flag false, leaving hashing to
                                    // signWithKeyFactory.
                                    singleResult = signatureOS(privateKeyInfo, originalData);
                                } else if (type.contains("DIGEST") || type.contains("HASH")) {
                                    // Digest types must be exactly 32 bytes here, since
                                    // signatureWithSha256OS rejects other lengths.
                                    singleResult = signatureWithSha256OS(privateKeyInfo, originalData);
                                } else {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(type)");
                                    bundleArray.add(singleResult);
                                    continue;
                                }
                            }
                            else if(TextUtils.equals(useFormatVersion, "PKCS7")) {
                                // The optional time is checked by signWithAttrOS and
                                // addSignWithAttrOS, falling back to the current UTC time.
                                String useSignTime = obj.optString("time");
                                if(TextUtils.equals(type, "TEXT") || TextUtils.equals(type, "BASE64") || TextUtils.equals(type, "HEX")) {
                                    // accessKeyIndex and accessKey fill the _appId and _userId
                                    // slots, which signWithAttrOS only tests for emptiness.
                                    singleResult = signWithAttrOS(trimKeyAlias, accessKeyIndex, accessKey, useSignTime, privateKeyInfo, originalData, null);
                                }
                                else if(type.contains("DIGEST") || type.contains("HASH")) {
                                    // Digest input goes into the _hash slot and is used directly
                                    // as the message digest.
                                    singleResult = signWithAttrOS(trimKeyAlias, accessKeyIndex, accessKey, useSignTime, privateKeyInfo, null, originalData);
                                }
                                else if(type.contains("PKCS7")) {
                                    // addSignWithAttrOS takes identifier and owner in these
                                    // positions and only tests them for emptiness.
                                    singleResult = addSignWithAttrOS(trimKeyAlias, accessKeyIndex, accessKey, useSignTime, privateKeyInfo, originalData);
                                }
                                else {
                                    singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                                    singleResult.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg() + "(type)");
                                    bundleArray.add(singleResult);
                                    continue;
                                }

                                // Renames pkcs7 to signature so both formats return their output
                                // under one key.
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

                // Shared add for elements that did not continue early.
                bundleArray.add(singleResult);

            } catch (JSONException e) {
                // A JSONException, for example an element that is not an object or lacks content,
                // is recorded for that element only and the loop continues.
                singleResult.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                singleResult.putString("resultMsg", e.getMessage());
                bundleArray.add(singleResult);
            }
        }

        // allMatch on an empty list is true, so an empty array returns SUCCESS_CODE with an empty
        // signResult.
        boolean allSuccess = bundleArray.stream().allMatch(b -> TextUtils.equals(b.getString("resultCode"), SUCCESS_CODE));

        // Stored as a Parcelable array of Bundles, read back with getParcelableArray.
        multiResult.putParcelableArray("signResult", bundleArray.toArray(new Bundle[0]));
        multiResult.putString("resultCode", allSuccess ? SUCCESS_CODE : MobileSafeKeyError.SIGN_FAIL_MULTI.getCode());
        multiResult.putString("resultMsg", allSuccess ? SUCCESS_MSG : MobileSafeKeyError.SIGN_FAIL_MULTI.getMsg());

        // Clearing drops the cached key info references once all elements are done.
        getAliasList.clear();
        return multiResult;
    }

    /**
     * Callback form of the multi-signature; the flag reflects the overall code only.
     */
    public void flexiSignMulti(JSONArray arr, MobileSafeBoxCallback callback) {
        Bundle resultB = flexiSignMulti(arr);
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
        // Starts from the getVersion Bundle and, only when that succeeds, adds info from getInfo
        // and overwrites resultCode and resultMsg with getInfo's. A getInfo failure therefore
        // returns the version fields together with getInfo's error code.
        Bundle resultB = new Bundle();

        if(connect() == null) {
            resultB.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultB.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultB;
        }

        // The local Bundle is replaced, so the result keeps mSBVersion and libVersion on success.
        resultB = getVersion();
        if(TextUtils.equals(resultB.getString("resultCode"), SUCCESS_CODE)) {
            // getInfo checks connect() again and sends its own command.
            Bundle bundle = getInfo();

            String code = bundle.getString("resultCode");
            String msg = bundle.getString("resultMsg");

            if(TextUtils.equals(code, SUCCESS_CODE)) {
                resultB.putString("info", bundle.getString("info"));
            }
            // The overall code becomes getInfo's whether or not info was added.
            resultB.putString("resultCode", code);
            resultB.putString("resultMsg", msg);
        }
        return resultB;
    }

    /**
     * Callback form of the combined version and info query.
     */
    public void getAllInfo(MobileSafeBoxCallback callback) {
        Bundle resultB = getAllInfo();
        callback.onResult(resultB, TextUtils.equals(resultB.getString("resultCode"), SUCCESS_CODE));
    }
    /***********************************************************************************************************/



    public Bundle getAllInfoDetail() {
        // Same merge as getAllInfo, but the info comes from getInfoDetail.
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultMap;
        }

        // The version result is returned, extended with the detailed info
        resultMap = getVersion();
        // The detail query runs only after a successful version query.
        if (TextUtils.equals(resultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {

            // getInfoDetail sends the same command and builds the same info array as getInfo.
            Bundle tempResultMap = getInfoDetail();
            String resultCode = tempResultMap.getString("resultCode");
            String resultMsg = tempResultMap.getString("resultMsg");

            if (TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE)) {
                resultMap.putString("info", tempResultMap.getString("info"));
            }
            // getInfoDetail's status overrides the version status in the returned Bundle.
            resultMap.putString("resultCode", resultCode);
            resultMap.putString("resultMsg", resultMsg);
        }

        return resultMap;
    }

    /**
     * Callback form of the detailed combined query.
     */
    public void getAllInfoDetail(MobileSafeBoxCallback resultCallback) {

        Bundle resultMap = getAllInfoDetail();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Reads the certificate hex string from preferences under MobileSafeKey_KEY_CERT_ plus the
     * normalized alias after existIssuedData confirms the key. The existIssuedData Bundle, with
     * keyType, is returned with cert added; an empty preference becomes CERT_FAIL_NOT_EXIST, and
     * an existIssuedData failure is returned as it is. The signing and certificate-field methods
     * depend on this stored value rather than on the device.
     */
    public Bundle getCert(String keyAlias) {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        if (TextUtils.isEmpty(keyAlias)) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return resultMap;
        }

        keyAlias = checkKeyAliasLength(keyAlias);

        // The device must still hold issued data; a stored certificate alone is not enough.
        Bundle tempResultMap = existIssuedData(keyAlias);
        if (TextUtils.equals(tempResultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {

            // Preference key format: MobileSafeKey_KEY_CERT_ followed by the normalized alias,
            // shared with saveCert, renameAlias and disuse.
            String cert = MobileSafeKeyPrefUtil.getInstance(getContext())
                    .getPreferences("MobileSafeKey_KEY_CERT_" + keyAlias);

            if (!TextUtils.isEmpty(cert)) {
                tempResultMap.putString("cert", cert);
            } else {
                // A fresh Bundle drops keyType, so a missing certificate returns only the error
                // strings.
                tempResultMap = new Bundle();
                tempResultMap.putString("resultCode", MobileSafeKeyError.CERT_FAIL_NOT_EXIST.getCode());
                tempResultMap.putString("resultMsg", MobileSafeKeyError.CERT_FAIL_NOT_EXIST.getMsg());
            }
        }

        return tempResultMap;
    }

    /**
     * Callback form of the certificate lookup.
     */
    public void getCert(String keyAlias, MobileSafeBoxCallback resultCallback) {

        Bundle resultMap = getCert(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Returns the stored certificate type from preferences after existIssuedData succeeds. Unlike
     * getCert it does not fail on a missing value: certType may be null or empty while resultCode
     * is COMMON_SUCCESS. getInfo relies on this when it adds certType to each entry.
     */
    public Bundle getCertType(String keyAlias) {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        if (TextUtils.isEmpty(keyAlias)) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return resultMap;
        }

        keyAlias = checkKeyAliasLength(keyAlias);

        Bundle tempResultMap = existIssuedData(keyAlias);

        if (TextUtils.equals(tempResultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {

            // Preference key format: MobileSafeKey_KEY_CERT_TYPE_ followed by the normalized
            // alias.
            String certType = MobileSafeKeyPrefUtil.getInstance(getContext())
                    .getPreferences("MobileSafeKey_KEY_CERT_TYPE_" + keyAlias);

            // Success is set explicitly, overriding existIssuedData's own code.
            tempResultMap.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            tempResultMap.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            tempResultMap.putString("certType", certType);
        }

        return tempResultMap;
    }

    /**
     * Callback form of the certificate type lookup.
     */
    public void getCertType(String keyAlias, MobileSafeBoxCallback resultCallback) {

        Bundle resultMap = getCertType(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Requests a challenge with command byte 40 and returns the bytes of tag 0xDA as a hex string
     * under challenge.
     */
    public Bundle getChallenge() {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        // The request holds only the command byte.
        byte[] cmd = new BerTlvBuilder().addByte(new BerTag(0), (byte) 40).buildArray();
        byte[] apduResult = SingletonHolder.instance.trasmitAPI(cmd);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs resTlvs = parser.parse(apduResult, 0, apduResult.length);

        BerTlv resultCode = resTlvs.find(new BerTag((byte) 0xC8));

        byte[] bResultCode = resultCode.getBytesValue();

        MobileSafeKeyError error = MobileSafeKeyError
                .getByCode(SingletonHolder.instance.getValue(bResultCode, Charset.forName("UTF-8")));

        if (TextUtils.equals(error.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            // Converted to hex text, unlike most payloads, which are returned as byte arrays.
            BerTlv bertlv_challenge = resTlvs.find(new BerTag((byte) 0xDA));
            resultMap.putString("challenge",
                    ByteUtils.BytesToHexString(bertlv_challenge.getBytesValue()));
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    /**
     * Callback form of the challenge request.
     */
    public void getChallenge(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getChallenge();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Lists data aliases with command byte 19: tag 0xD1 is decoded as UTF-8 text, turned into a
     * JSON array by getDataJsonArray and stored as its string form under dataAlias.
     */
    public Bundle getDataList() {

        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        byte[] cmd = new BerTlvBuilder().addByte(new BerTag(0), (byte) 19).buildArray();

        byte[] apduResult = SingletonHolder.instance.trasmitAPI(cmd);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs resTlvs = parser.parse(apduResult, 0, apduResult.length);

        BerTlv bertlv_result_code = resTlvs.find(new BerTag((byte) 0xC8));

        byte[] possbile_errorcode = bertlv_result_code.getBytesValue();

        String result_code = SingletonHolder.instance.getValue(possbile_errorcode, Charset.forName("UTF-8"));

        MobileSafeKeyError error = MobileSafeKeyError.getByCode(result_code);

        if (TextUtils.equals(error.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            BerTlv bertlv_dataAlias_set = resTlvs.find(new BerTag((byte) 0xD1));
            byte[] data_aliases = bertlv_dataAlias_set.getBytesValue();

            String strData_aliases = SingletonHolder.instance.getValue(data_aliases, Charset.forName("UTF-8"));

            // The array is stored as a string, so callers parse dataAlias again to use it.
            resultMap.putString("dataAlias", getDataJsonArray(strData_aliases).toString());
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    /**
     * Callback form of the data list query.
     */
    public void getDataList(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getDataList();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Fetches private key info with command byte 37: alias 0x65, pin 0x67 and writeToken 0x7C as
     * default-charset bytes. A success returns tag 0xD9 bytes as privateKeyInfo, the same key name
     * used by getPrivateKey and getPlainPrivateKey.
     */
    public Bundle getEncPrivateKey(String keyAlias, String pin, String writeToken) {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(pin) || TextUtils.isEmpty(writeToken)) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return resultMap;
        }

        keyAlias = checkKeyAliasLength(keyAlias);

        byte[] cmd = new BerTlvBuilder().addByte(new BerTag(0), (byte) 37)
                .addBytes(new BerTag((byte) 0x65), keyAlias.getBytes())
                .addBytes(new BerTag((byte) 0x67), pin.getBytes())
                .addBytes(new BerTag((byte) 0x7C), writeToken.getBytes()).buildArray();

        byte[] apduResult = SingletonHolder.instance.trasmitAPI(cmd);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs resTlvs = parser.parse(apduResult, 0, apduResult.length);

        BerTlv bertlv_result_code = resTlvs.find(new BerTag((byte) 0xC8));

        byte[] possbile_errorcode = bertlv_result_code.getBytesValue();

        String result_code = SingletonHolder.instance.getValue(possbile_errorcode, Charset.forName("UTF-8"));

        MobileSafeKeyError error = MobileSafeKeyError.getByCode(result_code);

        if (TextUtils.equals(error.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            // The key info tag is read only after a success status.
            BerTlv bertlv_encPrivate_key = resTlvs.find(new BerTag((byte) 0xD9));

            byte[] privateKeyInfo = bertlv_encPrivate_key.getBytesValue();

            resultMap.putByteArray("privateKeyInfo", privateKeyInfo);
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    /**
     * Callback form of the encrypted private key fetch.
     */
    public void getEncPrivateKey(String keyAlias, String pin, String writeToken, MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getEncPrivateKey(keyAlias, pin, writeToken);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"), 
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Gets the key list with command byte 4: tag 0xCA holds JSON array text whose objects each
     * carry keyAlias. Each object gains certType from getCertType and keyVersion from
     * getKeyVersion, which stores -1 for aliases without a version. A JSONException stops the
     * loop, keeping only the objects handled before it, and info is still written.
     */
    public Bundle getInfo() {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        byte[] cmd = new BerTlvBuilder().addByte(new BerTag(0), (byte) 4).buildArray();

        byte[] apduResult = SingletonHolder.instance.trasmitAPI(cmd);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs resTlvs = parser.parse(apduResult, 0, apduResult.length);
        BerTlv bertlv_result_code = resTlvs.find(new BerTag((byte) 0xC8));
        byte[] bResultCode = bertlv_result_code.getBytesValue();

        MobileSafeKeyError error = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(bResultCode, Charset.forName("UTF-8")));

        if (TextUtils.equals(error.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            BerTlv bertlv_info_set = resTlvs.find(new BerTag((byte) 0xCA));
            byte[] infoSet = bertlv_info_set.getBytesValue();

            String strInfoSet = SingletonHolder.instance.getValue(infoSet, Charset.forName("UTF-8"));

            // A new array is filled so the returned info holds only fully processed objects.
            JSONArray tempInfoArray = new JSONArray();
            JSONArray infoArray = null;

            try {
                // Text that is not a JSON array throws here and leaves info as an empty array.
                infoArray = new JSONArray(strInfoSet);
                for (int i = 0; i < infoArray.length(); i++) {

                    JSONObject object = infoArray.getJSONObject(i);
                    String keyAlias = object.getString("keyAlias");

                    // getCertType and getKeyVersion each call existIssuedData, so every entry
                    // costs two more device calls.
                    String certType = getCertType(keyAlias).getString("certType");
                    String keyVersion = getKeyVersion(keyAlias).getString("keyVersion");

                    // JSONObject.put with a null value removes the field, so entries without a
                    // type or version simply lack them.
                    object.put("certType", certType);
                    object.put("keyVersion", keyVersion);

                    tempInfoArray.put(object);
                }

            } catch (JSONException e) {
                // The exception is printed and swallowed; the status still comes from the device
                // reply.
                e.printStackTrace();
            }

            resultMap.putString("info", tempInfoArray.toString());
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    /**
     * Callback form of the info query.
     */
    public void getInfo(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getInfo();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Same command and processing as getInfo; the two should change together.
     */
    public Bundle getInfoDetail() {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        // Command byte 4 is shared with getInfo.
        byte[] cmd = new BerTlvBuilder().addByte(new BerTag(0), (byte) 4).buildArray();

        byte[] apduResult = SingletonHolder.instance.trasmitAPI(cmd);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs resTlvs = parser.parse(apduResult, 0, apduResult.length);
        BerTlv bertlv_result_code = resTlvs.find(new BerTag((byte) 0xC8));
        byte[] bResultCode = bertlv_result_code.getBytesValue();

        MobileSafeKeyError error = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(bResultCode, 
                Charset.forName("UTF-8")));

        if (TextUtils.equals(error.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            BerTlv bertlv_info_set = resTlvs.find(new BerTag((byte) 0xCA));
            byte[] infoSet = bertlv_info_set.getBytesValue();

            String strInfoSet = SingletonHolder.instance.getValue(infoSet, Charset.forName("UTF-8"));

            JSONArray tempInfoArray = new JSONArray();
            JSONArray infoArray = null;

            try {
                infoArray = new JSONArray(strInfoSet);
                for (int i = 0; i < infoArray.length(); i++) {

                    JSONObject object = infoArray.getJSONObject(i);
                    String keyAlias = object.getString("keyAlias");

                    String certType = getCertType(keyAlias).getString("certType");
                    String keyVersion = getKeyVersion(keyAlias).getString("keyVersion");

                    object.put("certType", certType);
                    object.put("keyVersion", keyVersion);

                    tempInfoArray.put(object);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            resultMap.putString("info", tempInfoArray.toString());
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    /**
     * Callback form of the detailed info query.
     */
    public void getInfoDetail(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getInfoDetail();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Returns the key version from preferences after existIssuedData succeeds. When none is stored
     * it writes -1 first and reads it back, so a lookup can change stored state. The version is
     * written by saveKeyVersion, which issue and the import methods call with 1 or a caller value.
     */
    public Bundle getKeyVersion(String keyAlias) { 
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        if (TextUtils.isEmpty(keyAlias)) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return resultMap;
        }

        keyAlias = checkKeyAliasLength(keyAlias);

        Bundle tempResultMap = existIssuedData(keyAlias);

        if (TextUtils.equals(tempResultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {
            // Preference key format: MobileSafeKey_KEY_VERSION_ followed by the normalized alias.
            String keyVersion = MobileSafeKeyPrefUtil.getInstance(getContext())
                    .getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias);

            // No stored version yet: store "-1" as the default
            if (TextUtils.isEmpty(keyVersion)) {
                MobileSafeKeyPrefUtil.getInstance(getContext())
                    .savePreferences("MobileSafeKey_KEY_VERSION_" + keyAlias, "-1");
                // Read back after saving, so the returned value is what preferences now hold.
                keyVersion = MobileSafeKeyPrefUtil.getInstance(getContext())
                        .getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias);
            }

            // Success is set explicitly, replacing existIssuedData's own code.
            tempResultMap.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            tempResultMap.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            tempResultMap.putString("keyVersion", keyVersion);
        }

        return tempResultMap;
    }


    /**
     * Callback form of the key version lookup.
     */
    public void getKeyVersion(String keyAlias, MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getKeyVersion(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Extracts the policy id from the stored certificate with the byte-array getPolicyId overload;
     * null becomes GET_FAIL_CERT_POLICY_ID. On success the getCert Bundle is returned with cert
     * removed and policyId added, keeping keyType.
     */
    public Bundle getPolicyId(String keyAlias) {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        if (TextUtils.isEmpty(keyAlias)) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return resultMap;
        }

        keyAlias = checkKeyAliasLength(keyAlias);
        // getCert normalizes again and checks issued data on the device.
        resultMap = getCert(keyAlias);

        // Read before the result check; on failure it is null and not used.
        String cert = resultMap.getString("cert");

        if (TextUtils.equals(resultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {
            byte[] oidvalue = getPolicyId(ByteUtils.HexStringToBytes(cert));

            if (oidvalue == null) {
                resultMap = new Bundle();
                resultMap.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_POLICY_ID.getCode());
                resultMap.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_POLICY_ID.getMsg());

            } else {
                // cert is removed so the Bundle carries only the requested field besides keyType
                // and the result strings.
                resultMap.remove("cert");
                resultMap.putByteArray("policyId", oidvalue);
            }
        }

        return resultMap;
    }


    /**
     * Callback form of the policy id lookup.
     */
    public void getPolicyId(String keyAlias, MobileSafeBoxCallback resultCallback) {
      Bundle resultMap = getPolicyId(keyAlias);

      resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
              MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Reads the public key of an alias with command byte 9 and returns tag 0xCC bytes as
     * publicKey. This is the raw device form; getPublicKeyPKCS1 and getPublicKeyPKCS8 re-encode it
     * and makeLoginContent hex-encodes it.
     */
    public Bundle getPublicKey(String keyAlias) {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        if (TextUtils.isEmpty(keyAlias)) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return resultMap;
        }

        keyAlias = checkKeyAliasLength(keyAlias);

        byte[] cmd = new BerTlvBuilder().addByte(new BerTag(0), (byte) 9)
                .addBytes(new BerTag((byte) 0x65), keyAlias.getBytes())
                .buildArray();

        byte[] apduResult = SingletonHolder.instance.trasmitAPI(cmd);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

        BerTlvs resTlvs = parser.parse(apduResult, 0, apduResult.length);
        BerTlv bertlv_result_code = resTlvs.find(new BerTag((byte) 0xC8));
        byte[] bResultCode = bertlv_result_code.getBytesValue();

        MobileSafeKeyError error = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(bResultCode, Charset.forName("UTF-8")));

        if (TextUtils.equals(error.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            // The key tag is read only on success.
            BerTlv bertlv_public_key = resTlvs.find(new BerTag((byte) 0xCC));
            byte[] publicKey = bertlv_public_key.getBytesValue();
            String strPublicKey = ByteUtils.BytesToHexString(publicKey);

            resultMap.putByteArray("publicKey", publicKey);
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    /**
     * Callback form of the raw public key query.
     */
    public void getPublicKey(String keyAlias, MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getPublicKey(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"), 
            MobileSafeKeyCommand.SUCCESS_CODE));
    }




	/**
	 * Get PKCS1 format public key.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:publicKey</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getPublicKeyPKCS1(String keyAlias) {
		// Confirms issued data, rejects SECP256R1 keys, then re-encodes the getPublicKey result
		// with the key type through the AtonTLV helper; a null encoding returns
		// GET_INFO_FAIL_PUBLICKEY_PKCS1 alone. On success the raw publicKey entry is replaced by
		// the PKCS#1 bytes in the same Bundle.
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		// keyType from this check selects the encoding below.
		Bundle issuedDataResult = existIssuedData(tempKeyAlias);
		String resultCode = issuedDataResult.getString("resultCode");
		if (!TextUtils.equals(resultCode, SUCCESS_CODE)) {
			return issuedDataResult;
		}
		
		String keyTypeValue = issuedDataResult.getString("keyType");
		if (TextUtils.equals(keyTypeValue, "SECP256R1")) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
			
			return result;
		}
		
		// A getPublicKey failure is returned as it is, because the encoding block only runs on
		// success.
		Bundle publicKeyResult = getPublicKey(tempKeyAlias);
		String publicKeyResultCode = publicKeyResult.getString("resultCode");
		if (TextUtils.equals(publicKeyResultCode, SUCCESS_CODE)) {
			byte[] publicKeyValue = publicKeyResult.getByteArray("publicKey");
			ByteUtils.BytesToHexString(publicKeyValue);
			
			// The overloaded private helper takes the type string and the raw key bytes.
			byte[] publicKeyPKCS1 = getPublicKeyPKCS1(keyTypeValue, publicKeyValue);
			if (publicKeyPKCS1 != null) {
				// The entry is replaced under the same key, so callers read publicKey for either
				// form.
				publicKeyResult.remove("publicKey");
				publicKeyResult.putByteArray("publicKey", publicKeyPKCS1);
			} else {
				publicKeyResult = new Bundle();
				publicKeyResult.putString("resultCode", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS1.getCode());
				publicKeyResult.putString("resultMsg", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS1.getMsg());
			}	
		}
		
		return publicKeyResult;
	}

	/**
	 * Callback form of the PKCS#1 public key query.
	 */
	public void getPublicKeyPKCS1(String keyAlias,
			MobileSafeBoxCallback callback) {
		
		Bundle result = getPublicKeyPKCS1(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get PKCS8 format public key.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:publicKey</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getPublicKeyPKCS8(String keyAlias) {
		// Same as getPublicKeyPKCS1 but without the SECP256R1 rejection, so EC keys reach the
		// PKCS#8 encoder with their type.
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle issuedDataResult = existIssuedData(tempKeyAlias);
		String resultCode = issuedDataResult.getString("resultCode");
		if (!TextUtils.equals(resultCode, SUCCESS_CODE)) {
			return issuedDataResult;
		}
		
		String keyTypeValue = issuedDataResult.getString("keyType");
		
		Bundle publicKeyResult = getPublicKey(tempKeyAlias);
		String publicKeyResultCode = publicKeyResult.getString("resultCode");
		if (TextUtils.equals(publicKeyResultCode, SUCCESS_CODE)) {
			byte[] publicKeyValue = publicKeyResult.getByteArray("publicKey");
			ByteUtils.BytesToHexString(publicKeyValue);
			
			// A null encoding produces GET_INFO_FAIL_PUBLICKEY_PKCS8 without the raw key.
			byte[] publicKeyPKCS8 = getPublicKeyPKCS8(keyTypeValue, publicKeyValue);
			if (publicKeyPKCS8 != null) {
				publicKeyResult.remove("publicKey");
				publicKeyResult.putByteArray("publicKey", publicKeyPKCS8);
			} else {
				publicKeyResult = new Bundle();
				publicKeyResult.putString("resultCode", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS8.getCode());
				publicKeyResult.putString("resultMsg", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS8.getMsg());
			}	
		}
		
		return publicKeyResult;
	}

	/**
	 * Callback form of the PKCS#8 public key query.
	 */
	public void getPublicKeyPKCS8(String keyAlias,
			MobileSafeBoxCallback callback) {
		
		Bundle result = getPublicKeyPKCS8(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get serial number about certificate.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:serialNumber</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getSerialNumber(String keyAlias) {
		// Parses the stored certificate for its serial number; isEmptySerialNumber decides
		// failure, reported as GET_FAIL_CERT_SERIAL_NUMBER, otherwise cert is replaced by
		// serialNumber in the getCert Bundle.
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle certResult = getCert(tempKeyAlias);
		String resultCode = certResult.getString("resultCode");
		if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
			String cert = certResult.getString("cert");

			// The certificate hex string is decoded before parsing.
			JSONObject serialNumberJson = getSerialNumber(ByteUtils.HexStringToBytes(cert));
			if (isEmptySerialNumber(serialNumberJson)) {
				certResult = new Bundle();
				certResult.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_SERIAL_NUMBER.getCode());
				certResult.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_SERIAL_NUMBER.getMsg());
			} else {
				String serialNumberValue = serialNumberJson.optString("serialNumber");
				// Replacing cert keeps keyType and the success strings from getCert.
				certResult.remove("cert");
				certResult.putString("serialNumber", serialNumberValue);
			}
		}
		
		return certResult;
	}

	/**
	 * Callback form of the serial number query.
	 */
	public void getSerialNumber(String keyAlias,
			MobileSafeBoxCallback callback) {
		
		Bundle result = getSerialNumber(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get subject dn about certificate.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:subjectDN</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getSubjectDN(String keyAlias) {
		// Same pattern as getSerialNumber for the subject DN, with GET_FAIL_CERT_SUBJECT_DN on an
		// empty result.
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle certResult = getCert(tempKeyAlias);
		String resultCode = certResult.getString("resultCode");
		if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
			String cert = certResult.getString("cert");

			JSONObject subjectDNJson = getSubjectDN(ByteUtils.HexStringToBytes(cert));
			// isEmptySubjectDN decides failure; the DN text is read from the subjectDN field.
			if (isEmptySubjectDN(subjectDNJson)) {
				certResult = new Bundle();
				certResult.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_SUBJECT_DN.getCode());
				certResult.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_SUBJECT_DN.getMsg());
			} else {
				String subjectDNValue = subjectDNJson.optString("subjectDN");
				certResult.remove("cert");
				certResult.putString("subjectDN", subjectDNValue);
			}
		}
		
		return certResult;
	}

	/**
	 * Callback form of the subject DN query.
	 */
	public void getSubjectDN(String keyAlias, MobileSafeBoxCallback callback) {
		
		Bundle result = getSubjectDN(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get valid date about certificate.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:notBefore</br>
	 *        <br>{@link Bundle#get(String)}:notAfter</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getValidDate(String keyAlias) {
		// Returns notBefore and notAfter as strings from the stored certificate without judging
		// them; valideDate is the method that turns the dates into pass or fail through
		// checkValidDate.
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle certResult = getCert(tempKeyAlias);
		String resultCode = certResult.getString("resultCode");
		if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
			String cert = certResult.getString("cert");

			JSONObject validDateJson = getValidDate(ByteUtils.HexStringToBytes(cert));
			// Both values come from the same JSON object; an empty object fails with
			// GET_FAIL_CERT_VALID_DATE.
			if (isEmptyValidDate(validDateJson)) {
				certResult = new Bundle();
				certResult.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_VALID_DATE.getCode());
				certResult.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_VALID_DATE.getMsg());
			} else {
				String notBeforeValue = validDateJson.optString("notBefore");
				String notAfterValue = validDateJson.optString("notAfter");
				certResult.remove("cert");
				certResult.putString("notBefore", notBeforeValue);
				certResult.putString("notAfter", notAfterValue);
			}
		}
		
		return certResult;
	}

	/**
	 * Callback form of the validity dates query.
	 */
	public void getValidDate(String keyAlias, MobileSafeBoxCallback callback) {
		
		Bundle result = getValidDate(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * This is the function of responsible for importing key Encrypted by Asymmetric key(Permanent).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncASymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		// Imports an encrypted key with command byte 0x26: alias 0x65, keyType 0x66, keyLength
		// 0x67, keyUsage 0x7C and securedData 0x7B. symmetricNum is neither sent nor required;
		// after a success it becomes the saved key version, so an empty value is stored as -1. The
		// public key is returned from tag 0xCC.
		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		// symmetricNum is absent from this check, matching its use only as a local version value.
		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// The same tag layout is used by the three other encrypted imports; only the command byte
		// differs.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x26)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			// Saved with the normalized alias after the device reports success.
			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}

	/**
	 * Callback form; arguments are passed in the same order.
	 */
	public void importEncASymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData, MobileSafeBoxCallback callback) {

		Bundle result = importEncASymmetryPermanent(keyAlias, keyType,
				symmetricNum, keyLength, keyUsage, securedData);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}	

	/**
	 * This is the function of responsible for importing key Encrypted by Asymmetric key(Transient).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncASymmetryTransient(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		// Differs from the permanent import only in command byte 0x27.
		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// Command byte 0x27 selects the transient import.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x27)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}
	/**
	 * Callback form of the transient encrypted import.
	 */
	public void importEncASymmetryTransient(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData, MobileSafeBoxCallback callback) {

		Bundle result = importEncASymmetryTransient(keyAlias, keyType,
				symmetricNum, keyLength, keyUsage, securedData);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}	
	
	/**
	 * This is the function of responsible for importing external key Encrypted by Asymmetric key(Permanent).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncExtAsymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		// Same layout as the encrypted imports above with command byte 0x2C.
		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// Command byte 0x2C selects this external permanent import.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x2C)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}

	/**
	 * Callback form of the external permanent import.
	 */
	public void importEncExtAsymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData, MobileSafeBoxCallback callback) {

		Bundle result = importEncExtAsymmetryPermanent(keyAlias, keyType,
				symmetricNum, keyLength, keyUsage, securedData);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}	

	/**
	 * This is the function of responsible for importing external key Encrypted by Asymmetric key(Transient).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncExtAsymmetryTransient(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		// Same layout with command byte 0x2D.
		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// Command byte 0x2D selects the external transient import.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x2D)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}
	



    /**
     * The values are passed by position, so certName is keyType, certType is symmetricNum, order
     * is keyLength, certKeyType is keyUsage and cert is securedData.
     */
    public void importEncExtAsymmetryTransient(String alias, String certName, String certType, String order, String certKeyType, byte[] cert, MobileSafeBoxCallback callback) {
        Bundle bundle = importEncExtAsymmetryTransient(alias, certName, certType, order, certKeyType, cert);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Positional chain: the first six arguments go to importEncASymmetryPermanent, so certName is
     * keyType, certType is symmetricNum, order is keyLength, certKeyType is keyUsage and cert is
     * securedData. saveCertAndType then stores signAliasName as the certificate and signAlgType as
     * its type, and signWithAttr runs with keyVer "0", order as addTime, signAlgType2 as reqId,
     * data and signAttr. The signing Bundle is returned with publicKey added; an import or save
     * failure is returned as it is.
     */
    public Bundle importEncPermanentAndSignWithAttr(String aliasName, String certName, String certType, String order, String certKeyType, byte[] cert,
                                                    String signAliasName, String signAlgType, String signAlgType2, byte[] data, byte[] signAttr) {
        Bundle bundle = new Bundle();
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }
        // A failed import is returned directly through the else branch.
        Bundle importResut = importEncASymmetryPermanent(aliasName, certName, certType, order, certKeyType, cert);
        if (TextUtils.equals(importResut.getString("resultCode"), SUCCESS_CODE)) {
            byte[] publicKey = importResut.getByteArray("publicKey");
            // Saving the certificate first is required because signWithAttr reads it back through
            // getCert.
            bundle = saveCertAndType(aliasName, signAliasName, signAlgType);
            if (TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE)) {
                // signAttr fills the attrData slot, used as a ready digest when data is empty.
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

    /**
     * Callback form of the encrypted permanent import-and-sign chain.
     */
    public void importEncPermanentAndSignWithAttr(String aliasName, String certName, String certType, String order, String certKeyType, byte[] cert,
                                                  String signAliasName, String signAlgType, String signAlgType2, byte[] data, byte[] signAttr, MobileSafeBoxCallback callback) {
        Bundle bundle = importEncPermanentAndSignWithAttr(aliasName, certName, certType, order, certKeyType, cert, signAliasName, signAlgType, signAlgType2, data, signAttr);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Same chain through importEncASymmetryTransient.
     */
    public Bundle importEncTransientAndSignWithAttr(String aliasName, String certName, String certType, String order, String certKeyType, byte[] cert,
                                                    String signAliasName, String signAlgType, String signAlgType2, byte[] data, byte[] signAttr) {
        Bundle bundle = new Bundle();
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }
        // The only step that differs from the permanent chain.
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

    /**
     * Callback form of the encrypted transient import-and-sign chain.
     */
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
        // Generates a key on the device with command byte 6 from alias, userID and password, sent
        // as default-charset bytes. On success the public key from tag 0xcc is returned, or an
        // empty array when that tag is missing, and the key version is saved as 1.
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

        // The byte arrays are built before the alias is normalized; only the alias goes through
        // checkKeyAliasLength.
        byte[] origUserID = userID.getBytes();
        byte[] origPassword = password.getBytes();
        keyAlias = checkKeyAliasLength(keyAlias);
        byte[] sendKeyAlias = keyAlias.getBytes();

        // The alias tag 0x65 carries the normalized alias.
        byte[] baseData = new BerTlvBuilder()
                .addByte(new BerTag(0x00), (byte) 6) // 키 생성 명령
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
        // Payloads are read only after a success status.
        if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
            // alias 값
            BerTag aliasTag = new BerTag((byte) 0xcb);
            byte[] aliasByte = retTlvs.find(aliasTag).getBytesValue();
            SingletonHolder.instance.getValue(aliasByte, Charset.forName("UTF-8"));

            // publickey
            BerTag publickeyTag = new BerTag((byte) 0xcc);
            byte[] publickeyByte = new byte[0];
            // A missing public key tag leaves an empty array rather than null.
            if (retTlvs.find(publickeyTag) != null) {
                publickeyByte = retTlvs.find(publickeyTag).getBytesValue();
            }
            ByteUtils.BytesToHexString(publickeyByte);

            b.putByteArray("publicKey", publickeyByte);
            // saveKeyVersion checks existIssuedData again before writing; its result does not
            // change this Bundle.
            saveKeyVersion(keyAlias, "1");
        }

        b.putString("resultCode", error.getCode());
        b.putString("resultMsg", error.getMsg());
        return b;
    }

    /**
     * Callback form of key generation.
     */
    public void issue(String keyAlias, String userID, String password, MobileSafeBoxCallback callback) {
        Bundle bundle = issue(keyAlias, userID, password);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Same as issue with command byte 26; the version is also set to 1.
     */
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

        if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(userID) || TextUtils.isEmpty(password)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        byte[] origUserID = userID.getBytes();
        byte[] origPassword = password.getBytes();
        keyAlias = checkKeyAliasLength(keyAlias);

        byte[] sendKeyAlias = keyAlias.getBytes();

        // Command byte 26 selects the transient generation.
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

    /**
     * Callback form of transient key generation.
     */
    public void issueTransient(String keyAlias, String userID, String password, MobileSafeBoxCallback callback) {
        Bundle bundle = issueTransient(keyAlias, userID, password);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }


    /**
     * userID is handled as a key alias: its public key is fetched with getPublicKey, hex-encoded
     * and combined with reserved by getMakeLoginContent. The getPublicKey Bundle is returned with
     * loginContent added and publicKey removed; a failure is returned unchanged.
     */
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
        // Normalized like any alias before the device lookup.
        userID = checkKeyAliasLength(userID);
        Bundle bundle = getPublicKey(userID);
        String resultCode = bundle.getString("resultCode");
        String loginData;
        if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
            String publickey = ByteUtils.BytesToHexString(bundle.getByteArray("publicKey"));
            // reserved comes first, then the hex public key.
            loginData = getMakeLoginContent(reserved, publickey);

            bundle.putString("loginContent", loginData);
            // The raw key is removed so only loginContent and the result strings remain.
            bundle.remove("publicKey");
        }
        return bundle;
    }

    /**
     * Callback form of the login content builder.
     */
    public void makeLoginContent(String userID, String reserved, MobileSafeBoxCallback callback) {
        Bundle bundle = makeLoginContent(userID, reserved);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Builds the same login content from a caller-supplied public key without any device call; an
     * empty hex result is treated as an invalid parameter.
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

        if (publicKey == null || publicKey.length == 0 || TextUtils.isEmpty(reserved)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }


        // The hex form of the given key is what getMakeLoginContent receives, matching
        // makeLoginContent.
        String publickey = ByteUtils.BytesToHexString(publicKey);
        // 변환 결과가 비어 있으면 잘못된 파라미터로 처리
        if (TextUtils.isEmpty(publickey)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
            b.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
        } else {
            // Success is set here, since no device status exists on this path.
            String loginData = getMakeLoginContent(reserved, publickey);
            b.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            b.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            b.putString("loginContent", loginData);
        }

        return b;
    }

    /**
     * Callback form of the public-key login content builder.
     */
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
        // Two-stage decryption with decryptAESMessage: a key from getHmacKey32 or getHmacKey,
        // chosen by bHmackeyLength32 and derived from the last 12 characters of the normalized
        // alias and getDeviceID, decrypts encRanKey into a random key, which then decrypts
        // encData. The existIssuedData Bundle is returned with origData added, so keyType also
        // appears. Any exception becomes DATA_FAIL_DECRYPTION.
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

        // Both arrays must be non-empty; neither is size-checked beyond that.
        if (TextUtils.isEmpty(userID) || encData == null || encData.length == 0
                || encRanKey == null || encRanKey.length == 0) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        userID = checkKeyAliasLength(userID);
        // The key must exist on the device; otherwise that failure Bundle is returned without
        // decrypting.
        b = existIssuedData(userID);
        if (TextUtils.equals(b.getString("resultCode"), SUCCESS_CODE)) {
            try {
                // Example: a 20-character alias keeps characters 8 to 19; an alias shorter than 12
                // characters makes substring throw, which the catch turns into
                // DATA_FAIL_DECRYPTION.
                userID = userID.substring(userID.length() - 12, userID.length());

                byte[] HMACKEY = null;
                if (bHmackeyLength32() == true)
                    HMACKEY = getHmacKey32(userID, getDeviceID());
                else
                    HMACKEY = getHmacKey(userID, getDeviceID());

                // Order is fixed: the random key must be recovered before the data can be
                // decrypted with it.
                byte[] origKey = decryptAESMessage(HMACKEY, encRanKey);
                byte[] origData = decryptAESMessage(origKey, encData);

                b.putByteArray("origData", origData);
            } catch (Exception e) {
                // A fresh Bundle drops keyType, leaving only the decryption error strings.
                b = new Bundle();
                b.putString("resultCode", MobileSafeKeyError.DATA_FAIL_DECRYPTION.getCode());
                b.putString("resultMsg", MobileSafeKeyError.DATA_FAIL_DECRYPTION.getMsg());
            }
        }

        return b;
    }

    /**
     * Callback form of relay decryption.
     */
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
        // Inverse of relayDecrypt with the same key derivation: encRanKey, the caller's random
        // key, is encrypted with the derived key and returned as encRanKey, and origData encrypted
        // with the random key is returned as encData. The existIssuedData Bundle carries the
        // results; any exception becomes DATA_FAIL_ENCRYPTION.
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

        if (TextUtils.isEmpty(userID) || origData == null || origData.length == 0
                || encRanKey == null || encRanKey.length == 0) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        userID = checkKeyAliasLength(userID);
        // The key must exist on the device before any encryption.
        b = existIssuedData(userID);
        if (TextUtils.equals(b.getString("resultCode"), SUCCESS_CODE)) {
            try {
                // Same last-12-character rule as relayDecrypt, so both directions derive the same
                // key for one alias.
                userID = userID.substring(userID.length() - 12, userID.length());

                byte[] HMACKEY = null;
                if (bHmackeyLength32() == true) {
                    HMACKEY = getHmacKey32(userID, getDeviceID());
                } else {
                    HMACKEY = getHmacKey(userID, getDeviceID());
                }
                // The random key is protected with the derived key; the relay side recovers it
                // with relayDecrypt's first step.
                byte[] encKey = encryptAESMessage(HMACKEY, encRanKey);
                // The data is encrypted with the caller's random key, mirroring relayDecrypt's
                // second step.
                byte[] encData = encryptAESMessage(encRanKey, origData);

                b.putByteArray("encRanKey", encKey);
                b.putByteArray("encData", encData);
            } catch (Exception e) {
                b = new Bundle();
                b.putString("resultCode", MobileSafeKeyError.DATA_FAIL_ENCRYPTION.getCode());
                b.putString("resultMsg", MobileSafeKeyError.DATA_FAIL_ENCRYPTION.getMsg());
            }
        }

        return b;
    }

    /**
     * Callback form of relay encryption.
     */
    public void relayEncrypt(String userID, byte[] origData, byte[] encRanKey, MobileSafeBoxCallback callback) {
        Bundle bundle = relayEncrypt(userID, origData, encRanKey);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Sends command byte 35 with reserved handled as an alias; on success the tag 0xd0 bytes are
     * returned as byteResult.
     */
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

        if (TextUtils.isEmpty(reserved)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        // reserved is normalized and sent under the alias tag.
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
            // The 0xd0 bytes are returned as received under byteResult.
            byte[] aliasByte = retTlvs.find(aliasTag).getBytesValue();
            ByteUtils.BytesToHexString(aliasByte);
            b.putByteArray("byteResult", aliasByte);
        }

        b.putString("resultCode", error.getCode());
        b.putString("resultMsg", error.getMsg());
        return b;
    }

    /**
     * Callback form of removeContent.
     */
    public void removeContent(String reserved, MobileSafeBoxCallback callback) {
        Bundle bundle = removeContent(reserved);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    /**
     * Deletes data for an alias with command byte 18 and returns only the status; preferences are
     * left untouched, unlike disuse.
     */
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

        if (TextUtils.isEmpty(userID)) {
            b.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            msg = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg();
            b.putString("resultMsg", msg);
            return b;
        }

        userID = checkKeyAliasLength(userID);
        byte[] sendKeyAlias = userID.getBytes();

        // Only the alias tag is sent with the command.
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
        b.putString("resultCode", error.getCode());
        b.putString("resultMsg", error.getMsg());
        return b;
    }

    /**
     * Callback form of removeData.
     */
    public void removeData(String userID, MobileSafeBoxCallback callback) {
        Bundle bundle = removeData(userID);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }




    /**
     *  @brief 키 별칭 변경 함수.\n
     * <b>Comments: </b>대상 키의 별칭을 변경하고, 저장된 인증서, 인증서 타입, 키 버전 정보를 변경 후 별칭으로 옮깁니다.
     * @param oldAlias  변경대상 키 별칭
     * @param newAlias  변경후 키 별칭
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle renameAlias(String oldAlias, String newAlias) {
        // Renames a key on the device with command byte 22, old alias under 0x65 and new alias
        // under 0x73, and after a success moves the preference entries. The certificate moves only
        // when one is stored; the certificate type entry is moved in both branches, even when
        // empty; the version moves as -1 when none was stored. A failed device call leaves
        // preferences unchanged.
        MobileSafeKeyError resultCode;
        Bundle result =  new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(oldAlias) || TextUtils.isEmpty(newAlias)){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }

        // Both aliases are normalized so the preference keys match those written by saveCert and
        // saveKeyVersion.
        oldAlias = checkKeyAliasLength(oldAlias);
        newAlias = checkKeyAliasLength(newAlias);

        byte[] apduCommand = new BerTlvBuilder()                //command 셋팅
                .addByte(new BerTag(0x00) , (byte) 22)
                .addBytes(new BerTag(0x65),oldAlias.getBytes())
                .addBytes(new BerTag(0x73),newAlias.getBytes())
                .buildArray();

        byte[] response = SingletonHolder.instance.trasmitAPI(apduCommand);                      //처리

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(response,0,response.length);

        BerTag responseCodeTag = new BerTag((byte) 0xC8);
        byte[] responseCodeBytes = tlvs.find(responseCodeTag).getBytesValue();
        String strResult = (String) SingletonHolder.instance.getValue(responseCodeBytes, Charset.forName("UTF-8"));
        resultCode = MobileSafeKeyError.getByCode(strResult);

        //성공했다면 별칭 변경된 정보를 저장해준다.
        if(TextUtils.equals(resultCode.getCode(),SUCCESS_CODE)){
            // Preferences are updated only after the device confirms the rename.
            String oldCert = MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_"+oldAlias);
            //기존에 별칭에 현재의 cert가 정의 되어있는 경우
            if(!TextUtils.isEmpty(oldCert)){
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_"+oldAlias);
                MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_"+newAlias,oldCert);
            }

            // Both branches below remove the old type entry and write the value under the new
            // alias.
            String oldCertType = MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_TYPE_"+oldAlias);
            //기존에 별칭에 현재의 certType가 정의 되어있는 경우
            if(!TextUtils.isEmpty(oldCertType)){
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_"+oldAlias);
                MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_TYPE_"+newAlias,oldCertType);
            }else{
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_"+oldAlias);
                MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_TYPE_"+newAlias,oldCertType);
            }

            // The old version entry is removed in both branches before the new one is written.
            String oldVersion = MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_"+oldAlias);
            //기존에 별칭에 현재의 Version이 정의 되어있는 경우
            if(!TextUtils.isEmpty(oldVersion))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_"+oldAlias);
            else
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_"+oldAlias);
            // Example: no stored version for the old alias writes -1 under the new alias.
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
        // Callback form of the rename; TextUtils.equals with the arguments swapped gives the same
        // result.
        Bundle result = renameAlias(oldAlias, newAlias);
        callback.onResult(result ,TextUtils.equals(SUCCESS_CODE , result.getString("resultCode")));
    }


    /**
     *  @brief 키 영역 복원 함수.\n
     * <b>Comments: </b>성공 시 복원된 데이터를 byteResult 로 반환합니다.
     * @param alias 복원대상 키 별칭
     * @return Bundle : 결과코드(resultCode) 및 결과 메시지(resultMsg)를 반환한다.
     */
    public Bundle restoreContent(String alias){
        // Sends command byte 34 with the alias and returns tag 0xD0 bytes as byteResult, the same
        // tag removeContent reads.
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
        
        // Only the alias is sent with this command.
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
            BerTag contentTag = new BerTag((byte) 0xD0);
            // Read only after a success status.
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
        // Callback form of restoreContent.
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
        // Command byte 17 with alias, access-control index and value; tag 0xD0 is returned as
        // byteResult. index must parse as an integer.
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
        
        // getACKeyIndex runs during building, so a non-numeric index throws before sending.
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
            // Same 0xD0 payload tag as restoreContent.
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
        // Callback form of restoreData.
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
        // Delegates to the Bundle overload and reports SUCCESS_CODE as success.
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
        // Command byte 47, with the same tags as restoreData plus the payload under 0x7F.
        MobileSafeKeyError resultCode;
        Bundle result =  new Bundle();
        
        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || TextUtils.isEmpty(data) || payload==null || payload.length==0){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        
        // payload must be non-empty and is sent as given under 0x7F.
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
        // Callback form of restoreR.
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

        // Command byte 21 with alias, index, value and getEncrypted(false) under 0x74; the random
        // value from tag 0xD2 is returned as dataR, the tag getPrivateKeyAndR also returns as
        // dataR.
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
        
        // The flag byte is fixed from false here, so callers cannot request the other mode.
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
            // Read only after a success status.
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
        // Callback form of restoreEncR.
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
        // Chains restoreR and relayEncrypt: the restored dataR is encrypted with a new 32-byte
        // random key from SecureRandom, so the Bundle returned on success is relayEncrypt's, with
        // encRanKey and encData but without dataR.
        Bundle result =  new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }
        
        // restoreR does its own argument checks, so missing arguments fail there.
        result = restoreR(alias , index , data);
        if(TextUtils.equals(SUCCESS_CODE , result.getString("resultCode"))){
            byte[] dataR = result.getByteArray("dataR");
            // A fresh seed is drawn for every call; only its encrypted form leaves the method.
            byte[] seed = new byte[32];
            SecureRandom random = new SecureRandom();
            random.nextBytes(seed);
            // The alias is passed to relayEncrypt as its user id, which normalizes it again.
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
        // Stores the certificate hex string in preferences after existIssuedData succeeds,
        // replacing any previous value, and reads it back to confirm; an empty read gives
        // CERT_FAIL_SAVE. On success the existIssuedData Bundle is returned. If the key does not
        // exist, nothing is stored and that failure is returned.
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
        
        Bundle bundle = existIssuedData(alias);

        if(TextUtils.equals(bundle.getString("resultCode"),SUCCESS_CODE)){
            // Any previous certificate is removed before the new one is written.
            String prevData =  MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_"+alias);

            //기존 cert 가 존재 한다면 삭제 후 새로 작성한다.
            if(!TextUtils.isEmpty(prevData))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_"+alias);
            MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_"+alias,cert);

            // Reading back confirms the write; only an empty read counts as failure.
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
        // Callback form of saveCert.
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
        // Requires a stored certificate through getCert, then replaces the type. Only null on
        // read-back counts as failure, since an empty type is a valid saved value here.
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
        // Normalizing to the empty string lets a missing type be stored.
        certType = (TextUtils.isEmpty(certType))?"":certType;

        // getCert needs both issued data on the device and a stored certificate; either missing
        // returns its failure.
        Bundle bundle = getCert(alias);

        if(TextUtils.equals(bundle.getString("resultCode"),SUCCESS_CODE)){
            String prevData =  MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_CERT_TYPE_"+alias);

            //기존 cert_type 가 존재 한다면 삭제 후 새로 작성한다.
            if(!TextUtils.isEmpty(prevData))
                MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_CERT_TYPE_"+alias);
            MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_CERT_TYPE_"+alias,certType);

            // The read-back is compared with null rather than tested for emptiness, because the
            // empty string may be the saved type.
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
        // Callback form of saveCertType.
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
        // Saves content on the device with command byte 33, alias under 0x65 and content under
        // 0x71; only the status is returned.
        Bundle result = new Bundle();

        if(connect()==null){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return result;
        }

        if(TextUtils.isEmpty(alias) || content==null || content.length==0){
            result.putString("resultCode" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            result.putString("resultMsg" , MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return result;
        }
        alias = checkKeyAliasLength(alias);
        
        // Content is sent as given; its size is not checked here.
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
        MobileSafeKeyError resultCode = MobileSafeKeyError.getByCode(strResult);

        result.putString("resultCode" , resultCode.getCode());
        result.putString("resultMsg" , resultCode.getMsg());

        return result;
    }




	/**
	 * <PRE>
	 * 1. Name : saveContent
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), orgData(저장할 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveContent(String keyAlias, byte[] orgData, MobileSafeBoxCallback callback) {
		
		// Callback form of saveContent.
		Bundle result = saveContent(keyAlias, orgData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
		
	}

	/**
	 * <PRE>
	 * 1. Name : saveData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), orgData(저장할 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public Bundle saveData(String keyAlias, String initialVector, byte[] orgData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 중 하나 이상 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
			TextUtils.isEmpty(initialVector) ||
			orgData == null || orgData.length == 0) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// Command byte 0x10 stores orgData under 0x71 with initialVector's text bytes under 0x67;
		// saveEncData uses the same layout with command byte 0x2E.
		byte[] tx = new BerTlvBuilder()
							.addByte(new BerTag(0), (byte)0x10)
							.addBytes(new BerTag(0x65), keyAlias.getBytes())
							.addBytes(new BerTag(0x67), initialVector.getBytes())
							.addBytes(new BerTag(0x71), orgData)
							.buildArray();
		
		byte[] respond = SingletonHolder.instance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		// respond is reused to hold the status bytes.
		respond = tlv.getBytesValue();
		
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(respond, Charset.forName("UTF-8")));
		
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : saveData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), orgData(저장할 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveData(String keyAlias, String initialVector, byte[] orgData, MobileSafeBoxCallback callback) {
		
		// Callback form of saveData.
		Bundle result = saveData(keyAlias, initialVector, orgData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : saveEncData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), encData(암호화된 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public Bundle saveEncData(String keyAlias, String initialVector, byte[] encData) {
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
				TextUtils.isEmpty(initialVector) ||
				encData == null || encData.length == 0) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// Same layout as saveData with command byte 0x2E.
		byte[] tx = new BerTlvBuilder()
				.addByte(new BerTag(0), (byte)0x2E)
				.addBytes(new BerTag(0x65), keyAlias.getBytes())
				.addBytes(new BerTag(0x67), initialVector.getBytes())
				.addBytes(new BerTag(0x71), encData)
				.buildArray();
		
		byte[] respond = SingletonHolder.instance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		respond = tlv.getBytesValue();
		
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(respond, Charset.forName("UTF-8")));
		
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : saveEncData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), encData(암호화된 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveEncData(String keyAlias, String initialVector, byte[] encData, MobileSafeBoxCallback callback) {
		
		// Callback form of saveEncData.
		Bundle result = saveEncData(keyAlias, initialVector, encData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : saveKeyVersion
	 * 2. Data   : 키버전 저장
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public Bundle saveKeyVersion(String keyAlias, String keyVer) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 미입력 시
		if (TextUtils.isEmpty(keyAlias)) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// keyVer 기본값 세팅
		if (TextUtils.isEmpty(keyVer)) {
			// An empty version is stored as -1, the same default getKeyVersion writes.
			keyVer = "-1";
		}
		
		// 발급데이터 유무 체크
		result = existIssuedData(keyAlias);
		
		// The version is written only for an alias with issued data; on success the
		// existIssuedData Bundle, including keyType, is returned.
		if (TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// An existing value is removed before the new one is written.
			if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias))) {
				// 기존 키 버전 삭제
				MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_" + keyAlias);
			}
			
			// 키버전 저장
			MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_VERSION_" + keyAlias, keyVer);
			
			// Only a null read-back is treated as a save failure.
			if (MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias) == null) {
				// 키버전 저장 오류
				result = new Bundle();
				result.putString("resultCode", MobileSafeKeyError.KEY_VERSION_FAIL_SAVE.getCode());
				result.putString("resultMsg", MobileSafeKeyError.KEY_VERSION_FAIL_SAVE.getMsg());
			}
		}
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : saveKeyVersion
	 * 2. Data   : 키버전 저장
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveKeyVersion(String keyAlias, String keyVer, MobileSafeBoxCallback callback) {
		
		// Callback form of saveKeyVersion.
		Bundle result = saveKeyVersion(keyAlias, keyVer);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));

	}

	/**
	 * <PRE>
	 * 1. Name : setSignSimpleConfig
	 * 2. Data   : 간편서명 설정
	 * 3. Input  : useValidMaxTime(최대유효시간설정 사용유무), validMaxTime(최대유효시간)
	 * 4. etc    : useValidMaxTime=false일 경우 validMaxTime 설정 무시
	 * </PRE>
	 */
	public void setSignSimpleConfig(boolean useValidMaxTime, int validMaxTime) {
		
		// validMaxTime changes only when useValidMaxTime is true, so a false call keeps the
		// previous limit; encString and atonAES256 are inherited fields reset on every call.
		this.useValidMaxTime = useValidMaxTime;
		
		if(useValidMaxTime) {
			this.validMaxTime = validMaxTime;
		}
		
		// 암/복호화를 위한 encString 과 atonAES256 초기화
		encString = null;
		atonAES256 = null;
	}

	/**
	 * <PRE>
	 * 1. Name : sign
	 * 2. Data   : 데이터 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임),  orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. result.getByteArray("pkcs7")-성공 시 PKCS#7 서명 데이터
	 * 8. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public Bundle sign(String keyAlias, String keyVer, String addTime, byte[] orgData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();

		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 중 하나 이상 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
			TextUtils.isEmpty(keyVer) ||
			TextUtils.isEmpty(addTime) ||
			orgData == null || orgData.length == 0) 				
		{
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		// 서명 원문 체크(20480bytes까지 허용)
		if(orgData != null && orgData.length > 20480) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode());
			result.putString("resultMsg", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getMsg());
			
			return result;
		}		
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// 발급데이터 유무 체크
		Bundle issuedData = existIssuedData(keyAlias);
		
		// keyType stays null only on paths that return before it is used.
		String keyType = null;

		// 성공 시 키 타입 체크
		if(TextUtils.equals(issuedData.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)){
			keyType = issuedData.getString("keyType");
			
			// SECP256R1 일 경우 에러 처리
			if(TextUtils.equals(keyType, "SECP256R1")){
				
				// 리턴 값 세팅
				result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
				result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
				
				return result;
			}
		}
		else {
			return issuedData;
		}
		
		// 유효 기간 체크
		Bundle validResult = valideDate(keyAlias);
		
		// A certificate outside its dates ends the call with valideDate's Bundle.
		if (!TextUtils.equals(validResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			return validResult;
		}

		// Device signing for plain PKCS#7: command byte 0x0C gets the alias, getACKeyIndex(keyVer)
		// under 0x6C, addTime's bytes under 0x6D and the SHA-256 of orgData under 0x6E. keyVer is
		// therefore the access-control index and addTime the access value, as in signature, which
		// sends the same command. The signature without its first three bytes is combined with the
		// stored certificate and orgData by getPKCS7.
		byte[] tx = new BerTlvBuilder()
				.addByte(new BerTag(0), (byte)0x0C)
				.addBytes(new BerTag(0x65), keyAlias.getBytes())
				.addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyVer)))
				.addBytes(new BerTag(0x6D), addTime.getBytes())
				.addBytes(new BerTag(0x6E), sha256Hash(orgData))
				.buildArray();
		
		byte[] respond = SingletonHolder.instance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		respond = tlv.getBytesValue();
		
		// The status text is needed first to test the EC8/EC9 prefixes.
		String tempResultCode = SingletonHolder.instance.getValue(respond, Charset.forName("UTF-8"));

		// EC8xx, EC9xx 오류 코드 예외처리
		if (tempResultCode.startsWith("EC8") || tempResultCode.startsWith("EC9")) {
			result.putString("errCount", getResultInvalidErrorCount(tempResultCode));
			result.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(tempResultCode)));
			result.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(tempResultCode)));
			
			return result;

		}
		
		// The status is decoded again for the enum lookup.
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(respond, Charset.forName("UTF-8")));
		
		// 서명 성공
		if(TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// 서명 값 (앞 3바이트 제외)
			byte[] sigData2 = new byte[0];
			
			if (tlvs.find(new BerTag((byte) 0xCD)) != null) {
				respond = tlvs.find(new BerTag((byte) 0xCD)).getBytesValue();
				
				// Example: a 259-byte 0xCD value gives a 256-byte signature; the value must hold
				// at least three bytes.
				sigData2 = new byte[respond.length-3];
				System.arraycopy(respond, 3, sigData2, 0, respond.length-3);
			}
			
			ByteUtils.BytesToHexString(sigData2);
			
			// 인증서 조회
			Bundle certResult = getCert(keyAlias);

			if (!TextUtils.equals(certResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
				// A certificate failure replaces the result even though the device signature
				// succeeded.
				return certResult;
			}
			
			byte[] cert = ByteUtils.HexStringToBytes(certResult.getString("cert"));
			
			// Order: key type, certificate bytes, signature, original data.
			byte[] pkcs7 = getPKCS7(keyType, cert, sigData2, orgData);
			
			result.putByteArray("pkcs7", pkcs7);
		}
		
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : sign
	 * 2. Data   : 데이터 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임),  orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public void sign(String keyAlias, String keyVer, String addTime, byte[] orgData, MobileSafeBoxCallback callback) {
		
		// Callback form of sign.
		Bundle result = sign(keyAlias, keyVer, addTime, orgData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signRelay
	 * 2. Data   : 중계 데이터 복호화 후 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData, encData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 복호화 실패 시 복호화 결과 반환
	 * </PRE>
	 */
	public Bundle signRelay(String keyAlias, String keyVer, String addTime, byte[] orgData, byte[] encData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 중계 데이터 복호화
		Bundle decData = relayDecrypt(keyAlias,  orgData, encData);
		// 복호화한 데이터 서명
		if (TextUtils.equals(decData.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// orgData is the ciphertext and encData the encrypted random key in relayDecrypt's
			// order; the decrypted bytes are signed by sign.
			return sign(keyAlias, keyVer, addTime, decData.getByteArray("origData"));
		}
		else {
		// 복호화 오류
			return decData;
		}
	}

	/**
	 * <PRE>
	 * 1. Name : signRelay
	 * 2. Data   : 중계 데이터 복호화 후 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData, encData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 복호화 실패 시 복호화 결과 반환
	 * </PRE>
	 */
	public void signRelay(String keyAlias, String keyVer, String addTime, byte[] orgData, byte[] encData, MobileSafeBoxCallback callback) {
		
		// Callback form of signRelay.
		Bundle result = signRelay(keyAlias, keyVer, addTime, orgData, encData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signSimple
	 * 2. Data   : 데이터 서명(간편인증)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원(초기화된 경우 항상 미지원 오류 반환)
	 * </PRE>
	 */
	public Bundle signSimple(String keyAlias, String keyVer, String addTime, byte[] orgData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}

		// 간편인증 서명 미지원
		result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
		result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
		
		// The arguments are never read; after the connect check the result is always
		// COMMON_FAIL_NOT_SUPPORTED.
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : signSimple
	 * 2. Data   : 데이터 서명(간편인증)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원
	 * </PRE>
	 */
	public void signSimple(String keyAlias, String keyVer, String addTime, byte[] orgData, MobileSafeBoxCallback callback) {
		
		// Callback form; the flag is false whenever connect() is non-null.
		Bundle result = signSimple(keyAlias, keyVer, addTime, orgData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signSimpleWithAttr
	 * 2. Data   : 데이터 서명(간편인증, 서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId, orgData(원문 데이터), attrData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원(초기화된 경우 항상 미지원 오류 반환)
	 * </PRE>
	 */
	public Bundle signSimpleWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData) {
		
		Bundle result = new Bundle();

		// MobileSafeKey 미설치 시
		if(connect() == null){
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 간편인증 서명 미지원
		result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
		result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
		
		// As with signSimple, every initialized call returns COMMON_FAIL_NOT_SUPPORTED without
		// reading the arguments.
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : signSimpleWithAttr
	 * 2. Data   : 데이터 서명(간편인증, 서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId, orgData(원문 데이터), attrData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원
	 * </PRE>
	 */
	public void signSimpleWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData, MobileSafeBoxCallback callback) {
		
		// Callback form of signSimpleWithAttr.
		Bundle result = signSimpleWithAttr(keyAlias, keyVer, addTime, reqId, orgData, attrData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signWithAttr
	 * 2. Data   : 데이터 서명(서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId(UTC 서명 시각, 형식 오류 시 현재 시각 사용),
	 *             orgData(원문 데이터), attrData(원문 해시, orgData 미입력 시 사용)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. result.getByteArray("pkcs7")-성공 시 PKCS#7 서명 데이터
	 * 8. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public Bundle signWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		// Device signing with signed attributes: the digest is the SHA-256 of orgData, or a copy
		// of attrData used as a ready hash when orgData is empty, and goes with the signing time
		// from reqId into the signed attributes. Command byte 0x0C then signs the SHA-256 of the
		// 0x31-tagged attributes, with keyVer as access-control index and addTime as access value.
		// The signature, the stored certificate, the untagged attributes and orgData (empty for
		// hash-only) build the PKCS#7.
		String certStr;
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 중 하나 이상 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
				TextUtils.isEmpty(keyVer) ||
				TextUtils.isEmpty(addTime) ||
				((orgData == null || orgData.length == 0) && (attrData == null || attrData.length == 0)))
		{
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// 서명 원문 체크(20480bytes까지 허용)
		if(orgData != null && orgData.length > 20480) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode());
			result.putString("resultMsg", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getMsg());
			
			return result;
		}
		
		// 서명 시각이 UTC 형식이 아닐 경우 현재 시각 사용
		String signTime = reqId;
		// reqId supplies the signing time; an invalid value falls back to the current UTC time.
		if (!checkUTCDateTime(reqId)) {
			signTime = getCurrentUtcDateTime();
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// 발급데이터 유무 체크
		Bundle issuedData = existIssuedData(keyAlias);
		
		// keyType is assigned from the issued data before any device signing.
		String keyType = null;

		// 성공 시 키 타입 체크
		if(TextUtils.equals(issuedData.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)){
			keyType = issuedData.getString("keyType");
			
			// SECP256R1 일 경우 에러 처리
			if(TextUtils.equals(keyType, "SECP256R1")){
				
				// 리턴 값 세팅
				result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
				result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());

				return result;
			}
		}
		else {
			return issuedData;
		}
		
		// 유효 기간 체크
		Bundle validResult = valideDate(keyAlias);
		
		// Validity is checked before the attributes are built.
		if (!TextUtils.equals(validResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			return validResult;
		}
		
		// signedAttr 생성
		signTime = signTime.concat("Z");
		
		// 서명 속성에 넣을 원문 해시
		byte[] dataHash;
		// Example: empty orgData with a 32-byte attrData uses those bytes as the digest; when
		// orgData is present attrData is ignored.
		if (orgData == null || orgData.length == 0) {
			dataHash = Arrays.copyOf(attrData, attrData.length);
		} else {
			dataHash = sha256Hash(orgData);
		}
		
		// messageDigest holds the encoded attributes, kept unmodified for the PKCS#7.
		byte[] messageDigest = getSignedAttr(signTime.getBytes(), dataHash);
		
		if (messageDigest == null || messageDigest.length == 0) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
			
			return result;
		}
		
		// 서명 대상은 SET 태그(0x31)로 바꾼 서명 속성
		byte[] signedAttr = Arrays.copyOf(messageDigest, messageDigest.length);
		// Only the copy is retagged; its SHA-256 is what the device signs.
		signedAttr[0] = 0x31;
		
		// 서명값 생성
		byte[] tx = new BerTlvBuilder()
				.addByte(new BerTag(0), (byte)0x0C)
				.addBytes(new BerTag(0x65), keyAlias.getBytes())
				.addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyVer)))
				.addBytes(new BerTag(0x6D), addTime.getBytes())
				.addBytes(new BerTag(0x6E), sha256Hash(signedAttr))
				.buildArray();
		
		byte[] respond = SingletonHolder.instance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		respond = tlv.getBytesValue();
		
		// Needed as text to test the EC8/EC9 prefixes.
		String tempResultCode = SingletonHolder.instance.getValue(respond, Charset.forName("UTF-8"));
		
		// EC8xx, EC9xx 오류 코드 예외처리
		if (tempResultCode.startsWith("EC8") || tempResultCode.startsWith("EC9")) {
			result.putString("errCount", getResultInvalidErrorCount(tempResultCode));
			result.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(tempResultCode)));
			result.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(tempResultCode)));
			
			return result;
		}
		
		// Non-prefixed statuses go through the enum lookup.
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(respond, Charset.forName("UTF-8")));
		
		// 서명 성공
		if(TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// 서명 값 (앞 3바이트 제외)
			byte[] sigData2 = new byte[0];

			if (tlvs.find(new BerTag((byte) 0xCD)) != null) {
				respond = tlvs.find(new BerTag((byte) 0xCD)).getBytesValue();

				// Same three-byte prefix removal as sign.
				sigData2 = new byte[respond.length - 3];
				System.arraycopy(respond, 3, sigData2, 0, respond.length - 3);
			}

			ByteUtils.BytesToHexString(sigData2);
			
			// 인증서 조회
			Bundle certResult = getCert(keyAlias);
			
			if (TextUtils.equals(certResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
				// certStr is assigned only here, so the failure branch must return.
				certStr = certResult.getString("cert");
			} else {
				return certResult;
			}
			
			byte[] cert = ByteUtils.HexStringToBytes(certStr);

			// Hash-only requests embed empty content.
			if (orgData == null || orgData.length == 0) {
				orgData = "".getBytes();
			}
			
			// The untagged attributes are passed, while the tagged copy was the one signed.
			byte[] pkcs7 = getPKCS7WithAttr(keyType, cert, sigData2, messageDigest, orgData);
			
			result.putByteArray("pkcs7", pkcs7);
		}
		
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : signWithAttr
	 * 2. Data   : 데이터 서명(서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId(UTC 서명 시각, 형식 오류 시 현재 시각 사용),
	 *             orgData(원문 데이터), attrData(원문 해시, orgData 미입력 시 사용)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public void signWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData, MobileSafeBoxCallback callback) {
		
		// Callback form of signWithAttr.
		Bundle result = signWithAttr(keyAlias, keyVer, addTime, reqId, orgData, attrData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}


    //릴레이 서명
    public Bundle signWithAttrRelay(final String keyAlias, final String keyIndex, final String attrName, final String attrValue, final byte[] authData, final byte[] authKey, final byte[] inFormData) {
        // Decrypts with relayDecrypt, always with authKey as the encrypted random key. With
        // authData present, authData and inFormData are both decrypted and passed to signWithAttr
        // as orgData and attrData; without it only inFormData is decrypted and used as attrData, a
        // ready hash. keyIndex, attrName and attrValue fill signWithAttr's keyVer, addTime and
        // reqId. The first failing Bundle is returned.
        Bundle resultData = new Bundle();
        if(connect() == null) {
            resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultData;
        } else {
            if(authData != null && authData.length != 0) {
                // authData is decrypted first; inFormData is only decrypted after that succeeds.
                resultData = relayDecrypt(keyAlias,authData,authKey);
                String resultCode = resultData.getString("resultCode");
                if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                    byte[] origAuthData = resultData.getByteArray("origData");
                    // The same authKey is used for both decryptions.
                    resultData = relayDecrypt(keyAlias, inFormData, authKey);
                    resultCode = resultData.getString("resultCode");
                    if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                        byte[] origData = resultData.getByteArray("origData");
                        // origAuthData fills the orgData slot and is hashed; origData fills
                        // attrData and is ignored when origAuthData is non-empty.
                        resultData = signWithAttr(keyAlias, keyIndex, attrName, attrValue, origAuthData, origData);
                    }
                }
            } else {
                // Without authData only inFormData is decrypted.
                resultData = relayDecrypt(keyAlias, inFormData, authKey);
                String resultCode = resultData.getString("resultCode");
                if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                    byte[] origData = resultData.getByteArray("origData");
                    // The decrypted bytes are used directly as the digest attribute.
                    resultData = signWithAttr(keyAlias, keyIndex,attrName, attrValue, null, origData);
                }
            }
            // Returns whichever Bundle the last step produced.
            return resultData;
        }
    }

    //릴레이 서명
    public void signWithAttrRelay(final String keyAlias, final String keyIndex, final String attrName, final String attrValue, final byte[] authData, final byte[] authKey, final byte[] inFormData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        // Callback form of the relay attribute signature.
        Bundle resultData = signWithAttrRelay(keyAlias, keyIndex, attrName, attrValue, authData, authKey, inFormData );
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //서명 (입력 데이터의 SHA256 해시에 서명)
    public Bundle signature(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData) {
        // Sends command byte 0x0C with the SHA-256 of hashData under 0x6E, so the input is hashed
        // here before sending; signatureWithSha256 sends the same command without hashing.
        // keyIndex becomes the access-control index and appId the access value. The signature is
        // the 0xCD value without its first three bytes.
        Bundle resultData = new Bundle();

        if(connect() == null) {
            resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultData;
        } else {
            // All four inputs are required; keyIndex must also parse as an integer below.
            if(TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyIndex) || TextUtils.isEmpty(appId) || hashData == null || hashData.length == 0) {
                resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return resultData;
            }
            String checkKeyAlias = checkKeyAliasLength(keyAlias);

            BerTlvBuilder berTlvBuilder = new BerTlvBuilder();
            // Same tag layout as sign; only the source of the 0x6E digest differs between callers.
            berTlvBuilder.addByte(new BerTag(0x00), (byte) 0x0C)
                    .addBytes(new BerTag(0x65), checkKeyAlias.getBytes())
                    .addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyIndex)))
                    .addBytes(new BerTag(0x6D), appId.getBytes())
                    .addBytes(new BerTag(0x6E), sha256Hash(hashData));
            byte[] commandData = berTlvBuilder.buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(commandData);

            BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs result = berTlvParser.parse(responseData, 0, responseData.length);
            byte[] resultValue = result.find(new BerTag((byte) 0xC8)).getBytesValue();
            String indexCheckCode = SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8"));
            // EC8/EC9 statuses return errCount with the translated code and message.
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
                    // Without the 0xCD tag an empty signature is returned under a success code.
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
            // Reached only after the EC8/EC9 branch.
            return resultData;
        }
    }

    //서명 (입력 데이터의 SHA256 해시에 서명)
    public void signature(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        // Callback form of signature.
        Bundle resultData = signature(keyAlias, keyIndex, appId, hashData);
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //RSA 서명
    public Bundle signatureRsaRawBytes(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData) {
        // Signs only for RSA1024 and RSA2048 keys: command byte 0x30 gets hashData unhashed under
        // 0x6E along with index and value. For any other key type the Bundle comes back without
        // resultCode, so the callback twin reports failure. An existIssuedData failure is reported
        // as COMMON_FAIL_NOT_SUPPORTED instead of its own code.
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
            // The key type decides whether the raw signing command is sent at all.
            Bundle issuedData = existIssuedData(checkKeyAlias);
            String resultCode = issuedData.getString("resultCode");
            if(TextUtils.equals(resultCode, SUCCESS_CODE)) {
                String keyType = issuedData.getString("keyType");

                // RSA 키가 아니면 빈 결과를 반환
                if(TextUtils.equals(keyType, "RSA1024") || TextUtils.equals(keyType, "RSA2048")) {
                    BerTlvBuilder berTlvBuilder = new BerTlvBuilder();
                    // Command byte 0x30 receives hashData as given, unlike signature, which hashes
                    // it.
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
                // Any existIssuedData failure, such as a missing key, is reported here as
                // unsupported.
                resultData.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                resultData.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
            }
            // Reached after the EC8/EC9 branch, for non-RSA key types and for the unsupported
            // case.
            return resultData;
        }
    }

    //RSA 서명
    public void signatureRsaRawBytes(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        // Callback form of the RSA raw signature.
        Bundle resultData = signatureRsaRawBytes(keyAlias, keyIndex, appId, hashData);
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //서명 (해시 데이터를 그대로 전달)
    public Bundle signatureWithSha256(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData) {
        // Same command and parsing as signature, but hashData is sent as given under 0x6E;
        // signatureWithSha256Relay and flexiSign's DIGEST and HASH types depend on this.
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
            // No hashing happens before sending.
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
            // Reached only after the EC8/EC9 branch.
            return resultData;
        }
    }

    //서명 (해시 데이터를 그대로 전달)
    public void signatureWithSha256(final String keyAlias, final String keyIndex, final String appId, final byte[] hashData, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        // Callback form of signatureWithSha256.
        Bundle resultData = signatureWithSha256(keyAlias, keyIndex, appId, hashData);
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //액세스 키 변경
    public Bundle updateAccessKey(final String keyAlias, final boolean scpChannel, final String keyIndex, final String keyValue, final String appId) {
        // Command byte 0x0A with alias, getForKey(scpChannel) under 0x6B, the access-control
        // index, keyValue under 0x67 and appId under 0x6D. These are the slots delAccessKey fills,
        // plus appId. EC8/EC9 statuses add errCount; a success carries no payload.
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
            // keyIndex is parsed during building, so a non-numeric value throws before sending.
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
                // The status maps straight to the result strings; nothing else is read from the
                // reply.
                MobileSafeKeyError TLVTag = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8")));
                resultData.putString("resultCode", TLVTag.getCode());
                resultData.putString("resultMsg", TLVTag.getMsg());
                return resultData;
            }
            // Reached only after the EC8/EC9 branch.
            return resultData;
        }
    }

    //액세스 키 변경
    public void updateAccessKey(final String keyAlias, final boolean scpChannel, final String keyIndex, final String keyValue, final String appId, final MobileSafeBoxCallback mobileSafeBoxCallback) {
        // Callback form of updateAccessKey.
        Bundle resultData = updateAccessKey(keyAlias, scpChannel, keyIndex, keyValue, appId );
        mobileSafeBoxCallback.onResult(resultData, TextUtils.equals(resultData.getString("resultCode"), SUCCESS_CODE) );
    }

    //SHA256 해쉬값 반환
    public Bundle wbSha256Data(final byte[] data) {
        // Hashes data on the device with command byte 0x19 and returns tag 0xD3 as SHAData. There
        // is no argument check, and the builder writes into a 10240-byte buffer, so the encoded
        // request has to fit in it.
        Bundle returnBundle = new Bundle();
        if(connect() == null) {
            returnBundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            returnBundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        } else {
            // The explicit buffer replaces the builder's default one for this potentially large
            // request.
            BerTlvBuilder berTlvBuilder = new BerTlvBuilder(null, new byte[10240], 0, 10240);
            berTlvBuilder.addByte(new BerTag(0x00), (byte) 0x19) // Command Code
                    .addBytes(new BerTag(0x76), data);  // Data
            byte[] commandData = berTlvBuilder.buildArray();

            byte[] responseData = SingletonHolder.instance.trasmitAPI(commandData);
            BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
            BerTlvs result = berTlvParser.parse(responseData, 0, responseData.length);
            byte[] resultValue = result.find(new BerTag((byte) 0xC8)).getBytesValue();
            MobileSafeKeyError TLVTag = MobileSafeKeyError.getByCode(SingletonHolder.instance.getValue(resultValue, Charset.forName("UTF-8")));
            // The digest tag is read only after a success status.
            if(TextUtils.equals(TLVTag.getCode(), SUCCESS_CODE)) {
                byte[] resultData = result.find(new BerTag((byte) 0xD3)).getBytesValue();
                returnBundle.putByteArray("SHAData", resultData);
            }
            returnBundle.putString("resultCode", TLVTag.getCode());
            returnBundle.putString("resultMsg", TLVTag.getMsg());

        }
        return returnBundle;
    }

}
