package com.unboundid.h;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class d extends ASN1Object {

  public final AlgorithmIdentifier a;
  public final AlgorithmIdentifier b;
  public final IssuerAndSerialNumber c;
  public final DEROctetString d;

  /**
   * Creates a recipient info structure.
   *
   * @param keyAlgorithm          Digest algorithm; omitted from the
   *                              encoding when null.
   * @param encryptionAlgorithm   Asymmetric key encryption algorithm.
   * @param issuerAndSerial       Recipient's X.509 issuer and serial number.
   * @param encryptedKey          Data encrypted with the recipient's
   *                              public key.
   */
  public d(AlgorithmIdentifier keyAlgorithm,
      AlgorithmIdentifier encryptionAlgorithm, IssuerAndSerialNumber issuerAndSerial,
      DEROctetString encryptedKey) {
    // Version value; it is not stored or encoded.
    new ASN1Integer(0L);
    this.a = keyAlgorithm;
    this.b = encryptionAlgorithm;
    this.c = issuerAndSerial;
    this.d = encryptedKey;
  }

  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();

    if (a != null) {
      v.add(new DERTaggedObject(true, 1, a));
    }
    v.add(new DERTaggedObject(true, 2, b));
    v.add(new DERTaggedObject(true, 3, c));
    v.add(new DERTaggedObject(true, 4, d));

    return new DERSequence(v);
  }
}
