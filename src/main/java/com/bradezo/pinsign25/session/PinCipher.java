/*
 * Adds session key material to a PinRecord. deriveFromHash and deriveFromSecretHash replace the
 * inherited secret. unwrap peels the layers of a SecretResponse into nonce and key, then
 * re-derives secret, and encrypt builds the same layering for a given key. Each layer is a 16-byte
 * random IV followed by AES ciphertext, keyed by hashing a WrappedKey's bytes, the counter bytes
 * {0,0,0,1} and that IV.
 */
package com.bradezo.pinsign25.session;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.exception.EncodingException;
import com.bradezo.pinsign25.json.ByteWiper;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.request.SecretResponse;
import org.jose4j.base64url.Base64Url;
import org.jose4j.lang.ByteUtil;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

public final class PinCipher extends PinRecord implements Transformer {
    /**
     * Set by unwrap to the innermost decrypted bytes and by encrypt to its argument.
     */
    public byte[] key;
    /**
     * Set only by unwrap, as Base64Url of the plaintext of berrySecret.
     */
    public String nonce;

    public PinCipher(char[] pin, String salt, boolean deviceIdIO) {
        super(pin, salt, deviceIdIO);
    }

    public PinCipher(String json) {
        super(json);
    }

    /**
     * Two inner digests (256 rounds over engine and rid, and 128 rounds over hash, berry and rid)
     * are concatenated in that order, then hashed 384 rounds. Swapping the order gives a different
     * secret.
     */
    public final void deriveFromHash(String berry, String engine, String rid) {
        secret = CryptoUtils.hashRepeated(
                384,
                new byte[][]{ByteUtil.concat(
                        CryptoUtils.hashRepeated(
                                256,
                                new byte[][]{("PINsign30" + engine + rid).getBytes(StandardCharsets.UTF_8)}),
                        CryptoUtils.hashRepeated(
                                128,
                                new byte[][]{("PINsign30" + hash + berry + rid).getBytes(StandardCharsets.UTF_8)}))}
        );
    }

    /**
     * Same as deriveFromHash but uses secretHash. A record read from JSON without "secretHash" has
     * it null, which string concatenation turns into the text "null".
     */
    public final void deriveFromSecretHash(String berry, String engine, String rid) {
        secret = CryptoUtils.hashRepeated(
                384,
                new byte[][]{ByteUtil.concat(
                        CryptoUtils.hashRepeated(
                                256,
                                new byte[][]{("PINsign30" + engine + rid).getBytes(StandardCharsets.UTF_8)}),
                        CryptoUtils.hashRepeated(
                                128,
                                new byte[][]{("PINsign30" + secretHash + berry + rid).getBytes(StandardCharsets.UTF_8)}))}
        );
    }

