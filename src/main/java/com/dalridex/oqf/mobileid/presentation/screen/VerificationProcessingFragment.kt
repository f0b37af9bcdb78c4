/*
 * A verification screen that sends captured images through one of two verification routes and
 * blocks the back button while its view exists. A request runs in the view's coroutine scope. It
 * prepares the images off the main thread, logs how many data images are usable, then calls the
 * route chosen by `type`. Any error goes to a single failure handler. Captured data is always
 * cleared afterwards. The activity-scoped view model holds the captured images and the verify
 * state that triggers navigation.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CaptureData
import unnamed.ObfuscatedLogger
import unnamed.STLbgcz

class VerificationProcessingFragment : Fragment() {

    /**
     * `activityViewModels` scopes this to the hosting activity, so other fragments in that
     * activity share the same captured data and verify state.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to `viewLifecycleOwner` removes it when the view is destroyed, so
        // back presses are intercepted only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, OnViewCreatedBackCallback())
    }

    private fun observeVerifyState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // `collectLatest` cancels the work for an older state when a newer one arrives;
            // pending states are skipped and the first non-pending state navigates.
            captureViewModel.verifyState.collectLatest { verifyState ->

                if (verifyState.isPendingValue()) {
                    return@collectLatest
                }

                navigateToComplete()
            }
        }
    }

    private fun requestApiOnVerify(
        type: String,
        params: List<VcConnectParameter>,
        payload: CaptureData,
        verifyCode: String,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // This is declared nullable outside `try` so `finally` can clear whatever was
            // prepared; it stays null if preparation threw.
            var verifiedImages: PreparedVerifyImages? = null

            try {
                // The preparation work runs on `Dispatchers.Default`, and the coroutine then
                // resumes on the main thread for the requests.
                verifiedImages = withContext(Dispatchers.Default) {
                    prepareVerifyImages(
                        images = payload.getImageList(),
                        verifyCode,
                    )
                }
                // Only non-blank entries are counted, so `["a", "", " "]` logs 1.
                ObfuscatedLogger.debugFormatted(
                    STLbgcz.STLbgdv(672490669, -1049726374, byteArrayOf(), -1485646430, -547101318, false),
                    verifiedImages.getDataImages().count { it.isNotBlank() },
                )
                // A `type` equal to neither constant takes the first route, and one matching
                // either constant takes the second. Both routes use the first compressed image as
                // the selfie, so an empty compressed list throws here and is caught below.
                if (type != STLbgcz.STLbgdn(-410277876, byteArrayOf(), -1223000828, false) &&
                    type != STLbgcz.STLbgds(113162630, -73860404, 2091329277, byteArrayOf(), false)
                ) {
                    requestGovVerify(
                        images = verifiedImages.getDataImages(),
                        selfie = verifiedImages.getCompressedImages()[0],
                    )
                } else {
                    requestFaceServerVerify(
                        images = verifiedImages.getDataImages(),
                        selfie = verifiedImages.getCompressedImages()[0],
                    )
                }
            } catch (error: Throwable) {
                // Errors from preparation, logging or either request all arrive here along with
                // the original `type` and `params`.
                handleUnexpectedVerifyFailure(error, type, params)
            } finally {
                // `finally` runs on success, error or cancellation, so captured image data is
                // released on every path.
                verifiedImages?.clearCompressedImages()
                captureViewModel.clearCapturedImageData()
            }
        }
    }

    private fun navigateToComplete() {
    }

    /**
     * The incoming image strings pass through unchanged as data images, paired with an empty
     * compressed list.
     */
    private fun prepareVerifyImages(
        images: List<String>,
        verifyCode: String,
    ): PreparedVerifyImages = PreparedVerifyImages(
        compressedImages = emptyList(),
        dataImages = images,
    )

    private suspend fun requestGovVerify(
        images: List<String>,
        selfie: ByteArray,
    ) {
    }

    private suspend fun requestFaceServerVerify(
        images: List<String>,
        selfie: ByteArray,
    ) {
    }

    private fun handleUnexpectedVerifyFailure(
        error: Throwable,
        type: String,
        params: List<VcConnectParameter>,
    ) {
    }

    /**
     * Holds the compressed byte images, whose first entry is the selfie, beside the string data
     * images.
     */
    class PreparedVerifyImages(
        private val compressedImages: List<ByteArray>,
        private val dataImages: List<String>,
    ) {
        fun getCompressedImages(): List<ByteArray> = compressedImages

        fun getDataImages(): List<String> = dataImages

        fun clearCompressedImages() {
        }
    }

    private class OnViewCreatedBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are swallowed on this screen
        }
    }
}
