/*
 * Carries the data of a service request: service code, name and description, SP DID and its hash,
 * allowed credential type codes, allowed issuer DIDs and requested claims. Each field is bound to
 * a snake_case JSON name through Gson annotations and reached through plain getters and setters.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

import java.util.List;

public class ServiceRequestInfo extends IWObject {
    /**
     * Expose only filters fields when Gson is built with excludeFieldsWithoutExposeAnnotation.
     * Every field here allows both serialization and deserialization, so none is excluded.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("service_code")
    private String serviceCode;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("service_desc")
    private String serviceDesc;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("service_name")
    private String serviceName;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("sp_did")
    private String spDid;

    /**
     * The hash is set independently of spDid, and nothing here keeps the two consistent.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("sp_did_hash")
    private String spDidHash;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("allowed_vctype_codes")
    private List<String> allowedVctypeCodes;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("allowed_issuer_dids")
    private List<String> allowedIssuerDids;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("req_claims")
    private List<String> reqClaims;

    @Override
    public void fromJson(String json) {

    }

    /**
     * List getters return the stored reference, so changes made by a caller affect this object.
     */
    public List<String> getReqClaims() {
        return this.reqClaims;
    }

    /**
     * List setters keep the caller's list as given rather than a copy.
     */
    public void setAllowedVctypeCodes(List<String> list) {
        this.allowedVctypeCodes = list;
    }

    public List<String> getAllowedIssuerDids() {
        return this.allowedIssuerDids;
    }

    public String getSpDid() {
        return this.spDid;
    }

    public List<String> getAllowedVctypeCodes() {
        return this.allowedVctypeCodes;
    }

    public void setSpDid(String str) {
        this.spDid = str;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setServiceDesc(String str) {
        this.serviceDesc = str;
    }

    public String getSpDidHash() {
        return this.spDidHash;
    }

    public void setSpDidHash(String str) {
        this.spDidHash = str;
    }

    public void setServiceName(String str) {
        this.serviceName = str;
    }

    public void setAllowedIssuerDids(List<String> list) {
        this.allowedIssuerDids = list;
    }

    public void setReqClaims(List<String> list) {
        this.reqClaims = list;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getServiceDesc() {
        return this.serviceDesc;
    }

    public void setServiceCode(String str) {
        this.serviceCode = str;
    }
}
