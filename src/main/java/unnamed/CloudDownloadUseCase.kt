/*
 * Passes the given info straight to the repository and returns its Flow of Boolean updates.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CloudDownloadUseCase @Inject constructor(
    private val repository: BrokenStoreObserver
) {
    suspend fun observe(
        cloudDownloadInfo: BrokenStoreInfo
    ): Flow<Boolean> = repository.observeBrokenStore(cloudDownloadInfo)
}
