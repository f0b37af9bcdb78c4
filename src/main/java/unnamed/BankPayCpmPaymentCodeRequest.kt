/*
 * Holds three string values for a payment code request; toString prints all three verbatim.
 */
package unnamed

data class BankPayCpmPaymentCodeRequest(
    val acntAuthToken: String,
    val accountNo: String,
    val residentNo: String,
) {
    override fun toString() =
        "BankPayCpmPaymentCodeRequest" +
                "(acntAuthToken=$acntAuthToken, accountNo=$accountNo, residentNo=$residentNo)"
}
