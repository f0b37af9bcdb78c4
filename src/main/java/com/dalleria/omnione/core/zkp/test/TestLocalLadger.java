/*
 * Keeps one process-wide holder for a schema, a credential definition, a revocation registry
 * definition and a revocation registry, so separate test steps can store and read them as if from
 * a shared ledger. Each field is null until its setter is called, and each setter simply
 * overwrites the previous value.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.schema.CredentialSchema;
import com.dalleria.omnione.core.zkp.revoc.RevocationRegistry;
import com.dalleria.omnione.core.zkp.revoc.RevocationRegistryDefinition;

public class TestLocalLadger {
    private static TestLocalLadger instance = null;

    // CredentialSchema
    private CredentialSchema credentialSchema;

    // CredentialDefinition
    private CredentialDefinition credentialDefinition;

    // RevocationRegistryDefinition
    private RevocationRegistryDefinition revocationRegistryDefinition;

    // RevocationRegistry
    private RevocationRegistry revocationRegistry;

    /**
     * Private, so instances come only from getInstance.
     */
    private TestLocalLadger(){}

    /**
     * Creates the single instance lazily. The class lock is taken on every call, so concurrent
     * first calls still yield one object, and later calls return that same object.
     */
    public static TestLocalLadger getInstance(){
        synchronized (TestLocalLadger.class){
            if(instance == null){
                instance = new TestLocalLadger();
            }
            return instance;
        }
    }

    public CredentialDefinition getCredentialDefinition() {
        return credentialDefinition;
    }

    public void setCredentialDefinition(CredentialDefinition credentialDefinition) {
        this.credentialDefinition = credentialDefinition;
    }

    public CredentialSchema getCredentialSchema() {
        return credentialSchema;
    }

    public void setCredentialSchema(CredentialSchema credentialSchema) {
        this.credentialSchema = credentialSchema;
    }

    public RevocationRegistryDefinition getRevocationRegistryDefinition() {
        return revocationRegistryDefinition;
    }

    public void setRevocationRegistryDefinition(RevocationRegistryDefinition revocationRegistryDefinition) {
        this.revocationRegistryDefinition = revocationRegistryDefinition;
    }




    public RevocationRegistry getRevocationRegistry() {
        return revocationRegistry;
    }

    public void setRevocationRegistry(RevocationRegistry revocationRegistry) {
        this.revocationRegistry = revocationRegistry;
    }
}
