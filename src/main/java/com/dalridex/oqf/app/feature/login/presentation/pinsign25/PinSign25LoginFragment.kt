/*
 * Hosts a secure keypad child fragment that collects a PIN, passes each entered PIN to the view
 * model, and turns the view model's UI events into dialogs, keypad errors or host activity
 * navigation. When the view is set up, the keypad is added first and then the PIN version check
 * starts. The outcome of that check, and of every later sign-in attempt, comes back as a
 * PinSign25LoginUiEvent collected in onCollectUiEvent. The keypad instance is kept in
 * nFilterFragment so that later events can clear it, show errors on it or change its auto login
 * flag, and setLoadingVisible removes it from the screen. Launch arguments are set by the
 * companion factories and are read lazily on first access.
 */
package com.dalridex.oqf.app.feature.login.presentation.pinsign25

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.PinSign25CheckPinVersionError
import com.dalridex.oqf.nshc.presentation.model.HanaLoginNFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterKind
import com.dalridex.oqf.nshc.presentation.model.NFilterScreenId
import com.dalridex.oqf.nshc.presentation.ui.HanaLoginNFilterFragment
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentLoginPinsign25Binding
import unnamed.HanaLoginListener
import unnamed.LoginRequest
import unnamed.LoginRoute
import unnamed.NFilterListener
import unnamed.NFilterResult
import unnamed.PasswordLoginContentHost
import unnamed.PinSign25LoginUiEvent
import unnamed.StringDecoder
import unnamed.applyWindowInsetsForEdgeToEdge
import unnamed.asResolved
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity
import unnamed.logEvent
import unnamed.showDialog
import unnamed.showErrorDialog
import unnamed.uiTextOf
import com.dalridex.oqf.pinsign.R as PinSignR

/**
 * Login screen for PIN signing; most behaviour lives in the keypad callbacks and in the event
 * handler below.
 */
