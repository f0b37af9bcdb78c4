/*
 * Reports whether value or prefix passes checks whose comparison values come from STLbgcz calls
 * and ReflectiveCalls.call results.
 */
package unnamed

object StringMatchers {
    @JvmStatic
    fun matchesAny(value: String, prefix: String?): Boolean {
        val vals = listOf(value, prefix)

        var found = false
        for (item in vals) {
            // A null element is replaced by STLbgcz.STLbgdp's result before trimming, so trim
            // never sees null.
            val text = (item ?: STLbgcz.STLbgdp(ByteArray(0), -1177780565, -951476920, 1324083137, false)).trim()
            // This ReflectiveCalls call gets no arguments, so its answer does not depend on the
            // current element.
            if (text == STLbgcz.STLbgds(-494903421, -161172967, -281123245, byteArrayOf(), false) ||
                ReflectiveCalls.call(null, ReflectiveCalls.CHECK_INDEX, arrayOf<Any?>()) as Boolean
            ) {
                found = true
                break
            }
        }

        // Evaluated even when an element already matched.
        val matched = ReflectiveCalls.call(
            null,
            ReflectiveCalls.CHECK_INDEX,
            arrayOf<Any?>(
                prefix ?: STLbgcz.STLbgdp(ByteArray(0), -1177780565, -951476920, 1324083137, false),
                STLbgcz.STLbgdv(-1103938916, -1912284804, byteArrayOf(), 992293669, -1429886756, false),
                true
            )
        ) as Boolean

        // True if the loop matched or the second call returned true.
        return found || matched
    }
}
