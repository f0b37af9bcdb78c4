package unnamed

import kotlin.Result

/**
 * VC/VP 관련 리포지토리 구현체
 */
class MobileIdRepositoryImpl internal constructor(
    private val mobileIdRemoteDataSource: MobileIdRemoteDataSource
) : MobileIdRepository {

    /**
     * 사용이력 전송 여부 조회
     */
    override suspend fun requestShouldSendUsageHistory(): Result<UsageHistoryModel> = resultWrap {
        mobileIdRemoteDataSource.isPinSet().toUsageHistoryModel()
    }

    /**
     * 주소 VC 발급 시작
     */
    override suspend fun requestStartAddressVc(): Result<VcAddressModel> = resultWrap {
        mobileIdRemoteDataSource.startAddressVc().toVcAddressModel()
    }

    /**
     * VC 발급 시작
     */
    override suspend fun requestStartIssueVc(): Result<VcIssuanceSummaryModel> = resultWrap {
        mobileIdRemoteDataSource.startVcIssue().toVcIssuanceSummaryModel()
    }

    /**
     * VC 발급 재시도
     */
    override suspend fun retryStartIssueVc(): Result<VcIssuanceSummaryModel> = resultWrap {
        mobileIdRemoteDataSource.retryStartIssueVc().toVcIssuanceSummaryModel()
    }

    /**
     * VC 목록 - VC 상세 조회
     */
    override suspend fun requestVcDetail(): Result<VcDetailModel> = resultWrap {
        mobileIdRemoteDataSource.vcDetail().toVcDetailModel()
    }

    /**
     * VC 목록 - VC 연결 해제
     */
    override suspend fun requestVcDisconnect(): Result<Unit> = resultWrap {
        mobileIdRemoteDataSource.deleteVc()
    }

    /**
     * VP 요청
     */
    override suspend fun requestVp(): Result<VpResultModel> = resultWrap {
        mobileIdRemoteDataSource.presentVp().toVpResultModel()
    }
}
