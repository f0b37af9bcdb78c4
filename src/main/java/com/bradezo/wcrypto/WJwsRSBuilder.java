package com.bradezo.wcrypto;

import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwx.CompactSerializer;
import org.jose4j.lang.JoseException;
import org.jose4j.lang.StringUtil;
import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;
import com.bradezo.wcrypto.key.WRsaPrivateKey;
import com.bradezo.wcrypto.key.WRsaPublicKey;
import com.bradezo.wcrypto.key.WSecretKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The jose4j object exists only after sign() or compact(String) has created it. Keys set before
 * that point are stored in fields, and later setters pass them to it directly.
 */
public class WJwsRSBuilder extends WJws
{
    private WPublicKey  publicKey;
    private WPrivateKey privateKey;
    private String signatureAlgorithm;

    // represents jws, header, payload and signature:
    private String  encodedHeader;
    private WJwsHeader jwsHeader;
    private String payload;
    private String encodedPayload;
    private byte[] signature;
    private String encodedSignature;

    /**
     * the RSA class uses jose4j's JsonWebSignature class which implements S/V
     * process.
     */
    private JsonWebSignature  jws;

    public static final WJwsRSBuilder build(RSSignAlgorithm alg)
    {
        WJwsRSBuilder ret;

        ret = new WJwsRSBuilder();

        // signatureAlgorithm fixes the only alg that compact(String) accepts; the header alg
        // starts with the same value.
        ret.signatureAlgorithm = alg.getAlgorithm();
        ret.jwsHeader = WJwsHeader.getInstance();
        ret.jwsHeader.algorithm(alg.getAlgorithm());

        return ret;
    } // build()

    // binds an instance made by a subclass to its algorithm, as build() does.
    protected WJwsRSBuilder init(String alg)
    {
        signatureAlgorithm = alg;
        jwsHeader = WJwsHeader.getInstance();
        jwsHeader.algorithm(alg);
        return this;
    }

    // the keys handed to jose4j; the ECDSA and HMAC builders take theirs.
    protected java.security.Key verifyKey(WPublicKey publicKey)
    {
        return ((WRsaPublicKey)publicKey).getPublicKey();
    }

    protected java.security.Key signKey(WPrivateKey privateKey)
    {
        return ((WRsaPrivateKey)privateKey).getPrivateKey();
    }

    @Override
    public WPublicKey publicKey() throws WKeyException
    {
        // returns null if publicKey is not set.
        return publicKey;
    } // publicKey()

    @Override
    public WJws publicKey(WPublicKey publicKey)
    {
        this.publicKey = publicKey;

        // for the verify() method; only applied when jws is built.
        if (jws != null) {
            // Applied only while jws exists. compact(String) builds a new jws without a key, so to
            // verify, call publicKey() after compact(String).
            jws.setKey(verifyKey(publicKey));
        }
        return this;
    } // publicKey(WPublicKey publicKey)

    @Override
    public WPrivateKey privateKey() throws WKeyException
    {
        // returns null if privateKey is not set.
        return privateKey;
    } // privateKey()

    @Override
    public WJws privateKey(WPrivateKey privateKey)
    {
        this.privateKey = privateKey;

        // only applied when jws is built.
        if (jws != null) {
            // Before sign() this only stores the key; sign() takes it from the field.
            jws.setKey(signKey(privateKey));
        }

        return this;
    } // privateKey(WPrivateKey privateKey)

    @Override
    public String algorithm()
    {
        return signatureAlgorithm;
    } // algorithm()

    @Override
    public WJwsHeader header() {
        return jwsHeader;
    }

    @Override
    public WJws header(WJwsHeader jwsHeader) {
        this.jwsHeader = jwsHeader;
        return this;
    }

    /**
     * Keeps both the text and its base64url form. sign() uses the text; compact() uses the encoded
     * form.
     */
    @Override
    public WJws payload(String data)
    {
        // just save data.
        payload = data;

        // should encode data as UTF-8.
        byte[] utf8 = StringUtil.getBytesUnchecked(data, "UTF-8");

        // caution: for Android platform. getBytes() method returns default by
        // the platform, not UTF-8. so Korean or anything else can be occur
        // something wrong at the other platform.

        // spec of jws commands to use Base64Url.
        encodedPayload = base64url.base64UrlEncode(utf8);

        return this;
    } // payload(String data)

    @Override
    public WJws sign() throws WJwsSignatureException
    {
        // jwsHeader를 jws에 설정했지만, 다시한번 더 해 준다.
        // compact() 를 하거나, tbsData()를 했을경우 사용된 헤더및,
        // jwsHeader와 다른 내용이 될 수 있기때문이다.
        jws = new JsonWebSignature();
        // A fresh object has no key, so the check below always takes the key from privateKey.
        try {
            jws.getHeaders().setFullHeaderAsJsonString(jwsHeader.getJoseHeaders().getFullHeaderAsJsonString());
        } catch (JoseException e) {
            throw new WJwsSignatureException("error occurred while signing the payload.", e);
        }

        jws.setPayload(payload);

        // privateKey refers the private key of the last set method.
        if (jws.getKey() == null)
            jws.setKey(signKey(privateKey));

        try {
            jws.sign();
        } catch (JoseException e) {
            throw new WJwsSignatureException("error occurred while signing the payload.", e);
        }

        // keeps the encoded elements already set; fills the missing ones from jws.
        if (encodedHeader == null) encodedHeader = jws.getHeaders().getEncodedHeader();
        if (encodedPayload == null) encodedPayload = jws.getEncodedPayload();
        if (encodedSignature == null) encodedSignature = jws.getEncodedSignature();

        return this;
    } // sign()

