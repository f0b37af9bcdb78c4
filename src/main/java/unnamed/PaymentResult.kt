/*
 * Models a payment outcome as one of four success variants holding a data string, or a failure
 * holding a code.
 */
package unnamed

/**
 * Sealed, so when expressions over it can be exhaustive without an else branch.
 */
sealed interface PaymentResult {

    data class DynamicMpmPaymentSuccess(val data: String) : PaymentResult

    data class ExecuteMpmPaymentSuccess(val data: String) : PaymentResult

    data class ExecuteDynamicMpmPaymentSuccess(val data: String) : PaymentResult

    data class StaticMpmPaymentSuccess(val data: String) : PaymentResult

    data class Failure(val code: String) : PaymentResult

}
