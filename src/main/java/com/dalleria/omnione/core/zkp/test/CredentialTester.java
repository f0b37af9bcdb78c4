/*
 * Runs issuance end to end. It builds issuer key pairs and a key proof and prints the primary key
 * pair as JSON. It then builds an offer, a request carrying blinded secrets, and a credential
 * signed over those blinded secrets and the TestConstants attribute values. The signed credential
 * goes through a JSON round trip, and verification runs on the parsed copy, so a field lost in
 * serialization shows up as a failed check. The verifier also takes the VPrime value from the
 * request's blinded secrets, the holder's credential values and the nonce used when signing.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.util.json.GsonWrapper;
import com.dalleria.omnione.core.zkp.data.Credential;
import com.dalleria.omnione.core.zkp.data.CredentialOffer;
import com.dalleria.omnione.core.zkp.data.CredentialPrimaryKeyPair;
import com.dalleria.omnione.core.zkp.data.CredentialRequest;
import com.dalleria.omnione.core.zkp.data.credentialrequest.BlindedCredentialSecrets;
import com.dalleria.omnione.core.zkp.data.keypair.KeyCorrectnessProof;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.CredentialRevocationKeyPair;
import com.dalleria.omnione.core.zkp.util.generator.KeyCorrectnessProofGenerator;
import com.dalleria.omnione.core.zkp.util.generator.KeyPairGenerator;
import com.dalleria.omnione.core.zkp.util.gson.ZkpGsonWrapper;
import com.dalleria.omnione.core.zkp.util.helper.CredentialHelper;
import com.dalleria.omnione.core.zkp.util.verifier.CredentialVerifier;

public class CredentialTester {

    public static void main(String[] args) throws ZkpException {
        TestConstants tc = new TestConstants();

        CredentialPrimaryKeyPair credentialPrimaryKeyPair = KeyPairTester.generateKeyPair();
        CredentialRevocationKeyPair credentialRevocationKeyPair = KeyPairGenerator.revocKeyPair();
        KeyCorrectnessProof keyProof = KeyCorrectnessProofGenerator.generateKeyProof(credentialPrimaryKeyPair);

        GsonWrapper.getGson();
        String cpkJson = GsonWrapper.getGsonPrettyPrinting().toJson(credentialPrimaryKeyPair);
        System.out.println(cpkJson);

        CredentialOffer credentialOffer = CredentialOfferTester.generateCredentialOffer(keyProof);
        CredentialRequest credentialRequest = CredentialRequestTester.generateCredentialRequest(credentialPrimaryKeyPair, credentialRevocationKeyPair, credentialOffer);

        Credential signedCredential = generateCredential(credentialPrimaryKeyPair, credentialRevocationKeyPair, credentialRequest.getBlindedMs());
        String singedCredentialJson = ZkpGsonWrapper.getGsonPrettyPrinting().toJson(signedCredential);
        System.out.println(singedCredentialJson);
        Credential signedCredentialResult = ZkpGsonWrapper.getGson().fromJson(singedCredentialJson, Credential.class);

        // The credential values are built in TestConstants to mirror the raw attributes given at
        // signing: age is parsed as a number, while sex and address are hashed to integers.
        boolean result = CredentialVerifier.verify(signedCredentialResult.getCredentialSignature(), signedCredentialResult.getSignatureCorrectnessProof(), TestConstants.generateCredentialValues(), credentialPrimaryKeyPair.getPublicKey(), credentialRequest.getBlindedMs().getVPrime(), TestConstants.NONCE);
        System.out.println("Credential Verifying: " + result);
    }

    /**
     * Package-private helper. The blinded secrets come from the request, and the last two
     * arguments are passed as null.
     */
    static Credential generateCredential(CredentialPrimaryKeyPair cpk,
                                         CredentialRevocationKeyPair crk,
                                         BlindedCredentialSecrets blindMs) throws ZkpException {
        return CredentialHelper.generateCredential(TestConstants.SCHEMA_ID, TestConstants.CRED_DEF_ID, TestConstants.REVOC_REG_ID,
                TestConstants.NONCE, TestConstants.generateAttributeValues(), cpk, crk, blindMs, null, null);
    }

}
