/*
 * Obtains X.509 certificates from a CA using RFC 4210 CMP, over either an HTTP or a socket
 * transport chosen by the constructor. requestCertificate connects and calls fetchCaCertificates,
 * which sends a general message and learns the CA certificate and the RSA key size. It then sends
 * either an initialization request or a key recovery request, each protected by a password-based
 * MAC, and ends with a confirmation message. requestKeyUpdate renews the certificates held by a
 * KeyPairLoader and signs the message with the old signing key. The methods share state through
 * public fields: caCertificate and keySize must be set before any request, and each request leaves
 * its new keys, secret and certificates there for getPrivateKeyInfo and getEncPrivateKeyInfo.
 */
package com.unboundid.cmp;

import com.unboundid.crypto2.CryptoProviders;
import com.unboundid.crypto2.KeyPairException;
import com.unboundid.crypto2.KeyPairLoader;
import com.unboundid.crypto2.PasswordProtection;
import com.unboundid.crypto2.PkcsPrivateKey;
import org.bouncycastle.cert.cmp.CMPException;
import org.bouncycastle.cert.cmp.GeneralPKIMessage;
import org.bouncycastle.cert.cmp.ProtectedPKIMessageBuilder;
import org.bouncycastle.cert.crmf.CRMFException;
import org.bouncycastle.cert.crmf.CertificateRequestMessageBuilder;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.GenMsgContent;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.KeyRecRepContent;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.crmf.CertReqMsg;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import com.bradezo.provider.jce.provider.BradezoProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * I obtain a certificate with RFC4210 CMP.
 * @see PkiConfirmBuilder
 * @see PbmMacBuilder
 * @see KeyPairLoader
 */
public final class CertRequestClient {
    /**
     * The transport a CMP exchange goes through.
     */
    public final PkiTransport transport;

    /**
     * The code of CA.
     */
    public final int caType;
    /**
     * True only for the host-and-port constructor, which also selects the socket transport; the
     * URL constructor sets it false.
     */
    public final boolean hostBased;
    /**
     * Whether a second, encryption key pair is requested. Both constructors force it false unless
     * parseCaType returned 4.
     */
    public final boolean dualKey;
    /**
     * Constructor password, passed to CmpUtils.checkError, PkiErrorInfo and KeyRecoveryResponse
     * when reading replies. The MAC and the confirmation use the password argument of each request
     * method instead.
     */
    public final String password;
    /**
     * Newest signing private key. Each request method overwrites it with the key it generated, and
     * does so before the reply's error check runs.
     */
    public PrivateKey privateKey;
    /**
     * Random 20-byte value from the latest request. It is sent to the CA wrapped under
     * caCertificate, and getPrivateKeyInfo and getEncPrivateKeyInfo pair it with the private keys.
     */
    public byte[] secret;
    /**
     * Signing certificate from the latest reply. It is null when a certificate response had no
     * entries.
     */
    public X509Certificate certificate;
    /**
     * Encryption certificate, taken from the second response entry or the recovered certificate.
     * It stays null after single-key requests.
     */
    public X509Certificate encCertificate = null;
    /**
     * Private key for encCertificate. A request method sets it to null when it generated no
     * encryption pair.
     */
    public PrivateKey encPrivateKey = null;
    /**
     * CA certificate chosen by fetchCaCertificates. Every request method wraps its secret under
     * it, so fetchCaCertificates must run before them.
     */
    public X509Certificate caCertificate;
    /**
     * RSA modulus size in bits, 1024 or 2048, set by fetchCaCertificates. The initialization and
     * recovery requests use it for key generation and for choosing algorithms.
     */
    public int keySize;
    static { Security.addProvider(CryptoProviders.provider); }
    /**
     * Builds a client that exchanges CMP messages over HTTP with url. An unknown caName throws
     * CmpException from parseCaType before any other field is set.
     */
    public CertRequestClient(String caName, URL url, boolean dualKey,
                             String password) throws CmpException {
        this.caType = parseCaType(caName);
        this.transport = new HttpCmpTransport(url);
        this.hostBased = false;
        this.dualKey = this.caType == 4? dualKey : false;
        this.password = password;
    }

    /**
     * Maps a CA name, ignoring case, to a code from 1 to 5 in the order of the checks below. A
     * null or unknown name throws CmpException, because equalsIgnoreCase returns false for null.
     */
    public static int parseCaType(String caName) throws CmpException {
        final int caType;
        if ("zenbevex".equalsIgnoreCase(caName)) caType = 1;
        else if ("crosscert".equalsIgnoreCase(caName)) caType = 2;
        else if ("signkorea".equalsIgnoreCase(caName)) caType = 3;
        else if ("kica".equalsIgnoreCase(caName)) caType = 4;
        else if ("inipass".equalsIgnoreCase(caName)) caType = 5;
        else throw new CmpException();
        return caType;
    }

