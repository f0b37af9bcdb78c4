/*
 * Models sign-in outcomes as a sealed type: a loading singleton and a success that carries a JSON
 * payload.
 */
package unnamed

import org.json.JSONObject

sealed interface SignInResult {
    object LoadingResult : SignInResult {
        /**
         * Identity and same-type comparisons share one decoded test, and other types get a
         * separate one.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> {
                StringDecoder.decipherString(840430559, byteArrayOf(), 313780039, false).toInt() > 0
            }

            other !is LoadingResult -> {
                StringDecoder.decodeStringA(-1509517625, 1081007172, byteArrayOf(-120), -1425855585, false).toInt() > 1
            }

            else -> {
                StringDecoder.decipherString(840430559, byteArrayOf(), 313780039, false).toInt() > 0
            }
        }

        /**
         * A decoded number picks one of two adjacent hash constants.
         */
        override fun hashCode() = if (StringDecoder.decryptString(2051868924, 1651798507, byteArrayOf(), false).toInt() > 1425213159) {
            1425213160
        } else {
            1425213159
        }

        override fun toString() = StringDecoder.decipherString(1936261046, byteArrayOf(), -1478452648, false)
    }

    data class SuccessResult(
        val data: JSONObject
    ) : SignInResult {
        /**
         * Shows the payload through JSONObject's own text form. equals and hashCode are generated
         * by the data class from data.
         */
        override fun toString() = "Success(data=$data)"
    }
}
