/*
 * Fetches the MULTI_ACCOUNT_TRANSFER banner group through the repository's multi-transfer API and
 * returns its Result5 unchanged.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.BannerGroup
import com.dalridex.oqf.app.feature.main.data.model.response.BannerResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 🔹 Banner 비동기
 */
class BannerApiDeferredLambda(
    private val repository: HomeRepositoryImpl,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): Result5<BannerResponse> {
        val bannerGroup = BannerGroup.MULTI_ACCOUNT_TRANSFER
        val owner = repository
        // Failures stay wrapped in the returned Result5, so the caller decides how to handle them.
        return HomeRepositoryImpl.getMultiTransferApi(owner).fetchBanners(bannerGroup)
    }
}
