/*
 * Suspends on AsyncValueSource.loadString and returns that string directly.
 */
package unnamed

import javax.inject.Inject

class TokenFetcher @Inject constructor(
    private val repository: AsyncValueSource
) {
    suspend operator fun invoke(): String {
        return repository.loadString()
    }
}
