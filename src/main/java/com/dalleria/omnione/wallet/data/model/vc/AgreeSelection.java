package com.dalleria.omnione.wallet.data.model.vc;

/**
 * The user's answer to a terms-and-conditions item, sent as its Y/N value.
 */
public enum AgreeSelection {
    YES("Y"),
    NO("N");

    private final String value;

    AgreeSelection(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
