/*
 * Request with no parameters; each toParams call returns a new empty map, used here for /nonce.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.request.Request2;

import java.util.HashMap;

public final class EmptyRequest implements Request2 {

    public EmptyRequest() {
    }

    @Override
    public HashMap toParams() {
        return new HashMap();
    }
}
