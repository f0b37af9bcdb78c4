package com.bradezo.wcrypto;

import org.jose4j.jwa.AlgorithmConstraints;

// JWE with RSA_OAEP key management of a random CEK.
class JweRsaOaepImpl extends JweRsaImpl
{
    public JweRsaOaepImpl() {
        jwe.setAlgorithmHeaderValue("RSA-OAEP");
        jwe.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, "RSA-OAEP"));
    }

}
