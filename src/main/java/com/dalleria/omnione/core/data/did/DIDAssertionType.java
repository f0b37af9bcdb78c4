package com.dalleria.omnione.core.data.did;

/** Kinds of DID assertion; the type is written into the assertion's "type" field. */
public enum DIDAssertionType {
    DEFAULT,
    VAULT,
    TOKEN_TRANS;

    public String getType() {
        return name();
    }
}
