/*
 * Passes the string to the injected Digester and returns its bytes as they are.
 */
package unnamed

import javax.inject.Inject

class DigestUseCase @Inject constructor(
    private val digester: Digester
) {
    fun digest(value: String): ByteArray {
        return digester.digest(value)
    }
}
