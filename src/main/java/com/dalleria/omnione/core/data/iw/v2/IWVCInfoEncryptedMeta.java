/*
 * Uses the same two JSON keys as IWVCInfo, but "meta" is held here as a plain string instead of a
 * parsed VerifiableCredential. Fields are set through the setters or replaced together by
 * fromJson.
 */
package com.dalleria.omnione.core.data.iw.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.util.json.GsonWrapper;

public class IWVCInfoEncryptedMeta extends IWObject {
    @Expose
    @SerializedName("meta") private String meta;
    @Expose @SerializedName("cipher")private String cipher;

    public IWVCInfoEncryptedMeta() {
    }

    public IWVCInfoEncryptedMeta(String json) {
        this.fromJson(json);
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void fromJson(String json) {
        // Both fields are overwritten from the parsed instance rather than merged, so values set
        // earlier through the setters do not survive.
        IWVCInfoEncryptedMeta info = new GsonWrapper().fromJson(json, IWVCInfoEncryptedMeta.class);
        this.meta = info.meta;
        this.cipher = info.cipher;
    }

    public String getMeta() {
        return this.meta;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public String getCipher() {
        return this.cipher;
    }
}
