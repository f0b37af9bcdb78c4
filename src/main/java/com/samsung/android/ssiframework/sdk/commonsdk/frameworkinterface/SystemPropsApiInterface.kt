/*
 * Reads system properties through SemSystemProperties; ApiFactory picks this class only when
 * getType reports a Samsung Experience device.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface

import android.os.SemSystemProperties

class SystemPropsApiInterface : IAPIInterface {
    override fun getSystemProperties(key: String): String {
        return SemSystemProperties.get(key)
    }

    override fun getSystemProperties(key: String, defValue: String): String {
        return SemSystemProperties.get(key, defValue)
    }
}
