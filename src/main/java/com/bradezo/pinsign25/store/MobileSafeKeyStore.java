/*
 * Wraps a MobileSafeKey3 secure store to save and restore string and byte entries, issue and
 * retire SECP256R1 keys, rotate their access keys and rebuild parsed tokens from stored JSON.
 * Every operation reads the result Bundle's "resultCode" and compares it with
 * MobileSafeKeyError.COMMON_SUCCESS. Failures become StoreException or AndroidPINsignException,
 * except in loadData, listKeyAliases and loadJwtTokens, which fall back to empty results. Entry
 * names are built from a three-character prefix ("000", "010", "020") plus an alias. loadJwtTokens
 * strips a three-character prefix from each given name, reads through loadData and retires keys
 * through disuseKey.
 */
package com.bradezo.pinsign25.store;

import android.os.Bundle;

import com.lorvadex.mobileauth.command.MobileAuth;
import com.lorvadex.mobilesafekey3.command.MobileSafeKey3;
import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.exception.PinsignRuntimeException;
import com.bradezo.pinsign25.core.BerryParser;
import com.bradezo.pinsign25.license.MutableBerryInfo;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.token.BerryParseException;
import org.jose4j.base64url.Base64Url;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MobileSafeKeyStore {

    /**
     * Every instance method uses this store; checkResetResult is static and uses the MobileAuth
     * singleton instead.
     */
    public final MobileSafeKey3 mobileSafeKey;

    public MobileSafeKeyStore(MobileSafeKey3 mobileSafeKey) {
        this.mobileSafeKey = mobileSafeKey;
    }

    /**
     * Resets data through the MobileAuth singleton, so it needs no store instance. Any code other
     * than COMMON_SUCCESS throws a StoreException whose message is the result message, then " ,",
     * then the code.
     */
    public static void checkResetResult() throws StoreException {
        MobileAuth mobileAuth = MobileAuth.getInstance();
        Bundle resetBundle = mobileAuth.resetData();
        resetBundle.getString("resultCode");
        resetBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(resetBundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            resetBundle.getString("resultMsg");
            resetBundle.getString("resultCode");
            throw new StoreException(resetBundle.getString("resultCode"), resetBundle.getString("resultMsg") + " ," + resetBundle.getString("resultCode"));
        }
    }

    /**
     * Reads entry prefix+alias from slot "0" under the fixed password; for example, prefix "010"
     * and alias "abc" read "010abc". Returns "" when the store reports failure or reading the
     * bytes throws, so callers cannot tell a missing entry from an empty one. Only an empty alias
     * throws.
     */
    public String loadData(String prefix, String alias) throws StoreException {
        if (alias.isEmpty()) {
            throw new StoreException("", "alias is empty");
        }
        Bundle restoreBundle = this.mobileSafeKey.restoreData(prefix.concat(alias), "0", "DEFAULT_MASTER_PASSWORD");
        restoreBundle.getString("resultCode");
        restoreBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(restoreBundle.getString("resultCode")) == MobileSafeKeyError.COMMON_SUCCESS) {
            try {
                byte[] data = restoreBundle.getByteArray("byteResult");
                String.format(Locale.getDefault(), "Read Bytes  %s : length=%d", prefix.concat(alias), data.length);
                // Decodes with the platform default charset, which matches storeData's getBytes()
                // call made without a charset.
                String dataStr = new String(data);
                String.format(Locale.getDefault(), "String   %s : length=%d", prefix.concat(alias), dataStr.length());
                String.format(Locale.getDefault(), "[%s] : [%d]", dataStr, dataStr.length());
                return dataStr;
            } catch (Exception e) {
                return "";
            }
        } else {
            "MobileSafeKey Error : ".concat(restoreBundle.getString("resultMsg") + " ," + restoreBundle.getString("resultCode"));
            return "";
        }
    }

    /**
     * Always writes under "020"+alias, so the matching read is loadData("020", alias). A
     * non-success code throws StoreException carrying the code and message.
     */
    public void storeData(String alias, String dataStr) throws StoreException {
        String.format(Locale.getDefault(), "set data : %s, length=%d", "020" + alias, dataStr.length());
        String.format(Locale.getDefault(), "[%s] : [%d]", dataStr, dataStr.length());
        Bundle saveBundle = this.mobileSafeKey.saveData("020" + alias, "DEFAULT_MASTER_PASSWORD", dataStr.getBytes());
        saveBundle.getString("resultCode");
        saveBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(saveBundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            saveBundle.getString("resultMsg");
            saveBundle.getString("resultCode");
            throw new StoreException(saveBundle.getString("resultCode"), saveBundle.getString("resultMsg") + " ," + saveBundle.getString("resultCode"));
        }
    }

    /**
     * Rotates access keys for the key alias: slot "0" moves from the derived master password to
     * accessKey, and slot "1" is deleted and then set to accessKey. Only the final update's result
     * decides success.
     */
    public void updateAccessKey(String alias, String accessKey) throws StoreException {
        byte[][] parts = new byte[1][];
        // The master password is the Base64Url text of hashRepeated(128, ...) over the UTF-8 bytes
        // of the fixed prefix plus the alias. issueKey derives it the same way, so both
        // derivations must stay identical or slot "0" will no longer match.
        String passwordSource = "DEFAULT_MASTER_PASSWORD" + alias;
        String masterPassword;
        try {
            parts[0] = passwordSource.getBytes("UTF-8");
            masterPassword = Base64Url.encode(CryptoUtils.hashRepeated(128, parts));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this wrap only satisfies the checked
            // signature.
            throw new PinsignRuntimeException(e);
        }
        MobileSafeKey3 safeKey = this.mobileSafeKey;
        // The results of this update and of the delete that follows are not checked.
        safeKey.updateAccessKey(alias, true, "0", masterPassword, accessKey);
        this.mobileSafeKey.delAccessKey(alias, true, "1", accessKey);
        Bundle updateBundle = this.mobileSafeKey.updateAccessKey(alias, true, "1", accessKey, accessKey);
        updateBundle.getString("resultCode");
        updateBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(updateBundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            updateBundle.getString("resultMsg");
            updateBundle.getString("resultCode");
            throw new StoreException(updateBundle.getString("resultCode"), updateBundle.getString("resultMsg") + " ," + updateBundle.getString("resultCode"));
        }
    }

    /**
     * Removes prefix+alias. Codes meaning the entry does not exist are tolerated, so removing an
     * absent entry succeeds silently.
     */
    public void removeData(String prefix, String alias) throws StoreException {
        Bundle removeBundle = this.mobileSafeKey.removeData(prefix + alias);
        removeBundle.getString("resultCode");
        removeBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(removeBundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            removeBundle.getString("resultMsg");
            removeBundle.getString("resultCode");
            if (MobileSafeKeyError.getByCode(removeBundle.getString("resultCode")) != MobileSafeKeyError.PERSO_FAIL_NOT_EXIST_DATA && MobileSafeKeyError.getByCode(removeBundle.getString("resultCode")) != MobileSafeKeyError.PERSO_FAIL_GETDATALIST_NOT_EXIST_DATA) {
                throw new StoreException(removeBundle.getString("resultCode"), removeBundle.getString("resultMsg") + " ," + removeBundle.getString("resultCode"));
            }
        }
    }

    /**
     * First disuses any existing key with the same unprefixed alias, ignoring the result, then
     * issues a new SECP256R1 key protected by the derived master password. Failure throws
     * AndroidPINsignException with code 1702, carrying the store message and code.
     */
    public void issueKey(String alias) throws AndroidPINsignException {
        this.mobileSafeKey.disuse(alias);
        MobileSafeKey3 safeKey = this.mobileSafeKey;
        byte[][] parts = new byte[1][];
        String passwordSource = "DEFAULT_MASTER_PASSWORD" + alias;
        String masterPassword;
        try {
            parts[0] = passwordSource.getBytes("UTF-8");
            masterPassword = Base64Url.encode(CryptoUtils.hashRepeated(128, parts));
        } catch (UnsupportedEncodingException e) {
            throw new PinsignRuntimeException(e);
        }
        Bundle issueBundle = safeKey.issue(alias, "SECP256R1", masterPassword);
        issueBundle.getString("resultCode");
        issueBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(issueBundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            issueBundle.getString("resultMsg");
            issueBundle.getString("resultCode");
            throw AndroidPINsignException.createFromStoreError(1702, issueBundle.getString("resultMsg"), issueBundle.getString("resultCode"));
        }
    }

    /**
     * Retires the key named "000"+alias; for example, alias "abc" disuses "000abc". As in
     * removeData, codes for an absent key are not errors.
     */
    public void disuseKey(String alias) throws StoreException {
        Bundle disuseBundle = this.mobileSafeKey.disuse("000".concat(alias));
        disuseBundle.getString("resultCode");
        disuseBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(disuseBundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            disuseBundle.getString("resultMsg");
            disuseBundle.getString("resultCode");
            if (MobileSafeKeyError.getByCode(disuseBundle.getString("resultCode")) != MobileSafeKeyError.PERSO_FAIL_NOT_EXIST_DATA && MobileSafeKeyError.getByCode(disuseBundle.getString("resultCode")) != MobileSafeKeyError.PERSO_FAIL_GETDATALIST_NOT_EXIST_DATA) {
                throw new StoreException(disuseBundle.getString("resultCode"), disuseBundle.getString("resultMsg") + " ," + disuseBundle.getString("resultCode"));
            }
        }
    }

    /**
     * Stores the bytes under the alias exactly as given, with no prefix. The preceding removeData
     * result is ignored, so saving overwrites any prior entry. Failure maps to
     * AndroidPINsignException with code 1707.
     */
    public void saveBytes(byte[] dataBytes, String alias) throws AndroidPINsignException {
        this.mobileSafeKey.removeData(alias);
        Bundle saveBundle = this.mobileSafeKey.saveData(alias, "DEFAULT_MASTER_PASSWORD", dataBytes);
        saveBundle.getString("resultCode");
        saveBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(saveBundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            saveBundle.getString("resultMsg");
            saveBundle.getString("resultCode");
            throw AndroidPINsignException.createFromStoreError(1707, "데이터 저장 오류 : " + saveBundle.getString("resultMsg"), saveBundle.getString("resultCode"));
        }
    }

    /**
     * Returns the keyAlias values of entries in the store's "info" JSON array whose keyType equals
     * "SECP256R1", ignoring case. A failure code or an unparseable array gives an empty list, and
     * entries lacking either field are skipped one by one.
     */
    public ArrayList listKeyAliases() {
        ArrayList aliases = new ArrayList();
        Bundle infoBundle = this.mobileSafeKey.getAllInfoDetail();
        infoBundle.getString("resultCode");
        infoBundle.getString("resultMsg");
        if (MobileSafeKeyError.getByCode(infoBundle.getString("resultCode")) == MobileSafeKeyError.COMMON_SUCCESS) {
            JSONArray jsonArray;
            try {
                String infoJson = infoBundle.getString("info");
                JSONArray jsonArrayTmp = new JSONArray(infoJson);
                jsonArrayTmp.length();
                jsonArray = jsonArrayTmp;
            } catch (JSONException e) {
                return aliases;
            }

            for (int index = 0; index < jsonArray.length(); ++index) {
                try {
                    JSONObject jsonObj = jsonArray.getJSONObject(index);
                    String keyAlias = jsonObj.getString("keyAlias");
                    if (jsonObj.getString("keyType").equalsIgnoreCase("SECP256R1")) {
                        aliases.add(keyAlias);
                    }
                } catch (JSONException e) {
                }
            }
        } else {
            infoBundle.getString("resultMsg");
            infoBundle.getString("resultCode");
        }

        return aliases;
    }

    /**
     * Turns stored token entries into MutableBerryInfo objects, each with note set to the stored
     * mobileSafeKeyAlias. Failures are caught per entry, so a bad entry drops only itself.
     */
    public ArrayList loadJwtTokens(ArrayList mobileSafeKeyAliases, boolean removeInvalid) {
        ArrayList tokens = new ArrayList();

        for (int index = 0; index < mobileSafeKeyAliases.size(); ++index) {
            try {
                // Drops the first three characters, so "000abc" becomes "abc", whose token JSON is
                // then read from "010abc".
                String alias = ((String) mobileSafeKeyAliases.get(index)).substring(3);
                String tokenDataStr = this.loadData("010", alias);
                if (!tokenDataStr.isEmpty()) {
                    JSONObject tokenJson = new JSONObject(tokenDataStr);
                    String encodedToken = tokenJson.getString("encodedBerry");
                    String mobileSafeKeyAlias = tokenJson.getString("mobileSafeKeyAlias");
                    Berry berry = BerryParser.parse(encodedToken);
                    MutableBerryInfo berryInfo = new MutableBerryInfo(berry);
                    berryInfo.note = mobileSafeKeyAlias;
                    tokens.add(berryInfo);
                } else if (removeInvalid) {
                    this.disuseKey(alias);
                }
            } catch (StoreException | JSONException | BerryParseException e) {
                e.getMessage();
            }
        }

        return tokens;
    }
}
