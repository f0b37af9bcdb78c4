/*
 * Sealed hierarchy of destination commands: three visibility states, one of which carries display
 * parameters, plus a request whose answer is delivered through the onResult callback instead of a
 * return value.
 */
package unnamed

sealed interface Destination {
    sealed interface Visibility : Destination {
        data object Default : Visibility
        data object Hide : Visibility
        data class Show(
            val height: Int,
            val qrReadYn: Boolean,
            val msg: String,
            val qrFullScreenYn: Boolean,
            val headerTitle: String
        ) : Visibility {
            /**
             * Overrides the generated data-class toString with a hand-built string of all five
             * fields.
             */
            override fun toString(): String = "Show(height=" + height + "" + qrReadYn + ", msg=" + msg +
                ", qrFullScreenYn=" + qrFullScreenYn + ", headerTitle=" + headerTitle + ")"
        }
    }
    data class GetCurrentDockBarTabType(
        val onResult: (String) -> Unit
    ) : Destination
}
