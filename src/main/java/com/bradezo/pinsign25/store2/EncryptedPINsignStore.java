/*
 * Persists berries, per-berry secret data and free-form items in encrypted preferences, and signs
 * with a 256-bit ECDSA key whose private half is wrapped by KeyStoreManager and then encrypted
 * under a SHA-256 of the caller's secret. Two JSON documents are kept: a berry store mapping each
 * alias to its encrypted secret data and encoded berry, cached in berryStore, and an item store of
 * sections and keys that is reread on every access. The usual order is generateKeyPair, then
 * saveBerry to store the encrypted private key, then decryptSecretData or sign with a payload to
 * load it back into the shared fields.
 */
package com.bradezo.pinsign25.store2;

import android.content.Context;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.android.store.StoreConstant;
import com.bradezo.pinsign25.exception.EncodingException;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.keystore.KeyStoreManager;
import com.bradezo.pinsign25.keystore.WrappedPayload;
import com.bradezo.pinsign25.core.BerryParser;
import com.bradezo.pinsign25.prefs.EncryptedPrefs;
import com.bradezo.pinsign25.token.BerryParseException;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WCipher;
import com.bradezo.wcrypto.WHex;
import com.bradezo.wcrypto.WMessageDigest;
import com.bradezo.wcrypto.WSignature;
import org.jose4j.base64url.Base64Url;
import com.bradezo.wcrypto.key.WAESKey;
import com.bradezo.wcrypto.key.WEcdsaPrivateKey;
import com.bradezo.wcrypto.key.WKeyGenerator;
import com.bradezo.wcrypto.key.WKeyPair;
import com.bradezo.wcrypto.key.WPublicKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedPINsignStore implements IPINsignStore {
    public final EncryptedPrefs esp;
    public final KeyStoreManager keyStoreManager;
    /**
     * Set only by generateKeyPair; saveBerry, getGeneratedPublicKey and
     * signWithGeneratedPrivateKey read it, and it is persisted only as the encrypted JWK that
     * saveBerry writes.
     */
    public WKeyPair generatedKeyPair = null;
    /**
     * In-memory copy of the berry store: alias to an object with encryptedSecretData and
     * encodedBerry. Methods that call loadBerryStore replace it from storage; decryptSecretData
     * and sign load it only while it is empty.
     */
    public JSONObject berryStore = new JSONObject();
    /**
     * vidRandom, svidRandom and encryptedPrivateKey are filled from decrypted secret data by
     * decryptSecretData or by sign with a payload; sign with a null payload reuses whatever
     * encryptedPrivateKey was left here.
     */
    public String vidRandom = "";
    public String svidRandom = "";
    public String encryptedPrivateKey = null;

    public EncryptedPINsignStore(Context context) throws AndroidPINsignException {
        try {
            this.esp = new EncryptedPrefs(context, "PINSIGN2.5");
            this.keyStoreManager = new KeyStoreManager(context);
        } catch (GeneralSecurityException | IOException e) {
            throw new AndroidPINsignException(1701, e);
        }
    }

    /**
     * Replaces the cache with the stored berry store; unreadable or non-JSON content, including an
     * empty string, leaves an empty object instead of an error.
     */
    public final void loadBerryStore() {
        try {
            // keeps the AndroidPINsignException catch below valid
            if (false) {
                throw (AndroidPINsignException) null;
            }
            JSONObject stored = new JSONObject(this.esp.getEncryptedString(StoreConstant.BERRRY_STORE));
            this.berryStore = stored;
            this.berryStore.toString(4);
        } catch (AndroidPINsignException | JSONException e) {
            e.getMessage();
            this.berryStore = new JSONObject();
        }

    }

    /**
     * Reads the item store fresh from storage each time; an empty stored string yields an empty
     * object, while text that is not JSON propagates a JSONException that each caller in this
     * class catches.
     */
    public final JSONObject loadItemStore() throws JSONException {
        try {
            // keeps the AndroidPINsignException catch below valid
            if (false) {
                throw (AndroidPINsignException) null;
            }
            String stored = this.esp.getEncryptedString(StoreConstant.ITEM_STORE);
            if (stored.isEmpty()) {
                return new JSONObject();
            }
            JSONObject itemStore = new JSONObject(stored);
            itemStore.toString();
            return itemStore;
        } catch (AndroidPINsignException e) {
            return new JSONObject();
        }
    }

    /**
     * Writes the whole cached berry store back as one encrypted string, replacing what was stored.
     */
    public final void saveBerryStore() throws AndroidPINsignException {
        try {
            this.berryStore.toString(4);
        } catch (JSONException ignored) {
        }

        String serialized = this.berryStore.toString();
        this.esp.putEncryptedString(StoreConstant.BERRRY_STORE, serialized);

    }

    /**
     * Decrypts the alias's encryptedSecretData with the payload's encryptedKey and iv as AES key
     * and IV; a payload built as in MasterPasswordHolder's constructor carries the same secret and
     * derived IV that saveBerry used. An unknown alias returns without touching the cached fields;
     * a missing vidRandom or svidRandom becomes empty, but a missing encryptedPrivatekey raises
     * error 1011.
     */
    @Override
    public final void decryptSecretData(String alias, WrappedPayload payload) throws AndroidPINsignException {
        try {
            // Loads only when the cache is empty, so an already populated cache is used as is,
            // even if storage has changed since.
            if (this.berryStore.length() == 0) {
                this.loadBerryStore();
            }

            if (!this.berryStore.has(alias)) {
                return;
            }

            JSONObject json = this.berryStore.getJSONObject(alias);
            String encryptedSecretData = json.getString("encryptedSecretData");

            byte[] encryptedKey = payload.encryptedKey;
            byte[] iv = payload.iv;
            byte[] decodedSecretData = Base64Url.decode(encryptedSecretData);
            String decryptedSecretData = new String(CryptoUtils.aesDecrypt(encryptedKey, iv, decodedSecretData));
            json = new JSONObject(decryptedSecretData);
            this.vidRandom = json.optString("vidRandom", "");
            this.svidRandom = json.optString("svidRandom", "");
            this.encryptedPrivateKey = json.getString("encryptedPrivatekey");

        } catch (EncodingException | JSONException encodingException) {
            throw new AndroidPINsignException(1011, encodingException);
        }
    }

    /**
     * Replaces any earlier generated pair, so a pair not yet stored by saveBerry is discarded.
     */
    @Override
    public final void generateKeyPair() {
        this.generatedKeyPair = WKeyGenerator.ecdsa256();
    }

    /**
     * Rereads the berry store and parses each entry's encodedBerry; entries with an empty encoding
     * or that fail to parse are skipped, while a JSONException from a malformed entry ends the
     * scan and returns the berries collected so far.
     */
    @Override
    public final List getBerries() {
        ArrayList<Berry> berryList = new ArrayList<>();

        try {
            // keeps the AndroidPINsignException catch below valid
            if (false) {
                throw (AndroidPINsignException) null;
            }
            this.loadBerryStore();
            Iterator<String> aliases = this.berryStore.keys();

            while (aliases.hasNext()) {
                try {
                    String alias = aliases.next();
                    JSONObject json = this.berryStore.getJSONObject(alias);
                    String encodedBerry = json.getString("encodedBerry");
                    if (encodedBerry != null && !encodedBerry.isEmpty()) {
                        berryList.add(BerryParser.parse(encodedBerry));
                    }
                } catch (BerryParseException ignored) {
                }
            }
        } catch (JSONException | AndroidPINsignException ignored) {
        }

        return berryList;
    }

    /**
     * Rereads storage first; an unknown alias or an unparsable berry surfaces as error 1711.
     */
    @Override
    public final Berry getBerry(String alias) throws AndroidPINsignException {
        try {
            this.loadBerryStore();
            JSONObject json = this.berryStore.getJSONObject(alias);
            String encodedBerry = json.getString("encodedBerry");
            return BerryParser.parse(encodedBerry);
        } catch (JSONException | BerryParseException e) {
            throw new AndroidPINsignException(1711, e);
        }
    }

    @Override
    public final WPublicKey getGeneratedPublicKey() throws AndroidPINsignException {
        if (this.generatedKeyPair == null) {
            throw new AndroidPINsignException(1705, "generatedKeyPair is null");
        } else {
            return this.generatedKeyPair.publicKey();
        }
    }

    /**
     * Returns an empty string for a missing section, a missing key or any read or parse failure,
     * so callers cannot tell an absent item from one stored as empty.
     */
    @Override
    public final String getItem(String section, String key) {
        try {
            // keeps the AndroidPINsignException catch below valid
            if (false) {
                throw (AndroidPINsignException) null;
            }
            JSONObject itemStore = this.loadItemStore();
            if (itemStore.has(section)) {
                JSONObject items = itemStore.getJSONObject(section);
                if (items.has(key)) {
                    String value = items.getString(key);
                    return value != null ? value : "";
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } catch (AndroidPINsignException | JSONException e) {
            return "";
        }
    }

    @Override
    public final String getSvidRandom() {
        return this.svidRandom;
    }

    @Override
    public final String getVidRandom() {
        return this.vidRandom;
    }

    /**
     * Lists the keys of one section in JSONObject iteration order; a missing section or a read
     * failure yields an empty list.
     */
    @Override
    public final List itemNames(String section) {
        ArrayList names = new ArrayList();

        try {
            // keeps the AndroidPINsignException catch below valid
            if (false) {
                throw (AndroidPINsignException) null;
            }
            JSONObject itemStore = this.loadItemStore();
            if (itemStore.has(section)) {
                JSONObject items = itemStore.getJSONObject(section);
                Iterator<String> keys = items.keys();

                while (keys.hasNext()) {
                    names.add(keys.next());
                }

            }
        } catch (AndroidPINsignException | JSONException ignored) {
        }

        return names;
    }

    /**
     * Always fails with error 3001, as does savePrivateKeyWithDecrypt; this store handles no cloud
     * certificate keys.
     */
    @Override
    public final byte[] readPrivateKeyWithEncrypt(String alias, byte[] cipherEncKey, String privateKeyJwkEnc) throws AndroidPINsignException {
        throw new AndroidPINsignException(3001, "not support cloudCert");
    }

    /**
     * Reloads before removing so the rewrite keeps every other alias as stored; removing an
     * unknown alias still rewrites the store unchanged.
     */
    @Override
    public final void removeBerry(String alias) throws AndroidPINsignException {
        this.loadBerryStore();
        this.berryStore.remove(alias);
        this.saveBerryStore();
    }

    /**
     * Writes back only when the key existed, otherwise storage is left untouched; failures are
     * swallowed, so the caller gets no signal.
     */
    @Override
    public final void removeItem(String section, String key) {
        try {
            JSONObject itemStore = this.loadItemStore();
            if (itemStore.has(section)) {
                JSONObject items = itemStore.getJSONObject(section);
                if (items.has(key)) {
                    items.remove(key);
                    itemStore.put(section, items);
                    itemStore.toString(4);
                    this.esp.putEncryptedString(StoreConstant.ITEM_STORE, itemStore.toString());
                }
            }
        } catch (AndroidPINsignException | JSONException ignored) {
        }
    }

    @Override
    public final void resetData() {
    }

    /**
     * Stores secret data for a berry under BerryInfo.getAlias(berry), replacing any earlier entry
     * for that alias. The caller's JSONObject, or a new one, is modified in place to gain
     * encryptedPrivatekey when a generated pair exists, then its text is AES-encrypted with secret
     * as key; the Base64Url result plus the berry's encoding form the stored entry.
     */
    @Override
    public final void saveBerry(Berry berry, byte[] secret, JSONObject jsonObject) throws AndroidPINsignException {
        try {
            this.loadBerryStore();
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }

            if (this.generatedKeyPair != null) {
                jsonObject.put("encryptedPrivatekey", this.encryptPrivateKey(secret, this.generatedKeyPair.privateKey().exportJwk()));
            }

            String secretData = jsonObject.toString();
            // The IV is computed from a constant label and the secret, so it is not stored;
            // decryption recomputes it from the secret.
            byte[] iv = CryptoUtils.hash(new byte[][]{"BRADEZO ID2 IV".getBytes(), secret});
            WHex.encode(secret);
            WHex.encode(iv);
            String encryptedSecretData;
            try {
                encryptedSecretData = Base64Url.encode(CryptoUtils.aesEncrypt(secret, iv, secretData.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            String alias = BerryInfo.getAlias(berry);

            JSONObject json = new JSONObject();
            json.put("encryptedSecretData", encryptedSecretData);
            json.put("encodedBerry", berry.getEncoded());

            // Replaces any existing entry for this alias in memory before the whole store is
            // written out.
            this.berryStore.put(alias, json);
            this.saveBerryStore();

        } catch (EncodingException | JSONException encodingException) {
            throw new AndroidPINsignException(1707, encodingException);
        }
    }

    @Override
    public final void savePrivateKeyWithDecrypt(String alias, byte[] dataEncKey, byte[] originText, String privateKeyJwkEnc) throws AndroidPINsignException {
        throw new AndroidPINsignException(3001, "not support cloudCert");
    }

    /**
     * Creates the section when absent and overwrites an existing key; returns false instead of
     * throwing when the store cannot be read, parsed or written.
     */
    @Override
    public final boolean setItem(String section, String key, String value) {
        try {
            JSONObject itemStore = this.loadItemStore();
            JSONObject items = new JSONObject();
            if (itemStore.has(section)) {
                items = itemStore.getJSONObject(section);
            }

            items.put(key, value);
            itemStore.put(section, items);
            itemStore.toString(4);
            this.esp.putEncryptedString(StoreConstant.ITEM_STORE, itemStore.toString());
            return true;
        } catch (AndroidPINsignException | JSONException e) {
            return false;
        }
    }

    /**
     * Recovers the alias's private key and signs dataToSign with ECDSA over SHA-256. With a
     * payload the secret data is decrypted first and, unlike decryptSecretData, vidRandom and
     * svidRandom must be present; with a null payload the encryptedPrivateKey left by an earlier
     * decrypt is used, though the alias must still exist. secret must be the one saveBerry
     * encrypted the key with. Data errors give 1711, key decryption 1710, signing 1708.
     */
    @Override
    public final byte[] sign(String alias, WrappedPayload payload, byte[] secret, byte[] dataToSign) throws AndroidPINsignException {
        String privateKeyJwk;
        try {
            if (this.berryStore.length() == 0) {
                this.loadBerryStore();
            }

            JSONObject json = this.berryStore.getJSONObject(alias);
            String encryptedSecretData = json.getString("encryptedSecretData");

            if (payload != null) {
                byte[] encryptedKey = payload.encryptedKey;
                byte[] iv = payload.iv;
                byte[] decodedSecretData = Base64Url.decode(encryptedSecretData);
                String decryptedSecretData = new String(CryptoUtils.aesDecrypt(encryptedKey, iv, decodedSecretData));

                json = new JSONObject(decryptedSecretData);
                this.encryptedPrivateKey = json.getString("encryptedPrivatekey");
                this.vidRandom = json.getString("vidRandom");
                this.svidRandom = json.getString("svidRandom");
            }

            privateKeyJwk = this.decryptPrivateKey(secret, this.encryptedPrivateKey);
        } catch (EncodingException | JSONException encodingException) {
            throw new AndroidPINsignException(1711, encodingException);
        }

        try {
            WEcdsaPrivateKey privateKey = WEcdsaPrivateKey.importJwk(privateKeyJwk);
            return WSignature.ecdsa().sha256().privateKey(privateKey).sign(dataToSign);
        } catch (Exception e) {
            throw new AndroidPINsignException(1708, e);
        }
    }

    /**
     * Uses the in-memory pair from generateKeyPair; if none exists, the resulting
     * NullPointerException is reported as error 1706.
     */
    @Override
    public final byte[] signWithGeneratedPrivateKey(byte[] data) throws AndroidPINsignException {
        try {
            return WSignature.ecdsa().sha256().privateKey(this.generatedKeyPair.privateKey()).sign(data);
        } catch (Exception e) {
            throw new AndroidPINsignException(1706, e);
        }
    }

    /**
     * Reverses encryptPrivateKey: the Base64Url text is split into a 16-byte IV and the
     * ciphertext, AES-CBC decrypts it with SHA-256(secret) as a 32-byte key, and KeyStoreManager
     * unwraps the result into the JWK text. Any failure, such as input under 16 bytes, ends as
     * error 1710.
     */
    public final String decryptPrivateKey(byte[] secret, String encryptedPrivatekey) throws AndroidPINsignException {
        try {
            byte[] hashedSecret = WMessageDigest.sha256().digest(secret);
            byte[] encryptedPrivateKeyBytes = WBase64Url.decode(encryptedPrivatekey);
            ByteBuffer buffer = ByteBuffer.wrap(encryptedPrivateKeyBytes);
            byte[] iv = new byte[16];
            buffer.get(iv);
            byte[] cipherText = new byte[buffer.remaining()];
            buffer.get(cipherText);
            return new String(this.keyStoreManager.decrypt(WCipher.aes().modeCBC().iv(iv).secretKey(WAESKey.importRaw(hashedSecret)).decrypt(cipherText)), "UTF-8");
        } catch (Exception e) {
            throw new AndroidPINsignException(1710, e);
        }
    }

    /**
     * Wraps the JWK with KeyStoreManager, AES-CBC encrypts the wrapped bytes under SHA-256(secret)
     * with a fresh random 16-byte IV, and Base64Url-encodes the IV followed by the ciphertext; a
     * 48-byte ciphertext thus yields 64 bytes before encoding.
     */
    public final String encryptPrivateKey(byte[] secret, String privateKeyJwk) throws AndroidPINsignException {
        try {
            SecureRandom random = new SecureRandom();
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            byte[] wrappedKey = this.keyStoreManager.encrypt(privateKeyJwk.getBytes("UTF-8"));
            byte[] hashedSecret = WMessageDigest.sha256().digest(secret);
            WCipher cipher = WCipher.aes().modeCBC().secretKey(WAESKey.importRaw(hashedSecret)).iv(iv);
            byte[] cipherText = cipher.encrypt(wrappedKey);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The IV goes first because decryptPrivateKey reads exactly 16 leading bytes as the
            // IV.
            stream.write(cipher.iv());
            stream.write(cipherText);
            String encoded = WBase64Url.encode(stream.toByteArray());
            return encoded;
        } catch (Exception e) {
            throw new AndroidPINsignException(1709, e);
        }
    }
}
