/*
 * Declares index-based lookup, slicing, removal and clearing over an ordered sequence of string
 * tokens.
 */
package unnamed

interface TokenRepository {
    fun indexOfToken(token: String): Int
    fun tokenAt(index: Int): String
    fun indexOfAny(tokens: List<String>): Int
    fun tokensFrom(index: Int): List<String>
    fun removeAt(index: Int)
    fun clearTokens()
}
