/*
 * Adds a vault, taken from the "vault" JSON key, to the inherited assertion fields. fromJson
 * parses the text twice, once in the superclass and once through Gson into a temporary built by
 * the no-argument constructor, and copies only vault from that temporary.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DIDVaultAssertion extends DIDDefaultAssertion {
    @SerializedName("vault")
    @Expose
    private Vault vault;

    public DIDVaultAssertion(){}
    public DIDVaultAssertion(String jsonStr){fromJson(jsonStr);}

    public Vault getVault() {
        return vault;
    }

    public void setVault(Vault vault) {
        this.vault = vault;
    }

    @Override
    public void fromJson(String jsonStr) {
        super.fromJson(jsonStr);
        Gson gson = new Gson();
        DIDVaultAssertion tmp = gson.fromJson(jsonStr, DIDVaultAssertion.class);
        this.vault = tmp.getVault();
    }
}
