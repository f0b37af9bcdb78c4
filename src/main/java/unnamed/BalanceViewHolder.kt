/*
 * Binds an in-house account to the account view and turns each of its callbacks into an
 * AddressEvent sent to the supplied function. Each bind installs a new listener that captures that
 * account, so its events carry the id and state of the account most recently bound. Styling comes
 * from isAlternateStyle, which subclasses override, and from the inherited screenSizeType. Detail
 * and error taps send a logging event first and then the navigation or sheet event, so the caller
 * receives them in that order.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountBalanceState
import org.json.JSONObject

open class BalanceViewHolder(val binding: ItemMainAccountDtBinding): ScreenSizeViewHolder(binding.root){

    fun bind(account: AccountItem.Account.InHouseAccount, function: (AddressEvent)-> Unit){
        binding.mainAccountView.setDataDT(account, isAlternateStyle(), screenSizeType)
        // Forwards the account view's interactions to the caller as events
        binding.mainAccountView.setListener(object : AccountViewListener {
            override fun onDetailClick() {
                function(AddressEvent.PublishNLogger(TapAction.Predefined.DETAIL))
                function(AddressEvent.OpenPageWithData(StringDecoder.decryptText(byteArrayOf(), 1347170796, -179749226, 808993489, -186922152, false), JSONObject()))
            }

            override fun onSettingClick() {
                function(AddressEvent.ShowAccountSettingBottomSheet(account.accountId))
            }

            // These callbacks produce no event.
            override fun onMessage(message: String) {}

            override fun onHeaderClick() {}

            override fun onFooterClick() {}

            override fun onHideBalance() {
                // The boolean comes from a decoded constant, not from account state, so this call
                // always sends the same value.
                function(AddressEvent.BalanceShowHide(Integer.parseInt(StringDecoder.decryptString(696579787, 1013990531, -75112262, byteArrayOf(-109), 461424443, false))>1, account.accountId))
            }

            override fun onShowBalance() {
                function(AddressEvent.BalanceShowHide(Integer.parseInt(StringDecoder.decodeValue(590751362, 219340034, byteArrayOf(2), false))>0, account.accountId))
            }

            override fun onErrorClick() {
                // FAILED and INSPECTION share the inspection sheet, TERMINATION opens a link page,
                // and any other state sends nothing.
                when(account.balanceState){
                    AccountBalanceState.FAILED, AccountBalanceState.INSPECTION ->{
                        function(AddressEvent.PublishNLogger(TapAction.TextTapAction(StringDecoder.decodeString(-1553669482, -2146074307, -526508543, -740148176, byteArrayOf(), false))))
                        function(AddressEvent.ShowInspectionSheet(account))
                    }
                    AccountBalanceState.TERMINATION ->{
                        function(AddressEvent.PublishNLogger(TapAction.TextTapAction(StringDecoder.decodeText(byteArrayOf(), 1052975036, 33407210, false))))
                        function(AddressEvent.OpenPage(BannerLink(link = StringDecoder.unscramble(-1619526901, byteArrayOf(), -1948445780, false))))
                    }
                    else -> return
                }
            }

            override fun onFlagClick() {
                // The current isFlagged picks the value: unflagged accounts reuse the
                // onShowBalance expression, flagged accounts reuse the onHideBalance one.
                function(AddressEvent.ToggleAccountFlag(account.accountId, if(!account.isFlagged) Integer.parseInt(StringDecoder.decodeValue(590751362, 219340034, byteArrayOf(2), false))>0 else Integer.parseInt(StringDecoder.decryptString(696579787, 1013990531, -75112262, byteArrayOf(-109), 461424443, false))>1))
            }
        })
    }
}
