/*
 * Sealed hierarchy of destinations whose Payment branch holds three payment cases, two carrying
 * callbacks that hand the outcome back.
 */
package unnamed

import kotlin.Unit

sealed interface Destination {

    sealed interface Payment : Destination {
        data class DynamicMpmPayment(val input: ZeroPayDynamicMpmPayment) : Payment
        /**
         * Equal instances need the same callback object as well as equal requests, since lambdas
         * compare by identity.
         */
        data class OpenZeroPay(
            val request: ZeroPayRequest,
            val callback: (ZeroPayResult) -> Unit,
        ) : Payment

        /** Opens the ZeroPay pop-up at [url]; [onResult] receives the outcome. */
        data class OpenZeroPayPopUp(
            val url: String,
            val onResult: (Boolean) -> Unit,
        ) : Payment
    }
}
