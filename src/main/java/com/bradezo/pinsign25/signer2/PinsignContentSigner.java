/*
 * Adapts an IPINsignStore to the BouncyCastle ContentSigner interface: bytes written to the output
 * stream collect in a SignatureBuffer, and getSignature asks the store to sign them. All content
 * must be written before getSignature is called.
 */
package com.bradezo.pinsign25.signer2;

import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.io.OutputStream;
import java.security.SignatureException;

public final class PinsignContentSigner implements ContentSigner {
    public final SignatureBuffer buffer;
    public final IPINsignStore store;

    public PinsignContentSigner(IPINsignStore store, String alias, byte[] inputData) {
        this.store = store;
        // inputData becomes the buffer's keyInfo, used only when an alias is given.
        buffer = new SignatureBuffer(this.store, alias, inputData);
    }

    @Override
    public AlgorithmIdentifier getAlgorithmIdentifier() {
        DefaultSignatureAlgorithmIdentifierFinder sigAlgFinder = new DefaultSignatureAlgorithmIdentifierFinder();
        // The identifier is always SHA256withECDSA, whatever key the store holds.
        return sigAlgFinder.find("SHA256WITHECDSA");
    }

    @Override
    public OutputStream getOutputStream() {
        return buffer;
    }

    @Override
    public byte[] getSignature() {
        try {
            // Each call signs everything written so far; a SignatureException yields null instead
            // of propagating.
            return this.buffer.signBuffer();
        } catch (SignatureException ex) {
            return null;
        }
    }
}
