/*
 * Sets up several third-party SDKs when initSolution runs: Kakao, the health-asset repository, the
 * NftfSelvedex listener, the app config holder, the server config, and MAXY. Each setup is
 * launched as its own coroutine on the application scope, so none of them waits for another, and
 * the order they finish in is not fixed by this code. Kakao and MAXY take their keys from
 * LicenseSettings. The health-asset and MAXY settings depend on the current server type in
 * ServerInfo or HealthServerType.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.os.SystemClock
import com.dalridex.oqf.app.initializer.data.MaxyLog
import com.dalridex.oqf.app.initializer.data.MaxyServerType
import com.dalridex.oqf.common.common.define.ServerType
import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.healthasset.domain.model.HealthAssetServerType
import com.kakao.sdk.common.KakaoSdk
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.lorsanix.mpas.MAXY
import timber.log.Timber
import javax.inject.Inject

class SdkInitializer @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:HanaApplicationScope private val scope: CoroutineScope,
    private val deviceRepository: DeviceRepository,
    private val healthAssetStore: HealthAssetRepository,
    private val solutionRepo: AppConfigHolder,
    private val worker: ServerConfig,
) : Initializer {

    /** KaKao 초기화 */
    private fun initKakao() {
        Timber.d("initKaKao >>> LicenseInfo.current.kakao=${LicenseSettings.getLicenseKeyType().kakao}")

        KakaoSdk.init(context, LicenseSettings.getLicenseKeyType().kakao)
    }

    /** 건강자산 sdk 초기화 */
    private fun initHealthAsset() {
        // If no entry matches HealthServerType.ACTIVE, setServerType is not called at all.
        val type = HealthAssetServerType.entries.firstOrNull { it.serverType == HealthServerType.ACTIVE }

        type?.let {
            healthAssetStore.setServerType(it)
        }
    }

    /** nftf-selvedex 초기화 */
    private fun initNftfSelvedexListener() {
        // Each call registers a new listener instance.
        NftfSelvedex.setListener(NftfSelvedexListener())
    }

    /** Maxy 초기화 */
    private fun initMaxy() {
        MAXY.getInstance().callOnBackground(true)
        MAXY.getInstance().setLogLevel(arrayOf(LOG_LEVEL_PRIMARY, LOG_LEVEL_SECONDARY))

        // Production passes the app's package name. Every other server type passes one fixed
        // value.
        val value = if (ServerInfo.getServerType() == ServerType.Production) {
            context.packageName
        } else {
            STLbgcz.STLbgdt(byteArrayOf(), 742564382, -1471723031, 1713437717, 1923851876, false)
        }

        // time elapsed since the process was started
        val start = Process.getStartElapsedRealtime()
        // Both values come from the elapsed-realtime clock, in milliseconds. For example, a start
        // of 10000 and a current value of 12500 give 2500 ms from process start to this point.
        val durationTime = SystemClock.elapsedRealtime() - start
        Timber.e("initMaxy >>> durationTime=$durationTime")

        val result = MAXY
            .getInstance()
            .initMaxy(
                context.applicationContext,
                value,
                deviceRepository.getDeviceUuid(),
                getMaxyServerCode(),
                LicenseSettings.getLicenseKeyType().maxy,
            )

        // Sends the measured startup duration to MAXY as a custom tag. This happens before the
        // init result is checked.
        MAXY.getInstance().event_CustomTag(
            STLbgcz.STLbgds(1251904339, -1060027717, -13154212, byteArrayOf(), false),
            STLbgcz.STLbgdw(-1941590794, 1591211981, -1113350778, byteArrayOf(), 1210516492, false),
            durationTime,
        )

        // A null result throws NullPointerException here, inside this coroutine.
        logMaxyResult(result!!)
    }

    private fun getMaxyServerCode(): String {
        // Takes the code of the first MaxyServerType whose serverType equals the current one. If
        // there is no match, a fixed fallback code is used.
        return MaxyServerType.entries.firstOrNull {
            it.serverType == ServerInfo.getServerType()
        }?.code ?: STLbgcz.STLbgdu(51731781, byteArrayOf(), -200427182, -1356853821, -279019853, false)
    }

    private fun logMaxyResult(result: String) {
        // Compares result against each MaxyLog code in order. A result that matches none of them
        // logs the fixed fallback text.
        val log = when (result) {
            MaxyLog.SUCCESS.code -> MaxyLog.SUCCESS.log
            MaxyLog.FAILED.code -> MaxyLog.FAILED.log
            MaxyLog.EMPTY.code -> MaxyLog.EMPTY.log
            MaxyLog.ERROR.code -> MaxyLog.ERROR.log
            else -> STLbgcz.STLbgdu(2095658717, byteArrayOf(), -870227285, -1712525770, 51751307, false)
        }

        Timber.d("MaxyInitializer : $log")
    }

    /**
     * Each launch returns at once, so a slow step such as worker.await() does not hold back the
     * steps launched after it.
     */
    override fun initSolution() {
        scope.launch { initKakao() }
        scope.launch { initHealthAsset() }
        scope.launch { initNftfSelvedexListener() }
        scope.launch { solutionRepo.init() }
        scope.launch { worker.await() }
        scope.launch { initMaxy() }
    }

    companion object {
        @JvmField
        val LOG_LEVEL_PRIMARY: String = STLbgcz.STLbgdn(2017565205, byteArrayOf(), 32904276, false)

        @JvmField
        val LOG_LEVEL_SECONDARY: String = STLbgcz.STLbgdo(-1763985527, -859038414, byteArrayOf(), false)
    }
}
