/*
 * Public entry points of the SDK; pathCode defaults to an empty string and the listener is
 * nullable.
 */
package com.zallanix.sdk.realre

import android.content.Context
import android.content.Intent

interface ZallanixRealReInterface {
    fun getVersion(): String
    fun start(context: Context, certTxId: String, signedData: String, listener: ZallanixRealReListener?, pathCode: String = "")
    fun startActivityForResultProxy(intent: Intent, requestCode: Int)
    fun notifyTask(result: String)
    fun stop()
}
