/*
 * Same untyped IWKeyPairInterface wrapper as the EOS pair, but over java.security PublicKey and
 * PrivateKey.
 */
package com.dalleria.omnione.core.key.data;

import java.security.PrivateKey;
import java.security.PublicKey;

public class IWJavaKey implements IWKeyPairInterface {
    private PublicKey pubKey;
    private PrivateKey priKey;

    public IWJavaKey(PublicKey pubKey, PrivateKey priKey) {
        this.pubKey = pubKey;
        this.priKey = priKey;
    }

    public Object getPriKey() {
        return (Object) priKey;
    }
    /**
     * A non-PublicKey argument throws ClassCastException on the cast; null is accepted.
     */
    public void setPubKey(Object pub) {
        pubKey = (PublicKey) pub;
    }
    public void setPriKey(Object pri) {
        priKey = (PrivateKey) pri;
    }
    public Object getPubKey() {
        return (Object) pubKey;
    }
}
