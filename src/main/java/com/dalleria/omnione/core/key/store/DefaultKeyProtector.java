/*
 * Turns a password into a check value and validates passwords against it, using the salt,
 * iteration count and proxy key in the key store header. setPassword derives a 384-bit value with
 * PBKDF2 from the password, splits it into a cipher key and IV, encrypts a fixed value and saves
 * the Base58 ciphertext as the header's proxy key. authenticate repeats the same derivation and
 * decrypts that proxy key. On a match it hands the full derived bytes to the callback. Both
 * methods depend on the header's salt and iterations staying unchanged between the two calls.
 */
package com.dalleria.omnione.core.key.store;

import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.data.IWHeadElement;
import com.dalleria.omnione.core.key.data.IWKeyStoreData;
import com.dalleria.omnione.core.util.AesGcmSoft;
import com.dalleria.omnione.core.util.http.HttpException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DefaultKeyProtector implements KeyProtector {

    /**
     * Captured once in the constructor from whether the header already holds a proxy key;
     * setPassword does not update it, so it reflects the header as it was at construction.
     */
    private boolean hasProxyKey;
    private KeyStoreFile keyStoreFile;

    public DefaultKeyProtector(KeyStoreFile keyStoreFile) throws IWException {
        this.keyStoreFile = keyStoreFile;
        this.hasProxyKey = keyStoreFile.getData().getHead().getProxyKey() != null;
    }

    @Override
    public boolean hasProxyKey(char[] password) {
        return hasProxyKey;
    }

    @Override
    public void protect(char[] password, byte[] data, KeyProtectCallback keyProtectCallback) throws IWException {

    }

    @Override
    public void restore(char[] password, byte[] data, KeyProtectCallback keyProtectCallback) throws IWException {
    }

    @Override
    public void setPassword(char[] password) throws IWException {
        try {
            GDPCryptoHelperClient helperClient = new GDPCryptoHelperClient();
            // PBKDF2 over the Base58-decoded header salt and header iteration count, asking for
            // 384 bits, which is 48 bytes of output.
            byte[] derivedKey384Bit = helperClient.getSecretKeySpecWithPBKDF2(password,
                    Base58.decode(keyStoreFile.getData().getHead().getSalt()), keyStoreFile.getData().getHead().getIterations(), 384).getEncoded();

            // Bytes 0 to 31 of the 48 derived bytes become a 32-byte secret key.
            SecretKey key = new SecretKeySpec(derivedKey384Bit, 0, 32, AesGcmSoft.decode(""));
            // The remaining bytes 32 to 47 (48 - 32 = 16 bytes) become the IV, so key and IV both
            // come from one derivation.
            byte[] iv = Arrays.copyOfRange(derivedKey384Bit, 32, derivedKey384Bit.length);

            Cipher cipher = Cipher.getInstance(HttpException.decodeString(""));
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            // The ciphertext of this fixed value is what authenticate later decrypts and compares
            // to prove the password.
            byte[] encryptedLang = cipher.doFinal(AesGcmSoft.decode("").getBytes());

            IWKeyStoreData itemKeyStore = keyStoreFile.getData();
            IWHeadElement headElement = itemKeyStore.getHead();
            // Stored as Base58 text in the header, then save writes the whole store and reloads
            // it, so later getData calls see the new proxy key.
            headElement.setProxyKey(Base58.encode(encryptedLang));
            itemKeyStore.setHead(headElement);
            keyStoreFile.save(itemKeyStore);
        } catch (NoSuchAlgorithmException e) {
            // Every cryptographic failure here is reported with the same key-generation error
            // code, with the cause attached.
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_KEYGEN_FAIL, e);
        } catch (NoSuchPaddingException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_KEYGEN_FAIL, e);
        } catch (InvalidKeyException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_KEYGEN_FAIL, e);
        } catch (IllegalBlockSizeException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_KEYGEN_FAIL, e);
        } catch (BadPaddingException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_KEYGEN_FAIL, e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_KEYGEN_FAIL, e);
        }
    }

    @Override
    public void authenticate(char[] password, KeyProtectCallback callback) throws IWException {
        try {
            GDPCryptoHelperClient helperClient = new GDPCryptoHelperClient();
            // Must match setPassword's derivation exactly (salt, iterations, 384 bits); any
            // difference yields a different key and IV, so decryption fails or produces other
            // bytes.
            byte[] derivedKey384Bit = helperClient.getSecretKeySpecWithPBKDF2(password,
                    Base58.decode(keyStoreFile.getData().getHead().getSalt()), keyStoreFile.getData().getHead().getIterations(), 384).getEncoded();

            SecretKey key = new SecretKeySpec(derivedKey384Bit, 0, 32, HttpException.decodeString(""));
            byte[] iv = Arrays.copyOfRange(derivedKey384Bit, 32, derivedKey384Bit.length);

            Cipher cipher = Cipher.getInstance(AesGcmSoft.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            // Decrypts the Base58-decoded proxy key saved by setPassword.
            byte[] decryptedLang = cipher.doFinal(Base58.decode(keyStoreFile.getData().getHead().getProxyKey()));
            byte[] langBytes = HttpException.decodeString("").getBytes();

            // On a match the decrypted copy is zeroed and the caller receives all 48 derived bytes
            // (key plus IV), not only the 32-byte key.
            if (Arrays.equals(decryptedLang, langBytes)) {
                Arrays.fill(decryptedLang, (byte) 0);
                callback.onSuccess(derivedKey384Bit);
            } else {
                // A mismatch is reported through onError with the numeric code and does not throw.
                callback.onError(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL.getCode());
            }
        } catch (IllegalBlockSizeException e) {
            // Failures raised during decryption itself are thrown as IWException with the
            // authenticate-fail code instead of going through onError.
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL, e);
        } catch (BadPaddingException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL, e);
        } catch (NoSuchAlgorithmException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL, e);
        } catch (NoSuchPaddingException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL, e);
        } catch (InvalidKeyException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL, e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL, e);
        }
    }

}
