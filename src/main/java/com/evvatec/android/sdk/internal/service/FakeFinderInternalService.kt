package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * FakeFinder 내부 서비스의 공통 부분. 공유 리소스는 [FakeFinderInternalDelegate]에서 얻고, 서버 요청은
 * IO 스코프에서 실행하여 결과와 오류를 메인 스레드에서 리스너에 전달한다.
 */
abstract class FakeFinderInternalService<T>(delegate: FakeFinderInternalDelegate) :
    FakeFinderService<T>(), FakeFinderInternalDelegate by delegate {

    protected val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun checkFakeFinderInitialize() = checkInitialized()

    /**
     * Launches one request on the IO scope and hands its (requestId, result) to the listeners.
     */
    fun tryApiExecution(block: suspend CoroutineScope.() -> Pair<String?, T>): Job =
        serviceScope.launch { executeApi { block() } }

    /**
     * Runs one request in the calling coroutine. A request that starts while the previous one is
     * still within the request period ends with error 200; an initialize failure reports its code,
     * an API failure the server's code, and any other failure 102.
     */
    protected suspend fun executeApi(block: suspend CoroutineScope.() -> Pair<String?, T>) {
        try {
            checkFakeFinderStatus()
            if (isOnProgress()) {
                throw FakeFinderApiException(200, null)
            }
            onProcessStart()
            val (requestId, result) = CoroutineScope(coroutineContext).block()
            onMain { handleSuccess(requestId, result) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: FakeFinderInitializeException) {
            onMain { handleError(null, e.errorCode) }
        } catch (e: FakeFinderApiException) {
            onMain { handleError(e.requestId, e.errorCode) }
        } catch (e: Exception) {
            EvvatecLog.e("FakeFinder", "Communication error occurred: ", e)
            onMain { handleError(null, 102) }
        }
    }

    /**
     * Runs a local (repository) job once the finder is initialized. Returns null when the finder
     * is not initialized or the job fails.
     */
    fun <R> tryLocalExecution(block: suspend CoroutineScope.() -> R): R? {
        return try {
            checkFakeFinderInitialize()
            runBlocking(Dispatchers.IO) { block() }
        } catch (e: Exception) {
            EvvatecLog.e("FakeFinder", "Local execution error occurred: ", e)
            null
        }
    }

    private suspend fun onMain(action: () -> Unit) = withContext(Dispatchers.Main + NonCancellable) { action() }
}
