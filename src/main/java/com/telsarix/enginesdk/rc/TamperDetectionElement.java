/*
 * Holds the settings for a tamper-detection request: a context, an optional original-requestor
 * JSON string, and cache and token-domain values. A Builder checks the context and copies it and
 * the requestor string, leaving the other values reset. Public setters then fill in the cache
 * time, the target packages and the two domains. getOriginalRequestorName reads "name" and "type"
 * from the requestor JSON and trims the name to a length limit.
 */
package com.telsarix.enginesdk.rc;

import android.content.Context;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKUtils;

import org.json.JSONObject;

public class TamperDetectionElement {

    /**
     * Fields are package-private so that code in this package, such as RCSymTable, can set and
     * read them directly.
     */
    Context context;
    String originalRequestor = null;

    int cacheTTL;
    String[] cacheTargetPackages;
    String tdsTokenIssueDomain;
    String tdsTokenVerifyDomain;

    /**
     * Only the context and the requestor come from the builder. The cache and domain values start
     * at 0 or null until the setters are called.
     */
    private TamperDetectionElement(Builder builder) {
        context = builder.context;
        originalRequestor = builder.originalRequestor;

        cacheTTL = 0;
        cacheTargetPackages = null;
        tdsTokenIssueDomain = null;
        tdsTokenVerifyDomain = null;
    }

    /**
     * Used without the builder so that every field can be given a value directly.
     */
    TamperDetectionElement() {}

    public Context getContext() {
        return this.context;
    }

    public void setCacheTTL(int second) {
        this.cacheTTL = second;
    }

    public void setTDSTokenIssueDomain(String audUrl) {
        this.tdsTokenIssueDomain = audUrl;
    }

    public void setTDSTokenVerifyDomain(String audUrl) {
        this.tdsTokenVerifyDomain = audUrl;
    }

    /**
     * Trace: "a, b" splits to "a" and " b", and trimming gives {"a","b"}. A name with no comma is
     * stored as given, untrimmed. A null argument throws at contains.
     */
    public void setCacheTargetPackages(String pkgName) {
        if (pkgName.contains(",")) {
            String[] tmp = pkgName.split(",");
            cacheTargetPackages = new String[tmp.length];
            for (int i = 0; i < tmp.length; i++) {
                cacheTargetPackages[i] = tmp[i].trim();
            }
        } else {
            cacheTargetPackages = new String[] {pkgName};
        }
    }

    /**
     * Returns null when no requestor was set, when the text is not valid JSON, or when the key is
     * missing. The last two cases are logged.
     */
    private String getOriginalRequestor(String key) {
        if (originalRequestor == null) return null;

        try {
            JSONObject json = new JSONObject(originalRequestor);
            return json.getString(key);
        } catch (Throwable e) {
            SDKLogger.normalLog("RootCheckElement", "Fail to parse (" + key + ") originalRequestor: " + originalRequestor);
        }

        return null;
    }

    public String getOriginalRequestorName(int maxLen) {
        int len = maxLen;
        String name = getOriginalRequestor("name");
        if (name == null) return null;

        String type = getOriginalRequestor("type");
        if (SDKUtils.equals(type, "web")) {
            if (name.endsWith("/")) {
                name = name.substring(0, name.length() - 1);
            }
            name = name.replaceFirst(":\\d+", "");
            name = name.replace("/", "_");

            if (name.length() > len) {
                name = name.substring(0, len);
            }
        } else {
            if (name.length() > len) {
                name = name.substring(name.length() - len);
            }
        }
        return name;
    }

    public static class Builder {
        private Context context;
        private String originalRequestor = null;

        /**
         * Fails fast on a null context, so every built element has one.
         */
        public Builder(Context context) throws IllegalArgumentException {
            if (context == null) {
                throw new IllegalArgumentException("context cannot be null.");
            }
            this.context = context;
        }

        public Builder setOriginalRequestor(String withoutEncrypted) {
            originalRequestor = withoutEncrypted;
            return this;
        }

        public TamperDetectionElement build() {
            return new TamperDetectionElement(this);
        }
    }
}
