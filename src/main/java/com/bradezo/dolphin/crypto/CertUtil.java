/*
 * Static helpers that build X.509 certificates from encoded input and read values back out of
 * them. Certificates come from a CertificateFactory fed Base64 text, raw bytes, a file, a stream
 * or PEM text, and go back out as PEM text or a SHA-1 fingerprint. Most readers reparse the
 * certificate's to-be-signed bytes with Bouncy Castle ASN.1 classes to get issuer, subject, key
 * algorithm, policy OIDs or the display list built by getDisplayX509Extensions. The DN methods
 * that call X500Name.setDefaultStyle change static state that every later X500Name.toString in the
 * process also uses, so the style in force is whichever was set last.
 */
package com.bradezo.dolphin.crypto;

import com.unboundid.b.a_2;
import com.unboundid.b.b;
import com.unboundid.crypto2.g;
import com.unboundid.crypto2.t;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.RFC4519Style;
import com.bradezo.provider.asn1.x500.style.WVStyle;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.Attribute;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.PrivateKeyUsagePeriod;
import org.bouncycastle.asn1.x509.RSAPublicKeyStructure;
import org.bouncycastle.asn1.x509.ReasonFlags;
import org.bouncycastle.asn1.x509.SubjectDirectoryAttributes;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.TBSCertificateStructure;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.asn1.x509.qualified.Iso4217CurrencyCode;
import org.bouncycastle.asn1.x509.qualified.MonetaryValue;
import org.bouncycastle.asn1.x509.qualified.QCStatement;
import org.bouncycastle.i18n.filter.TrustedInput;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

/**
 * This class is to hold some utility method about X.509 Certificate.
 */
public class CertUtil {

