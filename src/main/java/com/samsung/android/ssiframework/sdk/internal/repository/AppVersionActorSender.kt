/*
 * Wraps the bound fetch of a new AppVersionNonSuspendFetch in a SuspendActionWrapper and sends it
 * to the shared AppVersionRepositoryImpl.requestChannel.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda: queues an [AppVersionNonSuspendFetch] request on [AppVersionRepositoryImpl.requestChannel].
 */
internal class AppVersionActorSender(private val appVersionRepository: AppVersionRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends only for as long as that channel's send does.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        AppVersionRepositoryImpl.requestChannel.send(SuspendActionWrapper(AppVersionNonSuspendFetch(appVersionRepository)::fetch))
    }
}
