package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.StartupConfig

/** 스타트업 설정 데이터 소스 계약. */
interface StartupConfigSource {
    /**
     * @return 성공 시 [DomainResult.Success]에 설정 데이터, 실패 시 [DomainResult.Failure]에 오류
     */
    suspend fun fetchStartupConfig(): DomainResult<StartupConfig, NetworkError>

    suspend fun loadStartupConfig(): DomainResult<StartupConfig, NetworkError>

    fun saveServerAddress(serverAddress: String)
}
