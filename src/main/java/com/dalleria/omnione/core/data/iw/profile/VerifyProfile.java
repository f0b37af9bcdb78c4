package com.dalleria.omnione.core.data.iw.profile;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents a verification profile, extending AbstractProfile.
 */
public class VerifyProfile extends AbstractProfile {

    @Expose
    @SerializedName("profile")
    protected VerifyInnerProfile verifyInnerProfile;

    @Expose
    @SerializedName("encoding")
    private String encoding;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("version")
    private String version;

    public VerifyInnerProfile getVerifyInnerProfile() {
        return verifyInnerProfile;
    }

    public void setVerifyInnerProfile(VerifyInnerProfile verifyInnerProfile) {
        this.verifyInnerProfile = verifyInnerProfile;
    }

    /**
     * Sets the encoding.
     * @param encoding The encoding string to set.
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the language.
     * @param language The language string to set.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Sets the timezone.
     * @param timezone The timezone string to set.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the version.
     * @param version The version string to set.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Parses JSON data and initializes the VerifyProfile object.
     * @param jsonData A JSON string to be parsed.
     */
    @Override
    public void fromJson(String jsonData) {
        // The parent's fromJson runs first on the same string. The second parse below assigns only
        // the five fields declared in this class.
        super.fromJson(jsonData);
        Gson gson = new Gson();
        // Gson fills the "profile" object by reflection, not through VerifyInnerProfile.fromJson.
        // It still uses that class's no-argument constructor, so an inner profile without "type"
        // keeps "VERIFY" and one without "encryptType" keeps NONE.
        VerifyProfile verifyProfile = gson.fromJson(jsonData, VerifyProfile.class);


        // Absent keys overwrite these fields with null, including any values set before parsing.
        this.verifyInnerProfile = verifyProfile.verifyInnerProfile;
        this.encoding = verifyProfile.encoding;
        this.language = verifyProfile.language;
        this.timezone = verifyProfile.timezone;
        this.version = verifyProfile.version;

    }
}
