/*
 * Plain value holder with five string fields and no validation.
 */
package unnamed

data class ZeroPayStaticMpmPayment(
    val amount: String,
    val qrcodeNo: String,
    val approveNo: String,
    val zeroUserKey: String,
    val params: String,
)
