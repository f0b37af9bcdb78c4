/*
 * Models application failures as a closed set of AppError variants, so a when over AppError can
 * cover every case without an else branch. Three variants are data classes carrying one message,
 * and their equals, hashCode and toString are generated from that property. The other three are
 * singleton objects whose equals, hashCode and toString each call a StringDecoder function and
 * build their result from the returned text. For those objects, equality and hashing are decided
 * at call time by decoder output, not by identity alone.
 */
package unnamed

sealed class AppError {
    object EmptyError : AppError() {
        // Each result hinges on the numeric value of a decoded string.
        override fun equals(other: Any?): Boolean {
            // The identity case and the same-type case call decodeStringC with identical
            // arguments, so both give the same answer. Any other type is decided by decodeStringA,
            // compared against 1 instead of 0.
            return if (this === other) {
                // toInt parses the decoded text as a decimal Int and throws NumberFormatException
                // if it is not one, so this equals can throw instead of returning false.
                StringDecoder.decodeStringC(
                        encryptedBytes = byteArrayOf(),
                        initialSeed = 1473729564,
                        multiplier = 1420900304,
                        key = -509953647,
                        debugMode = false
                ).toInt() > 0
            } else {
                if (other !is EmptyError) {
                    StringDecoder.decodeStringA(
                            initialSeed = -1565006077,
                            multiplier = 1644348923,
                            encryptedBytes = byteArrayOf(),
                            debugMode = false
                    ).toInt() > 1
                } else {
                    StringDecoder.decodeStringC(
                            encryptedBytes = byteArrayOf(),
                            initialSeed = 1473729564,
                            multiplier = 1420900304,
                            key = -509953647,
                            debugMode = false
                    ).toInt() > 0
                }
            }
        }

        override fun hashCode(): Int {
            // Picks one of two adjacent constants. For example, a decoded value of 900000000
            // exceeds 842378419 and yields 842378420, while a decoded value of 5 yields 842378419.
            return if (StringDecoder.decodeStringC(
                            encryptedBytes = byteArrayOf(),
                            initialSeed = 2002976690,
                            multiplier = 352554775,
                            key = -1073147492,
                            debugMode = false
                    ).toInt() > 842378419) 842378420 else 842378419
        }

        override fun toString(): String {
            // The text returned by decodeStringH is returned as is, so the object holds no fixed
            // name of its own.
            return StringDecoder.decodeStringH(
                seed = -2034144866,
                a = -1336141435,
                byteArray = byteArrayOf(),
                xor = -385331157,
                p = 56842657,
                debugMode = false
            )
        }
    }

    /**
     * Two instances are equal when their msg strings are equal, and the generated toString
     * includes msg.
     */
    data class FailedPinSignLoginWithExternalAuth(val msg: String) : AppError()

    object NullError : AppError() {
        override fun equals(other: Any?): Boolean {
            // Follows the same three-way shape as EmptyError.equals. Here decodeStringK decides
            // identity and same-type comparisons, and decodeStringJ, given the bytes of "=",
            // decides any other type.
            return if (this === other) {
                StringDecoder.decodeStringK(
                        seed = 1073741661,
                        rounds = 1963695483,
                        xor1 = -1052817668,
                        xor2 = 917259036,
                        encrypted = byteArrayOf(),
                        debugMode = false
                ).toInt() > 0
            } else {
                if (other !is NullError) {
                    StringDecoder.decodeStringJ(
                            seed = 768132612,
                            multiplier = 1139023356,
                            divisor = -1399473349,
                            byteArray = "=".toByteArray(),
                            adjustment = 1981587168,
                            debugMode = false
                    ).toInt() > 1
                } else {
                    StringDecoder.decodeStringK(
                            seed = 1073741661,
                            rounds = 1963695483,
                            xor1 = -1052817668,
                            xor2 = 917259036,
                            encrypted = byteArrayOf(),
                            debugMode = false
                    ).toInt() > 0
                }
            }
        }

        override fun hashCode(): Int {
            // Uses <= rather than >. A decoded value of 1347002981 or less gives 1347002980, and
            // anything above it gives 1347002981.
            return if (StringDecoder.decodeStringE(
                            seed = -192449988,
                            dataHash = -479780152,
                            input = byteArrayOf(),
                            length = 294301464,
                            debugMode = false
                    ).toInt() <= 1347002981) 1347002980 else 1347002981
        }

        override fun toString(): String {
            // The display string is whatever decodeStringF returns for these fixed arguments.
            return StringDecoder.decodeStringF(
                    key = -1896555646,
                    iv = 1944443140,
                    shift = 1968198659,
                    data = byteArrayOf(),
                    debugMode = false
            )
        }
    }

    /**
     * Equality and hashing of this variant go through UiText's own equals and hashCode, since msg
     * is its only constructor property.
     */
    data class NetworkError(val msg: UiText) : AppError()

    /**
     * A plain String message, so two timeouts with the same text compare equal.
     */
    data class SocketTimeOut(val msg: String) : AppError()

    object UnknownError : AppError() {
        override fun equals(other: Any?): Boolean {
            // Same shape again. decodeStringA decides identity and same-type comparisons, and
            // decodeStringE, compared against 1, decides any other type.
            return if (this === other) {
                StringDecoder.decodeStringA(
                        initialSeed = 1289560928,
                        multiplier = 1569834665,
                        encryptedBytes = byteArrayOf(),
                        debugMode = false
                ).toInt() > 0
            } else {
                if (other !is UnknownError) {
                    StringDecoder.decodeStringE(
                            seed = -1565638778,
                            dataHash = -1829432719,
                            input = byteArrayOf(),
                            length = 2038925266,
                            debugMode = false
                    ).toInt() > 1
                } else {
                    StringDecoder.decodeStringA(
                            initialSeed = 1289560928,
                            multiplier = 1569834665,
                            encryptedBytes = byteArrayOf(),
                            debugMode = false
                    ).toInt() > 0
                }
            }
        }

        override fun hashCode(): Int {
            // For example, a decoded value of 93963116 satisfies <= and gives 93963115, while
            // 93963117 gives 93963116.
            return if (StringDecoder.decodeStringA(
                            initialSeed = -1649445633,
                            multiplier = 270178214,
                            encryptedBytes = byteArrayOf(),
                            debugMode = false
                    ).toInt() <= 93963116) 93963115 else 93963116
        }

        override fun toString(): String {
            // The arguments are positional, so their order alone binds them to
            // decodeStringWithKey's parameters, and reordering them changes the result.
            return StringDecoder.decodeStringWithKey(
                    1580356853,
                    byteArrayOf(),
                    551389422,
                    366415889,
                    1839557366,
                    false
            )
        }
    }
}
