/*
 * Turns a main-screen account response into a sorted list of account-state entries for display.
 * buildAccountList splits the response's mainAcctList by whether openBnkCd is empty, mapping
 * own-bank items to moim, money-box or in-house states and open-banking items to
 * OpenBankingAccount. The helpers resolveAccountType, resolveOpbkAccountType, toSettingType and
 * buildButtons derive each entry's type, settings category and buttons. The top-level code lists
 * act as shared lookup tables for both type resolution and the transfer flags. Each item also
 * keeps its raw JSON object, and closedAcctNoList decides which entries start unselected.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.AccountItemResponse
import com.dalridex.oqf.app.feature.main.data.model.MainAccountResponse
import com.dalridex.oqf.app.feature.main.domain.model.AccountBalanceStateModel
import com.dalridex.oqf.app.feature.main.domain.model.AccountSettingTypeModel
import com.dalridex.oqf.app.feature.main.domain.model.AccountTypeModel
import com.dalridex.oqf.app.feature.main.domain.model.MoimType
import com.dalridex.oqf.core.data.remote.model.ModelAndJsonObject
import org.json.JSONObject

/**
 * Product-code tables read by resolveAccountType and by the transfer flags in buildAccountList; a
 * code found in none of them resolves to AccountTypeModel.NONE.
 */
val yogubulCodes: List<String> = listOf<String>()
val defCodes: List<String> = listOf<String>()
val saveCodes: List<String> = listOf<String>()
val trustCodes: List<String> = listOf<String>()
val fexCodes: List<String> = listOf<String>()
val loanCodes: List<String> = listOf<String>()
val fundCodes: List<String> = listOf<String>()
val otherCodes: List<String> = listOf<String>()
val transferCodes: List<String> = listOf<String>()
val dtCodes: List<String> = listOf<String>()
/**
 * Membership here sets autoDebtRepayYn on in-house accounts.
 */
val mainPrdCodes: List<String> = listOf(STLbgcz.STLbgdn(-575278783, byteArrayOf(), -1902340826, false))

// ── 헬퍼 함수 ────────────────────────────────────────────────────────────────

private fun resolveAccountType(prdCd: String): AccountTypeModel = when {
    // Branches are tested top to bottom, so a code present in several lists takes the first
    // matching type; with yogubulCodes checked first, such a code resolves to YOGUBUL.
    prdCd in yogubulCodes -> AccountTypeModel.YOGUBUL
    prdCd in defCodes     -> AccountTypeModel.DEF
    prdCd in saveCodes    -> AccountTypeModel.SAVE
    prdCd in trustCodes   -> AccountTypeModel.TRUST
    prdCd in fexCodes     -> AccountTypeModel.FEX
    prdCd in loanCodes    -> AccountTypeModel.LOAN
    prdCd in fundCodes    -> AccountTypeModel.FUND
    else                  -> AccountTypeModel.NONE
}

/**
 * Maps an open-banking account kind code to an account type by exact string match; the first
 * matching branch wins and any unmatched code gives NONE.
 */
private fun resolveOpbkAccountType(kindCd: String): AccountTypeModel = when (kindCd) {
    // These first two kind-code literals are the same values that changeLimitAvaYn compares
    // limAcctDvCd against in buildAccountList.
    STLbgcz.STLbgdr(-1369589185, -1376931698, byteArrayOf(94), -297416035, false) -> AccountTypeModel.YOGUBUL
    STLbgcz.STLbgdm(byteArrayOf(48), 349047073, 1290544366, false)                -> AccountTypeModel.DEF
    STLbgcz.STLbgdr(2072026852, 1874738766, byteArrayOf(47), -1028208420, false)  -> AccountTypeModel.TRUST
    STLbgcz.STLbgdv(876321795, 92156096, byteArrayOf(-115), 1441507316, 24432070, false) -> AccountTypeModel.FEX
    "6"  -> AccountTypeModel.FUND
    STLbgcz.STLbgdq(-923298172, byteArrayOf(), 409285292, 442744841, false)        -> AccountTypeModel.FUND
    STLbgcz.STLbgdp(byteArrayOf(105), -2093088423, 1402347745, -2111452310, false) -> AccountTypeModel.YOGUBUL
    else -> AccountTypeModel.NONE
}

