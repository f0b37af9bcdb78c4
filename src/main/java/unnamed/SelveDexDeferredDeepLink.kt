/*
 * Hands out a stored URI and notifies a callback on each read.
 */
package unnamed

data class SelveDexDeferredDeepLink(
    private val uri: String,
    private val onConsumed: OnConsumedCallback,
) {
    fun consume(): String {
        // Runs before the URI is returned, again on every call.
        onConsumed.onConsumed()
        return uri
    }

    fun interface OnConsumedCallback {
        fun onConsumed()
    }
}
