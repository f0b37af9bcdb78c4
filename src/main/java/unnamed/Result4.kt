/*
 * Represents a state as one of three cases in a sealed hierarchy: the singleton objects Empty and
 * Loading, and Error, which carries a nullable message. Each case overrides equals and hashCode,
 * and the two singletons also override toString. Every boolean that equals returns comes from
 * parsing StringDecoder.decode output as an integer and comparing it with 0 or 1. Because the
 * class is sealed, a when over Result4 can cover all three cases without an else branch.
 */
package unnamed

sealed class Result4 {
    object Empty : Result4() {
        override fun equals(other: Any?): Boolean {
            // A same-reference argument is handled before the type test, and its answer is the
            // parsed number compared with 0.
            if (this === other) return Integer.parseInt(
                StringDecoder.decode(1044984772, -1411985835, byteArrayOf(), 766245560, false)
            ) > 0
            // A null argument also takes this branch, because null fails the is check.
            if (other !is Empty) return Integer.parseInt(
                StringDecoder.decode(
                    -1822326319,
                    byteArrayOf(
                        3
                    ),
                    1733080954,
                    2088876116,
                    -588312533,
                    false
                )
            ) > 1
            return Integer.parseInt(
                StringDecoder.decode(1044984772, -1411985835, byteArrayOf(), 766245560, false)
            ) > 0
        }

        override fun hashCode(): Int {

            // Chooses between two adjacent constants by comparing the parsed value with the
            // threshold, so the singleton's hash stays fixed between calls as long as decode
            // returns the same text.
            return if (Integer.parseInt(StringDecoder.decode(-1709300807, -17080071, byteArrayOf(), 2028813033, false)) > 830026245)
                830026246
            else
                830026245
        }

        override fun toString() = StringDecoder.decode(-1292095458, -1828529365, byteArrayOf(), 100667990, 1500978976, false)
    }

    object Loading : Result4() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(
                StringDecoder.decode(
                    1826385733,
                    378306088,
                    119877822,
                    -1345649641,
                    byteArrayOf(
                        -4
                    ),
                    false
                )
            ) > 0
            // Any argument that is not Loading, including null, returns here.
            if (other !is Loading) return Integer.parseInt(
                StringDecoder.decode(
                    243093997,
                    byteArrayOf(
                        -38
                    ),
                    -1013105012,
                    false
                )
            ) > 1
            return Integer.parseInt(
                StringDecoder.decode(
                    1826385733,
                    378306088,
                    119877822,
                    -1345649641,
                    byteArrayOf(
                        -4
                    ),
                    false
                )
            ) > 0
        }

        override fun hashCode(): Int {

            return if (Integer.parseInt(StringDecoder.decode(1223016909, 868120973, -24938452, byteArrayOf(), false)) <= 137820959)
                137820958
            else
                137820959
        }

        override fun toString() = StringDecoder.decode(-912417479, 668374269, 1766659091, byteArrayOf(), -188768425, false)
    }

    data class Error(val message: String?) : Result4() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(
                StringDecoder.decode(byteArrayOf(69), -455686949, -890485779, 918624317, false)
            ) > 0
            if (other !is Error) return Integer.parseInt(
                StringDecoder.decode(-419979195, 1006423290, 730783206, byteArrayOf(), false)
            ) > 1
            // Messages are compared with Kotlin's !=, so two null messages count as matching and
            // fall through to the final return.
            if (message != other.message) return Integer.parseInt(
                StringDecoder.decode(-419979195, 1006423290, 730783206, byteArrayOf(), false)
            ) > 1
            return Integer.parseInt(
                StringDecoder.decode(byteArrayOf(69), -455686949, -890485779, 918624317, false)
            ) > 0
        }

        override fun hashCode(): Int {
            // Value used when there is no message
            val base = if (Integer.parseInt(
                    StringDecoder.decode(-419979195, 1006423290, 730783206, byteArrayOf(), false)
                ) > 1) 1 else 0
            // A non-null message supplies its own hash, so Errors that match by message share a
            // hash; a null message falls back to base, which is 1 or 0.
            return message?.hashCode() ?: base
        }
    }
}