/**
 * Derives the settings category from the account type and whether the account belongs to another
 * bank; for example YOGUBUL with isOtherBank true gives OTHER_BANK_CHECKING, and SAVE with false
 * gives OUR_BANK_SAVINGS.
 */
fun toSettingType(accountType: AccountTypeModel, isOtherBank: Boolean): AccountSettingTypeModel = when (accountType) {
    AccountTypeModel.YOGUBUL ->
        if (isOtherBank) AccountSettingTypeModel.OTHER_BANK_CHECKING
        else             AccountSettingTypeModel.OUR_BANK_CHECKING
    AccountTypeModel.DEF,
    AccountTypeModel.SAVE ->
        if (isOtherBank) AccountSettingTypeModel.OTHER_BANK_SAVINGS
        else             AccountSettingTypeModel.OUR_BANK_SAVINGS
    // DT and HANA_MONEY ignore isOtherBank and always map to HANA_MONEY_DT; every other type,
    // including NONE, maps to NONE.
    AccountTypeModel.DT,
    AccountTypeModel.HANA_MONEY ->
        AccountSettingTypeModel.HANA_MONEY_DT
    else -> AccountSettingTypeModel.NONE
}
/**
 * Builds up to two navigation buttons from the numbered button fields of an account item.
 */
fun buildButtons(item: AccountItemResponse): AccountButtons {
    val b1: AccountButtonModel?
    val b2: AccountButtonModel
    // Only a count of exactly 1 takes this path; any other value, 0 included, builds two buttons
    // from slots 1 and 2.
    if (item.butnCunt == 1) {
        // A single button goes into the second slot
        b1 = null
        // Button 1's name, page id and JSON are placed into b2. An empty JSON string is replaced
        // by a default literal before parsing, and a null parse result becomes an empty
        // JSONObject.
        b2 = AccountButtonModel(
            buttonName  = item.butnNm1,
            pageId      = item.butnMvblPageId1,
            linkingInfo = parseJsonObject(item.butnMvblPageJson1.ifEmpty { STLbgcz.STLbgdr(-628965140, -1852250097, byteArrayOf(15, 127), -656134171, false) }) ?: JSONObject()
        )
    } else {
        b1 = AccountButtonModel(
            buttonName  = item.butnNm1,
            pageId      = item.butnMvblPageId1,
            linkingInfo = parseJsonObject(item.butnMvblPageJson1.ifEmpty { STLbgcz.STLbgdr(-628965140, -1852250097, byteArrayOf(15, 127), -656134171, false) }) ?: JSONObject()
        )
        b2 = AccountButtonModel(
            buttonName  = item.butnNm2,
            pageId      = item.butnMvblPageId2,
            linkingInfo = parseJsonObject(item.butnMvblPageJson2.ifEmpty { STLbgcz.STLbgdr(-628965140, -1852250097, byteArrayOf(15, 127), -656134171, false) }) ?: JSONObject()
        )
    }
    // The raw butnCunt is passed through unchanged, so consumers see the server count even when
    // two buttons were built.
    return AccountButtons(item.butnCunt, b1, b2)
}
/**
 * Each section of the result is chosen from the flags described at each branch below, and the two
 * sections are then merged and sorted.
 */
