/*
 * Binds one account row to its compact account view and turns every callback of the view's
 * listener into an AddressEvent passed to the caller's onClick. bind first picks a pair of strings
 * by account subtype, then passes the account and inherited screen-size values to accountView, and
 * finally installs a listener. The listener captures account, that pair and onClick, so each bind
 * call wires callbacks to the account it was given. Several callbacks emit a PublishNLogger event
 * before a navigation event, so logging always precedes the page change.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountBalanceState
import org.json.JSONObject

/**
 * Open so it can be subclassed; screenSize and screenSizeType used in bind come from
 * ScreenSizeViewHolder.
 */
open class AccountViewHolder(
    val binding: ItemCompactMainAccountBinding
) : ScreenSizeViewHolder(binding.root) {

    /**
     * The when over account is exhaustive across InHouseAccount and OpenBankingAccount, so a new
     * Account subtype would fail to compile here until it gets its own pair.
     */
    fun bind(
        account: HomeItem.Account,
        onClick: (AddressEvent) -> Unit
    ) {
        // First value goes into the page payload, second names the page to open
        val (accountType, screenName) = when (account) {
            is HomeItem.Account.InHouseAccount -> Pair(
                StringDecoder.decodeStringG(2105209606, -1047089349, -1458063150, byteArrayOf(-86), false),
                StringDecoder.decodeStringF(-932378693, -83838740, byteArrayOf(), 166431154, false)
            )
            is HomeItem.Account.OpenBankingAccount -> Pair(
                StringDecoder.decodeStringE(1178643862, byteArrayOf(-44), 2055150078, 862301856, false),
                StringDecoder.decodeStringC(160396818, byteArrayOf(), -1924534308, false)
            )
        }
        // The view receives both the account and the holder's current size values, so the same
        // item can render differently per size type.
        binding.accountView.setData(account, screenSize, this.screenSizeType)
        binding.accountView.setListener(
            object : SafeWalletCallbacks {
                override fun onStart() {
                    // Sent before the page event so the start click is recorded even if opening
                    // the page changes screen state.
                    onClick(AddressEvent.PublishNLogger(
                        PageAction.StartClick
                    ))
                    // screenName is used twice: as the page to open and as the key of the nested
                    // payload object, giving a shape like {screenName: {idKey: accountId, typeKey:
                    // accountType, thirdKey: constant}}.
                    onClick(AddressEvent.OpenPageWithData(
                        screenName, JSONObject().apply {
                            putJsonObject(screenName, JSONObject().apply {
                                putString(
                                    StringDecoder.decodeWithBytesFirst(byteArrayOf(), 2083766220, -22876708, -2097571566, false),
                                    account.accountId
                                )
                                putString(
                                    StringDecoder.decodeStringC(1000554836, byteArrayOf(), -340743110, false),
                                    accountType
                                )
                                putString(
                                    StringDecoder.decodeWithBytesLast(-536814922, 1390059066, -2027681099, -915697975, byteArrayOf(), false),
                                    StringDecoder.decodeWithBytesFirst(byteArrayOf(), -2008171557, -7736844, 736627246, false)
                                )
                            })
                        }
                    ))
                }

                override fun onStop() {
                    // The sheet gets both id and name, so it can label itself without looking the
                    // account up again.
                    onClick(AddressEvent.ShowAccountSettingBottomSheet(account.accountId, account.accountName))
                }

                override fun onError(message: String) {
                    onClick(AddressEvent.ShowMessage(message))
                }

                override fun onCancel() {
                    onClick(AddressEvent.ShowAccountDetail(account))
                }

                override fun onRetry() {
                    onClick(
                        AddressEvent.PublishNLogger(PageAction.RetryClick)
                    )
                    // The retry path opens a fixed link and carries no account data.
                    onClick(AddressEvent.OpenPage(BannerLink(
                        link = StringDecoder.decodeWithBytesFourth(-1909131590, -342383262, -606505925, byteArrayOf(), -88736342, false),
                    )))
                }

                override fun onSuccess() {
                    // onSuccess and onClose2 differ only in the first argument, 0 here and 1
                    // below, both paired with the same accountId.
                    onClick(
                        AddressEvent.AccountSelected(
                        0,
                        account.accountId
                    ))
                }

                override fun onClose2() {
                    onClick(
                        AddressEvent.AccountSelected(
                        1,
                        account.accountId
                    ))
                }

                override fun onResume() {
                    // Only FAILED, INSPECTION and TERMINATION produce events; any other balance
                    // state makes onResume do nothing.
                    when (account.balanceState) {
                        AccountBalanceState.FAILED, AccountBalanceState.INSPECTION -> {
                            onClick(
                                AddressEvent.PublishNLogger(
                                    PageAction.TextAction(
                                        StringDecoder.decodeStringE(-1223101302, byteArrayOf(), 796354324, 852460406, false)
                                    )
                                )
                            )
                            // FAILED and INSPECTION share one branch: log, then open settings with
                            // the whole account.
                            onClick(AddressEvent.OpenAccountSettings(account))
                        }

                        AccountBalanceState.TERMINATION -> {
                            onClick(
                                AddressEvent.PublishNLogger(
                                    PageAction.TextAction(
                                        StringDecoder.decodeWithBytesThird(-951666504, 1095599776, byteArrayOf(), false)
                                    )
                                )
                            )
                            onClick(AddressEvent.OpenPage(BannerLink(
                                link = StringDecoder.decodeStringE(-794245895, byteArrayOf(), -1390229122, -1750633568, false)
                            )))
                        }

                        else -> {}
                    }
                }

                override fun onClose() {
                    // Sends the inverse of the bound value, so an item bound with isChecked true
                    // requests false; the holder itself does not update account, so the row only
                    // reflects the change after it is bound again with new data.
                    onClick(
                        AddressEvent.AccountCheckChanged(
                        account.accountId,
                        !account.isChecked
                    ))
                }
            }
        )
    }
}
