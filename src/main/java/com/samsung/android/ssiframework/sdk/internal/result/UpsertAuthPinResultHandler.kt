/*
 * Reads a ResponseUpsertAuthPin from the message bundle in the constructor and answers the pending
 * request for the message id. A null resultCode counts as success and delivers the whole response;
 * any other code delivers an error with that code and failCause.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.os.Build
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseUpsertAuthPin

internal class UpsertAuthPinResultHandler(
    ssiMessage: SsiMessage,
    connectionHelper: ConnectionHelper
) {

    init {
        val response = ssiMessage.bundleData?.run {
            // The class loader must be set before getParcelable so the bundle can unmarshal this
            // custom Parcelable type.
            classLoader = ResponseUpsertAuthPin::class.java.classLoader

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("TAG_PARCELABLE", ResponseUpsertAuthPin::class.java)
            } else {
                getParcelable<ResponseUpsertAuthPin>("TAG_PARCELABLE")
            }
        }

        // A missing bundle or a missing parcelable also yields null here, so that case takes the
        // success branch with a null response.
        when (response?.resultCode) {
            null -> connectionHelper.prepareResponse(
                ssiMessage.messageId,
            )?.also { responseInterface ->
                responseInterface.deliverResult(
                    response
                )
            }

            else -> connectionHelper.prepareResponse(
                ssiMessage.messageId,
            )?.also { responseInterface ->
                responseInterface.deliverError(
                    response?.resultCode ?: 0,
                    response?.failCause
                )
            }
        }
    }
}
