/*
 * Implements WebViewSession by passing state, event and readiness calls to one LauncherSdk built
 * from the application context, and by mapping the loading and active flags onto the agreement
 * store's agreed flag. checkAvailable runs on the injected IO dispatcher, and clear just runs it
 * again.
 */
package unnamed

import android.content.Context

import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class WebViewSessionImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val agreementStore: AgreementStore,
    @HanaDispatcher(HanaDispatchers.IO) private val dispatcher: CoroutineDispatcher
) : WebViewSession {

    companion object {
        const val TAG = ""
    }

    /**
     * Built once when this instance is constructed, so all delegated calls share the same SDK
     * object.
     */
    private val tokenCache = LauncherSdk(context)

    override fun getState(): LauncherResult = tokenCache.getState()
    override fun notifyLauncherEvent(params: Map<String, String>): Boolean =
        tokenCache.notifyLauncherEvent(params)

    override fun isInitialized(): Boolean {
        return tokenCache.isInitialized()
    }

    override fun isReady(): Boolean {
        return tokenCache.isReady()
    }

    /**
     * Always returns true. getState is called only when agreement is stored, and its result is
     * discarded; the elapsed milliseconds are logged.
     */
    override suspend fun checkAvailable(): Boolean = withContext(dispatcher) {
        val startTime = System.currentTimeMillis() // 시작시간

        if (agreementStore.isAgreed()) {
            tokenCache.getState()
        }
        val endTime = System.currentTimeMillis() // 종료시간
        val interval = (endTime - startTime) // 이동시간 (단위: millisecond)
        Timber.Forest.d("PririRa initSDK >>> interval = $interval")
        true
    }

    /**
     * Returns the flag written by setActive, so it is true after setActive(true).
     */
    override suspend fun isLoading(): Boolean {
        return agreementStore.isAgreed()
    }

    override suspend fun setActive(isActive: Boolean) {
        agreementStore.setAgreed(isActive)
    }

    override suspend fun clear() {
        checkAvailable()
    }
}
