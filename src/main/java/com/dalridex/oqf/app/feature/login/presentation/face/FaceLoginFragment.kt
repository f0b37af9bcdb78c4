/*
 * Drives the face-login screen by collecting one-shot events from FaceLoginViewModel and turning
 * each into a navigator call, a dialog, an animation or a launch of the face authentication flow.
 * Auto-login state is collected separately and only changes the checkbox font. View setup wires
 * the close button, swallows system back presses, starts the OneSign PIN version check when the
 * face permission is enabled, and registers a face SDK listener. One tooltip popup is kept in a
 * field and dismissed when the view is destroyed, the close button is pressed or other logins are
 * shown.
 */
package com.dalridex.oqf.app.feature.login.presentation.face

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import com.dalterio.hanafacefr.api.DalterioApi
import com.dalterio.hanafacefr.control.util.FaceEventListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.EslFaceManager
import unnamed.FaceAuthContract
import unnamed.FaceLoginUiEvent
import unnamed.FragmentFaceLoginBinding
import unnamed.LockPopupMenu
import unnamed.LoginDestination
import unnamed.LoginType
import unnamed.PLRequiredPermission
import unnamed.StringDecoder
import unnamed.applyAccessibility
import unnamed.applyContentDescription
import unnamed.asString
import unnamed.collectWithLifecycle
import unnamed.findLoginNavigator
import unnamed.showAlertDialog
import unnamed.showConfirmDialog
import unnamed.uiTextOf
import com.dalridex.oqf.uicomponent.R as UiR

@AndroidEntryPoint
internal class FaceLoginFragment : Hilt_FaceLoginFragment<FragmentFaceLoginBinding>() {

    /**
     * Used for the license check and to build the input passed to FaceAuthContract.
     */
    @Inject
    lateinit var hanaFaceManager: EslFaceManager

    /**
     * Must report enabled before checkOneSignPinVersion is called in onInitViews.
     */
    @Inject
    @Named("permission.login.FACE")
    lateinit var requiredPermission: PLRequiredPermission

    override val viewModel by viewModels<FaceLoginViewModel>()

    override val bindingInflater: (LayoutInflater) -> FragmentFaceLoginBinding
        get() = FragmentFaceLoginBinding::inflate

    /**
     * The popup currently shown by showTooltip, or null once closeToolTip has dismissed and
     * cleared it.
     */
    private var toolTip: LockPopupMenu? = null

    private fun closeToolTip() {
        toolTip?.dismiss()
        toolTip = null
    }

    override fun onCollectUiEvent() {
        // Events are handled one at a time, and every navigation goes through
        // findLoginNavigator(), so a missing navigator turns that event into a no-op.
        viewModel.faceLoginUiEvent.collectWithLifecycle(this) { event ->
            when (event) {
                is FaceLoginUiEvent.StartFaceAuth -> {
                    // With a valid license, the face auth result is delivered back to
                    // viewModel.resultFaceAuth; without one, the user is sent to the error
                    // destination with the license message and no auth screen opens.
                    if (hanaFaceManager.isLicenseValid()) {
                        appNavController.launchForResult(
                            FaceAuthContract(),
                            hanaFaceManager.createFaceAuthInput(),
                            viewModel::resultFaceAuth
                        )
                    } else {
                        findLoginNavigator()?.navigate(
                            LoginDestination.Error(
                                message = getString(R.string.error_face_login_dalterio_license)
                            )
                        )
                    }
                }

                is FaceLoginUiEvent.Back -> findLoginNavigator()?.navigate(LoginDestination.Back())

                is FaceLoginUiEvent.OneSignNotIssued -> showConfirmDialog(
                    message = uiTextOf(R.string.one_sign_not_issue),
                    positiveButton = uiTextOf(R.string.one_sign_issue) to {
                        findLoginNavigator()?.navigate(LoginDestination.OneSignIssue())
                    },
                    negativeButton = uiTextOf(R.string.cancel_btn) to {},
                    buttonRatio = DialogButtonRatio.WEIGHT_3_7
                )

                is FaceLoginUiEvent.SignUp -> findLoginNavigator()?.navigate(LoginDestination.SignUp())

                is FaceLoginUiEvent.NavigateToLogin -> findLoginNavigator()?.navigate(
                    LoginDestination.Login(type = LoginType.Default)
                )

                is FaceLoginUiEvent.PlayFaceAnimation -> binding.lottieFace.apply {
                    // The face animation is loaded from raw resources each time this event arrives
                    // and then played from the start.
                    setAnimation(R.raw.n_face_02)
                    playAnimation()
                }

                is FaceLoginUiEvent.CheckPinVersionFailed -> when (event.error) {
                    is OneSignCheckPinVersionError.WrongPinVersion,
                    is OneSignCheckPinVersionError.RevokedBerry,
                    is OneSignCheckPinVersionError.NotFoundCert -> showConfirmDialog(
                        message = uiTextOf(R.string.one_sign_not_issue),
                        positiveButton = uiTextOf(R.string.one_sign_issue) to {
                            // Wrong PIN version, revoked certificate and missing certificate all
                            // share the not-issued dialog, whose positive button leads to OneSign
                            // issuance.
                            findLoginNavigator()?.navigate(LoginDestination.OneSignIssue())
                        },
                        negativeButton = uiTextOf(R.string.cancel_btn) to {},
                        buttonRatio = DialogButtonRatio.WEIGHT_3_7
                    )

                    is OneSignCheckPinVersionError.NotFoundRegisteredCustomer ->
                        findLoginNavigator()?.navigate(LoginDestination.SignUp())

                    is OneSignCheckPinVersionError.CheckFailed -> showAlertDialog(
                        (event.error as OneSignCheckPinVersionError.CheckFailed).cause.displayCode,
                        (event.error as OneSignCheckPinVersionError.CheckFailed).cause.errorMessage,
                        getString(R.string.ok_btn)
                    ) {
                        // For CheckFailed, the dialog shows the cause's displayCode as title and
                        // errorMessage as text, and OK then navigates to the error destination
                        // with the error's own message.
                        findLoginNavigator()?.navigate(
                            LoginDestination.Error(
                                (event.error as OneSignCheckPinVersionError.CheckFailed).message
                            )
                        )
                    }
                }

                is FaceLoginUiEvent.ShowAutoLoginGuide -> showConfirmDialog(
                    message = uiTextOf(R.string.auto_login_guide),
                    positiveButton = uiTextOf(R.string.ok_btn) to {
                        // Confirming the guide unchecks the auto-login box.
                        binding.cbAutoLogin.isChecked = false
                    }
                )

                is FaceLoginUiEvent.NavigateToMain -> findLoginNavigator()?.navigateToMain()

                is FaceLoginUiEvent.Finish -> findLoginNavigator()?.finish()

                is FaceLoginUiEvent.LoginCompleted -> findLoginNavigator()?.completeLogin(
                    isAutoLogin = viewModel.isAutoLogin(),
                    loginResult = event.loginResult
                )

                is FaceLoginUiEvent.ShowError -> showAlertDialog(
                    event.title,
                    event.message.asString(requireContext()),
                    getString(R.string.ok_btn)
                ) {
                    // The message is resolved against the current context twice, once for the
                    // dialog and again for the error destination opened when OK is pressed.
                    findLoginNavigator()?.navigate(
                        LoginDestination.Error(event.title, event.message.asString(requireContext()))
                    )
                }
            }
        }
    }

