/*
 * Runs the pattern-lock login screen. The fragment wires a child PatternLockFragment to
 * PatternLoginViewModel: each drawn pattern goes to the view model, and the view model's state
 * flows restyle two labels. One-shot UI events from the view model drive navigation, dialogs, and
 * resetting or erroring the pattern grid. Public handlers manage a tooltip popup, the reset
 * dialog, the other-login sheet and pattern-line hiding, and each one closes any open tooltip
 * before it navigates.
 */
package com.dalridex.oqf.app.feature.login.presentation.pattern

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.patternlock.presentation.PatternLockFragment
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPatternLoginBinding
import unnamed.LoginDestination
import unnamed.LoginRoute
import unnamed.PatternLoginUiEvent
import unnamed.StringDecryptor
import unnamed.TooltipPopup
import unnamed.collectRepeatOnStarted
import unnamed.findNavigator
import unnamed.setCustomAccessibilityDelegate
import unnamed.setupRootView
import unnamed.showDialog
import unnamed.showErrorDialog
import unnamed.toText
import unnamed.uiTextOf

@AndroidEntryPoint
class PatternLoginFragment :
    Hilt_PatternLoginFragment<FragmentPatternLoginBinding>() {
    /**
     * Holds the popup that is currently shown, or null; closeToolTip dismisses it and clears this
     * reference.
     */
    private var tooltip: TooltipPopup? = null

    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment.
     */
    override val viewModel: PatternLoginViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> FragmentPatternLoginBinding
        get() = FragmentPatternLoginBinding::inflate

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses are swallowed on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
        binding.root.setupRootView(
            label = StringDecryptor.decrypt(1225076965, byteArrayOf(), 295865326, -694066589, 495658045, false),
        )

        // Gives the layout binding the view model and this fragment, so bound views can read state
        // and reach the public handlers below.
        binding.vm = viewModel
        binding.frg = this

        binding.tbPattern.run {
            imgRightBtn.visibility = View.VISIBLE
            imgRightBtn.setImageResource(com.dalridex.oqf.uicomponent.R.drawable.icon_system_close_black_28)
            imgRightBtn.setOnClickListener {
                closeToolTip()
                // The tooltip is closed first so the popup is not left attached to a window that
                // is navigating away.
                findNavigator()?.navigate(LoginDestination.Home())
            }
            imgRightBtn.setCustomAccessibilityDelegate(uiTextOf(R.string.msg_close))
        }
        // Starts the PIN version check when the views are set up, and its failures come back as
        // CheckPinVersionFailed events.
        viewModel.checkOneSignPinVersion()
    }

    override fun onCollectUiState() {
        // The listener is set on whatever child sits in the pattern container now, and if none is
        // there the pattern input goes nowhere.
        val patternLockFragment = getPatternLock()
        patternLockFragment?.setListener { pattern ->
            viewModel.onPatternInputChanged(pattern)
        }

        // Both fonts are loaded once, and each collector only swaps between them, so a true flag
        // shows the label in semi-bold and false shows it in regular.
        val boldFont = ResourcesCompat.getFont(requireContext(), com.dalridex.oqf.uicomponent.R.font.pretendard_semi_bold)
        val regularFont = ResourcesCompat.getFont(requireContext(), com.dalridex.oqf.uicomponent.R.font.pretendard_regular)

        // collectRepeatOnStarted on viewLifecycleOwner ties collection to the view, so updates
        // stop while the view is below STARTED.
        viewModel.lineHidingState.collectRepeatOnStarted(viewLifecycleOwner) { isLineHiding ->
            binding.tvLineHiding.typeface = if (isLineHiding) boldFont else regularFont
        }

        viewModel.autoLoginState.collectRepeatOnStarted(viewLifecycleOwner) { isAutoLogin ->
            binding.ckAutoLogin.typeface = if (isAutoLogin) boldFont else regularFont
        }
    }

    override fun onCollectUiEvent() {
        viewModel.patternLoginUiEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            when (event) {
                is PatternLoginUiEvent.NavigateHome -> {
                    findNavigator()?.navigate(LoginDestination.Home())
                }

                is PatternLoginUiEvent.NavigateRegistration -> {
                    findNavigator()?.navigate(LoginDestination.Registration())
                }

                is PatternLoginUiEvent.ShowOneSignNotIssued -> {
                    // Offers to issue a OneSign credential on the wider button in a 3:7 split, and
                    // cancel just closes the dialog.
                    showDialog(
                        content = uiTextOf(R.string.one_sign_not_issue),
                        rightButtonAction = uiTextOf(R.string.one_sign_issue) to {
                            findNavigator()?.navigate(LoginDestination.OneSignIssue())
                        },
                        leftButtonAction = uiTextOf(R.string.cancel_btn) to {
                        },
                        dialogButtonRatio = DialogButtonRatio.WEIGHT_3_7,
                    )
                }
                is PatternLoginUiEvent.OpenRoute -> {
                    findNavigator()?.openRoute(event.route)
                }
                is PatternLoginUiEvent.ResetPattern -> {
                    // Grid commands are sent through getPatternLock, so they are skipped quietly
                    // when the child fragment is missing.
                    getPatternLock()?.resetPattern()
                }
                is PatternLoginUiEvent.PatternError -> {
                    getPatternLock()?.setPatternErrorState()
                }
                is PatternLoginUiEvent.CheckPinVersionFailed -> {
                    // Three of the error types lead to the same not-issued dialog as
                    // ShowOneSignNotIssued, an unregistered customer goes straight to
                    // registration, and a failed check shows its display code and message before
                    // it opens error details.
                    when (val error = event.error) {
                        is OneSignCheckPinVersionError.WrongPinVersion,
                        is OneSignCheckPinVersionError.RevokedBerry,
                        is OneSignCheckPinVersionError.NotFoundCert,
                        -> {
                            showDialog(
                                content = uiTextOf(R.string.one_sign_not_issue),
                                rightButtonAction = uiTextOf(R.string.one_sign_issue) to {
                                    findNavigator()?.navigate(LoginDestination.OneSignIssue())
                                },
                                leftButtonAction = uiTextOf(R.string.cancel_btn) to {
                                },
                                dialogButtonRatio = DialogButtonRatio.WEIGHT_3_7,
                            )
                        }
                        is OneSignCheckPinVersionError.NotFoundRegisteredCustomer -> {
                            findNavigator()?.navigate(LoginDestination.Registration())
                        }
                        is OneSignCheckPinVersionError.CheckFailed -> {
                            showErrorDialog(
                                error.cause.displayCode,
                                error.cause.errorMessage,
                                getString(R.string.ok_btn),
                            ) {
                                findNavigator()?.navigate(LoginDestination.ErrorDetail(error.message))
                            }
                        }
                    }
                }

                is PatternLoginUiEvent.ShowAutoLoginGuide -> {
                    showDialog(
                        content = uiTextOf(R.string.auto_login_guide),
                        rightButtonAction = uiTextOf(R.string.ok_btn) to {
                            // Confirming the guide unchecks auto-login, so the option stays off
                            // after the user reads the guide.
                            binding.ckAutoLogin.isChecked = false
                        },
                    )
                }

                is PatternLoginUiEvent.AuthSuccess -> {
                    findNavigator()?.authSuccess()
                }

                is PatternLoginUiEvent.PhoneAuth -> {
                    // The auto-login flag is read from the view model when the event arrives, not
                    // when the event was made.
                    findNavigator()?.showPhoneAuth(viewModel.isAutoLogin, phoneAuthDto = event.phoneAuthDto)
                }

                is PatternLoginUiEvent.ShowError -> {
                    showErrorDialog(
                        event.title,
                        event.content.toText(requireContext()),
                        getString(R.string.ok_btn),
                    ) {
                        // The content is turned into text again here because the detail screen
                        // needs a plain string and not a UI text value.
                        findNavigator()?.navigate(
                            LoginDestination.ErrorDetail(event.title, event.content.toText(requireContext())),
                        )
                    }
                }
            }
        }
    }

    /**
     * The safe cast gives null when the container is empty or holds another fragment type.
     */
    private fun getPatternLock(): PatternLockFragment? =
        childFragmentManager.findFragmentById(binding.containerPatternLock.id) as? PatternLockFragment

    fun showTooltip() {
        // The old popup is dismissed, but if the layout lookup below returns early, the reference
        // to it is kept.
        tooltip?.dismiss()

        val containerCheck =
            binding.layoutCheck.findViewById<ConstraintLayout>(R.id.layout_check) ?: return

        val context = requireContext()
        tooltip = TooltipPopup(context)

        // Posting defers the measurement until after layout, so height and screen position are
        // real values. For example, a container whose top is at y=600 and whose height is 80 puts
        // the popup's top edge at 680, with x set to 0.
        containerCheck.post {
            val location = IntArray(2).also { containerCheck.getLocationOnScreen(it) }
            val y = location[1] + containerCheck.height

            tooltip?.showAtLocation(
                view,
                Gravity.TOP or Gravity.START,
                0,
                y,
            )
        }
    }

    private fun closeToolTip() {
        tooltip?.dismiss()
        tooltip = null
    }

    fun showOtherLoginBottomSheet() {
        closeToolTip()
        findNavigator()?.showOtherLogin()
    }

    /**
     * The argument means "hide the lines". True makes the grid hide its pattern and records line
     * hiding in the view model, and false does the reverse.
     */
    fun setPatternVisible(visible: Boolean) {
        val patternLockFragment = getPatternLock()
        patternLockFragment?.setPatternVisible(!visible)
        viewModel.setPatternLineHiding(visible)
    }

    fun onResetClick() {
        closeToolTip()
        // Offers two ways out: reset opens the pattern reset route, while the left button switches
        // to password login.
        showDialog(
            content = uiTextOf(R.string.pattern_login_reset_message),
            rightButtonAction = uiTextOf(R.string.pattern_login_reset) to {
                findNavigator()?.openRoute(LoginRoute.PatternReset)
            },
            leftButtonAction = uiTextOf(R.string.password_login) to {
                findNavigator()?.showPasswordLogin()
            },
        )
    }

    companion object {
        /**
         * Fixed tag string that names this fragment.
         */
        val TAG: String = "PatternLoginFragment"
    }
}