    /**
     * Pairs the current signing private key with secret in a PkcsPrivateKey, so it is only
     * meaningful after a request method has stored both. A KeyPairException comes back as
     * CmpException.
     */
    public final PkcsPrivateKey getPrivateKeyInfo() throws CmpException {
        try { return new PkcsPrivateKey(privateKey, this.secret); }
        catch (final KeyPairException e) {
            throw new CmpException("NPKIPrivateKeyInfo error", e); }
    }
    
    public final PkcsPrivateKey getEncPrivateKeyInfo() throws CmpException {
    	// Returns null when no encryption key exists, for example after a single-key request or a
    	// key update without an old encryption certificate.
    	if(encPrivateKey == null) return null;
    	try { return new PkcsPrivateKey(encPrivateKey, this.secret); }
    	catch (final KeyPairException e) {
    		throw new CmpException("NPKIPrivateKeyInfo error", e); }
    }
    
    /**
     * Fetches the CA certificates with a general message and reads the key
     * size to use from the response.
     * @param caCert
     *            current certificate, or null
     * @param pkiFreeText
     *            used as sender KID when no certificate is given
     */
    public final void fetchCaCertificates(X509Certificate caCert, String pkiFreeText)
        throws CmpException, PkiException, TransportException2, IOException,
                CertificateException {
        // With a given certificate, the result is built from caType and that certificate;
        // otherwise it is built from the free text alone.
        final CertResult result = caCert != null?
            new CertResult(this.caType, caCert) :
                new CertResult(pkiFreeText);

        // The sender name is the subject of the result's certificate, or a one-space rfc822 name
        // when there is none. The recipient always uses that one-space name.
        final GeneralName maId = (result.certificate != null) ?
                new GeneralName(CertUtil.getSubjectX509Name(result.certificate)) :
                new GeneralName(GeneralName.rfc822Name, " ");
        final GeneralName caId = new GeneralName(GeneralName.rfc822Name, " ");
        final PKIHeaderBuilder headerBuilder = new PKIHeaderBuilder(
                PKIHeader.CMP_1999, maId, caId);
        // Result code 3 adds a fixed free-text marker to the request header.
        if (result.code == 3)
            headerBuilder.setFreeText(new PKIFreeText(
                    new DERUTF8String("SF_GW_RENEW")));
        // Sender KID choice: without a certificate, the bytes of the free text. For code 2, the
        // serial in hex with an even number of digits, so serial 427 gives 1ab, padded to 01ab.
        // Otherwise the serial in decimal, so 427 stays 427.
        if (result.certificate == null) {
            final byte[] senderKid = result.text.getBytes();
            headerBuilder.setSenderKID(senderKid);
        } else if (result.code == 2) {
            String serial = result.certificate.getSerialNumber().toString(16);
            if (serial.length() % 2 == 1) serial = "0" + serial;
            final byte[] senderKid = serial.getBytes();
            headerBuilder.setSenderKID(senderKid);
        } else {
            final byte[] senderKid = result.certificate.getSerialNumber().toString(10)
                    .getBytes();
            headerBuilder.setSenderKID(senderKid);
        }
        final PKIHeader header = headerBuilder.build();
        // The general message body is an empty sequence, with no InfoTypeAndValue entries.
        final PKIBody body = new PKIBody(PKIBody.TYPE_GEN_MSG,
                GenMsgContent.getInstance(new DERSequence()));
        final PKIMessage outMessage = new PKIMessage(header, body);
        new String(Hex.encode(outMessage.getEncoded(ASN1Encoding.DER)));

        // CmpUtils.checkError inspects the reply before the body is cast to GenRepContent. The
        // cast requires the reply to be a general response.
        final GeneralPKIMessage gpmi = this.transport.exchange(outMessage);
        CmpUtils.checkError(gpmi, this.password);
        final GenRepContent content = (GenRepContent) gpmi.getBody()
                .getContent();
        final InfoTypeAndValue[] infos = content.toInfoTypeAndValueArray();
        X509Certificate signCa = null;
        X509Certificate encCa = null;
        // The last entry typed it_caProtEncCert becomes encCa, and the first entry of any other
        // type becomes signCa. For example, entries [other A, encCert B, other C] give signCa A
        // and encCa B.
        for (final InfoTypeAndValue info : infos) {
            if (info.getInfoType().equals(
                    CMPObjectIdentifiers.it_caProtEncCert)) {
                encCa = CmpUtils.toX509Certificate(CMPCertificate
                        .getInstance(info.getInfoValue()));
            } else if (signCa == null) {
                signCa = CmpUtils.toX509Certificate(CMPCertificate
                        .getInstance(info.getInfoValue()));
            }
        }
        // CA types 3 and 4 keep the encryption certificate and the others keep the signing one.
        // Either may be null when the reply lacked that kind of entry.
        if (this.caType == 3 || this.caType == 4) {
            this.caCertificate = encCa;
        } else {
            this.caCertificate = signCa;
        }

        // The key size comes from the first free-text string of the reply header. Text containing
        // key_size=1024 gives 1024, and anything else gives 2048.
        final String note = gpmi.getHeader().getFreeText().getStringAt(0)
                .toString();
        if (note.indexOf("key_size=1024") != -1) {
            keySize = 1024;
        } else {
            keySize = 2048;
        }
    }

