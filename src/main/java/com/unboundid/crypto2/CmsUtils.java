/*
 * Builds and checks CMS signed data with Bouncy Castle, and can also make bare signatures with no
 * CMS wrapper. In signCms and signCmsUntimed the sign type from CertFilterConfig picks the output:
 * type 2 goes to signRaw, type 1 returns the SignedData body without its outer ContentInfo, and
 * any other value returns the full DER-encoded ContentInfo. buildCmsSignature makes a detached
 * signature over a digest computed elsewhere, and addSignature adds one more signer to such a
 * structure. extractMessageDigests reads each signer's messageDigest keyed by digest OID;
 * verifyCms and addSignature pass that map back into CMSSignedData so detached signatures can be
 * handled without the content itself.
 */
package com.unboundid.crypto2;

import com.unboundid.crypto.CertFilterConfig;
import com.unboundid.signing.FixedAttributeTableGenerator;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSAbsentContent;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.CMSSignedGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.SimpleAttributeTableGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.constants.WErrorCode;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.util.Store;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static and no state is kept between calls.
 */
public abstract class CmsUtils {

	/**
	 * Maps the certificate's own signature algorithm name, such as SHA256withRSA, to a signature
	 * AlgorithmIdentifier and then to its digest AlgorithmIdentifier, returning the digest's
	 * dotted OID, here 2.16.840.1.101.3.4.2.1 for SHA-256.
	 */
	public static final String getDigestAlgorithm(X509Certificate certificate) {
		certificate.getSigAlgName();
		String signatureAlgName = certificate.getSigAlgName();
		AlgorithmIdentifier sigAlgId = new DefaultSignatureAlgorithmIdentifierFinder().find(signatureAlgName);
		AlgorithmIdentifier digAlgId = new DefaultDigestAlgorithmIdentifierFinder().find(sigAlgId);

		String digestAlgorithm = digAlgId.getAlgorithm().getId();
		// An empty OID falls back to the SHA-256 OID, so callers comparing against the DIGEST_
		// constants always get a usable value.
		if (digestAlgorithm == null || digestAlgorithm.length() == 0) {
			digestAlgorithm = CMSSignedDataGenerator.DIGEST_SHA256;
		}
		return digestAlgorithm;
	}

