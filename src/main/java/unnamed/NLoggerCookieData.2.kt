/*
 * Holds one Boolean flag, convenienceMode, as an immutable data class.
 */
package unnamed

data class NLoggerCookieData(
    val convenienceMode: Boolean
)
