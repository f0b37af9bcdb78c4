/*
 * Walks the holder side up to a request. Issuer key pairs, a key proof and an offer are built
 * first. A request is then produced from a fixed master secret and the issuer's public keys. The
 * request is printed and parsed back as JSON. Its blinded secrets and their proof are verified
 * against the issuer public key and TestConstants.NONCE, and the values checked come from the
 * original request object, not from the parsed copy.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.zkp.data.CredentialOffer;
import com.dalleria.omnione.core.zkp.data.CredentialPrimaryKeyPair;
import com.dalleria.omnione.core.zkp.data.CredentialRequest;
import com.dalleria.omnione.core.zkp.data.MasterSecret;
import com.dalleria.omnione.core.zkp.data.keypair.KeyCorrectnessProof;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.CredentialRevocationKeyPair;
import com.dalleria.omnione.core.zkp.util.generator.KeyCorrectnessProofGenerator;
import com.dalleria.omnione.core.zkp.util.generator.KeyPairGenerator;
import com.dalleria.omnione.core.zkp.util.gson.ZkpGsonWrapper;
import com.dalleria.omnione.core.zkp.util.helper.CredentialRequestHelper;
import com.dalleria.omnione.core.zkp.util.verifier.CredentialRequestVerifier;

public class CredentialRequestTester {

    public static void main(String[] args) throws ZkpException {
        TestConstants tc = new TestConstants();

        CredentialPrimaryKeyPair credentialPrimaryKeyPair = KeyPairTester.generateKeyPair();
        CredentialRevocationKeyPair credentialRevocationKeyPair = KeyPairGenerator.revocKeyPair();
        KeyCorrectnessProof keyProof = KeyCorrectnessProofGenerator.generateKeyProof(credentialPrimaryKeyPair);
        CredentialOffer credentialOffer = CredentialOfferTester.generateCredentialOffer(keyProof);
        CredentialRequest credentialRequest = generateCredentialRequest(credentialPrimaryKeyPair, credentialRevocationKeyPair, credentialOffer);

        String credentialRequestJson = ZkpGsonWrapper.getGsonPrettyPrinting().toJson(credentialRequest);
        System.out.println(credentialRequestJson);

        CredentialRequest credentialRequestResult = ZkpGsonWrapper.getGson().fromJson(credentialRequestJson, CredentialRequest.class);

        boolean result = false;
        result = CredentialRequestVerifier.verify(credentialPrimaryKeyPair.getPublicKey(), credentialRequest.getBlindedMs(), credentialRequest.getBlindedMsProof(), TestConstants.NONCE);
        System.out.println("CredentialRequest verifying: " + result);
    }

    /**
     * The label "master_secret" is the same string KeyPairTester passes to KeyPairGenerator and
     * the hidden value name in TestConstants.generateCredentialValues. Keep the three in step. The
     * nonce given here is the one verification later receives.
     */
    public static CredentialRequest generateCredentialRequest(CredentialPrimaryKeyPair cpk, CredentialRevocationKeyPair crk, CredentialOffer offer) throws ZkpException {
        MasterSecret masterSecret = new MasterSecret("master_secret", TestConstants.MASTER_SECRET);
        CredentialRequest request = CredentialRequestHelper.generateCredentialRequest(cpk.getPublicKey(), crk.getPublicKey(), TestConstants.PROVER_DID, masterSecret, offer, TestConstants.NONCE);
        return request;
    }
}
