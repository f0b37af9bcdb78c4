/*
 * Immutable pair of two string values with data class equality and a custom text form.
 */
package unnamed

data class EncryptedCrnKey(
    val encCrn: String,
    val icac: String
) {
    override fun toString(): String = "$encCrn, icac=$icac)"
}
