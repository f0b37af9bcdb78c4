/*
 * Shows a bottom sheet bound to ProductBasketViewModel and hands a ProductBasketResult back to the
 * caller through the fragment result API. showDialog creates the dialog, registers a result
 * listener tied to the dialog's lifecycle, then shows it. Inside the sheet, each view model event
 * and each tap outside the sheet is posted as a fragment result, and the sheet is then dismissed.
 * The companion's onResult reads the parcelable out of the delivered bundle and passes it to the
 * caller's callback.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.productbasket

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.ProductBasketBinding
import unnamed.ProductBasketResult
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
class ProductBasketBottomSheetDialog :
    Hilt_ProductBasketBottomSheetDialog<ProductBasketBinding>() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(486429624, -593355082, -1054145436, byteArrayOf(), -1139745138, false)
        @JvmField
        val REQUEST_KEY: String = StringDecoder.decode(-1001057550, 260859437, byteArrayOf(), 799093102, false)
        @JvmField
        val BASKET_REQUEST_KEY: String = StringDecoder.decode(1656467304, byteArrayOf(), 1041844860, false)
        @JvmField
        val RESULT_KEY: String = StringDecoder.decode(byteArrayOf(), 814946976, -181939206, false)

        /**
         * The listener is registered before show, so a result posted while the sheet is open
         * reaches the callback. Returns the dialog so the caller can keep or dismiss it.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            onResult: (ProductBasketResult) -> Unit,
        ): ProductBasketBottomSheetDialog {
            val dialog = ProductBasketBottomSheetDialog()
            // The dialog is the lifecycle owner, so FragmentManager removes this listener once the
            // dialog is destroyed. It keeps one listener per request key, so a second showDialog
            // call replaces the first.
            fragmentManager.setFragmentResultListener(
                StringDecoder.decode(409222790, byteArrayOf(), -1924651925, -776552582, false),
                dialog
            ) { requestKey, bundle ->
                ProductBasketBottomSheetDialog.Companion.onResult(onResult, requestKey, bundle)
            }
            dialog.show(
                fragmentManager,
                StringDecoder.decode(byteArrayOf(), 1025589570, -2051636634, -1591040507, false)
            )

            return dialog
        }

        /**
         * Unpacks the delivered bundle and forwards the result. If the entry is missing, the
         * callback is skipped silently.
         */
        private fun onResult(onResult: Function1<ProductBasketResult, Unit>, requestKey: String, bundle: Bundle) {
            val key = StringDecoder.decode(1132546020, -1418015245, byteArrayOf(), false)

            var result: ProductBasketResult? = null

            // On API 33 and above, the typed getParcelable overload is used. Older versions fall
            // back to the untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result = bundle.getParcelable(
                    key,
                    ProductBasketResult::class.java
                )
            } else {
                result =
                    bundle.getParcelable<ProductBasketResult>(key)
            }
            if (result == null) return
            onResult.invoke(result)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ProductBasketBinding =
        ProductBasketBinding::inflateDefault
    /**
     * The view model is scoped to this dialog fragment, so it lives only as long as the sheet.
     */
    private val viewModel: ProductBasketViewModel by viewModels()

    /**
     * Puts the result in a bundle under RESULT_KEY and posts it under REQUEST_KEY. FragmentManager
     * delivers it to the listener registered for that key.
     */
    private fun sendResult(result: ProductBasketResult) {
        Timber.Forest.d("sendResult: $result")
        setFragmentResult(
            ProductBasketBottomSheetDialog.Companion.REQUEST_KEY,
            bundleOf(ProductBasketBottomSheetDialog.Companion.RESULT_KEY to result)
        )
    }

    /**
     * No UI state is observed here. The binding receives the view model directly in onInitViews.
     */
    override fun onCollectUiState() {
    }

    /**
     * Every event closes the sheet. The result is posted before dismiss so that it is queued
     * before the fragment is removed.
     */
    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(this) { event: ProductBasketResult ->
            sendResult(event)
            dismiss()
        }
    }

    /**
     * The touch_outside view is looked up in the show listener, after the sheet is shown. Setting
     * its click listener replaces the default outside-tap handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)

        d.setOnShowListener {
            // A tap outside the sheet reports a cancel result before closing.
            d.window?.decorView?.findViewById<View?>(R.id.touch_outside)
                .apply {
                    this?.setOnClickListener {
                        Timber.Forest.d(
                            StringDecoder.decode(byteArrayOf(), -1515908728, -242036068, 1984254139, false)
                        )
                        sendResult(ProductBasketResult.Cancel)
                        dismiss()
                    }
                }
        }
        return d
    }

    override fun onInitViews(
        savedInstanceState: Bundle?,
        behavior: BottomSheetBehavior<FrameLayout>
    ) {
        // This turns off back-press and outside-tap cancelling, so the sheet closes only through
        // the result paths above.
        isCancelable = false
        binding.bindViewModel(viewModel)
    }
}
