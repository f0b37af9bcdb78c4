/*
 * Acts as the process-wide entry point of the detection SDK. One lazily created singleton
 * validates the license, builds the core and the network client, loads the system config and the
 * repack whitelist, and then forwards detection, listener and allow-list calls to its per-feature
 * services. Start-up runs on an IO coroutine and reports to a FakeFinderReadyCallback on the main
 * thread, setting the shared initialized flag that initialize, checkInitialized and getClientParam
 * read. executeFakeAppCheck drives a serialized background check: it decides whether a check is
 * due, fetches the worker config with network-aware retries, re-runs start-up, and then awaits one
 * realtime result with retries.
 */
package com.evvatec.android.sdk.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import com.evvatec.android.sdk.base.FakeFinderBase
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.ExtendedDetectListener
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.FraudAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListenerV2
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.config.WorkerConfig
import com.evvatec.android.sdk.base.model.extended.ExtendedOptions
import com.evvatec.android.sdk.base.model.extended.ExtendedResult
import com.evvatec.android.sdk.base.model.extended.ExtendedType
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient
import com.evvatec.android.sdk.internal.api.WorkConfigClient
import com.evvatec.android.sdk.internal.model.FakeAppCheckStatus
import com.evvatec.android.sdk.internal.model.FakeAppCheckTrigger
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import com.evvatec.android.sdk.internal.service.ExtendedService
import com.evvatec.android.sdk.internal.service.FakeAppService
import com.evvatec.android.sdk.internal.service.FakeFinderInternalService
import com.evvatec.android.sdk.internal.service.FraudAppService
import com.evvatec.android.sdk.internal.service.RealtimeFakeAppService
import com.evvatec.android.sdk.internal.service.RemoteAppService
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The private constructor forces all access through getInstance, so the services, the cached
 * systemConfig and the check mutex are shared by every caller in the process.
 */
class FakeFinder private constructor(): FakeFinderBase(), FakeFinderInternalDelegate {

    companion object {
        /**
         * Volatile lets a thread that reads a non-null instance without taking the lock also see
         * the fully constructed object.
         */
        @Volatile
        private var instance: FakeFinder? = null
        @JvmStatic
        fun getInstance(): FakeFinder {
            // Double-checked locking: the second null test inside synchronized ensures only one
            // FakeFinder is created even when two threads race past the first test.
            return instance ?: synchronized(this) {
                instance ?: FakeFinder().also {
                    instance = it
                }
            }
        }

        /**
         * Gives the list only when errorCode is 0, and any other code yields null, so callers keep
         * their stored list instead of overwriting it.
         */
        internal fun acceptedListResponse(response: BaseResponse<List<String>>): List<String>? {
            if (response.errorCode != 0) return null
            return response.data
        }

        private const val NETWORK_LOG_TAG = "FakeAppCheckNetwork"
        /**
         * Four work-config attempts with up to 5 s of network waiting between them means at most
         * three waits, or roughly 15 s of waiting, before giving up.
         */
        private const val MAX_WORK_CONFIG_ATTEMPTS = 4
        private const val WORK_CONFIG_RETRY_DELAY_MS = 5_000L
        /**
         * At a 500 ms poll interval, each 5 s wait checks the network about 10 times before the
         * next attempt.
         */
        private const val NETWORK_VALIDATION_POLL_INTERVAL_MS = 500L
        /**
         * Realtime result retries reuse the same budget: 4 tries with a fixed 5 s delay between
         * them.
         */
        private const val MAX_REALTIME_RESULT_ATTEMPTS = MAX_WORK_CONFIG_ATTEMPTS
        private const val REALTIME_RESULT_RETRY_DELAY_MS = WORK_CONFIG_RETRY_DELAY_MS
    }

    /**
     * Held for the whole of executeFakeAppCheck, so two workers never overlap config fetches,
     * preference writes or listener registrations.
     */
    private val executeCheckMutex = Mutex()

    /**
     * Set once by initialize from licenseKey and siteId; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var evvatecCore: EvvatecInternalCore
        private set

    private lateinit var client: EvvatecInternalClient

    /**
     * Exposes the lateinit client through the delegate interface, so reading it before initialize
     * throws as well.
     */
    override val evvatecClient: EvvatecInternalClient
        get() = client

