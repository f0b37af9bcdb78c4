/*
 * Reads the SDK version from OmniVersion once, when the class loads, and returns it whole or as
 * single dot-separated parts.
 */
package com.dalleria.omnione.core.zkp.revoc.sdk;

import com.dalleria.omnione.core.OmniVersion;

public class ZkpBuildInfo {
    /**
     * The field is public and not final, so assigning it changes what every getter returns.
     */
    public static String SDK_VERSION = OmniVersion.getOmniEntSDKVersion();

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
    /**
     * Splits on a literal dot, escaped for the regex, and a version with fewer parts than the
     * index requested throws ArrayIndexOutOfBoundsException.
     */
    public static  String getMajorVersion(){
        return  SDK_VERSION.split("\\.")[0];
    }
    public static  String getMinorVersion(){
        return  SDK_VERSION.split("\\.")[1];
    }
    public static  String getPatchVersion(){
        return  SDK_VERSION.split("\\.")[2];
    }
    public static  String getBuildVersion(){
        return  SDK_VERSION.split("\\.")[3];
    }

}
