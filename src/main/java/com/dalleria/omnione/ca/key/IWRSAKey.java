package com.dalleria.omnione.ca.key;

import com.dalleria.omnione.ca.encoding.Base58;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Class for managing RSA keys.
 */
public class IWRSAKey {

    private PublicKey publicKey;
    private PrivateKey privateKey;

    public IWRSAKey(PublicKey publicKey, PrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    /**
     * Returns the public key.
     *
     * @return The public key.
     */
    public Object getPubKey() {
        return publicKey;
    }

    /**
     * Sets the public key.
     *
     * @param pubKey The public key to set.
     */
    public void setPubKey(Object pubKey) {
        this.publicKey = (PublicKey) pubKey;
    }

    /**
     * Returns the public key in Base58 format.
     *
     * @return The public key in Base58 format.
     */
    public String getBase58PubKey() {
        return Base58.encode(publicKey.getEncoded());
    }

    /**
     * Sets the private key.
     *
     * @param priKey The private key to set.
     */
    public void setPriKey(Object priKey) {
        this.privateKey = (PrivateKey) priKey;
    }

    /**
     * Returns the private key.
     *
     * @return The private key.
     */
    public Object getPriKey() {
        return privateKey;
    }

}
