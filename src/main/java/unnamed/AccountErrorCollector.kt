/*
 * Turns each collected AccountsState into one boolean and passes it to the fragment's
 * updateBanner. A Success2 with a non-null error uses one decoded comparison, and every other
 * case, including Loading and Error, shares a second one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AccountErrorCollector(
    private val fragment: MainAccountsFragment,
) : FlowCollector<AccountsState> {
    override suspend fun emit(value: AccountsState) {
        handleState(value)
    }

    /**
     * The when is used as an expression, so it must cover every AccountsState case, and
     * updateBanner is called once per state.
     */
    suspend fun handleState(state: AccountsState) {
        when (state) {
            is AccountsState.Success2 ->
                if (state.error != null) {
                    StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(16), 979832629, -1737037183, false).toInt() > 0
                } else {
                    StringDecoder.decodeThreeKeysBytesKey(-2063252894, -858088255, -993621076, byteArrayOf(62), 1418054713, false).toInt() > 1
                }

            AccountsState.Loading ->
                StringDecoder.decodeThreeKeysBytesKey(-2063252894, -858088255, -993621076, byteArrayOf(62), 1418054713, false).toInt() > 1

            AccountsState.Error ->
                StringDecoder.decodeThreeKeysBytesKey(-2063252894, -858088255, -993621076, byteArrayOf(62), 1418054713, false).toInt() > 1
        }.let { fragment.updateBanner(it) }
    }
}