	/**
	 * Signs a precomputed digest rather than content: the digest goes in as the messageDigest
	 * signed attribute, the signature uses SHA256withRSA, and the result is detached SignedData
	 * holding only the signing certificate. Any failure comes back as KeyPairException carrying
	 * the cause's message.
	 */
	public static byte[] buildCmsSignature(byte[] digest, PrivateKey signingKey, X509Certificate signingCert, Date signingTime, boolean bIsConcrete) throws KeyPairException {
		try {
			Attribute attr = new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(digest)));
			ASN1EncodableVector signedAttrs = new ASN1EncodableVector();
			signedAttrs.add(attr);
			// A null signing time becomes the current time, so the signingTime attribute is always
			// present.
			if (signingTime == null) signingTime = new Date();
			signedAttrs.add(new Attribute(CMSAttributes.signingTime, new DERSet(new DERUTCTime(signingTime))));
			JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider(CryptoProviders.provider);
			// The supplied messageDigest and signingTime are handed to the generator in a table,
			// so the signature covers the caller's digest and not the empty content given to
			// generate below.
			builder.setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(signedAttrs)));
			// When bIsConcrete is false this second call replaces the generator set just above;
			// only the last one set is used.
			if (!bIsConcrete) {
				builder.setSignedAttributeGenerator(new FixedAttributeTableGenerator(new AttributeTable(signedAttrs)));
			}

			CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
			generator.addSignerInfoGenerator(
					builder.build("SHA256withRSA", signingKey, signingCert));
			generator.addCertificates(new JcaCertStore(Arrays.asList(signingCert)));

			// Absent content with encapsulate false yields SignedData with no eContent, so
			// verifiers need the digest from the signed attributes.
			CMSSignedData csd = generator.generate(new CMSAbsentContent(), false);
			return csd.toASN1Structure().getEncoded("DER");
		} catch (Exception e) {
			throw new KeyPairException(e.getMessage(), e);
		}
	}

	/**
	 * Returns bare signature bytes with no CMS structure; SHA1WithRSA is used only when the
	 * certificate's digest OID equals the SHA-1 constant, otherwise SHA256WithRSA, e.g. a
	 * certificate signed with sha256WithRSAEncryption gives SHA256WithRSA.
	 */
	public static byte[] signRaw(byte[] data, PrivateKey privateKey, X509Certificate certificate) throws KeyPairException {
		String algorithm = "SHA256WithRSA";
		if (CMSSignedDataGenerator.DIGEST_SHA1.equals(getDigestAlgorithm(certificate))) {
			algorithm = "SHA1WithRSA";
		}
		try {
			Signature signer = Signature.getInstance(algorithm, CryptoProviders.provider);
			signer.initSign(privateKey);
			signer.update(data);
			return signer.sign();
		} catch (NoSuchAlgorithmException e) {
			throw new KeyPairException(e);
		} catch (InvalidKeyException e) {
			throw new KeyPairException(e);
		}catch (SignatureException e) {
			throw new KeyPairException(e);
		}
	
	}
	
	/**
	 * Makes an encapsulated CMS signature over contentBytes, so the content itself travels inside
	 * the output.
	 */
	public static byte[] signCms(byte[] contentBytes, PrivateKey privateKey, X509Certificate certificate, Date signingTime, CertFilterConfig filterConfig) throws KeyPairException {
		// sign type 2: plain signature without a CMS wrapper
		if (filterConfig.getSignType() == 2) {
			return signRaw(contentBytes, privateKey, certificate);
		}

		String digestAlgorithm = getDigestAlgorithm(certificate);
		try {
			CMSProcessableByteArray content = new CMSProcessableByteArray(contentBytes);
			CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
	
			List<X509Certificate> certList = new ArrayList<>();
			certList.add(certificate);
			JcaCertStore certs = new JcaCertStore(certList);
	
			// The content signer uses the certificate's own signature algorithm name, so the
			// signature algorithm follows whatever signed the certificate.
			ContentSigner signer = new JcaContentSignerBuilder(certificate.getSigAlgName())
				.setProvider(CryptoProviders.provider).build(privateKey);
			
			DigestCalculatorProvider digCalcProv = new JcaDigestCalculatorProviderBuilder().setProvider(CryptoProviders.provider).build();
			JcaSignerInfoGeneratorBuilder infoGeneratorBuilder = new JcaSignerInfoGeneratorBuilder(digCalcProv);
	
			// sign type 1: direct signature without signed attributes
			if (filterConfig.getSignType() == 1) {
				// Direct signature means the SignerInfo has no signed attributes and the signature
				// is computed over the content itself.
				infoGeneratorBuilder.setDirectSignature(true);
			} else {
				// Only a non-null time installs a generator seeded with signingTime; when null,
				// nothing is set here and the builder's own default attribute generation applies.
				if (signingTime != null) {
					ASN1EncodableVector signedAttrs = new ASN1EncodableVector();
					signedAttrs.add(new Attribute(CMSAttributes.signingTime, new DERSet(new DERUTCTime(signingTime))));
					AttributeTable signedAttributeTable = new AttributeTable(signedAttrs);
					DefaultSignedAttributeTableGenerator signedAttributeGenerator = new DefaultSignedAttributeTableGenerator(signedAttributeTable);						infoGeneratorBuilder.setSignedAttributeGenerator(signedAttributeGenerator);
				}
			}
	
			generator.addSignerInfoGenerator(
					infoGeneratorBuilder.build(signer, certificate));
			generator.addCertificates(certs);

			String str = CMSSignedGenerator.DATA;
			content.getContentType().getId();
			// Passing true encapsulates the content bytes in the SignedData.
			CMSSignedData csd = generator.generate(content, true);
			// For type 1 getContent() returns the SignedData inside the ContentInfo, so the bytes
			// lack the outer contentType wrapper.
			if (filterConfig.getSignType() == 1) {
				return csd.toASN1Structure().getContent().toASN1Primitive().getEncoded("DER");
			} else {
				return csd.toASN1Structure().getEncoded("DER");
			}
		} catch (Exception e) {
			throw new KeyPairException(e.getMessage(), e);
		}
	}

	/**
	 * Same flow as signCms but never takes a signing time and never switches to direct signature,
	 * even for type 1.
	 */
	public static byte[] signCmsUntimed(byte[] contentBytes, PrivateKey privateKey, X509Certificate certificate, CertFilterConfig filterConfig) throws KeyPairException {
		// sign type 2: plain signature without a CMS wrapper
		if (filterConfig.getSignType() == 2) {
			return signRaw(contentBytes, privateKey, certificate);
		}

		try {
			CMSProcessableByteArray content = new CMSProcessableByteArray(contentBytes);
			CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
	
			List<X509Certificate> certList = new ArrayList<>();
			certList.add(certificate);
			JcaCertStore certs = new JcaCertStore(certList);
			
			ContentSigner signer = new JcaContentSignerBuilder(certificate.getSigAlgName())
					.setProvider(CryptoProviders.provider).build(privateKey);
			DigestCalculatorProvider digCalcProv = new JcaDigestCalculatorProviderBuilder().setProvider(CryptoProviders.provider).build();

			JcaSignerInfoGeneratorBuilder infoGeneratorBuilder = new JcaSignerInfoGeneratorBuilder(digCalcProv);
			ASN1EncodableVector signedAttrs = new ASN1EncodableVector();
			AttributeTable signedAttributeTable = new AttributeTable(signedAttrs);

			// SimpleAttributeTableGenerator hands back the given table as-is, so the signed
			// attributes come only from this empty table and no signingTime is added.
			infoGeneratorBuilder.setSignedAttributeGenerator(new SimpleAttributeTableGenerator(signedAttributeTable));

			generator.addSignerInfoGenerator(
					infoGeneratorBuilder.build(signer, certificate));
			generator.addCertificates(certs);

			CMSSignedData csd = generator.generate(content, true);
			// sign type 1: return only the encapsulated content
			if (filterConfig.getSignType() == 1) {
				return csd.toASN1Structure().getContent().toASN1Primitive().getEncoded("DER");
			} else {
				return csd.toASN1Structure().getEncoded("DER");
			}
		} catch (Exception e) {
			throw new KeyPairException(e.getMessage(), e);
		}
	}

	

	/**
	 * Adds one more signer to existing detached SignedData: the new signer signs the same SHA-256
	 * content digest the existing signers recorded, the existing SignerInfos and certificates are
	 * carried over, and the result stays detached. Bouncy Castle and encoding failures become
	 * WCryptoException with WERR_CRYPTO_FAIL.
	 */
	public static byte[] addSignature(byte[] signedData, PrivateKey signingKey, X509Certificate signingCert, Date signingTime, boolean bIsConcrete) throws WCryptoException {
		CMSSignedData signedContent;
		try {
			HashMap digests = extractMessageDigests(signedData);
			// Supplying the digest map lets CMSSignedData treat the detached data as if its
			// content digests were known.
			signedContent = new CMSSignedData(digests, signedData);
			// Only the SHA-256 entry is read, so the new signature attests the digest recorded
			// under SHA-256 by the existing signers.
			byte[] hashs = (byte[]) digests.get(NISTObjectIdentifiers.id_sha256.getId());

			Attribute attr = new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(hashs)));
			ASN1EncodableVector signedAttrs = new ASN1EncodableVector();
			signedAttrs.add(attr);
			if (signingTime == null) signingTime = new Date();
			signedAttrs.add(new Attribute(CMSAttributes.signingTime, new DERSet(new DERUTCTime(signingTime))));
			JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider(CryptoProviders.provider).setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(signedAttrs)));
			if (!bIsConcrete) {
				builder.setSignedAttributeGenerator(new FixedAttributeTableGenerator(new AttributeTable(signedAttrs)));
			}

			CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
	
			// Existing SignerInfos are copied unchanged, so their signatures stay valid next to
			// the new one.
			generator.addSigners(signedContent.getSignerInfos());
			generator.addSignerInfoGenerator(
					builder.build("SHA256withRSA", signingKey, signingCert));
	
			// getMatches(null) returns every stored certificate; the signing certificate is
			// appended so the new signer's certificate ships with the data.
			Collection certSet = signedContent.getCertificates().getMatches(null);
			certSet.add(signingCert);
			generator.addCertificates(new JcaCertStore(certSet));
	
			return generator.generate(new CMSAbsentContent(), false).toASN1Structure().getEncoded("DER");
		} catch (CMSException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (OperatorCreationException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (CertificateEncodingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}
	
	
	/**
	 * Checks detached SignedData: when hashs is given it must equal the SHA-256 messageDigest byte
	 * for byte, then each signer is verified against its certificate and all signers must carry
	 * the same messageDigest. A null hashs skips the first check.
	 */
	public static void verifyCms(byte[] signedData, byte[] hashs) throws WCryptoException {
		CMSSignedData data;
		try {
			HashMap digests = extractMessageDigests(signedData);
			if (hashs != null) {
				// If several signers use SHA-256, the map holds only the last one's value, so that
				// is the one compared.
				byte[] sha256 = (byte[]) digests.get(NISTObjectIdentifiers.id_sha256.getId());
				if (sha256 == null) {
					throw new WCryptoException("not found sha256 messageDigest in signerInfos", WErrorCode.WERR_CMS_MISMATCH_MESSAGE_DIGEST);
				}
				if (!Arrays.equals(hashs, sha256)) {
					throw new WCryptoException("mismatch messageDigest in signerInfos with param", WErrorCode.WERR_CMS_MISMATCH_MESSAGE_DIGEST);
				}
			}
			// The digest map lets CMSSignedData verify each detached signature without the
			// original content.
			data = new CMSSignedData(digests, signedData);
		} catch (CMSException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
		}
		Store certs = data.getCertificates();
		SignerInformationStore signers = data.getSignerInfos();
		Collection c = signers.getSigners();
		JcaSimpleSignerInfoVerifierBuilder infoVerifierBuilder = new JcaSimpleSignerInfoVerifierBuilder().setProvider(CryptoProviders.provider);

		byte[] prevMessageDigest = null;
		SignerInformation signer;
		try {
			for (Iterator it = c.iterator(); it.hasNext();) {
				signer = (SignerInformation) it.next();
				Collection certCollection = certs.getMatches(signer.getSID());
				Iterator certIt = certCollection.iterator();
				// Only the first certificate matching the signer's SID is used; with no match,
				// next() throws NoSuchElementException, which none of the catch blocks below
				// convert.
				X509CertificateHolder cert = (X509CertificateHolder) certIt.next();

				if (!signer.verify(infoVerifierBuilder.build(cert))) {
					throw new WCryptoException("cms verify fail", WErrorCode.WERR_CMS_SIGNED_DATA_VERIFY_FAIL);
				}

				AttributeTable signedAttributes = signer.getSignedAttributes();
				byte[] messageDigestOctets = getAttributeOctets(signedAttributes.get(CMSAttributes.messageDigest));
				// The first signer's digest becomes the reference and each later one must equal
				// it, e.g. two signers over the same content pass while a third with a different
				// digest fails.
				if (prevMessageDigest == null) {
					prevMessageDigest = messageDigestOctets;
				} else if (!Arrays.equals(prevMessageDigest, messageDigestOctets)) {
					throw new WCryptoException("mismatch messageDigest in signerInfos", WErrorCode.WERR_CMS_MISMATCH_MESSAGE_DIGEST);
				}
			}
		} catch (CMSException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (OperatorCreationException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (CertificateException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}

	/**
	 * Returns a map from each signer's digest algorithm OID string to its messageDigest octets;
	 * signers sharing an OID overwrite earlier entries. Each signer must have exactly one
	 * messageDigest attribute with exactly one value, otherwise CMSException.
	 */
	public static HashMap extractMessageDigests(byte[] signedData) throws CMSException {		
		HashMap digests = new HashMap();
		CMSSignedData data = new CMSSignedData(signedData);

		SignerInformationStore signers = data.getSignerInfos();
		Collection c = signers.getSigners();
		ASN1EncodableVector messageDigestAttr;
		Attribute attr;
		ASN1Set valueASN1Set;
		ASN1OctetString valueASN1OctetString;
		for (Iterator it = c.iterator(); it.hasNext();) {
			SignerInformation signer = (SignerInformation) it.next();
			AttributeTable attrs = signer.getSignedAttributes();			
			messageDigestAttr = attrs.getAll(CMSAttributes.messageDigest);
			// A count of zero also fails here, so a signer without a messageDigest attribute is
			// rejected with this same message.
			if (messageDigestAttr.size() != 1) {
				throw new CMSException("The SignedAttributes in a signerInfo MUST NOT include multiple instances of the message-digest attribute");
			}
			attr = (Attribute) messageDigestAttr.get(0);
			valueASN1Set = ((Attribute) attr).getAttrValues();
			if (valueASN1Set.size() != 1) {
				throw new CMSException("A message-digest attribute MUST have a single attribute value");
			}
			valueASN1OctetString = (ASN1OctetString) ( valueASN1Set.getObjectAt(0).toASN1Primitive() );
			digests.put(signer.getDigestAlgOID(), valueASN1OctetString.getOctets());
		}
		return digests;
	}

	/**
	 * Returns the octets of the attribute's first value; any failure, such as a null attribute or
	 * a value that is not an octet string, prints the stack trace and returns null instead of
	 * throwing.
	 */
	public static byte[] getAttributeOctets(Attribute attr) {
		try {
			ASN1OctetString valueASN1OctetString = (ASN1OctetString) ( attr.getAttrValues().getObjectAt(0).toASN1Primitive() );
			return valueASN1OctetString.getOctets();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
