/*
 * Pairs a VerifiableCredential under the JSON key "meta" with a string under "cipher". An instance
 * is filled either through the setters or by parsing JSON with GsonWrapper, which replaces both
 * fields.
 */
package com.dalleria.omnione.core.data.iw.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.util.json.GsonWrapper;

public class IWVCInfo extends IWObject {
    @Expose
    @SerializedName("meta") private VerifiableCredential meta;
    @Expose @SerializedName("cipher")private String cipher;

    public IWVCInfo() {
    }

    /**
     * Parses at construction, so any error from fromJson is raised by this constructor.
     */
    public IWVCInfo(String json) {
        this.fromJson(json);
    }

    public void setMeta(VerifiableCredential meta) {
        this.meta = meta;
    }

    public void fromJson(String json) {
        IWVCInfo info = new GsonWrapper().fromJson(json, IWVCInfo.class);
        this.meta = info.meta;
        this.cipher = info.cipher;
    }

    public VerifiableCredential getMeta() {
        return this.meta;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public String getCipher() {
        return this.cipher;
    }
}
