package com.dalleria.omnione.core.zkp.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Comparison of a zkp predicate (the p_type of a requested predicate): the attribute value is
 * compared against the predicate value with this operator.
 */
public enum PredicateType {
    @SerializedName(">=")
    GE(">="),
    @SerializedName("<=")
    LE("<="),
    @SerializedName(">")
    GT(">"),
    @SerializedName("<")
    LT("<");

    private final String value;

    PredicateType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
