/*
 * Generates a primary key pair over the TestConstants attribute names and the master secret name
 * "master_secret", then round-trips it through JSON. A key correctness proof is derived from the
 * parsed pair, and that proof is round-tripped as well. The parsed public key is then verified
 * against the parsed proof. Because each later step uses parsed objects, the printed result also
 * shows whether JSON keeps the keys intact. The other testers start from generateKeyPair and
 * generateKeyCorrectnessProof.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.zkp.data.CredentialPrimaryKeyPair;
import com.dalleria.omnione.core.zkp.data.keypair.KeyCorrectnessProof;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.util.generator.KeyCorrectnessProofGenerator;
import com.dalleria.omnione.core.zkp.util.generator.KeyPairGenerator;
import com.dalleria.omnione.core.zkp.util.gson.ZkpGsonWrapper;
import com.dalleria.omnione.core.zkp.util.verifier.KeyPairVerifier;

import java.util.List;

public class KeyPairTester {

    public static void main(String[] args) throws ZkpException {
        TestConstants tc = new TestConstants();

        CredentialPrimaryKeyPair cpk = generateKeyPair();
        String publicKeyJson = ZkpGsonWrapper.getGsonPrettyPrinting().toJson(cpk);
        System.out.println(publicKeyJson);
        CredentialPrimaryKeyPair publicKeyResult = ZkpGsonWrapper.getGson().fromJson(publicKeyJson, CredentialPrimaryKeyPair.class);

        KeyCorrectnessProof kcp = generateKeyCorrectnessProof(publicKeyResult);
        String keyCorrectnessProofJson = ZkpGsonWrapper.getGsonPrettyPrinting().toJson(kcp);
        System.out.println(keyCorrectnessProofJson);
        KeyCorrectnessProof keyCorrectnessProofResult = ZkpGsonWrapper.getGson().fromJson(keyCorrectnessProofJson, KeyCorrectnessProof.class);

        System.out.println("PublicKey verifying: " + KeyPairVerifier.verify(publicKeyResult.getPublicKey(), keyCorrectnessProofResult));
    }

    /**
     * Both overloads pass the same "master_secret" name. This one lets the caller choose the
     * attribute names instead of using the TestConstants list.
     */
    public static CredentialPrimaryKeyPair generateKeyPair(List<String> attribute) throws ZkpException {
        return KeyPairGenerator.generateKeyPair(attribute, "master_secret");
    }

    public static CredentialPrimaryKeyPair generateKeyPair() throws ZkpException {
        return KeyPairGenerator.generateKeyPair(TestConstants.getAttributeList(), "master_secret");
    }

    public static KeyCorrectnessProof generateKeyCorrectnessProof(CredentialPrimaryKeyPair cpk) throws ZkpException {
        KeyCorrectnessProof kcp = KeyCorrectnessProofGenerator.generateKeyProof(cpk);
        return kcp;
    }
}
