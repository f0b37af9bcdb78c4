/*
 * Hosts face registration: once the view is ready, it checks a permission asynchronously and
 * either starts the view model with Parcelable args read from its arguments bundle or tells the
 * view model the permission was denied. On a register-face UI event it launches the face
 * registration contract through the app nav controller, using a request built by the face manager,
 * and the contract's result goes back to the view model. Results emitted by the view model are
 * forwarded to the host activity. The fragment must be created through newInstance, because
 * reading args without that bundle entry throws.
 */
package com.dalridex.oqf.pinsign.presentation.registration

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FaceRegistContract
import unnamed.FaceRegisterAction
import unnamed.FaceRegisterUiEvent
import unnamed.HanaFaceManager
import unnamed.OneSignFaceRegisterBinding
import unnamed.StringDecoder
import unnamed.SuspendBooleanChecker
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity

@AndroidEntryPoint
internal class OneSignFaceRegisterFragment :
    BaseFragment<OneSignFaceRegisterBinding, OneSignFaceRegisterViewModel>() {

    /** 권한 Check 클래스 */
    @Inject
    @Named("oneSign.Face")
    lateinit var requiredPermission: SuspendBooleanChecker

    @Inject lateinit var hanaFaceManager: HanaFaceManager

    override val viewModel: OneSignFaceRegisterViewModel by viewModels()

    /**
     * Resolved on first access, which is the Timber.d call below. requireNotNull throws
     * IllegalArgumentException with the decoded message when there is no arguments bundle or it
     * has no args entry.
     */
    private val args: FaceRegisterAction.Args by lazy {
        requireNotNull(arguments?.fromBundle()) {
            StringDecoder.decode(-939269547, -1271840251, byteArrayOf(), 499264458, false)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> OneSignFaceRegisterBinding {
        return OneSignFaceRegisterBinding::inflate
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Runs in the view lifecycle scope, so the suspending permission check is cancelled if the
        // view is destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            if (requiredPermission.checkEnabled()) {
                Timber.d("Start $args")
                viewModel.start(args)
            } else {
                Timber.d(StringDecoder.decode(-2033333831, 1935785131, 2144093645, byteArrayOf(), -1315792834, false))
                viewModel.onRequiredPermissionDenied()
            }
        }
    }

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            when (event) {
                is FaceRegisterUiEvent.RegisterFace -> {
                    // Only logged; registration is launched either way
                    if (!hanaFaceManager.isAvailable()) {
                        Timber.e(StringDecoder.decode(-339732962, byteArrayOf(), -536613998, 520616145, -595436234, false))
                    }
                    // The view model's onFaceAuthResult receives the contract's result.
                    getAppNavController().launch(
                        FaceRegistContract(),
                        hanaFaceManager.register(event.request),
                        viewModel::onFaceAuthResult
                    )
                }
            }
        }

        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) { result ->
            Timber.d("Send result to host : $result")
            // If no host activity is found, the result is silently dropped.
            findHostActivity()?.onEvent(result)
        }
    }

    override fun onCollectUiState() {
        // NO-OP
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(1948533698, byteArrayOf(), -175421900, 372061567, false)

        // Reads the args stored by newInstance
        private fun Bundle.fromBundle(): FaceRegisterAction.Args? {
            val key = StringDecoder.decode(-1909696804, 1402853119, byteArrayOf(), false)
            // From API 33 the typed getParcelable overload is used. Older versions fall back to
            // the deprecated untyped call.
            return if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(key, FaceRegisterAction.Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(key)
            }
        }

        fun newInstance(args: FaceRegisterAction.Args) = OneSignFaceRegisterFragment().apply {
            arguments = Bundle().apply {
                // This key must stay identical to the one fromBundle reads, or args resolution
                // fails.
                putParcelable(StringDecoder.decode(-1909696804, 1402853119, byteArrayOf(), false), args)
            }
        }
    }
}
