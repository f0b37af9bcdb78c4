/*
 * Holds a verify profile's issuer, privacy and assertion limits as four string lists, and loads
 * them from JSON. fromJson parses the text into a temporary Filter and moves that object's four
 * lists into this one. The getters return those lists themselves rather than copies, so changes
 * made through them change the filter.
 */
package com.dalleria.omnione.core.data.iw.profile;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of a verify profile: the issuers whose credentials are allowed, the privacy types the
 * verifier requires or may take, and the assertions it requires. An empty list sets no limit.
 */
public class Filter extends IWObject {
    @Expose
    @SerializedName("allowIssuerList")
    private List<String> allowIssuerList = new ArrayList<>();

    @Expose
    @SerializedName("requiredPrivacyList")
    private List<String> requiredPrivacyList = new ArrayList<>();

    @Expose
    @SerializedName("optionalPrivacyList")
    private List<String> optionalPrivacyList = new ArrayList<>();

    @Expose
    @SerializedName("requiredAssertionList")
    private List<String> requiredAssertionList = new ArrayList<>();

    public List<String> getAllowIssuerList() {
        return allowIssuerList;
    }

    public List<String> getRequiredPrivacyList() {
        return requiredPrivacyList;
    }

    public List<String> getOptionalPrivacyList() {
        return optionalPrivacyList;
    }

    public List<String> getRequiredAssertionList() {
        return requiredAssertionList;
    }

    @Override
    public void fromJson(String jsonData) {
        // A plain Gson does not check @Expose. A list missing from the JSON keeps the empty list
        // from its field initializer, while an explicit JSON null sets that field to null.
        Filter filter = new Gson().fromJson(jsonData, Filter.class);
        this.allowIssuerList = filter.allowIssuerList;
        this.requiredPrivacyList = filter.requiredPrivacyList;
        this.optionalPrivacyList = filter.optionalPrivacyList;
        this.requiredAssertionList = filter.requiredAssertionList;
    }
}
