/*
 * Storage contract for berries, per-alias string items and private-key operations. Callers read
 * items by alias and key, save berries under a master password, and generate a key pair for
 * renewal. StoreFactory returns either MobileSafeKeyStore2 or EncryptedPINsignStore as the
 * implementation.
 */
package com.bradezo.pinsign25.android.store;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.keystore.WrappedPayload;
import com.bradezo.wcrypto.key.WPublicKey;

import java.util.List;

import org.json.JSONObject;

public interface IPINsignStore {
    List<String> itemNames(String alias);
    Berry getBerry(String alias) throws AndroidPINsignException;
    /**
     * Takes no alias, so the alias the berry is stored under is not chosen by the caller.
     */
    void saveBerry(Berry berry, byte[] masterPassword, JSONObject extra) throws AndroidPINsignException;
    void removeBerry(String alias) throws AndroidPINsignException;
    boolean setItem(String alias, String key, String value) throws AndroidPINsignException;
    String getItem(String alias, String key);
    void removeItem(String alias, String key);
    byte[] sign(String alias, WrappedPayload payload, byte[] dataToSign, byte[] signAlgOid) throws AndroidPINsignException;
    byte[] readPrivateKeyWithEncrypt(String alias, byte[] encKey, String secretDataKey) throws AndroidPINsignException;
    void savePrivateKeyWithDecrypt(String alias, byte[] encryptedPrivateKeyData, byte[] encKey, String secretDataKey) throws AndroidPINsignException;
    /**
     * RenewCallback calls this only for EncryptedPINsignStore, passing the master password and the
     * IV derived from it.
     */
    void decryptSecretData(String alias, WrappedPayload credential) throws AndroidPINsignException;
    /**
     * RenewCallback calls this before building the renew token.
     */
    void generateKeyPair() throws AndroidPINsignException;
    WPublicKey getGeneratedPublicKey() throws AndroidPINsignException;
    byte[] signWithGeneratedPrivateKey(byte[] callback) throws AndroidPINsignException;
    String getVidRandom();
    String getSvidRandom();
    List<Berry> getBerries();

    void resetData() throws AndroidPINsignException;
}
