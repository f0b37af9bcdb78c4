/*
 * Holds one parsed JwtClaims set in a final public field for tokens to read.
 */
package com.bradezo.pinsign25.token;

import org.jose4j.jwt.JwtClaims;

public final class ClaimsHolder {

    public final JwtClaims claims;

    public ClaimsHolder(JwtClaims claims) {
        new JwtClaims();
        this.claims = claims;
    }
}
