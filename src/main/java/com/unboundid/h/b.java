/*
 * DER structure pairing an h (algorithm and hash) with a bit string, encoded as a two-element
 * SEQUENCE in that order. v.a fills the bit string with the raw credentials before encrypting the
 * encoding.
 */
package com.unboundid.h;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;

public final class b extends ASN1Object {

  public final h a;
  public final DERBitString b;

  public b(h digestInfo,
      DERBitString signature) {
    this.a = digestInfo;
    this.b = signature;
  }

  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();

    v.add(a);
    v.add(b);

    return new DERSequence(v);
  }
}
