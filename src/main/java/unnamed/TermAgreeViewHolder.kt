/*
 * Binds one in-house account item to an account view and turns that view's callbacks into
 * ServiceAction values sent through the supplied onAction function. The view first gets the item
 * plus the current screen sizing and size type, then a listener object that closes over the same
 * item. Both clicks emit AccountEvent and differ only in isLongClick. Resume depends on the item's
 * balance state.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountBalanceState
import org.json.JSONObject

open class TermAgreeViewHolder(
        val binding:AccountBinding
)  : ScreenSizeViewHolder(binding.root){

    /**
     * Every callback reads this call's item, so events report the account bound at the time of
     * binding.
     */
    fun bind(item: AccountModel.Account.InHouseAccount,  onAction: (ServiceAction) -> Unit) {
        binding.accountView.setDataDT(item,getScreenSizing(),getScreenSizeType())
        binding.accountView.setListener(object : SafeWalletCallbacks {
            override fun onSuccess() {
                onAction(ServiceAction.AccountEvent(isLongClick = false,account = item.getAccount()))
            }

            override fun onStart() {
                // The log action is dispatched before the page-open action, so a receiver handling
                // them in order sees the log first.
                onAction(ServiceAction.PublishNLogger(PageAction.FourthClickAction))
                onAction(ServiceAction.OpenPageWithData( StringDecoder.decodeIntIntBytes(513513321, 1924587656, byteArrayOf(), false),JSONObject()))
            }

            override fun onStop() {
                onAction(ServiceAction.ShowAccountSettingBottomSheet(item.getAccount()))
            }

            override fun onCancel() {
            }

            override fun onRetry() {
            }

            override fun onError(error: String) {
            }

            override fun onClose() {
                onAction(ServiceAction.AccountEvent(isLongClick = true, account = item.getAccount()))
            }

            override fun onResume() {
                // FAILED and INSPECTION share one branch that logs and opens the account detail.
                // TERMINATION logs and opens a link page. Any other state does nothing.
                when(item.getBalanceState()){
                    AccountBalanceState.FAILED,
                    AccountBalanceState.INSPECTION -> {
                        onAction(ServiceAction.PublishNLogger(PageAction.TextAction(extraInfo =  StringDecoder.decodeIntIntBytes(398835612, -491525277, byteArrayOf(), false))))
                        onAction(ServiceAction.OpenAccountDetail(item))
                    }

                    AccountBalanceState.TERMINATION -> {
                        onAction(ServiceAction.PublishNLogger(PageAction.TextAction(extraInfo =  StringDecoder.decodeIntBytesInts(-1855320141, byteArrayOf(), -24300753, 1856496351, -1654237604, false))))
                        onAction(ServiceAction.OpenPage(BannerLink(link =  StringDecoder.decodeBytesInts(byteArrayOf(), 131869461, -1122571111, 1638445723, -1669932703, false))))
                    }
                    else  -> {

                    }
                }
            }

            override fun onBalanceToggle() {
                // Requests the opposite of the item's current visibility, so true sends false. The
                // item itself is not changed here.
                onAction(ServiceAction.BalanceShowHide(item.getAccount(),!item.isBalanceVisible))
            }

        })
    }
}
