/*
 * JWE with RSA key management: setting either RSA key also makes it the jose4j key, so whichever
 * of publicKey(WPublicKey) or privateKey(WPrivateKey) was called last decides the key used. The
 * content encryption key comes from jose4j, and directKey() is ignored.
 */
package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;
import com.bradezo.wcrypto.key.WRsaPrivateKey;
import com.bradezo.wcrypto.key.WRsaPublicKey;

// JWE with RSA key management.
class JweRsaImpl extends JweImpl
{
    // RSA keys.
    protected WRsaPublicKey publicKey;
    protected WRsaPrivateKey privateKey;

    @Override
    public WRsaPublicKey publicKey() {
        return publicKey;
    }

    @Override
    public void publicKey(WPublicKey publicKey) {
        // The cast throws ClassCastException for a non-RSA key.
        this.publicKey = (WRsaPublicKey)publicKey;
        jwe.setKey(this.publicKey.getPublicKey());
    }

    @Override
    public WRsaPrivateKey privateKey() {
        return privateKey;
    }

    @Override
    public void privateKey(WPrivateKey privateKey) {
        this.privateKey = (WRsaPrivateKey)privateKey;
        jwe.setKey(this.privateKey.getPrivateKey());
    }

    @Override
    public byte[]  contentEncryptionKey() {
        return jwe.getContentEncryptionKey();
    }

    @Override
    public void directKey(byte[] cek) {
        // do nothing.
    }

}
