/*
 * Turns X.509 extension data and general names into readable text. A static table maps dotted OID
 * strings to display names and is filled once when the class is initialized, along with the
 * platform line separator. The constructor resolves an extension OID through that table and keeps
 * the raw OID when no entry exists. printGeneralName writes an indented label and then a value
 * chosen by the GeneralName tag, expanding an otherName that carries Identify Data into nested
 * fields. toString renders the resolved name, the criticality and the value.
 */
package com.unboundid.crypto2;

import com.unboundid.pkcs.AlgorithmAndValue;
import com.unboundid.pkcs.NamedAttributes;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.util.encoders.Hex;

import java.io.PrintWriter;
import java.util.HashMap;

public final class ExtensionInfo {
	/**
	 * Keyed by dotted OID string; read by the constructor for extension names and by
	 * printGeneralName for hash algorithm names.
	 */
	public static final HashMap<String, String> oidNames = new HashMap<String, String>();

	/**
	 * Platform line separator, read from the line.separator system property during class
	 * initialization.
	 */
	public static final String NEWLINE;

	static {
		oidNames.put(X509Extensions.KeyUsage.getId(), "Key Usage");
		oidNames.put(X509Extensions.CertificatePolicies.getId(), "Certificate Policies");
		oidNames.put(X509Extensions.SubjectKeyIdentifier.getId(), "Subject Key Identifier");
		oidNames.put(X509Extensions.SubjectDirectoryAttributes.getId(), "Subject Directory Attributes");
		oidNames.put(X509Extensions.PrivateKeyUsagePeriod.getId(), "Private Key Usage Period");
		oidNames.put(X509Extensions.SubjectAlternativeName.getId(), "Subject Alternative Name");
		oidNames.put(X509Extensions.IssuerAlternativeName.getId(), "Issuer Alternative Name");
		oidNames.put(X509Extensions.QCStatements.getId(), "QC Statements");
		oidNames.put(X509Extensions.AuthorityInfoAccess.getId(), "Authority Info Access");
		oidNames.put(X509Extensions.AuthorityKeyIdentifier.getId(), "Authority Key Identifier");
		oidNames.put(X509Extensions.CRLDistributionPoints.getId(), "CRL Distribution Points");
		oidNames.put(X509Extensions.ExtendedKeyUsage.getId(), "Extended Key Usage");
		oidNames.put(PolicyQualifierId.id_qt_cps.getId(), "CPS");
		oidNames.put(PolicyQualifierId.id_qt_unotice.getId(), "User Notice");
		oidNames.put(AccessDescription.id_ad_ocsp.getId(), "OCSP");
		oidNames.put(com.unboundid.pkcs.OidConstants.IDENTIFY_DATA.getId(), "Identify Data");
		oidNames.put(com.unboundid.pkcs.OidConstants.VID.getId(), "VID");
		oidNames.put(X509ObjectIdentifiers.id_SHA1.getId(), "SHA1");
		oidNames.put(NISTObjectIdentifiers.id_sha224.getId(), "SHA-224");
		oidNames.put(NISTObjectIdentifiers.id_sha256.getId(), "SHA-256");
		oidNames.put(NISTObjectIdentifiers.id_sha384.getId(), "SHA-384");
		oidNames.put(NISTObjectIdentifiers.id_sha512.getId(), "SHA-512");
		NEWLINE = System.getProperty("line.separator");
	}

	public final boolean critical;
	public final String value;
	/**
	 * The table entry for the OID passed to the constructor, or that OID itself when the table has
	 * no entry.
	 */
	public final String name;

	public ExtensionInfo(String name, String value, boolean critical) {
		this.critical = critical;
		this.value = value;
		// For example, the KeyUsage OID becomes "Key Usage", while an unlisted OID is stored
		// unchanged as the name.
		String f = ExtensionInfo.oidNames.get(name);
		this.name = f != null ? f : name;
	}