    /**
     * Decodes Base64 text into DER bytes and parses them as one certificate; the decoded bytes
     * must be a single certificate, or the factory throws CertificateException.
     */
    public static X509Certificate generateCertificate(String cert_bytes_base64) throws CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509", t.a);
        InputStream inStream = null;
        X509Certificate cert = null;
        // The Base64 text is turned into bytes with the platform charset, which gives the same
        // bytes for any Base64 alphabet character.
        inStream = new ByteArrayInputStream(Base64.decode(cert_bytes_base64.getBytes()));
        cert = (X509Certificate) cf.generateCertificate(inStream);
        return cert;
    }

    /**
     * Core parser the byte-array and file overloads delegate to; the caller owns the stream and
     * must close it, since this method only reads from it.
     */
    public static X509Certificate generateCertificate(InputStream inStream) throws CertificateException {
        return (X509Certificate) CertificateFactory.getInstance("X.509", t.a).generateCertificate(inStream);
    }

    /**
     * Wraps the bytes in an in-memory stream and delegates to the stream overload, closing the
     * stream afterwards.
     */
    public static X509Certificate generateCertificate(byte[] certBytes) throws CertificateException {
        InputStream inStream = null;
        try {
            inStream = new ByteArrayInputStream(certBytes);
            return generateCertificate(inStream);
        } finally {
            // The null check covers a failure before the stream was assigned; an IOException from
            // close is ignored so it cannot hide the parse result or the parse error.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * FileNotFoundException comes from opening the file, before any parsing; parse errors still
     * surface as CertificateException.
     */
    public static X509Certificate generateCertificate(File file) throws CertificateException, FileNotFoundException {
        InputStream inStream = null;
        try {
            inStream = new FileInputStream(file);
            return generateCertificate(inStream);
        } finally {
            // Closing in finally releases the file handle whether parsing succeeded or threw; an
            // IOException from close is dropped.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Retrieve the certificate's SubjectDN in RFC2253 form
     *
     * @return String representation of the X.500 name
     */
    public static String getSubjectDN(X509Certificate certificate) {
        // RFC2253 form lists RDNs from last to first, comma-separated, such as
        // "CN=test,O=org,C=KR" for a subject encoded C, O, CN.
        return certificate.getSubjectX500Principal().getName(X500Principal.RFC2253);
    }

    /**
     * 두번째 인자 boolean type 에 따라서, Subject DN 을 Standard LDAP Attribute Type
     * ({@code RFC4519Style}) 으로 반환할 건지, RFC2253 형식으로 반환할 건지 결정한다.
     *
     * @return String representation of the X.500 name.
     */
    public static String getSubjectDN(X509Certificate certificate, boolean useStandardLDAPAttrType) {
        // True selects the RFC4519 lower-case attribute names through
        // getSubejctDnInAttrTypeLowerCase, which also changes X500Name's process-wide default
        // style; false uses the JDK principal and leaves that style untouched.
        if (useStandardLDAPAttrType) {
            return getSubejctDnInAttrTypeLowerCase(certificate);
        }
        return getSubjectDN(certificate);
    }

    public static String getSubjectDN(X509Certificate certificate, boolean useStandardLDAPAttrType, boolean returnMultiValueRDN) {
        // The DN is taken from the principal's DER encoding, so the chosen style alone decides the
        // attribute names and the separators in the returned string.
        byte[] encoded = certificate.getSubjectX500Principal().getEncoded();
        // The two flags select one of four styles: both true gives a_2.a, standard names without
        // multi-value gives RFC4519Style, multi-value without standard names gives WVStyle, and
        // both false gives b.a. The style is set as X500Name's static default, so it stays in
        // force after this call returns.
        X500Name.setDefaultStyle(
                useStandardLDAPAttrType ? returnMultiValueRDN ? a_2.a : RFC4519Style.INSTANCE : returnMultiValueRDN ? WVStyle.INSTANCE : b.a);
        return X500Name.getInstance(encoded).toString();
    }

    /**
     * Retrieve the certificate's IssuerDN in RFC2253 form
     *
     * @return String representation of the X.500 name
     */
    public static String getIssuerDN(X509Certificate x509cert) {
        // Same RFC2253 rendering as getSubjectDN, applied to the issuer principal.
        return x509cert.getIssuerX500Principal().getName(X500Principal.RFC2253);
    }

    /**
     * Retrieve the certificate's IssuerDN as {@link X500Name}
     *
     * @return X500Name representation of this object
     */
    public static X500Name getIssuerX509Name(X509Certificate x509cert) throws CertificateEncodingException, IOException {
        // Reads the issuer from the parsed to-be-signed structure rather than the JDK principal,
        // so the X500Name reflects the name as encoded in the certificate.
        X500Name result = null;
        // getTBSCertificate throws CertificateEncodingException if the certificate cannot be
        // encoded, and fromByteArray throws IOException on malformed DER; both propagate to the
        // caller.
        TBSCertificateStructure tbs = TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(x509cert.getTBSCertificate()));
        result = tbs.getIssuer();
        return result;
    }

    /**
     * Retrieve the certificate's SubjectDN as {@link X500Name}
     *
     * @return X500Name representation of this object
     */
    public static X500Name getSubjectX509Name(X509Certificate x509cert) throws CertificateEncodingException, IOException {
        // Mirrors getIssuerX509Name, taking the subject field from the same reparsed to-be-signed
        // structure.
        X500Name result = null;
        TBSCertificateStructure tbs = TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(x509cert.getTBSCertificate()));
        result = tbs.getSubject();
        return result;
    }

    /**
     * Returns the dotted OID of the subject public key algorithm, for example
     * "1.2.840.113549.1.1.1" for rsaEncryption, not a JCA name such as "RSA".
     */
    public static String getPublicKeyAlgName(X509Certificate x509certificate) {
        try {
            TBSCertificateStructure tbs = TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(x509certificate.getTBSCertificate()));
            return tbs.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().getId();
        } catch (CertificateEncodingException e) {
            // Encoding and parse failures are printed and swallowed, so a null return is the
            // caller's only sign of failure.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the bit length of the RSA modulus of the certificate's public key
     */
    public static final int getRSAKeySize(X509Certificate x509cert) throws CertificateEncodingException, IOException {
        // Parses the whole encoded certificate, not just the to-be-signed part, to reach
        // SubjectPublicKeyInfo.
        X509CertificateStructure certStructure = X509CertificateStructure.getInstance(ASN1Primitive.fromByteArray(x509cert.getEncoded()));
        // The key bits are read as an RSA public key structure and the modulus bit length is
        // returned, so a 2048-bit RSA key yields 2048.
        return RSAPublicKeyStructure.getInstance(certStructure.getSubjectPublicKeyInfo().getPublicKey()).getModulus().bitLength();
    }

    /**
     * Returns the SubjectDN using the RFC4519 (lower case) attribute type names
     */
    private static String getSubejctDnInAttrTypeLowerCase(X509Certificate cert) {
        // The DER-encoded subject is reparsed as X500Name so that toString renders it with the
        // style set on the next line.
        byte[] passedEncoded = cert.getSubjectX500Principal().getEncoded();
        // This changes the static default style used by every later X500Name.toString call in the
        // process, not just this one.
        X500Name.setDefaultStyle(RFC4519Style.INSTANCE);
        return X500Name.getInstance(passedEncoded).toString();
    }

    /**
     * Get CommonName(CN) of Subject DN
     */
    public static String getSubjectCN(X509Certificate cert) {
        // Returns the first CN value in the subject, or null if the certificate cannot be encoded
        // or parsed.
        return getSubjectEntry(cert, X509Name.CN);
    }

    /**
     * Get OrganizationName(O) of Subject DN
     */
    public static String getSubjectO(X509Certificate cert) {
        // Returns the first O value in the subject, with the same null behavior as getSubjectCN.
        return getSubjectEntry(cert, X509Name.O);
    }

    /**
     * Looks up one attribute type in the subject and returns its value as a string, such as the CN
     * or O value.
     */
    public static String getSubjectEntry(X509Certificate x509, ASN1ObjectIdentifier whichSubjectDN) {
        try {
            TBSCertificateStructure tbs = TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(x509.getTBSCertificate()));
            // getRDNs returns every RDN that holds the given attribute type; index 0 picks the
            // first one in encoded order when the type repeats.
            RDN rdn = tbs.getSubject().getRDNs(whichSubjectDN)[0];
            if (rdn != null) {
                // getFirst takes the first type-and-value pair of that RDN, so only one value of a
                // multi-valued RDN is returned.
                return rdn.getFirst().getValue().toString();
            } else {
                throw new IllegalArgumentException(whichSubjectDN.toString() + " does not exist in the certificate");
            }
        } catch (CertificateEncodingException e) {
            // As in getPublicKeyAlgName, encoding and parse errors are printed and the method
            // falls through to return null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts to base64 encoded PEM string
     */
    public static String toPEM(X509Certificate x509cert) throws IOException {
        // The PEM writer emits BEGIN/END CERTIFICATE armor around Base64 of the DER encoding into
        // an in-memory buffer.
        StringWriter sw = new StringWriter();
        JcaPEMWriter pw = new JcaPEMWriter(sw);
        pw.writeObject(x509cert);
        // Closing flushes the writer's buffered output into the StringWriter; reading sw before
        // this could return incomplete text.
        pw.close();
        return sw.toString();
    }

    /**
     * Hashes the full DER encoding with SHA-1 and returns the 20-byte digest as 40 upper-case hex
     * characters.
     */
    public static String getFingerPrint(X509Certificate cert) throws NoSuchAlgorithmException, CertificateEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(cert.getEncoded());
        return Hex.toHexString(md.digest()).toUpperCase();
    }

    public static X509Certificate createFromPEM(String pemstring) throws CertificateException, IOException {
        // Reads the first PEM block in the text; any text around it is skipped by the reader, and
        // its header labels are not checked here.
        PemReader pemReader = new PemReader(new StringReader(pemstring));
        CertificateFactory cf = CertificateFactory.getInstance("X.509", t.a);
        InputStream inStream = null;
        X509Certificate cert = null;
        try {
            // readPemObject returns null when no PEM block is found, so content.getContent() then
            // throws the NullPointerException caught below.
            PemObject content = pemReader.readPemObject();
            inStream = new ByteArrayInputStream(content.getContent());
            inStream.available();
            cf = CertificateFactory.getInstance("X.509", t.a);
            cert = (X509Certificate) cf.generateCertificate(inStream);
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw e;
        }
        return cert;
    }

    /**
     * Returns the policy identifier OIDs of the CertificatePolicies extension in encoded order, or
     * an empty array when the extension is absent.
     */
    public static String[] getCertificatePolicyOID(X509Certificate cert) throws IOException {

        // getExtensionValue returns the extension value still wrapped in a DER OCTET STRING, which
        // is why two decoding passes follow.
        final byte[] oids = cert.getExtensionValue(X509Extensions.CertificatePolicies.getId());
        if (oids == null)
            return new String[0];

        // The outer pass unwraps the OCTET STRING, and the inner pass parses its contents as the
        // SEQUENCE of PolicyInformation.
        ASN1Sequence oidsDecoded = (ASN1Sequence) ASN1Primitive.fromByteArray(((ASN1OctetString) ASN1Primitive.fromByteArray(oids)).getOctets());
        String[] strs = new String[oidsDecoded.size()];
        for (int i = 0; i < oidsDecoded.size(); i++) {
            PolicyInformation pi = PolicyInformation.getInstance(oidsDecoded.getObjectAt(i));
            // Only the policy OID is kept; qualifiers such as CPS URIs are ignored here, unlike in
            // getDisplayX509Extensions.
            strs[i] = pi.getPolicyIdentifier().getId();
        }
        return strs;
    }

    /**
     * certificate 에서 Extension 값들을 읽어들여서
     * 이름을 바꿀 수 있는건 바꾸고
     * bouncycastle 의 format 으로 바꾸는 함수
     */
    public static List<g> getDisplayX509Extensions(X509Certificate certificate) throws CertificateEncodingException, IOException {

        // Builds one g per extension in the order the extensions object enumerates them, each
        // holding the dotted OID, a display string and the critical flag.
        ArrayList<g> exts = new ArrayList<g>();
        // Extensions are read from the reparsed to-be-signed bytes, so they are Bouncy Castle
        // objects rather than JDK ones.
        TBSCertificateStructure tbs = TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(certificate.getTBSCertificate()));
        X509Extensions extensions = tbs.getExtensions();

        Enumeration e = extensions.oids();
        while (e.hasMoreElements()) {
            ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier) e.nextElement();
            X509Extension ext = extensions.getExtension(oid);

            g addee;
            // g.d is used as a lookup from a dotted OID string to a display name; every lookup
            // below falls back to the dotted OID when there is no entry.
            HashMap oidNames = g.d;
            // Each recognized extension type has its own formatting branch; any OID not matched
            // falls to the last else, which shows the raw value as hex.
            if (oid.equals(X509Extensions.KeyUsage)) {

                StringWriter s = new StringWriter();
                PrintWriter p = new PrintWriter(s);

                // Each set usage bit is written as ", Name" in bit order, so the text starts with
                // a separator that substring(2) removes.
                KeyUsage k = KeyUsage.getInstance(ext);
                if (k.hasUsages(KeyUsage.digitalSignature))
                    p.print(", " + "DigitalSignature");
                if (k.hasUsages(KeyUsage.nonRepudiation))
                    p.print(", " + "NonRepudiation");
                if (k.hasUsages(KeyUsage.keyEncipherment))
                    p.print(", " + "KeyEncipherment");
                if (k.hasUsages(KeyUsage.dataEncipherment))
                    p.print(", " + "DataEncipherment");
                if (k.hasUsages(KeyUsage.keyAgreement))
                    p.print(", " + "KeyAgreement");
                if (k.hasUsages(KeyUsage.keyCertSign))
                    p.print(", " + "KeyCertSign");
                if (k.hasUsages(KeyUsage.cRLSign))
                    p.print(", " + "CRLSign");
                if (k.hasUsages(KeyUsage.encipherOnly))
                    p.print(", " + "EncipherOnly");
                if (k.hasUsages(KeyUsage.decipherOnly))
                    p.print(", " + "DecipherOnly");
                p.close();

                // For example, digitalSignature plus keyCertSign builds ", DigitalSignature,
                // KeyCertSign", which becomes "DigitalSignature, KeyCertSign".
                addee = new g(oid.getId(), s.toString().substring(2), ext.isCritical());
            } else if (oid.equals(X509Extensions.CertificatePolicies)) {
                StringWriter out = new StringWriter();
                PrintWriter p = new PrintWriter(out);
                // The extension value is decoded into the SEQUENCE of PolicyInformation entries;
                // each entry becomes a block headed "Certificate Policy:".
                ASN1Sequence certPols = (ASN1Sequence) ext.convertValueToObject(ext);
                if (certPols != null) {
                    for (int i = 0; i < certPols.size(); i++) {
                        PolicyInformation pol = PolicyInformation.getInstance(certPols.getObjectAt(i));

                        p.println("Certificate Policy:");
                        ASN1ObjectIdentifier pi = pol.getPolicyIdentifier();
                        // The policy OID is shown by its g.d name when one exists, otherwise by
                        // its dotted form.
                        String pos = (String) oidNames.get(pi.getId());
                        if (pos == null)
                            pos = pi.getId();
                        p.println("\tPolicy Identifier=" + pos);
                        ASN1Sequence policyQs = pol.getPolicyQualifiers();
                        if (policyQs != null) {
                            for (int j = 0; j < policyQs.size(); j++) {
                                // Each qualifier adds a nested block whose tab depth shows it
                                // belongs to the policy above it, and the qualifier value is
                                // printed with toString.
                                PolicyQualifierInfo pqInfo = PolicyQualifierInfo.getInstance(policyQs.getObjectAt(j));
                                p.println("\t\tPolicy Qualifier Info:");
                                ASN1ObjectIdentifier pqi = pqInfo.getPolicyQualifierId();
                                pos = (String) oidNames.get(pqi.getId());
                                if (pos == null)
                                    pos = pqi.getId();
                                p.println("\t\t\tPolicy Qualifier Id=" + pos);
                                p.println("\t\t\tQualifier:");
                                p.println("\t\t\t\t" + pqInfo.getQualifier().toString());
                            }
                        }
                    }
                }
                p.close();
                addee = new g(oid.getId(), out.toString(), ext.isCritical());
            } else if (oid.equals(X509Extensions.SubjectKeyIdentifier)) {
                SubjectKeyIdentifier ski = SubjectKeyIdentifier.getInstance(ext);
                // The key identifier bytes are shown as lower-case hex, two characters per byte.
                addee = new g(oid.getId(), new String(Hex.encode(ski.getKeyIdentifier())), ext.isCritical());
            } else if (oid.equals(X509Extensions.SubjectDirectoryAttributes)) {
                // Every value of every attribute is appended to one string; date-of-birth values
                // are decoded as GeneralizedTime, and all others show their attribute OID and
                // toString form.
                SubjectDirectoryAttributes attrs = SubjectDirectoryAttributes.getInstance(ext.convertValueToObject(ext));
                String str = "";
                Vector attributes = attrs.getAttributes();
                for (int i = 0; i < attributes.size(); i++) {
                    Attribute attribute = (Attribute) attributes.get(i);
                    ASN1Set attributeValues = attribute.getAttrValues();
                    for (int j = 0; j < attributeValues.size(); j++) {

                        if (attribute.getAttrType().equals(X509Name.DATE_OF_BIRTH)) {
                            // getTime gives the GeneralizedTime as text, which is appended after
                            // the OID and the g.e value.
                            ASN1GeneralizedTime dt = ASN1GeneralizedTime.getInstance(attributeValues.getObjectAt(j));
                            str += "DateOfBirth (OID: " + attribute.getAttrType().getId() + ")" + g.e + " " + dt.getTime();
                        } else {
                            str += attribute.getAttrType().getId() + " " + attributeValues.getObjectAt(j).toString();
                        }

                    }
                }
                addee = new g(oid.getId(), str, ext.isCritical());
            } else if (oid.equals(X509Extensions.PrivateKeyUsagePeriod)) {
                PrivateKeyUsagePeriod pkup = PrivateKeyUsagePeriod.getInstance(ext);
                // Both dates are optional in this extension, so a missing one is joined into the
                // text as "null" by Java string concatenation.
                String periodOfUsage = pkup.getNotBefore() + "-" + pkup.getNotAfter();
                addee = new g(oid.getId(), periodOfUsage, ext.isCritical());
            } else if (oid.equals(X509Extensions.SubjectAlternativeName)) {

                StringWriter s = new StringWriter();
                PrintWriter p = new PrintWriter(s);
                // The value is decoded as GeneralNames, and each name is written into the shared
                // PrintWriter by g.a with 0 as its third argument.
                ASN1Sequence seq = (ASN1Sequence) ext.convertValueToObject(ext);
                GeneralNames genNames = GeneralNames.getInstance(seq);
                for (GeneralName gn : genNames.getNames()) {
                    g.a(gn, p, 0);
                }
                addee = new g(oid.getId(), s.toString(), ext.isCritical());

            } else if (oid.equals(X509Extensions.IssuerAlternativeName)) {
                // Issuer alternative names are not decoded; the raw extension octets are shown as
                // hex, as in the fallback branch.
                String ianStr = new String(Hex.encode(ext.getValue().getOctets()));
                addee = new g(oid.getId(), ianStr, ext.isCritical());
            } else if (oid.equals(X509Extensions.QCStatements)) {
                // Each QCStatement is matched by its statement OID, and its text is appended to
                // one string; OIDs not matched are reported as QcUnknownStatement.
                ASN1Sequence seq = (ASN1Sequence) ext.convertValueToObject(ext);
                String statements = "";
                for (int i = 0; i < seq.size(); i++) {
                    QCStatement qc = QCStatement.getInstance(seq.getObjectAt(i));

                    if (QCStatement.id_etsi_qcs_QcCompliance.equals(qc.getStatementId())) {
                        statements += "QcCompliance (OID: " + qc.getStatementId() + ")" + g.e;

                    } else if (QCStatement.id_qcs_pkixQCSyntax_v1.equals(qc.getStatementId())) {
                        statements += qc.getStatementId() + " id_qcs_pkixQCSyntax_v1";

                    } else if (QCStatement.id_etsi_qcs_QcSSCD.equals(qc.getStatementId())) {
                        statements += "QcSSCD (OID: " + qc.getStatementId() + ")" + g.e;

                    } else if (QCStatement.id_etsi_qcs_RetentionPeriod.equals(qc.getStatementId())) {
                        statements += String.format("QcEuRetentionPeriod (OID: " + qc.getStatementId() + ")" + g.e, qc.getStatementInfo().toString());
                    } else if (QCStatement.id_etsi_qcs_LimiteValue.equals(qc.getStatementId())) {
                        MonetaryValue monetary = MonetaryValue.getInstance(qc.getStatementInfo());
                        Iso4217CurrencyCode cc = monetary.getCurrency();
                        double amount = monetary.getAmount().doubleValue();
                        double exp = monetary.getExponent().doubleValue();
                        // The limit is amount times 10 to the exponent, so an amount of 5 with an
                        // exponent of 3 gives 5000.0.
                        double value = amount * Math.pow(10, exp);

                        if (cc.isAlphabetic()) {
                            statements += "QcEuLimitValue (OID: " + String.valueOf(qc.getStatementId()) + ")" + new Object[]{cc.getAlphabetic(), new TrustedInput(new Double(value)), monetary};
                        } else {
                            statements += " QcLimitValueNum" + new Object[]{new Integer(cc.getNumeric()), new TrustedInput(new Double(value)), monetary};
                        }
                    } else {
                        statements += " QcUnknownStatement: " + qc.getStatementId();
                    }
                }
                addee = new g(oid.getId(), statements, ext.isCritical());

            } else if (oid.equals(X509Extensions.AuthorityInfoAccess)) {
                StringWriter s = new StringWriter();
                PrintWriter p = new PrintWriter(s);
                // Each access description becomes a block with its access method, named through
                // g.d when possible, followed by its location written by g.a with 2 as the third
                // argument.
                AuthorityInformationAccess info = AuthorityInformationAccess.getInstance(ext);
                AccessDescription[] accDescs = info.getAccessDescriptions();
                for (int i = 0; i < accDescs.length; i++) {
                    AccessDescription accDesc = accDescs[i];
                    p.println("Authority Info Access:");
                    ASN1ObjectIdentifier accMethod = accDesc.getAccessMethod();
                    String meth = (String) oidNames.get(accMethod.getId());
                    if (meth == null)
                        meth = accMethod.getId();
                    p.println("\tAccess Method=" + meth);
                    p.println("\tAccess Location:");
                    g.a(accDesc.getAccessLocation(), p, 2);
                }
                p.close();
                addee = new g(oid.getId(), s.toString(), ext.isCritical());
            } else if (oid.equals(X509Extensions.AuthorityKeyIdentifier)) {
                StringWriter s = new StringWriter();
                PrintWriter p = new PrintWriter(s);

                // Prints the key identifier as hex, then the optional issuer names and serial
                // number only when they are present.
                AuthorityKeyIdentifier id = AuthorityKeyIdentifier.getInstance(ext);
                String kid = new String(Hex.encode(id.getKeyIdentifier()));
                p.println("KeyID=" + kid);
                if (id.getAuthorityCertIssuer() != null) {
                    p.println("Certificate Issuer:");
                    GeneralName[] names = id.getAuthorityCertIssuer().getNames();
                    for (GeneralName gn : names) {
                        g.a(gn, p, 1);
                    }
                }
                if (id.getAuthorityCertSerialNumber() != null) {
                    // The serial number is printed in base 16 without a prefix or padding, so 255
                    // appears as "ff".
                    p.println("Certificate SerialNumber=" + id.getAuthorityCertSerialNumber().toString(16));
                }
                p.close();
                addee = new g(oid.getId(), s.toString(), ext.isCritical());

            } else if (oid.equals(X509Extensions.CRLDistributionPoints)) {
                StringWriter s = new StringWriter();
                PrintWriter p = new PrintWriter(s);
                // Each distribution point prints its name as either a full name or a name relative
                // to the CRL issuer, then any CRL issuer names and reason flags.
                CRLDistPoint pp = CRLDistPoint.getInstance(ext.convertValueToObject(ext));
                for (DistributionPoint dp : pp.getDistributionPoints()) {
                    DistributionPointName dpn = dp.getDistributionPoint();
                    p.println("CRL Distribution Point:");
                    p.println("\tDistribution Point Name:");
                    if (dpn.getType() == DistributionPointName.FULL_NAME) {
                        p.println("\t\tFull Name:");
                    } else {
                        p.println("\t\tName Relative To CRL Issuer:");
                    }
                    // The point name is read as GeneralNames in both cases and each name is
                    // written by g.a with 3 as its third argument.
                    GeneralNames gsn = GeneralNames.getInstance(dpn.getName());
                    for (GeneralName gn : gsn.getNames()) {
                        g.a(gn, p, 3);
                    }
                    GeneralNames crlIssuers = dp.getCRLIssuer();
                    if (crlIssuers != null) {
                        for (GeneralName gn : crlIssuers.getNames()) {
                            p.println(gn.toString());
                        }
                    }
                    ReasonFlags reasonFlags = dp.getReasons();
                    if (reasonFlags != null) {
                        // Each reason is a bit mask over the flag's integer value, and every set
                        // bit prints its own line, so one point can list several reasons.
                        if ((reasonFlags.intValue() & ReasonFlags.UNUSED) != 0) {
                            p.println("Unused");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.KEY_COMPROMISE) != 0) {
                            p.println("KeyCompromise");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.CA_COMPROMISE) != 0) {
                            p.println("CACompromise");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.AFFILIATION_CHANGED) != 0) {
                            p.println("AffiliationChanged");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.SUPERSEDED) != 0) {
                            p.println("Superseded");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.CESSATION_OF_OPERATION) != 0) {
                            p.println("CessationOfOperation");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.CERTIFICATE_HOLD) != 0) {
                            p.println("CertificateHold");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.PRIVILEGE_WITHDRAWN) != 0) {
                            p.println("PrivilegeWithdrawn");
                        }
                        if ((reasonFlags.intValue() & ReasonFlags.AA_COMPROMISE) != 0) {
                            p.println("AACompromise");
                        }
                    }
                }
                p.close();
                addee = new g(oid.getId(), s.toString(), ext.isCritical());
            } else if (oid.equals(X509Extensions.ExtendedKeyUsage)) {
                ExtendedKeyUsage eku = ExtendedKeyUsage.getInstance(ext);
                KeyPurposeId[] usages = eku.getUsages();
                String usageStr = "";
                // A new lookup table from key purpose to display name is built on each
                // ExtendedKeyUsage extension; it has 21 entries.
                HashMap<KeyPurposeId, String> map = new HashMap<KeyPurposeId, String>(22);
                map.put(KeyPurposeId.anyExtendedKeyUsage, "anyExtendedKeyUsage");
                map.put(KeyPurposeId.id_kp_serverAuth, "serverAuth");
                map.put(KeyPurposeId.id_kp_clientAuth, "clientAuth");
                map.put(KeyPurposeId.id_kp_codeSigning, "codeSigning");
                map.put(KeyPurposeId.id_kp_emailProtection, "codeSigning");
                map.put(KeyPurposeId.id_kp_ipsecEndSystem, "ipsecEndSystem");
                map.put(KeyPurposeId.id_kp_ipsecTunnel, "ipsecTunnel");
                map.put(KeyPurposeId.id_kp_ipsecUser, "ipsecUser");
                map.put(KeyPurposeId.id_kp_timeStamping, "timeStamping");
                map.put(KeyPurposeId.id_kp_OCSPSigning, "OCSPSigning");
                map.put(KeyPurposeId.id_kp_dvcs, "dvcs");
                map.put(KeyPurposeId.id_kp_sbgpCertAAServerAuth, "sbgpCertAAServerAuth");
                map.put(KeyPurposeId.id_kp_scvp_responder, "scvp_responder");
                map.put(KeyPurposeId.id_kp_eapOverPPP, "eapOverPPP");
                map.put(KeyPurposeId.id_kp_eapOverLAN, "eapOverLAN");
                map.put(KeyPurposeId.id_kp_scvpServer, "scvpServer");
                map.put(KeyPurposeId.id_kp_scvpClient, "scvpClient");
                map.put(KeyPurposeId.id_kp_ipsecIKE, "ipsecIKE");
                map.put(KeyPurposeId.id_kp_capwapAC, "capwapAC");
                map.put(KeyPurposeId.id_kp_capwapWTP, "capwapWTP");
                map.put(KeyPurposeId.id_kp_smartcardlogon, "smartcardlogon");

                for (int i = 0; i < usages.length; i++) {
                    // Each usage adds " name (OID: id)" followed by g.e; a purpose missing from
                    // the table is shown with the name "null", since map.get returns null.
                    usageStr += " " + map.get(usages[i]) + " (OID: " + usages[i] + ")" + g.e;
                }
                addee = new g(oid.getId(), usageStr, ext.isCritical());
            } else {
                // Fallback for any extension type not matched above: the raw extension value
                // octets are shown as lower-case hex.
                addee = new g(oid.getId(), new String(Hex.encode(ext.getValue().getOctets())), ext.isCritical());
            }
            // Exactly one entry is added per extension, so the list has one element for each
            // extension OID enumerated.
            exts.add(addee);
        }
        return exts;
    }

}
