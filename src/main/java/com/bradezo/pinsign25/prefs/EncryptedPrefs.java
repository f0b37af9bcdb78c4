/*
 * Keeps strings in a private SharedPreferences file, encrypted by a KeyStoreManager and then
 * Base64url-encoded; reads undo both steps in reverse order. Read failures become an empty string
 * and the bad entry is deleted, while setup and write failures raise AndroidPINsignException with
 * codes 2000 and 2001.
 */
package com.bradezo.pinsign25.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.keystore.KeyStoreManager;
import org.jose4j.base64url.Base64Url;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedPrefs {
    public final Context context;
    public final String prefsName;
    public final KeyStoreManager cipher;

    /**
     * A KeyStoreManager setup failure becomes code 2000, so no instance exists without a cipher.
     */
    public EncryptedPrefs(Context context, String name) throws AndroidPINsignException {
        this.context = context;
        this.prefsName = name;

        try {
            cipher = new KeyStoreManager(context);
        } catch (GeneralSecurityException | IOException e) {
            throw new AndroidPINsignException(2000, e);
        }
    }

    public final String getEncryptedString(String key) {
        SharedPreferences sf        = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // An absent key defaults to "", which is returned without any decryption.
        String encodedEncryptedData = sf.getString(key, "");
        if (!encodedEncryptedData.isEmpty()) {
            try {
                byte[] encryptedData = Base64Url.decode(encodedEncryptedData);
                byte[] data = cipher.decrypt(encryptedData);

                // Bytes become text with the platform default charset, matching the getBytes call
                // in putEncryptedString.
                return new String(data);
            } catch (Exception ignored) {
                // Any failure, whether bad Base64 or failed decryption, deletes the entry so later
                // reads return "" at once.
                removeString(key);
                return "";
            }
        } else {
            return "";
        }
    }

    public final void putEncryptedString(String key, String data) throws AndroidPINsignException {
        SharedPreferences sf        = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        try {
            byte[] encryptedData = cipher.encrypt(data.getBytes());
            String encodedEncryptedData = Base64Url.encode(encryptedData);

            editor.putString(key, encodedEncryptedData);
            // commit writes the change before returning.
            editor.commit();
        } catch (GeneralSecurityException | IOException e) {
            throw new AndroidPINsignException(2001, e);
        }
    }

    public final void removeString(String key) {
        SharedPreferences sf        = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.remove(key);
        editor.commit();
    }
}
