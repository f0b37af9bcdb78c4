package com.dalleria.omnione.core.data.iw.profile;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.zkp.data.ProofRequest;

/**
 * Represents the inner profile for verification.
 */
public class VerifyInnerProfile extends Profile {

    @Expose
    @SerializedName("filter")
    protected Filter filter;

    @Expose
    @SerializedName("proofRequest")
    protected ProofRequest proofRequest;

    @Expose
    @SerializedName("signData")
    protected SignData signData;

    /**
     * Constructor initializing the VerifyInnerProfile object with default settings.
     * Sets the type to "VERIFY".
     */
    public VerifyInnerProfile() {
        super();
        // This is only a default. fromJson replaces type with the JSON "type" value, or with null
        // if that key is absent.
        setType("VERIFY");
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public ProofRequest getProofRequest() {
        return proofRequest;
    }

    public void setProofRequest(ProofRequest proofRequest) {
        this.proofRequest = proofRequest;
    }

    /**
     * Sets the sign data.
     * @param signData The SignData object to be set.
     */
    public void setSignData(SignData signData) {
        this.signData = signData;
    }

    public SignData getSignData() {
        return signData;
    }

    /**
     * Parses JSON data and initializes the object with it.
     * @param jsonData A JSON string to be parsed.
     */
    @Override
    public void fromJson(String jsonData) {
        Gson gson = new Gson();
        // The same string is parsed twice. The first parse, as a Profile, fills the inherited
        // fields. The second, as a VerifyInnerProfile, supplies only the three fields declared
        // here.
        super.fromJson(jsonData);

        VerifyInnerProfile profile = gson.fromJson(jsonData, VerifyInnerProfile.class);
        this.filter = profile.filter;
        this.proofRequest = profile.proofRequest;
        this.signData = profile.signData;
    }
}