fun buildAccountList(mainStatus: ModelAndJsonObject<MainAccountResponse>, isShowOpenBank: Boolean, closedAcctNoList: List<String>): AccountListResult {
    // With an empty mainAcctList, the own-bank section is a single EmptyAccount placeholder
    // instead of account rows.
    val ourBankAccounts: List<AccountState> =
        if (mainStatus.model.mainAcctList.isEmpty()) listOf(AccountState.EmptyAccount)
        else if (mainStatus.model.mainAcctList.isNotEmpty() && (mainStatus.model.mainMarkYn == STLbgcz.STLbgdr(1178789260, 177860219, byteArrayOf(-52), 1881599923, false) || (mainStatus.model.mainMarkYn == STLbgcz.STLbgdo(-497297501, -384019922, byteArrayOf(), false) && mainStatus.model.opbkAcctCnt > 0))) listOf(AccountState.MainMarkState)
        else mainStatus.model.mainAcctList
                .filter { it.openBnkCd.isEmpty() }
                .mapIndexed { index, item ->
                    val acctNo = AccountMaskUtil.formatUserFacingAccountNo(item.acctNo, 2)
                    // The expiry date falls back to the same replacement literal for two sentinel
                    // inputs: the first literal, or any value equal to the literal in the second
                    // test; every other value is kept as is.
                    val expiDt = when {
                        item.expiDt == STLbgcz.STLbgdo(-1897346132, -1909659912, byteArrayOf(), false) -> STLbgcz.STLbgdm(byteArrayOf(), 1225882018, 500433707, false)
                        item.expiDt != STLbgcz.STLbgdp(byteArrayOf(37), 465942550, 304197041, -45871864, false) -> item.expiDt
                        else -> STLbgcz.STLbgdm(byteArrayOf(), 1225882018, 500433707, false)
                    }
                    // The manager check runs first, so an item that matches the attribute literal
                    // and also has acctDvCd "MMA" becomes MANAGER.
                    val moimType = when {
                        item.acctAttrInfoCtt == STLbgcz.STLbgdo(1456067890, -1505748688, byteArrayOf(), false) -> MoimType.MANAGER
                        item.acctDvCd == "MMA" -> MoimType.MEMBER
                        else -> MoimType.NONE
                    }
                    // DT requires an empty prdCd plus matching acctNm and subjCd literals; all
                    // other items go through resolveAccountType, which is passed the formatted
                    // acctNo.
                    val accountType = when {
                        item.prdCd.isEmpty() && item.acctNm == STLbgcz.STLbgdn(-982782064, byteArrayOf(), -1457034435, false) && item.subjCd == STLbgcz.STLbgdv(1094337213, -1232175891, byteArrayOf(), -1725537709, -1672949160, false) -> AccountTypeModel.DT
                        else -> resolveAccountType(acctNo)
                    }

                    // Each branch fills isSelected from the raw acctNo, not the formatted one, so
                    // an entry starts unselected only when its unformatted number appears in
                    // closedAcctNoList.
                    val account: AccountState = when (moimType) {
                        // Member entries carry moimName from rsevCtt1 and no acctNo, unlike the
                        // other variants.
                        MoimType.MEMBER -> AccountState.MoimMemberAccount(
                            moimName                                  = item.rsevCtt1,
                            accountName                               = item.acctNm ,
                            bankCode                                  = STLbgcz.STLbgdx(-924802868, -1867067211, -786397316, -397659896, byteArrayOf(), false),
                            type                                      = accountType,
                            balance                                   = item.acctBal,
                            balanceLabel                              = DateStringNormalizer.instance.extractDomain("${item.acctBal.toLong()}"),
                            balanceState                              = AccountBalanceStateModel.SUCCESS,
                            isSelected                                = item.acctNo !in closedAcctNoList,
                            changeLimitAvaYn                          = item.limAcctDvCd == STLbgcz.STLbgdr(-1369589185, -1376931698, byteArrayOf(94), -297416035, false) || item.limAcctDvCd == STLbgcz.STLbgdm(byteArrayOf(48), 349047073, 1290544366, false),
                            acctExpiDt                                = expiDt,
                            buttons                                   = buildButtons(item),
                            accountSettingModel =  AccountSettingModel(toSettingType(accountType, false), ibTrnYn = item.ibTrnsWdrwAcctYn == STLbgcz.STLbgdm(byteArrayOf(-100), -959781391, 1344776621, false)),
                            responseJson                              = mainStatus.json.optJSONArray("mainAcctList")?.optJSONObject(index)
                        )
                        // Manager entries keep acctNo and reuse the same balance, limit, button
                        // and settings derivation as members.
                        MoimType.MANAGER -> AccountState.MoimManagerAccount(
                            acctNo                                    = item.acctNo,
                            accountName                               = item.acctNm ,
                            bankCode                                  = STLbgcz.STLbgdx(-924802868, -1867067211, -786397316, -397659896, byteArrayOf(), false),
                            type                                      = accountType,
                            balance                                   = item.acctBal,
                            balanceLabel                              = DateStringNormalizer.instance.extractDomain("${item.acctBal.toLong()}"),
                            balanceState                              = AccountBalanceStateModel.SUCCESS,
                            isSelected                                = item.acctNo !in closedAcctNoList,
                            changeLimitAvaYn                          = item.limAcctDvCd == STLbgcz.STLbgdr(-1369589185, -1376931698, byteArrayOf(94), -297416035, false) || item.limAcctDvCd == STLbgcz.STLbgdm(byteArrayOf(48), 349047073, 1290544366, false),
                            acctExpiDt                                = expiDt,
                            buttons                                   = buildButtons(item),
                            accountSettingModel =  AccountSettingModel(toSettingType(accountType, false), ibTrnYn = item.ibTrnsWdrwAcctYn == STLbgcz.STLbgdm(byteArrayOf(-100), -959781391, 1344776621, false)),
                            responseJson                              = mainStatus.json.optJSONArray("mainAcctList")?.optJSONObject(index)
                        )
                        else -> {
                            // A non-moim item with an empty prdCd becomes a money-box entry, which
                            // adds a payable-balance label and has no expiry date. A DT-typed item
                            // always lands here, since DT requires an empty prdCd.
                            if (item.prdCd.isEmpty()) {
                                AccountState.MoneyBoxAccount(
                                    acctNo                                          = item.acctNo,
                                    accountName                                     = item.acctNm,
                                    bankCode                                        = STLbgcz.STLbgdx(-924802868, -1867067211, -786397316, -397659896, byteArrayOf(), false),
                                    type                                            = accountType,
                                    balance                                         = item.acctBal,
                                    balanceLabel                                    = DateStringNormalizer.instance.extractDomain("${item.acctBal.toLong()}"),
                                    balanceState                                    = AccountBalanceStateModel.SUCCESS,
                                    isSelected                                      = item.acctNo !in closedAcctNoList,
                                    changeLimitAvaYn                                = item.limAcctDvCd == STLbgcz.STLbgdr(-1369589185, -1376931698, byteArrayOf(94), -297416035, false) || item.limAcctDvCd == STLbgcz.STLbgdm(byteArrayOf(48), 349047073, 1290544366, false),
                                    paymPossBalLabel                                = DateStringNormalizer.instance.extractDomain("${item.paymPossBal.toLong()}"),
                                    buttons                                         = buildButtons(item),
                                    accountSettingModel =  AccountSettingModel(toSettingType(accountType, false), ibTrnYn = item.ibTrnsWdrwAcctYn == STLbgcz.STLbgdm(byteArrayOf(-100), -959781391, 1344776621, false)),
                                    responseJson  = mainStatus.json.optJSONArray("mainAcctList")?.optJSONObject(index)
                                )
                            } else {
                                // The three transfer flags are only set for in-house accounts,
                                // each by looking up prdCd in its own code table.
                                val transferYn: Boolean = item.prdCd in transferCodes
                                val autoTransferYn: Boolean = item.prdCd in dtCodes
                                val autoDebtRepayYn: Boolean = item.prdCd in mainPrdCodes
                                AccountState.InHouseAccount(
                                    acctNo                             = item.acctNo,
                                    accountName                        = item.acctNm,
                                    bankCode                           = STLbgcz.STLbgdx(-924802868, -1867067211, -786397316, -397659896, byteArrayOf(), false),
                                    type                               = accountType,
                                    balance                            = item.acctBal,
                                    balanceLabel                       = DateStringNormalizer.instance.extractDomain("${item.acctBal.toLong()}"),
                                    balanceState                       = AccountBalanceStateModel.SUCCESS,
                                    isSelected                         = item.acctNo !in closedAcctNoList,
                                    changeLimitAvaYn                   = item.limAcctDvCd == STLbgcz.STLbgdr(-1369589185, -1376931698, byteArrayOf(94), -297416035, false) || item.limAcctDvCd == STLbgcz.STLbgdm(byteArrayOf(48), 349047073, 1290544366, false),
                                    acctExpiDt                         = expiDt,
                                    buttons                            = buildButtons(item),
                                    accountSettingModel =  AccountSettingModel(
                                        toSettingType(accountType, false),
                                        transferYn = transferYn,
                                        autoTransferYn = autoTransferYn,
                                        autoDebtRepayYn = autoDebtRepayYn,
                                        ibTrnYn                    = item.ibTrnsWdrwAcctYn == STLbgcz.STLbgdm(byteArrayOf(-100), -959781391, 1344776621, false),
                                    ),
                                    responseJson = mainStatus.json.optJSONArray("mainAcctList")?.optJSONObject(index)
                                )
                            }
                        }
                    }
                    // The mapped entry is returned from the lambda, keeping the output list in the
                    // same order as the filtered input.
                    account
                }

    // The open-banking section is empty when opbkAcctCnt is 0, regardless of isShowOpenBank.
    val otherBankAccounts: List<AccountState> =
        if (mainStatus.model.opbkAcctCnt == 0) emptyList()
        else when (isShowOpenBank) {
            // When open banking is hidden, a single ClosedAccount placeholder stands in for all
            // other-bank accounts.
            false -> listOf(AccountState.ClosedAccount)
            true -> {
                // When agrmYn equals this literal, a single UnavailableState is shown instead of
                // the open-banking rows.
                if (mainStatus.model.agrmYn == STLbgcz.STLbgdm(byteArrayOf(-100), -959781391, 1344776621, false)) listOf(AccountState.UnavailableState)
                else mainStatus.model.mainAcctList
                    .filter { it.openBnkCd.isNotEmpty() }
                    .mapIndexed { index,item ->
                        val expiDt = when {
                            // Same expiry fallback as the own-bank rows: two sentinel inputs map
                            // to one replacement literal.
                            item.expiDt == STLbgcz.STLbgdo(-1897346132, -1909659912, byteArrayOf(), false) -> STLbgcz.STLbgdm(byteArrayOf(), 1225882018, 500433707, false)
                            item.expiDt != STLbgcz.STLbgdp(byteArrayOf(37), 465942550, 304197041, -45871864, false) -> item.expiDt
                            else -> STLbgcz.STLbgdm(byteArrayOf(), 1225882018, 500433707, false)
                        }
                        // Other-bank types come from opbkAcctKindCd rather than the product-code
                        // tables, and toSettingType receives isOtherBank true.
                        val accountType = resolveOpbkAccountType(item.opbkAcctKindCd)
                        // Open-banking balances start as NOT_FETCHED, while own-bank entries are
                        // marked SUCCESS, and bankCode and bankName come from the item instead of
                        // a fixed literal.
                        AccountState.OpenBankingAccount(
                            acctNo                               = item.acctNo,
                            accountName                          = item.acctNm,
                            bankName                             = item.openBnkNm99,
                            type                                 = accountType,
                            bankCode                             = item.openBnkCd,
                            balance                              = item.acctBal,
                            balanceLabel                         = DateStringNormalizer.instance.extractDomain("${item.acctBal.toLong()}"),
                            balanceState                         = AccountBalanceStateModel.NOT_FETCHED,
                            isSelected                           = item.acctNo !in closedAcctNoList,
                            acctExpiDt                           = expiDt,
                            buttons                              = buildButtons(item),
                            accountSettingModel                  = AccountSettingModel( toSettingType(accountType, true), ibTrnYn = item.ibTrnsWdrwAcctYn == STLbgcz.STLbgdm(byteArrayOf(-100), -959781391, 1344776621, false)),
                            responseJson                         = mainStatus.json.optJSONArray("mainAcctList")?.optJSONObject(index)
                        )
                    }
            }
        }

    // Own-bank entries are concatenated before other-bank ones, but the final order is set by
    // ByDisplayOrder. The result always reports isRefreshing false.
    return AccountListResult.Success2(
        accountList = (ourBankAccounts + otherBankAccounts).sortedWith(AccountState.Ordering.ByDisplayOrder),
        isRefreshing = false,
    )
}
