package com.bradezo.wcrypto;

import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jwe.JsonWebEncryption;
import org.jose4j.jwx.CompactSerializer;
import org.jose4j.lang.InvalidAlgorithmException;
import org.jose4j.lang.JoseException;
import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;

/**
 * The class interacts with JsonWebEncryption class of jose4j.
 */
abstract class JweImpl
{
    // jose4j implementation.
    protected JsonWebEncryption  jwe;

    //
    // JWE allows the URL-safe representation of encrypted data.
    // This property reference to that representation.
    // for examples:
    // the WJwe reads JWE representation, encodedJwe refer to it.
    // or the WJwe generates JWE representation, encodedJwe refer to it.
    //
    protected String encodedJwe;

    // JOSE header view over the jwe headers of jose4j.
    protected WJoseHeader headers;

    protected JweImpl ()
    {
        jwe = new JsonWebEncryption();
        headers = new WJoseHeader(jwe.getHeaders());
    }

    // encode/decode content using A128CBC_HS256 encryption.
    public void a128cbc_hs256() {
        // Sets enc for encryption and whitelists only the same value for decryption, so an input
        // with another enc is refused. The two methods below follow the same rule.
        jwe.setEncryptionMethodHeaderParameter("A128CBC-HS256");
        jwe.setContentEncryptionAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST,
                "A128CBC-HS256"));
    }

    // encode/decode content using A192CBC_HS384 encryption.
    public void a192cbc_hs384() {
        jwe.setEncryptionMethodHeaderParameter("A192CBC-HS384");
        jwe.setContentEncryptionAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST,
                "A192CBC-HS384"));
    }

    // encode/decode content using A256CBC_HS512 encryption.
    public void a256cbc_hs512() {
        jwe.setEncryptionMethodHeaderParameter("A256CBC-HS512");
        jwe.setContentEncryptionAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST,
                "A256CBC-HS512"));
    }

    // jwe.getAlgorithm() method throws InvalidAlgorithmException.
    // it is wrapped in WJweException.
    public String algorithm() throws WJweException {
        try {
            return jwe.getAlgorithm().getAlgorithmIdentifier();
        } catch (InvalidAlgorithmException e) {
            throw new WJweException(e);
        }
    } // algorithm()

    // jwe.getContentEncryptionAlgorithm() method throws InvalidAlgorithmException.
    // it is wrapped in WJweException.
    public String encryptionAlgorithm() throws WJweException {
        try {
            return jwe.getContentEncryptionAlgorithm().getAlgorithmIdentifier();
        } catch (InvalidAlgorithmException e) {
            throw new WJweException(e);
        }
    }

    public abstract WPublicKey publicKey();

    public abstract void publicKey(WPublicKey publicKey);

    public abstract WPrivateKey privateKey();

    public abstract void privateKey(WPrivateKey privateKey);

    public abstract byte[] contentEncryptionKey();

    public abstract void directKey(byte[] cek);

    public WJoseHeader header() {
        return headers;
    }

    /**
     * Writes the headers view back into jwe while keeping the alg and enc already chosen.
     * setHeaders replaces the whole header set, so the restore must come after it.
     */
    public void header(WJoseHeader h) {
        // remember the algorithms to keep them.
        String encMeth = jwe.getEncryptionMethodHeaderParameter();
        String algVal  = jwe.getAlgorithmHeaderValue();

        // setting the headers replaces encMeth & algVal.
        try {
            jwe.getHeaders().setFullHeaderAsJsonString(headers.getJoseHeaders().getFullHeaderAsJsonString());
        } catch (JoseException e) {
            throw new IllegalArgumentException(e);
        }

        // restores algorithms.
        jwe.setEncryptionMethodHeaderParameter(encMeth);
        jwe.setAlgorithmHeaderValue(algVal);
    }

    public void content(byte[] pt) {
        jwe.setPlaintext(pt);
    }


    public byte[] content() throws WJweException {
        try {
            return jwe.getPlaintextBytes();
        } catch(JoseException e) {
            throw new WJweException(e);
        }
    }

    /**
     * Parses the compact form stored by compact(String). The key must be set before content() is
     * read so the plaintext can be recovered.
     */
    public void decrypt() throws WJweException {
        try {
            jwe.setCompactSerialization(encodedJwe);
        } catch (JoseException e) {
            throw new WJweException(e);
        }
    }

    public void encrypt() throws WJweException {
        // Cleared first so that a failed serialization leaves compact() returning null instead of
        // an earlier result.
        encodedJwe = null;

        try {
            encodedJwe = jwe.getCompactSerialization();
        } catch (JoseException e) {
            throw new WJweException(e);
        }
    }

    public String compact() {
        return encodedJwe;
    }

    /**
     * Loads only the protected header, so algorithm() and header() work before decrypt(). The full
     * parse of the stored string happens in decrypt().
     */
    public void compact(String jwe) throws WJweException
    {
        encodedJwe = jwe;

        // only the encoded header is taken from the compact form here.
        String[] jweElements = CompactSerializer.deserialize(encodedJwe);

        try {
            // Element 0 of the compact form is the encoded protected header.
            this.jwe.getHeaders().setFullHeaderAsJsonString(org.jose4j.base64url.Base64Url.decodeToUtf8String(jweElements[0]));
        } catch (JoseException e) {
            throw new WJweException(e);
        }
    }

} // abstract class