    /**
     * Same as the URL constructor, but exchanges messages over a socket with hostname and port and
     * sets hostBased.
     */
    public CertRequestClient(String caName, String hostname, int port,
                             boolean dualKey, String password)
        throws CmpException {
        this.caType = parseCaType(caName);
        this.transport = new SocketPkiTransport(hostname, port);
        this.hostBased = true;
        this.dualKey = this.caType == 4? dualKey : false;
        this.password = password;
    }

    /**
     * Requests the initial certificate(s), protected with a password based MAC,
     * then confirms them.
     *
     * @param pkiFreeText
     *            used as sender KID
     * @param password
     *            password for the MAC and the confirmation
     */
    public final void requestInitialCertificates(String pkiFreeText,
                                            String password) throws CmpException,
            PkiException, TransportException2, CMPException, CRMFException,
            OperatorCreationException, IOException, InvalidKeyException,
            NoSuchAlgorithmException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Reads caCertificate, dualKey and keySize from the fields, so fetchCaCertificates must
        // already have set caCertificate and keySize.
        final X509Certificate caCert = this.caCertificate;

        final boolean dualKey = this.dualKey;
        // The fresh 16-byte sender nonce is later sent back in the confirmation. The fresh 20-byte
        // secret is stored in the field only after the exchange.
        final byte[] senderNonce = new byte[16];
        final byte[] secret = new byte[20];
        CryptoProviders.secureRandom().nextBytes(senderNonce);
        CryptoProviders.secureRandom().nextBytes(secret);

        final int keySize = this.keySize;
        final BradezoProvider provider = CryptoProviders.provider;
        final KeyPairGenerator signKeyGen = KeyPairGenerator.getInstance(
                "RSA", provider);
        // The signing RSA pair has keySize bits and comes from the shared provider.
        signKeyGen.initialize(keySize);

        final KeyPair signKey = signKeyGen.generateKeyPair();
        final PrivateKey signPrivateKey = signKey.getPrivate();

        // Certificate request id 0 marks the signing request; the optional encryption request uses
        // id 1.
        final CertificateRequestMessageBuilder signCertReqMsgBuilder = new CertificateRequestMessageBuilder(
                BigInteger.valueOf(0));
        final GeneralName maId = new GeneralName(GeneralName.rfc822Name, " ");
        final GeneralName caId = new GeneralName(GeneralName.rfc822Name, " ");
        // The public key's DER encoding is parsed again as a SubjectPublicKeyInfo for the builder.
        signCertReqMsgBuilder.setPublicKey(new SubjectPublicKeyInfo(
                (ASN1Sequence) ASN1Primitive.fromByteArray(signKey.getPublic()
                        .getEncoded())));

        signCertReqMsgBuilder.setAuthInfoSender(maId);

