/*
 * Models a DID assertion as JSON with a type, an id, one proof or a list of proofs, and one entry
 * or a list of added signed data. The String constructor fills the object through fromJson, which
 * parses into a temporary instance with plain Gson and copies its six fields. toJson, inherited
 * from IWObject, writes the fields marked @Expose.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DIDDefaultAssertion extends DIDAssertion {
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("proof")
    @Expose
    private Proof proof;

    @SerializedName("proofs")
    @Expose
    private List<Proof> proofs;

    @SerializedName("addSignData")
    @Expose
    private AddSignData addSignData;

    @SerializedName("addSignDataList")
    @Expose
    private List<AddSignData> addSignDataList;

    public DIDDefaultAssertion(){}
    public DIDDefaultAssertion(String jsonStr){fromJson(jsonStr);}

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Proof getProof() {
        return proof;
    }

    public void setProof(Proof proof) {
        this.proof = proof;
    }

    public List<Proof> getProofs() {
        return proofs;
    }

    public void setProofs(List<Proof> proofs) {
        this.proofs = proofs;
    }

    public AddSignData getAddSignData() {
        return addSignData;
    }

    public void setAddSignData(AddSignData addSignData) {
        this.addSignData = addSignData;
    }

    public List<AddSignData> getAddSignDataList() {
        return addSignDataList;
    }

    public void setAddSignDataList(List<AddSignData> addSignDataList) {
        this.addSignDataList = addSignDataList;
    }

    @Override
    public void fromJson(String jsonStr) {
        // Plain Gson reads every field regardless of @Expose, unlike the writing side.
        Gson gson = new Gson();
        // Gson returns null for null or empty input, so jsonStr must hold JSON or the copying
        // below throws NullPointerException; keys missing from the JSON leave their fields null.
        DIDDefaultAssertion tmp = gson.fromJson(jsonStr, DIDDefaultAssertion.class);
        this.type = tmp.getType();
        this.id = tmp.getId();
        this.proof = tmp.getProof();
        this.proofs = tmp.getProofs();
        this.addSignData = tmp.getAddSignData();
        this.addSignDataList = tmp.getAddSignDataList();
    }
}
