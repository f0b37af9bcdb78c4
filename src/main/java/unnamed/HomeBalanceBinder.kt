/*
 * Binds one successful account entry to the compact balance view and turns the view's callbacks
 * into AccountEvent values passed to the caller's onEvent handler. Each bind supplies the item and
 * display settings first, then installs a listener that captures that item. Some callbacks send a
 * PublishNLogger event built from a decoded string before the event that does the work. Other
 * callbacks do nothing.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountBalanceState
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HanaMoneyChargeType

class HomeBalanceBinder(
    val binding: CompactMainAccountBinding,
) : ScreenSizeViewHolder(binding.root) {

    fun bind(
        item: AccountResult.Entry.Success2,
        onEvent: (AccountEvent) -> Unit
    ) {
        // The view gets the item together with the holder's display type and screen-size type
        // before the listener is attached.
        binding.accountView.setData(item, getDisplayType(), getScreenSizeType())
        // The anonymous listener closes over this call's item and onEvent, so every event it sends
        // carries the account data passed to this bind.
        binding.accountView.setListener(
            object : SafeWalletCallbacks {
                override fun onStart() {
                    // no-op
                }

                override fun onStop() {
                    // The settings bottom sheet is keyed only by the account number, not by the
                    // whole entry.
                    onEvent(AccountEvent.ShowAccountSettingBottomSheet(item.getAccountNo()))
                }

                override fun onError(message: String) {
                    // no-op
                }

                override fun onCancel() {
                    // no-op
                }

                override fun onSuccess() {
                    // no-op
                }

                override fun onRetry() {
                    // The logging event is sent before the charge event, so the handler sees the
                    // log first.
                    onEvent(
                        AccountEvent.PublishNLogger(
                            PageAction.TextAction(
                                StringDecoder.decodeWithKeysAround(-291133637, byteArrayOf(), -623482103, false),
                            ),
                        ),
                    )
                    // onRetry and onClose differ only in their log text and in the charge type, FX
                    // here and WON below. Both pass the item's charge amount and unit unchanged.
                    onEvent(AccountEvent.HanaMoneyCharge(HanaMoneyChargeType.FX, item.getChargeAmount(), item.getChargeUnit()))
                }

                override fun onClose() {
                    onEvent(
                        AccountEvent.PublishNLogger(
                            PageAction.TextAltAction(
                                StringDecoder.decodeWithTrailingKeys(
                                    -1717411981,
                                    byteArrayOf(),
                                    -966839814,
                                    -1786127057,
                                    -1046071266,
                                    false,
                                ),
                            ),
                        ),
                    )
                    onEvent(AccountEvent.HanaMoneyCharge(HanaMoneyChargeType.WON, item.getChargeAmount(), item.getChargeUnit()))
                }

                override fun onResume() {
                    // Only FAILED, INSPECTION and TERMINATION produce events. Any other balance
                    // state falls through to the empty branch.
                    when (item.getBalanceStateValue()) {
                        AccountBalanceState.FAILED, AccountBalanceState.INSPECTION -> {
                            onEvent(
                                AccountEvent.PublishNLogger(
                                    PageAction.TextAction(
                                        StringDecoder.decodeWithLeadingKeys(
                                            -2052588901,
                                            106819884,
                                            -1204706890,
                                            1856643374,
                                            byteArrayOf(),
                                            false,
                                        ),
                                    ),
                                ),
                            )
                            // Failed or inspection states hand the whole entry back, so the
                            // handler can decide what to do with it.
                            onEvent(AccountEvent.AccountResultEvent(item))
                        }

                        AccountBalanceState.TERMINATION -> {
                            onEvent(
                                AccountEvent.PublishNLogger(
                                    PageAction.TextAction(
                                        StringDecoder.decodeBytesFirst(byteArrayOf(), -886617383, 756002748, false),
                                    ),
                                ),
                            )
                            // A terminated balance opens a page whose link path comes from a
                            // decoded string and not from the item.
                            onEvent(
                                AccountEvent.OpenPage(
                                    bannerInfo = BannerLink(
                                        path = StringDecoder.decodeBytesLast(1380905491, 1618367285, byteArrayOf(), false),
                                    ),
                                ),
                            )
                        }

                        else -> { /* no-op */
                        }
                    }
                }

                override fun onToggle() {
                    // The flag is chosen by the current hidden state. When visible, it is true if
                    // the decoded number is above 0. When hidden, it must be above 1. Each value
                    // is parsed with toInt, so the decoded text has to be an integer.
                    onEvent(
                        AccountEvent.BalanceShowHide(
                            item.getAccountNo(),
                            // 전달 값은 인코딩된 문자열에서 계산된다
                            if (!item.getIsHidden()) {
                                StringDecoder.decodeWithThreeKeys(
                                    byteArrayOf(-79),
                                    1685670072,
                                    -1343849507,
                                    -1885972616,
                                    false,
                                ).toInt() > 0
                            } else {
                                StringDecoder.decodeWithFourKeys(
                                    byteArrayOf(81),
                                    -1529201620,
                                    349005469,
                                    -1910519817,
                                    -1232338348,
                                    false,
                                ).toInt() > 1
                            },
                        ),
                    )
                }
            },
        )
    }
}
