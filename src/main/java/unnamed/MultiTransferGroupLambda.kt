/*
 * Loads banners and transfer groups concurrently, then publishes one combined outcome into the
 * repository's multi-transfer state. Both requests start before either is awaited. A failed banner
 * fetch only yields a null banner card, while the group result alone decides whether the state
 * becomes Success or Failure.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MultiTransferGroupLambda(
    private val repository: HomeRepositoryImpl,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val deferredBanner =
            coroutineScope.async { BannerApiDeferredLambda(repository).invoke(coroutineScope = this) }

        val deferredGroup =
            coroutineScope.async { GroupApiDeferredLambda(repository).invoke(coroutineScope = this) }

        // 배너 처리
        val bannerResult = deferredBanner.await()
        val bannerInfo = bannerResult.getOrNull()?.toBannerCard()

        // Both requests are already running, so this waits only for whatever remains of the group
        // call.
        val groupResult = deferredGroup.await()

        when (val safeResult = groupResult) {
            is Result5.Success -> {
                val groups =
                    TransferGroupMapper.mapGroups(safeResult.data, bannerInfo = bannerInfo)
                HomeRepositoryImpl.getMultiTransferState(repository).value = DomainResult.Success(data = groups)
            }

            is Result5.Failure -> {
                HomeRepositoryImpl.getMultiTransferState(repository).value =
                    DomainResult.Failure(error = safeResult.exception.toNetworkError())
            }
        }
    }
}
