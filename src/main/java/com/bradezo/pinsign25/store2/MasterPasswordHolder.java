/*
 * Encrypts a master password for one berry alias and stores or loads it as an item in an
 * IPINsignStore, with the alias as section and a key picked by mode. Mode 1 keys on a PIN cipher's
 * secret, mode 2 on a seed derived from secretB and the device id; both use that secret as AES key
 * and an IV derived from it, the same derivation EncryptedPINsignStore.saveBerry uses.
 */
package com.bradezo.pinsign25.store2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.exception.EncodingException;
import com.bradezo.pinsign25.keystore.WrappedPayload;
import com.bradezo.pinsign25.license.NumberCompare;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.secretkey.SecretCipher;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WHex;
import org.jose4j.base64url.Base64Url;

import java.io.UnsupportedEncodingException;

public final class MasterPasswordHolder {
    public final IPINsignStore store;
    public final int mode;
    public final String alias;
    public final WrappedPayload cipher;
    public String masterPasswordKey = "";

    /**
     * mode selects the item key: 1 and 2 map to distinct keys, and any other value leaves the key
     * empty, so loadMasterPassword later throws a NullPointerException through throw null.
     */
    public MasterPasswordHolder(String alias, int mode, IPINsignStore store, byte[] secret) {
        byte[] iv = CryptoUtils.hash(new byte[][]{"BRADEZO ID2 IV".getBytes(), secret});
        WHex.encode(secret);
        WHex.encode(iv);
        this.cipher = new WrappedPayload(secret, iv);
        this.store = store;
        this.alias = alias;
        this.mode = mode;
        if (NumberCompare.isEqual(mode, 1)) {
            this.masterPasswordKey = "encryptedMasterPasswordByMasterSecret";
        }

        if (NumberCompare.isEqual(mode, 2)) {
            this.masterPasswordKey = "encryptedMasterPasswordBySecretB";
        }

    }

    public static MasterPasswordHolder createForBerry(BerryInfo berry, IPINsignStore store, PinCipher pinCipher) {
        return new MasterPasswordHolder(berry.getAlias(), 1, store, pinCipher.secret);
    }

    /**
     * secretB is Base64Url text that SecretCipher decrypts with the device id; for X509 berries
     * the secret is combined with a key from a CryptoUtils.hashRepeated count of 1024 over the
     * PINsign30 label and device id before a count of 8, otherwise the secret alone gets a count
     * of 8, and the result becomes the mode-2 key.
     */
    public static MasterPasswordHolder createForSecretB(BerryInfo berryInfo, IPINsignStore store, String secretB, PINsignConfig pinsignConfig) throws AndroidPINsignException {
        String alias = berryInfo.getAlias();
        String deviceId = pinsignConfig.getDeviceId();
        byte[] encryptedSecret = WBase64Url.decode(secretB);
        byte[] secret = SecretCipher.decryptSecret(encryptedSecret, deviceId);
        byte[] seed;
        if (berryInfo.getType().equals(BerryType.X509)) {
            byte[] deviceIdKey = CryptoUtils.hashRepeated(1024, new byte[][]{"PINsign30".concat(deviceId).getBytes()});
            seed = CryptoUtils.hashRepeated(8, new byte[][]{deviceIdKey, secret});
        } else {
            seed = CryptoUtils.hashRepeated(8, new byte[][]{secret});
        }

        return new MasterPasswordHolder(alias, 2, store, seed);
    }

    public static void storeMasterPassword(byte[] masterPassword, IPINsignStore store, BerryInfo berryInfo, PinCipher pinCipher) throws AndroidPINsignException {
        MasterPasswordHolder masterPasswordHolder = createForBerry(berryInfo, store, pinCipher);
        masterPasswordHolder.saveMasterPassword(masterPassword);
        WBase64.encode(masterPassword);
    }

    /**
     * Reads the stored value, Base64Url-decodes it, AES-decrypts it with the held secret and IV,
     * and Base64-decodes the plaintext into the password bytes. A missing item, which getItem may
     * report as an empty string, raises 1020; a decryption failure raises 1025. Both are rethrown
     * unchecked through sneakyThrow, since the method declares no exception.
     */
    public final byte[] loadMasterPassword() {
        try {
            if (this.mode == 1 || this.mode == 2) {
                String encodedMasterPassword = this.store.getItem(this.alias, this.masterPasswordKey);
                if (encodedMasterPassword == null || encodedMasterPassword.isEmpty()) {
                    throw new AndroidPINsignException(1020, "마스터 패스워드 정보가 존재하지 않습니다.");
                }

                try {
                    byte[] encryptedKey = this.cipher.encryptedKey;
                    byte[] iv = this.cipher.iv;
                    byte[] decodedMasterPassword = Base64Url.decode(encodedMasterPassword);
                    byte[] encodedMasterSecrect = CryptoUtils.aesDecrypt(encryptedKey, iv, decodedMasterPassword);
                    byte[] masterSecrect = WBase64.decode(new String(encodedMasterSecrect));
                    WHex.encode(masterSecrect);
                    return masterSecrect;
                } catch (EncodingException encodingException) {
                    throw new AndroidPINsignException(1025, "마스터 패스워드 복호화중 오류가 발생했습니다..");
                }
            } else {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The layers are Base64 text, its UTF-8 bytes, AES with the held secret and IV, then
     * Base64Url; the result is saved with setItem, whose boolean result is ignored, and
     * loadMasterPassword then reads it back, so a value that did not persist or does not decrypt
     * surfaces as an exception here.
     */
    public final void saveMasterPassword(byte[] masterPassword) throws AndroidPINsignException {
        WBase64.encode(masterPassword);

        try {
            String encodedPassword = WBase64.encode(masterPassword);
            byte[] encryptedKey = this.cipher.encryptedKey;
            byte[] iv = this.cipher.iv;
            String encryptedPassword;
            try {
                encryptedPassword = Base64Url.encode(CryptoUtils.aesEncrypt(encryptedKey, iv, encodedPassword.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            this.store.setItem(this.alias, this.masterPasswordKey, encryptedPassword);
            this.loadMasterPassword();
        } catch (EncodingException encodingException) {
            String message = "마스터 패스워드 암호화 오류 : " + encodingException.getMessage();
            throw new AndroidPINsignException(1024, message);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
