/*
 * Implements FakeFinderRepository by passing both string reads straight to the injected
 * FakeFinderManager. It returns the manager's values unchanged. Neither injected dispatcher is
 * used here, so each call runs on the caller's thread.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers
import com.dalridex.oqf.core.domain.repository.FakeFinderRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class FakeFinderRepositoryImpl @Inject constructor(
    private val localSource: FakeFinderManager,
    @HanaDispatcher(HanaDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @HanaDispatcher(HanaDispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
) :
    FakeFinderRepository {
    /**
     * Nothing is cached, so every call reaches the local source again.
     */
    override fun getFakeFinderInstallId(): String {
        return localSource.getFakeFinderInstallId()
    }

    override fun getHittedBitmap(): String {
        return localSource.getHittedBitmap()
    }
}
