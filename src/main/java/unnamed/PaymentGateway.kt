/*
 * Declares a suspending payment call that takes every request value as a string and reports the
 * outcome as a Result<Boolean>.
 */
package unnamed

interface PaymentGateway {

    /**
     * The flag default is computed on each call that omits it: a decoded string is parsed with
     * Integer.parseInt and compared with 1, so a non-numeric decode throws NumberFormatException.
     */
    suspend fun requestPayment(
        accountNo: String,
        residentRegNo: String,
        transactionNo: String,
        amount: String,
        qrCodeNo: String,
        approvalNo: String,
        flag: Boolean = Integer.parseInt(StringDecoder.decodeStringH(1900491867, byteArrayOf(119), -1092697938, -741268847, false)) > 1
    ): Result<Boolean>
}