    @Override
    public String compact()
    {
        // generate encoded header if it is not created by sign() method.
        if (encodedHeader == null) encodedHeader = jwsHeader.getEncodedHeader();

        return CompactSerializer.serialize(encodedHeader, encodedPayload, encodedSignature);
    } // compact()

    @Override
    // parses the given compact jws.
    public WJws compact(String jwsCompact) throws WJwsFormatException
    {
        // jws instance is prepared to verify the signature of encoded jws.
        jws = new JsonWebSignature();
        // Whitelisting this builder's algorithm makes jose4j refuse any other alg value during
        // processing, on top of the check below.
        jws.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, signatureAlgorithm));

        try {
            jws.setCompactSerialization(jwsCompact);
        } catch (JoseException e) {
            throw new WJwsFormatException("error has occurred while initializing the encoded jws.", e);
        }

        try {
            // The parsed header is loaded into jwsHeader, so header() then reflects the input.
            jwsHeader.setEncodedHeader(jws.getHeaders().getEncodedHeader());
        } catch (JoseException e) {
            throw new WJwsFormatException("error has occurred while initializing the header of encoded jws.", e);
        }

        // verifies the algorithm specified by the jws to be the same with
        // signatureAlgorithm.
        if (!jwsHeader.algorithm().equals(signatureAlgorithm))
            throw new WJwsFormatException("jws is not '" + signatureAlgorithm + "' algorithm format.");

        // keeps encoded header of the given jwsCompact.
        encodedHeader    = jwsHeader.getEncodedHeader();

        // keeps payload and signature using the unverified payload of jws.
        payload          = jws.getUnverifiedPayload();
        // Integrity holds the raw signature bytes of the parsed input.
        signature        = base64url.base64UrlDecode(jws.getEncodedSignature());

        // fluent API.
        return this;
    } // compact(String jwsCompact)

    // tbs data.
    // please refer to JsonWebSignature.java of jose4j.
    @Override
    public byte[] tbsData() {
        // Computed on each call from jwsHeader and payload, not from the encoded parts kept by
        // compact(String).
        return getSigningInputBytes();
    } // tbsData()

    /**
     * Returns false when the signature does not match; problems with the key or the input are
     * raised as WJwsVerifyException.
     */
    @Override
    public boolean verify() throws WJwsVerifyException
    {
        // throws if the public key is not set.
        if (jws.getKey() == null) {
            throw new WJwsVerifyException("the public key must be set before signature verification.");
        }

        try {
            return jws.verifySignature();
        } catch (JoseException e) {
            throw new WJwsVerifyException("error has occurred while verifying the jws.", e);
        }
    } // verify()

    @Override
    public String payload() {
        return payload;
    }

    // signature
    @Override
    public byte[] signature() {
        return signature;
    }

    @Override
    public WJws signature(byte[] data)
    {
        signature = data;
        // Keeps the raw and base64url forms in step; e.g. bytes 0xFB 0xFF encode as "-_8".
        encodedSignature = base64url.base64UrlEncode(signature);
        return this;
    }

    /**
     * True only when the b64 header is the Boolean false (RFC 7797). A missing b64, or the string
     * "false", gives false.
     */
    protected boolean isRfc7797UnencodedPayload()
    {
        Object objectHeaderValue = jwsHeader.getJoseHeaders().getObjectHeaderValue("b64");
        return objectHeaderValue != null && objectHeaderValue instanceof Boolean && !((Boolean)objectHeaderValue);
    } // protected boolean isRfc7797UnencodedPayload()

    /**
     * By default the result is the ASCII of header.base64url(payload). With b64 false, the raw
     * UTF-8 payload follows the dot, e.g. "hi" adds bytes 0x68 0x69 instead of "aGk".
     */
    protected byte[] getSigningInputBytes()
    {
        final String encodedHeader = jwsHeader.getEncodedHeader();
        final byte[] dataBytes = StringUtil.getBytesUnchecked(payload, "UTF-8");
        final String encodedPayload = base64url.base64UrlEncode(dataBytes);

        // sets tbs data.
        if (!isRfc7797UnencodedPayload())
        {
            return StringUtil.getBytesAscii(CompactSerializer.serialize(encodedHeader, encodedPayload));
        }
        else
        {
            ByteArrayOutputStream tbsData;

            try {
                //
                // calculate TBS(To Be Signed) data.
                // JWS spec says the signature blocks over the combined data:
                // "<encoded_header>.<encoded_payload>"
                //
                tbsData = new ByteArrayOutputStream();
                tbsData.write(StringUtil.getBytesAscii(jwsHeader.getEncodedHeader()));		// not conform to UTF-8!
                tbsData.write('.');
                tbsData.write(dataBytes);

                return tbsData.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException("This should never happen from a ByteArrayOutputStream", e);
            }
        }
    } // getSigningInputBytes()

    /**
     * RSA uses no shared secret, so the setter ignores the key and the getter always returns null.
     */
    @Override
    public WJws secretKey(WSecretKey secretKey) throws WKeyException {
        return this;
    }

    @Override
    public WSecretKey secretKey() throws WKeyException {
        return null;
    }

} // class WJwsRSBuilder
