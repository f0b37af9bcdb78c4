/*
 * Binds one account card row by passing the success data, the card-kind flag and the screen size
 * to the account view, then installing a listener that turns the view's callbacks into
 * AddressEvent values for the caller. Several callbacks send a log event first and the action
 * event second, so the caller receives them in that order. Every event is built from the data
 * captured when bind ran. Callbacks with empty bodies send nothing.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountBalanceState
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HanaMoneyChargeType

/**
 * Kept open so a subclass can override isHanaMoneyCard, whose result setData receives on every
 * bind.
 */
open class ChargeViewHolder(val binding: AccountBinding) :
    ScreenSizeViewHolder(binding.root) {
    fun bind(
        data: AccountOutcome.AccountResult.Success2,
        callback: (AddressEvent) -> Unit
    ) {
        // The card-kind flag is read on each bind, so the subclass's override decides it, while
        // screenSizeType comes from ScreenSizeViewHolder.
        binding.mainAccountView.setData(data, isHanaMoneyCard(), screenSizeType)

        // A new listener is created on each bind and captures this call's data and callback, so a
        // rebind must set it again to report the new account.
        binding.mainAccountView.setListener(
            object : SafeWalletCallbacks {
                override fun onStart() {}
                override fun onResume() {
                    // FAILED and INSPECTION log a tap and then request the account error action,
                    // TERMINATION logs and then opens a web page, and any other state sends
                    // nothing.
                    when (data.balanceStateValue) {
                        AccountBalanceState.FAILED, AccountBalanceState.INSPECTION -> {
                            callback(
                                AddressEvent.SendLog(
                                    PageAction.TextTapAction(
                                        STLbgcz.STLbgds(784035484, -516423636, -1367409522, byteArrayOf(), false)
                                    )
                                )
                            )
                            callback(AddressEvent.AccountErrorAction(data))
                        }

                        AccountBalanceState.TERMINATION -> {
                            callback(
                                AddressEvent.SendLog(
                                    PageAction.TextAction(
                                        STLbgcz.STLbgdn(35144575, byteArrayOf(), 1902296851, false)
                                    )
                                )
                            )
                            callback(
                                AddressEvent.OpenPage(
                                    BannerLink(
                                        webUrl = STLbgcz.STLbgdp(byteArrayOf(), 690147528, -752140725, 1858554777, false)
                                    )
                                )
                            )
                        }

                        else -> return
                    }
                }

                override fun onStop(buttonName: String) {}
                // Sends the negated flag with the account id, so a card showing its balance
                // (isBalanceHidden false) asks to be hidden (true).
                override fun onBalanceShowHide() {
                    callback(
                        AddressEvent.BalanceShowHide(
                            data.accountId,
                            !data.isBalanceHidden
                        )
                    )
                }

                override fun onRetry() {}

                // The success path requests an FX charge, while onError below requests a WON
                // charge; both pass the bound balance and currency unchanged.
                override fun onSuccess() {
                    callback(
                        AddressEvent.SendLog(
                            PageAction.TextTapAction(
                                STLbgcz.STLbgds(914363304, -1810017962, 895875677, byteArrayOf(), false)
                            )
                        )
                    )
                    callback(
                        AddressEvent.HanaMoneyCharge(
                            type = HanaMoneyChargeType.FX,
                            balance = data.balance,
                            currency = data.currency
                        )
                    )
                }

                override fun onError() {
                    callback(
                        AddressEvent.SendLog(
                            PageAction.TextClickAction(
                                STLbgcz.STLbgdx(488223227, 964357370, 783251094, 269451923, byteArrayOf(), false)
                            )
                        )
                    )
                    callback(
                        AddressEvent.HanaMoneyCharge(
                            type = HanaMoneyChargeType.WON,
                            balance = data.balance,
                            currency = data.currency
                        )
                    )
                }

                override fun onCancel() {}
                // Asks the caller to open auto-charge settings for this card's account id.
                override fun onClose() {
                    callback(AddressEvent.AutoChargeSetting(data.accountId))
                }
            }
        )
    }
}
