/*
 * Holds shared static references: a volatile, initially null apiInterface and one ApiFactory.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface;

public abstract class FrameworkInterfaceHolder {
    public static volatile IAPIInterface apiInterface = null;

    public static final ApiFactory switchMapHolder = new ApiFactory();
}
