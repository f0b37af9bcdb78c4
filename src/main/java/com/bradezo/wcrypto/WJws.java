package com.bradezo.wcrypto;

import org.jose4j.base64url.Base64Url;
import org.jose4j.lang.StringUtil;
import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;
import com.bradezo.wcrypto.key.WSecretKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The public interface of S/V process for JWS.
 *
 * for S/V process:
 * wcrypto uses jose4j classes which implement S/V process.
 *
 * for naming of fluent API in WCrypto:
 * setters return this object, getters have the same name without arguments.
 */
public abstract class WJws
{
    // base64url.
    protected Base64Url		base64url;

    public WJws() {
        base64url = new Base64Url();
    }

    /**
     * Each factory binds the instance to a single algorithm of one family: HS, ES or RS.
     */
    public static final WJws hs256() {
        return WJwsHSBuilder.build(HSSignAlgorithm.HS256);
    }

    public static final WJws hs384() {
        return WJwsHSBuilder.build(HSSignAlgorithm.HS384);
    }

    public static final WJws hs512() {
        return WJwsHSBuilder.build(HSSignAlgorithm.HS512);
    }

    public static final WJws es256() {
        return WJwsESBuilder.build(ESSignAlgorithm.ES256);
    }

    public static final WJws es384() {
        return WJwsESBuilder.build(ESSignAlgorithm.ES384);
    }

    public static final WJws es512() {
        return WJwsESBuilder.build(ESSignAlgorithm.ES512);
    }

    public static WJws rs256() {
        return WJwsRSBuilder.build(RSSignAlgorithm.RS256);
    }

    public static WJws rs384() {
        return WJwsRSBuilder.build(RSSignAlgorithm.RS384);
    }

    public static WJws rs512() {
        return WJwsRSBuilder.build(RSSignAlgorithm.RS512);
    }

    public static final WJws parser() {
        return WJwsParser.build();
    }

    //
    // functions to be implemented.
    //

    //
    // public key used to verify the signature.
    //
    public abstract WPublicKey publicKey() throws WKeyException;
    public abstract WJws publicKey(WPublicKey publicKey);

    //
    // private key used by sign().
    //
    public abstract WPrivateKey privateKey() throws WKeyException;
    public abstract WJws privateKey(WPrivateKey privateKey);

    //
    // secret key for the algorithms using a shared secret.
    //
    public abstract WSecretKey secretKey() throws WKeyException;
    public abstract WJws secretKey(WSecretKey secretKey) throws WKeyException;

    // it must return the name string of algorithm, such as HS256, ES512, RS256,
    // etc.
    public abstract String algorithm();

    //
    // the S/V process can also be done outside, for example:
    // 1. set header to JWS.
    // 2. set payload(String).
    // 3. get tbsData() and sign it externally.
    // 4. set the result with signature(byte[]).
    //

    /**
     * it returns the instance of JOSE header to specify the headers of jws.
     */
    public abstract WJwsHeader header();
    public abstract WJws header(WJwsHeader jwsHeader);

    // JSON Web Signature data to be signed.
    public abstract WJws payload(String payload);
    public abstract String payload();

    // signature of the jws.
    public abstract byte[] signature();
    /**
     * Lets a signature computed outside, over tbsData(), complete the compact form.
     */
    public abstract WJws signature(byte[] signature);

    // data to be signed.
    public abstract byte[] tbsData();

    public abstract WJws sign() throws WJwsSignatureException;
    public abstract boolean verify() throws WJwsVerifyException;

    //
    // getter & setter of jws compact serialization,
    // header.payload.signature.
    //
    public abstract WJws compact(String jws) throws WJwsFormatException;
    public abstract String compact();

    // helper method: calculate Tbs.
    protected byte[] calTbsData(String encodedHeader, byte[] payloadBytes) throws IOException
    {
        ByteArrayOutputStream tbsData;

        //
        // calculate TBS(To Be Signed) data.
        // JWS spec says the signature blocks over the combined data:
        // "<encoded_header>.<encoded_payload>"
        //
        tbsData = new ByteArrayOutputStream();
        // The encoded header is base64url text, so its ASCII bytes are exactly its encoding.
        tbsData.write(StringUtil.getBytesAscii(encodedHeader));		// not conform to UTF-8!
        tbsData.write('.');
        tbsData.write(payloadBytes);

        return tbsData.toByteArray();
    } // calTbsData()

} // class
