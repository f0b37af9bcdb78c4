/*
 * Runs the face-authentication step of a signing flow: newInstance puts a CacheKey2 request into
 * the argument bundle, args lazily reads it back, and onInitViews hands it to viewModel.start.
 * onCollectUiEvent then reacts to the view model. A face auth request launches
 * FaceExtraAuthContract with the bundle from hanaFaceManager, and the outcome goes to
 * viewModel.onFaceAuthResult. Unspecified switches the host to PinHalf signing with the same
 * request, and each resultEvent is forwarded to the host activity.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.dalridex.oqf.pinsign.presentation.OneSignSingingType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.CacheKey2
import unnamed.FaceExtraAuthContract
import unnamed.HanaFaceManager
import unnamed.OneSignFaceSigningBinding
import unnamed.StringDecoder
import unnamed.UiEvent
import unnamed.collectRepeatOnStarted
import unnamed.hostActivity

@AndroidEntryPoint
internal class OneSignFaceSigningFragment : Hilt_OneSignFaceSigningFragment<OneSignFaceSigningBinding>() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeStringE(1382773096, byteArrayOf(), 1521366186, 1319469522, false)

        fun newInstance(args: CacheKey2): OneSignFaceSigningFragment {
            val fragment = OneSignFaceSigningFragment()
            val bundle = Bundle()
            // The key comes from the same decoder call as in extractArgs; the two must stay
            // identical, or the lookup yields null and args throws.
            val arg_sing_request = StringDecoder.decodeStringK(1666766446, 125526895, -1927127433, byteArrayOf(), 1251823486, false)
            bundle.putParcelable(arg_sing_request, args)
            fragment.arguments = bundle
            return fragment
        }

        // Uses the typed getParcelable on API 33 and later
        @Suppress("DEPRECATION")
        private fun extractArgs(bundle: Bundle): CacheKey2? {
            val arg_sing_request = StringDecoder.decodeStringK(1666766446, 125526895, -1927127433, byteArrayOf(), 1251823486, false)
            // Android 13 and later use the class-typed overload; older versions fall back to the
            // deprecated untyped one, hence the suppression.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(arg_sing_request, CacheKey2::class.java)
            } else {
                bundle.getParcelable(arg_sing_request)
            }
        }
    }

    /**
     * Resolved on first access in onInitViews; missing arguments or a key mismatch give null and
     * throw IllegalArgumentException rather than starting without a request.
     */
    private val args: CacheKey2 by lazy {
        arguments?.let { extractArgs(it) }
            ?: throw IllegalArgumentException(
                StringDecoder.decodeLiteral(2064308122, -1431382592, byteArrayOf(), -1676938829, false).toString()
            )
    }

    override val viewModel: OneSignFaceSigningViewModel by viewModels()

    @Inject
    lateinit var hanaFaceManager: HanaFaceManager

    override val bindingInflater: (LayoutInflater) -> OneSignFaceSigningBinding
        get() = OneSignFaceSigningBinding::inflate

    override fun onInitViews(savedInstanceState: Bundle?) {
        Timber.d("Start ${args}")
        viewModel.start(args)
    }

    /**
     * Left empty: this screen observes no UI state, only the event streams below.
     */
    override fun onCollectUiState() {

    }

    override fun onCollectUiEvent() {
        // Collection is tied to viewLifecycleOwner, so it follows the fragment's view rather than
        // the fragment itself.
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            when (it) {
                UiEvent.FaceAuthRequest -> appNavController.launchForResult(
                    FaceExtraAuthContract(),
                    hanaFaceManager.getFaceAuthBundle(),
                    viewModel::onFaceAuthResult
                )

                // Unspecified falls back to PinHalf signing with the same request; if hostActivity
                // is null, nothing happens.
                UiEvent.Unspecified -> hostActivity?.onSingingTypeSelected(
                    OneSignSingingType.PinHalf,
                    args
                )
            }
        }
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Send result to host : ${it}")
            // With no host activity the result is dropped.
            hostActivity?.onEvent(it)
        }
    }
}
