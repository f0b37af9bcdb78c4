/*
 * Parses a DER SEQUENCE that holds a version INTEGER followed by eight INTEGERs, stored in order
 * as n, e, d, p, q, dP, dQ and qInv. Each value becomes a word array through getParam and
 * KSPkcs1.OS2IP. getParam leaves the word count in tempWordSize and the encoded size in
 * lengthFieldSize, and the caller reads both right after each call to record the size and advance
 * the offset t. The calls must therefore run one after another.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

public final class KSPkcs1PrivateKey
{
    public void getKeyFromDer(byte[] byteDer)
            throws RSKSWException
    {
        if (byteDer == null) {
            throw new RSKSWException(ReqInfoBean.getString(""));
        }
        KSDerType type = KSDer.dSEQUENCE(byteDer, 0);
        int t = type.ret;

        // The SEQUENCE must span the input exactly; trailing or missing bytes are rejected.
        if (t + type.len != byteDer.length) {
            throw new RSKSWException(KSBigInt.getString(""));
        }
        // Skips the first INTEGER by its full encoded size without storing it.
        t += KSDer.dINTEGER(byteDer, t).ret;

        this.n = getParam(byteDer, t);
        this.nWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.e = getParam(byteDer, t);
        this.eWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.d = getParam(byteDer, t);
        this.dWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.p = getParam(byteDer, t);
        this.pWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.q = getParam(byteDer, t);
        this.qWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.dP = getParam(byteDer, t);
        this.dPWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.dQ = getParam(byteDer, t);
        this.dQWordSize = this.tempWordSize;
        t += this.lengthFieldSize;

        this.qInv = getParam(byteDer, t);
        this.qInvWordSize = this.tempWordSize;
    }

    /**
     * Leading zero bytes are skipped before packing. For a 129-byte value with one leading zero,
     * the word count is (129 - 1 + 3) / 4 = 32. More than 64 words, which is 2048 bits, is
     * rejected.
     */
    public int[] getParam(byte[] xDer, int t)
            throws RSKSWException
    {
        KSDerType type = KSDer.dINTEGER(xDer, t);
        int oldt = t;
        t += type.ret;
        int i;
        // skip leading zero bytes
        for (i = 0; type.dest[i] == 0; i += 1);
        this.tempWordSize = ((type.len - i + 3) / 4);
        if (this.tempWordSize > 64) {
            throw new RSKSWException(ReqInfoBean.getString("") + this.tempWordSize);
        }
        // The full encoded size of this INTEGER, which the caller adds to its offset.
        this.lengthFieldSize = (t - oldt);
        return (KSPkcs1.OS2IP(type.dest, i));
    }

    public KSPkcs1PrivateKey(byte[] byteDer)
            throws RSKSWException
    {
        getKeyFromDer(byteDer);
    }

    /**
     * Allocates 65 and 33 words, one more than 64 and 32; the word-size fields stay 0 until a key
     * is parsed.
     */
    public KSPkcs1PrivateKey() {
        this.n = new int[65];
        this.e = new int[33];

        this.d = new int[65];
        this.p = new int[33];
        this.q = new int[33];
        this.dP = new int[33];
        this.dQ = new int[33];

        this.qInv = new int[33];

        this.lengthFieldSize = 0;
    }

    /**
     * 64 words of 32 bits is 2048 bits, the same cap getParam checks with a literal.
     */
    public static final int RSA_INT_SIZE = 64;
    public int[] n;
    public int[] e;
    public int[] d;
    public int[] p;
    public int[] q;
    public int[] dP;
    public int[] dQ;
    public int[] qInv;
    public int nWordSize;
    public int eWordSize;
    public int dWordSize;
    public int pWordSize;
    public int qWordSize;
    public int dPWordSize;
    public int dQWordSize;
    public int qInvWordSize;
    // word size of the last parameter read by getParam
    private int tempWordSize;
    // number of bytes the last parameter read by getParam occupied
    private int lengthFieldSize;
}
