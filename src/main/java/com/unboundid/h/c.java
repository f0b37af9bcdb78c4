/*
 * Keeps EncryptedPrivateKeyInfo entries in a map keyed by algorithm OID and encodes them as a
 * SEQUENCE of the stored values. The put method accepts only PBES2 entries. When a different real
 * algorithm is given, it rewraps the PBES2 parameters in an a_2 under that OID. The lookup method
 * reverses the wrap for entries whose algorithm is in set b, giving back a plain PBES2 identifier.
 */
package com.unboundid.h;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PBES2Parameters;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class c extends ASN1Object {

  /**
   * Holds the OIDs whose entries carry wrapped a_2 parameters; a key not in this set is replaced
   * by g.r when storing.
   */
  public static final HashSet b;

  static {
    b = new HashSet();
    b.add(g.h);
    b.add(g.i);
    b.add(g.j);
    b.add(g.k);
    b.add(g.l);
    b.add(g.m);
    b.add(g.n);
    b.add(g.o);
    b.add(g.p);
    b.add(g.q);
  }

  /**
   * Holds one entry per OID key; putting under an existing key replaces the earlier entry.
   */
  public final HashMap a;

  public c() {
    a = new HashMap();
  }

  /**
   * Each element must parse as EncryptedPrivateKeyInfo and is keyed by its own algorithm OID, so
   * for duplicate OIDs the last one wins.
   */
  public c(ASN1Sequence seq)
  {
    a = new HashMap();

    ASN1Encodable[] encodable = seq.toArray();

    for (ASN1Encodable ae : encodable) {
      EncryptedPrivateKeyInfo info = EncryptedPrivateKeyInfo.getInstance(ae);
      a.put(
          info.getEncryptionAlgorithm().getAlgorithm(),
          info);
    }
  }

  public void a(ASN1ObjectIdentifier realAlgorithm,
      EncryptedPrivateKeyInfo newValue) {

    ASN1ObjectIdentifier algId =
        newValue.getEncryptionAlgorithm().getAlgorithm();
    // Input that is not PBES2 throws before the map is touched.
    if (!algId.equals(PKCSObjectIdentifiers.id_PBES2)) {
      throw new IllegalArgumentException(
          "EncryptedPrivateKeyInfo EncryptionAlgorithm is not PBES2");
    }

    // In this branch the entry is stored unchanged, under the PBES2 OID if that OID is in b and
    // under g.r otherwise.
    if (realAlgorithm.equals(PKCSObjectIdentifiers.id_PBES2)) {
      algId = newValue.getEncryptionAlgorithm().getAlgorithm();
      if (!b.contains(algId)) {
        algId = g.r;
      }
      a.put(algId, newValue);
    } else {
      // Reencode to patch in the new algorithm id.
      PBES2Parameters params = PBES2Parameters.getInstance(
          newValue.getEncryptionAlgorithm().getParameters());
      // Built this way, a_2 has a null string, so its encoding adds an empty UTF8 string after the
      // tagged parameters.
      a_2 temp = new a_2(params);

      EncryptedPrivateKeyInfo entry = new EncryptedPrivateKeyInfo(
          new AlgorithmIdentifier(realAlgorithm, temp), newValue.getEncryptedData());

      algId = entry.getEncryptionAlgorithm().getAlgorithm();
      // For example, a realAlgorithm outside g.h through g.q is stored under key g.r, while the
      // entry itself still names realAlgorithm.
      if (!b.contains(algId)) {
        algId = g.r;
      }
      a.put(algId, entry);
    }
  }

  /**
   * Returns null when no entry has this key. An entry whose own algorithm is in b has its a_2
   * parameters unwrapped, so the caller receives a PBES2 identifier with the original
   * PBES2Parameters.
   */
  public EncryptedPrivateKeyInfo a(
      ASN1ObjectIdentifier realAlgorithm) {

    // Always lookup the entry by the top-level algorithm OID.
    EncryptedPrivateKeyInfo result =
        (EncryptedPrivateKeyInfo)a.get(realAlgorithm);

    if (result != null) {
      if (b.contains(
          result.getEncryptionAlgorithm().getAlgorithm())) {

        // Unwrap the PBES2 entry to pull out the child encryption scheme.
        ASN1Encodable temp = result.getEncryptionAlgorithm().getParameters();
        a_2 ec2 = null;
        if (temp instanceof a_2) {
          ec2 = (a_2)temp;
        } else {
          if (temp != null) {
            ec2 = new a_2(ASN1Sequence.getInstance(temp));
          }
        }

        result = new EncryptedPrivateKeyInfo(
            new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, ec2.a),
            result.getEncryptedData());
      }
    }
    return result;
  }

  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();

    // HashMap iteration order is unspecified, so the encoded order of entries need not follow
    // insertion order.
    for (Iterator i = a.values().iterator(); i.hasNext();) {
      v.add((ASN1Encodable)i.next());
    }

    return new DERSequence(v);
  }
}
