/*
 * Adapts a Berry to the BerryInfo type. The type is always JWS, and every other getter delegates
 * to the wrapped berry. Serial numbers are converted to strings with String.valueOf, and the alias
 * comes from the static BerryInfo.getAlias helper.
 */
package com.bradezo.pinsign25.license;

import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.jwt.Berry;

import java.util.Date;

public class JwsBerryInfo extends BerryInfo {

    /**
     * Set once in the constructor, which does not check it for null, and also returned by
     * getBerry.
     */
    public final Berry berry;

    public JwsBerryInfo(Berry berry) {
        this.berry = berry;
    }

    @Override
    public final String getUid() {
        return berry.getUid();
    }

    @Override
    public final BerryType getType() {
        return BerryType.JWS;
    }

    @Override
    public final String getSerialNumber() {
        return String.valueOf(berry.getSerialNumber());
    }

    @Override
    public final String getSerialNumber(int caId) {
        return String.valueOf(berry.getSerialNumber(caId));
    }

    @Override
    public final String getSubject() {
        return berry.getSubject();
    }

    @Override
    public final String getIssuer() {
        return berry.getIssuer();
    }

    @Override
    public final Berry getBerry() {
        return berry;
    }

    @Override
    public final String getEncodedBerry() {
        // This is the only getter that guards against null: with a null berry it returns an empty
        // string, while the other delegating getters would throw NullPointerException.
        return berry == null ? "" : berry.getEncoded();
    }

    @Override
    public final String getAlias() {
        return BerryInfo.getAlias(berry);
    }

    @Override
    public final Date getIssuedAt() {
        return berry.getIssuedAt();
    }

    @Override
    public final Date getNotBefore() {
        return berry.getNotBefore();
    }

    @Override
    public final Date getExpirationTime() {
        return berry.getExpirationTime();
    }

    @Override
    public final String getProfile() {
        return berry.getProfile();
    }
}
