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
import java.util.Arrays;

/**
 * Reached only through the holder instance, which is created on first use of SingletonHolder;
 * every command below is sent through that one instance.
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand {

    /**
     * The JVM initialises this holder class once, on first access, so the shared instance is
     * created lazily and without explicit locking.
     */
    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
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
        Bundle bundle = new Bundle();
        MobileSafeKeyError resultError;
        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            // _keyVer is not among the required parameters; all others must be non-null and
            // non-empty.
            if (TextUtils.isEmpty(_keyAlias) || TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_userId) || _issuedKey == null || _issuedKey.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                final String appId = _appId;
                final String userId = _userId;
                byte apduTag = 0x24; //import a signasym key permanently(0x24)
                byte[] getByteValue = null;
                byte[] cmcResponse = null;
                // Request layout: tag 0x00 holds the operation byte, then alias (0x65), app id
                // (0x66), user id (0x67) and the issued key (0x7B). Strings are encoded with the
                // platform default charset, which is UTF-8 on Android.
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
                // Tag 0xC8 in the response carries the status code as UTF-8 text, mapped to a
                // MobileSafeKeyError.
                getByteValue = tlvs.find(new BerTag((byte) 0xC8)).getBytesValue();
                //---------------------------------------------------------------------------//
                String result = SingletonHolder.instance.getValue(getByteValue, Charset.forName("UTF-8"));
                MobileSafeKeyError cmcError = MobileSafeKeyError.getByCode(result);
                // The public key (tag 0xCC) is read and the version stored only on success; a
                // failed import leaves the stored key version untouched.
                if( TextUtils.equals(cmcError.getCode(), SUCCESS_CODE) ){
                    getByteValue = tlvs.find(new BerTag((byte) 0xCC)).getBytesValue();
                    ByteUtils.BytesToHexString(getByteValue);
                    bundle.putByteArray("publicKey", getByteValue);
                    // _keyVer is not validated above, so whatever was passed, including null or
                    // empty, is what gets stored.
                    saveKeyVersion(_keyAlias, _keyVer);
                }
                bundle.putString("resultCode", cmcError.getCode()); //result
                resultError = cmcError;
            }
        }
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    @Deprecated
    private void importASymmetryPermanent(final String _keyAlias, final String _appId, final String _keyVer, final String _userId, final byte[] _issuedKey, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importASymmetryPermanent(_keyAlias, _appId, _keyVer, _userId, _issuedKey);
        // The callback runs synchronously on the caller's thread; its boolean is true only when
        // resultCode equals SUCCESS_CODE.
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }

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
                // Only the operation byte differs from the permanent import; the request and
                // response handling are the same.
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
        Bundle bundle = new Bundle();

        // connect() is checked here and again inside each step, so a lost connection mid-chain is
        // reported by the step that hit it.
        if( connect() == null ){
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        } else {
            Bundle typeBundle = new Bundle();
            // Three steps in strict order: import the key, store its certificate and type, then
            // sign. Each runs only if the previous one returned SUCCESS_CODE.
            Bundle importResult = importASymmetryPermanent(_keyAlias, _appId, _keyVer, _userId, _issuedKey);

            if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                byte[] pubKey = importResult.getByteArray("publicKey");
                importResult = saveCertAndType(_keyAlias, _cert, _certType);
                if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                    typeBundle = signWithAttr(_keyAlias, "0", _userId, _utcDateTime, _data, _hash);
                    // Attaches the key returned by the import step to the signing result, so a
                    // caller gets both the signature data and the matching public key in one
                    // bundle.
                    if (TextUtils.equals(importResult.getString("resultCode"), SUCCESS_CODE)) {
                        typeBundle.putByteArray("publicKey", pubKey);
                        importResult = typeBundle;
                    }
                }
            }
            // On any failed step this is the bundle of the step that failed, so the caller sees
            // that step's code and message; publicKey is present only when the import itself
            // succeeded.
            return importResult;
        }
        return bundle;
    }

    @Deprecated
    private void importPermanentAndSignWithAttr(final String _keyAlias, final String _appId, final String _keyVer, final String _userId, final byte[] _issuedKey,
                                         final String _cert, final String _certType,
                                         final String _utcDateTime, final byte[] _data, final byte[] _hash, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importPermanentAndSignWithAttr(_keyAlias, _appId, _keyVer, _userId, _issuedKey, _cert, _certType, _utcDateTime, _data, _hash);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }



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
                // The encryption flag is sent as a single byte under tag 0x68.
                byte panSeq = getEncrypted(_isEnc);
                byte apduTag = 0x07; //import a signsym key permanently(0x07)
                byte[] getByteValue = null;
                byte[] cmcResponse = null;
                // Unlike the asymmetric imports, the key under tag 0x69 is derived by getSymKey
                // from the app id and the issued key, not sent as given.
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
                    // Symmetric imports take no version parameter and always record version "1".
                    saveKeyVersion(_keyAlias, "1");
                }
                bundle.putString("resultCode", cmcError.getCode()); //result
                resultError = cmcError;
            }
        }
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

    @Deprecated
    private void importSymmetry(final String _keyAlias, final String _appId, final String _userId, final boolean _isEnc, final byte[] _issuedKey, final MobileSafeBoxCallback _cb) {
        Bundle resultBundle = importSymmetry(_keyAlias, _appId, _userId, _isEnc, _issuedKey);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }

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
                    // Same as the permanent symmetric import: a success always records version
                    // "1".
                    saveKeyVersion(_keyAlias, "1");
                }
                bundle.putString("resultCode", cmcError.getCode()); //result
                resultError = cmcError;
            }
        }
        bundle.putString("resultMsg", resultError.getMsg());
        return bundle;
    }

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
        Bundle bundle = new Bundle();

        if( connect() == null ){
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        } else {
            Bundle typeBundle = new Bundle();
            // Same chain as the permanent variant, but the key is imported with the transient
            // command.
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
        Bundle bundle = new Bundle();
        MobileSafeKeyError resultError;
        String keyAlias = _keyAlias;
        String cert = _cert;
        // A null or empty type is stored as "", so saveCertType never receives null.
        String certType = TextUtils.isEmpty(_certType) ? "" : _certType;

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultError = MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE;
        } else {
            if (TextUtils.isEmpty(_keyAlias) || TextUtils.isEmpty(_cert)) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                resultError = MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER;
            } else {
                // The alias is normalised before storing, and readers must apply the same
                // normalisation to find the entry.
                keyAlias = checkKeyAliasLength(keyAlias);
                bundle = saveCert(keyAlias, cert);
                if (TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE)) {
                    // The type is saved only after the certificate was saved. If this step fails,
                    // the certificate stays stored.
                    bundle = saveCertType(keyAlias, certType);
                }
                // Returns the save step's own bundle, which already holds its code and message.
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
                    bundle.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode());
                    resultError = MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH;
                } else {
                    //check time format if incorrect get hostTime
                    if (!checkUTCDateTime(_utcDateTime)) {
                        _utcDateTime = getCurrentUtcDateTime();
                    }
                    //---------------------------------------------------------------------------//
                    String keyAlias = checkKeyAliasLength(_keyAlias);
                    Bundle issuedBundle = existIssuedData(keyAlias);
                    if( !TextUtils.equals(issuedBundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE) ){
                        // Early returns like this one hand back the nested bundle unchanged,
                        // skipping the resultMsg line at the end.
                        return issuedBundle;
                    }

                    String keyType = issuedBundle.getString("keyType");
                    // SECP256R1 keys are rejected on this path with COMMON_FAIL_NOT_SUPPORTED.
                    if( TextUtils.equals(keyType, "SECP256R1") ){
                        bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                        resultError = MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED;
                    } else {
                        //---------------------------------------------------------------------------//
                        Bundle dateBundle = valideDate(keyAlias);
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
                        // When both are given, _data wins and _hash is ignored; the digest is
                        // always SHA-256 of the data.
                        if( _data != null && _data.length != 0 ){
                            hash = sha256Hash(_data);
                        } else {
                            // _hash is non-empty here, because the parameter check rejects calls
                            // where both _data and _hash are empty.
                            hash = Arrays.copyOf(_hash, _hash.length);
                        }
                        //---------------------------------------------------------------------------//
                        //encoding signedAttr
                        byte[] getSignedAttr = getSignedAttr(_utcDateTime.getBytes(), hash);
                        if( getSignedAttr == null || getSignedAttr.length == 0 ){
                            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                            resultError = MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER;
                        } else {
                            byte[] signedAttr = Arrays.copyOf(getSignedAttr, getSignedAttr.length);
                            // the signature covers the attributes encoded as a SET (0x31)
                            signedAttr[0] = 0x31;
                            // Signing uses the caller-supplied _secretKey locally, not a command
                            // sent through trasmitAPI; null means signing failed.
                            byte[] signData = signWithKeyFactory(_secretKey, signedAttr, false);
                            if( signData != null ){
                                //fetch the stored certificate
                                Bundle certBundle = getCert(keyAlias);
                                if( !TextUtils.equals(certBundle.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE) ){
                                    return certBundle;
                                }
                                String cert = certBundle.getString("cert");
                                //---------------------------------------------------------------------------//
                                byte[] data = null;
                                //using file data
                                if (_data != null && _data.length != 0) {
                                    data = Arrays.copyOf(_data, _data.length);
                                } else {
                                    // With only a hash supplied, the PKCS#7 is built with empty
                                    // content.
                                    data = "".getBytes();
                                }
                                // The stored certificate is a hex string and is decoded to bytes
                                // here.
                                byte[] pkcs7 = getPKCS7WithAttr(keyType, ByteUtils.HexStringToBytes(cert), signData, signedAttr, data);
                                bundle.putByteArray("pkcs7", pkcs7);
                                // Success is reported with COMMON_SUCCESS, whose code is assumed
                                // to be SUCCESS_CODE by the callback wrappers.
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
        Bundle resultBundle = signWithAttrOS(_keyAlias, _appId, _userId, _utcDateTime, _secretKey, _data, _hash);
        _cb.onResult(resultBundle, TextUtils.equals(resultBundle.getString("resultCode"), SUCCESS_CODE));
    }
}
