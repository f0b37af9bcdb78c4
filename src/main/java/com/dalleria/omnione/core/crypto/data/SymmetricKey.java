/*
 * Derives a symmetric key and IV from a seed by hashing it and slicing the digest: the key is its
 * first 16 bytes (32 for SIZE256) and the IV is the next 16. The constructor takes a
 * caller-supplied 32-byte seed, while generateSymmetricKey makes the seed itself by hashing 20
 * SecureRandom bytes. All three arrays are exposed through Gson and the getters without copying,
 * and wipe zero-fills them in place.
 */
package com.dalleria.omnione.core.crypto.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.data.KeySizeType;
import com.dalleria.omnione.core.util.VcWipe;
import com.dalleria.omnione.core.util.http.HttpException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public class SymmetricKey {
    /**
     * Number of random bytes fed to the seed hash in generateSymmetricKey.
     */
    private static int randomLength = 20;
    @Expose
    @SerializedName("key")
    private byte[] key;

    @Expose
    @SerializedName("iv")
    private byte[] iv;

    @Expose
    @SerializedName("seed")
    private byte[] seed;

    public SymmetricKey(KeySizeType keySizeType, byte[] seed) throws IWException {
        // A seed must be 32 bytes with a non-zero first byte. The seed array itself is kept, so a
        // later wipe also zeroes the caller's array.
        if (seed[0] == 0) throw new IWException(IWErrorCode.ERR_CODE_SYMMETRICKEY_MUST_NOT_BE_ZERO_ON_FIRST_BYTE);
        if (seed.length != 32)
            throw new IWException(IWErrorCode.ERR_CODE_SYMMETRICKEY_LENGTH_MUST_BE_32_BYTES);

        String hashAlgorithm;
        if (keySizeType == KeySizeType.SIZE128) hashAlgorithm = HttpException.decodeString("");
        else hashAlgorithm = VcWipe.decode("");

        byte[] digest = digest2(hashAlgorithm,  seed);

        int pos = 16;
        if (keySizeType == KeySizeType.SIZE256) pos = 32;
        // Example for SIZE256: key = digest[0..32) and iv = digest[32..48), so the digest needs at
        // least 48 bytes. Any other size type takes key = digest[0..16) and iv = digest[16..32).
        byte[] key = Arrays.copyOfRange(digest, 0, pos);
        byte[] iv = Arrays.copyOfRange(digest,pos,pos + 16);
        Arrays.fill(digest, (byte) 0);
        setKey(key);
        setIv(iv);
        setSeed(seed);
    }

    public static SymmetricKey generateSymmetricKey(KeySizeType keySizeType) throws IWException {
        SymmetricKey symmetricKey = new SymmetricKey();
        byte[] tmp = generateRandomBytes();
        byte[] seed = digest2(HttpException.decodeString(""), tmp);
        Arrays.fill(tmp,(byte)0);
        // Forces a zero first byte to 1, so generated seeds meet the same non-zero-first-byte rule
        // that the constructor enforces.
        seed[0] = (byte) ((seed[0]==0)?0x01:seed[0]);

        String hashAlgorithm;
        if (keySizeType == KeySizeType.SIZE128) hashAlgorithm = VcWipe.decode("");
        else hashAlgorithm = HttpException.decodeString("");

        byte[] digest = digest2(hashAlgorithm, seed);

        int pos = 16;
        if(keySizeType == KeySizeType.SIZE256) pos = 32;

        byte[] key = Arrays.copyOfRange(digest, 0, pos);
        byte[] iv = Arrays.copyOfRange(digest,pos,pos + 16);

        Arrays.fill(digest, (byte) 0);
        symmetricKey.setKey(key);
        symmetricKey.setIv(iv);
        symmetricKey.setSeed(seed);

        return symmetricKey;
    }

    public void wipe() {
        if(key!=null) Arrays.fill(key,(byte)0);
        if(iv!=null) Arrays.fill(iv,(byte)0);
        if(seed!=null) Arrays.fill(seed,(byte)0);
    }

    public SymmetricKey(){}

    private static byte[] generateRandomBytes() throws IWException {
        SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandom.getInstance(VcWipe.decode(""));
        } catch (NoSuchAlgorithmException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_GENSRANDOM_FAIL, e);
        }
        byte[] seedBytes = new byte[randomLength];
        secureRandom.nextBytes(seedBytes);
        return seedBytes;
    }

    private static byte[] digest2(String _algorithmType, byte[] tmp) {
        byte[] digest = null;
        try {
            digest = MessageDigest.getInstance(_algorithmType).digest(tmp);
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm escapes as an unchecked RuntimeException, not an IWException,
            // so callers' IWException handlers do not see it.
            throw new RuntimeException(e);
        }
        return digest;
    }

    public byte[] getSeed() {
        return seed;
    }

    private void setIv(byte[] iv) {
        this.iv = iv;
    }

    private void setKey(byte[] key) {
        this.key = key;
    }

    public byte[] getIv() {
        return iv;
    }

    private void setSeed(byte[] seed) {
        this.seed = seed;
    }

    public byte[] getKey() {
        return key;
    }
}
