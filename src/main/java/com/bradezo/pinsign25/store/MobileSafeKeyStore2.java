/*
 * Implements the PINsign store on top of a MobileSafeKey3 instance, using the MobileSafeKeyStore
 * wrapper to list, load, save and remove records, and calling MobileSafeKey3 directly to import
 * keys, change access keys, export keys and sign. Each key has a 12-digit id taken from the clock.
 * The id prefixed with "000" names the key, "010" names its saved berry record and "020" names a
 * JSON object of named items. getBerries rebuilds an alias-to-id map from the stored tokens, and
 * the alias-based methods use it to find that id. generateKeyPair or savePrivateKeyWithDecrypt
 * sets currentKeyId, which getGeneratedPublicKey, signWithGeneratedPrivateKey and saveBerry read,
 * so one of those two must run first.
 */
package com.bradezo.pinsign25.store;

import android.os.Bundle;

import com.lorvadex.mobilesafekey3.command.MobileSafeKey3;
import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.core.BerryParser;
import com.bradezo.pinsign25.exception.PinsignRuntimeException;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.keystore.WrappedPayload;
import com.bradezo.pinsign25.license.MutableBerryInfo;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.token.BerryParseException;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WHex;
import org.jose4j.base64url.Base64Url;
import org.jose4j.lang.ByteUtil;
import com.bradezo.wcrypto.key.WEcdsaPublicKey;
import com.bradezo.wcrypto.key.WPublicKey;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class MobileSafeKeyStore2 implements IPINsignStore {
    /**
     * Id of the key most recently generated or imported, as 12 digits without prefix; "" before
     * any key is made or after issueKey fails in generateKeyPair.
     */
    public String currentKeyId;
    public final MobileSafeKey3 mobileSafeKey;
    public final MobileSafeKeyStore keyVault;
    /**
     * Maps a berry alias to its key id; getBerries clears and refills it, and saveBerry adds the
     * alias it has just saved.
     */
    public final SessionCache aliasCache;

    public MobileSafeKeyStore2() {
        this.currentKeyId = "";
        this.mobileSafeKey = new MobileSafeKey3();
        // The MobileSafeKey3 created on the line above is handed to the wrapper, and later methods
        // reach it again through keyVault.mobileSafeKey.
        this.keyVault = new MobileSafeKeyStore(this.mobileSafeKey);
        this.aliasCache = new SessionCache();
    }

    // Looks up the key id for an alias, reloading the berries once if it is not cached yet.
    public final String getIdByAlias(String alias) {
        SessionCache sessionCache = this.aliasCache;
        // An alias that is not cached reads as "". That triggers one reload through getBerries,
        // and if the alias is still absent, "" is returned, so callers test isEmpty rather than
        // null.
        String id = (!sessionCache.entries.containsKey(alias)) ? "" : (String) sessionCache.entries.get(alias);
        if (id.isEmpty()) this.getBerries();

        sessionCache = this.aliasCache;
        id = (!sessionCache.entries.containsKey(alias)) ? "" : (String) sessionCache.entries.get(alias);
        return id;
    }

    @Override
    public void generateKeyPair() throws AndroidPINsignException {
        long t = System.currentTimeMillis();
        // The clock value is zero-padded to at least 12 digits and cut to its last 12 if longer,
        // e.g. t = 42 gives "000000000042" and t = 1234567890123 gives "234567890123".
        this.currentKeyId = String.format(Locale.getDefault(), "%012d", t);
        if (this.currentKeyId.length() > 12) {
            this.currentKeyId = this.currentKeyId.substring(this.currentKeyId.length() - 12);
        }

        MobileSafeKeyStore store = this.keyVault;
        ArrayList keyAliases = store.listKeyAliases();
        store.loadJwtTokens(keyAliases, true);

        // The key itself is addressed as "000" plus the 12-digit id.
        String identifier = "000" + this.currentKeyId;
        try {
            this.keyVault.issueKey(identifier);
        } catch (AndroidPINsignException ex) {
            // Cleared so that later calls that build ids from currentKeyId do not address a key
            // that was never issued; the exception is then rethrown unchanged.
            this.currentKeyId = "";
            throw ex;
        }
    }

    @Override
    public List getBerries() {
        ArrayList keyAliases = this.keyVault.listKeyAliases();
        MobileSafeKeyStore store = this.keyVault;

        ArrayList berries = new ArrayList();
        ArrayList tokens = store.loadJwtTokens(keyAliases, false);
        // Cleared before refilling, so aliases whose tokens are gone no longer resolve to an id.
        this.aliasCache.entries.clear();
        for (int i = 0; i < tokens.size(); i++) {
            MutableBerryInfo mutableBerryInfo = (MutableBerryInfo) tokens.get(i);
            Berry berry = mutableBerryInfo.berry;
            String alias = mutableBerryInfo.note;
            // The note stored with each token becomes the id for that berry's alias.
            this.aliasCache.entries.put(BerryInfo.getAlias(berry), alias);
            berries.add(berry);
        }
        return berries;
    }

    @Override
    public Berry getBerry(String alias) {
        // Reloads the cache first; getIdByAlias may reload once more if the alias is still
        // missing.
        this.getBerries();
        String id = this.getIdByAlias(alias);

        // Returns null both for an unknown alias and, in the catch below, for a record that is
        // missing, not JSON or holds an unparsable berry.
        if (id == null || id.isEmpty()) return null;

        try {
            // Reads the record that saveBerry wrote under "010", which keeps the encoded berry
            // under "encodedBerry".
            String loadData = this.keyVault.loadData("010", id);
            JSONObject payloadObj = new JSONObject(loadData);
            String encodedBerry = payloadObj.getString("encodedBerry");
            Berry berry = BerryParser.parse(encodedBerry);
            return berry;

        } catch (StoreException | JSONException | BerryParseException ex) {
            return null;
        }
    }

    @Override
    public WPublicKey getGeneratedPublicKey() throws AndroidPINsignException {
        WPublicKey wEcdsaPublicKey;
        String keyId = "000" + this.currentKeyId;
        MobileSafeKeyStore store = this.keyVault;
        MobileSafeKey3 msk = store.mobileSafeKey;
        Bundle bundle = msk.getPublicKey(keyId);
        // Each MobileSafeKey3 call reports through a result code in the Bundle, and anything other
        // than COMMON_SUCCESS is turned into an AndroidPINsignException carrying that code and
        // message.
        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            throw AndroidPINsignException.createFromStoreError(1703, bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }

        byte[] bArr = bundle.getByteArray("publicKey");
        if (bArr == null) {
            throw AndroidPINsignException.createFromStoreError(1704, bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }

        try {
            JSONObject json = new JSONObject();
            json.put("kty", "EC");
            json.put("crv", "P-256");
            // The raw key is read as two 32-byte halves, X then Y, e.g. a 64-byte array gives x
            // from bytes 0–31 and y from bytes 32–63, each Base64Url-encoded into a P-256 JWK.
            json.put("x", WBase64Url.encode(ByteUtil.subArray(bArr, 0, 32)));
            json.put("y", WBase64Url.encode(ByteUtil.subArray(bArr, 32, 32)));
            wEcdsaPublicKey = WEcdsaPublicKey.importJwk(json.toString());
        } catch (JSONException | RuntimeException e) {
            String error = "공개키 가져오기 실패 : " + e.getMessage();
            throw new AndroidPINsignException(1703, error);
        }
        return wEcdsaPublicKey;
    }

    @Override
    public String getItem(String alias, String itemName) {
        String keyId = this.getIdByAlias(alias);
        // With no id for the alias, the current key's id is used instead, so items can be read
        // before the berry is saved.
        if (keyId.isEmpty()) {
            if (!this.currentKeyId.isEmpty()) keyId = this.currentKeyId;
        }

        String value = null;
        try {
            String loadData = this.keyVault.loadData("020", keyId);
            JSONObject payloadObj = new JSONObject(loadData);
            value = payloadObj.getString(itemName);
        } catch (StoreException c1) {
            String str = c1.getMessage();
            value = null;
        } catch (JSONException c2) {
            value = null;
        }

        // A missing record, invalid JSON or an absent item name all yield "" rather than null.
        return value != null ? value : "";
    }

    @Override
    public String getSvidRandom() {
        return "";
    }

    @Override
    public String getVidRandom() {
        return "";
    }

    @Override
    public List itemNames(String alias) {
        ArrayList jsonKeys = new ArrayList();

        // Reads the item record straight from MobileSafeKey3, with the alias argument itself
        // forming the name after "020".
        Bundle bundle = this.mobileSafeKey.restoreData("020" + alias, "0", "DEFAULT_MASTER_PASSWORD");
        JSONObject payloadJson = new JSONObject();
        // A failed read is treated as an empty object, and an unparsable one leaves the empty
        // object from above, so the result is then an empty list.
        String jsonStr = MobileSafeKeyError.getByCode(bundle.getString("resultCode")) == MobileSafeKeyError.COMMON_SUCCESS ? new String(bundle.getByteArray("byteResult")) : "{}";

        try {
            payloadJson = new JSONObject(jsonStr);
        } catch (JSONException ignored) {
        }

        Iterator<String> keys = payloadJson.keys();
        while (keys.hasNext()) jsonKeys.add(keys.next());
        return jsonKeys;
    }

    @Override
    public byte[] readPrivateKeyWithEncrypt(String alias, byte[] encryptKey, String password) throws AndroidPINsignException {
        String id = this.getIdByAlias(alias);
        // An alias with no id gives "000" on its own as the key name.
        String keyId = "000" + id;
        MobileSafeKeyStore store = this.keyVault;
        MobileSafeKey3 msk = store.mobileSafeKey;

        String encryptKeyHex = WHex.encode(encryptKey);
        // Changes the type "0" access key from the caller's encryption key to the password, so the
        // private key can be exported under that password below.
        Bundle bundle = msk.updateAccessKey(keyId, true, "0", encryptKeyHex, password);
        MobileSafeKeyError mobileSafeKeyError = MobileSafeKeyError.getByCode(bundle.getString("resultCode"));
        if (mobileSafeKeyError != MobileSafeKeyError.COMMON_SUCCESS) {
            // Retry with the access key derived from the default master password.
            String base64 = "DEFAULT_MASTER_PASSWORD" + keyId;
            String defaultAccessKey;
            try {
                // The fallback access key is "DEFAULT_MASTER_PASSWORD" plus the key name, UTF-8
                // encoded, passed to CryptoUtils.hashRepeated with 128 and Base64Url-encoded;
                // signWithGeneratedPrivateKey derives the same value.
                defaultAccessKey = Base64Url.encode(CryptoUtils.hashRepeated(128, new byte[][]{base64.getBytes("UTF-8")}));
            } catch (UnsupportedEncodingException e) {
                throw new PinsignRuntimeException(e);
            }

            bundle = msk.updateAccessKey(keyId, true, "0", defaultAccessKey, password);
            if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
                throw AndroidPINsignException.createFromStoreError(3103, bundle.getString("resultMsg"), bundle.getString("resultCode"));
            }
        }

        // Exports the private key encrypted under the password, which is now the type "0" access
        // key.
        bundle = msk.getEncPrivateKey(keyId, password, password);
        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            // Before reporting the failed export, the type "0" access key is set from the password
            // to the caller's encryption key.
            msk.updateAccessKey(keyId, true, "0", password, encryptKeyHex);
            throw AndroidPINsignException.createFromStoreError(3103, bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }

        byte[] encryptData = bundle.getByteArray("privateKeyInfo");

        // After a successful export, the type "0" access key is set from the password to the
        // caller's encryption key, whichever key was accepted at the start.
        bundle = msk.updateAccessKey(keyId, true, "0", password, encryptKeyHex);
        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            throw AndroidPINsignException.createFromStoreError(3103, bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }

        return encryptData;
    }

    @Override
    public void removeBerry(String alias) {
        String id = this.getIdByAlias(alias);
        // Each of the three removals catches its own StoreException, so a failure in one step
        // still lets the later steps run.
        if (id != null && !id.isEmpty()) {
            try {
                this.keyVault.removeData("010", id);
            } catch (StoreException c1) {
            }

            try {
                this.keyVault.disuseKey(id);
            } catch (StoreException c1) {
            }

            try {
                this.keyVault.removeData("020", id);
            } catch (StoreException c1) {
            }
        }
    }

    @Override
    public void removeItem(String alias, String itemName) {
        try {
            // A null value makes setItem delete the item, and any error is ignored.
            this.setItem(alias, itemName, null);
        } catch (AndroidPINsignException ignored) {
        }
    }

    @Override
    public void resetData() throws AndroidPINsignException {
        try {
            MobileSafeKeyStore.checkResetResult();
        } catch (StoreException c1) {
            // The store's own error code is kept alongside the 1700 error.
            throw AndroidPINsignException.createFromStoreError(1700, "Reset 실패 : " + c1.getMessage(), c1.errorCode);
        }
    }

    @Override
    public void saveBerry(Berry berry, byte[] key, JSONObject tinyDb) throws AndroidPINsignException {
        String alias = BerryInfo.getAlias(berry);
        // Read before the loop; the loop does not change currentKeyId, so this still equals the id
        // used for saving below.
        String keyId = this.currentKeyId;

        Iterator iterator = this.getBerries().iterator();
        while (iterator.hasNext()) {
            Berry curBerry = (Berry) iterator.next();
            String curAlias = BerryInfo.getAlias(curBerry);
            String id = this.getIdByAlias(curAlias);
            if (!id.isEmpty()) {
                // Any stored berry whose alias matches ignoring case has its item record, berry
                // record and key removed, so one alias maps to one key; removal errors are
                // ignored.
                if (curAlias.equalsIgnoreCase(alias)) {
                    try {
                        this.keyVault.removeData("020", id);
                        this.keyVault.removeData("010", id);
                        this.keyVault.disuseKey(id);
                    } catch (StoreException c2) {
                        String msg = c2.getMessage();
                    }
                }
            }
        }

        try {
            // The new berry is always saved under the current key, so generateKeyPair or
            // savePrivateKeyWithDecrypt must have set currentKeyId.
            String identifier = "010" + this.currentKeyId;

            JSONObject payload = new JSONObject();
            payload.put("secretData", tinyDb.toString());
            payload.put("encodedBerry", berry.getEncoded());
            // The JSON holds the serialised tinyDb object, the encoded berry and the 12-digit key
            // id; getBerry later reads "encodedBerry" from it.
            payload.put("mobileSafeKeyAlias", this.currentKeyId);
            String jwtStr = payload.toString();

            this.keyVault.saveBytes(jwtStr.getBytes(), identifier);
            // Caches the alias now, so getIdByAlias finds it without another reload.
            this.aliasCache.entries.put(alias, keyId);

            MobileSafeKeyStore store = this.keyVault;
            String id = "000" + this.currentKeyId;
            String accessKeyHex = WHex.encode(key);
            // The caller's key bytes, hex-encoded, become the access key for the saved key.
            store.updateAccessKey(id, accessKeyHex);

        } catch (JSONException e) {
            String error = "Failed to save data : " + e.getMessage();
            throw new AndroidPINsignException(1707, error);

        } catch (StoreException c2) {
            String error = "Failed to save data : " + c2.getMessage();
            throw AndroidPINsignException.createFromStoreError(1707, error, c2.errorCode);
        }
    }

    @Override
    public void savePrivateKeyWithDecrypt(String alias, byte[] decryptKey, byte[] encKey, String password) throws AndroidPINsignException {
        long t = System.currentTimeMillis();
        String keyId = String.format(Locale.getDefault(), "%012d", t);
        if (keyId.length() > 12) {
            keyId = keyId.substring(keyId.length() - 12);
        }

        // Set before the import and not cleared if the import fails; the id is made the same way
        // as in generateKeyPair.
        this.currentKeyId = keyId;

        MobileSafeKeyStore mskStore1 = this.keyVault;
        ArrayList keyAliases = mskStore1.listKeyAliases();
        mskStore1.loadJwtTokens(keyAliases, true);

        String identifier = "000" + keyId;
        MobileSafeKeyStore mskStore2 = this.keyVault;
        MobileSafeKey3 mobileSafeKey3 = mskStore2.mobileSafeKey;
        String decryptKeyHex = WHex.encode(decryptKey);

        // Imports the encrypted SECP256R1 private key under the password.
        Bundle bundle = mobileSafeKey3.importEncExtAsymmetryPermanent(identifier, "SECP256R1", null, password, password, encKey);
        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            throw AndroidPINsignException.createFromStoreError(3104, "GeneratedKey 서명 오류" + bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }
        // Moves the type "0" access key from the password to the hex decrypt key;
        // readPrivateKeyWithEncrypt later expects this key.
        bundle = mobileSafeKey3.updateAccessKey(identifier, true, "0", password, decryptKeyHex);
        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            throw AndroidPINsignException.createFromStoreError(3104, bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }
        // Sets the type "1" access key to the same hex value; sign passes type "1" with the
        // caller's key hex, so signing needs that same key.
        bundle = mobileSafeKey3.updateAccessKey(identifier, true, "1", decryptKeyHex, decryptKeyHex);
        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            throw AndroidPINsignException.createFromStoreError(3104, "GeneratedKey 서명 오류" + bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }
    }

    @Override
    public boolean setItem(String alias, String itemName, String itemValue) throws AndroidPINsignException {
        String keyId = this.getIdByAlias(alias);
        // Like getItem, falls back to the current key's id when the alias has none.
        if (keyId.isEmpty()) keyId = this.currentKeyId;

        JSONObject json = new JSONObject();
        try {
            // A missing or unparsable existing record leaves an empty object, so the first item
            // creates the record.
            String loadData = this.keyVault.loadData("020", keyId);
            JSONObject payloadObj = new JSONObject(loadData);
            json = payloadObj;
        } catch (StoreException | JSONException e) {
        }

        try {
            // A null value deletes the item; any other value adds or replaces it.
            if (itemValue == null) {
                json.remove(itemName);
            } else {
                json.put(itemName, itemValue);
            }
            String jwtStr = json.toString();

            // The old record is removed before storeData writes the updated JSON for the same id.
            this.keyVault.removeData("020", keyId);
            this.keyVault.storeData(keyId, jwtStr);
            return true;

        } catch (JSONException e) {
            throw new AndroidPINsignException(1707, "json data put error", e);
        } catch (StoreException c1) {
            String msg = c1.getMessage();
            throw AndroidPINsignException.createFromStoreError(1707, "setItem Error : " + c1.getMessage(), c1.errorCode);
        }
    }

    @Override
    public byte[] sign(String alias, WrappedPayload payload, byte[] key, byte[] data) throws AndroidPINsignException {
        String id = this.getIdByAlias(alias);
        String keyId = "000" + id;

        MobileSafeKeyStore mskStore = this.keyVault;
        MobileSafeKey3 mobileSafeKey3 = mskStore.mobileSafeKey;
        String keyHex = WHex.encode(key);
        // Signs with the key's type "1" access key, i.e. the caller's key bytes as hex, matching
        // what savePrivateKeyWithDecrypt set.
        Bundle bundle = mobileSafeKey3.signature(keyId, "1", keyHex, data);

        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            throw AndroidPINsignException.createFromStoreError(1706, "서명 오류" + bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }

        return bundle.getByteArray("signature");
    }

    @Override
    public byte[] signWithGeneratedPrivateKey(byte[] data) throws AndroidPINsignException {
        String keyId = "000" + this.currentKeyId;

        MobileSafeKeyStore mskStore = this.keyVault;
        MobileSafeKey3 mobileSafeKey3 = mskStore.mobileSafeKey;
        // Builds the same default-derived access key as in readPrivateKeyWithEncrypt, here for the
        // current key.
        String base64 = "DEFAULT_MASTER_PASSWORD" + keyId;
        try {
            byte[] passwordBytes = base64.getBytes("UTF-8");
            base64 = Base64Url.encode(CryptoUtils.hashRepeated(128, new byte[][]{passwordBytes}));
        } catch (UnsupportedEncodingException e) {
            throw new PinsignRuntimeException(e);
        }

        // Signs with the type "0" access key, using the default-derived value rather than a
        // caller-supplied key.
        Bundle bundle = mobileSafeKey3.signature(keyId, "0", base64, data);
        if (MobileSafeKeyError.getByCode(bundle.getString("resultCode")) != MobileSafeKeyError.COMMON_SUCCESS) {
            throw AndroidPINsignException.createFromStoreError(1706, "GeneratedKey 서명 오류" + bundle.getString("resultMsg"), bundle.getString("resultCode"));
        }

        return bundle.getByteArray("signature");
    }

    @Override
    public void decryptSecretData(String s, WrappedPayload c1) {
    }
}
