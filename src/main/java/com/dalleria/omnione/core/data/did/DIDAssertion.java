package com.dalleria.omnione.core.data.did;

import com.dalleria.omnione.core.data.IWObject;

/** Base of the DID assertions (default, vault, token); parses a received DID auth assertion. */
public abstract class DIDAssertion extends IWObject {

    public static DIDDefaultAssertion parsingDidAuth(String assertion) {
        return new DIDDefaultAssertion(assertion);
    }
}
