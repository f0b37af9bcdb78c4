/*
 * Holds a verifier's zkp proof request as Gson reads it from or writes it to JSON, each field
 * under the key its @SerializedName gives. The attribute and predicate maps are keyed by referent.
 */
package com.dalleria.omnione.core.zkp.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.zkp.data.proofrequest.AttributeInfo;
import com.dalleria.omnione.core.zkp.data.proofrequest.PredicateInfo;
import com.dalleria.omnione.core.zkp.util.gson.BigIntegerSerializer;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A verifier's zkp proof request: its name and version, the nonce the proof is bound to, and the
 * requested attributes and predicates keyed by referent.
 */
public class ProofRequest {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("version")
    private String version;

    /**
     * The nonce goes through BigIntegerSerializer, so it is written as a decimal string and read
     * from a JSON string or number, keeping every digit of a value too large for a long.
     */
    @Expose
    @SerializedName("nonce")
    @JsonAdapter(BigIntegerSerializer.class)
    private BigInteger nonce;

    /**
     * Both maps start empty, so a request read from JSON without this key still returns a map
     * rather than null. When the key is present, Gson puts in the map it builds itself.
     */
    @Expose
    @SerializedName("requested_attributes")
    private Map<String, AttributeInfo> requestedAttributes = new LinkedHashMap<>();

    @Expose
    @SerializedName("requested_predicates")
    private Map<String, PredicateInfo> requestedPredicates = new LinkedHashMap<>();

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public BigInteger getNonce() {
        return nonce;
    }

    public Map<String, AttributeInfo> getRequestedAttributes() {
        return requestedAttributes;
    }

    public Map<String, PredicateInfo> getRequestedPredicates() {
        return requestedPredicates;
    }
}
