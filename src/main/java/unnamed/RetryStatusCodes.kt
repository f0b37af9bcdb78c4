/*
 * Collects three status code constants into one set for membership checks.
 */
package unnamed

object RetryStatusCodes {
    const val code204 = 204
    const val code206 = 206
    const val code212 = 212

    val getRetryCodes: Set<Int> = setOf(
        code204,
        code206,
        code212
    )
}