	/**
	 * Prints a well-formatted representation of the provided general name to
	 * the given PrintWriter.
	 * 
	 * @param authorityName
	 *            The general name to print.
	 * @param authorityNamePrinter
	 *            The PrintWriter on which the representation should be printed.
	 * @param indentSpaces
	 *            The number of tabs to indent the output with.
	 */
	public static void printGeneralName(GeneralName authorityName, final PrintWriter authorityNamePrinter,
			final int indentSpaces) {
		// Indentation is one tab character per unit of indentSpaces.
		for (int k = 0; k < indentSpaces; k++) {
			authorityNamePrinter.print("\t");
		}
		// This first pass writes only the label: otherName ends its line, the other listed tags
		// leave the output after "=" so the value follows on the same line, and an unlisted tag
		// prints no label.
		switch (authorityName.getTagNo()) {
		case GeneralName.otherName: {
			authorityNamePrinter.println("Other Name:");
			break;
		}
		case GeneralName.rfc822Name:
			authorityNamePrinter.print("rfc822Name=");
			break;
		case GeneralName.uniformResourceIdentifier:
			authorityNamePrinter.print("URI=");
			break;
		case GeneralName.dNSName:
			authorityNamePrinter.print("dNSName=");
			break;
		case GeneralName.x400Address:
			authorityNamePrinter.print("x400Address=");
			break;
		case GeneralName.directoryName:
			authorityNamePrinter.print("Directory Name=");
			break;
		case GeneralName.ediPartyName:
			authorityNamePrinter.print("ediPartyName=");
			break;
		case GeneralName.iPAddress:
			authorityNamePrinter.print("iPAddress=");
			break;
		case GeneralName.registeredID:
			authorityNamePrinter.print("registeredID=");
			break;
		}
		// This second pass writes the value. The cases that finish return directly; the break
		// after otherName leads to the final println, so a non-Identify-Data otherName also prints
		// the GeneralName's toString.
		switch (authorityName.getTagNo()) {
		case GeneralName.otherName: {
			// otherName is indented again because its label line has already ended.
			for (int k = 0; k < indentSpaces; k++) {
				authorityNamePrinter.print("\t");
			}
			// The otherName value is cast as a DER sequence holding an OID at index 0 and a tagged
			// value at index 1; any other shape fails these casts with ClassCastException.
			DERSequence ds = (DERSequence) authorityName.getName();
			ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier) ds.getObjectAt(0);
			if (oid.getId().equals(com.unboundid.pkcs.OidConstants.IDENTIFY_DATA.getId())) {
				ASN1TaggedObject ato = (ASN1TaggedObject) ds.getObjectAt(1);
				// Only tag 0 is expanded; any other tag prints nothing further and still returns
				// at the end of the Identify Data branch.
				if (ato.getTagNo() == 0) {
					ASN1Primitive object = ato.getObject();
					NamedAttributes ia;
					// Going through Object allows the instanceof test although the static type is
					// ASN1Primitive; otherwise the primitive is parsed as a sequence.
					if ((Object) object instanceof NamedAttributes) {
						ia = (NamedAttributes) (Object) object;
					} else if (object != null) {
						ia = new NamedAttributes(ASN1Sequence.getInstance(object));
					} else {
						ia = null;
					}
					authorityNamePrinter.println("\tIdentify Data:");
					// Nested fields sit two tab levels deeper; for example, indentSpaces 1 gives
					// three tabs before "Real Name=", and literal tabs inside the VID strings push
					// those lines further right.
					int newIndentSpaces = indentSpaces + 2;
					for (int k = 0; k < newIndentSpaces; k++) {
						authorityNamePrinter.print("\t");
					}
					authorityNamePrinter.println("Real Name=" + ia.name);
					AlgorithmAndValue aav = ia.findAttributeValue();
					for (int k = 0; k < newIndentSpaces; k++) {
						authorityNamePrinter.print("\t");
					}
					authorityNamePrinter.println("User Info:");
					for (int k = 0; k < newIndentSpaces; k++) {
						authorityNamePrinter.print("\t");
					}
					authorityNamePrinter.println("\tVID:");
					for (int k = 0; k < newIndentSpaces; k++) {
						authorityNamePrinter.print("\t");
					}
					// The hash algorithm is shown by its table name when known, so the SHA-256 OID
					// prints as SHA-256, and otherwise as its dotted OID.
					oid = aav.algorithm.getAlgorithm();
					String f = ExtensionInfo.oidNames.get(oid.getId());
					authorityNamePrinter.println("\t\tHash Algorithm=" + (f != null ? f : oid.getId()));
					for (int k = 0; k < newIndentSpaces; k++) {
						authorityNamePrinter.print("\t");
					}
					byte[] hash = aav.encryptedValue.getOctets();
					// The virtual ID bytes print as lowercase hexadecimal; bytes 0x0A and 0xFF
					// print as 0aff.
					authorityNamePrinter.println("\t\tVirtual ID=" + new String(Hex.encode(hash)));
				}
				return;
			} else {
				// Any other otherName type prints as oid=value, using the value object's own
				// toString.
				authorityNamePrinter.println("\t" + oid.getId() + "=" + ds.getObjectAt(1));
			}
		}
		break;
		case GeneralName.rfc822Name:
		case GeneralName.dNSName:
		case GeneralName.uniformResourceIdentifier:
			// These three tags hold IA5 strings, printed as plain text after the label.
			authorityNamePrinter.println(DERIA5String.getInstance(authorityName.getName()).getString());
			return;
		case GeneralName.directoryName:
			// Directory names print in X509Name's string form.
			authorityNamePrinter.println(X509Name.getInstance(authorityName.getName()).toString());
			return;
		}
		// Reached by x400Address, ediPartyName, iPAddress, registeredID and any unlisted tag, and
		// after a non-Identify-Data otherName.
		authorityNamePrinter.println(authorityName.toString());
	}

	public final String toString() {
		// Two-line form such as "Key Usage: Criticality=true" followed by the value; the break is
		// a literal \n rather than NEWLINE.
		return name + ": Criticality=" + critical + "\n" + value;
	}
}
