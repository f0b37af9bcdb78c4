/*
 * Wraps one untyped HashMap, created empty and exposed as a public final field.
 */
package com.bradezo.pinsign25.store;

import java.util.HashMap;

public final class SessionCache {

    public final HashMap entries;

    public SessionCache() {
        this.entries = new HashMap();
    }
}
