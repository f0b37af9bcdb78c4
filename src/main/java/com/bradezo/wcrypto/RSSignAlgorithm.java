/*
 * RSA signature algorithms, each carrying the JWS alg identifier that WJwsRSBuilder writes into
 * the header.
 */
package com.bradezo.wcrypto;

enum RSSignAlgorithm
{
    RS256 ("RS256"),
    RS384("RS384"),
    RS512("RS512");

    private String alg;
    private RSSignAlgorithm(String alg)
    {
        this.alg = alg;
    } // RSSignAlgorithm()

    public String getAlgorithm()
    {
        return alg;
    } // getAlgorithm()

} // RSSignAlgorithm
