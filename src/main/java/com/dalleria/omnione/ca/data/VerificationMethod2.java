/*
 * Models one verification-method entry of a DID document. Gson binds the id, type,
 * publicKeyBase58, controller, expirationDate and status JSON members to its fields through the
 * SerializedName annotations. CaApi creates an empty instance, fills it with loadFromJson and then
 * hands it to IWDidKeyInfo.from.
 */
package com.dalleria.omnione.ca.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class VerificationMethod2 {

    @SerializedName("id")
    private String identifier;

    @SerializedName("type")
    private String keyType;

    @SerializedName("publicKeyBase58")
    private String publicKeyBase58;

    @SerializedName("controller")
    private String controller;

    @SerializedName("expirationDate")
    private String expirationDate;

    @SerializedName("status")
    private String status;

    public String getPublicKeyBase58() {
        return publicKeyBase58;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Parses into a temporary instance and copies all six fields over, so every field of this
     * object is replaced. A member missing from the JSON leaves null behind, even if a value had
     * been set earlier. A new Gson is created on each call.
     */
    public void loadFromJson(String keyDataJson) {
        VerificationMethod2 vm2 = (new Gson()).fromJson(keyDataJson, VerificationMethod2.class);

        this.controller = vm2.getController();
        this.identifier = vm2.getIdentifier();
        this.publicKeyBase58 = vm2.getPublicKeyBase58();
        this.keyType = vm2.getKeyType();
        this.expirationDate = vm2.getExpirationDate();
        this.status = vm2.getStatus();
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getController() {
        return controller;
    }

    public void setPublicKeyBase58(String publicKeyBase58) {
        this.publicKeyBase58 = publicKeyBase58;
    }

    public void setIdentifier(String id) {
        this.identifier = id;
    }

    public void setKeyType(String type) {
        this.keyType = type;
    }
}
