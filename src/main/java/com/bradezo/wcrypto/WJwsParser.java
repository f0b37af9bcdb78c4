/*
 * Parses a compact JWS whose algorithm is known only after its header is read. compact(String)
 * decodes the header segment, picks the HS, ES or RS builder from the alg name, lets that builder
 * parse the whole string, and keeps it in jws. Every other method hands its call on to that
 * builder. The setters return this parser, so chained calls keep going through it. compact(String)
 * must therefore be called first.
 */
package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;
import com.bradezo.wcrypto.key.WSecretKey;

import org.jose4j.lang.JoseException;

/**
 * Parses a compact JWS of any algorithm: compact(String) reads the alg header, takes the builder
 * of that algorithm and hands every later call on to it.
 */
public class WJwsParser extends WJws
{
    /**
     * Builder chosen by compact(String); it is null until then, so any delegating call made
     * earlier throws NullPointerException.
     */
    private WJws jws;

    public static final WJwsParser build() {
        return new WJwsParser();
    }

    @Override
    public WJws compact(String jwsCompact) throws WJwsFormatException
    {
        WJwsHeader header = WJwsHeader.getInstance();
        try {
            // The header is the text before the first '.', e.g. "AAA" from "AAA.BBB.CCC"; with no
            // '.', indexOf gives -1, which is clamped to 0, so an empty header is passed.
            header.setEncodedHeader(jwsCompact.substring(0, Math.max(jwsCompact.indexOf('.'), 0)));
        } catch (JoseException e) {
            throw new WJwsFormatException("error has occurred while initializing the header of encoded jws.", e);
        }
        // String.valueOf turns a missing alg into "null". That, and any name not starting with HS
        // or ES, goes to RSSignAlgorithm.valueOf, whose IllegalArgumentException becomes
        // WJwsFormatException.
        String alg = String.valueOf(header.algorithm());
        try {
            if (alg.startsWith("HS")) jws = WJwsHSBuilder.build(HSSignAlgorithm.valueOf(alg));
            else if (alg.startsWith("ES")) jws = WJwsESBuilder.build(ESSignAlgorithm.valueOf(alg));
            else jws = WJwsRSBuilder.build(RSSignAlgorithm.valueOf(alg));
        } catch (IllegalArgumentException e) {
            throw new WJwsFormatException("jws is not a supported algorithm format: " + alg, e);
        }
        jws.compact(jwsCompact);
        return this;
    }

    @Override
    public WPublicKey publicKey() throws WKeyException { return jws.publicKey(); }

    @Override
    public WJws publicKey(WPublicKey publicKey) { jws.publicKey(publicKey); return this; }

    @Override
    public WPrivateKey privateKey() throws WKeyException { return jws.privateKey(); }

    @Override
    public WJws privateKey(WPrivateKey privateKey) { jws.privateKey(privateKey); return this; }

    @Override
    public WSecretKey secretKey() throws WKeyException { return jws.secretKey(); }

    @Override
    public WJws secretKey(WSecretKey secretKey) throws WKeyException { jws.secretKey(secretKey); return this; }

    @Override
    public String algorithm() { return jws.algorithm(); }

    @Override
    public WJwsHeader header() { return jws.header(); }

    @Override
    public WJws header(WJwsHeader jwsHeader) { jws.header(jwsHeader); return this; }

    @Override
    public WJws payload(String payload) { jws.payload(payload); return this; }

    @Override
    public String payload() { return jws.payload(); }

    @Override
    public byte[] signature() { return jws.signature(); }

    @Override
    public WJws signature(byte[] signature) { jws.signature(signature); return this; }

    @Override
    public byte[] tbsData() { return jws.tbsData(); }

    @Override
    public WJws sign() throws WJwsSignatureException { jws.sign(); return this; }

    @Override
    public boolean verify() throws WJwsVerifyException { return jws.verify(); }

    @Override
    public String compact() { return jws.compact(); }
}
