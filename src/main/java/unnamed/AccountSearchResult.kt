/*
 * Models an account search as loading, empty, or a success holding a list of accounts, and looks
 * up one account by its number. findAccountJson builds on findAccount: it takes the account that
 * findAccount matches and returns that account's JSON form for the kinds that provide one,
 * otherwise null.
 */
package unnamed

import org.json.JSONObject

public sealed class AccountSearchResult {
    /**
     * Holds the accounts from a finished search; requireRemainIndex defaults to false and neither
     * lookup here reads it.
     */
    public data class Success(
        public val items: List<AccountState>,
        public val requireRemainIndex: Boolean = false
    ) : AccountSearchResult()

    public data object Loading : AccountSearchResult() {
        override fun toString(): String =
            STLbgcz.STLbgdo(-1961530702, -1421329704, byteArrayOf(), false)
    }

    public data object Empty : AccountSearchResult() {
        override fun toString(): String =
            STLbgcz.STLbgdu(-1647349871, byteArrayOf(), 2052432106, -764424238, -343380863, false)
    }

    // Returns the first listed account whose number matches, or null while not in the Success state.
    public infix fun findAccount(
        accountNum: String
    ): AccountState? {
        // The when covers all three states, so it needs no else; only Success can yield an
        // account, and when several items match, the earliest in list order wins.
        return when (this) {
            Loading, Empty -> null
            is Success -> items.firstOrNull {
                when (it) {
                    is AccountState.AccountStateResult.SuccessState -> {
                        it.accountNumber == accountNum
                    }

                    is AccountState.InHouseAccount -> {
                        it.accountNumber == accountNum
                    }

                    is AccountState.MoimManagerAccount -> {
                        it.accountNumber == accountNum
                    }

                    is AccountState.MoneyBoxAccount -> {
                        it.accountNumber == accountNum
                    }

                    is AccountState.OpenBankingAccount -> {
                        it.accountNumber == accountNum
                    }

                    is AccountState.MoimMemberAccount -> {
                        it.accountNumber == accountNum
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }

    public infix fun findAccountJson(
        accountNum: String
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        // A SuccessState match has no branch here, so it falls to else and the result stays null,
        // the same as a miss.
        when (val item = this findAccount accountNum) {
            is AccountState.InHouseAccount -> {
                jsonObject = item.toJsonObject
            }

            is AccountState.MoimManagerAccount -> {
                jsonObject = item.toJsonObject
            }

            is AccountState.MoneyBoxAccount -> {
                jsonObject = item.toJsonObject
            }

            is AccountState.OpenBankingAccount -> {
                jsonObject = item.toJsonObject
            }

            is AccountState.MoimMemberAccount -> {
                jsonObject = item.toJsonObject
            }

            else -> {}
        }

        return jsonObject
    }
}
