/*
 * Wraps the FakeFinder SDK singleton and turns its detection results into SecurityThreatEvent
 * values for one caller-supplied callback. ensureFinderInitialized configures the singleton once
 * with a site ID and license key. registerAll then attaches fake-app, remote-app and fraud-app
 * listeners that filter and convert SDK results before invoking the callback.
 * startRemoteAppLoopService starts the SDK loop, and its ready callback issues the first fake-app
 * and remote-app fetches. Call registerAll before startRemoteAppLoopService, because the lateinit
 * fakeFinder is only assigned by ensureFinderInitialized and the latter calls through it directly.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper

import com.dalridex.oqf.core.domain.model.FraudAppInfoData
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.RemoteAppInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.FraudAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListenerV2
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResultStatus
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResultV2
import com.evvatec.android.sdk.internal.FakeFinder

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

/**
 * FakeFinderSdk Manager 클래스
 */
class FakeFinderManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Assigned only inside ensureFinderInitialized; touching it before that throws
     * UninitializedPropertyAccessException, which is why stopDetection checks isInitialized first.
     */
    private lateinit var fakeFinder: FakeFinder

    /**
     * Passed to setSiteId when the SDK instance is first configured.
     */
    private val siteId = StringDecoder.decodeStringF(558088249, 377677005, byteArrayOf(), 1313927885, false)

    /**
     * Handed unchanged to startRemoteAppLoopService as the loop interval argument.
     */
    private val loopInterval = 10L

    /**
     * Kept so startRemoteAppLoopService can report readiness failures to the callback given to
     * registerAll; it stays null until registerAll runs.
     */
    private var threatListener: ((SecurityThreatEvent) -> Unit)? = null

    /**
     * Starts with the same StringDecoder.decodeStringF call used as the installer fallback, and is
     * overwritten by every fraud-app success result, including with null.
     */
    private var hittedBitmap: String? = StringDecoder.decodeStringF(-1138631063, -399783445, byteArrayOf(), -1850396794, false)

    private fun ensureFinderInitialized() {
        // Locking on this makes concurrent first calls configure the singleton only once; later
        // calls skip setSiteId and setLicenseKey.
        synchronized(this) {
            if (!::fakeFinder.isInitialized) {
                fakeFinder = FakeFinder.getInstance()
                fakeFinder.setSiteId(siteId)
                fakeFinder.setLicenseKey(LicenseSettings.getLicenseKeyType().getFakeFinderKey())
            }
        }
    }

    /**
     * Returns null when the package manager lookup throws for any reason, for example an
     * uninstalled package, so callers fall back to the raw package ID.
     */
    private fun getAppLabel(packageId: String): String? {
        return try {
            val applicationInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(packageId, 0)
            applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Drops every entry whose status is not DANGER, so an input with only IN_PROGRESS or safe
     * entries yields an empty list.
     */
    private fun toMalwareInfoData(results: List<FakeAppResult>): List<MalwareInfoData> {
        return results
            .filter { it.result == FakeAppResultStatus.DANGER }
            .map { result ->
                Timber.d(
                    "FakeFinder toMalwareInfoData 악성앱 : ${result.packageId}, status: ${result.result}")

                val packageId = result.packageId
                // A null installer is replaced so MalwareInfoData always receives a non-null
                // installer value.
                val installerPackageId = result.installer ?: StringDecoder.decodeStringF(-1138631063, -399783445, byteArrayOf(), -1850396794, false)
                val reason = result.reasonCode
                val appName = getAppLabel(result.packageId) ?: result.packageId

                MalwareInfoData(
                    name = appName,
                    packageId = packageId,
                    installerPackageId = installerPackageId,
                    reasonCode = reason
                )
            }
    }

    /**
     * Requires fakeFinder to be initialized; it is called from the ready callback and from the
     * delayed retry in the fake-app listener.
     */
    private fun fetchFakeAppResult() {
        Timber.d("${StringDecoder.decodeStringD(byteArrayOf(), 787927378, -1571514119, 673160817, false)}")
        fakeFinder.fetchFakeAppResult()
    }

    /**
     * Maps one-to-one, with no filtering; each item becomes one RemoteAppInfoData in the same
     * order.
     */
    private fun convertRemoteApps(items: List<RemoteAppResultV2>): List<RemoteAppInfoData> {
        return items.map { item ->
            Timber.d("FakeFinder toRemoteAppInfoData 악성앱 : ${item.packageId}")
            // Version and installer fields are copied only when the SDK reports package info as
            // accessible; otherwise only the ID and label are passed.
            if (item.isPackageInfoAccessible) {
                RemoteAppInfoData(
                    installer = item.installer.toString(),
                    versionCode = item.versionCode,
                    versionName = item.versionName,
                    packageId = item.packageId,
                    applicationName = getAppLabel(item.packageId) ?: item.packageId
                )
            } else {
                // 필요한 정보(이름, ID)만 전달하고 나머지는 기본값
                RemoteAppInfoData(
                    packageId = item.packageId,
                    applicationName = getAppLabel(item.packageId) ?: item.packageId
                )
            }
        }
    }

    /**
     * Like fetchFakeAppResult, this assumes fakeFinder was already set by registerAll or
     * getSdkVersion.
     */
    private fun requestRemoteAppResult() {
        Timber.d("${StringDecoder.decodeStringF(-1643347800, -165913147, byteArrayOf(), -351272184, false)}")
        fakeFinder.fetchRemoteAppResult()
    }

    fun registerAll(
        listener: (SecurityThreatEvent) -> Unit
    ) {
        // Stored before initialization so the loop-service failure path can reach the same
        // callback later.
        threatListener = listener

        ensureFinderInitialized()

        // 악성앱
        fakeFinder.registerFakeAppDetectListener(
            object : FakeAppDetectListener {
                override fun onResultSuccess(
                    requestId: String?,
                    result: List<FakeAppResult>?
                ) {
                    Timber.d(
                        "registerAll >>> FakeFinderManager::registerFakeAppDetectListener::onResultSuccess requestId:$requestId, 악성앱 탐지 개수 : ${result?.size}"
                    )
                    // Any IN_PROGRESS entry schedules another fetch 5000 ms later on the main
                    // thread. Each new result that is still incomplete schedules another, so
                    // polling repeats until no entry is IN_PROGRESS. DANGER entries found so far
                    // are still reported below on every pass.
                    if (result?.any { it.result == FakeAppResultStatus.IN_PROGRESS } == true) {
                        // 악성앱 정보가 모두 수집되지 않음. 5초 대기 후 fetchFakeAppResult() 호출
                        Handler(Looper.getMainLooper()).postDelayed({
                            fetchFakeAppResult()
                        }, 5000)
                    }
                    Timber.d("registerAll >>> FakeFinderManager::registerFakeAppDetectListener::onResultSuccess result:$result")

                    // 악성앱 이벤트 전달
                    result?.let { list ->
                        if (toMalwareInfoData(list).isNotEmpty()) {
                            // The conversion runs twice, once for the emptiness check and once for
                            // the event, so getAppLabel is queried twice per dangerous app.
                            listener.invoke(SecurityThreatEvent.FakeFinderMalwareDetected(toMalwareInfoData(list)))
                        }
                    }
                }

                // Any SDK error code is forwarded as FakeFinderModuleError rather than being
                // handled here.
                override fun onResultFail(requestId: String?, error: Int) {
                    super.onResultFail(requestId, error)
                    Timber.e("registerAll >>> FakeFinderManager::registerFakeAppDetectListener::onResultFail requestId:$requestId, 악성앱 탐지 에러 errorCode : $error")
                    listener.invoke(SecurityThreatEvent.FakeFinderModuleError(error))
                }
            }
        )

        // 원격제어앱
        fakeFinder.registerRemoteAppDetectListener(
            object : RemoteAppDetectListenerV2 {
                override fun onResultSuccess(
                    requestId: String?,
                    result: List<RemoteAppResultV2>?
                ) {
                    Timber.d("registerAll >>> FakeFinderManager::registerRemoteAppDetectListener::onResultSuccess requestId:$requestId, 원격제어앱 탐지 개수 : ${result?.size}")
                    result?.let {
                        // An empty list produces no event; a null result is ignored the same way.
                        if (!it.isEmpty()) {
                            listener.invoke(SecurityThreatEvent.FakeFinderRemoteAppDetected(convertRemoteApps(it)))
                        }
                    }
                }

                override fun onResultFail(requestId: String?, error: Int) {
                    super.onResultFail(requestId, error)
                    Timber.e("registerAll >>> FakeFinderManager::registerRemoteAppDetectListener::onResultFail requestId:$requestId, 원격제어앱 탐지 에러 errorCode : $error")
                    listener.invoke(SecurityThreatEvent.FakeFinderModuleError(error))
                }
            }
        )

        fakeFinder.registerFraudAppDetectListener(
            object : FraudAppDetectListener {
                override fun onResultSuccess(requestId: String?, result: FraudAppResult?) {
                    Timber.d("registerAll >>> FakeFinderManager::registerFraudAppDetectListener::onResultSuccess requestId:$requestId, Fraud App : $result")
                    result?.let {
                        // Stored before the status check, so getHittedBitmap reflects the latest
                        // result even when that result is not FINISHED.
                        hittedBitmap = it.getHittedBitmap()
                        // An event is raised only for a FINISHED result with a non-null bitmap;
                        // any other status only updates the stored value.
                        if (FraudAppResultStatus.FINISHED === it.status) {
                            if (hittedBitmap != null) {
                                listener.invoke(
                                    SecurityThreatEvent.FakeFinderFraudAppDetected(
                                        FraudAppInfoData(hittedBitmap!!)
                                    )
                                )
                            }
                        }
                    }
                }

                // Unlike the other two listeners, fraud-app failures are not forwarded to the
                // callback.
                override fun onResultFail(requestId: String?, errorCode: Int) {
                    super.onResultFail(requestId, errorCode)
                }
            }
        )

    }

    fun startRemoteAppLoopService() {
        Timber.d("${StringDecoder.decodeString(-190522898, byteArrayOf(), -1613346332, -2004711747, false)}")
        // The ready callback runs only after the SDK reports readiness, and that is the point
        // where the first fetches are started.
        fakeFinder.startRemoteAppLoopService(
            context,
            loopInterval,
            object : FakeFinderReadyCallback {
                override fun onFakeFinderReady() {
                    Timber.d("${StringDecoder.decodeStringC(887132519, byteArrayOf(), 135666598, false)}")
                    fetchFakeAppResult()
                    requestRemoteAppResult()
                }

                override fun onFakeFinderReadyFail(errorCode: Int) {
                    super.onFakeFinderReadyFail(errorCode)
                    Timber.e("startRemoteAppLoopService >>> FakeFinderManager::startRemoteAppLoopService::onFakeFinderReadyFail $errorCode")
                    // Uses the stored listener, so nothing is reported if registerAll was never
                    // called.
                    threatListener?.invoke(SecurityThreatEvent.FakeFinderModuleError(errorCode))
                }
            }
        )
    }

    fun getSdkVersion(): String {
        // Initializes the SDK on demand, so this can be called before registerAll; the raw version
        // string is reformatted by converSdkVersion.
        ensureFinderInitialized()
        val rawVersion = fakeFinder.getSdkVersion()
        return converSdkVersion(rawVersion)
    }

    /**
     * Safe to call before any setup, because the isInitialized check prevents an exception on the
     * lateinit field.
     */
    fun stopDetection() {
        if (::fakeFinder.isInitialized) {
            fakeFinder.stop()
        }
    }

    /**
     * Returns the value from the last fraud-app success callback, or the initial value if none has
     * arrived.
     */
    fun getHittedBitmap(): String? {
        return hittedBitmap
    }
}
