/*
 * Issues random UUID tokens, stores each against its input string in a shared concurrent map, logs
 * the token with the input's length, and resolves a token back to its input.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object TokenCache {
    // Maps each generated token to the input it was generated for
    @JvmField
    val cache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun generateToken(input: String): String {
        val uuidString = UUID.randomUUID().toString()
        cache[uuidString] = input
        val message = String.format(
            StringDecoder.decodeString(1809352659, 6137007, byteArrayOf(), -1126315561, -16083577, false),
            uuidString,
            input.length
        )
        ObfuscatedLogger.infoFormatted(message)
        return uuidString
    }

    fun getToken(input: String?): String? {
        // Null or blank lookups return null early, which also avoids passing a null key to
        // ConcurrentHashMap, which would throw.
        if (input == null || input.isBlank()) return null
        return cache[input]
    }
}
