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
import com.lorvadex.secure.util.ATLog;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Operations report their outcome in a Bundle with resultCode and resultMsg instead of throwing.
 * Each callback overload calls its Bundle version on the calling thread, then reports success as
 * resultCode equal to SUCCESS_CODE.
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand {

    private static final String TAG;

    // 전송 및 결과 해석에 쓰이는 공유 인스턴스
    private static class SingletonHolder {
        /**
         * This is an initialization-on-demand holder: the JVM creates INSTANCE once,
         * thread-safely, on first access to SingletonHolder. Every transmit and result decoding
         * goes through this shared instance rather than through this.
         */
        private static final MobileSafeKey3 INSTANCE = new MobileSafeKey3();
    }

    private Bundle signatureOS(byte[] in, byte[] header) {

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

        // The false flag here, versus true in signatureWithSha256OS, is the only difference in how
        // signWithKeyFactory is called. A null result is reported as SIGN_FAIL_GENERAL_KEY.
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

    private void signatureOS(byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureOS(in, header);
        // callback must not be null. The boolean is true only when resultCode equals SUCCESS_CODE.
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    private Bundle signatureRelay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header) {

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        // in and header go to relayDecrypt unchecked. A failing relayDecrypt bundle is returned
        // unchanged, so callers see its codes.
        Bundle result = relayDecrypt(keyAlias, in, header);

        if (TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE)) {
            byte[] origData = result.getByteArray("origData");
            ATLog.d(TAG, "signatureRelay {" + ByteUtils.BytesToHexString(origData));
            // The decrypted origData, not in, is what gets signed.
            return signature(keyAlias, keyIndex, subject, origData);
        }

        return result;
    }

    private void signatureRelay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureRelay(keyAlias, keyIndex, subject, in, header);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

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

        // header must be exactly 32 bytes, the SHA-256 output length. An empty header was already
        // reported as a missing parameter above.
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

    private void signatureWithSha256OS(byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureWithSha256OS(in, header);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

    private Bundle signatureWithSha256Relay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header) {

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        Bundle result = relayDecrypt(keyAlias, in, header);

        if (TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE)) {
            return signatureWithSha256(keyAlias, keyIndex, subject, result.getByteArray("origData"));
        }

        return result;
    }

    private void signatureWithSha256Relay(String keyAlias, String keyIndex, String subject, byte[] in, byte[] header, MobileSafeBoxCallback callback) {
        Bundle bundle = signatureWithSha256Relay(keyAlias, keyIndex, subject, in, header);
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }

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

        // getCert receives the alias after checkKeyAliasLength. The empty check above runs first.
        Bundle validDate = getCert(checkKeyAliasLength(keyAlias));

        if (TextUtils.equals(validDate.getString("resultCode"), SUCCESS_CODE)) {
            String cert = validDate.getString("cert");

            byte[] validDates = getCertValidDates(ByteUtils.HexStringToBytes(cert));
            // A result of 0 keeps the getCert bundle, so a valid result still carries "cert". 1
            // maps to CERT_FAIL_EXPIRED, 2 to CERT_FAIL_NOT_AVAILABLE, and anything else to
            // CERT_FAIL_VALID_DATE.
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

            // getCNs runs whenever useCN is set, even after a failed date check. Its return value
            // is not used here.
            if (useCN) {
                getCNs(ByteUtils.HexStringToBytes(cert));
            }

            return validDate;
        } else {
            return validDate;
        }
    }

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

        Bundle bundle = new Bundle();

        if (connect() == null) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }

        if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(adj_step) || TextUtils.isEmpty(adj)) {
            bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return bundle;
        }

        //타임스템프 생성
        if (!checkUTCDateTime(pin)) {
            pin = getCurrentUtcDateTime();
        }

        String tmp_save_keyalias = checkKeyAliasLength(keyAlias);

        Bundle issuedData = existIssuedData(tmp_save_keyalias);

        if (TextUtils.equals(issuedData.getString("resultCode"), SUCCESS_CODE)) {
            String algInfo = issuedData.getString("keyType");

            // SECP256R1 keys are refused before the certificate date is checked or anything is
            // sent.
            if (TextUtils.equals(algInfo, "SECP256R1")) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
                return bundle;
            }

            Bundle validDate = valideDate(tmp_save_keyalias);

            if (TextUtils.equals(validDate.getString("resultCode"), SUCCESS_CODE)) {

                // pin holds the time without a zone suffix; "Z" marks it as UTC.
                String utcDateTime = pin.concat("Z");

                byte[] content = getPKCS7Msg(dtbs);

                if (content == null || content.length == 0) {
                    bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
                    bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
                    return bundle;
                }

                // The limit applies to content from getPKCS7Msg, not to dtbs. It is 20 * 1024 =
                // 20480 bytes: 20480 passes and 20481 fails.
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

                byte[] attrForHash = Arrays.copyOf(signedAttr, signedAttr.length);
                // The hash is taken over a copy whose first byte is 0x31, the DER SET tag, which
                // is how CMS hashes signed attributes. The unaltered signedAttr goes into the
                // PKCS#7 built below, so never retag the original in place.
                attrForHash[0] = 0x31;
                byte[] signedAttr_hash = sha256Hash(attrForHash);

                // adj_step must be a decimal string; otherwise Integer.valueOf throws
                // NumberFormatException, which this method does not catch.
                byte singAlg = getACKeyIndex(Integer.valueOf(adj_step));

                // Only the SHA-256 of the retagged attributes is sent; dtbs itself is not part of
                // the request. Tag 0x00 selects the operation: 0x0c here, 0x0e in decrypt.
                byte[] request = new BerTlvBuilder()
                        .addByte(new BerTag(0x00), (byte) 0x0c)
                        .addBytes(new BerTag(0x65), tmp_save_keyalias.getBytes())
                        .addByte(new BerTag(0x6c), singAlg)
                        .addBytes(new BerTag(0x6d), adj.getBytes())
                        .addBytes(new BerTag(0x6e), signedAttr_hash)
                        .buildArray();

                byte[] response = SingletonHolder.INSTANCE.trasmitAPI(request);

                BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

                BerTlvs tlv = parser.parse(response, 0, response.length);
                // The response must contain tag -56 holding the result code. Unlike tag -51 below,
                // its presence is not checked before use.
                byte[] resultCode = tlv.find(new BerTag(-56)).getBytesValue();
                String resultCodeStr = SingletonHolder.INSTANCE.getValue(resultCode, Charset.forName("UTF-8"));

                // Codes starting with EC8 or EC9 carry an error count inside the code string. They
                // are split into errCount and a mapped code and returned before
                // MobileSafeKeyError.getByCode is consulted.
                if (resultCodeStr.startsWith("EC8") || resultCodeStr.startsWith("EC9")) {
                    bundle.putString("errCount", getResultInvalidErrorCount(resultCodeStr));
                    bundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(resultCodeStr)));
                    bundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(resultCodeStr)));
                    return bundle;
                }

                MobileSafeKeyError result = MobileSafeKeyError.getByCode(SingletonHolder.INSTANCE.getValue(resultCode, Charset.forName("UTF-8")));

                if (TextUtils.equals(result.getCode(), SUCCESS_CODE)) {

                    byte[] responseMac = new byte[0];

                    if (tlv.find(new BerTag(-51)) != null) {
                        byte[] tempData = tlv.find(new BerTag(-51)).getBytesValue();
                        // The first three bytes of the tag -51 value are dropped and the rest
                        // becomes the signature passed as responseMac. For example, a 259-byte
                        // value yields 256 bytes. The value must hold at least three bytes.
                        // Without tag -51, an empty responseMac is used.
                        responseMac = new byte[tempData.length - 3];

                        System.arraycopy(tempData, 3, responseMac, 0, tempData.length - 3);
                    }

                    ByteUtils.BytesToHexString(responseMac);

                    Bundle certBundle = getCert(tmp_save_keyalias);

                    if (TextUtils.equals(certBundle.getString("resultCode"), SUCCESS_CODE)) {

                        byte[] pkcs7 = getPKCS7AddSignWithAttr(dtbs, algInfo, ByteUtils.HexStringToBytes(certBundle.getString("cert")), responseMac, signedAttr);

                        bundle.putByteArray("pkcs7", pkcs7);
                    } else {
                        // A failed certificate lookup discards the signature already received and
                        // returns the getCert bundle as it is.
                        return certBundle;
                    }

                }

                // For every outcome other than EC8 or EC9, the result code is passed through.
                // pkcs7 is present only on success.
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
        // clearData defaults to true, so the caller's data is zeroed after the call. Because the
        // reset sits in finally, this covers every path, including early returns and exceptions.
        return decrypt(keyAlias, adj_step, adj, padding, data, true);
    }

    public Bundle decrypt(String keyAlias, String adj_step, String adj, String padding, byte[] data, boolean clearData) {

        Bundle bundle;

        try {

            bundle = new Bundle();

            if (connect() == null) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
                return bundle;
            }

            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(adj_step) || TextUtils.isEmpty(adj) || TextUtils.isEmpty(padding) || data == null || data.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return bundle;
            }

            String tmp_save_keyalias = checkKeyAliasLength(keyAlias);

            // adj_step and padding must be decimal strings. Otherwise NumberFormatException
            // propagates, though data is still cleared in finally.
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

            byte[] response = SingletonHolder.INSTANCE.trasmitAPI(request);

            BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

            BerTlvs tlv = parser.parse(response, 0, response.length);
            byte[] resultCode = tlv.find(new BerTag(-56)).getBytesValue();
            String resultCodeStr = SingletonHolder.INSTANCE.getValue(resultCode, Charset.forName("UTF-8"));

            if (resultCodeStr.startsWith("EC8") || resultCodeStr.startsWith("EC9")) {
                bundle.putString("errCount", getResultInvalidErrorCount(resultCodeStr));
                bundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(resultCodeStr)));
                bundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(resultCodeStr)));
                return bundle;
            }

            MobileSafeKeyError result = MobileSafeKeyError.getByCode(SingletonHolder.INSTANCE.getValue(resultCode, Charset.forName("UTF-8")));

            if (TextUtils.equals(result.getCode(), SUCCESS_CODE)) {
                // decData comes from tag -49 and is read only on success.
                bundle.putByteArray("decData", tlv.find(new BerTag(-49)).getBytesValue());
            }

            bundle.putString("resultCode", (result.getCode()));
            bundle.putString("resultMsg", result.getMsg());


            // request carries adj and data in its body. Both request and response are zeroed once
            // the result has been read into the bundle.
            ByteUtils.resetByteArray(request, response);
        } finally {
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
        // Same as the overload without an IV, except that the caller's iv is sent in tag 0x75.
        return decrypt(keyAlias, adj_step, adj, iv, padding, data, true);
    }

    public Bundle decrypt(String keyAlias, String adj_step, String adj, byte[] iv, String padding, byte[] data, boolean clearData) {

        Bundle bundle;

        try {

            bundle = new Bundle();

            if (connect() == null) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
                return bundle;
            }

            if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(adj_step) || TextUtils.isEmpty(adj) || TextUtils.isEmpty(padding) || iv == null || iv.length == 0 || data == null || data.length == 0) {
                bundle.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
                bundle.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
                return bundle;
            }

            // Only exactly 16 bytes pass here. An empty iv was already reported as a missing
            // parameter.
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

            byte[] response = SingletonHolder.INSTANCE.trasmitAPI(request);

            BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());

            BerTlvs tlv = parser.parse(response, 0, response.length);
            byte[] resultCode = tlv.find(new BerTag(-56)).getBytesValue();
            String resultCodeStr = SingletonHolder.INSTANCE.getValue(resultCode, Charset.forName("UTF-8"));

            if (resultCodeStr.startsWith("EC8") || resultCodeStr.startsWith("EC9")) {
                bundle.putString("errCount", getResultInvalidErrorCount(resultCodeStr));
                bundle.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(resultCodeStr)));
                bundle.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(resultCodeStr)));
                return bundle;
            }

            MobileSafeKeyError result = MobileSafeKeyError.getByCode(SingletonHolder.INSTANCE.getValue(resultCode, Charset.forName("UTF-8")));

            if (TextUtils.equals(result.getCode(), SUCCESS_CODE)) {
                bundle.putByteArray("decData", tlv.find(new BerTag(-49)).getBytesValue());
            }

            bundle.putString("resultCode", (result.getCode()));
            bundle.putString("resultMsg", result.getMsg());

            ByteUtils.resetByteArray(request, response);

        } finally {
            if (clearData) {
                ByteUtils.resetByteArray(data);
            }
        }

        return bundle;
    }

}