    /**
     * Both response fields must decode to at least 16 bytes, or ByteBuffer.get throws
     * BufferUnderflowException. berrySecret yields nonce. pinSecret yields Base64Url text that is
     * itself another IV-prefixed layer, and that layer yields key.
     */
    public final void unwrap(final SecretResponse response) throws AndroidPINsignException {
        try {
            String berrySecret = response.berrySecret;

            // berry wraps hashVerifier and pin wraps encryptedSecret. The outer layers use berry
            // and the innermost uses pin, matching encrypt's order.
            WrappedKey berry = new WrappedKey(hashVerifier);
            WrappedKey pin = new WrappedKey(encryptedSecret);

            // each value is a 16-byte IV followed by the ciphertext
            ByteBuffer buffer1 = ByteBuffer.wrap(Base64Url.decode(response.berrySecret));
            byte[] iv1 = new byte[16];
            buffer1.get(iv1);
            byte[] enc1 = new byte[buffer1.remaining()];
            buffer1.get(enc1);
            byte[] berryKey = CryptoUtils.hash(new byte[][]{berry.wrapped, new byte[] { 0, 0, 0, 1 }, iv1});
            byte[] secret = CryptoUtils.aesDecrypt(berryKey, iv1, enc1);

            ByteBuffer buffer2 = ByteBuffer.wrap(Base64Url.decode(response.pinSecret));
            byte[] iv2 = new byte[16];
            buffer2.get(iv2);
            byte[] enc2 = new byte[buffer2.remaining()];
            buffer2.get(enc2);
            // The same wrapped bytes as the berrySecret layer, but the different IV gives a
            // different AES key.
            byte[] pinKey = CryptoUtils.hash(new byte[][]{berry.wrapped, new byte[] { 0, 0, 0, 1 }, iv2});
            byte[] sealed = CryptoUtils.aesDecrypt(pinKey, iv2, enc2);

            // The middle plaintext is read as text using the platform default charset.
            ByteBuffer buffer3 = ByteBuffer.wrap(Base64Url.decode(new String(sealed)));
            byte[] iv3 = new byte[16];
            buffer3.get(iv3);
            byte[] enc3 = new byte[buffer3.remaining()];
            buffer3.get(enc3);
            byte[] secretKey = CryptoUtils.hash(new byte[][]{pin.wrapped, new byte[] { 0, 0, 0, 1 }, iv3});
            key = CryptoUtils.aesDecrypt(secretKey, iv3, enc3);

            nonce = Base64Url.encode(secret);
            ByteWiper.wipe(secret);
            ByteWiper.wipe(sealed);
            ByteWiper.wipe(key);

            // secret becomes a 32-round hash of the header, key and salt. salt is "" on records
            // built from JSON.
            this.secret = CryptoUtils.hashRepeated(
                    32,
                    new byte[][]{ByteUtil.concat(
                            "ACMESOFT ID2".getBytes(),
                            key, salt.getBytes()
                    )}
            );
        } catch (EncodingException e) {
            // Only EncodingException is mapped, to code 1014.
            throw new AndroidPINsignException(1014, "PinCipher decrypt exception", e);
        }
    }

    /**
     * Returns the JSON of hash, secret and secretHash from toJson, not PIN characters.
     */
    public final String getPin() {
        return toJson();
    }

    @Override
    public String transform(String value) {
        return Base64Url.encode(
                CryptoUtils.hmacSha256(hashVerifier.getBytes() , value.getBytes())
        );
    }

    @SneakyThrows
    public String encrypt(byte[] secretKey) {
        try {
            // Stores the caller's array reference, so later changes to it show through key.
            key = secretKey;

            byte[] iv = new byte[16];
            WrappedKey.random.nextBytes(iv);

            // The inner layer is keyed from encryptedSecret and the outer one from hashVerifier,
            // which is the pinSecret path that unwrap reverses.
            WrappedKey wrapped = new WrappedKey(encryptedSecret);
            byte[] passphrase = CryptoUtils.hash(new byte[][]{wrapped.wrapped, new byte[] { 0, 0, 0, 1 }, iv});
            byte[] encrypted = CryptoUtils.aesEncrypt(passphrase, iv, key);

            ByteBuffer buffer = ByteBuffer.allocate(iv.length + encrypted.length);
            buffer.put(iv);
            buffer.put(encrypted);
            byte[] deposit = buffer.array();

            // The inner IV and ciphertext become Base64Url text, whose UTF-8 bytes are the
            // plaintext of the outer layer.
            String serialized = Base64Url.encode(deposit);

            try {
                iv = new byte[16];
                WrappedKey.random.nextBytes(iv);

                WrappedKey device = new WrappedKey(hashVerifier);
                byte[] padlock = CryptoUtils.hash(new byte[][]{device.wrapped, new byte[] { 0, 0, 0, 1 }, iv});
                byte[] sealed = CryptoUtils.aesEncrypt(padlock, iv, serialized.getBytes("UTF-8"));

                buffer = ByteBuffer.allocate(iv.length + sealed.length);
                buffer.put(iv);
                buffer.put(sealed);
                sealed = buffer.array();

                // The result is Base64Url(IV2 || AES(outer, Base64Url(IV1 || AES(inner, key)))),
                // with a fresh random IV per layer.
                return Base64Url.encode(sealed);
            } catch (UnsupportedEncodingException e) {
                throw new EncodingException(e);
            }
        } catch (EncodingException e) {
            // Encoding failures become code 1201.
            throw new AndroidPINsignException(1201, e);
        }
    }
}
