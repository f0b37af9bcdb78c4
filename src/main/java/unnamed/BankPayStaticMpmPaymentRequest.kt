/*
 * Holds seven string fields for one payment request as a value-compared data class.
 */
package unnamed

data class BankPayStaticMpmPaymentRequest(
    val acctNo: String,
    val resRegNo: String,
    val trscNo: String,
    val amount: String,
    val qrcodeNo: String,
    val approveNo: String,
    val zeroUserKey: String
)
