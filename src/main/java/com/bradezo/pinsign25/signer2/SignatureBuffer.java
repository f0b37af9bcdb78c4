/*
 * OutputStream that keeps the bytes written to it and, on signBuffer, signs all of them through an
 * IPINsignStore.
 */
package com.bradezo.pinsign25.signer2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import org.jose4j.lang.ByteUtil;

import java.io.OutputStream;
import java.security.SignatureException;

public final class SignatureBuffer extends OutputStream {
    public final IPINsignStore store;
    public final String alias;
    public final byte[] keyInfo;
    /**
     * Starts empty, grows with each write and is not reset by signBuffer, so a later signature
     * also covers earlier data.
     */
    public byte[] data;

    public SignatureBuffer(IPINsignStore store, String strAlias, byte[] keyInfo) {
        this.data = new byte[0];
        this.alias = strAlias;
        this.store = store;
        this.keyInfo = keyInfo;
    }

    public byte[] signBuffer() throws SignatureException {
        try {
            // A null or empty alias selects the store's generated private key; otherwise alias and
            // keyInfo choose the key, with null as the second argument.
            return alias == null || alias.isEmpty() ?
                    this.store.signWithGeneratedPrivateKey(data) : this.store.sign(alias, null, keyInfo, data);
        } catch (AndroidPINsignException ex) {
            // Store errors become a SignatureException that keeps the message and cause.
            throw new SignatureException(ex.getMessage(), ex);
        }
    }

    @Override
    public void write(byte[] b) {
        // Each write copies the whole array, e.g. 3 stored bytes plus 2 new ones give a new 5-byte
        // array.
        data = ByteUtil.concat(data, b);
    }

    @Override
    public void write(int b) {
        data = ByteUtil.concat(data, new byte[]{(byte) b});
    }

    @Override
    public void write(byte[] b, int off, int len) {

    }
}
