/*
 * Holds the profile data for identity wallet exchanges as a Gson-mapped object, where each field's
 * @SerializedName gives its JSON key. Callers fill it through the setters or through fromJson,
 * which parses a JSON string and overwrites every field of this existing instance. The constructor
 * presets encryptType to the NONE value of EncryptTypeEnum, and both encryptType setters write the
 * same integer field. keyType and presentType are stored boxed but read back as int.
 */
package com.dalleria.omnione.core.data.iw.profile;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

import java.util.List;

/**
 * Represents the profile information used in identity wallet operations.
 */
public class Profile extends IWObject {
    /**
     * Maps the JSON key authType; the setter is named setAuthType while the getter is
     * getAuthTypeList, and both act on this one list.
     */
    @Expose
    @SerializedName("authType")
    private List<String> authTypeList;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("callBackUrl")
    private String callBackUrl;

    @Expose
    @SerializedName("nonce")
    private String nonce;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("spName")
    private String spName;

    /**
     * Stored as an integer: the enum setter stores the enum's getVal() result, and the Integer
     * setter stores its argument unchanged.
     */
    @Expose
    @SerializedName("encryptType")
    private Integer encryptType;

    @Expose
    @SerializedName("publicKey")
    private String publicKey;

    @Expose
    @SerializedName("keyType")
    private Integer keyType;

    @Expose
    @SerializedName("presentType")
    private Integer presentType;

    @Expose
    @SerializedName("spCode")
    private String spCode;

    @Expose
    @SerializedName("svcCode")
    private String svcCode;

    @Expose
    @SerializedName("spType")
    private Integer spType;

    @Expose
    @SerializedName("useCompressive")
    private Boolean useCompressive;

    /**
     * Constructor initializing the Profile object with default values.
     */
    public Profile() {
        // Gson also runs this no-argument constructor when parsing, so a JSON document without an
        // encryptType key still yields the NONE value rather than null.
        this.encryptType = EncryptTypeEnum.NONE.getVal();
    }

    public List<String> getAuthTypeList() {
        return authTypeList;
    }

    public void setAuthType(List<String> authTypeList) {
        this.authTypeList = authTypeList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public Integer getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(Integer encryptType) {
        this.encryptType = encryptType;
    }

    /**
     * Sets the encryption type using an enum value.
     * @param encryptTypeEnum The encryption type enum.
     */
    public void setEncryptType(EncryptTypeEnum encryptTypeEnum) {
        // Reads the enum's integer value first, so a null enum argument throws
        // NullPointerException before anything is stored.
        this.encryptType = encryptTypeEnum.getVal();
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Unboxes the Integer field, so calling this before keyType is set, or after parsing JSON
     * without that key, throws NullPointerException.
     */
    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(Integer keyType) {
        this.keyType = keyType;
    }

    /**
     * Same unboxing as getKeyType: a null presentType throws NullPointerException here.
     */
    public int getPresentType() {
        return presentType;
    }

    public void setPresentType(Integer presentType) {
        this.presentType = presentType;
    }

    public String getSpCode() {
        return spCode;
    }

    public void setSpCode(String spCode) {
        this.spCode = spCode;
    }

    public String getSvcCode() {
        return svcCode;
    }

    public void setSvcCode(String svcCode) {
        this.svcCode = svcCode;
    }

    public Integer getSpType() {
        return spType;
    }

    public void setSpType(Integer spType) {
        this.spType = spType;
    }

    public Boolean isUseCompressive() {
        return useCompressive;
    }

    public void setUseCompressive(Boolean useCompressive) {
        this.useCompressive = useCompressive;
    }

    @Override
    public void fromJson(String str) {
        Gson gson = new Gson();

        // Parses into a separate Profile because this method must update the existing instance
        // rather than return a new one; malformed JSON makes Gson throw before any field here
        // changes.
        Profile profile = gson.fromJson(str, Profile.class);

        // Copies every parsed field, nulls included, so a key absent from the input clears any
        // value set earlier; encryptType instead falls back to NONE from the temporary object's
        // constructor.
        this.type = profile.type;
        this.callBackUrl = profile.callBackUrl;
        this.nonce = profile.nonce;
        this.name = profile.name;
        this.spName = profile.spName;
        this.encryptType = profile.encryptType;
        this.publicKey = profile.publicKey;
        this.keyType = profile.keyType;
        this.presentType = profile.presentType;
        this.authTypeList = profile.authTypeList;
        this.spCode = profile.spCode;
        this.svcCode = profile.svcCode;
        this.useCompressive = profile.useCompressive;
        this.spType = profile.spType;
    }
}
