package com.dalleria.omnione.core.zkp.data.credential;

import java.math.BigInteger;

/**
 * Proof that a credential signature was made correctly: the challenge c and the response se.
 */
public class SignatureCorrectnessProof {
    private BigInteger se;
    private BigInteger c;

    public BigInteger getSe() {
        return se;
    }

    public void setSe(BigInteger se) {
        this.se = se;
    }

    public BigInteger getC() {
        return c;
    }

    public void setC(BigInteger c) {
        this.c = c;
    }
}
