/*
 * Issues an anti-forgery wallet through WalletIssuer and, if issuance succeeds, saves the wallet's
 * expiry through MobileIdService. The invoke operator passes the certificate, mobile,
 * organisation, GPKI and language fields to the private issuing routine. That routine calls the
 * issuer, stores walletId with expiryDate in the success callback, and maps the issued value's
 * isSuccess into the returned Result.
 */
package unnamed

import javax.inject.Inject

/**
 * 위조방지지갑 발급 + 유효기간 저장.
 */
class SafeWalletIssueService @Inject constructor(
    private val mobileIdService: MobileIdService,
    private val walletIssuer: WalletIssuer
) : WalletAuthenticator {

    override suspend operator fun invoke(
        certData: String?,
        certPassword: String?,
        mobile: String?,
        orgCode: String?,
        gpkiId: String?,
        lang: String?,
        flag: Boolean
    ): Result<Boolean> = requestIssueSafeWallet(certData, certPassword, mobile, orgCode, gpkiId, lang)

    /**
     * 위조방지지갑 발급.
     * 성공 시 walletId + expiryDate를 저장.
     */
    private suspend fun requestIssueSafeWallet(
        certData: String?,
        certPassword: String?,
        mobile: String?,
        orgCode: String?,
        gpkiId: String?,
        lang: String?
    ): Result<Boolean> {
        val result = walletIssuer.issueWallet(
            certData = certData,
            certPassword = certPassword,
            mobile = mobile,
            orgCode = orgCode,
            gpkiId = gpkiId,
            lang = lang
        )

        // walletId + expiryDate 추출 및 저장
        result.onSuccess { issued ->
            val walletId = issued.walletId
                ?: STLbgcz.STLbgdu(-1999953776, ByteArray(0), -271427106, 515360812, -1997936508, false)
            val expiryDate = issued.expiryDate
            // This runs only inside onSuccess, so a failed issuance stores nothing and its failure
            // reaches the caller unchanged.
            mobileIdService.updateWalletExpiry(walletId, expiryDate)
        }

        // 실패 결과는 그대로 전달
        return result.map { it.isSuccess }
    }
}
