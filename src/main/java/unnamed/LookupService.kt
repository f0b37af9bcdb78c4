/*
 * Resolves an account id to its ButtonInfo by reading the repository's current state and searching
 * the AccountList inside it, but only when that state is a DomainResult.Success; otherwise it
 * returns null.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class LookupService @Inject constructor(
    private val repository: AuthStateRepository,
) {
    fun lookup(accountId: String): ButtonInfo? {
        // Current state value of the repository
        val account = ConstantTable.invokeByCode(repository.observeState(), ConstantTable.stateValueCode, arrayOf()) as DomainResult<*, *>
        val list = if (account is DomainResult.Success<*>) {
            ConstantTable.invokeByCode(account, ConstantTable.successValueCode, arrayOf()) as AccountList?
        } else null
        val found = list?.findAccount(accountId) ?: return null
        // Only these five account kinds yield button info, OpenBankingAccount through
        // buttonInfoValue; any other kind gives null.
        return when (found) {
            is AccountState.InHouseAccount -> found.buttonInfo
            is AccountState.MoimManagerAccount -> found.buttonInfo
            is AccountState.MoneyBoxAccount -> found.buttonInfo
            is AccountState.OpenBankingAccount -> found.buttonInfoValue
            is AccountState.MoimMemberAccount -> found.buttonInfo
            else -> null
        }
    }
}
