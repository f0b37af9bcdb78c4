/*
 * Resets app authentication through the injected service, logging a record first and then passing
 * the result through use-case logging before returning it.
 */
package unnamed

import javax.inject.Inject

class ClearCacheUseCase @Inject constructor(
    private val cacheRepository: MobileIdService,
) : UseCase<Unit> {

    override suspend fun invoke(): Result<Unit> {
        // The record is written before the reset, so it exists even if the reset fails.
        LogRegistry.instance.record(StringDecoder.decodeStringD(byteArrayOf(), -1899329664, 1445810696, 519917543, false))
        val result = cacheRepository.resetAppAuth()
        return result.logUseCaseResult(StringDecoder.decodeStringI(-1530379429, byteArrayOf(), -544380413, -251111429, 1905327236, false))
    }
}
