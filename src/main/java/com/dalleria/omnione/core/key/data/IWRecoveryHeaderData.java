/*
 * Gson-backed key-encryption settings. fromJson parses into a temporary object and then overwrites
 * all four fields, while toJson writes them back. Numbers missing from the JSON become 0 and a
 * missing salt becomes null.
 */
package com.dalleria.omnione.core.key.data;

import com.google.gson.Gson;
import com.dalleria.omnione.core.data.IWObject;

import lombok.Getter;
import lombok.Setter;

/**
 * key encryption properties
 */
@Getter
@Setter
public class IWRecoveryHeaderData extends IWObject {

    private int encryptionType;
    private int iterations;
    private String salt;
    private int version;

    @Override
    public void fromJson(String _json) {
        Gson gson = new Gson();
        IWRecoveryHeaderData tmp = gson.fromJson(_json, IWRecoveryHeaderData.class);

        encryptionType = tmp.encryptionType;
        iterations = tmp.iterations;
        salt = tmp.salt;
        version = tmp.version;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
