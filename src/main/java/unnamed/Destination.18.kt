/*
 * Sealed set of four destination cases: a payload-free singleton and three data classes that each
 * carry a result callback, two of them next to a request, so a `when` over Destination must cover
 * all four.
 */
package unnamed

sealed interface Destination {
    object EmptyRequest : Destination {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is EmptyRequest
        }

        // Fixed hash code for the singleton, chosen by an encoded value
        override fun hashCode(): Int {
            return if (StringDecoder.decodeNumber(byteArrayOf(), -950585029, 410525540, false).toInt() <= -1486481582) -1486481583 else -1486481582
        }

        override fun toString(): String {
            return StringDecoder.decodeText(458976249, 374567570, byteArrayOf(), 953455989, false)
        }
    }

    /**
     * Data-class equality includes the lambda, so two instances match only when their callbacks
     * compare equal.
     */
    data class RegisterSimplePin(
        val onResult: (SimplePinResult) -> Unit,
    ) : Destination

    data class RegisterLocalNotification(
        val request: LocalNotificationData,
        val onResult: (Boolean) -> Unit,
    ) : Destination

    data class ReRegisterFaceCertWithEmpty(
        val request: FaceCertRequest,
        val onResult: (String) -> Unit,
    ) : Destination
}
