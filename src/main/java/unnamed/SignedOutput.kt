/*
 * Holds a PINsign 2.5 multi-signature result, the signed data strings and the random value, with a
 * custom toString.
 */
package unnamed

data class SignedOutput(
    /**
     * PINsign 2.5 n건 전자서명
     */
    val signedDataList: List<String>,
    /**
     * PINsign 2.5 무작위수
     */
    val vidRandom: String
) {
    override fun toString(): String =
        "PinSign25MultiSignOutput(signedDataList=$signedDataList, vidRandom=$vidRandom)"
}
