/*
 * Checks a password and salt against a hash carried in a certificate's subject alternative name
 * extension. The method scans the general names for the first otherName whose OID equals h.g.a. It
 * reads the explicit tag 0 content as an f structure and asks f.a() for the h holding the digest
 * algorithm and the stored hash. It then rehashes the given password and salt with v.a using that
 * algorithm and compares the two hashes.
 */
package com.unboundid.g;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.x509.extension.X509ExtensionUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Verifies a password against the hash stored in a certificate's
 * subject alternative name.
 */
public abstract class w {
  /**
   * Verify the password against the cert's subjectAlternativeName.
   */
  public static boolean a(X509Certificate newCert, char[] password,
      byte[] salt) throws IOException, NoSuchAlgorithmException {
    boolean match = false;
    ASN1Primitive newCertAltNamesExt =
        X509ExtensionUtil.fromExtensionValue(
        newCert.getExtensionValue(X509Extensions.SubjectAlternativeName.getId()));
    GeneralName[] generalNames =
        GeneralNames.getInstance(newCertAltNamesExt).getNames();

    com.unboundid.h.f newCertAttrs = null;
    for (GeneralName next : generalNames) {
      if (next.getTagNo() == GeneralName.otherName &&
          next.getName() instanceof ASN1Sequence) {
        ASN1Sequence seq = (ASN1Sequence)next.getName();
        ASN1ObjectIdentifier oid =
            ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));

        if (com.unboundid.h.g.a.equals(oid)) {
          // The second element must be a tagged object, or this cast throws ClassCastException.
          ASN1TaggedObject taggedObject = (ASN1TaggedObject)seq.getObjectAt(1);
          if (taggedObject.getTagNo() == 0) {
            ASN1Primitive object = taggedObject.getObject();
            if ((Object) object instanceof com.unboundid.h.f) {
              newCertAttrs = (com.unboundid.h.f) (Object) object;
            } else if (object != null) {
              newCertAttrs =
                  new com.unboundid.h.f(ASN1Sequence.getInstance(object));
            }
          }
          // Only the first name with the matching OID is examined.
          break;
        }
      }
    }

    // Finding no matching name, a tag other than 0, or a null tagged object leaves newCertAttrs
    // null, so the method returns false.
    if (newCertAttrs != null) {
      com.unboundid.h.h hashedCert = newCertAttrs.a();
      // v.a zeroes the caller's password array while hashing, so the array is blank after this
      // call.
      com.unboundid.h.h hashedInputValue = v.a(
          password, salt, hashedCert.a.getAlgorithm());
      hashedCert = newCertAttrs.a();
      // MessageDigest.isEqual gives false for arrays of different length, and it does not stop
      // early at the first differing byte.
      match = MessageDigest.isEqual(
          hashedCert.b.getOctets(),
          hashedInputValue.b.getOctets());
    }
    return match;
  }
}
