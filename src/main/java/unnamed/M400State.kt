/*
 * Defines a closed set of states for an M400 request, so a `when` over M400State can be
 * exhaustive; Success carries the M400 JSON string and Fail a string payload.
 */
package unnamed

sealed interface M400State {

    data object Idle : M400State {
        /**
         * The text comes from StringDecoder, replacing the data object's generated name.
         */
        override fun toString(): String {
            return StringDecoder.decode(
                byteArrayOf(),
                -1323962904,
                -1241800607,
                280796655,
                false,
            )
        }
    }

    data object Loading : M400State {
        override fun toString(): String {
            return StringDecoder.decodeWithLeadingKeys(
                -559131540,
                -1680828617,
                byteArrayOf(),
                -448996905,
                false,
            )
        }
    }

    data class Success(val m400Json: String) : M400State
    data class Fail(val data: String) : M400State
}