    /**
     * Start-up jobs launched here run off the main thread, and ready and error callbacks are
     * switched back to Main explicitly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Filled by the first successful fetch in fetchFakeFinderConfig and reused on later starts;
     * until then it is null, and fetchExtendedResult passes it on as is.
     */
    internal var systemConfig: SystemConfig? = null

    /**
     * Each service is constructed with this instance, so every service works against the same
     * shared singleton.
     */
    internal val fakeAppService = FakeAppService(this)
    internal val remoteAppService = RemoteAppService(this)
    internal val fraudAppService = FraudAppService(this)
    internal val realtimeFakeAppService = RealtimeFakeAppService(this)
    internal val extendedService = ExtendedService(this)

    /**
     * Readable by anyone but writable only inside the module; fetchExtendedResult reads it to
     * choose which extended checks to run.
     */
    var extendedOptions = ExtendedOptions()
        internal set
    internal var clientParam: Map<String, String> = emptyMap()

    /**
     * Converts a false result from initialize, meaning start-up has not completed, into error 106;
     * exceptions thrown inside initialize propagate unchanged.
     */
    override fun checkInitialized() {
        val isInitialized = initialize()
        if(!isInitialized) throw FakeFinderInitializeException(106)
    }

    /**
     * Builds the core once, validates the license on every call (error 100 on failure), builds the
     * client once, and then reports the shared flag. licenseKey and siteId must be set beforehand,
     * or the !! throws NullPointerException.
     */
    override fun initialize(): Boolean {
        val context = fakeFinderConfig.context

        if(!this::evvatecCore.isInitialized) {
            evvatecCore = EvvatecInternalCore(licenseKey!!, siteId!!)
        }

        if(!evvatecCore.validateLicenseKey(context)) throw FakeFinderInitializeException(100)

        if(!this::client.isInitialized) {
            client = EvvatecInternalClient(licenseKey!!, siteId!!)
        }

        if(!this::evvatecCore.isInitialized) {
            throw FakeFinderInitializeException(101)
        }

        // Stays false until a start-up has completed, even with a valid license, because only
        // fetchFakeFinderConfig sets the flag to true.
        return isInitialized().get()
    }

    override fun fetchFraudAppResult() {
        fraudAppService.startFraudAppLoop()
    }

    /**
     * REMOTE and FRAUD map to their own services; every other type falls back to the fake-app
     * service.
     */
    override fun getFakeFinderService(type: FakeFinderServiceType): FakeFinderInternalService<*> {
        return when (type) {
            FakeFinderServiceType.REMOTE -> remoteAppService
            FakeFinderServiceType.FRAUD -> fraudAppService
            else -> fakeAppService
        }
    }

    /**
     * Returns null instead of throwing when the config cannot supply the id, and logs the failure.
     */
    val installId: String?
        get() {
            return try {
                fakeFinderConfig.installId
            } catch (e: Exception) {
                EvvatecLog.e("FakeFinder", "[FakeFinder fail to getInstalledId] ${e.message.orEmpty()}")
                null
            }
        }

    /**
     * The callback itself must be a Context or an attached Fragment; anything else fails with
     * error 105. A detached Fragment makes requireContext throw, and that exception reaches
     * onFakeFinderReadyError unwrapped.
     */
    override fun startFakeFinder(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        coroutineScope.launch {
            try {
                val applicationContext = (fakeFinderReadyCallback as? Context)?.applicationContext
                    ?: (fakeFinderReadyCallback as? Fragment)?.requireContext()?.applicationContext
                    ?: throw FakeFinderInitializeException(105)

                // The context is set before initialize and the config fetch because
                // fetchFakeFinderConfig reads context!! for the package name.
                context = applicationContext
                // 리포지토리, 프리퍼런스의 context 설정
                FakeFinderRepository.context = context!!
                FakeFinderPreference.context = context!!

                initialize()

                fetchFakeFinderConfig(fakeFinderReadyCallback)
            } catch (e: Exception) {
                notifyOnReadyFail(e, fakeFinderReadyCallback);
            }
        }
    }

    /**
     * Follows the same flow as startFakeFinder with an explicit context. Unlike there, the
     * repository and preferences receive the context exactly as passed, while only the shared
     * field gets its application context.
     */
    override fun startFakeFinderWithContext(context: Context, fakeFinderReadyCallback: FakeFinderReadyCallback) {
        coroutineScope.launch {
            try {
                this@FakeFinder.context = context.applicationContext

                // 리포지토리, 프리퍼런스의 context 설정
                FakeFinderRepository.context = context
                FakeFinderPreference.context = context

                initialize()

                fetchFakeFinderConfig(fakeFinderReadyCallback)
            } catch (e: Exception) {
                notifyOnReadyFail(e, fakeFinderReadyCallback);
            }
        }
    }

