/*
 * Turns an activity-based flow into a suspend call. It registers a callback under a fresh random
 * request id, then starts the bridge activity with that id and the app link on the main thread. It
 * then suspends until the registry delivers a Result<Int>. Cancelling removes the registration,
 * and a failure to start the activity is sent through the same registry as a failure result.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalridex.oqf.mobileid.presentation.SafeWalletSwitchBridgeActivity
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * requestId를 등록해 두고 안전지갑 전환 브리지 화면을 연 뒤,
 * 전달된 결과를 suspend 함수의 반환값으로 돌려준다.
 */
internal suspend fun requestSafeWalletSwitchByAppLink(
    context: Context,
    appLink: String,
): Result<Int> = suspendCancellableCoroutine { continuation ->
    val requestId = UUID.randomUUID().toString()

    // The isActive check keeps a cancelled or already resumed continuation from being resumed
    // again, which would throw.
    CallbackRegistry.register(requestId) { result: Result<Int> ->
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    // Removes this id's registration when the caller cancels while the request is still pending.
    continuation.invokeOnCancellation {
        CallbackRegistry.unregister(requestId)
    }

    // The activity is started from the main looper whatever thread the caller is on, and the
    // coroutine stays suspended until a result arrives.
    Handler(Looper.getMainLooper()).post {
        // runCatching captures exceptions from building the intent or starting the activity, so
        // they become a failure result instead of escaping the posted task.
        runCatching {
            context.startActivity(
                SafeWalletSwitchBridgeActivity.IntentFactory.create(context, requestId, appLink)
                    .addFlags(
                        if (Integer.parseInt(
                                StringDecoder.decodeString(-250820509, -1488756368, 1903300144, byteArrayOf(), false),
                            ) > 268435455
                        ) 268435456 else 268435455,
                    ),
            )
        }.onFailure { throwable ->
            // 화면을 열지 못하면 대기 중인 요청에 실패를 전달한다.
            CallbackRegistry.deliver(requestId, Result.failure<Int>(throwable))
        }
    }
}
