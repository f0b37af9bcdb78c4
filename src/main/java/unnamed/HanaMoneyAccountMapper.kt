/*
 * Maps a Hana Money membership response to a main-screen account state. A matching member status
 * code gives a success state with the balance still loading and no amount yet, and any other code
 * gives an error state.
 */
@file:JvmName("HanaMoneyAccountMapper")

package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.HanaMoneyMemberResponse
import com.dalridex.oqf.app.feature.main.domain.model.AccountBalanceStateModel
import com.dalridex.oqf.app.feature.main.domain.model.AccountSettingTypeModel
import com.dalridex.oqf.app.feature.main.domain.model.AccountTypeModel

fun buildHanaMoneyAccount(
    mbshFinMmbStCd: HanaMoneyMemberResponse,
    nickname: String,
    accountAlertSettings: List<String>
): MainAccountModel.AccountStateResult {
    // The expected status code is built by STLbgcz.STLbgdv on each call, and any other code takes
    // the error branch.
    return if (mbshFinMmbStCd.mbshCustStCd ==
        STLbgcz.STLbgdv(229406867, -331227081, byteArrayOf(-19, 0), -1542803070, 1145692497, false)
    ) {
        // The alias both labels the account and is searched for in the alert settings. For
        // nickname "kim" it is "kim_hanamoney", and alerts count as on only when that exact string
        // is absent.
        val accountAlias = nickname + "_hanamoney"
        MainAccountModel.AccountStateResult.SuccessState(
            accountAlias,
            mbshFinMmbStCd.mbshMmbNo,
            AccountTypeModel.HANA_MONEY,
            mbshFinMmbStCd.trlgNtryYn == STLbgcz.STLbgdo(-451964872, -354581962, byteArrayOf(-29), false),
            false,
            AccountBalanceStateModel.LOADING,
            !accountAlertSettings.contains(accountAlias),
            0L,
            STLbgcz.STLbgdq(-2031167606, byteArrayOf(97), 2063928606, 1468373370, false),
            AccountSettingModel(AccountSettingTypeModel.HANA_MONEY_DT)
        )
    } else {
        MainAccountModel.AccountStateResult.ErrorState
    }
}
