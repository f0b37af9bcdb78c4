package com.dalleria.omnione.core.util;

import java.util.Arrays;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.engines.AESEngine;
import org.spongycastle.crypto.params.KeyParameter;

/**
 * AES block cipher (Spongy Castle's AESEngine) that keeps its own copy of the key and can be wiped:
 * wipe() zeroes that copy and drops the key schedule.
 */
public final class WipeableAesEngine implements BlockCipher {

    private AESEngine engine = new AESEngine();
    private byte[] key;

    /** Sets up the engine for encryption or decryption with the given raw key. */
    public void initKey(boolean forEncryption, byte[] keyBytes) {
        wipeKey();
        key = Arrays.copyOf(keyBytes, keyBytes.length);
        engine.init(forEncryption, new KeyParameter(key));
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        if (params instanceof KeyParameter) {
            initKey(forEncryption, ((KeyParameter) params).getKey());
        } else {
            engine.init(forEncryption, params);
        }
    }

    @Override
    public String getAlgorithmName() {
        return engine.getAlgorithmName();
    }

    @Override
    public int getBlockSize() {
        return engine.getBlockSize();
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        return engine.processBlock(in, inOff, out, outOff);
    }

    @Override
    public void reset() {
        engine.reset();
    }

    /** Zeroes the key copy and replaces the engine, so no key schedule stays behind. */
    public void wipe() {
        wipeKey();
        engine = new AESEngine();
    }

    private void wipeKey() {
        if (key != null) {
            Arrays.fill(key, (byte) 0);
            key = null;
        }
    }
}
