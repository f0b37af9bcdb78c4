/*
 * Holds one revocation registry id in the field id, which callers set and read through the
 * accessors and serialize to JSON with GsonWrapper.
 */
package com.dalleria.omnione.core.zkp.revoc.data.dto;

import com.dalleria.omnione.core.util.json.GsonWrapper;

/**
 * RevocationRegistryDefine Class is data class for revocationRevId
 */
public class RevocationRegistryDefine {

    private String id; // revocationRevId

    public String getRevocationRegistryId() {
        return id;
    }

    public void setRevocationRegistryId(String id) {
        this.id = id;
    }

    public String toJson() {
        return new GsonWrapper().toJson(this);
    }
}
