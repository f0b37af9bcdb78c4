/*
 * Runs an actor loop that handles repository requests one at a time, so a burst of queued requests
 * shares a single server result. The first message that arrives while the cache is empty runs its
 * action and stores the result. Later messages in the same burst reuse that result instead of
 * running their own actions. When the channel is empty after a message is handled, the cache is
 * cleared so the next burst triggers a fresh request. ResponseRequest messages get the cached
 * value through their CompletableDeferred, while SuspendActionWrapper messages get nothing back.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.InfoLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ActorScope

@ExperimentalCoroutinesApi
suspend fun ActorScope<RepositoryRequest>.serverRequestActor(origin: String) {
    // The first result is shared by queued requests until the channel drains.
    var resultCache: Any? = null
    for (msg in channel) {
        when (msg) {
            is SuspendActionWrapper -> {
                InfoLogger.logInfo(
                    "serverRequestActor. Start ServerRequest.",
                    "message",
                    origin,
                    "serverRequestActor. Start ServerRequest.",
                    "SSIFramework_SDK"
                )
                // A null result is never cached, so the next queued message runs its own action.
                // Example: three queued requests where the first returns a value all share it; if
                // the first returns null, the second runs again.
                if (resultCache == null) {
                    resultCache = msg.action()
                }
                InfoLogger.logInfo(
                    "serverRequestActor. End ServerRequest.",
                    "message",
                    origin,
                    "serverRequestActor. End ServerRequest.",
                    "SSIFramework_SDK"
                )
                // isEmpty is checked after handling, so a message sent while the action ran still
                // joins the current burst and reuses its result.
                if (channel.isEmpty) {
                    InfoLogger.logInfo(
                        "serverRequestActor. Initialize.",
                        "message",
                        origin,
                        "serverRequestActor. Initialize.",
                        "SSIFramework_SDK"
                    )
                    resultCache = null
                }
            }
            is ResponseRequest -> {
                InfoLogger.logInfo(
                    "serverRequestActor. Start CompletableServerRequest.",
                    "message",
                    origin,
                    "serverRequestActor. Start CompletableServerRequest.",
                    "SSIFramework_SDK"
                )
                if (resultCache == null) {
                    resultCache = msg.action()
                }
                InfoLogger.logInfo(
                    "serverRequestActor. End CompletableServerRequest.",
                    "message",
                    origin,
                    "serverRequestActor. End CompletableServerRequest.",
                    "SSIFramework_SDK"
                )
                // The deferred is completed with whatever is cached, which may have come from an
                // earlier message's action rather than this one's.
                @Suppress("UNCHECKED_CAST")
                (msg.response as CompletableDeferred<Any?>).complete(resultCache)

                if (channel.isEmpty) {
                    InfoLogger.logInfo(
                        "serverRequestActor. Initialize.",
                        "message",
                        origin,
                        "serverRequestActor. Initialize.",
                        "SSIFramework_SDK"
                    )
                    // The cache resets only once nothing is waiting, ending the shared burst.
                    resultCache = null
                }
            }
        }
    }
}
