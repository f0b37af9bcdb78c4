/*
 * Lists the kinds of password or authentication factor and converts them both ways to ASN.1 object
 * identifiers held as fields of q. toWPasswordType and toASN1ObjectIdentifier mirror each other,
 * so every constant survives a round trip.
 */
package com.bradezo.delfino.android.constants;

import com.unboundid.crypto2.q;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * The <code>WPasswordType</code> enum define types of password
 */
public enum WPasswordType {
    Password,
    NFC,
    Fingerprint,
    Faceprint,
    Voiceprint,
    Eyeprint,
    Irisprint,
    Handprint,
    Actofsigning,
    PIN,
    Pattern;

    /**
     * Checks the OID against each field of q in turn and returns the first constant that matches.
     * A null oid throws a NullPointerException, because equals is called on it.
     */
    public static WPasswordType toWPasswordType(ASN1ObjectIdentifier oid) {
        if (oid.equals(q.l)) {
            return Password;
        } else if (oid.equals(q.b)) {
            return NFC;
        } else if (oid.equals(q.c_2)) {
            return Fingerprint;
        } else if (oid.equals(q.d)) {
            return Faceprint;
        } else if (oid.equals(q.e)) {
            return Voiceprint;
        } else if (oid.equals(q.f)) {
            return Eyeprint;
        } else if (oid.equals(q.g_2)) {
            return Irisprint;
        } else if (oid.equals(q.h)) {
            return Handprint;
        } else if (oid.equals(q.i)) {
            return Actofsigning;
        } else if (oid.equals(q.j)) {
            return PIN;
        } else if (oid.equals(q.k)) {
            return Pattern;
        } else {
            // Any identifier that matches none of them falls back to Password. A caller therefore
            // cannot tell a real Password OID from an unknown one.
            return Password;
        }
    }

    /**
     * This must stay in step with toWPasswordType. A constant mapped here but not checked there
     * would come back as Password.
     */
    public ASN1ObjectIdentifier toASN1ObjectIdentifier() {
        switch (this) {
            case Password:
                return q.l;
            case NFC:
                return q.b;
            case Fingerprint:
                return q.c_2;
            case Faceprint:
                return q.d;
            case Voiceprint:
                return q.e;
            case Eyeprint:
                return q.f;
            case Irisprint:
                return q.g_2;
            case Handprint:
                return q.h;
            case Actofsigning:
                return q.i;
            case PIN:
                return q.j;
            case Pattern:
                return q.k;
            default:
                // This is reached only if a constant is added without a case.
                throw new IllegalArgumentException();
        }
    }
}