    /**
     * These wrappers only forward to FakeFinderRealtimeService. The two loop stops pass
     * blockExecution = true, while the fake-app stop takes no argument.
     */
    fun startFakeAppRealtimeService(context: Context, callback: FakeFinderReadyCallback) {
        FakeFinderRealtimeService.startFakeAppService(context, callback)
    }

    fun stopFakeAppRealtimeService() {
        FakeFinderRealtimeService.stopFakeAppService()
    }

    fun startRemoteAppLoopService(context: Context, interval: Long, callback: FakeFinderReadyCallback) {
        FakeFinderRealtimeService.startRemoteAppService(context, interval, callback)
    }

    fun stopRemoteAppLoopService() {
        FakeFinderRealtimeService.stopRemoteAppLoop(blockExecution = true)
    }

    fun startExtendedLoopService(
        context: Context,
        interval: Long,
        callback: FakeFinderReadyCallback,
        options: ExtendedOptions,
    ) {
        FakeFinderRealtimeService.startExtendedService(
            context,
            interval,
            callback,
            options,
        )
    }

    fun stopExtendedLoopService() {
        FakeFinderRealtimeService.stopExtendedLoop(blockExecution = true)
    }

    /**
     * Loads what start-up needs, in order: the system config (fetched once, then cached in memory
     * and preferences), the remote-app list when it has expired, and the whitelist when the kill
     * switch is on. Only after all three does it mark ready. If getSystemConfig returns null, the
     * !! below throws and the caller gets error 101.
     */
    private suspend fun fetchFakeFinderConfig(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        try {
            if(systemConfig == null) {
                systemConfig = evvatecClient.getSystemConfig(context!!.packageName).also {
                    it?.let { config ->
                        FakeFinderPreference.setSystemConfig(config)
                    }
                }
            }

            // The remote-app list is refreshed only when the config reports it expired for this
            // siteId; a non-zero errorCode keeps the stored list.
            if(systemConfig!!.checkRemoteAppListExpired(siteId)) {
                val remoteApp = client.getRemoteApp()
                acceptedListResponse(remoteApp)?.let { remoteAppList ->
                    FakeFinderPreference.setRemoteAppList(remoteAppList)
                }
            }

            // Only a repackDetectionStatus of 1 enables repack detection; any other value hands
            // the service a null whitelist.
            val repackEnabled = systemConfig!!.repackDetectionStatus == 1
            EvvatecLog.d(
                "FakeFinderRepack",
                "\u24ea 킬스위치 ${if (repackEnabled) "ON" else "OFF"}",
            )
            val whitelist = if (repackEnabled) {
                loadOrFetchWhitelist(client, systemConfig!!)
            } else {
                null
            }
            remoteAppService.updateRepackWhitelist(whitelist)

            // The flag and the ready callback are set together on Main, so code reacting to
            // onFakeFinderReady already sees isInitialized as true.
            withContext(Dispatchers.Main) {
                isInitialized().set(true)
                fakeFinderReadyCallback.onFakeFinderReady()
            }
        } catch (e: Exception) {
            // 초기화 예외가 아니면 101 코드로 감싸서 전달
            notifyOnReadyFail(
                FakeFinderInitializeException((e as? FakeFinderInitializeException)?.errorCode ?: 101),
                fakeFinderReadyCallback,
            );
        }
    }

