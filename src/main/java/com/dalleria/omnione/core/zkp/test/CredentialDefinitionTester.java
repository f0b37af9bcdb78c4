/*
 * Builds a credential definition from a fresh primary key pair, a fresh revocation key pair and
 * the fixed identifiers in TestConstants, then prints it as JSON and parses that JSON back. The
 * JSON is written with ZkpGsonWrapper's pretty printer but read with GsonWrapper's plain instance,
 * so the two JSON setups are used against each other.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.util.json.GsonWrapper;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.CredentialPrimaryKeyPair;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.CredentialRevocationKeyPair;
import com.dalleria.omnione.core.zkp.util.generator.KeyPairGenerator;
import com.dalleria.omnione.core.zkp.util.gson.ZkpGsonWrapper;
import com.dalleria.omnione.core.zkp.util.helper.CredentialDefinitionHelper;

public class CredentialDefinitionTester {

    public static void main(String[] args) throws ZkpException {
        TestConstants tc = new TestConstants();

        CredentialDefinition credentialDefinition = generateCredentialDefinition();
        String credetialDefinitionJson = ZkpGsonWrapper.getGsonPrettyPrinting().toJson(credentialDefinition);
        System.out.println(credetialDefinitionJson);
        CredentialDefinition credentialDefinitionResult = GsonWrapper.getGson().fromJson(credetialDefinitionJson, CredentialDefinition.class);
    }

    /**
     * Each call draws new key pairs, so two calls give definitions with different public keys but
     * the same issuer, schema, version and tag. Only the public halves of the two pairs are passed
     * into the definition.
     */
    public static CredentialDefinition generateCredentialDefinition() throws ZkpException {
        CredentialPrimaryKeyPair credentialPrimaryKeyPair = KeyPairTester.generateKeyPair();
        CredentialRevocationKeyPair credentialRevocationKeyPair = KeyPairGenerator.revocKeyPair();
        CredentialDefinition credentialDefinition = CredentialDefinitionHelper.generateCredentialDefinition(TestConstants.ISSUER_DID, TestConstants.SCHEMA_ID, TestConstants.VERSION, TestConstants.TAG, credentialPrimaryKeyPair.getPublicKey(), credentialRevocationKeyPair.getPublicKey());
        return credentialDefinition;
    }
}
