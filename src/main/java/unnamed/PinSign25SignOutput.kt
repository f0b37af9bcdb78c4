/*
 * Pairs signed data with vidRandom; equality and hashing use both fields, the hash being
 * signedData's hash times 31 plus vidRandom's.
 */
package unnamed

data class PinSign25SignOutput(
    val signedData: String,
    val vidRandom: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinSign25SignOutput) return false

        return signedData == other.signedData &&
                vidRandom == other.vidRandom
    }

    override fun hashCode(): Int =
        signedData.hashCode() * 31 + vidRandom.hashCode()
}