@AndroidEntryPoint
class PinSign25LoginFragment :
    Hilt_PinSign25LoginFragment<FragmentLoginPinsign25Binding>(),
    PasswordLoginContentHost {

    override fun getBindingInflater(): (
        LayoutInflater,
    ) -> FragmentLoginPinsign25Binding {
        return FragmentLoginPinsign25Binding::inflate
    }

    /**
     * The view model is scoped to this fragment, so it is kept across configuration changes for as
     * long as the fragment lives.
     */
    override val viewModel: PinSign25LoginViewModel by viewModels()

    /**
     * Read once, on first access. On API 33 and higher the type-checked getParcelable overload is
     * used; older versions use the deprecated untyped call, which the Suppress annotation covers.
     * This is null when there are no arguments or no value is stored under the key.
     */
    @Suppress("DEPRECATION")
    val args: LoginRequest? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_KEY_LOGIN, LoginRequest::class.java)
            } else {
                it.getParcelable(ARG_KEY_LOGIN)
            }
        }
    }
    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val maxyTime: Long? by lazy {
        arguments?.getLong(ARG_KEY_MAXY)
    }

    /**
     * Reference to the keypad currently placed by startNFilter; it is replaced each time
     * startNFilter runs.
     */
    private var nFilterFragment: HanaLoginNFilterFragment? = null
    /**
     * When set, this takes priority over args as the request passed on after a successful login.
     */
    var savedArgs: LoginRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the stored elapsed-realtime value once, at creation, whenever a value could be
        // read.
        maxyTime?.let {
            logEvent(StringDecoder.decode(-1784332754, 728786672, -870579840, -1559206909, byteArrayOf(), false), it)
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses are consumed and ignored on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }

        binding.root.applyWindowInsetsForEdgeToEdge(
            tag = StringDecoder.decode(2003700018, 1216078819, byteArrayOf(), -311405149, false),
        )

        // The keypad is placed before the version check starts, so events that call methods on
        // nFilterFragment find it already assigned.
        startNFilter()
        viewModel.checkPinSign25()
    }

    /**
     * Asks the host activity to navigate by a decoded route string. Nothing happens if no host
     * activity is found.
     */
    private fun moveToPasswordReset() {
        val router = findHostActivity()
        router?.navigateTo(StringDecoder.decode(1409347395, -2117110886, -553230160, byteArrayOf(), 417888593, false))
    }

    private fun startNFilter() {
        val transaction = childFragmentManager.beginTransaction()

        // Full keypad that needs at least 6 digits, with the reset text as its link and long-click
        // on the login button turned off.
        val fragment = HanaLoginNFilterFragment.newInstance(
            filterData = NFilterData(
                filterKind = NFilterKind.FULL,
                lengthMin = 6,
                title = getString(R.string.login_pinsign),
                titleScreenId = NFilterScreenId.FULL_TYPE_02.id,
                inputScreenGuid = getString(R.string.password_login_guid),
            ),
            hanaLoginNFilterData =
            HanaLoginNFilterData(
                linkTitle = getString(R.string.pin_sign25_login_reset),
                loginButtonLongClickEnabled = false,
            ),
        ).also {
            it.setListener(object : NFilterListener {
                override fun onFilterShown(result: NFilterResult) {
                }

                // Each update with a PIN starts a sign-in; updates that carry no PIN are ignored.
                override fun onFilterUpdated(result: NFilterResult) {
                    val pin = result.getPin()
                    pin?.let { viewModel.onSignWithPin(it) }
                }

                override fun onFilterCancelled() {
                }

                // Closing the keypad removes it first, then reports a user cancel to the host with
                // the current monotonic time.
                override fun onFilterClosed(type: NFilterCloseType) {
                    setLoadingVisible()
                    val router = findHostActivity()
                    router?.navigate(LoginRoute.UserCanceled(timestamp = SystemClock.elapsedRealtime()))
                }
            })

            it.setHanaLoginListener(object : HanaLoginListener {
                override fun setPinSignEnabled(isPinSign: Boolean) {
                }

                // The keypad's link path leads to the same reset navigation used after too many
                // attempts.
                override fun clearPinSignState() {
                    moveToPasswordReset()
                }

                // A change to the PIN sign state ends this screen through the host's dismiss.
                override fun notifyPinSignChanged() {
                    val router = findHostActivity()
                    router?.dismiss()
                }
            })
        }

        nFilterFragment = fragment

        // Because this is replace rather than add, calling startNFilter again swaps in a fresh
        // keypad instead of stacking a second one. The commit runs asynchronously.
        transaction.replace(binding.pinSignContainer.id, fragment)
        transaction.commit()
    }

    /**
     * Removes the current keypad if there is one. When isLoading is true, commitAllowingStateLoss
     * lets the removal go through even after state has been saved, where a plain commit would
     * throw.
     */
    override fun setLoadingVisible(isLoading: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
        nFilterFragment?.let {
            transaction.remove(it)
        }

        if (isLoading) transaction.commitAllowingStateLoss()
        else transaction.commit()
    }

    /**
     * Intentionally empty: this screen reacts only to one-shot events, not to a state stream.
     */
    override fun onCollectUiState() {
    }

    override fun onCollectUiEvent() {
        // Every branch reads the host activity at the moment it handles the event, and each
        // navigation is skipped when no host is found.
        viewModel.pinsign25LoginUiEvent.collectRepeatOnStarted(this) {
            when (it) {
                is PinSign25LoginUiEvent.FailedPinSign25PinVersion -> {
                    when (val error = it.errorType) {

                        is PinSign25CheckPinVersionError.NotFoundCert -> {
                            // When no certificate is found, the user can start issuance or dismiss
                            // the screen until next time.
                            showDialog(
                                message = uiTextOf(R.string.error_pin_sign25_not_registered),
                                primaryButton =
                                uiTextOf(R.string.pin_sign25_issue) to {
                                    val router = findHostActivity()
                                    router?.navigate(LoginRoute.PinSign25Issue(timestamp = SystemClock.elapsedRealtime()))
                                },
                                secondaryButton =
                                uiTextOf(R.string.next_time) to {
                                    val router = findHostActivity()
                                    router?.dismiss()
                                },
                            )
                        }

                        is PinSign25CheckPinVersionError.NotFoundRegisteredCustomer -> {
                            // This is the same route that the Cancelled event uses.
                            val router = findHostActivity()

                            router?.navigate(LoginRoute.NotFoundRegisteredCustomer(timestamp = SystemClock.elapsedRealtime()))
                        }

                        is PinSign25CheckPinVersionError.CheckFailed -> {
                            // The dialog shows the cause's display code, but the route receives
                            // the whole error's toString as its code.
                            showErrorDialog(
                                errorCode = error.cause.displayCode,
                                message = error.cause.errorMessage,
                                dialogButtonText = getString(R.string.ok_btn),
                                onClickListener = {
                                    val router = findHostActivity()
                                    router?.navigate(
                                        LoginRoute.ErrorResult(
                                            errorCode = error.toString(),
                                            requestTimeMillis = SystemClock.elapsedRealtime(),
                                        ),
                                    )
                                },
                            )
                        }
                    }
                }

                is PinSign25LoginUiEvent.Cancelled -> {
                    // Cancellation is routed as a missing registered customer, the same as that
                    // version-check error.
                    val router = findHostActivity()

                    router?.navigate(LoginRoute.NotFoundRegisteredCustomer(timestamp = SystemClock.elapsedRealtime()))
                }
                is PinSign25LoginUiEvent.Expired -> {
                    // An expired PIN sign shows the same dialog and offers the same two choices as
                    // a missing certificate.
                    showDialog(
                        message = uiTextOf(R.string.error_pin_sign25_not_registered),
                        primaryButton =
                        uiTextOf(R.string.pin_sign25_issue) to {
                            val router = findHostActivity()
                            router?.navigate(LoginRoute.PinSign25Issue(timestamp = SystemClock.elapsedRealtime()))
                        },
                        secondaryButton =
                        uiTextOf(R.string.next_time) to {
                            val router = findHostActivity()
                            router?.dismiss()
                        },
                    )
                }

                is PinSign25LoginUiEvent.WrongAttempt -> {
                    // The keypad input is cleared before the message is shown. For example,
                    // tryCount 2 and maxTryCount 5 are formatted into the wrong-PIN string in that
                    // order.
                    nFilterFragment?.clear()
                    nFilterFragment?.setError(getString(R.string.error_password_login_wrong).format(it.tryCount, it.maxTryCount))
                }

                is PinSign25LoginUiEvent.TooManyAttempts -> {
                    // The counts are fixed here as 5 and 5 rather than taken from the event, then
                    // a dialog offers only the reset path.
                    nFilterFragment?.setError(
                        getString(R.string.error_password_login_wrong).format(5, 5),
                    )
                    showDialog(
                        message = uiTextOf(R.string.error_pin_sign25_login_over_5_time),
                        primaryButton = uiTextOf(R.string.pin_sign25_login_reset) to { moveToPasswordReset() },
                    )
                }

                is PinSign25LoginUiEvent.AutoLoginGuide -> {
                    showDialog(
                        message = uiTextOf(R.string.auto_login_guide),
                        primaryButton = uiTextOf(R.string.ok_btn) to {
                            // Confirming the guide turns auto login off on the keypad.
                            nFilterFragment?.setAutoLogin(false)
                        },
                    )
                }

                is PinSign25LoginUiEvent.InvalidSecureKeypad -> {
                    // Without an alert, the keypad is rebuilt at once. Otherwise it is rebuilt
                    // only after the user confirms the dialog.
                    if (it.isShowAlert.not()) {
                        startNFilter()
                        return@collectRepeatOnStarted
                    }
                    showDialog(
                        message = uiTextOf(PinSignR.string.onesign_signing_pin_securekeypad_invalid_state_msg),
                        primaryButton = uiTextOf(R.string.ok_btn) to { startNFilter() },
                    )
                }

                is PinSign25LoginUiEvent.Locked -> {
                    val router = findHostActivity()

                    // A lock resets the host rather than navigating to a specific route.
                    router?.reset()
                }

                is PinSign25LoginUiEvent.SuccessPasswordLogin -> {
                    val router = findHostActivity()
                    // Passes the view model's auto login flag, the request (savedArgs first, then
                    // args), the returned login info and the current elapsed realtime to the host.
                    router?.navigateToResult(
                        isAutoLogin = viewModel.isAutoLogin,
                        loginRequest = savedArgs ?: args,
                        loginInfo = it.loginInfo,
                        requestTimeMillis = SystemClock.elapsedRealtime(),
                    )
                }

                is PinSign25LoginUiEvent.FailedPasswordLogin -> {
                    // The message is resolved against the context separately for the dialog and
                    // for the error route that follows a tap on OK.
                    showErrorDialog(
                        errorCode = it.displayCode,
                        message = it.errorMessage.asResolved(requireContext()),
                        dialogButtonText = getString(R.string.ok_btn),
                        onClickListener = {
                            val router = findHostActivity()
                            router?.navigate(
                                LoginRoute.ErrorResult(
                                    errorCode = it.displayCode,
                                    message = it.errorMessage.asResolved(requireContext()),
                                    requestTimeMillis = SystemClock.elapsedRealtime(),
                                ),
                            )
                        },
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * The two argument keys are decoded once, when the companion is initialised.
     */
    companion object {
        @JvmField
        val ARG_KEY_LOGIN: String = StringDecoder.decode(1561172524, 701204441, byteArrayOf(), 1459070557, false)

        @JvmField
        val ARG_KEY_MAXY: String =
            StringDecoder.decode(-1611961795, 1626508571, 1401366583, -1432238690, byteArrayOf(), false)

        val TAG: String = "PinSign25LoginFragment"

        /**
         * Builds a fragment whose bundle holds only the login request as a Parcelable.
         */
        fun newInstance(args: LoginRequest): PinSign25LoginFragment =
            PinSign25LoginFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(
                            StringDecoder.decode(-1391040496, -1756742172, byteArrayOf(), -453010873, false),
                            args,
                        )
                    }
            }

        /**
         * Builds a fragment whose bundle holds only the creation time, taken from the monotonic
         * elapsed-realtime clock.
         */
        fun newInstance(): PinSign25LoginFragment =
            PinSign25LoginFragment().apply {
                arguments =
                    Bundle().apply {
                        putLong(
                            StringDecoder.decode(-552342102, byteArrayOf(), -797915429, false),
                            SystemClock.elapsedRealtime(),
                        )
                    }
            }
    }
}
