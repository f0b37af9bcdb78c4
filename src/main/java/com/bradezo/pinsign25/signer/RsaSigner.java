/*
 * Signs bytes with SHA256withRSA under the given private key, using a Signature from a fresh
 * BradezoProvider, and returns the raw signature; setup and signing exceptions pass to the caller.
 */
package com.bradezo.pinsign25.signer;

import com.bradezo.provider.jce.provider.BradezoProvider;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

public abstract class RsaSigner {

    public static byte[] signSha256(byte[] plain, PrivateKey privateKey)
    throws NoSuchAlgorithmException, InvalidKeyException, SignatureException
    {
        Signature s = Signature.getInstance("SHA256WithRSA", new BradezoProvider());
        s.initSign(privateKey);
        s.update(plain);
        return s.sign();
    }
}
