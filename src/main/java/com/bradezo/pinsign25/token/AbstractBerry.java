/*
 * Parses a compact JWT into claims without checking its signature, and takes the EC public key
 * from its "jwk" string claim. The constructor sets the three final fields once; the getters then
 * read standard claims from the held JwtClaims, turning expiry, issued-at and not-before into Date
 * values. validateTime compares not-before and expiry with the current clock, and subclasses may
 * override it to add checks while checkValidity always goes through it.
 */
package com.bradezo.pinsign25.token;

import org.jose4j.jwk.PublicJsonWebKey;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.NumericDate;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import org.jose4j.lang.JoseException;

import java.security.interfaces.ECPublicKey;
import java.util.Calendar;
import java.util.Date;

public abstract class AbstractBerry {

    /**
     * Parsed claims of encoded, set once in the constructor and read by every getter here and in
     * subclasses.
     */
    public final ClaimsHolder claims;

    public final String encoded;
    public final ECPublicKey publicKey;

    /**
     * Steps run in order: encoded is stored, then claims are parsed, then publicKey is read from
     * those claims.
     */
    public AbstractBerry(String encoded) throws BerryParseException {
        this.encoded = encoded;
        JwtConsumerBuilder builder = new JwtConsumerBuilder();
        // With signature checking skipped, the consumer only decodes and parses, so claims come
        // back whatever key signed the token.
        builder.setSkipSignatureVerification();
        JwtConsumer consumer = builder.build();
        try {
            JwtClaims jwtClaims = consumer.processToClaims(encoded);
            this.claims = new ClaimsHolder(jwtClaims);
        } catch (InvalidJwtException e) {
            // Any parse failure of the token surfaces as BerryParseException wrapping the jose4j
            // error.
            throw new BerryParseException(e);
        }

        PublicJsonWebKey pubKey = null;
        try {
            String jwk = claims.claims.getStringClaimValue("jwk");
            // The jwk claim holds JSON text; newPublicJwk builds the key from it, and malformed
            // key JSON raises JoseException, reported as a parse error.
            pubKey = PublicJsonWebKey.Factory.newPublicJwk(jwk);
        } catch (MalformedClaimException e) {
            // pubKey stays null
        } catch (JoseException e) {
            throw new BerryParseException(e);
        }

        // The cast requires an elliptic-curve key; a JWK of another key type fails here with
        // ClassCastException.
        this.publicKey = (ECPublicKey) pubKey.getPublicKey();
    }

    /**
     * Throws BerryNotYetValidException when not-before is later than now, then
     * BerryExpiredException when expiry is earlier than now; equal times pass. Example: nbf 10:00,
     * exp 11:00, now 10:30 passes, while now 11:01 is expired.
     */
    public void validateTime() throws BerryExpiredException, BerryNotYetValidException {
        final Date now = new Date();

        Date notBefore = getNotBefore();
        if (notBefore.compareTo(now) > 0) {
            throw new BerryNotYetValidException();
        }
        Date expirationTime = getExpirationTime();
        if (expirationTime.compareTo(now) < 0) {
            throw new BerryExpiredException();
        }
    }

    /**
     * Final, so it always dispatches to validateTime, and an override such as JwtBerry's changes
     * what it checks.
     */
    public final void checkValidity() throws BerryExpiredException, BerryNotYetValidException {
        validateTime();
    }

    public final String getEncoded() {
        return this.encoded;
    }

    /**
     * NumericDate holds seconds; getValueInMillis scales them to milliseconds, e.g. 1 becomes
     * 1000, and the Calendar returns that instant as a Date.
     */
    public final Date getExpirationTime() {
        NumericDate date = null;
        try {
            date = this.claims.claims.getExpirationTime();
        } catch (MalformedClaimException e) {
            // date stays null
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getValueInMillis());
        return calendar.getTime();
    }

    /**
     * Same conversion as getExpirationTime, applied to the issued-at claim.
     */
    public final Date getIssuedAt() {
        NumericDate date = null;
        try {
            date = this.claims.claims.getIssuedAt();
        } catch (MalformedClaimException e) {
            // date stays null
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getValueInMillis());
        return calendar.getTime();
    }

    /**
     * Same conversion, applied to the not-before claim that validateTime checks first.
     */
    public final Date getNotBefore() {
        NumericDate date = null;
        try {
            date = this.claims.claims.getNotBefore();
        } catch (MalformedClaimException e) {
            // date stays null
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getValueInMillis());
        return calendar.getTime();
    }

    /**
     * Returns null rather than throwing when the sub claim is not a string.
     */
    public final String getSubject() {
        try {
            return this.claims.claims.getSubject();
        } catch (MalformedClaimException e) {
            return null;
        }
    }
}
