/*
 * Implements AES-GCM by hand with a 16-byte tag and no additional authenticated data. It first
 * derives the hash subkey H by encrypting a zero block. Next it builds the pre-counter block J0
 * from the nonce. Data is encrypted in CTR mode starting at J0+1, and the tag is E(K, J0) XOR
 * GHASH of the ciphertext. process allocates every scratch block once, passes them to the private
 * helpers, and zeroes all of them in its finally block.
 */
package com.dalleria.omnione.core.util;

import com.dalleria.omnione.core.key.ProofHelper;
import com.dalleria.omnione.core.WipeableByteStream;

import java.util.Arrays;

import org.spongycastle.crypto.InvalidCipherTextException;

/** Software AES-GCM in pure Java over the wipeable {@link WipeableAesEngine}. */
public final class AesGcmSoft {

    private static final int tagBits = 128;
    private static final int blockSize = 16;
    private static final int tagSize = tagBits / 8;

    private AesGcmSoft() {
    }

    /**
     * Encrypt or decrypt in AES-GCM. On encryption the GCM tag is appended to the returned
     * ciphertext; on decryption the trailing tag is verified and stripped.
     */
    public static byte[] process(boolean forEncryption, byte[] keyBytes, byte[] nonce,
                                 byte[] input, int inOff, int inLen) throws InvalidCipherTextException {
        if (keyBytes == null) {
            throw new IllegalArgumentException(ProofHelper.substringAfterDelimiter(""));
        }
        if (nonce == null || nonce.length < 1) {
            throw new IllegalArgumentException(WipeableByteStream.decodeXor(""));
        }
        // Written as inOff > input.length - inLen so the check cannot overflow the way inOff +
        // inLen could; with length 10, inOff 8 and inLen 5, 8 > 5 rejects.
        if (input == null || inOff < 0 || inLen < 0 || inOff > input.length - inLen) {
            throw new IllegalArgumentException(ProofHelper.substringAfterDelimiter(""));
        }
        // Decryption input must hold at least the 16-byte tag; exactly 16 bytes decrypts to an
        // empty plaintext.
        if (!forEncryption && inLen < tagSize) {
            throw new InvalidCipherTextException(WipeableByteStream.decodeXor(""));
        }

        WipeableAesEngine aes = new WipeableAesEngine();
        byte[] hashSubkey = new byte[blockSize];
        byte[] counter0 = new byte[blockSize];
        byte[] counter = new byte[blockSize];
        byte[] keystream = new byte[blockSize];
        byte[] s = new byte[blockSize];
        byte[] macBlock = new byte[blockSize];
        byte[] out = null;
        try {
            aes.initKey(true, keyBytes);
            // H = E(K, 0^128), computed in place over the zero-filled array.
            aes.processBlock(hashSubkey, 0, hashSubkey, 0);

            initCounter(hashSubkey, nonce, counter0);

            if (forEncryption) {
                out = new byte[inLen + tagSize];
                ctrCrypt(aes, counter0, counter, keystream, input, inOff, inLen, out);
                // The tag is computed over the ciphertext just written into out, not over the
                // plaintext.
                computeTag(aes, hashSubkey, counter0, s, out, 0, inLen, macBlock);
                System.arraycopy(macBlock, 0, out, inLen, tagSize);
            } else {
                int cipherLen = inLen - tagSize;
                // The tag is checked before any decryption, so a forged input never produces
                // plaintext.
                computeTag(aes, hashSubkey, counter0, s, input, inOff, cipherLen, macBlock);
                if (!constantTimeEquals(macBlock, input, inOff + cipherLen, tagSize)) {
                    throw new InvalidCipherTextException(ProofHelper.substringAfterDelimiter(""));
                }
                out = new byte[cipherLen];
                ctrCrypt(aes, counter0, counter, keystream, input, inOff, cipherLen, out);
            }
            return out;
        } catch (Throwable e) {
            if (out != null) {
                Arrays.fill(out, (byte) 0);
            }
            throw e;
        } finally {
            aes.wipe();
            Arrays.fill(hashSubkey, (byte) 0);
            Arrays.fill(counter0, (byte) 0);
            Arrays.fill(counter, (byte) 0);
            Arrays.fill(keystream, (byte) 0);
            Arrays.fill(s, (byte) 0);
            Arrays.fill(macBlock, (byte) 0);
        }
    }

    private static void initCounter(byte[] hashSubkey, byte[] nonce, byte[] counter0) {
        // A 12-byte nonce gives J0 = nonce || 00000001. Any other length is GHASHed with zero
        // padding and then a length block. A 16-byte nonce, for example, takes one data block and
        // then a block carrying 128 in its low 64 bits.
        if (nonce.length == 12) {
            System.arraycopy(nonce, 0, counter0, 0, 12);
            counter0[blockSize - 1] = 0x01;
        } else {
            ghashUpdate(hashSubkey, counter0, nonce, 0, nonce.length);
            xorLengths(counter0, 0L, nonce.length * 8L);
            gfMultiply(counter0, hashSubkey);
        }
    }

