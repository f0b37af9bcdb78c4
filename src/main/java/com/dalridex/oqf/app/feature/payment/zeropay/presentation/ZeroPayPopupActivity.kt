/*
 * Hosts a WebFragment for the ZeroPay popup and returns the popup's outcome to the launching
 * screen as an activity result. onInitView reads a ZeroPayPopupArg extra stored under TAG,
 * converts it with toPushArg and places the fragment in flContainer. onSuccess and onFailure come
 * from ZeroPayPopupListener; they set RESULT_OK or RESULT_CANCELED and finish.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.StringDecoder
import unnamed.ZeroPayPopupArg
import unnamed.ZeroPayPopupBinding
import unnamed.ZeroPayPopupListener

@AndroidEntryPoint
class ZeroPayPopupActivity : BaseActivity<ZeroPayPopupBinding>(), ZeroPayPopupListener {
    override val bindingInflater: (LayoutInflater) -> ZeroPayPopupBinding
        get() = ZeroPayPopupActivityBindingInflater

    override fun onCollectUiEvent() {
        // no-op
    }

    override fun onCollectUiState() {
        // no-op
    }

    /**
     * If the intent or the extra under TAG is missing, both branches yield null and the elvis
     * throws IllegalArgumentException, so the launcher must put the argument under TAG.
     */
    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // The typed getParcelableExtra overload is only available from API 33 on.
        val args = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(TAG, ZeroPayPopupArg::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<ZeroPayPopupArg>(TAG)
            }
        } ?: throw IllegalArgumentException(
            StringDecoder.decrypt(byteArrayOf(), -1717835198, 93976714, 1189390139, false)
        )

        Timber.d("Start $args")

        val tag = StringDecoder.decode(byteArrayOf(), 1560684111, -1691607882, false)

        val fragment = WebFragment.newInstance(
            pushWebArg = args.toPushArg(),
            webType = WebType.ZeroPayPopUp
        )

        // addToBackStack records the replace, so a back press pops the fragment before it leaves
        // the activity; commit schedules the transaction and does not run it at once.
        supportFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(binding.flContainer.id, fragment, tag)
            commit()
        }
    }

    override fun onSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onFailure() {
        setResult(RESULT_CANCELED)
        finish()
    }


    companion object {
        @JvmField
        val TAG: String = StringDecoder.unmask(-202531618, byteArrayOf(), 1397087433, 1950021106, false)
    }
}
