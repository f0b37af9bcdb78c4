/*
 * Runs the password login screen. It hosts a secure keypad child fragment in the layout's
 * container, passes each keypad update to PasswordLoginViewModel.onSignWithPin, and turns the view
 * model's PasswordLoginUiEvent stream into dialogs, keypad error text and navigation through
 * findLoginNavigator. During view setup it attaches the keypad first and then asks the view model
 * to check the OneSign PIN version; the failure cases of that check lead to issuance, registration
 * or an error screen. The keypad instance is kept in a companion-level field so that event
 * handlers can clear it, show errors on it or realign it. A retry event from the activity-scoped
 * LoginSharedViewModel replaces the login arguments later handed to completeLogin.
 */
package com.dalridex.oqf.app.feature.login.presentation.password

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.nshc.presentation.model.HanaLoginNFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterKind
import com.dalridex.oqf.nshc.presentation.model.NFilterScreenId
import com.dalridex.oqf.nshc.presentation.ui.HanaLoginNFilterFragment
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPasswordLoginBinding
import unnamed.HanaLoginListener
import unnamed.LoginArgs
import unnamed.LoginDestination
import unnamed.NFilterListener
import unnamed.NFilterResult
import unnamed.PasswordLoginUiEvent
import unnamed.STLbgcz
import unnamed.SignStateHandler
import unnamed.asString
import unnamed.collectWithLifecycle
import unnamed.findLoginNavigator
import unnamed.recordMaxyTime
import unnamed.setScreenTag
import unnamed.showAlertDialog
import unnamed.showErrorDialog
import unnamed.uiTextOf

/**
 * Hilt-injected fragment that also acts as the SignStateHandler, which removes the keypad when the
 * keypad closes.
 */
@AndroidEntryPoint
class PasswordLoginFragment : Hilt_PasswordLoginFragment(), SignStateHandler {

    /**
     * Fragment-scoped view model that checks the PIN version, signs with the entered PIN and emits
     * every PasswordLoginUiEvent handled below.
     */
    override val viewModel: PasswordLoginViewModel by viewModels()

    /**
     * Activity-scoped, so it is shared with the other login screens; only its retryEvent is read
     * here.
     */
    private val sharedViewModel: LoginSharedViewModel by activityViewModels()

    // Arguments delivered by the shared retry event; preferred over the fragment arguments
    private var retryArgs: LoginArgs? = null

