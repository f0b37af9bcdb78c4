package com.dalleria.omnione.core.zkp.data.proofrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.zkp.enums.PredicateType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A requested predicate of a proof request: the attribute name, the comparison, the value to
 * compare against and the restrictions (cred_def_id or schema_name) on the credential to use.
 */
public class PredicateInfo {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("p_type")
    private PredicateType pType;

    @Expose
    @SerializedName("p_value")
    private int pValue;

    @Expose
    @SerializedName("restrictions")
    private List<Map<String, String>> restrictions = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PredicateType getPType() {
        return pType;
    }

    public void setPType(PredicateType pType) {
        this.pType = pType;
    }

    public int getPValue() {
        return pValue;
    }

    public void setPValue(int pValue) {
        this.pValue = pValue;
    }

    public List<Map<String, String>> getRestrictions() {
        return restrictions;
    }

    public void addRestriction(Map<String, String> restriction) {
        this.restrictions.add(restriction);
    }
}
