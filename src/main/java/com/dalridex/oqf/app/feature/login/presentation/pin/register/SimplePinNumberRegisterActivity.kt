/*
 * Hosts PIN registration. During view setup it registers a back handler and compares a number
 * passed in the intent with a stored preference value. On a mismatch it shows an alert whose OK
 * button pops back; otherwise it adds SimplePinNumberRegisterFragment, fades the root in and marks
 * the window secure. Navigation requests are delivered by putting the target, as a Parcelable
 * under bundleKey, into a Bundle handed to the app nav controller's restoreState.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin.register

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback

import dagger.hilt.android.AndroidEntryPoint

import com.dalridex.oqf.R

import unnamed.AppPreferenceStore
import unnamed.ConstantTable
import unnamed.DialogLauncher
import unnamed.Navigation
import unnamed.NavTarget
import unnamed.ScreenWindowUtils
import unnamed.SimplePinNumberBinding
import unnamed.StringDecoder
import unnamed.TextSpecKt
import unnamed.ViewTransitions

@AndroidEntryPoint
class SimplePinNumberRegisterActivity : Hilt_SimplePinNumberRegisterActivity<SimplePinNumberBinding>(), Navigation {
    companion object {
        val bundleKey = StringDecoder.decodeStringR(-839874304, -531298431, byteArrayOf(), 1203058393, false)
        val intentExtraKey = StringDecoder.decodeStringS(1142934756, -319200370, 252314806, byteArrayOf(), false)
    }

    /**
     * Enabled from creation, so each back press is turned into navigate(NavTarget.Done).
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@SimplePinNumberRegisterActivity.navigate(NavTarget.Done)
        }
    }

    /**
     * The target must be Parcelable at runtime, otherwise the cast throws ClassCastException
     * before anything reaches the nav controller.
     */
    override fun navigate(target: NavTarget) {
        getAppNavController().restoreState(Bundle().apply { ConstantTable.invokeByCode(this, ConstantTable.putParcelableId, arrayOf<Any?>(bundleKey, target as Parcelable)) })
    }

    override fun getBindingInflater(): (LayoutInflater) -> SimplePinNumberBinding = SimplePinNumberBinding::inflate

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        ConstantTable.invokeByCode(getOnBackPressedDispatcher(), ConstantTable.addCallbackId, arrayOf<Any?>(backPressedCallback))

        // Intent 에서 전달받은 값 체크
        val intentNum: String? = ConstantTable.invokeByCode(getIntent(), ConstantTable.getStringExtraId, arrayOf<Any?>(intentExtraKey)) as String?
        val preNum = AppPreferenceStore(this).readString(StringDecoder.decodeStringP(byteArrayOf(), -341372096, 2076984585, 12341256, false), StringDecoder.decodeStringR(-337474670, 1968619513, byteArrayOf(), 699443349, false))
        val isSameNumber = ConstantTable.invokeByCode(null, ConstantTable.areEqualId, arrayOf<Any?>(intentNum, preNum)) as Boolean
        // The second test rejects a null or empty extra even when it compares equal to the stored
        // value, so both conditions lead to the alert path.
        if (!isSameNumber || (ConstantTable.invokeByCode(getIntent(), ConstantTable.getStringExtraId, arrayOf<Any?>(intentExtraKey)) as String?).let { it == null || ConstantTable.invokeByCode(it, ConstantTable.lengthId, arrayOf<Any?>()) as Int == 0 }) {
            // Before alerting, writes to the same key the value that served as the read default
            // just above.
            AppPreferenceStore(this).writeString(StringDecoder.decodeStringP(byteArrayOf(), -341372096, 2076984585, 12341256, false), StringDecoder.decodeStringR(-337474670, 1968619513, byteArrayOf(), 699443349, false))

            val alertMsg = getString(R.string.login_intent_check_msg)
            DialogLauncher.show(
                activity = this,
                message = TextSpecKt.textOf(alertMsg),
                positive = TextSpecKt.textOf(getString(R.string.ok_btn)) to { getAppNavController().popBack() },
            )
            // Returning here skips adding the fragment, the fade-in and the secure-window call.
            return
        }

        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding another would stack a duplicate; commitNow makes it
        // attached before the fade-in runs.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, SimplePinNumberRegisterFragment())
                .commitNow()
        }
        ViewTransitions.fadeIn(binding.root, false, StringDecoder.decodeStringP(byteArrayOf(), 1557198089, -1712096399, 502280952, false))
        ScreenWindowUtils.setScreenSecure(this)
    }

    override fun onCollectUiState() {}

    override fun onCollectUiEvent() {}
}