    override fun onCollectUiState() {
        // True selects the semi-bold font for the checkbox label, and false selects the regular
        // one.
        viewModel.autoLoginState.collectWithLifecycle(viewLifecycleOwner) { isAutoLogin ->
            binding.cbAutoLogin.typeface = if (isAutoLogin) {
                ResourcesCompat.getFont(requireContext(), UiR.font.pretendard_semi_bold)
            } else {
                ResourcesCompat.getFont(requireContext(), UiR.font.pretendard_regular)
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view is torn down, so it does not stay on screen after
        // the view is gone.
        closeToolTip()
        super.onDestroyView()
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Back presses are consumed without any action.
        }

        binding.root.applyAccessibility(
            text = StringDecoder.decode(-1613363682, byteArrayOf(), -97578487, false)
        )

        // Gives the layout's binding variables access to the view model and this fragment.
        binding.vm = viewModel
        binding.fragment = this@FaceLoginFragment
        // The header back button is shown as a close icon, and it clears any tooltip before
        // navigating back.
        binding.headerLayout.btnBack.run {
            isVisible = true
            setImageResource(UiR.drawable.icon_system_close_black_28)

            setOnClickListener {
                closeToolTip()

                findLoginNavigator()?.navigate(LoginDestination.Back())
            }
            // 스크린리더
            applyContentDescription(uiTextOf(R.string.msg_close))
        }

        // If the face permission is not enabled, only an error is logged and the PIN version check
        // is skipped.
        lifecycleScope.launch {
            if (requiredPermission.checkEnabled()) {
                viewModel.checkOneSignPinVersion()
            } else {
                Timber.e(StringDecoder.decode(1067875352, byteArrayOf(), -1239588534, false))
            }
        }

        // The listener is set on the SDK globally, and both callbacks first finish the SDK's
        // Activity when the given context is one, then continue on this screen.
        DalterioApi.setFaceEventListener(object : FaceEventListener {
            override fun onClickAnotherLogin(context: Context?, isUnable: Boolean) {
                (context as? Activity)?.finish()
                // Opens the other-login sheet after the SDK screen is finished.
                showOtherLoginBottomSheet()
            }

            override fun onClickClose(context: Context?, type: Int, code: String?, response: String?) {
                (context as? Activity)?.finish()
                // Navigates back from the face login screen after the SDK screen is closed.
                findLoginNavigator()?.navigate(LoginDestination.Back())
            }

        })
    }

    fun showOtherLoginBottomSheet() {
        closeToolTip()

        // The tooltip is cleared first so it is not left showing over the other-login sheet.
        findLoginNavigator()?.showOtherLogin()
    }

    /**
     * Shows the tooltip popup below the check layout.
     */
    fun showTooltip() {
        // Any existing popup is dismissed before a new one replaces it in the field.
        val tooltipAnchor = toolTip
        if (tooltipAnchor != null) {
            tooltipAnchor.dismiss()
        }

        // Returns without creating a new popup when the notice layout has no layout_check view.
        val layoutCheck = binding.layoutNotice.findViewById<ConstraintLayout>(R.id.layout_check)
            ?: return

        val context = requireContext()

        toolTip = LockPopupMenu(context)

        // Posting waits until layout is done, so getLocationInWindow and height hold their real
        // values.
        layoutCheck.post {
            val location = IntArray(2)
            layoutCheck.getLocationInWindow(location)

            // The popup sits at x 0 just below the check layout: a top of 400 px in the window
            // with a height of 120 gives y = 520.
            toolTip?.showAtLocation(
                this.view,
                Gravity.TOP or Gravity.START,
                0,
                location[1] + layoutCheck.height
            )
        }
    }

    companion object {
        /**
         * The fragment's class name, kept as a constant string.
         */
        val TAG: String = "FaceLoginFragment"
    }
}
