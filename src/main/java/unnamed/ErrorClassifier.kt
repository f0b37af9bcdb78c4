/*
 * Decides whether a throwable counts as a transient error by checking its text against three fixed
 * strings. The message must equal one string exactly, and the toString text must contain a second
 * string as-is and a third in any case.
 */
package unnamed

object ErrorClassifier {
    @JvmField
    val TAG = STLbgcz.STLbgdq(-327150667, byteArrayOf(), 852506822, 365360748, false)

    private fun matchesTransientError(error: Throwable): Boolean {
        // For a plain Throwable, toString joins the class name and the message, so the substring
        // checks can match on the exception type as well as the message.
        val description = error.toString()
        val message = error.message

        // Both the message and the description text must match
        if (message == STLbgcz.STLbgdv(1607423718, 1486007844, byteArrayOf(), 198042658, 149924114, false)) {
            if (description.contains(STLbgcz.STLbgdm(byteArrayOf(), 233573266, 1737785139, false)) &&
                description.contains(
                    STLbgcz.STLbgdu(1649206534, byteArrayOf(), 582444731, 1383226801, -1539297820, false),
                    ignoreCase = true
                )
            ) {
                return true
            }
        }
        // Reached whenever any one of the three checks fails.
        return false
    }

    @JvmStatic
    fun isTransientError(error: Throwable): Boolean {
        return matchesTransientError(error)
    }
}
