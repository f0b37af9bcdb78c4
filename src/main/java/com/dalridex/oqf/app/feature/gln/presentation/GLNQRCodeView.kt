/*
 * A RelativeLayout that inflates a barcode-scanner layout into itself and serves as the
 * SelfieGuideCallbacks scanner. showConfirmDialog turns on autofocus, registers a continuous
 * decode callback and resumes the camera. The first decoded barcode pauses the view through
 * dismiss, then passes its text to the caller. start and dismiss resume and pause the same
 * barcodeView. setMuted sets the root's visibility, which isQrVisible then reports.
 */
package com.dalridex.oqf.app.feature.gln.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

import timber.log.Timber

import unnamed.GlnQrCodeViewBinding
import unnamed.SelfieGuideCallbacks
import unnamed.StringDecoder

class GLNQRCodeView : RelativeLayout, SelfieGuideCallbacks {
    /**
     * Nullable, so every member wraps its work in let and does nothing when binding or its child
     * views are null.
     */
    val binding: GlnQrCodeViewBinding?

    constructor(context: Context) : super(context) {
        // The decoded service name is resolved at runtime, and the result is cast to
        // LayoutInflater below, so it must name a service that returns one or construction throws
        // ClassCastException.
        val service = context.getSystemService(
            StringDecoder.decodeString(
                -1229289744,
                44300153,
                2066713049,
                byteArrayOf(),
                -1856173015,
                false
            )
        )

        binding = GlnQrCodeViewBinding.inflateQrView(service as LayoutInflater, this, true)
    }
    /**
     * Same inflation as the one-argument constructor; this signature is the one used when the view
     * is created from XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val service = context.getSystemService(
            StringDecoder.decodeString(
                -1229289744,
                44300153,
                2066713049,
                byteArrayOf(),
                -1856173015,
                false
            )
        )

        binding = GlnQrCodeViewBinding.inflateQrView(service as LayoutInflater, this, true)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val service = context.getSystemService(
            StringDecoder.decodeString(
                -1229289744,
                44300153,
                2066713049,
                byteArrayOf(),
                -1856173015,
                false
            )
        )

        binding = GlnQrCodeViewBinding.inflateQrView(service as LayoutInflater, this, true)
    }

    override val isQrVisible: Boolean
        get() {
            // Root VISIBLE sets 1 and returns true; a null binding, a null root, INVISIBLE or GONE
            // all leave 0 and return false.
            var isQrVisible = 0
            binding?.let { binding ->
                binding.root?.let { contentView ->
                    if (contentView.visibility == View.VISIBLE) isQrVisible = 1
                }
            }

            return isQrVisible > 0

        }

    override fun showConfirmDialog(isShow: Boolean, title: String, message: String, callback: ((String) -> Unit)) {
        Timber.d("QRResume mode=$isShow, message=$title")
        binding?.let { binding ->
            binding.barcodeView?.let { contentView -> contentView.cameraSettings?.setAutoFocusEnabled(true) }
        }
        // Continuous decoding keeps scanning; barcodeResult calls dismiss first so the camera
        // pauses before the callback runs, and a later resume keeps delivering results to this
        // callback.
        binding?.let { binding ->
            binding.barcodeView?.let { contentView -> contentView.decodeContinuous(object: BarcodeCallback {
                    override fun barcodeResult(result: BarcodeResult) {
                        Timber.d("result=$result")
                        dismiss()
                        callback(result.text)
                    }

                    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
                        // Intermediate result points are ignored.
                    }
                }) }
        }
        // Without resume the camera never starts and no frames are decoded.
        binding?.let { binding -> binding.barcodeView?.let { contentView -> contentView.resume() } }
    }

    override fun dismiss() {
        Timber.d(StringDecoder.decodeText(1373094279, -1534280246, -1860680758, byteArrayOf(), false))
        binding?.let { binding -> binding.barcodeView?.let { contentView -> contentView.pause() } }
    }

    override fun start() {
        Timber.d(StringDecoder.decodeValue(1264816987, byteArrayOf(), -1828108004, false))
        binding?.let { binding -> binding.barcodeView?.let { contentView -> contentView.resume() } }
    }
    override fun setMuted(isMuted: Boolean) {
        // isMuted true shows the root and false sets GONE, so isQrVisible reads false after
        // setMuted(false).
        binding?.let { binding ->
            binding.root?.let { contentView -> contentView.visibility = if (isMuted) View.VISIBLE else View.GONE }
        }
    }
    /**
     * setOnClickListener replaces any earlier listener, so only the latest callback runs on a
     * back-button click.
     */
    fun clickClose(callback: (() -> Unit)) {
       binding?.let { binding ->
           binding.backButton?.let { contentView -> contentView.setOnClickListener {
               callback()
           } }
        }
    }
}
