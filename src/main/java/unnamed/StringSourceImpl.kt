/*
 * Fetches a string: logs a debug message, loads it from the injected StringRemote, and returns
 * what logUseCaseResult gives for that result.
 */
package unnamed

import javax.inject.Inject

class StringSourceImpl @Inject constructor(
    private val source: StringRemote,
) : StringSource {
    override suspend fun fetch(): Result<String> {
        DebugLogger.log(STLbgcz.STLbgdu(703992054, byteArrayOf(), -1987509882, -1423925486, -1773474839, false))
        val result = source.load()
        return logUseCaseResult(result, STLbgcz.STLbgdu(1110493728, byteArrayOf(), 1196204790, 827711076, 961666514, false))
    }
}
