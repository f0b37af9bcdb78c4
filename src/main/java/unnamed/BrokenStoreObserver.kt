/*
 * Declares two suspend functions, one for each share request type, and each returns a Boolean
 * Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal interface BrokenStoreObserver {
    suspend fun observeBrokenStoreForKakaoTalkShare(request: KakaoTalkShareRequest): Flow<Boolean>

    suspend fun observeBrokenStoreForTextShare(request: TextShareRequest): Flow<Boolean>
}
