/*
 * Collects signing options as string key/value pairs in one map, which the constructor seeds with
 * defaults for usage, channel, service name, authentication type and the own-bank flag. Typed
 * getters and setters read and write fixed keys in that map. put and get reach any key, so put can
 * overwrite a default without the case normalization that setChannel and setUsage apply. The
 * brief-sign flag and the BriefSign object are kept outside the map and are set independently of
 * each other.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.briefsign.BriefSign;

import java.util.HashMap;
import java.util.Map;

public class SignOption {
    /**
     * Values for the AUTHTP key; a new instance starts with AUTHTP_PIN.
     */
    public static final String AUTHTP = "authtp";
    public static final String AUTHTP_PIN = "K1";
    public static final String AUTHTP_PATTERN = "K2";
    public static final String AUTHTP_FINGERPRINT = "K3";
    public static final String AUTHTP_EXTERNAL_AUTH = "K4";

    public static final String CHANNEL = "channel";
    public static final String WEB_CHANNEL = "Web";
    public static final String APP_CHANNEL = "App";


    public static final String OUR_BANK = "true";


    public static final String SERVICE_NAME = "serviceName";

    public static final String USAGE = "usage";
    public static final String USAGE_SIGN = "sign";
    public static final String USAGE_LOGIN = "login";
    public static final String USAGE_CHANGEPIN = "changePIN";

    private Map<String, String> m_option = new HashMap<String, String>();

    private boolean enableBriefSign;
    /**
     * Null until setBriefSign is called. Setting it does not change enableBriefSign, and setting
     * enableBriefSign does not change it.
     */
    private BriefSign briefSign = null;

    /**
     * A fresh instance reports usage "sign", channel "App", service name "demoservice", auth type
     * "K1", and brief sign disabled.
     */
    public SignOption() {
        m_option.put(USAGE, SignOption.USAGE_SIGN);
        m_option.put(OUR_BANK, "true");
        m_option.put(CHANNEL, SignOption.APP_CHANNEL);
        m_option.put(SERVICE_NAME, "demoservice");
        m_option.put(AUTHTP, AUTHTP_PIN);
        enableBriefSign = false;
    }

    /**
     * Returns null for a key that was never put.
     */
    public String get(String key) {
        return m_option.get(key);
    }

    public String getAuthTp() {
        return m_option.get(AUTHTP);
    }

    public BriefSign getBriefSign() {
        return briefSign;
    }

    public String getChannel() {
        return m_option.get(CHANNEL);
    }

    public String getOurBank() {
        return m_option.get(OUR_BANK);
    }

    public String getServiceName() {
        return m_option.get(SERVICE_NAME);
    }

    public String getUsage() {
        return m_option.get(USAGE);
    }

    public boolean isEnableBriefSign() {
        return enableBriefSign;
    }

    public void put(String key, String value) {
        m_option.put(key, value);
    }

    public void setAuthTp(String tp) {
        m_option.put(AUTHTP, tp);
    }

    public void setBriefSign(BriefSign briefSign) {
        this.briefSign = briefSign;
    }

    public void setChannel(String channel) {
        // Matching ignores case and stores the canonical spelling, so "WEB" is stored as "Web".
        // Any other value is stored unchanged, and a null channel throws NullPointerException from
        // equalsIgnoreCase.
        if (channel.equalsIgnoreCase(WEB_CHANNEL)) {
            m_option.put(CHANNEL, WEB_CHANNEL);
        } else if (channel.equalsIgnoreCase(APP_CHANNEL)) {
            m_option.put(CHANNEL, APP_CHANNEL);
        } else {
            m_option.put(CHANNEL, channel);
        }
    }

    public void setEnableBriefSign(boolean enableBriefSign) {
        this.enableBriefSign = enableBriefSign;
    }

    /**
     * The map holds only strings, so the flag is stored as the text "true" or "false".
     */
    public void setOurBank(boolean isOur) {
        if (isOur) {
            m_option.put(OUR_BANK, "true");
        } else {
            m_option.put(OUR_BANK, "false");
        }
    }

    public void setServiceName(String serviceName) {
        m_option.put(SERVICE_NAME, serviceName);
    }

    public void setUsage(String usage) {
        // Normalizes case the same way as setChannel: "CHANGEPIN" is stored as "changePIN" and
        // "Login" as "login". Unknown usages are kept as given, and null throws
        // NullPointerException.
        if (usage.equalsIgnoreCase(USAGE_LOGIN)) {
            m_option.put(USAGE, USAGE_LOGIN);
        } else if (usage.equalsIgnoreCase(USAGE_SIGN)) {
            m_option.put(USAGE, USAGE_SIGN);
        } else if (usage.equalsIgnoreCase(USAGE_CHANGEPIN)) {
            m_option.put(USAGE, USAGE_CHANGEPIN);
        } else {
            m_option.put(USAGE, usage);
        }
    }

}
