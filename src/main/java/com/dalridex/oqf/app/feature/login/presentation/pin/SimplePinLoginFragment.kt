/*
 * Hosts a PIN keypad child fragment for login, passes each entered value to the view model, and
 * turns the view model's results into screen-router actions. onInitViews blocks back presses, adds
 * the keypad, and then asks the view model to check registration status. The keypad instance lives
 * in a companion field that startNFilter, setNFilterVisible and the WrongPin branch all share.
 * startNFilter replaces that instance each time it runs, including after a Dismissed result.
 * Keypad callbacks send close events to cancel navigation, and they send reset or change signals
 * to other router actions.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.dalridex.oqf.R
import com.dalridex.oqf.nshc.presentation.model.HanaLoginNFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterKind
import com.dalridex.oqf.nshc.presentation.model.NFilterScreenId
import com.dalridex.oqf.nshc.presentation.ui.HanaLoginNFilterFragment
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginSimplePinBinding
import unnamed.NFilterEventListener
import unnamed.NFilterResult
import unnamed.PinLoginResult
import unnamed.PinLoginView
import unnamed.PinNavEvent
import unnamed.PinSignListener
import unnamed.StringDecoder
import unnamed.applyAccessibility
import unnamed.collectWithLifecycle
import unnamed.findScreenRouter
import unnamed.resolveString
import unnamed.showErrorDialog

@AndroidEntryPoint
class SimplePinLoginFragment : Hilt_SimplePinLoginFragment<LoginSimplePinBinding>(), PinLoginView {

    /**
     * nFilterFragment sits in the companion, so every instance of this class shares it and it
     * outlives any single view. Each startNFilter call overwrites it.
     */
    companion object{
        val TAG = "SimplePinLoginFragment"
        var nFilterFragment: HanaLoginNFilterFragment? = null
    }

    override val viewModel: SimplePinLoginViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> LoginSimplePinBinding
        get() = LoginSimplePinBinding::inflateDefault

    override fun onCollectUiState() { }

    override fun onCollectUiEvent() {
        // Collection is bound to this fragment's lifecycle. Each result maps to one router action,
        // and every router call is null-safe, so nothing happens when findScreenRouter returns
        // null.
        viewModel.pinLoginUiEvent.collectWithLifecycle(this) { event ->
            when (event) {
                is PinLoginResult.ErrorResult -> {
                    // Confirming the dialog navigates to the error state with the same code and
                    // resolved message that the dialog showed.
                    showErrorDialog(
                        event.errorCode,
                        event.text.resolveString(requireContext()),
                        getString(R.string.ok_btn)
                    ) {
                        findScreenRouter()?.navigate(
                            PinNavEvent.ErrorState(
                                message = event.errorCode,
                                resultMsg = event.text.resolveString(requireContext()),
                            )
                        )
                    }
                }
                is PinLoginResult.Dismissed -> startNFilter()
                is PinLoginResult.Completed -> { findScreenRouter()?.navigate(PinNavEvent.ExitNav) }
                is PinLoginResult.Locked -> { findScreenRouter()?.finishFlow() }
                is PinLoginResult.Blocked ->  { findScreenRouter()?.dismiss() }
                is PinLoginResult.WrongPin -> {
                    // Clears the current keypad's input, then sets an error from the wrong-PIN
                    // string formatted with event.tryCount and 5. For example, a tryCount of 2
                    // fills the placeholders with 2 and 5. With no keypad, both steps are skipped.
                    val fragment = nFilterFragment
                    fragment?.clear()
                    nFilterFragment?.let{
                        val wrongPinText = getString(R.string.error_password_login_wrong)
                        val msg = wrongPinText.format(event.tryCount, 5)
                        it.setError(msg)
                    }
                }
                is PinLoginResult.Cancelled -> findScreenRouter()?.navigate(PinNavEvent.UserCanceled())
                is PinLoginResult.Expired -> moveToPinNumberReset()
                is PinLoginResult.SuccessPinLogin -> {
                    findScreenRouter()?.finishWithResult(message = event.message)
                }
                is PinLoginResult.PinSign25Move -> {
                    // Navigation happens only when the event carries a message; a null message is
                    // ignored.
                    event.message?.let { message ->
                        findScreenRouter()?.navigate(PinNavEvent.PinNumberUser(message))
                    }
                }
            }
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses are consumed without any action on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        binding.root.applyAccessibility(
            description = StringDecoder.decodeKeyed(817509404, 1599346638, 1731331983, byteArrayOf(), -2144165026, false)
        )
        // The keypad is added before the view model is asked to check registration status.
        startNFilter()
        viewModel.checkRegisterStatus()
    }

    override fun setNFilterVisible(visible: Boolean) {
        // Removes the current keypad if one exists. The visible flag only chooses the commit mode:
        // true uses commitAllowingStateLoss, which does not throw after state has been saved, and
        // false uses commit. Neither branch adds a keypad back.
        val ft = childFragmentManager.beginTransaction()
        nFilterFragment?.let { ft.remove(it) }
        if (visible) {
            ft.commitAllowingStateLoss()
        } else {
            ft.commit()
        }
    }

    private fun startNFilter() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Configures a full keypad that accepts at most 6 characters, with a title and
        // accessibility text from resources.
        val nFilterData = NFilterData(
            kind = NFilterKind.FULL,
            maxLength = 6,
            title = getString(R.string.login_pin),
            screenId = NFilterScreenId.FULL_TYPE_03.id,
            accessibilityDescription = getString(R.string.simple_pin_login_guide)
        )
        val hanaLoginNFilterData = HanaLoginNFilterData(
            getString(R.string.simple_pin_login_reset),
            false,
        )
        nFilterFragment =
            HanaLoginNFilterFragment.newInstance(nFilterData, hanaLoginNFilterData).apply {
                setListener(object : NFilterEventListener {
                    override fun onFilterShown(text: NFilterResult) { }

                    // Only updates with a non-null message reach requestLoginPin; a null message
                    // is dropped.
                    override fun onFilterUpdated(text: NFilterResult) {
                        text.message?.let { this@SimplePinLoginFragment.viewModel.requestLoginPin(it) }
                    }

                    override fun onFilterCancelled() { }
                    // Closing the keypad first removes it, then reports a user cancel to the
                    // router.
                    override fun onFilterClosed(type: NFilterCloseType) {
                        this@SimplePinLoginFragment.setNFilterVisible()
                        this@SimplePinLoginFragment.findScreenRouter()?.navigate(PinNavEvent.UserCanceled())
                    }
                })
                setHanaLoginListener(object : PinSignListener {

                    override fun setPinSignEnabled(enabled: Boolean) { }

                    // Opens the same reset screen that the Expired result opens.
                    override fun clearPinSignState() {
                        moveToPinNumberReset()
                    }

                    override fun notifyPinSignChanged() {
                        this@SimplePinLoginFragment.findScreenRouter()?.dismiss()
                    }
                })
            }
        // The keypad is added into the binding's container only when the reference is non-null.
        // The transaction is committed in both cases, so it may be empty.
        val h = binding.nFilterContainer.id
        nFilterFragment?.let { frag ->
            transaction.add(h, frag)
        }
        transaction.commit()
    }

    /**
     * Shared by the Expired result and the keypad's clearPinSignState callback. Nothing happens
     * when no router is found.
     */
    private fun moveToPinNumberReset(){
        findScreenRouter()?.openScreen(StringDecoder.decode(569955777, byteArrayOf(), -434085146, false))
    }
}
