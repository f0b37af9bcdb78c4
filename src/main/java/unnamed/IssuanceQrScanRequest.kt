package unnamed

data class IssuanceQrScanRequest(
    val walletTokenHandle: String,
    val authTokenHandle: String,
    /**
     * The transaction id of the issuance transaction.
     */
    val transactionId: String
)
