package com.bradezo.wcrypto;

import org.jose4j.jwa.AlgorithmConstraints;

// JWE with RSA_OAEP_256 key management of a random CEK.
class JweRsaOaep256Impl extends JweRsaImpl
{
    public JweRsaOaep256Impl() {
        jwe.setAlgorithmHeaderValue("RSA-OAEP-256");
        jwe.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, "RSA-OAEP-256"));
    }

}
