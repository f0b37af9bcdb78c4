/*
 * Carries a piece of data with its signature as a JSON object with "data" and "signature" keys,
 * written by IWObject.toJson and read back by fromJson.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.util.json.GsonWrapper;

/** Data signed beside a DID assertion: the data and its Base58 signature. */
public class AddSignData extends IWObject {
    @Expose
    @SerializedName("data")
    private String data;

    @Expose
    @SerializedName("signature")
    private String signature;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public void fromJson(String obj) {
        // An object cannot replace itself, so the JSON is parsed into a temporary instance whose
        // fields are copied over; keys absent from the JSON leave their fields null.
        AddSignData tmp = new GsonWrapper().fromJson(obj, AddSignData.class);
        this.data = tmp.getData();
        this.signature = tmp.getSignature();
    }
}
