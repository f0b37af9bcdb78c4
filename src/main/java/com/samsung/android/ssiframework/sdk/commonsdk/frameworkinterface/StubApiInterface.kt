/*
 * Fallback implementation that returns an empty string for every key and ignores any supplied
 * default.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface

class StubApiInterface : IAPIInterface {
    override fun getSystemProperties(key: String): String {
        return ""
    }

    override fun getSystemProperties(key: String, defValue: String): String {
        return ""
    }

}
