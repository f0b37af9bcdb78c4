/*
 * Wraps an EOS public and private key behind the untyped IWKeyPairInterface, so callers can handle
 * it like other key pairs; the getters hand back the stored objects as Object.
 */
package com.dalleria.omnione.core.key.data;

import com.dalleria.omnione.core.eoscommander.crypto.ec.EosPrivateKey;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EosPublicKey;

public class IWEosKey implements IWKeyPairInterface {

    private EosPublicKey pubKey;
    private EosPrivateKey priKey;

    public IWEosKey(EosPublicKey pubKey, EosPrivateKey priKey) {
        this.pubKey = pubKey;
        this.priKey = priKey;
    }

    public Object getPriKey() {
        return (Object) priKey;
    }
    /**
     * The setters cast their argument, so any other type throws ClassCastException, while null
     * passes the cast and clears the key.
     */
    public void setPubKey(Object pub) {
        pubKey = (EosPublicKey) pub;
    }
    public void setPriKey(Object pri) {
        priKey = (EosPrivateKey) pri;
    }
    public Object getPubKey() {
        return (Object) pubKey;
    }
}
