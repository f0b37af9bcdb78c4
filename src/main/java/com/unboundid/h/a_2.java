package com.unboundid.h;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.pkcs.PBES2Parameters;

public final class a_2 extends ASN1Object {
  public PBES2Parameters a;
  public DERUTF8String b;

  /**
   * This structure is a sequence of two components. The first component
   * comprises PBES2Parameters contained in context tag 1. The second
   * component is a UTF8 string.
   *
   * @param seq        A sequence with a context tag
   *                   followed by a UTF8 string.
   */
  public a_2(ASN1Sequence seq)
  {
    if (seq.size() < 2) {
      throw new IllegalArgumentException("size 2");
    }

    ASN1TaggedObject tag = (ASN1TaggedObject)seq.getObjectAt(0);
    if (tag.getTagNo() == 1) {
      a = PBES2Parameters.getInstance(tag.getObject());
    }

    b = DERUTF8String.getInstance(seq.getObjectAt(1));
  }

  public a_2(PBES2Parameters parameters)
  {
    this.a = parameters;
    b = null;
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    if (b == null) {
      b = new DERUTF8String("");
    }
    ASN1EncodableVector v = new ASN1EncodableVector();

    v.add(new DERTaggedObject(true, 1, a));
    v.add(b);

    return new DERSequence(v);
  }
}
