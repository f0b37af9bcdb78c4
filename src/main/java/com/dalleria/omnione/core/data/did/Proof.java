/*
 * Models a proof as JSON: type, created, creator, nonce, and one signature value or a list of
 * them, all kept as strings. fromJson parses through GsonWrapper into a temporary Proof and copies
 * the six fields across, because an object cannot replace itself. toJson, inherited from IWObject,
 * writes the fields marked @Expose.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.util.json.GsonWrapper;

import java.util.List;

public class Proof extends IWObject {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("creator")
    private String creator;

    @Expose
    @SerializedName("nonce")
    private String nonce;

    /**
     * signatureValue and signatureValueList are separate keys; parsing sets whichever one the JSON
     * holds and leaves the other null.
     */
    @Expose
    @SerializedName("signatureValue")
    private String signatureValue;

    @Expose
    @SerializedName("signatureValueList")
    private List<String> signatureValueList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSignatureValue() {
        return signatureValue;
    }

    public void setSignatureValue(String signatureValue) {
        this.signatureValue = signatureValue;
    }

    public List<String> getSignatureValueList() {
        return signatureValueList;
    }

    public void setSignatureValueList(List<String> signatureValueList) {
        this.signatureValueList = signatureValueList;
    }

    @Override
    public void fromJson(String obj) {
        // Keys missing from the JSON leave the matching fields null, and created stays an unparsed
        // string.
        Proof tmp = new GsonWrapper().fromJson(obj, Proof.class);
        this.type = tmp.getType();
        this.created = tmp.getCreated();
        this.creator = tmp.getCreator();
        this.nonce = tmp.getNonce();
        this.signatureValue = tmp.getSignatureValue();
        this.signatureValueList = tmp.getSignatureValueList();
    }
}
