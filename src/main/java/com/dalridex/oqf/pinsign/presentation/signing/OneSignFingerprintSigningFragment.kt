/*
 * Runs a fingerprint signing step for one CacheKey passed in the fragment arguments. The view
 * model is started with that key, and the fragment reacts to its events. A Primary UI event runs
 * biometric verification through the injected manager and returns the outcome to the view model. A
 * Secondary event asks the host activity to switch to PinHalf signing. Result events go to the
 * host as a SigningResult. Arguments must come from newInstance, because readArgs expects the same
 * bundle key.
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
import unnamed.BiometricAuthManager
import unnamed.CacheKey
import unnamed.FingerPrintResultKind
import unnamed.FragmentOneSignSigningFingerprintBinding
import unnamed.SigningResult
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity

@AndroidEntryPoint
internal class OneSignFingerprintSigningFragment :
    Hilt_OneSignFingerprintSigningFragment<FragmentOneSignSigningFingerprintBinding>() {

    override val viewModel: OneSignFingerprintSigningViewModel by viewModels()

    @Inject
    lateinit var biometricManager: BiometricAuthManager

    /**
     * Lazy, so the bundle is only read on first use in onInitViews. Missing arguments, or a bundle
     * without the parcelable, throw IllegalArgumentException.
     */
    val args: CacheKey by lazy {
        arguments?.let { readArgs(it) }
            ?: throw IllegalArgumentException(
                StringDecoder.decodeWithFourKeys(-318661435, 353759024, byteArrayOf(), 674234109, 550912481, false)
            )
    }

    override val bindingInflater: (LayoutInflater) -> FragmentOneSignSigningFingerprintBinding
        get() = FragmentOneSignSigningFingerprintBinding::inflate


    override fun onInitViews(savedInstanceState: Bundle?) {
        Timber.d("Start $args")
        viewModel.start(args)

    }


    override fun onCollectUiEvent() {
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) { result ->
            Timber.d("Send result to host : $result")
            // If no host activity is found, the result is silently dropped. The cast throws if an
            // emitted value is not a SigningResult.
            findHostActivity()?.onSigningResult(result as SigningResult)
        }
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            when (event) {
                FingerPrintResultKind.Primary -> {
                    // The verification result is passed straight back, so the view model decides
                    // what happens after a success or failure.
                    val result = biometricManager.verifyFragment(this)
                    viewModel.onBioAuthResult(result)
                }

                FingerPrintResultKind.Secondary -> {
                    // The same args are reused, so the PIN path signs the same item the
                    // fingerprint path was started with.
                    findHostActivity()
                        ?.onSingingTypeSelected(OneSignSingingType.PinHalf, args
                        )
                }
            }
        }

    }

    override fun onCollectUiState() {

    }


    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -486382538, -1733690061, false)

        fun newInstance(item: CacheKey): OneSignFingerprintSigningFragment {
            val fragment = OneSignFingerprintSigningFragment()
            val bundle = Bundle()
            // The key written here must match the one readArgs reads.
            bundle.putParcelable(
                StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1871797395, -1711172800, 207994836, false),
                item
            )
            fragment.arguments = bundle
            return fragment
        }



        /**
         * On API 33 and above the typed getParcelable overload is used. Older versions fall back
         * to the deprecated untyped overload, which is why the suppression is needed.
         */
        @Suppress("DEPRECATION")
        private fun readArgs(b: Bundle): CacheKey? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                b.getParcelable(
                    StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1871797395, -1711172800, 207994836, false),
                    CacheKey::class.java
                )
            } else {
                b.getParcelable(
                    StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1871797395, -1711172800, 207994836, false)
                )
            }

    }
}
