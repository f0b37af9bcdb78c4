/*
 * Logs a successful profile response twice: first a debug line with the transaction code, then an
 * info progress line that adds the request host.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M310Message

object ProfileLogger {

    @JvmStatic
    fun logProfileSuccess(
        response: M310Message,
        tag: String,
        requestHost: String?
    ) {
        PinLogger.d(
            tag,
            "requestVpProfileUseCase success trxcode=" +
                    "${response.transactionCode}"
        )

        // A null requestHost appears as the text "null" in this message.
        PinLogger.i(
            tag,
            "[P311 progress] request profile success. trxcode=" +
                    "${response.transactionCode}" +
                    ", requestHost=" +
                    "${requestHost}"
        )
    }
}
