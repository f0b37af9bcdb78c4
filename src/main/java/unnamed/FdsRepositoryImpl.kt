/*
 * Builds request objects from the installed-app list, connectivity state and FakeFinder values,
 * and hands them to FdsReporter for sending. makeAppInfoRequest assembles the app and device
 * snapshot used by two callers: sendFDSAppInfo, which launches it on the injected application
 * CoroutineScope and returns at once, and sendFDSOAppInfo, which runs it in the caller's
 * coroutine. The danger-app and malware paths trim their lists to three entries and pad them with
 * padList, so fixed slots 1 to 3 can be read by index. sendFDSSecInfo maps each
 * SecurityThreatEvent kind to its own request shape and returns without sending for kinds it does
 * not handle.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.data.remote.model.FDSAppInfoRequest
import com.dalridex.oqf.core.data.remote.model.FDSDangerAppDeleteInfoRequest
import com.dalridex.oqf.core.data.remote.model.FDSSecInfoRequest
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import com.dalridex.oqf.core.domain.repository.FDSRepository
import com.dalridex.oqf.core.domain.repository.FakeFinderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * FDS 서버에 앱 정보 및 보안 위협 정보 전송
 */
class FdsRepositoryImpl @Inject constructor(
    @HanaApplicationScope private val coroutineScope: CoroutineScope,
    private val appListSource: AppListSource,
    private val fdsReporter: FdsReporter,
    private val connectivityRepository: ConnectivityRepository,
    private val fakeFinderRepository: FakeFinderRepository,
) : FDSRepository {

    /**
     * 서버에 전달할 설치된 앱 정보 생성
     */
    private fun makeAppInfoRequest(): FDSAppInfoRequest {
        val fdsAppList = appListSource.getAppList()
        Timber.d("makeAppInfoRequest >>> fdsAppList size:${fdsAppList?.size}")
        Timber.d("makeAppInfoRequest >>> fdsAppList:$fdsAppList")

        // Local helper whose null check covers only a null list; the lookup itself goes through
        // List.get, so slot n reads the nth app in the order getAppList returns them.
        fun List<AppData>?.getAppValue(index: Int) = this?.get(index)

        // Only a non-null, non-empty list takes this branch. Null or empty goes to the elvis
        // fallback below, which fills the same device and FakeFinder fields but passes no appInfo
        // arguments, so those fields take the request's declared defaults.
        return fdsAppList?.takeIf { it.isNotEmpty() }?.run {
            // Slots 1 to 3 carry name, installer, package, SMS permission, size and call
            // permission, while slots 4 to 6 also carry appVersion. Roaming and Wi-Fi each pick
            // one of two STLbgcz values from a boolean check, and imeiImsi and fakefinderId fall
            // back to a third STLbgcz value when the FakeFinder repository returns null.
            FDSAppInfoRequest(
                appInfo1Name = getAppValue(0)?.appName,
                appInfo1Installer = getAppValue(0)?.installer,
                appInfo1PackageName = getAppValue(0)?.packageName,
                appInfo1SMSPermission = getAppValue(0)?.smsPermission,
                appInfo1AppSize = getAppValue(0)?.appSize,
                appInfo1CallPermission = getAppValue(0)?.callPermission,

                appInfo2Name = getAppValue(1)?.appName,
                appInfo2Installer = getAppValue(1)?.installer,
                appInfo2PackageName = getAppValue(1)?.packageName,
                appInfo2SMSPermission = getAppValue(1)?.smsPermission,
                appInfo2AppSize = getAppValue(1)?.appSize,
                appInfo2CallPermission = getAppValue(1)?.callPermission,

                appInfo3Name = getAppValue(2)?.appName,
                appInfo3Installer = getAppValue(2)?.installer,
                appInfo3PackageName = getAppValue(2)?.packageName,
                appInfo3SMSPermission = getAppValue(2)?.smsPermission,
                appInfo3AppSize = getAppValue(2)?.appSize,
                appInfo3CallPermission = getAppValue(2)?.callPermission,

                appInfo4Name = getAppValue(3)?.appName,
                appInfo4Installer = getAppValue(3)?.installer,
                appInfo4PackageName = getAppValue(3)?.packageName,
                appInfo4SMSPermission = getAppValue(3)?.smsPermission,
                appInfo4AppSize = getAppValue(3)?.appSize,
                appInfo4AppVersion = getAppValue(3)?.appVersion,
                appInfo4CallPermission = getAppValue(3)?.callPermission,

                appInfo5Name = getAppValue(4)?.appName,
                appInfo5Installer = getAppValue(4)?.installer,
                appInfo5PackageName = getAppValue(4)?.packageName,
                appInfo5SMSPermission = getAppValue(4)?.smsPermission,
                appInfo5AppSize = getAppValue(4)?.appSize,
                appInfo5AppVersion = getAppValue(4)?.appVersion,
                appInfo5CallPermission = getAppValue(4)?.callPermission,

                appInfo6Name = getAppValue(5)?.appName,
                appInfo6Installer = getAppValue(5)?.installer,
                appInfo6PackageName = getAppValue(5)?.packageName,
                appInfo6SMSPermission = getAppValue(5)?.smsPermission,
                appInfo6AppSize = getAppValue(5)?.appSize,
                appInfo6AppVersion = getAppValue(5)?.appVersion,
                appInfo6CallPermission = getAppValue(5)?.callPermission,

                simOperator = connectivityRepository.simOperator,
                networkRoaming = if (connectivityRepository.isNetworkRoaming())
                    STLbgcz.STLbgds(195293658, 258929549, -311476597, byteArrayOf(), false)
                else
                    STLbgcz.STLbgdq(101924310, byteArrayOf(127), -1750564491, -1447609487, false),
                wifiConnection = if (connectivityRepository.isWifiConnected())
                    STLbgcz.STLbgds(195293658, 258929549, -311476597, byteArrayOf(), false)
                else
                    STLbgcz.STLbgdq(101924310, byteArrayOf(127), -1750564491, -1447609487, false),

                simState0 = connectivityRepository.getSimState(0).toString(),
                simState1 = connectivityRepository.getSimState(1).toString(),
                imeiImsi = fakeFinderRepository.getHittedBitmap()
                    ?: STLbgcz.STLbgdq(739961011, ByteArray(0), -448333874, 484789506, false),
                fakefinderId = fakeFinderRepository.getFakeFinderInstallId()
                    ?: STLbgcz.STLbgdq(739961011, ByteArray(0), -448333874, 484789506, false),
            )
        } ?: FDSAppInfoRequest(
            simOperator = connectivityRepository.simOperator,
            networkRoaming = connectivityRepository.isNetworkRoaming().let {
                // Picks the same pair of STLbgcz values as the full branch, written with let
                // instead of if/else. The device fields here repeat those above, so a change to
                // one branch's mapping does not reach the other unless it is made in both places.
                if (it) STLbgcz.STLbgds(195293658, 258929549, -311476597, byteArrayOf(), false)
                else STLbgcz.STLbgdq(101924310, byteArrayOf(127), -1750564491, -1447609487, false)
            },
            wifiConnection = if (connectivityRepository.isWifiConnected())
                STLbgcz.STLbgds(195293658, 258929549, -311476597, byteArrayOf(), false)
            else
                STLbgcz.STLbgdq(101924310, byteArrayOf(127), -1750564491, -1447609487, false),
            simState0 = connectivityRepository.getSimState(0).toString(),
            simState1 = connectivityRepository.getSimState(1).toString(),

            imeiImsi = fakeFinderRepository.getHittedBitmap()
                ?: STLbgcz.STLbgdq(739961011, ByteArray(0), -448333874, 484789506, false),
            fakefinderId = fakeFinderRepository.getFakeFinderInstallId()
                ?: STLbgcz.STLbgdq(739961011, ByteArray(0), -448333874, 484789506, false),
        )
    }

    /**
     * list 를 minSize 크기가 될 때까지 padValue 로 채운 새 리스트 반환
     */
    fun <T> padList(list: List<T>, minSize: Int, padValue: T): List<T> {
        // Copies into a new mutable list, so the caller's list is not modified. For example, [a]
        // with minSize 3 gives [a, pad, pad]. A list that already has minSize or more elements
        // comes back as an unchanged copy, and the same padValue instance fills every added slot.
        val padded = list.toMutableList()
        // When minSize is zero or negative, the loop ends without adding anything.
        while (padded.size < minSize) padded.add(padValue)
        return padded
    }

    /**
     * FDS 서버에 앱 정보 전송
     */
    override fun sendFDSAppInfo() {
        // The coroutine runs on the injected application scope, so this method returns before the
        // request is even built. Any exception inside goes to that scope, not to the caller.
        coroutineScope.launch {
            val request = makeAppInfoRequest()
            Timber.d("sendFDSAppInfo >>> request:$request")
            fdsReporter.sendAppInfo(request)
        }
    }

    /**
     * Reports up to three removed danger apps. Extra entries are dropped and missing ones are
     * filled with a no-argument MalwareInfoData, so the request always has three slots; for
     * example, two apps give slots 1 and 2 from the list and slot 3 from the default.
     */
    override suspend fun sendFDSDangerAppDeleteInfo(appList: List<MalwareInfoData>) {
        Timber.d("sendFDSDangerAppDeleteInfo >>> appList:${appList}")
        val sendList = appList.take(3)
        val padded = padList(sendList, 3, MalwareInfoData())
        Timber.d("sendFDSDangerAppDeleteInfo >>> sendList:${padded}")
        // padded[0] feeds slot 1, and so on; reasonCode goes to appInfoReasonCode. The install id
        // has no fallback here: toString on a null id yields the text "null".
        fdsReporter.sendDangerAppDeleteInfo(
            FDSDangerAppDeleteInfoRequest(
                fakefinderId = fakeFinderRepository.getFakeFinderInstallId().toString(),
                appInfoName1 = padded[0].appName,
                appInfoInstaller1 = padded[0].installer,
                appInfoReasonCode1 = padded[0].reasonCode,
                appInfoPackageName1 = padded[0].packageName,
                appInfoName2 = padded[1].appName,
                appInfoInstaller2 = padded[1].installer,
                appInfoReasonCode2 = padded[1].reasonCode,
                appInfoPackageName2 = padded[1].packageName,
                appInfoName3 = padded[2].appName,
                appInfoInstaller3 = padded[2].installer,
                appInfoReasonCode3 = padded[2].reasonCode,
                appInfoPackageName3 = padded[2].packageName,
            )
        )
    }

    /**
     * Builds the same snapshot as sendFDSAppInfo, but in the caller's coroutine, and sends it
     * through sendOAppInfo instead of sendAppInfo. The caller therefore waits for both steps and
     * receives their exceptions.
     */
    override suspend fun sendFDSOAppInfo() {
        val request = makeAppInfoRequest()
        Timber.d("sendFDSAppInfo >>> request:$request")
        fdsReporter.sendOAppInfo(request)
    }

    /**
     * Builds exactly one FDSSecInfoRequest per event and sends it once at the end. Each branch
     * that yields no request returns early, so sendSecInfo is reached only for the handled kinds.
     */
    override suspend fun sendFDSSecInfo(event: SecurityThreatEvent) {
        Timber.d("sendFDSAppInfo >>> event:$event")
        val securityThreatEventRequest = when (event) {
            is SecurityThreatEvent.AppSuitEvent -> {
                // Type 1 sets only remoteApp and type 2 only accountFishing, each to the same
                // STLbgcz value. Any other type sends nothing.
                when (event.type) {
                    1 -> {
                        FDSSecInfoRequest(
                            remoteApp = STLbgcz.STLbgds(195293658, 258929549, -311476597, byteArrayOf(), false),
                        )
                    }

                    2 -> {
                        FDSSecInfoRequest(
                            accountFishing = STLbgcz.STLbgds(195293658, 258929549, -311476597, byteArrayOf(), false),
                        )
                    }

                    else -> return

                }
            }

            is SecurityThreatEvent.TelsaRixMobileEngineVirusDetected -> {
                // Only the first entry of malwareInfoDataList is reported. The arguments are
                // positional, so they fill FDSSecInfoRequest's leading parameters in order, and
                // malwareType is passed as text.
                val data = event.malwareInfoDataList[0]
                FDSSecInfoRequest(
                    data.packageName,
                    data.appName,
                    data.malwareType.toString(),
                )
            }

            is SecurityThreatEvent.V3MobilePlusMalwareDetected -> {
                // Uses the same positional mapping as the TelsaRixMobileEngineVirusDetected
                // branch, reporting the first entry only.
                val data = event.malwareInfoDataList[0]
                FDSSecInfoRequest(
                    data.packageName,
                    data.appName,
                    data.malwareType.toString(),
                )
            }

            is SecurityThreatEvent.FakeFinderRemoteAppDetected -> {
                // Reports only the first remote app, along with the install id as text, where a
                // null id becomes "null".
                val data = event.remoteAppList[0]
                FDSSecInfoRequest(
                    remoteAppPackageName = data.packageName,
                    remoteAppName = data.appName,
                    fakefinderId = fakeFinderRepository.getFakeFinderInstallId().toString(),
                )
            }

            is SecurityThreatEvent.FakeFinderMalwareDetected -> {
                // Trims and pads to three slots as sendFDSDangerAppDeleteInfo does. Here, though,
                // the padding entry is built from two STLbgcz values rather than MalwareInfoData's
                // no-argument form.
                val padded = padList(
                    event.malwareInfoDataList.take(3), 3,
                    MalwareInfoData(
                        STLbgcz.STLbgdq(739961011, ByteArray(0), -448333874, 484789506, false),
                        STLbgcz.STLbgdq(739961011, ByteArray(0), -448333874, 484789506, false),
                    )
                )
                // In this branch reasonCode feeds the malwareInfoType fields, and malwareInfoList
                // is always set to the same STLbgcz value.
                FDSSecInfoRequest(
                    fakefinderId = fakeFinderRepository.getFakeFinderInstallId().toString(),
                    malwareInfoList = STLbgcz.STLbgds(195293658, 258929549, -311476597, byteArrayOf(), false),
                    malwareInfoName1 = padded[0].appName,
                    malwareInfoInstaller1 = padded[0].installer,
                    malwareInfoType1 = padded[0].reasonCode,
                    malwareInfoPkgName1 = padded[0].packageName,
                    malwareInfoName2 = padded[1].appName,
                    malwareInfoInstaller2 = padded[1].installer,
                    malwareInfoType2 = padded[1].reasonCode,
                    malwareInfoPkgName2 = padded[1].packageName,
                    malwareInfoName3 = padded[2].appName,
                    malwareInfoInstaller3 = padded[2].installer,
                    malwareInfoType3 = padded[2].reasonCode,
                    malwareInfoPkgName3 = padded[2].packageName,
                )
            }

            else -> return
        }
        // Reached only after some branch has built a request; the suspend call runs in the
        // caller's coroutine, so send failures reach the caller.
        fdsReporter.sendSecInfo(securityThreatEventRequest)
    }
}
