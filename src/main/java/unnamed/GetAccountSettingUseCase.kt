/*
 * Finds the setting model for one account number in the repository's current auth state. The value
 * from observeState() goes to ConstantTable.invokeByCode. The outcome is cast to DomainResult, and
 * only a Success result is handed on to the table again. That second outcome is cast to
 * AccountRetriever and queried with the account number. Six AccountState kinds are turned into
 * their settingModel(). All other outcomes end in null.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class GetAccountSettingUseCase @Inject constructor(
    private val dataSource: AuthStateRepository,
) {

    fun getAccountSetting(
        accountNo: String
    ): AccountSettingModel? {
        // Stays null unless one of the branches below matches, so null is the answer for every
        // unmatched case.
        var accountState: AccountSettingModel? = null
        val abc: Any? = ConstantTable.invokeByCode(
            dataSource.observeState(),
            ConstantTable.decodedIntConstant194,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(18), -1731908251, -1062137653, 1488136471, false).toInt() > 1) 1 else 0)
        )
        // The cast is nullable, so a null outcome passes through, but a non-null value of another
        // type throws ClassCastException.
        val res: DomainResult<*, *>? = abc as DomainResult<*, *>?
        StringDecoder.decode(byteArrayOf(18), -1731908251, -1062137653, 1488136471, false).toInt()
        // Any non-Success DomainResult, or a null result, yields null here without a second table
        // call.
        val richAuthState: Any? = if (res is DomainResult.Success) {
            ConstantTable.invokeByCode(
                res,
                ConstantTable.successDataCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(18), -1731908251, -1062137653, 1488136471, false).toInt() > 1) 1 else 0)
            )
        } else {
            null
        }
        // A null retriever makes the safe call below give null, which falls to the empty else
        // branch.
        val accountRetriever: AccountRetriever? = richAuthState as AccountRetriever?
        when (val accountRetr1 = accountRetriever?.findAccount(accountNo)) {
            is AccountState.AccountStateResult.SuccessState -> {
                accountState = accountRetr1.settingModel()
            }
            is AccountState.InHouseAccount -> {
                accountState = accountRetr1.settingModel()
            }
            is AccountState.MoimManagerAccount -> {
                accountState = accountRetr1.settingModel()
            }
            is AccountState.MoneyBoxAccount -> {
                accountState = accountRetr1.settingModel()
            }
            is AccountState.OpenBankingAccount -> {
                accountState = accountRetr1.settingModel()
            }
            is AccountState.MoimMemberAccount -> {
                accountState = accountRetr1.settingModel()
            }
            else -> {}
        }
        return accountState
    }
}
