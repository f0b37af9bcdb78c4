/*
 * Adapts the VcService interface onto an injected VcApi, passing each argument through unchanged
 * and returning the API's Result as is, so failures reach callers without wrapping or retry.
 */
package unnamed

import javax.inject.Inject

/**
 * [VcService] 구현체.
 * - 모든 호출을 [VcApi]에 위임
 */
class VcServiceImpl @Inject constructor(
    @JvmField val api: VcApi,
) : VcService {

    override suspend fun deleteWalletByPush(vcId: String): Result<Unit> {
        return api.deleteVc(vcId)
    }

    override suspend fun requestVp(
        orgNo: String,
        orgCode: String,
        offerTxNo: String,
        isLogin: Boolean?,
        hasGuardian: Boolean?,
    ): Result<String> {
        // Nullable login and guardian flags are forwarded as null rather than defaulted.
        return api.issueVcRequest(orgNo, orgCode, offerTxNo, isLogin, hasGuardian)
    }

    override suspend fun requestVcDisconnect(
        workOrgcode: String,
        workOfferTxNo: String,
    ): Result<WorkIssuanceResult> {
        return api.fetchIssuanceInfo(workOrgcode, workOfferTxNo)
    }

    override suspend fun requestConnectSecondCa(
        offerTransactionNo: String,
        encryPinVal: String,
        authUseType: String,
    ): Result<Unit> {
        // The PIN argument is sent exactly as received; this class does not transform it.
        return api.saveVcPin(offerTransactionNo, encryPinVal, authUseType)
    }

    override suspend fun isConnectedCa(): Result<Boolean> {
        return api.isConnectedCa()
    }
}