        // Proof of possession is a signature made with the new private key, using the algorithm
        // that CmpUtils.signatureAlgorithm picks for keySize.
        signCertReqMsgBuilder
                .setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(
                        CmpUtils.signatureAlgorithm(keySize)).setProvider(provider)
                        .build(signKey.getPrivate()));

        final CertReqMsg signAsn1CertReqMsg = signCertReqMsgBuilder.build()
                .toASN1Structure();
        // The secret is wrapped under the CA certificate with SHA-256 when keySize is at least
        // 2048 and with SHA-1 otherwise; a keySize of 1024 therefore gives SHA-1. The one regInfo
        // value is attached to every request message.
        final AttributeTypeAndValue passed = PasswordProtection.wrapWithCertificate(secret, caCert, keySize >= 2048 ? NISTObjectIdentifiers.id_sha256 : OIWObjectIdentifiers.idSHA1);
        final AttributeTypeAndValue[] regInfo = new AttributeTypeAndValue[] { passed };

        final List<CertReqMsg> asn1CertReqMsgs = new ArrayList<CertReqMsg>();
        // Rebuilds the message so that it carries regInfo, keeping the built request and its proof
        // of possession.
        asn1CertReqMsgs.add(new CertReqMsg(signAsn1CertReqMsg.getCertReq(),
                signAsn1CertReqMsg.getPopo(), regInfo));

        final KeyPair encKey;
        final PrivateKey encPrivateKey;
        // Only with dualKey is a second RSA pair of the same size generated and added as request
        // id 1. Otherwise both encryption locals are null and the body holds one request.
        if (dualKey) {
            final KeyPairGenerator encKeyGen = KeyPairGenerator.getInstance(
                    "RSA", provider);
            encKeyGen.initialize(keySize);
            encKey = encKeyGen.generateKeyPair();
            encPrivateKey = encKey.getPrivate();

            final CertificateRequestMessageBuilder encCertReqMsgBuilder = new CertificateRequestMessageBuilder(
                    BigInteger.valueOf(1));

            final GeneralName senderId = new GeneralName(GeneralName.rfc822Name, " ");
            encCertReqMsgBuilder
                    .setPublicKey(new SubjectPublicKeyInfo(
                            (ASN1Sequence) ASN1Primitive.fromByteArray(encKey
                                    .getPublic().getEncoded())));
            encCertReqMsgBuilder.setAuthInfoSender(senderId);
            encCertReqMsgBuilder
                    .setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(
                            CmpUtils.signatureAlgorithm(keySize)).setProvider(
                            provider).build(encKey.getPrivate()));
            final CertReqMsg encAsn1CertReqMsg = encCertReqMsgBuilder.build()
                    .toASN1Structure();
            asn1CertReqMsgs.add(new CertReqMsg(encAsn1CertReqMsg
                    .getCertReq(), encAsn1CertReqMsg.getPopo(), regInfo));
        } else {
            encKey = null;
            encPrivateKey = null;
        }
        final CertReqMsg[] reqMsg = asn1CertReqMsgs
                .toArray(new CertReqMsg[] {});
        final CertReqMessages reqMsgs = new CertReqMessages(reqMsg);

        // The body type is an initialization request holding one or two messages.
        final PKIBody body = new PKIBody(PKIBody.TYPE_INIT_REQ, reqMsgs);

        // The header uses the one-space placeholder names, with the free text as sender KID, the
        // current time and the sender nonce.
        final ProtectedPKIMessageBuilder pkiMessageBuilder = new ProtectedPKIMessageBuilder(
                PKIHeader.CMP_1999, maId, caId);
        pkiMessageBuilder.setSenderKID(pkiFreeText.getBytes());
        pkiMessageBuilder.setMessageTime(new Date());
        pkiMessageBuilder.setSenderNonce(senderNonce);
        pkiMessageBuilder.setBody(body);

        // the request is protected with a password based MAC
        final PKIMessage outMessage = pkiMessageBuilder
                .build(new PbmMacBuilder().build(password.toCharArray())).toASN1Structure();
        new String(Hex.encode(outMessage.getEncoded(ASN1Encoding.DER)));
        "ir msg:".concat(new String(Hex.encode(outMessage.getEncoded(ASN1Encoding.DER))));
        Base64.toBase64String(outMessage.getEncoded(ASN1Encoding.DER));
        // The exchange runs through the transport chosen by the constructor.
        final GeneralPKIMessage inMessage = this.transport.exchange(outMessage);
        new String(Hex.encode(inMessage.toASN1Structure().getEncoded(ASN1Encoding.DER)));
        Base64.toBase64String(inMessage.toASN1Structure().getEncoded(ASN1Encoding.DER));
        String.format("ip msg:%s", new Object[] { Hex.encode(inMessage.toASN1Structure()
                .getEncoded(ASN1Encoding.DER)) });
        inMessage.hasProtection();

        // The new keys and secret are stored before checkError, so they remain in the fields even
        // when the reply reports an error.
        this.privateKey = signPrivateKey;
        this.encPrivateKey = encPrivateKey;
        this.secret = secret;
        CmpUtils.checkError(inMessage, this.password);
        // The body is cast to CertRepMessage. Entry 0 is read as the signing certificate and entry
        // 1 as the encryption certificate.
        final CertRepMessage certResponse = (CertRepMessage) inMessage.getBody()
                .getContent();
        final CertResponse[] profiles = certResponse.getResponse();

        final X509Certificate signCert;
        // A non-zero status throws PkiException built from the status. Otherwise
        // CmpUtils.decryptCertificate turns the certificate-or-encrypted-certificate into an
        // X509Certificate using the matching new private key.
        if (profiles.length > 0) {
            final CertResponse certInfo = profiles[0];
            final PKIStatusInfo status = certInfo.getStatus();
            // 0 = granted
            if (status.getStatus().intValue() != 0)
                throw new PkiException(new PkiErrorInfo(status, this.password));
            signCert = CmpUtils.decryptCertificate(
                    certInfo.getCertifiedKeyPair().getCertOrEncCert(), signPrivateKey);
        } else {
            signCert = null;
        }

        final X509Certificate encCert;
        // The second entry is read with encPrivateKey, which is null when no encryption pair was
        // generated.
        if (profiles.length > 1) {
            final CertResponse certInfo = profiles[1];
            final PKIStatusInfo status = certInfo.getStatus();
            if (status.getStatus().intValue() != 0)
                throw new PkiException(new PkiErrorInfo(status, this.password));
            encCert = CmpUtils.decryptCertificate(
                    certInfo.getCertifiedKeyPair().getCertOrEncCert(), encPrivateKey);
        } else {
            encCert = null;
        }
        // Both certificates are stored only after every entry present has passed its status check.
        this.certificate = signCert;
        this.encCertificate = encCert;

        // Confirms with the password argument, this request's nonce, and the nonce from the reply
        // header as recipient nonce.
        sendConfirm(password, senderNonce, inMessage.getHeader()
                .getSenderNonce().getOctets());
    }

    /**
     * Builds a confirmation with PkiConfirmBuilder from the password and both nonces, then
     * exchanges it; the reply may be null. A CmpException from the exchange propagates only for
     * the HTTP transport. Other exception types always propagate.
     */
    public final void sendConfirm(String password, byte[] senderNonce, byte[] recipNonce) throws CmpException,
                                                                                                TransportException2,
                                                                                                CMPException,
                                                                                                OperatorCreationException,
                                                                                                IOException {
        final PKIMessage outMessage= new PkiConfirmBuilder(password, senderNonce, recipNonce).build2();
        new String(Hex.encode(outMessage.getEncoded(ASN1Encoding.DER)));

        try {
            final GeneralPKIMessage inMessage = this.transport.exchange(outMessage);
            if(inMessage != null) new String(Hex.encode(inMessage.toASN1Structure().getEncoded(ASN1Encoding.DER)));
        } catch (final CmpException e) {
            // only the HTTP transport reports a failed confirmation
            if (this.transport instanceof HttpCmpTransport) { throw e; }
        }
    }

    /**
     * Runs a whole enrollment: connect, fetch CA information with no certificate and pkiFreeText
     * as sender KID, then send this CA's request. The dualKey argument only chooses between
     * recovery and an initial request; whether a second key is requested still follows the dualKey
     * field.
     */
    public final void requestCertificate(String pkiFreeText, String password,
                                  boolean dualKey) throws CmpException,
            PkiException, TransportException2 {
        // Checked library exceptions are wrapped in CmpException. CmpException, PkiException and
        // TransportException2 pass through unchanged.
        try {
            this.transport.connect();
            fetchCaCertificates(null, pkiFreeText);
            // Only CA type 4 with the dualKey argument set takes the key recovery path.
            if (this.caType == 4 && dualKey) {
                /*
                 * For KICA with a dual key, create new key pairs for the
                 * signature and the encryption and request key recovery.
                 */

                requestKeyRecovery(pkiFreeText, password);

            } else {
                /*
                 * Otherwise request the initial certificates from the CA.
                 */
                requestInitialCertificates(pkiFreeText, password);
            }
            this.transport.close();
        } catch (final CertificateException e) {
            throw new CmpException(e);
        } catch (final CMPException e) {
            throw new CmpException(e);
        } catch (final CRMFException e) {
            throw new CmpException(e);
        } catch (final InvalidKeyException e) {
            throw new CmpException(e);
        } catch (final NoSuchAlgorithmException e) {
            throw new CmpException(e);
        } catch (final OperatorCreationException e) {
            throw new CmpException(e);
        } catch (final NoSuchPaddingException e) {
            throw new CmpException(e);
        } catch (final IllegalBlockSizeException e) {
            throw new CmpException(e);
        } catch (final BadPaddingException e) {
            throw new CmpException(e);
        } catch (final IOException e) {
            throw new CmpException(e);
        }
    }

    public final void requestKeyRecovery(String pkiFreeText, String password)
            throws CmpException, PkiException, TransportException2, CMPException,
            CRMFException, OperatorCreationException, IOException, InvalidKeyException,
            NoSuchAlgorithmException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // Builds its requests the same way as requestInitialCertificates, again depending on
        // caCertificate and keySize from fetchCaCertificates. The difference is the body type and
        // how the reply is read.
        final X509Certificate caCert = this.caCertificate;

        final boolean dualKey = this.dualKey;
        final byte[] senderNonce = new byte[16];
        final byte[] secret = new byte[20];
        CryptoProviders.secureRandom().nextBytes(senderNonce);
        CryptoProviders.secureRandom().nextBytes(secret);

        final int keySize = this.keySize;
        final BradezoProvider provider = CryptoProviders.provider;
        final KeyPairGenerator signKeyGen = KeyPairGenerator.getInstance(
                "RSA", provider);
        // The signing pair has keySize bits, as in the initialization request.
        signKeyGen.initialize(keySize);

        /*
         * CMP request for the signing key
         */
        final KeyPair signKey = signKeyGen.generateKeyPair();
        final PrivateKey signPrivateKey = signKey.getPrivate();

        final CertificateRequestMessageBuilder signCertReqMsgBuilder = new CertificateRequestMessageBuilder(
                BigInteger.valueOf(0));

        final GeneralName maId = new GeneralName(GeneralName.rfc822Name,
                " ");
        final GeneralName caId = new GeneralName(GeneralName.rfc822Name,
                " ");

        signCertReqMsgBuilder.setPublicKey(new SubjectPublicKeyInfo(
                (ASN1Sequence) ASN1Primitive.fromByteArray(signKey.getPublic()
                                                               .getEncoded())));
        signCertReqMsgBuilder.setAuthInfoSender(maId);
        signCertReqMsgBuilder
                .setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(
                        CmpUtils.signatureAlgorithm(keySize)).setProvider(provider)
                                                    .build(signKey.getPrivate()));

        final CertReqMsg signAsn1CertReqMsg = signCertReqMsgBuilder.build()
                .toASN1Structure();
        // The secret is wrapped with SHA-256 when keySize is at least 2048 and with SHA-1
        // otherwise. The value is shared by both request messages.
        final AttributeTypeAndValue passed = PasswordProtection.wrapWithCertificate(secret, caCert, keySize >= 2048 ? NISTObjectIdentifiers.id_sha256 : OIWObjectIdentifiers.idSHA1);
        final AttributeTypeAndValue[] regInfo = new AttributeTypeAndValue[] { passed };

        final List<CertReqMsg> asn1CertReqMsgs = new ArrayList<CertReqMsg>();
        asn1CertReqMsgs.add(new CertReqMsg(signAsn1CertReqMsg.getCertReq(),
                signAsn1CertReqMsg.getPopo(), regInfo));

        /*
         * CMP request for the encryption key
         */
        final PrivateKey encPrivateKey;
        // The encryption pair and its request id 1 are added only when the dualKey field is set.
        if (dualKey) {
            final KeyPairGenerator encKeyGen = KeyPairGenerator.getInstance(
                    "RSA", provider);
            encKeyGen.initialize(keySize);
            final KeyPair encKey = encKeyGen.generateKeyPair();
            encPrivateKey = encKey.getPrivate();

            final CertificateRequestMessageBuilder encCertReqMsgBuilder = new CertificateRequestMessageBuilder(
                    BigInteger.valueOf(1));

            final GeneralName senderId = new GeneralName(
                    GeneralName.rfc822Name, " ");
            encCertReqMsgBuilder
                    .setPublicKey(new SubjectPublicKeyInfo(
                            (ASN1Sequence) ASN1Primitive.fromByteArray(encKey
                                                                               .getPublic()
                                                                       .getEncoded())));
            encCertReqMsgBuilder.setAuthInfoSender(senderId);
            encCertReqMsgBuilder
                    .setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(
                        CmpUtils.signatureAlgorithm(keySize)).setProvider(
                            provider).build(encKey.getPrivate()));
            final CertReqMsg encAsn1CertReqMsg = encCertReqMsgBuilder.build()
                    .toASN1Structure();
            asn1CertReqMsgs.add(new CertReqMsg(encAsn1CertReqMsg
                    .getCertReq(), encAsn1CertReqMsg.getPopo(), regInfo));
        } else {
            encPrivateKey = null;
        }

        final CertReqMsg[] reqMsg = asn1CertReqMsgs
                .toArray(new CertReqMsg[] {});
        final CertReqMessages reqMsgs = new CertReqMessages(reqMsg);

        // The body type is a key recovery request rather than an initialization request.
        final PKIBody body = new PKIBody(PKIBody.TYPE_KEY_RECOVERY_REQ,
                                         reqMsgs);

        final ProtectedPKIMessageBuilder pkiMessageBuilder = new ProtectedPKIMessageBuilder(
                PKIHeader.CMP_1999, maId, caId);
        pkiMessageBuilder.setSenderKID(pkiFreeText.getBytes());
        pkiMessageBuilder.setMessageTime(new Date());
        pkiMessageBuilder.setSenderNonce(senderNonce);
        pkiMessageBuilder.setBody(body);

        // The message is protected by a MAC derived from the password argument.
        final PKIMessage outMessage = pkiMessageBuilder
                .build(new PbmMacBuilder().build(password.toCharArray())).toASN1Structure();
        Base64.toBase64String(outMessage.getEncoded(ASN1Encoding.DER));
        "krr message : ".concat(new String(Hex.encode(outMessage.getEncoded(ASN1Encoding.DER))));
        final GeneralPKIMessage inMessage = this.transport.exchange(outMessage);
        "krp message : ".concat(new String(Hex.encode(inMessage.toASN1Structure()
                .getEncoded(ASN1Encoding.DER))));
        Base64.toBase64String(inMessage.toASN1Structure().getEncoded(ASN1Encoding.DER));
        // The CA's nonce is taken right after the exchange, before error checking, and is used as
        // the recipient nonce in the confirmation.
        final byte[] recipNonce = inMessage.getHeader().getSenderNonce().getOctets();

        // The keys are stored before checkError. secret is stored only after the reply is parsed,
        // so an error reply leaves the previous secret in place.
        this.privateKey = signPrivateKey;
        this.encPrivateKey = encPrivateKey;

        CmpUtils.checkError(inMessage, this.password);
        final KeyRecRepContent certResponse = (KeyRecRepContent)inMessage.getBody().getContent();
        // Parses the KeyRecRepContent with the new encryption private key and the constructor
        // password. Its newSigCert and recoveredCert fields become certificate and encCertificate.
        final KeyRecoveryResponse keyRecoveryResponse = new KeyRecoveryResponse(
                certResponse, encPrivateKey, this.password);
        this.certificate = keyRecoveryResponse.newSigCert;
        this.encCertificate = keyRecoveryResponse.recoveredCert;
        this.secret = secret;
        // Confirms with the password argument and both nonces; CmpException follows the transport
        // rule in sendConfirm.
        sendConfirm(password, senderNonce, recipNonce);
    }

    /**
     * Requests new certificate(s) for the certificate(s) held by the loader,
     * signing the request with its current signing key.
     */
    public final void requestKeyUpdate(KeyPairLoader keyPairLoader) throws CmpException, PkiException,
            TransportException2, CMPException, CRMFException, OperatorCreationException, IOException,
            InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // caCertificate must be set, because the secret is wrapped under it just as in the other
        // requests.
        final X509Certificate caCert = this.caCertificate;

        final boolean dualKey = this.dualKey;
        final byte[] senderNonce = new byte[16];
        final byte[] secret = new byte[20];
        CryptoProviders.secureRandom().nextBytes(senderNonce);
        CryptoProviders.secureRandom().nextBytes(secret);

        final int keySize = this.keySize;
        final BradezoProvider provider = CryptoProviders.provider;
        final KeyPairGenerator signKeyGen = KeyPairGenerator.getInstance(
                "RSA", provider);
        // The new signing pair uses the keySize field, whatever size the old signing certificate
        // had.
        signKeyGen.initialize(keySize);

        final KeyPair signKey = signKeyGen.generateKeyPair();
        final PrivateKey signPrivateKey = signKey.getPrivate();

        final CertificateRequestMessageBuilder signCertReqMsgBuilder = new CertificateRequestMessageBuilder(
                BigInteger.valueOf(0));

        // the sender is the subject of the current signing certificate
        final GeneralName maId = new GeneralName(
                CertUtil.getSubjectX509Name(keyPairLoader.signCertificate));
        final GeneralName caId = new GeneralName(GeneralName.rfc822Name,
                " ");

        signCertReqMsgBuilder.setPublicKey(new SubjectPublicKeyInfo(
                (ASN1Sequence) ASN1Primitive.fromByteArray(signKey.getPublic()
                                                               .getEncoded())));
        signCertReqMsgBuilder.setAuthInfoSender(maId);
        // Adds a control built from the current signing certificate to the signing request.
        signCertReqMsgBuilder.addControl(new CertIdControl(keyPairLoader.signCertificate));
        signCertReqMsgBuilder
                .setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(
                        CmpUtils.signatureAlgorithm(keySize)).setProvider(provider)
                                                    .build(signKey.getPrivate()));

        final CertReqMsg signAsn1CertReqMsg = signCertReqMsgBuilder.build()
                .toASN1Structure();
        final AttributeTypeAndValue passed = PasswordProtection.wrapWithCertificate(secret, caCert, keySize >= 2048 ? NISTObjectIdentifiers.id_sha256 : OIWObjectIdentifiers.idSHA1);
        final AttributeTypeAndValue[] regInfo = new AttributeTypeAndValue[] { passed };

        final List<CertReqMsg> asn1CertReqMsgs = new ArrayList<CertReqMsg>();
        asn1CertReqMsgs.add(new CertReqMsg(signAsn1CertReqMsg.getCertReq(),
                signAsn1CertReqMsg.getPopo(), regInfo));

        final PrivateKey encPrivateKey;
        // The encryption side is renewed only when the dualKey field is set and the loader holds
        // both an encryption certificate and key. Otherwise one request is sent.
        if (dualKey && keyPairLoader.encCertificate != null && keyPairLoader.encKey != null) {
            // The new encryption pair copies the RSA size of the old encryption certificate, with
            // 2048 used when reading it throws anything.
            int encKeySize = 2048;
            try {
                encKeySize = CertUtil.getRSAKeySize(keyPairLoader.encCertificate);
            } catch (final Exception e) {
                // keep the default key size
            }
            final KeyPairGenerator encKeyGen = KeyPairGenerator.getInstance(
                    "RSA", provider);
            encKeyGen.initialize(encKeySize);
            final KeyPair encKey = encKeyGen.generateKeyPair();
            encPrivateKey = encKey.getPrivate();

            // This request also uses id 0 and names the old encryption certificate's subject as
            // sender.
            final CertificateRequestMessageBuilder encCertReqMsgBuilder = new CertificateRequestMessageBuilder(
                    BigInteger.valueOf(0));

            final GeneralName senderId = new GeneralName(
                    CertUtil.getSubjectX509Name(keyPairLoader.encCertificate));
            encCertReqMsgBuilder
                    .setPublicKey(new SubjectPublicKeyInfo(
                            (ASN1Sequence) ASN1Primitive.fromByteArray(encKey
                                                                               .getPublic()
                                                                       .getEncoded())));
            encCertReqMsgBuilder.setAuthInfoSender(senderId);
            encCertReqMsgBuilder.addControl(new CertIdControl(
                    keyPairLoader.encCertificate));
            encCertReqMsgBuilder
                    .setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(
                        CmpUtils.signatureAlgorithm(encKeySize)).setProvider(
                            provider).build(encKey.getPrivate()));
            final CertReqMsg encAsn1CertReqMsg = encCertReqMsgBuilder.build()
                    .toASN1Structure();
            asn1CertReqMsgs.add(new CertReqMsg(encAsn1CertReqMsg
                    .getCertReq(), encAsn1CertReqMsg.getPopo(), regInfo));
        } else {
            encPrivateKey = null;
        }

        final CertReqMsg[] reqMsg = asn1CertReqMsgs
                .toArray(new CertReqMsg[] {});
        final CertReqMessages reqMsgs = new CertReqMessages(reqMsg);

        // The body type is a key update request.
        final PKIBody body = new PKIBody(PKIBody.TYPE_KEY_UPDATE_REQ,
                                         reqMsgs);

        // The message signature follows the old signing certificate's key size, 2048 when it
        // cannot be read. For example, a 1024-bit old certificate gives signatureAlgorithm(1024)
        // even when keySize is 2048.
        int signerKeySize = 2048;
        try {
            signerKeySize = CertUtil.getRSAKeySize(keyPairLoader.signCertificate);
        } catch (final Exception e) {
            // keep the default key size
        }
        // the request is signed with the current signing key
        final ContentSigner contentSigner = new JcaContentSignerBuilder(
                CmpUtils.signatureAlgorithm(signerKeySize)).setProvider(CryptoProviders.provider)
                                                  .build(keyPairLoader.signKey.privateKey);
        // Unlike the password-protected requests, this header is built without an explicit version
        // or sender KID. It is protected by the old key's signature, not a MAC.
        final ProtectedPKIMessageBuilder pkiMessageBuilder = new ProtectedPKIMessageBuilder(maId, caId);

        pkiMessageBuilder.setMessageTime(new Date());
        pkiMessageBuilder.setSenderNonce(senderNonce);
        pkiMessageBuilder.setBody(body);

        final PKIMessage outMessage = pkiMessageBuilder.build(contentSigner).toASN1Structure();
        new String(Hex.encode(outMessage.getEncoded(ASN1Encoding.DER)));
        final GeneralPKIMessage inMessage = this.transport.exchange(outMessage);
        new String(Hex.encode(inMessage.toASN1Structure()
                .getEncoded(ASN1Encoding.DER)));
        inMessage.hasProtection();

        // As in the initialization request, the new keys and secret are stored before checkError.
        this.privateKey = signPrivateKey;
        this.encPrivateKey = encPrivateKey;
        this.secret = secret;
        CmpUtils.checkError(inMessage, this.password);
        // Reads entries 0 and 1 with the same status checks and decryption as the initialization
        // request.
        final CertRepMessage certResponse = (CertRepMessage) inMessage.getBody()
                .getContent();
        final CertResponse[] profiles = certResponse.getResponse();

        final X509Certificate signCert;
        if (profiles.length > 0) {
            final CertResponse certInfo = profiles[0];
            final PKIStatusInfo status = certInfo.getStatus();
            // 0 = granted
            if (status.getStatus().intValue() != 0)
                throw new PkiException(new PkiErrorInfo(status, this.password));
            signCert = CmpUtils.decryptCertificate(
                    certInfo.getCertifiedKeyPair().getCertOrEncCert(), signPrivateKey);
        } else {
            signCert = null;
        }

        final X509Certificate encCert;
        if (profiles.length > 1) {
            final CertResponse certInfo = profiles[1];
            final PKIStatusInfo status = certInfo.getStatus();
            if (status.getStatus().intValue() != 0)
                throw new PkiException(new PkiErrorInfo(status, this.password));
            encCert = CmpUtils.decryptCertificate(
                    certInfo.getCertifiedKeyPair().getCertOrEncCert(), encPrivateKey);
        } else {
            encCert = null;
        }
        this.certificate = signCert;
        this.encCertificate = encCert;

        // Every confirmation failure is printed and ignored, so the new certificates and keys stay
        // in the fields.
        final byte[] recipNonce = inMessage.getHeader().getSenderNonce().getOctets();
        try {
            sendKeyUpdateConfirm(keyPairLoader, senderNonce, recipNonce);
        } catch (final Exception e) {
            // a failed confirmation does not undo the update
            e.printStackTrace();
            System.out.println("ca:" + this.caType + " doConfirm ignore");
        }
    }

    /**
     * Builds the confirmation from the key pair loader instead of a password. CmpException from
     * the exchange propagates only for the HTTP transport, as in sendConfirm.
     */
    public final void sendKeyUpdateConfirm(KeyPairLoader keyPairLoader, byte[] senderNonce, byte[] recipNonce)
            throws CmpException, TransportException2, CMPException, OperatorCreationException, IOException {
        final PKIMessage outMessage = new PkiConfirmBuilder(keyPairLoader, senderNonce, recipNonce).build2();
        new String(Hex.encode(outMessage.getEncoded(ASN1Encoding.DER)));

        try {
            final GeneralPKIMessage inMessage = this.transport.exchange(outMessage);
            if(inMessage != null) new String(Hex.encode(inMessage.toASN1Structure().getEncoded(ASN1Encoding.DER)));
        } catch (final CmpException e) {
            // only the HTTP transport reports a failed confirmation
            if (this.transport instanceof HttpCmpTransport) { throw e; }
        }
    }
}
