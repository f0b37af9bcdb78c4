package com.dalleria.omnione.core.zkp.data.proofrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A requested attribute of a proof request: the attribute name and the restrictions
 * (cred_def_id or schema_name) on the credential to take it from.
 */
public class AttributeInfo {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("restrictions")
    private List<Map<String, String>> restrictions = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Map<String, String>> getRestrictions() {
        return restrictions;
    }

    public void addRestriction(Map<String, String> restriction) {
        this.restrictions.add(restriction);
    }
}
