/*
 * DER SEQUENCE of a printable-string password followed by a bit-string salt. v.a DER-encodes one
 * of these and digests that encoding twice to produce the stored hash.
 */
package com.unboundid.h;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;

public final class e extends ASN1Object {

  public final DERPrintableString a;
  public final DERBitString b;

  /**
   * Creates a password and salt structure.
   *
   * @param password      Encoded password.
   * @param salt          Salt.
   */
  public e(DERPrintableString password, DERBitString salt) {
    this.a = password;
    this.b = salt;
  }

  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();

    // The hash covers these bytes in this order, so swapping or changing fields changes every
    // derived hash.
    v.add(a);
    v.add(b);

    return new DERSequence(v);
  }
}
