/*
 * Parses a DER SEQUENCE of two INTEGERs into n and e as word arrays, using the same getParam steps
 * as the private-key parser. The word count and encoded size pass through tempWordSize and
 * lengthFieldSize, which the caller reads right after each call to advance t.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

public final class KSPkcs1PublicKey
{
    public void getKeyFromDer(byte[] byteDer)
            throws RSKSWException
    {
        if (byteDer == null) {
            throw new RSKSWException(KSBigInt.getString(""));
        }
        KSDerType type = KSDer.dSEQUENCE(byteDer, 0);
        int t = type.ret;

        // The SEQUENCE must cover the whole input exactly.
        if (t + type.len != byteDer.length) {
            throw new RSKSWException(KSHmacSha.getString(""));
        }
        this.n = getParam(byteDer, t);
        this.nWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.e = getParam(byteDer, t);
    }

    /**
     * Skips leading zero bytes, then packs the rest. For e encoded as 01 00 01, the count is (3 -
     * 0 + 3) / 4 = 1 word, 0x00010001. More than 64 words is rejected.
     */
    public int[] getParam(byte[] xDer, int t)
            throws RSKSWException
    {
        KSDerType type = KSDer.dINTEGER(xDer, t);
        int oldt = t;
        t += type.ret;

        // skip leading zero bytes
        int i = 0;
        while (type.dest[i] == 0)
            i += 1;
        this.tempWordSize = ((type.len - i + 3) / 4);
        if (this.tempWordSize > 64) {
            throw new RSKSWException(KSBigInt.getString("") + this.tempWordSize);
        }
        this.lengthFieldSize = (t - oldt);
        return (KSPkcs1.OS2IP(type.dest, i));
    }

    public KSPkcs1PublicKey(byte[] byteDer)
            throws RSKSWException
    {
        getKeyFromDer(byteDer);
    }

    public KSPkcs1PublicKey()
    {
        // Allocates 65 and 33 words, one more than 64 and 32; nWordSize stays 0 until a key is
        // parsed.
        this.n = new int[65];
        this.e = new int[33];
        this.lengthFieldSize = 0;
    }

    public static final int RSA_INT_SIZE = 64;
    public int[] n;
    public int[] e;
    public int nWordSize;
    // word size of the last parameter read by getParam
    private int tempWordSize;
    // number of bytes the last parameter read by getParam occupied
    private int lengthFieldSize;
}