    /**
     * 서버에서 수신한 화이트리스트 목록.
     * SystemConfig.checkWhitelistExpired() 로 만료 여부를 판단한다.
     *
     * 실패 시(네트워크 오류 등) 기존 캐시를 그대로 반환한다.
     */
    private suspend fun loadOrFetchWhitelist(
        client: EvvatecInternalClient,
        config: SystemConfig,
    ): Map<String, Set<String>> {
        // An unexpired cache is returned without any network call.
        if (!config.checkWhitelistExpired(siteId)) {
            return FakeFinderPreference.getWhitelist(siteId)
        }

        // Every failure path ends at the cached whitelist. A non-zero errorCode returns it
        // directly from the run block, while a parse failure or an exception yields null here and
        // the elvis below returns the cache.
        val whitelist = try {
            val response = client.getWhitelist()

            val payload = acceptedListResponse(response)
                ?: run {
                    EvvatecLog.w(
                        "FakeFinderRepack",
                        "\u24ea 화이트리스트 응답 오류(errorCode=${response.errorCode}, success=${response.success}) → 기존 캐시 유지",
                    )
                    return FakeFinderPreference.getWhitelist(siteId)
                }

            // 개별 항목 실패는 전체를 부분 갱신으로 두지 않는다 — 한 건이라도 실패하면 기존 캐시를 그대로
            // 유지한다.
            val parsed = payload.map { raw -> parseWhitelistEntry(raw) }
            if (parsed.any { it == null }) {
                EvvatecLog.w(
                    "FakeFinderRepack",
                    "\u24ea 화이트리스트 일부 파싱 실패(${parsed.count { it == null }}/${payload.size}) → 기존 캐시 유지",
                )
                null
            } else {
                // Grouping by package id merges several signatures for one package into one set
                // and collapses duplicates, so (a,s1), (a,s2), (a,s1) becomes a → {s1, s2}.
                parsed.filterNotNull()
                    .groupBy({ it.first }, { it.second })
                    .mapValues { it.value.toSet() }
            }
        } catch (e: Exception) {
            EvvatecLog.w(
                "FakeFinderRepack",
                "\u24ea 화이트리스트 요청 실패: %s → 기존 캐시 유지",
                e.message,
            )
            null
        } ?: return FakeFinderPreference.getWhitelist(siteId)

        // Saved together with config.lastWhitelistUpdateTime. An empty payload passes the parse
        // check and stores and returns an empty map.
        FakeFinderPreference.setWhitelist(siteId, whitelist, config.lastWhitelistUpdateTime)
        EvvatecLog.d(
            "FakeFinderRepack",
            "\u24ea 화이트리스트 갱신 완료: ${whitelist.size}개 패키지/${whitelist.values.sumOf { it.size }}개 서명",
        )
        return whitelist
    }

    /**
     * 화이트리스트 항목을 복호화해 (packageId, signature) 쌍으로 복원한다. 실패 시 null.
     */
    private fun parseWhitelistEntry(raw: String): Pair<String, String>? {
        // An entry is rejected when decryption returns null, the text is not JSON, or either field
        // is missing or empty. optString does not throw for a missing key, so the emptiness check
        // covers both missing and blank values.
        return try {
            val plain = evvatecCore.decryptWhitelistEntry(context!!, raw) ?: return null
            val obj = JSONObject(plain)
            val packageId = obj.optString("packageId").takeIf { it.isNotEmpty() } ?: return null
            val signature = obj.optString("signature").takeIf { it.isNotEmpty() } ?: return null
            Pair(packageId, signature)
        } catch (e: Exception) {
            EvvatecLog.w("FakeFinderRepack", "\u24ea 화이트리스트 항목 파싱 실패: %s", e.message)
            null
        }
    }

    /**
     * Always clears the initialized flag before reporting, so a failed restart also invalidates an
     * earlier successful start.
     */
    private suspend fun notifyOnReadyFail(e: Exception, fakeFinderReadyCallback: FakeFinderReadyCallback) {
        withContext(Dispatchers.Main) {
            isInitialized().set(false)
            fakeFinderReadyCallback.onFakeFinderReadyError(e)
        }
    }

    /**
     * Disables the fake-app, remote and fraud services, stops repack detection and clears the
     * flag. The realtime and extended services and the realtime loops are not touched here.
     */
    override fun stopFakeFinder() {
        fakeAppService.setMode(FakeFinderService.ServiceMode.DISABLE)
        remoteAppService.setMode(FakeFinderService.ServiceMode.DISABLE)
        remoteAppService.stopRepackDetection()
        fraudAppService.setMode(FakeFinderService.ServiceMode.DISABLE)
        isInitialized().set(false)
    }

    /**
     * The methods from here on are thin forwards; listener bookkeeping, allow-list storage and
     * result delivery happen in the named service.
     */
    override fun fetchFakeAppResult() {
        fakeAppService.fetchResult()
    }

    override fun clearFakeAppResult() {
        fakeAppService.clearFakeAppResult()
    }

    override fun removeUserAllowed(packageId: String) {
        fakeAppService.removeUserAllowed(packageId)
    }

    override fun clearUserAllowedList() {
        fakeAppService.clearUserAllowedList()
    }

    override fun addUserAllowed(packageId: String) {
        fakeAppService.addUserAllowed(packageId)
    }

