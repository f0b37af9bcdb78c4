/*
 * Checks a holder's proof that blinded credential secrets were formed correctly under an issuer's
 * primary public key. It rebuilds the commitment Q from the key, the blinded value U and the
 * proof's responses, then hashes U, Q and the nonce into a challenge. The request is accepted only
 * when that challenge equals the proof's c.
 */
package com.dalleria.omnione.core.zkp.util.verifier;

import com.dalleria.omnione.core.zkp.data.credentialrequest.BlindedCredentialSecrets;
import com.dalleria.omnione.core.zkp.data.credentialrequest.BlindedCredentialSecretsCorrectnessProof;
import com.dalleria.omnione.core.zkp.data.keypair.CredentialPrimaryPublicKey;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.sdk.ZkpLogger;
import com.dalleria.omnione.core.zkp.util.bulider.ChallengeBuilder;

import java.math.BigInteger;
import java.util.LinkedHashMap;

public class CredentialRequestVerifier {

    public static boolean verify(CredentialPrimaryPublicKey pk, BlindedCredentialSecrets u, BlindedCredentialSecretsCorrectnessProof proof, BigInteger nonce) throws ZkpException {
        BigInteger S = pk.getS();
        BigInteger N = pk.getN();
        LinkedHashMap<String, BigInteger> R = pk.getR();

        BigInteger U = u.getU();
        BigInteger c = proof.getC();
        BigInteger vDashCap = proof.getVDashCap();
        LinkedHashMap<String, BigInteger> mCaps = proof.getmCaps();

        // modInverse throws ArithmeticException when U shares a factor with N, so such input fails
        // before any comparison.
        BigInteger Uinv = U.modInverse(N);
        BigInteger invU_modPow_c_modN = Uinv.modPow(c, N);
        BigInteger S_modPow_vDashCap_modN = S.modPow(vDashCap, N);
        BigInteger Q = invU_modPow_c_modN.multiply(S_modPow_vDashCap_modN);

        // Walks R in insertion order and uses only attributes that also appear in mCaps; the
        // others add nothing to Q.
        for(String attr : R.keySet()) {
            if(mCaps.containsKey(attr)) {
                BigInteger mCap = mCaps.get(attr);
                BigInteger r = R.get(attr);
                // Q is reduced mod N only once, after the loop.
                Q = Q.multiply(r.modPow(mCap, N));
            }
        }

        Q = Q.mod(N);

        // U, Q and nonce are added in a fixed order, and a different order yields a different
        // hash.
        ChallengeBuilder challengeBuilder = new ChallengeBuilder();
        challengeBuilder.add(U);
        challengeBuilder.add(Q);
        challengeBuilder.add(nonce);
        BigInteger c_cap = challengeBuilder.buildWithHashing();

        // A null or differing challenge is a failed verification.
        if(c_cap != null && c_cap.equals(c)) {
            ZkpLogger.debug("verifyCredentialRequest c_cap and proof_c match");
            return true;
        } else {
            ZkpLogger.info("verify CredentialRequest c_cap and proof_c not match\nc_cap :" + c_cap.toString() + "\nproof_c :" + c.toString());
            return false;
        }
    }
}
