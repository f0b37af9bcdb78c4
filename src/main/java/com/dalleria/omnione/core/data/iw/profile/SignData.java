/*
 * Carries a document name and its signing source as two JSON-mapped strings. fromJson parses the
 * input into a temporary SignData with Gson and copies both values onto this instance, so a key
 * missing from the input resets that field to null.
 */
package com.dalleria.omnione.core.data.iw.profile;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

/**
 * This class represents signature data.
 */
public class SignData extends IWObject {

    @Expose
    @SerializedName("documentName")
    private String documentName;

    @Expose
    @SerializedName("signSource")
    private String signSource;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getSignSource() {
        return signSource;
    }

    public void setSignSource(String signSource) {
        this.signSource = signSource;
    }

    /**
     * Parses JSON data and initializes the SignData object.
     * @param jsonData A JSON string to be parsed.
     */
    @Override
    public void fromJson(String jsonData) {
        Gson gson = new Gson();
        // Parsing into a separate object lets this existing instance be refilled in place;
        // malformed JSON throws before either field changes.
        SignData signData = gson.fromJson(jsonData, SignData.class);

        this.documentName = signData.documentName;
        this.signSource = signData.signSource;
    }
}
