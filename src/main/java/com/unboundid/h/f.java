/*
 * DER structure of a UTF8 string followed by an optional SEQUENCE of attribute type-and-value
 * pairs. The parsing constructor reads the string and takes the pair sequence only when more than
 * one element is present. a() decodes the pairs and returns the value of the first pair whose type
 * equals g.b as an h. It returns null when there are no pairs or none match, and w.a uses the
 * result to obtain the digest algorithm and the stored hash.
 */
package com.unboundid.h;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;

public final class f extends ASN1Object {

  public static final int c = 0;

  public final DERUTF8String a;
  public ASN1Sequence b;

  public f(ASN1Sequence aseq) {
    int i = 0;
    a = DERUTF8String.getInstance(aseq.getObjectAt(i++));

    if (aseq.size() > 1) {
      b = ASN1Sequence.getInstance(aseq.getObjectAt(i++));
    }
  }

  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();
    v.add(a);
    if (b != null) {
      v.add(b);
    }
    return new DERSequence(v);
  }

  public h a() {
    AttributeTypeAndValue[] avs = null;
    if (b != null) {
      int len = b.size();
      avs = new AttributeTypeAndValue[len];
      for (int c = 0; c != len; c++) {
        avs[c] = AttributeTypeAndValue.getInstance(
            b.getObjectAt(c));
      }
    }

    if (avs == null) {
      return null;
    }

    for (int i = 0, iCount = avs.length; i != iCount; i++) {
      AttributeTypeAndValue av = avs[i];

      if (g.b.equals(av.getType())) {
        ASN1Encodable v = av.getValue();
        h s = null;
        if (v instanceof h) {
          s = (h)v;
        } else if (v != null) {
          // A value already decoded as h is returned as is; otherwise it is parsed from its
          // sequence form.
          s = new h(ASN1Sequence.getInstance(v));
        }
        return s;
      }
    }
    return null;
  }
}
