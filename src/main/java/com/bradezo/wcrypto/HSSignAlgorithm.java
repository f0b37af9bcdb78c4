package com.bradezo.wcrypto;

/**
 * Maps each HMAC signature constant to its JWS alg header value.
 */
enum HSSignAlgorithm
{
    HS256 ("HS256"),
    HS384("HS384"),
    HS512("HS512");

    private String alg;
    private HSSignAlgorithm(String alg)
    {
        this.alg = alg;
    } // HSSignAlgorithm()

    public String getAlgorithm()
    {
        return alg;
    } // getAlgorithm()

} // HSSignAlgorithm
