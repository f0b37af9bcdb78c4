/*
 * Base ContentProvider that exposes a single operation through call(). The SSI framework app
 * invokes the hasValidConnection method to get the wallet id and app user id stored in
 * SsiSdkSharedPreference, plus the subclass's own verdict on whether its wallet connection is
 * valid. Requests get null back when the context is missing, when the caller package is not
 * allowed, or when the method name is anything else. Subclasses implement only
 * hasValidConnectionWithWallet24; query, insert, update, delete and getType do nothing useful.
 */
package com.samsung.android.ssiframework.sdk.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

abstract class AbstractWallet24SdkContentProvider: ContentProvider() {
    companion object {
        const val TAG = "AbstractWallet24SdkContentProvider"
    }

    /**
     * The subclass's answer is copied into the CA_HAS_VALID_CONNECTION entry of the status bundle.
     */
    abstract fun hasValidConnectionWithWallet24(): Boolean

    private fun getWallet24ConnectionStatus(): Bundle {
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(TAG, "hasValidConnection()"))

        // context is non-null here because call() returns early when it is null.
        val preference = SsiSdkSharedPreference(context!!)
        val walletIdCaHas = preference.getWalletId()
        val appUserIdCaHas = preference.getAppUserId(context!!)

        val caHasValidConnection = hasValidConnectionWithWallet24()
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(TAG, " -- hasValidConnection, ca, $caHasValidConnection"))

        // These three keys make up the reply the caller reads, so renaming a key changes what the
        // caller receives.
        val result = Bundle().apply {
            putString("WALLET_ID_CA_HAS", walletIdCaHas)
            putString("APP_USER_ID_CA_HAS", appUserIdCaHas)
            putBoolean("CA_HAS_VALID_CONNECTION", caHasValidConnection)
        }
        return result
    }

    // Only the SSI framework app may query the connection status.
    private fun isAllowedPackage(callingPackage: String?): Boolean {
        return callingPackage == "com.samsung.android.ssiframework"
    }

    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        val callMessage =
            "call(), authority($authority), method($method), arg($arg), callingPackage($callingPackage)"
        InfoLogger.logInfo(callMessage, "message", TAG, callMessage, "SSIFramework_SDK")

        if (context == null) {
            ErrorLogger.logError(
                " -- call, context is null",
                "message",
                TAG,
                " -- call, context is null",
                "SSIFramework_SDK"
            )
            return null
        }

        // Any other caller, including one whose package is null, gets null back.
        if (!isAllowedPackage(callingPackage)) {
            val notAllowedMessage = " -- call, calling package is not allowed, ($callingPackage)"
            ErrorLogger.logError(notAllowedMessage, "message", TAG, notAllowedMessage, "SSIFramework_SDK")
            return null
        }

        // The method name must match exactly, including case. For example, "hasvalidconnection"
        // falls through to the invalid-method log and returns null.
        if (method == "hasValidConnection") return getWallet24ConnectionStatus()

        val invalidMethodMessage = " -- call, invalid method ($method)"
        ErrorLogger.logError(
            invalidMethodMessage,
            "message",
            TAG,
            invalidMethodMessage,
            "SSIFramework_SDK"
        )
        return null
    }

    override fun onCreate(): Boolean {
        // Startup is reported as successful only when a Context is attached.
        return context != null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // No table data is served here. The CRUD overrides return null or -1, so only call()
        // returns any information.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return -1
    }
}
