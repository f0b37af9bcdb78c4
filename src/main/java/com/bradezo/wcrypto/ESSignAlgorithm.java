package com.bradezo.wcrypto;

/**
 * Maps each ECDSA signature constant to its JWS alg header value.
 */
enum ESSignAlgorithm
{
    ES256 ("ES256"),
    ES384("ES384"),
    ES512("ES512");

    private String alg;
    private ESSignAlgorithm(String alg)
    {
        this.alg = alg;
    } // ESSignAlgorithm()

    public String getAlgorithm()
    {
        return alg;
    } // getAlgorithm()

} // ESSignAlgorithm
