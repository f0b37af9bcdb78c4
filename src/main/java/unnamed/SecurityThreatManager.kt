/*
 * Wraps an antivirus engine SDK: it initializes and updates the engine once, runs single-package
 * or device-wide virus scans, and turns detections into SecurityThreatEvent values. Each scan is a
 * cold flow that keeps what the SDK callbacks report and emits it only after the scan call
 * returns. A failed or empty scan result leads to restoreEngine. The two launcher methods run the
 * device-wide scan in the application scope and push each event into one state flow, which callers
 * read through getThreatEvents.
 */
package unnamed

import android.content.Context
import com.telsarix.enginesdk.OptionElement
import com.telsarix.enginesdk.SDKContext
import com.telsarix.enginesdk.SDKManager
import com.telsarix.enginesdk.Updater
import com.telsarix.enginesdk.av.MalwareInfo
import com.telsarix.enginesdk.av.VirusScanResult
import com.telsarix.enginesdk.up.UpdateElement
import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SecurityThreatManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @HanaApplicationScope private val appScope: CoroutineScope,
) {
    /**
     * Set only under the lock in initSdkManager, and each scan path calls initSdkManager before
     * touching it.
     */
    private lateinit var sdkManager: SDKManager

    /**
     * Starts at null and holds only the latest event; a StateFlow skips a value equal to the
     * current one, so a repeated identical detection reaches collectors once.
     */
    private val mutableThreatEvents = MutableStateFlow<SecurityThreatEvent?>(null)
    private val threatEvents: Flow<SecurityThreatEvent?> = mutableThreatEvents.asStateFlow()

    /**
     * Runs under the monitor of this, so concurrent scans initialize and update the SDK at most
     * once per instance.
     */
    private fun initSdkManager() {
        Timber.d(STLbgcz.STLbgdp(byteArrayOf(), 541375063, 886675035, -131067774, false))
        synchronized(this) {
            if (!::sdkManager.isInitialized) {
                SDKManager.initialize(
                    context,
                    AppConfigHolder.getInstance().telsaRixMobileEngine,
                    OptionElement.Builder().apply {
                        setUseMemCheck(false)
                    }.build(),
                )
                // Assigned before updateEngine because updateEngine calls initSdkManager again;
                // the lock is reentrant on the same thread, and the already-set field makes that
                // inner call return instead of recursing.
                sdkManager = SDKManager.getInstance()
                updateEngine()
            }
        }
    }

    private fun updateEngine() {
        Timber.d(STLbgcz.STLbgds(1724440837, -328729234, 1754677736, byteArrayOf(), false))
        initSdkManager()
        // The cast throws ClassCastException if the returned context is not an Updater.
        val sdkContext: SDKContext = sdkManager.getSdkContext(3)
        (sdkContext as Updater).run(
            UpdateElement.Builder(context).apply {
                setId(82)
                setFlag(0)
                setFlagTrue(true)
            }.build(),
            UpdateEngineCallback(),
        )
    }

    /**
     * Shares the lock with initSdkManager, so a restore cannot interleave with a first
     * initialization; a negative result from restoreAll skips the initSdkManager call.
     */
    private fun restoreEngine() {
        synchronized(this) {
            if (SDKManager.restoreAll(context) >= 0) {
                initSdkManager()
            }
        }
    }

    /**
     * Draws a new id on each call. The display name falls back to the package: if
     * extractMalwareName returns null for com.example.bad, displayName is com.example.bad.
     */
    private fun convertMalwareInfo(malwareInfo: MalwareInfo): List<MalwareInfoData> {
        val malwareId = Custom.nextMalwareId()
        val malwareSize = malwareInfo.getMalwareSize()
        val appName = malwareInfo.getAppName()
        val malwarePackage = malwareInfo.getMalwarePackage()

        val extractName = context.extractMalwareName(malwareInfo.getMalwarePackage())
        val displayName = extractName ?: malwareInfo.getMalwarePackage()
        val malwareInfoData = MalwareInfoData(
            displayName = displayName,
            malwarePackage = malwarePackage,
            malwareId = malwareId,
            malwareSize = malwareSize,
            appName = appName,
        )
        return listOf(malwareInfoData)
    }

    /**
     * Same mapping as convertMalwareInfo for each element, keeping input order with one new id per
     * item; an empty list gives an empty list.
     */
    private fun convertMalwareInfoList(malwareInfoList: List<MalwareInfo>): List<MalwareInfoData> =
        malwareInfoList.map { malwareInfo ->
            val malwareId = Custom.nextMalwareId()
            val malwareSize = malwareInfo.getMalwareSize()
            val appName = malwareInfo.getAppName()
            val malwarePackage = malwareInfo.getMalwarePackage()
            val extractName = context.extractMalwareName(malwareInfo.getMalwarePackage())
            val displayName = extractName ?: malwareInfo.getMalwarePackage()
            MalwareInfoData(
                displayName = displayName,
                malwarePackage = malwarePackage,
                malwareId = malwareId,
                malwareSize = malwareSize,
                appName = appName,
            )
        }

    /**
     * Each collection runs a fresh scan of packageName and emits at most one event, or nothing
     * when the callback recorded no detection.
     */
    fun singleScanVirus(packageName: String): Flow<SecurityThreatEvent> {
        return flow {
            initSdkManager()

            // The scan callback cannot suspend, so detections are kept and emitted after the scan call returns.
            var detectedEvent: SecurityThreatEvent? = null
            val singleScanResult = object : VirusScanResult {
                override fun sum(
                    result: Int,
                    malwareInfo: MalwareInfo?,
                ) {
                    // A callback without malware info restores the engine and records nothing.
                    if (malwareInfo == null) {
                        return restoreEngine()
                    }

                    Timber.e("FOT-Check >> TelsaRixManager.scanVirus - 악성코드 발견 - ${convertMalwareInfo(malwareInfo)}")
                    // If the callback fires more than once, only the last detection is kept.
                    detectedEvent = SecurityThreatEvent.MalwarePackageDetected(
                        malwarePackage = malwareInfo.getMalwarePackage(),
                        malwareInfo = malwareInfo,
                        isSyncResult = true,
                    )
                }
            }

            val scanResult = sdkManager.scanVirus(packageName, singleScanResult, Int.MAX_VALUE)
            // A non-zero return restores the engine, yet a detection already recorded is still
            // emitted below.
            if (scanResult != 0) {
                restoreEngine()
            }
            Timber.e("FOT-Check >> executeSingleScan($packageName): $scanResult 결과 출력")
            detectedEvent?.let { emit(it) }
        }
    }

    /**
     * Emits one MalwarePackageDetected per onProgress call, in callback order, once the scan call
     * has returned.
     */
    fun listScanVirus(): Flow<SecurityThreatEvent> = flow {
        initSdkManager()
        // The scan listener cannot suspend, so detections are kept and emitted after the scan call returns.
        val detectedEvents = mutableListOf<SecurityThreatEvent>()
        val listScanResult =
            object : VirusScanResult.MultiScanListener {
                override fun onStart() {
                    Timber.d(
                        "TelsaRix SdkManager listScanVirus 스캐닝 시작되었습니다.",
                    )
                }

                override fun onProgress(malwareInfo: MalwareInfo) {
                    Timber.d("FOT-Check >> TelsaRixManager.listScanVirus - 악성코드 발견 - ${convertMalwareInfoList(listOf(malwareInfo))}, ")
                    detectedEvents.add(
                        SecurityThreatEvent.MalwarePackageDetected(
                            malwarePackage = malwareInfo.getMalwarePackage(),
                            malwareInfo = malwareInfo,
                            isSyncResult = true,
                        ),
                    )
                }

                // An empty final list restores the engine; a non-empty one is only logged, since
                // events were already gathered in onProgress.
                override fun onFinish(list: List<MalwareInfo>) {
                    if (list.isEmpty()) {
                        return restoreEngine()
                    }

                    Timber.d("listScanVirus 탐지된 악성코드 목록 - $list")
                }

                // Detections gathered before the cancel are still emitted after the scan call
                // returns.
                override fun onCancel(reason: Int) {
                    restoreEngine()
                    Timber.e("FOT-Check >> TelsaRixManager.listScanVirus | onCancel | ERROR | $reason")
                }
            }

        val scanResult = sdkManager.listScanVirus(listScanResult)
        if (scanResult != 0) {
            restoreEngine()
        }
        Timber.d("listScanVirus | listScanResult || scanResult := $scanResult")
        detectedEvents.forEach { emit(it) }
    }

    fun getThreatEvents() = threatEvents

    /**
     * The scan runs on Dispatchers.Default through flowOn, while collection stays in appScope;
     * each event overwrites the state flow, so a slow collector of getThreatEvents may see only
     * the last one.
     */
    fun startListScanVirusResult() {
        Timber.d(STLbgcz.STLbgdo(1658109151, 1572646368, byteArrayOf(), false))
        appScope.launch {
            listScanVirus()
                .flowOn(Dispatchers.Default)
                .onCompletion { cause ->
                    Timber.e("FOT-Check >> listScanVirus 완료: $cause")
                }.collect { event ->
                    mutableThreatEvents.update { event }
                    Timber.d("FOT-Check >> listScanVirus 이벤트 수신: $event")
                }
        }
    }

    /**
     * Same scan and publishing as startListScanVirusResult but without flowOn, so the scan runs on
     * the dispatcher of appScope.
     */
    fun noticeMalwareAppsDeleted() {
        appScope.launch {
            listScanVirus()
                .onCompletion { cause ->
                    Timber.e("FOT-Check >> listScanVirus 완료: $cause")
                }.collect { event ->
                    mutableThreatEvents.update { event }
                    Timber.d("FOT-Check >> noticeMalwareAppsDeleted 이벤트 수신: $event")
                }
        }
    }

    fun unloadEngine() {
        // Checking first avoids the exception lateinit throws when read before assignment.
        if (!::sdkManager.isInitialized) return
        sdkManager.unloadAll(::onUnloadAll)
    }

    companion object {
        /**
         * Passed by reference to unloadAll and receives its result code.
         */
        private fun onUnloadAll(result: Int) {
            Timber.d("TelsaRix SdkManager unloaded all. result = $result")
        }
    }
}
