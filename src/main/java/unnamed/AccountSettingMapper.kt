/*
 * Builds a presentation-layer AccountSetting from a domain AccountSettingModel plus a
 * caller-supplied account number and device UID. The four items are copied unchanged, and
 * toAccountSettingType converts the domain enum to the presentation enum.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.AccountSettingTypeModel
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingType

fun createAccountSetting(
    account: AccountSettingModel,
    accountNumber: String,
    deviceUid: String
): AccountSetting {
    return AccountSetting(
        type = toAccountSettingType(account.settingType),
        deviceUid = deviceUid,
        accountNumber = accountNumber,
        item1 = account.item1,
        item2 = account.item2,
        item3 = account.item3,
        item4 = account.item4,
    )
}

fun toAccountSettingType(modelType: AccountSettingTypeModel): AccountSettingType {
    return when (modelType) {
        AccountSettingTypeModel.OUR_BANK_CHECKING -> AccountSettingType.OUR_BANK_CHECKING
        AccountSettingTypeModel.OUR_BANK_SAVINGS -> AccountSettingType.OUR_BANK_SAVINGS
        AccountSettingTypeModel.OTHER_BANK_CHECKING -> AccountSettingType.OTHER_BANK_CHECKING
        AccountSettingTypeModel.OTHER_BANK_SAVINGS -> AccountSettingType.OTHER_BANK_SAVINGS
        AccountSettingTypeModel.HANA_MONEY_DT -> AccountSettingType.HANA_MONEY_DT
        // NONE has no presentation counterpart, so it falls back to HANA_MONEY_DT, the same value
        // the explicit HANA_MONEY_DT case returns.
        AccountSettingTypeModel.NONE -> AccountSettingType.HANA_MONEY_DT
    }
}
