/*
 * Holds a node's record of a verifiable credential: its id and hash, the issuer's DID hash and
 * signing key id, its definition code, and its creation and expiry times. Gson fills the fields
 * from the snake_case JSON keys named by @SerializedName, and the class exposes only getters.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

public class IWNodeVcInfo extends IWObject {
    @SerializedName(value = "vc_id")
    String vcId;

    @SerializedName(value = "vc_id_hash")
    String vcIdHash;

    @SerializedName(value = "issuer_did_hash")
    String issuerDidHash;

    @SerializedName(value = "issuer_did_sign_key_id")
    String issuerDidSignKeyId;

    @SerializedName(value = "vcdef_code")
    String vcDefCode;

    /**
     * Times are kept as raw strings; nothing here parses or checks their format.
     */
    @SerializedName(value = "create_time")
    String createTime;

    @SerializedName(value = "expire_time")
    String expireTime;

    public String getVcId() {
        return vcId;
    }

    public String getVcIdHash() {
        return vcIdHash;
    }

    public String getIssuerDidHash() {
        return issuerDidHash;
    }

    public String getIssuerDidSignKeyId() {
        return issuerDidSignKeyId;
    }

    public String getVcDefCode() {
        return vcDefCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    @Override
    public void fromJson(String obj) {

    }
}
