/*
 * Fetches the multi-transfer group list through the repository's multi-transfer API and returns
 * its Result5 unchanged, leaving success and failure handling to the caller.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.MultiTransferGroupListResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 🔹 그룹 API 비동기 처리
 */
class GroupApiDeferredLambda(
    private val repository: HomeRepositoryImpl,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): Result5<MultiTransferGroupListResponse> {
        return HomeRepositoryImpl.getMultiTransferApi(repository).fetchGroups()
    }
}
