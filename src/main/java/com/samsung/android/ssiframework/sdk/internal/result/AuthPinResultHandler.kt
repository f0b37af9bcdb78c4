/*
 * Reads a ResponseAuthPin from the message bundle and hands it to the callback registered under
 * the message id; all of this runs in the constructor, so creating the handler is the whole call.
 * A null result code counts as success. If the wallet was deleted, the stored wallet and app user
 * ids are cleared first. For EVENT_AUTH_PIN_V10 the caller then gets
 * ERROR_PIN_NO_REMAINING_PIN_TRY instead of the result, and a non-null result code is delivered as
 * an error with its failCause.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.os.Build
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuthPin
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference

internal class AuthPinResultHandler(
    ssiMessage: SsiMessage,
    connectionHelper: ConnectionHelper,
    sharedPreferences: SsiSdkSharedPreference
) {

    /**
     * Handles the result carried by ssiMessage and passes it, or its error code, to the api callback.
     *
     * @param ssiMessage is the result message
     * @param connectionHelper supplies the api callback
     */
    init { run handle@{
        val responseAuthPin: ResponseAuthPin? =
            ssiMessage.bundleData?.apply {
                // Setting the class loader before reading lets the Bundle find ResponseAuthPin's
                // class when it unparcels the entry.
                classLoader = ResponseAuthPin::class.java.classLoader
            }?.let {
                // The typed getParcelable(key, Class) overload exists from API 33; older devices
                // need the untyped overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("TAG_PARCELABLE", ResponseAuthPin::class.java)
                } else {
                    it.getParcelable("TAG_PARCELABLE")
                }
            }
        when (responseAuthPin?.resultCode) {
            // A missing bundle or parcelable also makes the code null, so this branch then runs
            // with a null response.
            null -> {
                // Null means it is success
                val apiCallback = connectionHelper.prepareResponse(ssiMessage.messageId)
                // The ids are cleared for every event whose response reports a deleted wallet,
                // before the event check below, so they are gone even when the result is delivered
                // normally.
                if (responseAuthPin?.isWalletDeleted == true) {
                    sharedPreferences.removeWalletId()
                    sharedPreferences.removeAppUserId()
                }
                if (ssiMessage.eventId == SsiServiceEvent.EVENT_AUTH_PIN_V10.id) {
                    if (responseAuthPin?.isWalletDeleted == true) {
                        apiCallback?.deliverError(
                            ErrorType.ERROR_PIN_NO_REMAINING_PIN_TRY.id,
                            "CA has been disconnected due to the maximum number of PIN attempts"
                        )
                        // Returning here skips deliverResult, so the callback gets only the error.
                        return@handle
                    }
                }
                apiCallback?.deliverResult(responseAuthPin)
            }
            else -> {
                val apiCallback = connectionHelper.prepareResponse(ssiMessage.messageId)
                apiCallback?.deliverError(
                    responseAuthPin?.resultCode ?: 0,
                    responseAuthPin?.failCause
                )
            }
        }
    } }
}