    /**
     * The counter is incremented before each block, so the first keystream block uses J0+1 and J0
     * stays reserved for the tag. Adding a full blockSize after a partial last block ends the
     * loop.
     */
    private static void ctrCrypt(WipeableAesEngine aes, byte[] counter0, byte[] counter, byte[] keystream,
                                 byte[] data, int dataOff, int dataLen, byte[] out) {
        System.arraycopy(counter0, 0, counter, 0, blockSize);
        int offset = 0;
        while (offset < dataLen) {
            incrementCounter(counter);
            aes.processBlock(counter, 0, keystream, 0);
            int blockLen = Math.min(blockSize, dataLen - offset);
            for (int i = 0; i < blockLen; i++) {
                out[offset + i] = (byte) (data[dataOff + offset + i] ^ keystream[i]);
            }
            offset += blockSize;
        }
    }

    // Tag = E(K, J0) xor GHASH over the ciphertext and its bit length (no additional data).
    private static void computeTag(WipeableAesEngine aes, byte[] h, byte[] counter0, byte[] s,
                                   byte[] aad, int aadOff, int aadLen, byte[] tag) {
        // s is reset, so a second computeTag call on the same buffers starts fresh. The aad
        // parameter here carries the ciphertext, so its bit length goes into the second half of
        // the length block and zero goes into the first. A 20-byte ciphertext, for example, takes
        // two GHASH blocks and then a length block holding 160.
        Arrays.fill(s, (byte) 0);
        ghashUpdate(h, s, aad, aadOff, aadLen);
        xorLengths(s, 0L, aadLen * 8L);
        gfMultiply(s, h);
        aes.processBlock(counter0, 0, tag, 0);
        for (int i = 0; i < blockSize; i++) {
            tag[i] ^= s[i];
        }
    }

    /**
     * A short final block is zero-padded implicitly, because only blockLen bytes are XORed into s
     * before multiplying.
     */
    private static void ghashUpdate(byte[] h, byte[] s, byte[] data, int dataOff, int dataLen) {
        int offset = 0;
        while (offset < dataLen) {
            int blockLen = Math.min(blockSize, dataLen - offset);
            for (int i = 0; i < blockLen; i++) {
                s[i] ^= data[dataOff + offset + i];
            }
            offset += blockSize;
            gfMultiply(s, h);
        }
    }

    private static final long reductionPoly = 0xe100000000000000L;

    /**
     * Both lengths are written big-endian, 8 bytes each, into the two halves of the block.
     */
    private static void xorLengths(byte[] target, long aadBits, long cipherBits) {
        for (int i = 0; i < 8; i++) {
            target[i] ^= (byte) (aadBits >>> (56 - i * 8));
            target[i + 8] ^= (byte) (cipherBits >>> (56 - i * 8));
        }
    }

    // Multiplication in GF(2^128) as used by GHASH; the result replaces s.
    private static void gfMultiply(byte[] s, byte[] h) {
        long zHi = 0L;
        long zLo = 0L;
        long vHi = readLong(s, 0);
        long vLo = readLong(s, 8);
        long yHi = readLong(h, 0);
        long yLo = readLong(h, 8);

        // Bits of s are taken most significant first; negating 0 or 1 gives an all-zero or all-one
        // mask, so no branch depends on secret data. The other factor is shifted right each step
        // and reduced with 0xE1 followed by 120 zero bits whenever a 1 bit falls off the end.
        for (int i = 0; i < 128; i++) {
            long mask = (i < 64) ? ((vHi >>> (63 - i)) & 1L) : ((vLo >>> (127 - i)) & 1L);
            mask = -mask;
            zHi ^= yHi & mask;
            zLo ^= yLo & mask;

            long lsb = -(yLo & 1L);
            yLo = (yLo >>> 1) | (yHi << 63);
            yHi >>>= 1;
            yHi ^= lsb & 0xe100000000000000L;
        }

        putLong(s, 0, zHi);
        putLong(s, 8, zLo);
    }

    /**
     * Differences are ORed across all bytes with no early exit, so timing does not reveal where
     * the first mismatch is.
     */
    private static boolean constantTimeEquals(byte[] a, byte[] b, int bOff, int length) {
        int diff = 0;
        for (int i = 0; i < length; i++) {
            diff |= a[i] ^ b[bOff + i];
        }
        return diff == 0;
    }

    /**
     * Only the last 4 bytes count, wrapping modulo 2^32 while the first 12 bytes stay fixed; for
     * example ...00 00 00 FF becomes ...00 00 01 00.
     */
    private static void incrementCounter(byte[] counter) {
        for (int i = blockSize - 1; i >= blockSize - 4; i--) {
            counter[i] = (byte) ((counter[i] & 0xFF) + 1);
            if (counter[i] != 0) {
                return;
            }
        }
    }

    /**
     * Big-endian read of 8 bytes; putLong is its inverse.
     */
    private static long readLong(byte[] data, int offset) {
        long value = 0L;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[offset + i] & 0xFFL);
        }
        return value;
    }

    private static void putLong(byte[] data, int offset, long value) {
        for (int i = 7; i >= 0; i--) {
            data[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    /**
     * Non-String arguments fail with ClassCastException. The output has the same length as the
     * input, and because XOR undoes itself, applying decode twice returns the original string.
     */
    public static String decode(Object obj) {
        String s27 = (String) obj;
        int len = s27.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            // walking from the end, characters alternate between XOR 0x42 and XOR 0x01
            chars[i] = (char) (s27.charAt(i) ^ 0x42);
            i--;
            if (i < 0) break;
            chars[i] = (char) (s27.charAt(i) ^ 0x01);
            i--;
        }
        return new String(chars);
    }
}
