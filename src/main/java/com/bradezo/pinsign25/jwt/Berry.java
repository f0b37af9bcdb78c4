/*
 * Read-only view of a parsed encoded token that exposes its issuer, subject, validity dates,
 * serial number, alias, profile and public key, with checkValidity throwing when the token is not
 * yet valid or has expired.
 */
package com.bradezo.pinsign25.jwt;

import com.bradezo.pinsign25.token.BerryExpiredException;
import com.bradezo.pinsign25.token.BerryNotYetValidException;

import java.security.Key;
import java.util.Date;

public interface Berry {

    String getEncoded();

    String getIssuer();

    String getSubject();

    String getUid();

    Date getIssuedAt();

    Date getExpirationTime();

    Date getNotBefore();

    String getSerialNumber();

    String getSerialNumber(int digitCount);

    String getAlias();

    String getProfile();

    Key getPublicKey();

    void checkValidity() throws BerryNotYetValidException, BerryExpiredException;
}
