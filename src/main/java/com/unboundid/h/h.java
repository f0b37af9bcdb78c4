/*
 * Pairs an AlgorithmIdentifier with an octet string, encoding them as a SEQUENCE whose second
 * element sits under explicit context tag 0. v.a builds one from the hash algorithm and the double
 * digest. w.a reads one back from a certificate to compare octets.
 */
package com.unboundid.h;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class h extends ASN1Object {

  public final AlgorithmIdentifier a;
  public final ASN1OctetString b;

  /**
   * Creates an algorithm and value structure.
   *
   * @param algorithm          Specifies the digest algorithm.
   * @param encryptedValue     Value of the digest algorithm.
   */
  public h(AlgorithmIdentifier algorithm,
      DEROctetString encryptedValue) {
    this.a = algorithm;
    this.b = encryptedValue;
  }

  public h(ASN1Sequence aseq) {
    int i = 0;
    a =
        AlgorithmIdentifier.getInstance(aseq.getObjectAt(i++));
    // The second element must be a tagged object or the cast fails; true reads it as the explicit
    // tag written by toASN1Primitive.
    b = ASN1OctetString.getInstance(
        (ASN1TaggedObject)aseq.getObjectAt(i), true);
  }

  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();

    v.add(a);

    v.add(new DERTaggedObject(true, 0, b));

    return new DERSequence(v);
  }
}
