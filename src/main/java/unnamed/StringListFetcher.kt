/*
 * Suspending lookup that returns a Result-wrapped string list for an issuedAt value.
 */
package unnamed

import kotlin.Result

fun interface StringListFetcher {
    suspend operator fun invoke(issuedAt: String): Result<List<String>>
}
