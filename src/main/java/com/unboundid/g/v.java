package com.unboundid.g;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DEROutputStream;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.TBSCertificateStructure;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class v {
  /**
   * Hashes the default password with the given value, wraps the hash and
   * the value in a structure and encrypts it with the certificate's public
   * key inside a recipient info structure.
   *
   * @param   credentials Value hashed with the default password and wrapped
   *                      alongside the hash.
   * @param   cert        Certificate whose RSA public key encrypts the
   *                      wrapped structure.
   * @param   algId       Hashing algorithm.
   */
  public static AttributeTypeAndValue a(byte[] credentials,
      X509Certificate cert, ASN1ObjectIdentifier algId) 
    throws IOException, InvalidKeyException, NoSuchAlgorithmException,
      CertificateEncodingException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException
  {
    com.unboundid.h.h hashedPassword =
        a(
            (char[])a.clone(),
            credentials,
            algId);

    com.unboundid.h.b signedDigest =
        new com.unboundid.h.b(hashedPassword, new DERBitString(credentials));
    byte[] stream = signedDigest.getEncoded("DER");

    // Encrypt the encoded structure with the certificate's RSA public key.
    Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding",
        t.a);
    rsaCipher.init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
    byte[] encrypted = rsaCipher.doFinal(stream);

    com.unboundid.h.d recipientInfo = new com.unboundid.h.d(
        signedDigest.a.a,
        new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption),
        new IssuerAndSerialNumber(
            TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(cert.getTBSCertificate())).getIssuer(),
            cert.getSerialNumber()),
      new DEROctetString(encrypted));

    return new AttributeTypeAndValue(com.unboundid.h.g.c, recipientInfo);
  }

  /**
   * Hashes the password and salt. The given password array is cleared.
   */
  public static com.unboundid.h.h a(char[] password, byte[] salt,
      ASN1ObjectIdentifier algId) throws NoSuchAlgorithmException {

    CharBuffer chars = CharBuffer.wrap(password);
    ByteBuffer bytes = Charset.forName("UTF-8").encode(chars);
    byte[] val = Arrays.copyOfRange(bytes.array(), bytes.position(),
            bytes.limit());

    Arrays.fill(chars.array(), '\u0000');
    Arrays.fill(bytes.array(), (byte) 0);

    com.unboundid.h.e passwordAndSalt = new com.unboundid.h.e(
        new DERPrintableString(val), new DERBitString(salt));

    // Hash the encoded password and salt twice.
    byte[] hash = new byte[0];
    try {
        e stream = new e();
        new DEROutputStream(stream).writeObject(passwordAndSalt);
        byte[] encoded = stream.toByteArray();
        stream.reset();

        String mdName = (String)t.c.get(
            algId.getId());
        if (mdName == null) {
            mdName = algId.getId();
        }
        MessageDigest md = MessageDigest.getInstance(mdName,
            t.a);

        hash = encoded;
        for (int i = 0; i < 2; i++) {
            hash = md.digest(hash);
        }

        Arrays.fill(encoded, (byte) 0);
        Arrays.fill(val, (byte) 0);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return new com.unboundid.h.h(
        new AlgorithmIdentifier(algId), new DEROctetString(hash));
  }

  /**
   * Default password digits: 1234561234567
   */
  public static final char[] a =
      new char[] {'1','2','3','4','5','6','1','2','3','4','5','6','7'};

}
