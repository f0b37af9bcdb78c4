/*
 * Closed destination hierarchy; StaticMpmPayment carries its PaymentInput as data.
 */
package unnamed

/**
 * Sealed, so `when` over Destination can be exhaustive.
 */
internal sealed interface Destination {
    sealed interface Payment : Destination {
        data class StaticMpmPayment(
            val input: PaymentInput,
        ) : Payment
    }
}
