/*
 * Shows a full-screen dialog for a service error, built from a ServiceErrorInfo that the companion
 * factories place in the fragment arguments. When the views are set up, the info is read back and
 * decides the title, optional subtitle, detail text and which section appears: a network container
 * for network errors, or a help card with three navigation actions for general and system errors.
 * The confirm callback is handed over through setCallback and kept in a view model, so every
 * confirm path reads it from there at click time.
 */
package com.dalridex.oqf.app.feature.error.presentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.dalridex.oqf.R
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.STLbgcz
import unnamed.ServiceErrorDialogBinding
import unnamed.ServiceErrorInfo
import unnamed.UiText
import unnamed.applyInsets
import unnamed.buildParams
import unnamed.navigate
import unnamed.resolveString

@AndroidEntryPoint
class ServiceErrorDialogFragment : Hilt_ServiceErrorDialogFragment<ServiceErrorDialogBinding>() {

    /**
     * Holding the callback in a view model lets it outlive configuration changes that recreate the
     * fragment.
     */
    private val callbackHolder: CallbackHolder by viewModels()

    override val bindingInflater: (LayoutInflater) -> ServiceErrorDialogBinding
        get() = ServiceErrorDialogBinding::inflate

    override val isOpenAnimationEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here rather
        // than in onInitViews.
        setStyle(DialogFragment.STYLE_NO_FRAME, com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_FullDialog)
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // API 33 and later use the typed getParcelable, while older levels use the deprecated
        // form; missing arguments or a missing info object end in an IllegalArgumentException.
        val errorInfo = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_ERROR_INFO, ServiceErrorInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<ServiceErrorInfo>(KEY_ERROR_INFO)
            }
        } ?: throw IllegalArgumentException(
            STLbgcz.STLbgdu(-865665300, byteArrayOf(), 721605149, -716819920, -687336055, false)
        )

        isCancelable =
            STLbgcz.STLbgdt(byteArrayOf(-67), -1559369631, 1313053045, 1707811836, 1692046595, false).toInt() > 1

        binding.root.applyInsets(
            tag = STLbgcz.STLbgds(-1819064242, -1125667760, 402036509, byteArrayOf(), false),
        )

        // The detail section is shown only for a non-blank result, so a null from makeErrorDetail
        // hides the whole layout.
        val str = makeErrorDetail(errorInfo)
        binding.layout.isVisible = !str.isNullOrBlank()
        binding.detailText.text = str
        // The title comes from the error type, not from errorInfo.title, which feeds the detail
        // text instead.
        binding.messageText.setText(errorInfo.errorType.titleText)

        binding.subtitleText.isVisible = errorInfo.errorType.subtitleText != null
        errorInfo.errorType.subtitleText?.let { binding.subtitleText.setText(it) }

        binding.closeButton.isVisible = errorInfo.type.isHomeButtonVisible
        binding.closeButton.setOnClickListener {
            appNavController.setControllerDefaults()
        }

        // A network error only shows the network container and gets no help actions.
        when (errorInfo.errorType) {
            ServiceErrorInfo.ErrorType.Network -> {
                binding.networkContainer.isVisible = true
            }

            ServiceErrorInfo.ErrorType.General,
            ServiceErrorInfo.ErrorType.System -> {
                binding.helpCard.root.isVisible = true
                // Each help action navigates with popUpTo Main and then fires the confirm
                // callback; if setCallback has not yet stored a listener, the callback step does
                // nothing.
                binding.helpCard.actionButton1.setOnClickListener {
                    appNavController.navigate(
                        args = buildParams(
                            id = appNavController.currentRoute(),
                            code = errorInfo.code
                        ),
                        popUpTo = AppNavPopUpTo.Main,
                    )
                    callbackHolder.confirmClickListener?.invoke()
                }

                binding.helpCard.actionButton2.setOnClickListener {
                    appNavController.navigateWithJsonDefaults(
                        STLbgcz.STLbgds(-840433572, -17439860, -240131770, byteArrayOf(), false),
                        popUpTo = AppNavPopUpTo.Main,
                    )
                    callbackHolder.confirmClickListener?.invoke()
                }

                binding.helpCard.actionButton3.setOnClickListener {
                    appNavController.navigateWithJsonDefaults(
                        STLbgcz.STLbgdn(1824974306, byteArrayOf(), 438909522, false),
                        popUpTo = AppNavPopUpTo.Main,
                    )
                    callbackHolder.confirmClickListener?.invoke()
                }
            }
        }

        // The label, close button visibility and bottom spacing all come from the display type,
        // independent of the error type.
        binding.confirmButton.setText(errorInfo.type.confirmButtonLabel)
        binding.confirmButton.setOnClickListener {
            callbackHolder.confirmClickListener?.invoke()
        }
        binding.bottomSpace.isVisible = errorInfo.type.useBottomPadding
    }

    /**
     * Joins the non-blank title and the formatted code; for example, title "Timeout" with code
     * "E01" yields both parts joined by the separator, and with no title and no code the empty
     * list becomes null.
     */
    private fun makeErrorDetail(errorInfo: ServiceErrorInfo): String? {

        // A blank resolved title is turned into null so that it is dropped by filterNotNull.
        val messageText = errorInfo.title?.resolveString(requireContext())?.ifBlank { null }

        return listOf(
            messageText,
            errorInfo.code?.let { getString(R.string.service_error_code_format, it) },
        )
            .filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(
                separator = STLbgcz.STLbgds(-1932257822, -2068338998, -1331151159, byteArrayOf(), false)
            )
    }

    fun setCallback(callback: () -> Unit) {
        // The factories call this inside apply, before the fragment is attached, so the assignment
        // waits until the lifecycle reaches STARTED, when the view model can be reached.
        lifecycleScope.launch {
            lifecycle.withStarted {
                callbackHolder.confirmClickListener = callback
            }
        }
    }

    class CallbackHolder @Inject constructor() : ViewModel() {
        var confirmClickListener: (() -> Unit)? = null
    }

    companion object {
        // Argument key under which the dialog's ServiceErrorInfo is read
        @JvmField
        val KEY_ERROR_INFO: String =
            STLbgcz.STLbgdw(-964022550, 2032890901, -246960512, byteArrayOf(), 1076449385, false)

        /**
         * A general error needs both a title and a code, so its detail text has at least the code
         * line.
         */
        fun createGeneralError(
            type: ServiceErrorDisplayType,
            jstring: UiText,
            code: String,
            onConfirmClick: () -> Unit,
        ) = ServiceErrorDialogFragment().apply {
            val errorInfo = ServiceErrorInfo(
                type = type,
                errorType = ServiceErrorInfo.ErrorType.General,
                title = jstring,
                code = code,
            )
            arguments = Bundle().apply {
                putParcelable(
                    STLbgcz.STLbgdt(byteArrayOf(), -1478272330, 721899873, 536038563, 481555462, false),
                    errorInfo
                )
            }
            setCallback(onConfirmClick)
        }

        /**
         * 시스템 오류
         */
        fun createSystemError(
            type: ServiceErrorDisplayType,
            jstring: UiText? = null,
            code: String,
            onConfirmClick: () -> Unit,
        ) = ServiceErrorDialogFragment().apply {
            // The title may be null here, in which case only the formatted code appears as detail.
            val errorInfo = ServiceErrorInfo(
                type = type,
                errorType = ServiceErrorInfo.ErrorType.System,
                title = jstring,
                code = code,
            )
            arguments = Bundle().apply {
                putParcelable(
                    STLbgcz.STLbgdt(byteArrayOf(), -1478272330, 721899873, 536038563, 481555462, false),
                    errorInfo
                )
            }
            setCallback(onConfirmClick)
        }

        /**
         * 네트워크 오류
         */
        fun createNetworkError(
            type: ServiceErrorDisplayType,
            onConfirmClick: () -> Unit,
        ) = ServiceErrorDialogFragment().apply {
            // No title or code is given, so makeErrorDetail returns null and the detail layout
            // stays hidden.
            val errorInfo = ServiceErrorInfo(
                type = type,
                errorType = ServiceErrorInfo.ErrorType.Network,
            )
            arguments = Bundle().apply {
                putParcelable(
                    STLbgcz.STLbgdt(byteArrayOf(), -1478272330, 721899873, 536038563, 481555462, false),
                    errorInfo
                )
            }
            setCallback(onConfirmClick)
        }
    }
}
