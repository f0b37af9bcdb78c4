/*
 * Converts domain-layer account models into the home tab's presentation types. Two enum mappers
 * translate account type and balance state by matching names. buildAccountListState wraps a list
 * result in a HomeModule and maps each entry through toAccountItem, which uses those enum mappers
 * and buildAccountLinks for its button data. The functions hold no state of their own, so they can
 * be called in any order, though expiry flags depend on what DateStringNormalizer.compareWithToday
 * returns when called.
 */
package unnamed

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.domain.model.AccountBalanceStateModel
import com.dalridex.oqf.app.feature.main.domain.model.AccountTypeModel
import com.dalridex.oqf.app.feature.main.domain.model.MoimType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountBalanceState
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountType

/**
 * Maps each constant to the same-named presentation constant; because the when is an expression
 * with no else branch, the compiler requires every case to be covered, so a new AccountTypeModel
 * case stops compilation until a branch is added here.
 */
fun AccountTypeModel.toAccountType(): AccountType = when (this) {
    AccountTypeModel.DEF -> AccountType.DEF

    AccountTypeModel.YOGUBUL -> AccountType.YOGUBUL

    AccountTypeModel.SAVE -> AccountType.SAVE

    AccountTypeModel.TRUST -> AccountType.TRUST

    AccountTypeModel.HANA_MONEY -> AccountType.HANA_MONEY

    AccountTypeModel.FUND -> AccountType.FUND

    AccountTypeModel.FEX -> AccountType.FEX

    AccountTypeModel.LOAN -> AccountType.LOAN

    AccountTypeModel.DT -> AccountType.DT

    // NONE maps to NONE rather than being filtered out, so accounts without a known type still
    // reach the UI.
    AccountTypeModel.NONE -> AccountType.NONE
}

/**
 * Same exhaustive name-for-name mapping; every account branch of toAccountItem and the
 * SuccessState result use it for balanceState.
 */
fun AccountBalanceStateModel.toAccountBalanceState(): AccountBalanceState = when (this) {
    AccountBalanceStateModel.SUCCESS -> AccountBalanceState.SUCCESS

    AccountBalanceStateModel.LOADING -> AccountBalanceState.LOADING

    AccountBalanceStateModel.FAILED -> AccountBalanceState.FAILED

    AccountBalanceStateModel.TERMINATION -> AccountBalanceState.TERMINATION

    AccountBalanceStateModel.INSPECTION -> AccountBalanceState.INSPECTION

    AccountBalanceStateModel.NOT_FETCHED -> AccountBalanceState.NOT_FETCHED
}

/**
 * Loading and Empty map straight to the matching module; only Success carries data, and map keeps
 * the item order, so a Success with three items and hasMore true becomes an AccountsModule with
 * three AccountItems and hasMore true.
 */
fun buildAccountListState(state: AccountListState): HomeModule = when (state) {
    AccountListState.Loading -> HomeModule.Loading
    AccountListState.Empty -> HomeModule.Empty

    is AccountListState.Success -> {
        HomeModule.AccountsModule(
            accounts = state.items.map { it.toAccountItem() },
            hasMore = state.hasMore,
        )
    }
}

/**
 * The first button is optional: if accountButton1 or its buttonText is null, primary ends up null,
 * while the second button and its text are read without null checks, so secondary is always set.
 */
fun AccountButtons.buildAccountLinks(): AccountLinks = AccountLinks(
    primary = accountButton1?.buttonText?.textOf(),
    secondary = accountButton2.buttonText.textOf(),
)

