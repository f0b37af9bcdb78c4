package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.dalridex.oqf.app.feature.screen.data.remote.ScreenInfoData
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.PodScreenVersion
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository

import javax.inject.Inject

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * ScreenInfoSearchRepository 구현체
 *
 * ## 캐시 계층 구조
 * ```
 * 1. podCodeScreenInfoCache — 인메모리 캐시 (앱 실행 중 유지)
 * 2. PodScreenLocalStore — 로컬 캐시
 * 3. ScreenRepository — 원격 서버
 * ```
 *
 * ## 동작 개요
 * [findScreenInfoById]가 호출되면 아래 순서로 화면 정보를 탐색한다.
 * ```
 * A. 인메모리 캐시와 startupConfig의 화면 정보에서 screenId로 검색
 *    └─ HIT → 즉시 반환
 *
 * B. 원격 서버에서 screenId로 개별 조회
 *    └─ HIT → 화면 정보를 반환하고 해당 podCd의 목록 조회를 시작
 *
 * C. podCd로 화면 정보 list 조회
 *    ├─ 동일 podCd fetch job이 이미 실행 중이면 새 요청을 중복 제출하지 않음
 *    └─ 각 podCd별 Job으로 fetch 실행
 *        podCodeScreenInfoCache에 podCd 단위로 저장
 * ```
 *
 * ## 로컬 캐시 검증 전략
 * 첫 조회 시 [loadLocalPodScreenInfoListIfNeed]가 로컬 캐시를 읽는다.
 * 로컬에 저장된 `PodScreenVersionLocalData`의 versionedFileName이
 * startupConfig의 버전과 일치할 때만 로컬 캐시를 사용한다.
 * 원격에서 받은 목록은 버전 정보가 있으면 로컬에 저장된다.
 *
 * ## 중복 요청 방지
 * - fetch job을 `fetchJobsByPodCode`에 보관하고, 완료되면 제거한다.
 */
