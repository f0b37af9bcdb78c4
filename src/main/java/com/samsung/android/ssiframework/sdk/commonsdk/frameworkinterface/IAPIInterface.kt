/*
 * Abstracts system property reads, with and without a default value supplied by the caller.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface

interface IAPIInterface {
    fun getSystemProperties(key: String) : String
    fun getSystemProperties(key: String, defValue : String) : String
}
