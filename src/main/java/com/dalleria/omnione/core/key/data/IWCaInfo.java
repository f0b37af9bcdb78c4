/*
 * Plain data holder with public, nullable boxed or reference fields and no behaviour.
 */
package com.dalleria.omnione.core.key.data;

public class IWCaInfo {
    public Integer statusCode;
    public String caDesc; //description
    public String appPackageName;
    public String caName;
    public String signatures;
}
