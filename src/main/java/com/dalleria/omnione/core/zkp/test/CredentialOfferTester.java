/*
 * Runs the issuer side of an offer. A primary key pair and its key correctness proof are
 * generated, and the proof is wrapped into an offer with the schema id, definition id and nonce
 * from TestConstants. The offer is printed as JSON and parsed back. The proof is then checked
 * against the key pair's public key and the boolean result is printed.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.zkp.data.CredentialOffer;
import com.dalleria.omnione.core.zkp.data.CredentialPrimaryKeyPair;
import com.dalleria.omnione.core.zkp.data.keypair.CredentialPrimaryPublicKey;
import com.dalleria.omnione.core.zkp.data.keypair.KeyCorrectnessProof;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.util.gson.ZkpGsonWrapper;
import com.dalleria.omnione.core.zkp.util.helper.CredentialOfferHelper;
import com.dalleria.omnione.core.zkp.util.verifier.KeyPairVerifier;

public class CredentialOfferTester {

    public static void main(String[] args) throws ZkpException {
        TestConstants tc = new TestConstants();

        CredentialPrimaryKeyPair credentialPrimaryKeyPair = KeyPairTester.generateKeyPair();
        KeyCorrectnessProof keyCorrectnessProof = KeyPairTester.generateKeyCorrectnessProof(credentialPrimaryKeyPair);
        CredentialOffer credentialOffer = generateCredentialOffer(keyCorrectnessProof);

        String credentialOfferJson = ZkpGsonWrapper.getGsonPrettyPrinting().toJson(credentialOffer);
        System.out.println(credentialOfferJson);
        CredentialOffer credentialOfferResult = ZkpGsonWrapper.getGson().fromJson(credentialOfferJson, CredentialOffer.class);

        boolean result = verifyCredentialOffer(credentialPrimaryKeyPair.getPublicKey(), keyCorrectnessProof);
        System.out.println("credentialOffer verifying: " + result);
    }

    /**
     * Other testers call this to build the offer that a credential request answers, so the whole
     * flow shares one set of ids and one nonce.
     */
    public static CredentialOffer generateCredentialOffer(KeyCorrectnessProof keyCorrectnessProof) throws ZkpException{
        return CredentialOfferHelper.generateCredentialOffer(TestConstants.SCHEMA_ID, TestConstants.CRED_DEF_ID, TestConstants.NONCE, keyCorrectnessProof);
    }

    /**
     * Any ZkpException from the verifier becomes false, so the caller gets a plain pass or fail
     * and never an exception. The check uses the same key correctness proof that was handed to
     * generateCredentialOffer.
     */
    public static boolean verifyCredentialOffer(CredentialPrimaryPublicKey cpk, KeyCorrectnessProof keyCorrectnessProof) {
        boolean result = false;
        try {
            result = KeyPairVerifier.verify(cpk, keyCorrectnessProof);
        } catch (ZkpException e) {
            result = false;
        }
        return result;
    }
}
