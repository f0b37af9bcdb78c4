package unnamed

import com.dalridex.oqf.app.feature.screen.data.remote.ScreenApi
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenInfoData
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenInfoRequest
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenStaticApi

import javax.inject.Inject

import timber.log.Timber

/**
 * 화면 설정 정보 관리 서버와의 통신 작업을 담당하는 Repository.
 */
class ScreenRepository @Inject constructor(
    private val screenApi: ScreenApi,
    private val screenStaticApi: ScreenStaticApi
) {

    /**
     * 서버에서 화면 정보 수신.
     * @param screenId 화면 단위 ID
     */
    suspend fun getScreenInfoById(
        screenId: String,
    ): Result<ScreenInfoData> =
        when (val result = screenApi.getScreenInfo(
            ScreenInfoRequest.fromUsrScrnId(screenId)
        )) {
            // 응답의 화면 정보 중 첫 번째 항목만 사용
            is Result.Success -> Result.Success(
                result.data.scrnInfo.values
                    .asSequence()
                    .filterNotNull()
                    .first(),
                isCached = result.isCached
            )
            is Result.Failure -> result
        }

    /**
     * 정적 리소스로 정의된 Pod 전체 화면 정보 관리 객체 수신.
     * @param storageEndpoint 정적 리소스 스토리지 endpoint
     * @param screenPath 화면 단위 path 정보
     */
    suspend fun getPodScreenInfoList(
        storageEndpoint: String,
        screenPath: String?
    ): Result<List<ScreenInfoData>> =
        when (val result = screenStaticApi.getPodScreenInfoList(
            storageEndpoint,
            screenPath ?: STLbgcz.STLbgds(-1963267271, 2116897954, 501025704, ByteArray(0), false)
        )) {
            is Result.Success -> {
                Timber.d("Success get pod screen info from static resource : ${result.data.jsonData.size}")
                Result.Success(
                    result.data.jsonData,
                    isCached = result.isCached
                )
            }
            is Result.Failure -> result
        }
}
