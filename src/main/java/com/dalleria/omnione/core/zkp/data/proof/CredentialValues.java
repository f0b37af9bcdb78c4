package com.dalleria.omnione.core.zkp.data.proof;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attribute values of a credential for the CL signature, by attribute name: known values
 * (revealed to the issuer, such as encoded claims) and hidden values (such as the master secret).
 */
public class CredentialValues {
    private final Map<String, BigInteger> knownValues = new LinkedHashMap<>();
    private final Map<String, BigInteger> hiddenValues = new LinkedHashMap<>();

    public void addKnown(String name, BigInteger value) {
        knownValues.put(name, value);
    }

    public void addHidden(String name, BigInteger value) {
        hiddenValues.put(name, value);
    }
}
