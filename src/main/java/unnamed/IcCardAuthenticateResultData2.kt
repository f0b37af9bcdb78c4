/*
 * Holds one IC card authentication outcome for a command and transaction, with optional failure
 * cause, remaining tries, result code and credential offer.
 */
package unnamed

data class IcCardAuthenticateResultData2(
    val command: String,
    val transactionId: String,
    val failCause: String?,
    val remainingTry: Int?,
    val resultCode: Int?,
    val credentialOffer: String? = null,
) {
    /**
     * Null fields print as "null", and the label omits the trailing 2 from the class name.
     */
    override fun toString(): String =
        "IcCardAuthenticateResultData(command=" + command + ", transactionId=" + transactionId +
            ", failCause=" + failCause + ", remainingTry=" + remainingTry + ", resultCode=" + resultCode +
            ", credentialOffer=" + credentialOffer + ")"
}
