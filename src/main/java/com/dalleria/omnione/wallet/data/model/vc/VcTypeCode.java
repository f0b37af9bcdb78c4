package com.dalleria.omnione.wallet.data.model.vc;

import java.util.Optional;

/**
 * Types of VC the wallet issues, each with the number that the issuer server and the stored
 * VC records use for it.
 */
public enum VcTypeCode {
    identitycard(1),
    mdriverlic(2),
    nmidentity(3),
    mdccard(4),
    rsdcdid(5);

    private final int value;

    VcTypeCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with the given number, or empty when no type has it. */
    public static Optional<VcTypeCode> from(int value) {
        for (VcTypeCode code : values()) {
            if (code.value == value) {
                return Optional.of(code);
            }
        }
        return Optional.empty();
    }
}
