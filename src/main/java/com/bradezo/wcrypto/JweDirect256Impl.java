/*
 * Direct-key JWE set up for A256CBC-HS512; it runs after the parent constructor, so its encryption
 * header overrides the A128CBC-HS256 default.
 */
package com.bradezo.wcrypto;

import org.jose4j.jwa.AlgorithmConstraints;

class JweDirect256Impl extends JweDirectImpl
{
    public JweDirect256Impl() {
        jwe.setAlgorithmHeaderValue("dir");
        jwe.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, "dir"));
        jwe.setEncryptionMethodHeaderParameter("A256CBC-HS512");
    }

}
