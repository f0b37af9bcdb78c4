/*
 * A JwsBerryInfo with an extra mutable note field that starts as an empty string.
 */
package com.bradezo.pinsign25.license;

import com.bradezo.pinsign25.jwt.Berry;

public final class MutableBerryInfo extends JwsBerryInfo {

    public String note = "";

    public MutableBerryInfo(Berry berry) {
        super(berry);
    }
}