    override fun getUserAllowedList(): MutableList<FakeAppResult> {
        return fakeAppService.getUserAllowedList()
    }

    override fun isUserAllowed(packageId: String): Boolean {
        return fakeAppService.isUserAllowed(packageId)
    }

    override fun clearFakeAppDetectListener() {
        fakeAppService.clearListener()
    }

    override fun registerFakeAppDetectListener(detectListener: FakeAppDetectListener?): Boolean {
        return fakeAppService.registerListener(detectListener)
    }

    override fun unRegisterFakeAppDetectListener(detectListener: FakeAppDetectListener?): Boolean {
        return fakeAppService.unRegisterListener(detectListener)
    }

    override fun fetchRemoteAppResult() {
        remoteAppService.fetchResult()
    }

    override fun clearRemoteAppDetectListener() {
        remoteAppService.clearListener()
    }

    override fun registerRemoteAppDetectListener(detectListener: RemoteAppDetectListener?): Boolean {
        return remoteAppService.registerRemoteAppDetectListener(detectListener)
    }

    override fun unRegisterRemoteAppDetectListener(detectListener: RemoteAppDetectListener?): Boolean {
        return remoteAppService.unRegisterRemoteAppDetectListener(detectListener)
    }

    override fun registerRemoteAppDetectListenerV2(detectListener: RemoteAppDetectListenerV2?): Boolean {
        return remoteAppService.registerRemoteAppDetectListenerV2(detectListener)
    }

    override fun unRegisterRemoteAppDetectListenerV2(remoteAppDetectListenerV2: RemoteAppDetectListenerV2?): Boolean {
        return remoteAppService.unRegisterRemoteAppDetectListenerV2(remoteAppDetectListenerV2)
    }

    fun clearFraudAppDetectListener() {
        fraudAppService.clearListener()
    }

    fun registerFraudAppDetectListener(detectListener: FraudAppDetectListener?): Boolean {
        return fraudAppService.registerListener(detectListener)
    }

    fun unRegisterFraudAppDetectListener(detectListener: FraudAppDetectListener?): Boolean {
        return fraudAppService.unRegisterListener(detectListener)
    }

    override fun fetchRealtimeFakeAppResult() {
        realtimeFakeAppService.fetchResult()
    }

    override fun registerRealtimeFakeAppListener(detectListener: FakeAppDetectListener?): Boolean {
        return realtimeFakeAppService.registerListener(detectListener)
    }

    override fun unRegisterRealtimeFakeAppListener(detectListener: FakeAppDetectListener?): Boolean {
        return realtimeFakeAppService.unRegisterListener(detectListener)
    }

    /**
     * Reads extendedOptions at call time, so a change takes effect on the next loop pass.
     * systemConfig may still be null if start-up has not completed.
     */
    internal fun fetchExtendedResult() {
        extendedService.fetchExtendedResultForLoop(
            systemConfig = systemConfig,
            voipEnabled = extendedOptions.isEnabled(ExtendedType.VoIP),
            vpnEnabled = extendedOptions.isEnabled(ExtendedType.VPN),
            callEnabled = extendedOptions.isEnabled(ExtendedType.CALL),
        )
    }

    override fun clearExtendedDetectListener() {
        extendedService.clearListener()
    }

    override fun registerExtendedDetectListener(detectListener: ExtendedDetectListener?): Boolean {
        return extendedService.registerListener(detectListener)
    }

    override fun unRegisterExtendedDetectListener(detectListener: ExtendedDetectListener?): Boolean {
        return extendedService.unRegisterListener(detectListener)
    }

    /**
     * Reports the raw result first, then returns a copy with detected = false when errorCode is
     * 300, so the reported value and the returned value can differ.
     */
    fun fetchUseVpn(): ExtendedResult {
        val vpnResult = extendedService.fetchUseVpnResult(systemConfig)
        extendedService.reportExtendedDetect(vpnResult)
        return if (vpnResult.errorCode == 300) vpnResult.copy(detected = false) else vpnResult
    }

    /**
     * Only the VoIP flag of the passed options is consulted, and the extendedOptions field is left
     * unchanged; the errorCode 300 handling matches fetchUseVpn.
     */
    fun fetchOnPhoneCall(options: ExtendedOptions): ExtendedResult {
        val callResult = extendedService.fetchOnPhoneCallResult(
            systemConfig = systemConfig,
            includeVoip = options.isEnabled(ExtendedType.VoIP),
        )
        extendedService.reportExtendedDetect(callResult)
        return if (callResult.errorCode == 300) {
            callResult.copy(detected = false)
        } else {
            callResult
        }
    }

