/*
 * Pairs a credential offer string with its integer VC type, set once by the constructor and
 * readable only through getters.
 */
package com.dalleria.omnione.wallet.data.database.entity;

public class CredentialOfferEntity {
    String credentialOffer;

    Integer vcType;

    public CredentialOfferEntity(Integer vcType, String credentialOffer) {
        this.vcType = vcType;
        this.credentialOffer = credentialOffer;
    }
    public String getCredentialOffer() {
        return credentialOffer;
    }

    public Integer getVcType() {
        return vcType;
    }
}
