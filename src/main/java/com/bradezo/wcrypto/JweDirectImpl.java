/*
 * Direct-key JWE where the pre-shared content encryption key given to directKey() is set straight
 * on the jose4j object. The RSA key accessors therefore do nothing or return null, and
 * contentEncryptionKey() returns the raw bytes of that key.
 */
package com.bradezo.wcrypto;

import org.jose4j.jwa.AlgorithmConstraints;
import com.bradezo.wcrypto.key.WDirectKey;
import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;

class JweDirectImpl extends JweImpl
{
    // content encryption key.
    protected WDirectKey directKey = null;

    public JweDirectImpl()
    {
        jwe.setAlgorithmHeaderValue("dir");
        // The whitelist makes decryption reject any other key-management algorithm named in a
        // parsed header.
        jwe.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, "dir"));

        jwe.setEncryptionMethodHeaderParameter("A128CBC-HS256");
    }

    @Override
    public void publicKey(WPublicKey publicKey)
    {
        // do nothing.
    }

    @Override
    public void privateKey(WPrivateKey privateKey) {
        // do nothing.
    }

    @Override
    public WPublicKey publicKey() {
        return null;
    }

    @Override
    public WPrivateKey privateKey() {
        return null;
    }

    @Override
    public byte[]  contentEncryptionKey() {
        // Null until directKey() has been called.
        return directKey != null ? directKey.exportRaw() : null;
    }

    @Override
    public void directKey(byte[] cek) {
        directKey = (WDirectKey)WDirectKey.importRaw(cek);
        jwe.setKey(directKey.getSecretKey());
    }

}
