/*
 * Fetches the startup configuration from the splash API, maps a successful payload to a
 * StartupConfig, stores it in the repository and returns it; on failure it returns a mapped
 * NetworkError and stores nothing. Both fetch methods run this same path, so either one refreshes
 * the stored config. Saving a server address only passes it to the error reporter.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import javax.inject.Inject

/**
 * 기동 설정 조회 및 저장 유스케이스
 * - Repository에 도메인 객체를 저장하고, 반환값으로 도메인/오류만 제공
 */
class FetchStartupConfigUseCase @Inject constructor(
    private val api: SplashRepository,
    private val repository: StartupConfigRepository,
    private val errorReporter: ErrorReporter
) : StartupConfigSource {

    override fun saveServerAddress(address: String){
        errorReporter.record(address)
    }

    /**
     * 기동 설정 조회 및 저장
     * @return 성공/실패 결과
     */
    override suspend fun fetchStartupConfig(): DomainResult<StartupConfig, NetworkError> {
        val wrapped = api.getStartUpConfig()

        return when (wrapped) {
            is ApiResult.Success2 -> {
                val domain = wrapped.value.toStartupConfig()
                // The repository is written before success is returned, so a caller reading it
                // after a success sees this config.
                repository.saveStartupConfig(domain)
                DomainResult.Success(domain)
            }
            is ApiResult.Failure -> {
                // Destructuring takes the failure's first component, which is then converted to
                // the domain error.
                val (networkError) = wrapped
                DomainResult.Failure(networkError.toNetworkError())
            }
        }
    }

    /**
     * 기동 설정 조회 및 저장
     * @return 성공/실패 결과
     */
    override suspend fun getStartUpConfig(): DomainResult<StartupConfig, NetworkError> {
        val wrapped = api.getStartUpConfig()

        return when (wrapped) {
            is ApiResult.Success2 -> {
                val domain = wrapped.value.toStartupConfig()
                repository.saveStartupConfig(domain)
                DomainResult.Success(domain)
            }
            is ApiResult.Failure -> {
                val (networkError) = wrapped
                DomainResult.Failure(networkError.toNetworkError())
            }
        }
    }
}
