/*
 * Drives fingerprint registration inside a Hilt-injected fragment. newInstance stores the args in
 * the arguments bundle, and args reads them back lazily on first use, failing if they are absent.
 * On view init the view model is started, then two flows are collected while started. Result
 * events are forwarded to the host listener, and an Empty UI event makes the biometric manager
 * register against this fragment, with its outcome fed back to the view model.
 */
package com.dalridex.oqf.pinsign.presentation.registration

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.BiometricAuthManager
import unnamed.FingerprintRegisterUiEvent
import unnamed.OneSignArgs.OneSignFingerprintRegisterArgs
import unnamed.OneSignEvent
import unnamed.OneSignFingerprintRegisterBinding
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.getListener

@AndroidEntryPoint
class OneSignFingerprintRegisterFragment :
    Hilt_OneSignFingerprintRegisterFragment<OneSignFingerprintRegisterBinding>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-1153736037, byteArrayOf(), 1609521596, -1754064667, 1023733502, false)

        fun newInstance(args: OneSignFingerprintRegisterArgs): OneSignFingerprintRegisterFragment {
            return OneSignFingerprintRegisterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(StringDecoder.decodeFromBytes(byteArrayOf(), 1227176053, -850105197, 441679237, false), args)
                }
            }
        }

        private fun readArgs(bundle: Bundle): OneSignFingerprintRegisterArgs? {
            // Bundle key under which newInstance stores the arguments
            val key = StringDecoder.decodeFromBytes(byteArrayOf(), 1227176053, -850105197, 441679237, false)
            // Android 13 and above use the typed getParcelable overload; older releases fall back
            // to the deprecated untyped call and rely on the cast below.
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, OneSignFingerprintRegisterArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key)
            }
            // A missing key yields null here, which argsLazy then turns into an error.
            return parcelable as OneSignFingerprintRegisterArgs?
        }
    }

    /**
     * Args are read once, on first access; requireNotNull throws IllegalArgumentException with the
     * decoded message when arguments or the stored value are missing.
     */
    private val argsLazy = lazy {
        requireNotNull(arguments?.let { readArgs(it) }) {
            StringDecoder.decode(398541523, byteArrayOf(), 1845583833, -1977711955, 498201867, false)
        }
    }

    private val args: OneSignFingerprintRegisterArgs
        get() {
            return argsLazy.value
        }

    @Inject
    lateinit var biometricManager: BiometricAuthManager

    override val bindingInflater: (LayoutInflater) -> OneSignFingerprintRegisterBinding =
        OneSignFingerprintRegisterBinding::inflate

    override val viewModel: OneSignFingerprintRegisterViewModel by viewModels()

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Interpolating args forces the lazy read, so missing arguments fail here at view init.
        Timber.d("Start $args")
        viewModel.start()
    }

    override fun onCollectUiState() = Unit

    override fun onCollectUiEvent() {
        collectRepeatOnStarted(viewModel.resultEvent, viewLifecycleOwner) {
            Timber.d("Send result to host : $it")

            // The cast expects every result event to be a OneSignEvent; when getListener returns
            // null the event is dropped.
            getListener()?.onEvent(it as OneSignEvent)
        }

        collectRepeatOnStarted(viewModel.uiEvent, viewLifecycleOwner) {
            when (it) {
                FingerprintRegisterUiEvent.Empty -> {
                    // The fragment itself is handed to registerFragment, and the returned result
                    // goes straight to the view model.
                    val result = biometricManager.registerFragment(this)
                    viewModel.onBioRegistrationResult(result)
                }
            }
        }
    }
}
