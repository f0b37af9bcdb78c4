/*
 * Token whose iss claim is itself a full encoded token, parsed in the constructor into
 * issuerBerry. Issuer values (uid, issuer, profile, alias) are read from that inner token, while
 * the public key and serial number come from the outer one. validateTime checks the outer token
 * and then the inner, so both must be inside their time windows.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.jwt.MalformedClaimException;

import java.security.Key;

public final class JwtBerry extends AbstractBerry implements Berry {

    public final IssuerBerry issuerBerry;

    public JwtBerry(String encoded) throws BerryParseException {
        super(encoded);
        String issuer = null;
        try {
            // The inner token travels as the iss claim; a non-string value leaves issuer null
            // before it is parsed.
            issuer = this.claims.claims.getIssuer();
        } catch (MalformedClaimException e) {
            // issuer stays null
        }
        this.issuerBerry = new IssuerBerry(issuer);
    }

    @Override
    public final void validateTime() throws BerryExpiredException, BerryNotYetValidException {
        super.validateTime();
        // Runs after the outer check, so an outer failure is reported first.
        this.issuerBerry.validateTime();
    }

    @Override
    public final String getAlias() {
        StringBuilder sb = new StringBuilder();
        String uid = null;
        try {
            uid = issuerBerry.claims.claims.getStringClaimValue("uid");
        } catch (MalformedClaimException e) {
            // uid stays null
        }
        sb.append(uid);
        sb.append("-");
        String issuer = null;
        try {
            issuer = issuerBerry.claims.claims.getIssuer();
        } catch (MalformedClaimException e) {
            // issuer stays null
        }
        sb.append(issuer);
        sb.append("-");
        String profile = null;
        try {
            profile = issuerBerry.claims.claims.getStringClaimValue("profile");
        } catch (MalformedClaimException e) {
            // profile stays null
        }
        sb.append(profile);
        return sb.toString();
    }

    @Override
    public final String getIssuer() {
        try {
            return this.issuerBerry.claims.claims.getIssuer();
        } catch (MalformedClaimException e) {
            return null;
        }
    }

    @Override
    public final String getProfile() {
        try {
            return this.issuerBerry.claims.claims.getStringClaimValue("profile");
        } catch (MalformedClaimException e) {
            return null;
        }
    }

    @Override
    public final Key getPublicKey() {
        return this.publicKey;
    }

    @Override
    public final String getSerialNumber() {
        long serialNumber = -1L;
        try {
            serialNumber = ((Number) this.claims.claims.getClaimValue("sn")).longValue();
        } catch (ClassCastException e) {
            // serialNumber stays -1
        }
        return String.valueOf(serialNumber);
    }

    @Override
    public final String getUid() {
        try {
            return this.issuerBerry.claims.claims.getStringClaimValue("uid");
        } catch (MalformedClaimException e) {
            return null;
        }
    }

    @Override
    public final String getSerialNumber(int port) {
        long serialNumber = -1L;
        try {
            serialNumber = ((Number) this.claims.claims.getClaimValue("sn")).longValue();
        } catch (ClassCastException e) {
            // serialNumber stays -1
        }
        return String.valueOf(serialNumber);
    }
}
