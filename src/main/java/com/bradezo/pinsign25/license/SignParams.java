/*
 * Immutable bundle of signing inputs whose version shows which constructor built it: version 1 has
 * a null extra, and version 2 has extra supplied.
 */
package com.bradezo.pinsign25.license;

import com.bradezo.pinsign25.session.PinCipher;

public final class SignParams {

    public final String name;
    public final String alias;
    public final String token;
    public final PinCipher payload;
    public final String extra;
    public final int version;

    /**
     * The parameters come in the order alias then name, which differs from the field order, so
     * swapping the two strings at a call site still compiles.
     */
    public SignParams(String alias, String name, String token, PinCipher payload) {
        this.name = name;
        this.alias = alias;
        this.token = token;
        this.payload = payload;
        this.extra = null;
        this.version = 1;
    }

    public SignParams(String alias, String name, String token, PinCipher payload, String extra) {
        this.name = name;
        this.alias = alias;
        this.token = token;
        this.payload = payload;
        this.extra = extra;
        this.version = 2;
    }

}
