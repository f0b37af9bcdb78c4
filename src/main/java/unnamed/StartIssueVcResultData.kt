/*
 * Immutable result record carrying a command and transaction id, plus optional identifiers, key
 * and offer strings.
 */
package unnamed

/**
 * Only command and transactionId are required; the other six default to null, and toString prints
 * null for absent ones.
 */
data class StartIssueVcResultData(
    val command: String,
    val transactionId: String,
    val vcId: String? = null,
    val vcTypeNumber: Int? = null,
    val aid: String? = null,
    val iaEcdhPubKey: String? = null,
    val icContactLoc: String? = null,
    val credentialOffer: String? = null,
) {
    // vcId, aid, iaEcdhPubKey and icContactLoc are printed without labels
    override fun toString(): String =
        "StartIssueVcResultData(command=" + command + ", transactionId=" + transactionId + "" + vcId +
            ", vcTypeNumber=" + vcTypeNumber + "" + aid + "" + iaEcdhPubKey + "" + icContactLoc +
            ", credentialOffer=" + credentialOffer + ")"
}