    /**
     * Returns null rather than throwing before start-up completes, because the 106 exception is
     * caught here and only printed.
     */
    override fun getClientParam(): Map<String, String>? {
        return try {
            if(!isInitialized().get()) throw FakeFinderInitializeException(106)
            clientParam
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns Skipped when no trigger applies or the engine time is unchanged, and Disabled when
     * the worker or system config turns the check off. It returns Retry when the config, start-up
     * or every result attempt fails; otherwise it returns the first non-Retry realtime status.
     */
    suspend fun executeFakeAppCheck(context: Context): FakeAppCheckStatus {
        // 동시에 하나의 검사만 실행되도록 뮤텍스로 직렬화
        return executeCheckMutex.withLock {
            setWorkerContext(context)

            // The trigger is computed before any network call, so the local checks alone can skip
            // the whole run.
            val trigger = determineFakeAppCheckTrigger()
            if (trigger == FakeAppCheckTrigger.NONE) {
                return@withLock FakeAppCheckStatus.Skipped
            }

            val checkStartMs = System.currentTimeMillis()
            val workerConfig = fetchWorkConfigWithRetry(
                context,
                siteId!!,
                checkStartMs
            ) ?: return@withLock FakeAppCheckStatus.Retry

            if (!workerConfig.enabled) {
                return@withLock FakeAppCheckStatus.Disabled
            }

            // Only the recent-change trigger is gated on the engine: a cached config with the same
            // engineUpdateTime skips the run. Unhandled-package and stale triggers always proceed.
            if (trigger == FakeAppCheckTrigger.RECENT_PACKAGE_CHANGE) {
                val cachedWorkerConfig = FakeFinderPreference.workerConfig
                if (
                    cachedWorkerConfig != null &&
                    workerConfig.engineUpdateTime == cachedWorkerConfig.engineUpdateTime
                ) {
                    return@withLock FakeAppCheckStatus.Skipped
                }
            }

            // Stored before start-up, so the next recent-change comparison uses this engine time
            // even if the realtime fetch then fails.
            FakeFinderPreference.workerConfig = workerConfig
            // Re-runs the full start-up with the worker's context and waits for its callback; any
            // start-up error becomes Retry.
            if (!awaitFakeFinderReady(context)) {
                return@withLock FakeAppCheckStatus.Retry
            }

            // Reads the preference copy written during start-up. A missing stored config gives
            // null, which does not equal 0 and so does not disable the check.
            if (FakeFinderPreference.systemConfig?.realtimeServiceStatus == 0) {
                return@withLock FakeAppCheckStatus.Disabled
            }

            // For example, Retry, Retry, Success returns Success after two 5 s delays, while four
            // Retries return Retry after three delays and no wait after the last.
            repeat(MAX_REALTIME_RESULT_ATTEMPTS) { attempt ->
                val status = fetchRealtimeFakeAppOnce()
                if (status !is FakeAppCheckStatus.Retry) {
                    return@withLock status
                }

                if (attempt < MAX_REALTIME_RESULT_ATTEMPTS - 1) {
                    delay(REALTIME_RESULT_RETRY_DELAY_MS)
                }
            }

            FakeAppCheckStatus.Retry
        }
    }

    /**
     * Returns the first config fetched successfully and rethrows cancellation so the mutex holder
     * stops promptly. Any other exception, including a format error from getWorkConfig, leads to a
     * wait for a validated network before the next try; after 4 failures it returns null.
     */
    private suspend fun fetchWorkConfigWithRetry(
        context: Context,
        siteId: String,
        checkStartMs: Long,
    ): WorkerConfig? {
        repeat(MAX_WORK_CONFIG_ATTEMPTS) { attempt ->
            try {
                val workerConfig = getWorkConfig(context, siteId)
                EvvatecLog.d(
                    NETWORK_LOG_TAG,
                    "event=dns_retry_success attempt=%d/%d elapsedMs=%d",
                    attempt + 1,
                    MAX_WORK_CONFIG_ATTEMPTS,
                    System.currentTimeMillis() - checkStartMs,
                )
                return workerConfig
            } catch (e: CancellationException) {
                EvvatecLog.d(
                    NETWORK_LOG_TAG,
                    "event=dns_retry_cancelled attempt=%d/%d",
                    attempt + 1,
                    MAX_WORK_CONFIG_ATTEMPTS,
                )
                throw e
            } catch (e: Exception) {
                EvvatecLog.e(
                    e,
                    NETWORK_LOG_TAG,
                    "event=dns_retry_fail attempt=%d/%d exception=%s elapsedMs=%d",
                    attempt + 1,
                    MAX_WORK_CONFIG_ATTEMPTS,
                    e.javaClass.simpleName,
                    System.currentTimeMillis() - checkStartMs,
                )
                if (attempt < MAX_WORK_CONFIG_ATTEMPTS - 1) {
                    awaitValidatedNetworkOrTimeout(context, WORK_CONFIG_RETRY_DELAY_MS)
                }
            }
        }

        EvvatecLog.d(
            NETWORK_LOG_TAG,
            "event=dns_retry_exhausted attempts=%d elapsedMs=%d",
            MAX_WORK_CONFIG_ATTEMPTS,
            System.currentTimeMillis() - checkStartMs,
        )
        return null
    }

    /**
     * Checks in priority order: unhandled packages, then more than 24 hours since the last run,
     * then whether the newest changeable package was installed within the stored period in days.
     * For example, a last run 10 hours ago, an install 2.5 days back and a period of 3 give
     * RECENT_PACKAGE_CHANGE.
     */
    private suspend fun determineFakeAppCheckTrigger(): FakeAppCheckTrigger {
        EvvatecLog.i("FakeAppCheck", "InstalledTimeElapsedPeriod = %s", FakeFinderPreference.installedTimeElapsedPeriodDay)

        if (isExistUnhandledPackages()) {
            return FakeAppCheckTrigger.UNHANDLED_PACKAGES
        }

        val now = Date().time
        // Integer division down to minutes, then 60.0 for hours, keeps the fraction, so 24 h 30
        // min gives 1470 / 60.0 = 24.5, which exceeds 24.
        if ((now - FakeFinderPreference.lastFakeFinderRunningTime) / 1000 / 60 / 60.0 > 24) {
            return FakeAppCheckTrigger.STALE_PREVIOUS_CHECK
        }

        // Here the division down to whole hours is integer before 24.0, so minutes are dropped: 50
        // h 59 min gives 50 / 24.0 ≈ 2.08 days.
        val installTimeElapsedDay = (now - getLatestChangeablePackageInstalledTime()) / 1000 / 60 / 60 / 24.0
        EvvatecLog.i("FakeAppCheck", "InstalledTimeElapsedDay = %s", installTimeElapsedDay)

        return if (installTimeElapsedDay < FakeFinderPreference.installedTimeElapsedPeriodDay) {
            FakeAppCheckTrigger.RECENT_PACKAGE_CHANGE
        } else {
            FakeAppCheckTrigger.NONE
        }
    }

    /**
     * The first field means enabled unless it is exactly "0". The other three must parse as Long,
     * or NumberFormatException is thrown; fewer than four fields fail the require with
     * IllegalArgumentException. For example, "1,100,200,300" gives enabled true.
     */
    private suspend fun getWorkConfig(context: Context, siteId: String): WorkerConfig {
        val workConfig = WorkConfigClient(siteId).getWorkConfig(context.packageName)
        // "enabled,값1,값2,값3" 형식의 콤마 구분 문자열
        val parts = workConfig.split(",")
        require(parts.size >= 4) { "Unexpected work config format: $workConfig" }
        return WorkerConfig(
            parts[0] != "0",
            parts[1].toLong(),
            parts[2].toLong(),
            parts[3].toLong(),
        )
    }

    /**
     * Turns the callback-based start-up into a suspend call that resumes with true or false on the
     * first callback. The AtomicBoolean drops any second callback, and cancellation marks the call
     * completed so late callbacks do nothing.
     */
    private suspend fun awaitFakeFinderReady(context: Context): Boolean = suspendCancellableCoroutine { cont ->
        val completed = AtomicBoolean(false)
        val callback = object : FakeFinderReadyCallback {
            override fun onFakeFinderReady() {
                if (completed.compareAndSet(false, true) && cont.isActive) {
                    cont.resume(true)
                }
            }

            override fun onFakeFinderReadyError(exception: Exception) {
                if (completed.compareAndSet(false, true) && cont.isActive) {
                    cont.resume(false)
                }
            }
        }

        cont.invokeOnCancellation {
            completed.set(true)
        }

        // Start-up is launched only after the cancellation handler is installed; it runs on the IO
        // scope, so the callback arrives later on Main.
        startFakeFinderWithContext(context, callback)
    }

    /**
     * Any failure, whether a missing ConnectivityManager, no active network or a thrown error,
     * counts as not validated.
     */
    private fun isNetworkValidated(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            connectivityManager.getNetworkCapabilities(activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Returns as soon as the network is validated or after about timeoutMs, never throwing on
     * timeout, so the next attempt runs either way.
     */
    private suspend fun awaitValidatedNetworkOrTimeout(context: Context, timeoutMs: Long) {
        var waitedMs = 0L
        while (waitedMs < timeoutMs && !isNetworkValidated(context)) {
            delay(NETWORK_VALIDATION_POLL_INTERVAL_MS)
            waitedMs += NETWORK_VALIDATION_POLL_INTERVAL_MS
        }
    }

    /**
     * Registers a one-shot listener, triggers a realtime fetch and resumes with the first event.
     * Each path unregisters the listener, and the AtomicBoolean ensures only one path or the
     * cancellation handler does so. An empty list gives NoResultItems, and an error gives Retry,
     * which the caller retries.
     */
    private suspend fun fetchRealtimeFakeAppOnce(): FakeAppCheckStatus = suspendCancellableCoroutine { cont ->
        val completed = AtomicBoolean(false)
        // lateinit lets the object refer to itself when it unregisters from inside its own
        // callbacks.
        lateinit var listener: FakeAppDetectListener
        listener = object : FakeAppDetectListener {
            override fun onFakeAppDetect(result: FakeAppResult, userAllowed: Boolean) {
                if (completed.compareAndSet(false, true)) {
                    this@FakeFinder.unRegisterRealtimeFakeAppListener(listener)
                    if (cont.isActive) {
                        cont.resume(
                            if (result.error != null) {
                                FakeAppCheckStatus.Success
                            } else {
                                FakeAppCheckStatus.NoResultItems
                            }
                        )
                    }
                }
            }

            override fun onFakeAppListEmpty() {
                if (completed.compareAndSet(false, true)) {
                    this@FakeFinder.unRegisterRealtimeFakeAppListener(listener)
                    if (cont.isActive) {
                        cont.resume(FakeAppCheckStatus.NoResultItems)
                    }
                }
            }

            override fun onFakeAppError(code: String, message: String) {
                if (completed.compareAndSet(false, true)) {
                    this@FakeFinder.unRegisterRealtimeFakeAppListener(listener)
                    if (cont.isActive) {
                        cont.resume(FakeAppCheckStatus.Retry)
                    }
                }
            }
        }

        // Registration comes before the fetch, so a result delivered right away still reaches the
        // listener.
        registerRealtimeFakeAppListener(listener)
        fetchRealtimeFakeAppResult()

        cont.invokeOnCancellation {
            if (completed.compareAndSet(false, true)) {
                unRegisterRealtimeFakeAppListener(listener)
            }
        }
    }

    /**
     * The trigger checks that follow read through the repository and preferences, so both need the
     * worker's context first.
     */
    override fun setWorkerContext(context: Context) {
        FakeFinderRepository.context = context
        FakeFinderPreference.context = context
    }

    override suspend fun isExistUnhandledPackages(): Boolean {
        return FakeFinderRepository.isExistNotHandledPackages()
    }

    override suspend fun getLatestChangeablePackageInstalledTime(): Long {
        return FakeFinderRepository.getLatestChangeablePackageInstalledTime()
    }

    /**
     * A stored completion flag returns early, and only errorCode 0 sets that flag, so a failed
     * check-in is attempted again on the next call.
     */
    private suspend fun checkIn() {
        if (FakeFinderPreference.isCheckInCompleted) return

        val context = context ?: throw FakeFinderInitializeException(101)
        val checkInPayload = evvatecCore.generateCheckInPayload(context)
        installId?.let { checkInPayload.installId = it }

        val checkInResult = client.checkIn(checkInPayload)
        if (checkInResult.errorCode == 0) {
            EvvatecLog.d("FakeFinder", "check-in complete")
            FakeFinderPreference.setCheckInCompleted()
        } else {
            EvvatecLog.w("FakeFinder", "check-in error")
            EvvatecLog.w("FakeFinder", "error code: ${checkInResult.errorCode}")
        }
    }
}