class ScreenInfoRepositoryImpl @Inject constructor(
    private val startupConfigRepository: StartupConfigRepository,
    private val remoteDataSource: ScreenRepository,
    private val localDataSource: PodScreenLocalStore,
) : ScreenInfoSearchRepository {

    // 메모리 캐시
    private val podCodeScreenInfoCache: MutableMap<String, List<ScreenInfo>> = mutableMapOf()
    private val screenInfoSequence: Sequence<ScreenInfo> = sequence {
        for ((_, list) in podCodeScreenInfoCache) {
            for (screenInfo in list) {
                yield(screenInfo)
            }
        }

        for (screenInfo in startupScreenInfos) {
            yield(screenInfo)
        }
    }

    private var loadedFromLocal = false

    // 서버로 부터 가져오는 작업
    private val fetchJobsByPodCode: MutableMap<String, Job> = mutableMapOf()

    private val podScreenVersions: List<PodScreenVersion>
        get() = startupConfigRepository.getStartupConfig()?.getPodScreenVersions() ?: emptyList()

    private val startupScreenInfos: List<ScreenInfo>
        get() = startupConfigRepository.getStartupConfig()?.getStartupScreenInfos() ?: emptyList()

    private fun findScreenInfoByPath(query: ScreenInfoSearchQuery.ByScreenPath): ScreenInfo? {
        return screenInfoSequence.find { screenInfo ->
            screenInfo.screenPath == query.screenPath
        }
    }

    private suspend fun findScreenInfoById(query: ScreenInfoSearchQuery.ByScreenId): DomainResult<ScreenInfo?, NetworkError> {
        //    이미 로드된 경우 다시 읽지 않음.
        loadLocalPodScreenInfoListIfNeed()

        // 캐시에서 screenId로 찾는다.
        var found = screenInfoSequence.find { it.screenId == query.screenId }
        if (found != null) {
            // 기존 화면 정보 반환
            Timber.d("Found screen info in cache : ${query.screenId}")
            return DomainResult.Success(found)
        }

        // screenId로 조회
        Timber.d("Get screen info from server : ${query.screenId}")
        val result = remoteDataSource.getScreenInfoById(query.screenId)
        return when (result) {
            is ApiResult.Success2<*> -> {
                when(val data =  (result as ApiResult.Success2<ScreenInfoData?>).data) {
                    null -> {
                        DomainResult.Success<ScreenInfo?>(null)
                    }
                    else -> {
                        Timber.d("Found screen info from server : ${query.screenId}")
                        fetchPodScreenInfoList(data.podCd.lowercase())
                        DomainResult.Success(ScreenInfoMapper.toScreenInfo(data))
                    }
                }
            }

            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    private suspend fun loadLocalPodScreenInfoListIfNeed() {
        if (loadedFromLocal) return

        Timber.d(STLbgcz.STLbgdn(523453533, byteArrayOf(), 636561101, false))

        // 로컬 목록 조회
        val localList = localDataSource.getPodScreenInfoList()
        Timber.d("Local cached : [${localList.joinToString { it.podScreenInfo.podCode }}]")
        val localStoresLocalData = localList
            // PodScreenInfo 버전이 StartupConfig 최신 버전과 일치하는 로컬 데이터 필터
            .filter { localData ->
                localData.podScreenInfo.versionedFileName ==
                        findPodScreenVersion(localData.podScreenInfo.podCode)?.versionedFileName
            }
        Timber.d("Local cache hits : [${localStoresLocalData.joinToString { it.podScreenInfo.podCode }}]")

        // 인메모리 캐시에 로컬 데이터 적재
        for (localData in localStoresLocalData) {
            val podCode = localData.podScreenInfo.podCode
            podCodeScreenInfoCache[podCode] =
                localData.screenInfos.map { screenInfoLocalData ->
                    ScreenInfoMapper.fromScreenInfoLocalData(screenInfoLocalData)
                }
        }

        loadedFromLocal = true
    }

    private fun findPodScreenVersion(podCode: String): PodScreenVersion? {
        return podScreenVersions.find { podScreenVersion ->
            podScreenVersion.podCode == podCode
        }
    }

    // podCode의 화면 정보 목록을 서버에서 받아 메모리와 로컬에 저장한다.
    private fun fetchPodScreenInfoList(podCode: String) {
        // Job 중복 실행 방지
        if(fetchJobsByPodCode[podCode]?.isActive == true) {
            Timber.w("Duplicate fetch pod screen info list request ignored: podCode=$podCode")
            return
        }

        val job = ProcessLifecycleOwner.get().lifecycleScope.launch{
            Timber.d("Fetch pod screen info list : $podCode")

            // 원격 API 호출
            val podCodeScreenVersion = findPodScreenVersion(podCode)
            val result = remoteDataSource.getPodScreenInfoList(podCode, podCodeScreenVersion?.versionedFileName)
            when(result) {
                is ApiResult.Success2<*> -> {
                    val dataList = (result as ApiResult.Success2<List<ScreenInfoData>>).data

                    val podCodeFolderInfo = dataList.find {
                        it.usrScrnId == STLbgcz.STLbgdo(1877297530, 1107693798, byteArrayOf(), false)
                    }

                    val screenInfos: List<ScreenInfo> = dataList.map { data ->
                        ScreenInfoMapper.toScreenInfo(data)
                    }
                    // 인메모리 캐시
                    podCodeScreenInfoCache[podCode] = screenInfos
                    Timber.d("Cached in memory $podCode : count=${screenInfos.size}")

                    if(podCodeScreenVersion != null) {
                        // 로컬 캐시 update
                        val localData = PodScreenInfoLocalData(
                            ScreenInfoMapper.toPodScreenVersionLocalData(podCodeScreenVersion),
                            screenInfos.map { screenInfo ->
                                ScreenInfoMapper.toScreenInfoLocalData(screenInfo)
                            }
                        )
                        localDataSource.setPodScreenInfo(localData)
                        Timber.d("Cached in local ${localData.podScreenInfo} : count=${screenInfos.size}")
                    }
                }

                is ApiResult.Failure -> {
                    Timber.e(result.error, STLbgcz.STLbgdo(82585069, 1871128817, byteArrayOf(), false))
                }
            }
        }
        fetchJobsByPodCode[podCode] = job
        job.invokeOnCompletion {
            fetchJobsByPodCode.remove(podCode)
        }
    }

    /**
     * 화면 정보 조회
     *
     * @param query 조회 조건. ([ScreenInfoSearchQuery.ByScreenId] 또는 [ScreenInfoSearchQuery.ByScreenPath])
     * @return 성공 시 [ScreenInfo], 실패 시 [NetworkError]. 해당 화면이 존재하지 않으면 `null`.
     *
     * @see [ScreenInfoSearchRepository.searchScreenInfo]
     */
    override suspend fun searchScreenInfo(query: ScreenInfoSearchQuery): DomainResult<ScreenInfo?, NetworkError> {
        Timber.d("Get screen info : $query")
        return when(query) {
            is ScreenInfoSearchQuery.ByScreenId -> findScreenInfoById(query)
            is ScreenInfoSearchQuery.ByScreenPath -> DomainResult.Success(findScreenInfoByPath(query))
        }
    }
}