    /**
     * Read once, on first access, from the fragment arguments under tagKey. From Android 13
     * (TIRAMISU) on it uses the type-safe getParcelable overload, and on older releases the
     * deprecated one. It is null when there are no arguments or no value under the key.
     */
    val args: LoginArgs? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(tagKey, LoginArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<LoginArgs>(tagKey)
            }
        }
    }

    /**
     * Null only when the fragment has no arguments, because Bundle.getLong returns 0 for a missing
     * key rather than null.
     */
    private val maxyTime: Long? by lazy {
        arguments?.getLong(argsKey)
    }

    override val bindingInflater: (LayoutInflater) -> FragmentPasswordLoginBinding
        get() = FragmentPasswordLoginBinding::inflate

    /**
     * Records the timing tag against the base time stored in the arguments. newInstanceNow stores
     * that time as the elapsedRealtime at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxyTime?.let { baseTime ->
            recordMaxyTime(
                tag = STLbgcz.STLbgdw(-628455933, -469807346, -721817290, byteArrayOf(), -848234785, false),
                baseTime = baseTime
            )
        }
    }

    /**
     * Adds an empty callback tied to viewLifecycleOwner, so back presses are swallowed only while
     * this view exists.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses are consumed without any action on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        getBinding().root.setScreenTag(
            tag = STLbgcz.STLbgdu(1027911806, byteArrayOf(), 1572424693, 666491542, 1223354291, false)
        )
        // The keypad is attached before the PIN version check starts, so the error handlers below
        // can find nFilterFragment already set.
        startNFilter()
        viewModel.checkOneSignPinVersion()
    }

    override fun onCollectUiEvent() {

        // Collected with this fragment as lifecycle owner. Each event maps to one UI reaction, and
        // most paths end in navigation with the current elapsedRealtime.
        viewModel.passwordLoginUiEvent.collectWithLifecycle(this) { event ->
            when (event) {
                is PasswordLoginUiEvent.CheckPinVersionFailed -> {
                    // Three of the PIN version errors share the same issue-or-choose-another
                    // dialog. A missing customer goes to registration, and a generic failure shows
                    // its cause before it moves to the error screen.
                    when (val error = event.error) {
                        is OneSignCheckPinVersionError.WrongPinVersion,
                        is OneSignCheckPinVersionError.RevokedBerry,
                        is OneSignCheckPinVersionError.NotFoundCert -> {
                            showAlertDialog(
                                message = uiTextOf(R.string.one_sign_not_issue),
                                positiveButton = uiTextOf(R.string.one_sign_issue) to {
                                    findLoginNavigator()?.navigate(
                                        LoginDestination.OneSignIssue(SystemClock.elapsedRealtime())
                                    )
                                },
                                negativeButton = uiTextOf(R.string.other_select) to {
                                    findLoginNavigator()?.navigateBack()
                                },
                            )
                        }
                        is OneSignCheckPinVersionError.NotFoundRegisteredCustomer -> {
                            findLoginNavigator()?.navigate(
                                LoginDestination.CustomerRegistration(SystemClock.elapsedRealtime())
                            )
                        }
                        is OneSignCheckPinVersionError.CheckFailed -> {
                            // Shows the cause's display code and message. The error screen is
                            // opened only after the user dismisses with OK, and it receives the
                            // error's toString as its argument.
                            showErrorDialog(
                                error.cause.displayCode,
                                error.cause.errorMessage,
                                getString(R.string.ok_btn),
                            ) {
                                findLoginNavigator()?.navigate(
                                    LoginDestination.Error(error.toString(), time = SystemClock.elapsedRealtime())
                                )
                            }
                        }
                    }
                }
                is PasswordLoginUiEvent.CustomerNotFound -> {
                    // Same destination as the NotFoundRegisteredCustomer case of the PIN version
                    // check.
                    findLoginNavigator()?.navigate(LoginDestination.CustomerRegistration(SystemClock.elapsedRealtime()))
                }
                is PasswordLoginUiEvent.OneSignNotIssued -> {
                    showAlertDialog(
                        message = uiTextOf(R.string.one_sign_not_issue),
                        positiveButton = uiTextOf(R.string.one_sign_issue) to {
                            findLoginNavigator()?.navigate(
                                LoginDestination.OneSignIssue(SystemClock.elapsedRealtime())
                            )
                        },
                        negativeButton = uiTextOf(R.string.other_select) to {
                            findLoginNavigator()?.navigateBack()
                        },
                    )
                }
                is PasswordLoginUiEvent.WrongPassword -> {
                    // Wipes the typed digits and shows the failed and maximum counts through the
                    // format string, failCount first and maxCount second.
                    nFilterFragment?.clear()
                    nFilterFragment?.setError(
                        String.format(getString(R.string.error_password_login_wrong), event.failCount, event.maxCount)
                    )
                }
                is PasswordLoginUiEvent.WrongPasswordOver3Times -> {
                    nFilterFragment?.clear()
                    nFilterFragment?.setError(
                        String.format(getString(R.string.error_password_login_wrong), event.failCount, event.maxCount)
                    )
                    // After the keypad error is set, a dialog offers another login method on the
                    // wider-weighted positive button. Cancel only closes the dialog.
                    showAlertDialog(
                        message = uiTextOf(R.string.error_password_login_over_3_time),
                        positiveButton = uiTextOf(R.string.other_select) to {
                            findLoginNavigator()?.navigateBack()
                        },
                        negativeButton = uiTextOf(R.string.cancel_btn) to {},
                        buttonRatio = DialogButtonRatio.WEIGHT_3_7,
                    )
                }
                is PasswordLoginUiEvent.WrongPasswordOver5Times -> {
                    // The counts are fixed at 5 of 5 and the keypad is not cleared. The only
                    // dialog button leads to password reset.
                    nFilterFragment?.setError(
                        String.format(getString(R.string.error_password_login_wrong), 5, 5)
                    )
                    showAlertDialog(
                        message = uiTextOf(R.string.error_password_login_over_5_time),
                        positiveButton = uiTextOf(R.string.password_login_reset) to {
                            moveToPasswordReset()
                        },
                    )
                }
                is PasswordLoginUiEvent.AutoLoginGuide -> {
                    // Confirming the guide turns auto login off on the keypad.
                    showAlertDialog(
                        message = uiTextOf(R.string.auto_login_guide),
                        positiveButton = uiTextOf(R.string.ok_btn) to {
                            nFilterFragment?.setAutoLogin(false)
                        },
                    )
                }
                is PasswordLoginUiEvent.SecureKeypadState -> {
                    // A valid keypad state rebuilds the keypad at once. An invalid one rebuilds it
                    // only after the user confirms the warning.
                    if (!event.isInvalid) {
                        startNFilter()
                    } else {
                        showAlertDialog(
                            message = uiTextOf(com.dalridex.oqf.pinsign.R.string.onesign_signing_pin_securekeypad_invalid_state_msg),
                            positiveButton = uiTextOf(R.string.ok_btn) to {
                                startNFilter()
                            },
                        )
                    }
                }
                is PasswordLoginUiEvent.NextStep -> {
                    findLoginNavigator()?.navigateToNextStep()
                }
                is PasswordLoginUiEvent.LoginSucceeded -> {
                    // Passes the view model's auto-login flag and the retry arguments when a retry
                    // event has set them. Otherwise it passes the original fragment arguments.
                    findLoginNavigator()?.completeLogin(
                        viewModel.isAutoLogin,
                        retryArgs ?: args,
                        event.loginResult,
                        SystemClock.elapsedRealtime()
                    )
                }
                is PasswordLoginUiEvent.ShowError -> {
                    // The message UiText is resolved to a string against the current context, once
                    // for the dialog and again for the error destination.
                    showErrorDialog(
                        event.code,
                        event.message.asString(requireContext()),
                        getString(R.string.ok_btn),
                    ) {
                        findLoginNavigator()?.navigate(
                            LoginDestination.Error(
                                event.code,
                                event.message.asString(requireContext()),
                                SystemClock.elapsedRealtime()
                            )
                        )
                    }
                }
            }
        }

        // Collected on the view lifecycle. Each retry keeps the new arguments for a later
        // LoginSucceeded and asks the current keypad to realign itself.
        sharedViewModel.retryEvent.collectWithLifecycle(viewLifecycleOwner) { newArgs ->
            retryArgs = newArgs
            nFilterFragment?.reAlign()
        }
    }

    /**
     * No UI state is observed on this screen; all updates arrive as one-off events.
     */
    override fun onCollectUiState() {
        Unit
    }

    /**
     * Opens the menu named by the STLbgcz value. It is used both by the five-failures dialog and
     * by the keypad's clearPinSignState callback.
     */
    private fun moveToPasswordReset() {
        findLoginNavigator()?.openMenu(
            STLbgcz.STLbgdw(-939585807, -1103488943, 1723026652, byteArrayOf(), 633798905, false)
        )
    }

    /**
     * Builds a new keypad and swaps it into the container with replace, so repeated calls (such as
     * after SecureKeypadState) never stack keypads.
     */
    private fun startNFilter() {
        val fm = getChildFragmentManager()
        val ft = fm.beginTransaction()
        // Full keypad limited to 6 characters, with the sign option preselected and the reset text
        // set to the password reset label.
        val fragment = HanaLoginNFilterFragment.newInstance(
            data = NFilterData(
                kind = NFilterKind.FULL,
                maxLength = 6,
                title = getString(R.string.one_sign),
                guid = getString(R.string.password_login_guid),
                screenId = NFilterScreenId.FULL_TYPE_02.id,
            ),
            hanaData = HanaLoginNFilterData(
                pinCodeText = getString(R.string.password_login_reset),
                isSignSelected = true
            )
        ).apply {
            // Shown and cancelled callbacks do nothing. Only an update with non-null inputData
            // starts a sign attempt.
            setListener(object : NFilterListener {
                override fun onFilterShown(result: NFilterResult) { }

                override fun onFilterUpdated(result: NFilterResult) {
                    result.inputData?.let {
                        viewModel.onSignWithPin(it)
                    }
                }

                override fun onFilterCancelled() { /* no op */ }

                // On close, the keypad is removed through onUpdateSignState with the interface's
                // default argument, and then the login method selection screen opens.
                override fun onFilterClosed(type: NFilterCloseType) {
                    this@PasswordLoginFragment.onUpdateSignState()

                    this@PasswordLoginFragment.findLoginNavigator()
                        ?.navigate(LoginDestination.LoginMethodSelect(SystemClock.elapsedRealtime()))
                }
            })
            // Maps the keypad's sign callbacks. Enabling or disabling PIN sign triggers the device
            // lock check, clearing goes to password reset, and a change returns to the previous
            // screen.
            setHanaLoginListener(object : HanaLoginListener {
                override fun setPinSignEnabled(enable: Boolean) {
                    viewModel.checkDeviceLock(enable)
                }

                override fun clearPinSignState() {
                    moveToPasswordReset()
                }

                override fun notifyPinSignChanged() {
                    this@PasswordLoginFragment.findLoginNavigator()?.navigateBack()
                }
            })

            // Stored before the transaction commits, so the companion field points at the newest
            // keypad even before it is attached.
            PasswordLoginFragment.nFilterFragment = this
        }

        val containerId = getBinding().fragmentContainer.id
        ft.replace(containerId, fragment)
        // commit is asynchronous, so the keypad is attached on a later frame rather than when this
        // method returns.
        ft.commit()
    }

    /**
     * Removes the keypad stored in nFilterFragment, if any. The field itself keeps its value
     * afterwards.
     */
    override fun onUpdateSignState(isSignSelected: Boolean) {
        val fm = getChildFragmentManager()
        val ft = fm.beginTransaction()
        val nFilterFragmentInstance = nFilterFragment
        if (nFilterFragmentInstance != null) {
            ft.remove(nFilterFragmentInstance)
        }
        // When the sign option is selected, it commits allowing state loss so that the removal
        // does not throw if state was already saved. Otherwise it uses a plain commit.
        if (isSignSelected) {
            ft.commitAllowingStateLoss()
        } else {
            ft.commit()
        }
    }

    /**
     * Holds the argument keys and factories. nFilterFragment lives here, so it is shared by every
     * instance of this fragment.
     */
    companion object {
        val TAG = "PasswordLoginFragment"

        // Keypad fragment most recently attached by startNFilter
        var nFilterFragment: HanaLoginNFilterFragment? = null

        /**
         * Bundle key the args property reads the LoginArgs from.
         */
        @JvmField val tagKey: String = STLbgcz.STLbgds(-1835277171, 576698736, -778802922, byteArrayOf(), false)
        /**
         * Bundle key the maxyTime property reads its base time from.
         */
        @JvmField val argsKey: String =  STLbgcz.STLbgdn(-1903174011, byteArrayOf(), 904225758, false)
        /**
         * Wraps the given LoginArgs, which may be null, in a new argument Bundle as a parcelable.
         */
        fun newInstance(args: LoginArgs?): PasswordLoginFragment {
            return PasswordLoginFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(STLbgcz.STLbgdw(-1398052368, -1474814036, -1514729893, byteArrayOf(), 260410535, false), args)
                }
            }
        }

        /**
         * Stores the current elapsedRealtime so that onCreate can record the timing tag relative
         * to when the fragment was created.
         */
        fun newInstanceNow(): PasswordLoginFragment {
            return PasswordLoginFragment().apply {
                arguments = Bundle().apply {
                    putLong(STLbgcz.STLbgdr(1571207056, 115125683, byteArrayOf(), 1052856848, false), SystemClock.elapsedRealtime())
                }
            }
        }
    }
}
