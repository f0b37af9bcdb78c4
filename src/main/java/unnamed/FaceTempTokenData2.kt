/*
 * Holds seven optional string fields, each null by default, so an instance can be built from any
 * subset; equality, hashing and copy come from the data class.
 */
package unnamed

data class FaceTempTokenData2(
    val appUserId : String? = null,
    val createdTime : String? = null,
    val hSelfi : String? = null,
    val holderDid : String? = null,
    val nonce : String? = null,
    val tmpPubKey : String? = null,
    val walletId: String? = null
) {
    /**
     * Replaces the generated toString with a fixed label and all seven values in declaration
     * order; null values print as null.
     */
    override fun toString(): String {
        return "FaceTempTokenData(" +
                "appUserId=$appUserId, " +
                "createdTime=$createdTime, " +
                "hSelfi=$hSelfi, " +
                "holderDid=$holderDid, " +
                "nonce=$nonce, " +
                "tmpPubKey=$tmpPubKey, " +
                "walletId=$walletId)"
    }
}
