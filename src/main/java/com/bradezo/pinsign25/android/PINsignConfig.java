/*
 * Holds the settings a PINsign instance runs with as plain fields behind getters and setters, with
 * defaults set where each field is declared. Only the brief-sign provider is normalized on input,
 * and the brief-sign on/off state is derived from that provider rather than stored separately. The
 * other setters store their argument as given, with no validation.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign.comm.IRegisterUser;
import com.bradezo.pinsign25.android.store.StoreFactory;
import com.bradezo.pinsign25.briefsign.BriefSignProvider;
import com.bradezo.pinsign30.cloud.PINsignCloudConfig;

import java.util.Map;

public class PINsignConfig implements Cloneable {
    private String license = "";
    private String deviceId = "";
    /**
     * Defaults to null, whereas the other string settings default to empty strings, so code
     * reading it has to allow for null.
     */
    private String serviceUrl = null;
    private String caServerCert = "";
    private String caServerUrl = "";
    private String raServerUrl = "";
    private boolean renewToX509 = false;

    /**
     * Defaults to true, unlike the other boolean flags in this class, which default to false.
     */
    private boolean removeBerryAfterRenewToX509 = true;

    /**
     * Stored exactly as passed to setRenewTime, with no range check; 24 unless changed.
     */
    private int renewTime = 24;
    private boolean forceRenew = false;
    private boolean disablePinPolicyCheck = false;
    private boolean allowBiometricsTarget = false;

    /**
     * The setter accepts any value, including null, without a check.
     */
    private StoreFactory.StoreType storeType = StoreFactory.StoreType.INAPP; // default INAPP

    private String mobileSafeKeyLicense = "";
    /**
     * Never null: the default is NONE and setBriefSignProvider turns null into NONE, which lets
     * isEnableBriefSign call equals on it without a null check.
     */
    private BriefSignProvider briefSignProvider = BriefSignProvider.NONE;

    private IRegisterUser registerUserInterface = null;
    /**
     * Null until setCertExtraInfos is called. The setter keeps the caller's map reference, so
     * later changes to that map are visible through getCertExtraInfos.
     */
    private Map<String, String> certExtraInfos;

    private boolean enableEncSecret = false;

    private boolean enable25ContentTypeJson = false;

    /**
     * Static and not final, so a single value is shared by every instance and any assignment
     * changes it for all of them.
     */
    public static int DEFAULT_PIN_LENGTH = 6;

    /**
     * Null until setCloudConfig is called.
     */
    private PINsignCloudConfig cloudConfig = null;

    public BriefSignProvider getBriefSignProvider() {
        return briefSignProvider;
    }

    public String getCaServerCert() {
        return caServerCert;
    }

    public String getCaServerUrl() {
        return caServerUrl;
    }

    public Map<String, String> getCertExtraInfos() {
        return certExtraInfos;
    }

    public PINsignCloudConfig getCloudConfig() {
        return cloudConfig;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLicense() {
        return license;
    }

    public String getMobileSafeKeyLicense() {
        return mobileSafeKeyLicense;
    }

    public String getRaServerUrl() {
        return raServerUrl;
    }

    public IRegisterUser getRegisterUserInterface() {
        return registerUserInterface;
    }

    public int getRenewTime() {
        return renewTime;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public StoreFactory.StoreType getStoreType() {
        return storeType;
    }

    public boolean isAllowBiometricsTarget() {
        return allowBiometricsTarget;
    }

    public boolean isDisablePinPolicyCheck() {
        return disablePinPolicyCheck;
    }

    public boolean isEnable25ContentTypeJson() {
        return enable25ContentTypeJson;
    }

    /**
     * True for any provider other than NONE. With the default provider, or after setting null, it
     * returns false.
     */
    public boolean isEnableBriefSign() {
        return !briefSignProvider.equals(BriefSignProvider.NONE);
    }

    public boolean isEnableEncSecret() {
        return enableEncSecret;
    }

    public boolean isForceRenew() {
        return forceRenew;
    }

    public boolean isRemoveBerryAfterRenewToX509() {
        return removeBerryAfterRenewToX509;
    }

    public boolean isRenewToX509() {
        return renewToX509;
    }

    public void setAllowBiometricsTarget(boolean allowBiometricsTarget) {
        this.allowBiometricsTarget = allowBiometricsTarget;
    }

    public void setBriefSignProvider(BriefSignProvider briefSignProvider) {
        // Mapping null to NONE keeps the field non-null, so brief sign reads as disabled instead
        // of failing later.
        this.briefSignProvider = briefSignProvider == null ? BriefSignProvider.NONE : briefSignProvider;
    }

    public void setCaServerCert(String caServerCert) {
        this.caServerCert = caServerCert;
    }

    public void setCaServerUrl(String caServerUrl) {
        this.caServerUrl = caServerUrl;
    }

    public void setCertExtraInfos(Map<String, String> certExtraInfos) {
        this.certExtraInfos = certExtraInfos;
    }

    public void setCloudConfig(PINsignCloudConfig cloudConfig) {
        this.cloudConfig = cloudConfig;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisablePinPolicyCheck(boolean disablePinPolicyCheck) {
        this.disablePinPolicyCheck = disablePinPolicyCheck;
    }

    public void setEnable25ContentTypeJson(boolean enable25) {
        this.enable25ContentTypeJson = enable25;
    }

    public void setEnableEncSecret(boolean b) {
        this.enableEncSecret = b;
    }

    public void setForceRenew(boolean forceRenew) {
        this.forceRenew = forceRenew;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setMobileSafeKeyLicense(String mobileSafeKeyLicense) {
        this.mobileSafeKeyLicense = mobileSafeKeyLicense;
    }

    public void setRaServerUrl(String raServerUrl) {
        this.raServerUrl = raServerUrl;
    }

    public void setRegisterUserInterface(IRegisterUser registerUserInterface) {
        this.registerUserInterface = registerUserInterface;
    }

    public void setRemoveBerryAfterRenewToX509(boolean removeBerryAfterRenewToX509) {
        this.removeBerryAfterRenewToX509 = removeBerryAfterRenewToX509;
    }

    public void setRenewTime(int renewTime) {
        this.renewTime = renewTime;
    }

    public void setRenewToX509(boolean renewToX509) {
        this.renewToX509 = renewToX509;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setStoreType(StoreFactory.StoreType storeType) {
        this.storeType = storeType;
    }
}
