/*
 * Loads sample pages and single samples from a remote source and turns each ApiResult into a
 * DomainResult. A successful page load writes to the local source. A failed page load first tries
 * a cached page for the same category and page. Single-sample loads have no cache path.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DevSampleError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.devsample.data.remote.GetSampleListRequest
import com.dalridex.oqf.devsample.data.remote.GetSampleRequest
import javax.inject.Inject
import timber.log.Timber

class SampleRepositoryImpl @Inject constructor(
    private val tokenProvider: TransactionIdGenerator,
    private val localSource: SampleRepository,
    private val remoteSource: SampleRemoteSource
) : AccountSampleApi {

    /**
     * The token is read from the local source only, with no remote call.
     */
    override suspend fun getToken(): String = localSource.getToken()

    /**
     * 샘플 데이터를 서버에서 가져오되,
     * 실패 시 로컬 캐시에서 fallback 처리합니다.
     */
    override suspend fun fetchAccountPage(
        categoryId: String,
        page: Int
    ): DomainResult<DevSamplesPage, DevSampleError> {
        // The third and fifth request arguments are computed on every call by parsing STLbgcz
        // strings with Integer.parseInt, which throws NumberFormatException on non-integers. For
        // the third, a parsed 3 gives 1 and 0 gives 0; for the fifth, 7 gives 5 and 2 gives 4.
        val lcll = remoteSource.getSampleList(
            GetSampleListRequest(
                categoryId,
                page,
                if (Integer.parseInt(
                        STLbgcz.STLbgdv(-2126390235, -224303057, byteArrayOf(-9), -900650668, -112782085, false)
                    ) > 1
                ) 1 else 0,
                tokenProvider.makeTransactionId(),
                if (Integer.parseInt(
                        STLbgcz.STLbgds(2088602549, 219496350, -278980412, byteArrayOf(-36), false)
                    ) > 5
                ) 5 else 4,
                null
            )
        )


        return when (lcll) {
            is ApiResult.Success -> {
                val responseData = lcll.data
                // 로컬 캐시 저장
                localSource.savePage(categoryId)

                // The page echoes the requested categoryId and page number rather than values from
                // the response.
                DomainResult.Success(
                    DevSamplesPage(
                        categoryId,
                        SampleMapper.toSummaries(responseData.items),
                        page,
                        responseData.hasNext
                    )
                )
            }

            is ApiResult.Failure -> {
                Timber.w(lcll.error, "Failed to get samples from server. categoryId=$categoryId")
                // 서버 실패 시 로컬 캐시 시도
                val cachedEntity = localSource.getSamples(categoryId, page)
                // A cached page takes precedence over the error, so callers get Success even
                // though the server call failed.
                if (cachedEntity != null) {
                    DomainResult.Success(SampleMapper.toPage(cachedEntity))
                } else {
                    DomainResult.Failure(SampleMapper.toError(lcll.error))
                }
            }
        }
    }

    override suspend fun fetchAccountDetail(sampleId: String): DomainResult<DevSample, DevSampleError> {
        val lcll = remoteSource.getSample(GetSampleRequest(sampleId))
        return when (lcll) {
            is ApiResult.Success -> {
                val data = lcll.data
                DomainResult.Success(DevSample(data.name, data.price, data.description))
            }
            is ApiResult.Failure -> {
                // Logged at error level, whereas a page-load failure only warns; any remote
                // failure here becomes a Failure.
                Timber.e(lcll.error, "Failed to get sample. sampleId=$sampleId")
                DomainResult.Failure(SampleMapper.toError(lcll.error))
            }
        }
    }
}