// An expire date that cannot be compared with today counts as already exceeded.
fun AccountState.toAccountItem(): AccountItem = when (this) {
    // The four data-less states map to action items instead of accounts; the branch order does not
    // matter because each case is a distinct object or type.
    AccountState.Held -> AccountItem.AccountAction.Held

    // A blocked state is shown as a retry action, not as an error result.
    AccountState.BlockedState -> AccountItem.AccountAction.Retry

    AccountState.Pending -> AccountItem.AccountAction.Pending

    // The account branches below share one field pattern. MoimMember and MoimManager differ only
    // in moimType. MoneyBox has no expiry and shows a payment-possible balance. OpenBanking builds
    // an OpenBankingAccount with isLimited fixed to false. In the expiry branches,
    // isExceedExpireDate is true when the comparison gives 0 or a negative number, for example 0
    // or -2, and false for 5.
    AccountState.UnavailableState -> AccountItem.AccountAction.Later

    is AccountState.MoimMemberAccount -> AccountItem.Account.InHouseAccount(
        accountNumber = number,
        displayNumber = DateStringNormalizer.normalize(number),
        accountName = productName.textOf(),
        type = accountTypeModel.toAccountType(),
        balanceAmount = amount,
        balanceText = balanceFormat.textOf(),
        balanceState = balanceStateModel.toAccountBalanceState(),
        isSelectable = isSelectable,
        isLimited = isAccountLimited,
        paymentPossibleBalanceFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false),
        paymentPossibleBalanceLabelFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false).textOf(),
        isExpireDate = expireDateValue.isNotEmpty(),
        isExceedExpireDate = (DateStringNormalizer.compareWithToday(expireDateValue) ?: 0) <= 0,
        expireFormat = R.string.home_module_main_account_expire_date_format.quantityTextOf(DateStringNormalizer.formatDotted(expireDateValue)),
        buttonInfo = buttonInfo.buildAccountLinks(),
        moimType = MoimType.MEMBER,
    )

    is AccountState.MoimManagerAccount -> AccountItem.Account.InHouseAccount(
        accountNumber = number,
        displayNumber = DateStringNormalizer.normalize(number),
        accountName = productName.textOf(),
        type = accountTypeModel.toAccountType(),
        balanceAmount = amount,
        balanceText = balanceFormat.textOf(),
        balanceState = balanceStateModel.toAccountBalanceState(),
        isSelectable = isSelectable,
        isLimited = isAccountLimited,
        paymentPossibleBalanceFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false),
        paymentPossibleBalanceLabelFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false).textOf(),
        isExpireDate = expireDateValue.isNotEmpty(),
        isExceedExpireDate = (DateStringNormalizer.compareWithToday(expireDateValue) ?: 0) <= 0,
        expireFormat = R.string.home_module_main_account_expire_date_format.quantityTextOf(DateStringNormalizer.formatDotted(expireDateValue)),
        buttonInfo = buttonInfo.buildAccountLinks(),
        moimType = MoimType.MANAGER,
    )

    is AccountState.MoneyBoxAccount -> AccountItem.Account.InHouseAccount(
        accountNumber = number,
        displayNumber = DateStringNormalizer.normalize(number),
        accountName = productName.textOf(),
        type = accountTypeModel.toAccountType(),
        balanceAmount = amount,
        balanceText = balanceFormat.textOf(),
        balanceState = balanceStateModel.toAccountBalanceState(),
        isSelectable = isSelectable,
        isLimited = isAccountLimited,
        paymentPossibleBalanceFormat = paymentPossibleBalance,
        paymentPossibleBalanceLabelFormat = if (isSelectable) {
            // A selectable money box shows the payment-possible label filled with
            // paymentPossibleBalance as the format argument.
            R.string.home_module_main_account_payment_possible_label_format.quantityTextOf(paymentPossibleBalance)
        } else {
            // A non-selectable money box uses the hide string with no format arguments, while
            // paymentPossibleBalanceFormat above still carries the raw balance.
            R.string.home_module_main_account_payment_possible_label_hide.quantityTextOf()
        },
        isExpireDate = false,
        isExceedExpireDate = false,
        expireFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false).textOf(),
        buttonInfo = buttonInfo.buildAccountLinks(),
        moimType = MoimType.NONE,
    )

    is AccountState.InHouseAccount -> AccountItem.Account.InHouseAccount(
        accountNumber = number,
        displayNumber = DateStringNormalizer.normalize(number),
        accountName = productName.textOf(),
        type = accountTypeModel.toAccountType(),
        balanceAmount = amount,
        balanceText = balanceFormat.textOf(),
        balanceState = balanceStateModel.toAccountBalanceState(),
        isSelectable = isSelectable,
        isLimited = isAccountLimited,
        paymentPossibleBalanceFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false),
        paymentPossibleBalanceLabelFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false).textOf(),
        isExpireDate = expireDateValue.isNotEmpty(),
        isExceedExpireDate = (DateStringNormalizer.compareWithToday(expireDateValue) ?: 0) <= 0,
        expireFormat = R.string.home_module_main_account_expire_date_format.quantityTextOf(DateStringNormalizer.formatDotted(expireDateValue)),
        buttonInfo = buttonInfo.buildAccountLinks(),
        moimType = MoimType.NONE,
    )

    is AccountState.OpenBankingAccount -> AccountItem.Account.OpenBankingAccount(
        accountNumber = number,
        displayNumber = DateStringNormalizer.normalize(number),
        accountName = productName.textOf(),
        type = accountTypeModel.toAccountType(),
        balanceAmount = amount,
        balanceText = balanceFormat.textOf(),
        balanceState = balanceStateModel.toAccountBalanceState(),
        isSelectable = isSelectable,
        isLimited = false,
        paymentPossibleBalanceFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false),
        paymentPossibleBalanceLabelFormat = StringDecoder.decode(1803476487, byteArrayOf(), 1972885368, -1833007888, 1916155309, false).textOf(),
        isExpireDate = expireDateValue.isNotEmpty(),
        isExceedExpireDate = (DateStringNormalizer.compareWithToday(expireDateValue) ?: 0) <= 0,
        expireFormat = R.string.home_module_main_account_expire_date_format.quantityTextOf(DateStringNormalizer.formatDotted(expireDateValue)),
        buttonInfo = buttonInfo.buildAccountLinks(),
        moimType = MoimType.NONE,
    )

    // Result states share the when with the account states, so one list can mix accounts and
    // result placeholders.
    AccountState.AccountStateResult.Loading -> AccountItem.AccountResult.Loading

    // An error result is shown as an empty result, so the UI does not tell an error apart from no
    // data. In the SuccessState below, acno takes number and accountNumber takes accountNumber;
    // the two stay separate fields.
    AccountState.AccountStateResult.ErrorState -> AccountItem.AccountResult.Empty
    is AccountState.AccountStateResult.SuccessState -> AccountItem.AccountResult.SuccessState(
        acno = number,
        accountNumber = accountNumber,
        accountType = accountType,
        accountPoint = accountPoint,
        balanceState = balanceStateModel.toAccountBalanceState(),
        isSelectable = isSelectable,
        balanceFormatText = balanceFormat.textOf(),
    )
}
