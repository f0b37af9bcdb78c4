/*
 * Models states as a sealed hierarchy: two payload-free objects, Notice carrying text, and Failure
 * carrying a throwable, each overriding toString.
 */
package unnamed

sealed class State {
    data object Loading : State() {
        override fun toString(): String {
            return StringDecoder.decode(924917035, byteArrayOf(), 15745395, 1376642023, false)
        }
    }

    data object Completed : State() {
        override fun toString(): String {
            return StringDecoder.decodeExtended(1067134250, byteArrayOf(), 1369292237, -550373272, 2006044593, false)
        }
    }

    data class Notice(val data: String) : State() {
        override fun toString(): String {
            // The printed label reads Message, not Notice.
            return "Message(data=$data)"
        }
    }

    data class Failure(val throwable: Throwable) : State() {
        override fun toString(): String {
            // The printed label reads Error, not Failure.
            return "Error(throwable=$throwable)"
        }
    }
}
