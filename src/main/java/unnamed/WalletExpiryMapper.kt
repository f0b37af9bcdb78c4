/*
 * Maps wallet expiry data to the domain result, renaming expiryDate to expireDate and passing both
 * decision fields through unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult

internal object WalletExpiryMapper {
    fun toExpiryInfo(data: WalletExpiryInfoData): WalletExpiryInfoResult = WalletExpiryInfoResult(expireDate = data.expiryDate, expireDecision = data.expireDecision, decisionDay = data.decisionDay)
}
