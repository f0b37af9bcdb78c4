package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.mobilesafekey3.util.MobileSafeKeyPrefUtil;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlv;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileSafeKey3 extends MobileSafeKeyCommand {

    /**
     * Holder idiom: the instance is built once, on first use of SingletonHolder, and class
     * initialization makes that creation thread-safe. Every transmit and decode below goes through
     * this shared instance rather than through this, whichever object the method is called on.
     */
    private static class SingletonHolder {
        private static final MobileSafeKey3 instance = new MobileSafeKey3();
    }

    public Bundle getAllInfoDetail() {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

            return resultMap;
        }

        // The version result is returned, extended with the detailed info
        resultMap = getVersion();
        // If getVersion fails, its bundle is returned as is. On success, the info call's code and
        // message replace the version ones, and "info" is added only when that call succeeds. The
        // version fields stay either way.
        if (TextUtils.equals(resultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {

            Bundle tempResultMap = getInfoDetail();
            String resultCode = tempResultMap.getString("resultCode");
            String resultMsg = tempResultMap.getString("resultMsg");

            if (TextUtils.equals(resultCode, MobileSafeKeyCommand.SUCCESS_CODE)) {
                resultMap.putString("info", tempResultMap.getString("info"));
            }
            resultMap.putString("resultCode", resultCode);
            resultMap.putString("resultMsg", resultMsg);
        }

        return resultMap;
    }

    /**
     * The callback form runs the Bundle version synchronously on the caller's thread. It passes
     * the whole bundle, with success true only when resultCode equals SUCCESS_CODE. Every other
     * callback overload follows the same rule.
     */
    public void getAllInfoDetail(MobileSafeBoxCallback resultCallback) {

        Bundle resultMap = getAllInfoDetail();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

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

        // The adjusted alias, not the caller's, forms the preference key "MobileSafeKey_KEY_CERT_"
        // + alias.
        keyAlias = checkKeyAliasLength(keyAlias);

        // A failing existIssuedData bundle is returned unchanged. On success its fields are kept
        // and "cert" is added.
        Bundle tempResultMap = existIssuedData(keyAlias);
        if (TextUtils.equals(tempResultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {

            String cert = MobileSafeKeyPrefUtil.getInstance(getContext())
                    .getPreferences("MobileSafeKey_KEY_CERT_" + keyAlias);

            if (!TextUtils.isEmpty(cert)) {
                tempResultMap.putString("cert", cert);
            } else {
                // A fresh bundle is used so that no fields from the existence check go out
                // alongside the failure code.
                tempResultMap = new Bundle();
                tempResultMap.putString("resultCode", MobileSafeKeyError.CERT_FAIL_NOT_EXIST.getCode());
                tempResultMap.putString("resultMsg", MobileSafeKeyError.CERT_FAIL_NOT_EXIST.getMsg());
            }
        }

        return tempResultMap;
    }

    public void getCert(String keyAlias, MobileSafeBoxCallback resultCallback) {

        Bundle resultMap = getCert(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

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

        // Same pattern as getCert: a failing existence-check bundle is returned unchanged, and the
        // preference key uses the adjusted alias.
        Bundle tempResultMap = existIssuedData(keyAlias);

        if (TextUtils.equals(tempResultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {

            String certType = MobileSafeKeyPrefUtil.getInstance(getContext())
                    .getPreferences("MobileSafeKey_KEY_CERT_TYPE_" + keyAlias);

            // Success is set whatever the preference holds. Unlike in getCert there is no empty
            // check, so certType may be empty or absent.
            tempResultMap.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            tempResultMap.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            tempResultMap.putString("certType", certType);
        }

        return tempResultMap;
    }

    public void getCertType(String keyAlias, MobileSafeBoxCallback resultCallback) {

        Bundle resultMap = getCertType(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    public Bundle getChallenge() {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        // The request is BER-TLV with the command number (40) under tag 0. In the reply, tag 0xC8
        // carries the result code as UTF-8 text, which is mapped through
        // MobileSafeKeyError.getByCode. The other device calls below share this layout.
        byte[] cmd = new BerTlvBuilder().addByte(new BerTag(0), (byte) 40).buildArray();
        byte[] apduResult = SingletonHolder.instance.trasmitAPI(cmd);

        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs resTlvs = parser.parse(apduResult, 0, apduResult.length);

        BerTlv resultCode = resTlvs.find(new BerTag((byte) 0xC8));

        byte[] bResultCode = resultCode.getBytesValue();

        MobileSafeKeyError error = MobileSafeKeyError
                .getByCode(SingletonHolder.instance.getValue(bResultCode, Charset.forName("UTF-8")));

        if (TextUtils.equals(error.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
            // The challenge is read only on success and is returned as hex text.
            BerTlv bertlv_challenge = resTlvs.find(new BerTag((byte) 0xDA));
            resultMap.putString("challenge",
                    ByteUtils.BytesToHexString(bertlv_challenge.getBytesValue()));
        }

        // These are written after any data field, so resultCode and resultMsg always come from the
        // device reply.
        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    public void getChallenge(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getChallenge();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    public Bundle getDataList() {

        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        // Command 19. On success, tag 0xD1 holds the alias list as UTF-8 text, which
        // getDataJsonArray turns into a JSON array string.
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

            resultMap.putString("dataAlias", getDataJsonArray(strData_aliases).toString());
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    public void getDataList(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getDataList();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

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

        // Command 37 carries the alias (0x65), pin (0x67) and write token (0x7C).
        // String.getBytes() uses the platform default charset, which is UTF-8 on Android, while
        // the reply is decoded with an explicit UTF-8.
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
            BerTlv bertlv_encPrivate_key = resTlvs.find(new BerTag((byte) 0xD9));

            byte[] privateKeyInfo = bertlv_encPrivate_key.getBytesValue();

            // The key bytes from tag 0xD9 are returned raw, not as hex text like the challenge.
            resultMap.putByteArray("privateKeyInfo", privateKeyInfo);
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    public void getEncPrivateKey(String keyAlias, String pin, String writeToken, MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getEncPrivateKey(keyAlias, pin, writeToken);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"), 
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    /**
     * Same command (4) and reply handling as getInfoDetail. A change to one has to be repeated in
     * the other.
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

    public void getInfo(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getInfo();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

    public Bundle getInfoDetail() {
        Bundle resultMap = new Bundle();

        if (connect() == null) {
            resultMap.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            resultMap.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return resultMap;
        }

        // Command 4. On success, tag 0xCA holds a JSON array of objects, and each object must have
        // "keyAlias".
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
                    // The device alias is passed as read. getCertType and getKeyVersion adjust it
                    // themselves before their preference lookups.
                    String keyAlias = object.getString("keyAlias");

                    // For each entry, getCertType and getKeyVersion each call connect() and
                    // existIssuedData again. If either lookup fails, its field is null, and
                    // JSONObject.put with a null value removes the key, so that entry is returned
                    // without it.
                    String certType = getCertType(keyAlias).getString("certType");
                    // getKeyVersion saves "-1" for an alias with no stored version, so reading
                    // info can also write preferences.
                    String keyVersion = getKeyVersion(keyAlias).getString("keyVersion");

                    object.put("certType", certType);
                    object.put("keyVersion", keyVersion);

                    tempInfoArray.put(object);
                }

            } catch (JSONException e) {
                // A parse error or an entry without "keyAlias" ends the loop and is only logged.
                // "info" then holds the entries done so far, or "[]", and the device result code
                // is still returned as success.
                e.printStackTrace();
            }

            resultMap.putString("info", tempInfoArray.toString());
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    public void getInfoDetail(MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getInfoDetail();

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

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
            // The preference key uses the adjusted alias, so the same caller alias always maps to
            // the same stored version.
            String keyVersion = MobileSafeKeyPrefUtil.getInstance(getContext())
                    .getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias);

            // No stored version yet: store "-1" as the default
            if (TextUtils.isEmpty(keyVersion)) {
                MobileSafeKeyPrefUtil.getInstance(getContext())
                    .savePreferences("MobileSafeKey_KEY_VERSION_" + keyAlias, "-1");
                // The returned version is whatever the store gives back after saving "-1". Later
                // calls find "-1" stored and skip this branch.
                keyVersion = MobileSafeKeyPrefUtil.getInstance(getContext())
                        .getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias);
            }

            tempResultMap.putString("resultCode", MobileSafeKeyError.COMMON_SUCCESS.getCode());
            tempResultMap.putString("resultMsg", MobileSafeKeyError.COMMON_SUCCESS.getMsg());
            tempResultMap.putString("keyVersion", keyVersion);
        }

        return tempResultMap;
    }


    public void getKeyVersion(String keyAlias, MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getKeyVersion(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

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
        // getCert applies checkKeyAliasLength again to the alias already adjusted above.
        resultMap = getCert(keyAlias);

        // Read before the code check. It is absent on failure and used only on success.
        String cert = resultMap.getString("cert");

        if (TextUtils.equals(resultMap.getString("resultCode"),
                MobileSafeKeyCommand.SUCCESS_CODE)) {
            // The stored cert is hex text and is converted to bytes for the byte-array overload. A
            // null result from that overload is reported as GET_FAIL_CERT_POLICY_ID.
            byte[] oidvalue = getPolicyId(ByteUtils.HexStringToBytes(cert));

            if (oidvalue == null) {
                resultMap = new Bundle();
                resultMap.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_POLICY_ID.getCode());
                resultMap.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_POLICY_ID.getMsg());

            } else {
                // On success the bundle keeps existIssuedData's fields and resultCode, drops
                // "cert", and carries the raw "policyId" bytes.
                resultMap.remove("cert");
                resultMap.putByteArray("policyId", oidvalue);
            }
        }

        return resultMap;
    }


    public void getPolicyId(String keyAlias, MobileSafeBoxCallback resultCallback) {
      Bundle resultMap = getPolicyId(keyAlias);

      resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"),
              MobileSafeKeyCommand.SUCCESS_CODE));
    }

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

        // Command 9 with the alias under 0x65. On success, tag 0xCC returns the public key, stored
        // as raw bytes.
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
            BerTlv bertlv_public_key = resTlvs.find(new BerTag((byte) 0xCC));
            byte[] publicKey = bertlv_public_key.getBytesValue();
            String strPublicKey = ByteUtils.BytesToHexString(publicKey);

            resultMap.putByteArray("publicKey", publicKey);
        }

        resultMap.putString("resultCode", error.getCode());
        resultMap.putString("resultMsg", error.getMsg());

        return resultMap;
    }

    public void getPublicKey(String keyAlias, MobileSafeBoxCallback resultCallback) {
        Bundle resultMap = getPublicKey(keyAlias);

        resultCallback.onResult(resultMap, TextUtils.equals(resultMap.getString("resultCode"), 
            MobileSafeKeyCommand.SUCCESS_CODE));
    }

}
