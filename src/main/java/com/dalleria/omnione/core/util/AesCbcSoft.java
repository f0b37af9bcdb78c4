/*
 * Runs a one-shot AES-CBC pass with PKCS#7 padding through Spongy Castle on top of a wipeable AES
 * engine, then zeroes the engine, the key parameter and any discarded output buffer.
 */
package com.dalleria.omnione.core.util;

import java.util.Arrays;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PKCS7Padding;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/**
 * Software AES/CBC with PKCS#7 padding (Spongy Castle).
 */
public final class AesCbcSoft {

    private AesCbcSoft() {
    }

    /**
     * Encrypt or decrypt with AES/CBC/PKCS7. PKCS#7 padding is applied on encryption and
     * removed on decryption; the engine state and key copy are wiped afterwards.
     */
    public static byte[] process(boolean forEncryption, byte[] keyBytes, byte[] iv,
                                 byte[] input, int offset, int length)
            throws InvalidCipherTextException {
        WipeableAesEngine engine = new WipeableAesEngine();
        PaddedBufferedBlockCipher cipher =
                new PaddedBufferedBlockCipher(new CBCBlockCipher(engine), new PKCS7Padding());
        byte[] output = null;
        KeyParameter key = null;
        try {
            key = new KeyParameter(keyBytes);
            cipher.init(forEncryption, new ParametersWithIV(key, iv));
            // getOutputSize is an upper bound. Encrypting 20 bytes gives 32. Decrypting 32 bytes
            // also gives 32, but if the padding is 5 bytes, produced ends at 27 and the trimmed
            // copy is returned.
            int maxLen = cipher.getOutputSize(length);
            output = new byte[maxLen];
            int produced = cipher.processBytes(input, offset, length, output, 0);
            produced += cipher.doFinal(output, produced);
            if (produced != maxLen) {
                byte[] trimmed = Arrays.copyOf(output, produced);
                Arrays.fill(output, (byte) 0);
                return trimmed;
            }
            return output;
        } catch (Throwable e) {
            if (output != null) {
                Arrays.fill(output, (byte) 0);
            }
            throw e;
        } finally {
            cipher.reset();
            engine.wipe();
            if (key != null) {
                Arrays.fill(key.getKey(), (byte) 0);
            }
        }
    }
}
