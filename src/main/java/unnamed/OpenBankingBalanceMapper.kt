/*
 * Converts the first rec entry of an open banking balance response into a DomainResult. A matching
 * kftcApiRspsCd success code yields a model with a signed balance, a formatted amount and an
 * expiry value. Other known kftcApiRspsCd or rspsCd codes map to SystemInspection, Closed or
 * Suspended, and anything else, including an empty rec list, maps to Unknown.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.OpenBankingBalanceResponse
import com.dalridex.oqf.core.domain.error.OpenBankingError
import com.dalridex.oqf.core.domain.model.DomainResult

/**
 * 계좌 잔액 응답 모델을 [OpenBankingBalanceModel]으로 변환합니다.
 *
 * @return 변환에 성공할 경우 [DomainResult.Success], 은행망 응답 에러 또는 계좌 정보가 없을 시 [DomainResult.Failure]
 */
fun toDomainResult(
    response: OpenBankingBalanceResponse,
): DomainResult<OpenBankingBalanceModel, OpenBankingError> {

    // Only index 0 is read, so any further entries in rec are ignored.
    val recResponse = response.rec.getOrNull(0)
        ?: return DomainResult.Failure(OpenBankingError.Unknown)

    return with(recResponse) {

        // 1) kftcApiRspsCd : KFTC 응답코드
        when {
            // The branches are tested in order, so rspsCd is consulted only when kftcApiRspsCd
            // matches neither the success code nor the inspection code.
            kftcApiRspsCd == STLbgcz.STLbgdn(1288324889, byteArrayOf(), -1791318299, false) -> {

                // The balance is negated when balSgnCd matches the sign code, so an acctBal of
                // 1500 becomes -1500.
                var balance = acctBal

                // 2) balSgnCd : 부호코드
                if (balSgnCd == STLbgcz.STLbgdn(-319389589, byteArrayOf(), 1691612524, false)) balance *= -1

                // A missing or empty account number and one specific acctExpiDt value both fall
                // back to the same STLbgcz string in place of the date.
                val accountExpDate = when {
                    accNo.isNullOrEmpty() -> STLbgcz.STLbgdm(byteArrayOf(), 977236181, -1962024242, false)
                    acctExpiDt == STLbgcz.STLbgdo(160053499, 611669332, byteArrayOf(-15), false) ->
                        STLbgcz.STLbgdm(byteArrayOf(), 977236181, -1962024242, false)
                    else -> acctExpiDt
                }
                // 잔액을 정수 문자열로 바꾼 뒤 표시용 금액 문자열로 변환
                val formattedBalance = AmountFormatter.format(balance.toLong().toString())

                DomainResult.Success(
                    OpenBankingBalanceModel(
                        balance,
                        formattedBalance,
                        accountExpDate
                    )
                )
            }

            kftcApiRspsCd == STLbgcz.STLbgdq(-174176417, byteArrayOf(), -999613099, -871228584, false) ->
                DomainResult.Failure(OpenBankingError.SystemInspection)

            rspsCd == STLbgcz.STLbgds(-1787537326, 1456318514, -163791302, byteArrayOf(), false) ->
                DomainResult.Failure(OpenBankingError.Closed)

            rspsCd == STLbgcz.STLbgds(-584758387, 1526337982, 1369872676, byteArrayOf(), false) ->
                DomainResult.Failure(OpenBankingError.Suspended)

            else ->
                DomainResult.Failure(OpenBankingError.Unknown)

        }
    }
}
