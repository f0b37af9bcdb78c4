/*
 * Keeps PKCS#8 private keys, each encrypted with a password, in the container held in field a,
 * filed under caller-chosen OIDs. The byte-array constructor parses DER input and the no-argument
 * one starts empty. Adding a key encrypts it through p's PBES2 path (PBKDF2 with 2048 iterations,
 * scheme OID com.unboundid.h.g.f) before filing it. Reading finds an entry, falling back when the
 * OID is absent, and passes it to p's decryptor, which picks a method from the entry's algorithm
 * OID. Failures surface as f, and padding failures as its subtype r.
 */
package com.unboundid.g;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Iterator;

import javax.crypto.BadPaddingException;

/**
 * A PKCS#8 store, using SEED PBKDF2 and stored as an encrypted key bag.
 */
public final class q {
    public static final ASN1ObjectIdentifier b = com.unboundid.h.g.h;
    public static final ASN1ObjectIdentifier c_2 = com.unboundid.h.g.i;
    public static final ASN1ObjectIdentifier d = com.unboundid.h.g.j;
    public static final ASN1ObjectIdentifier e = com.unboundid.h.g.k;
    public static final ASN1ObjectIdentifier f = com.unboundid.h.g.l;
    public static final ASN1ObjectIdentifier g_2 = com.unboundid.h.g.m;
    public static final ASN1ObjectIdentifier h = com.unboundid.h.g.n;
    public static final ASN1ObjectIdentifier i = com.unboundid.h.g.o;
    public static final ASN1ObjectIdentifier j = com.unboundid.h.g.p;
    public static final ASN1ObjectIdentifier k = com.unboundid.h.g.q;
    public static final ASN1ObjectIdentifier l = com.unboundid.h.g.r;

    public final com.unboundid.h.c a;

    public q(byte[] keyStore) throws IOException {
        ASN1Primitive primitive = new ASN1InputStream(new ByteArrayInputStream(keyStore)).readObject();
        // An already-typed object is used as is, and any other non-null object is read as a
        // sequence. An empty input makes readObject return null, which leaves a null.
        this.a = (Object) primitive instanceof com.unboundid.h.c ? (com.unboundid.h.c) (Object) primitive
                : primitive != null ? new com.unboundid.h.c(ASN1Sequence.getInstance(primitive)) : null;
    }

    public q() {
        a = new com.unboundid.h.c();
    }

    public final void a(ASN1ObjectIdentifier algorithm, PrivateKeyInfo keyInfo, char[] password)
            throws f {
        try {
            // Each call draws a fresh 8-byte random salt inside p, so encrypting the same key
            // twice gives different ciphertext.
            EncryptedPrivateKeyInfo epki = p.a(keyInfo, password, com.unboundid.h.g.f, 2048);
            a.a(algorithm, epki);
        } catch (IOException e) {
            throw new f("PKCS8 encrypt fail: " + e.toString(), e);
        } catch (BadPaddingException e) {
            throw new r("PKCS8 encrypt fail: " + e.toString(), e);
        } catch (GeneralSecurityException e) {
            throw new f("PKCS8 encrypt fail: " + e.toString(), e);
        }
    }

    public final PrivateKeyInfo a(ASN1ObjectIdentifier algorithm, char[] password) throws f {
        // Lookup order is the exact OID, then the com.unboundid.h.g.r entry, then the first key in
        // iteration order not in com.unboundid.h.c.b. Null is returned only when all three miss.
        EncryptedPrivateKeyInfo epki = a.a(algorithm);
        if (epki == null) {
            // Fall back to the default entry, then to the first entry not listed in the bag's excluded set
            epki = (EncryptedPrivateKeyInfo) a.a.get(com.unboundid.h.g.r);
            if (epki == null) {
                Iterator it = a.a.keySet().iterator();
                while (it.hasNext()) {
                    ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier) it.next();
                    if (!com.unboundid.h.c.b.contains(oid)) {
                        epki = (EncryptedPrivateKeyInfo) a.a.get(oid);
                        break;
                    }
                }
            }

            if (epki == null) {
                return null;
            }
        }
        // A wrong password usually fails on padding and so arrives here as r rather than plain f.
        return p.a(epki, password);
    }

    /**
     * Remove a key entry from the store
     *
     * @param algorithm Entry OID.
     */
    public final void a(ASN1ObjectIdentifier algorithm) {
        a.a.remove(algorithm);
        // Removing the com.unboundid.h.g.r entry also drops the com.unboundid.h.g.e and
        // com.unboundid.h.g.f entries, while any other OID removes only its own entry.
        if (algorithm.equals(com.unboundid.h.g.r)) {
            a.a.remove(com.unboundid.h.g.e);
            a.a.remove(com.unboundid.h.g.f);
        }
    }
}
