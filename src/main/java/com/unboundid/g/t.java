package com.unboundid.g;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.jce.provider.BradezoProvider;

import java.security.SecureRandom;
import java.security.Security;
import java.util.HashMap;

/**
 * Maintains global instances for commonly used cryptography services.
 */
public abstract class t {
  /** Registered global provider. */
  public static final BradezoProvider a = new BradezoProvider();

  /**
   * Map of digest algorithm OIDs to message digest names.
   */
  public static final HashMap c = new HashMap();

  static {
    Security.addProvider(a);
    c.put(PKCSObjectIdentifiers.md2.getId(), "MD2");
    c.put(PKCSObjectIdentifiers.md4.getId(), "MD4");
    c.put(PKCSObjectIdentifiers.md5.getId(), "MD5");
    c.put(OIWObjectIdentifiers.idSHA1.getId(), "SHA1");
    c.put(NISTObjectIdentifiers.id_sha224.getId(), "SHA-224");
    c.put(NISTObjectIdentifiers.id_sha256.getId(), "SHA-256");
    c.put(NISTObjectIdentifiers.id_sha384.getId(), "SHA-384");
    c.put(NISTObjectIdentifiers.id_sha512.getId(), "SHA-512");
  }

  /** Lazily created shared random source. */
  public static SecureRandom b;

  public static SecureRandom a() {
    if (b == null) {
      b = new SecureRandom();
    }
    return b;
  }
}
