/*
 * Exposes the injected string source as a suspending auth-number fetch.
 */
package unnamed

import javax.inject.Inject

class AuthNumberProvider @Inject constructor(@JvmField val source: SuspendStringSource) {
    suspend fun fetchAuthNumber(): String {
        return source.loadString()
    }
}
