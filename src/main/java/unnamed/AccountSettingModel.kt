/*
 * Holds one account's setting type plus four flags, each false unless the caller passes true.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.AccountSettingTypeModel

data class AccountSettingModel(
    val settingType: AccountSettingTypeModel,
    val isSalaryAccount: Boolean = false,
    val isPrimeRateAccount: Boolean = false,
    val isPrimeRateSituationAccount: Boolean = false,
    val isWithdrawalEnabled: Boolean = false,
)
