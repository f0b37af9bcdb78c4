/*
 * Adds a transToken, read from the "transToken" JSON key, to the inherited assertion fields.
 * fromJson lets the superclass parse first and then takes transToken from a second Gson decode.
 * That decode builds its object through the empty constructor, so it does not re-enter fromJson.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DIDTokenAssertion extends DIDDefaultAssertion {
    @SerializedName("transToken")
    @Expose
    private DIDToken transToken;

    public DIDTokenAssertion(){}
    public DIDTokenAssertion(String jsonStr){fromJson(jsonStr);}

    public DIDToken getTransToken() {
        return transToken;
    }

    public void setTransToken(DIDToken transToken) {
        this.transToken = transToken;
    }

    @Override
    public void fromJson(String jsonStr) {
        super.fromJson(jsonStr);
        Gson gson = new Gson();
        DIDTokenAssertion tmp = gson.fromJson(jsonStr, DIDTokenAssertion.class);
        this.transToken = tmp.getTransToken();
    }
}
