/*
 * Parses an assertion in two passes over the same JSON: super.fromJson fills the inherited fields,
 * then Gson decodes a temporary DIDPayloadAssertion whose payload is copied across. Gson builds
 * that temporary through the no-argument constructor, so parsing does not recurse.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DIDPayloadAssertion extends DIDDefaultAssertion {
    @SerializedName("payload")
    @Expose
    private Payload payload;

    public DIDPayloadAssertion(){}
    public DIDPayloadAssertion(String jsonStr){fromJson(jsonStr);}

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public void fromJson(String jsonStr) {
        super.fromJson(jsonStr);
        Gson gson = new Gson();
        DIDPayloadAssertion tmp = gson.fromJson(jsonStr, DIDPayloadAssertion.class);
        this.payload = tmp.getPayload();
    }
}
