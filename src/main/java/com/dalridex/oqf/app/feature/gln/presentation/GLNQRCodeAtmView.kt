/*
 * Hosts a barcode scanner layout inside a RelativeLayout and drives it through the
 * SelfieGuideCallbacks contract. Each constructor inflates the same binding into this view, and
 * every later method reaches the layout through that binding. showConfirmDialog picks a scanning
 * mode or a preview mode and then resumes barcodeView. In scanning mode the first decoded barcode
 * calls dismiss and then hands its text to the caller. start, dismiss, setMuted and the two click
 * helpers route their work through dispatch tables and Timber logging, and they no-op on the view
 * when binding is null.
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
import unnamed.CallDispatcher3
import unnamed.ConstantTable
import unnamed.DispatchTable
import unnamed.LayoutGlnQrcodeAtmViewBinding
import unnamed.SelfieGuideCallbacks
import unnamed.StringDecoder
import unnamed.ViewCallTable

class GLNQRCodeAtmView : RelativeLayout,
    SelfieGuideCallbacks {
    /**
     * Assigned in every constructor. Because it is nullable, each member uses safe calls, so a
     * null binding skips all view work.
     */
    val binding: LayoutGlnQrcodeAtmViewBinding?

    constructor(context: Context) : super(context) {
        // The inflater comes from getSystemService with a decoded service name. Passing this as
        // parent with attach set to true makes the layout's root a child of this view.
        binding = LayoutGlnQrcodeAtmViewBinding.inflate(this.context.getSystemService(StringDecoder.decodeKeyFourInts(byteArrayOf(), -32473472, -894247891, -1196975279, -1739611671, false)) as LayoutInflater, this, true)
    }

    /**
     * Inflates exactly as the one-argument constructor does, so binding ends up set the same way
     * whichever constructor runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutGlnQrcodeAtmViewBinding.inflate(this.context.getSystemService(StringDecoder.decodeKeyFourInts(byteArrayOf(), -32473472, -894247891, -1196975279, -1739611671, false)) as LayoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutGlnQrcodeAtmViewBinding.inflate(this.context.getSystemService(StringDecoder.decodeKeyFourInts(byteArrayOf(), -32473472, -894247891, -1196975279, -1739611671, false)) as LayoutInflater, this, true)
    }

    /**
     * Reads the root's visibility through CallDispatcher3 rather than calling the view directly.
     * The answer then combines that visibility with decoded integer comparisons.
     */
    override fun isShowing(): Boolean {
        val root = binding?.root
        if (root != null) {
            // The parsed value is discarded. Integer.parseInt still throws NumberFormatException
            // if the decoded text is not an integer.
            Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false))
            val rootVisibility = CallDispatcher3.dispatchCall(root, CallDispatcher3.GET_VISIBILITY, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) 1 else 0)) as Int
            // A visibility of 0 is View.VISIBLE. Only in that case is the decodeKeyAfterTwo value
            // tested; otherwise the decodeKeyBetween value decides.
            if (if (rootVisibility == 0) Integer.parseInt(StringDecoder.decodeKeyAfterTwo(-1789692832, -172530634, byteArrayOf(116), false)) > 0 else Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) {
                return true
            }
        } else if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) {
            return true
        }
        return false
    }

    override fun showConfirmDialog(scanning: Boolean, message: String, title: String, onResult: (String) -> Unit) {
        Timber.d("QRResume mode=$scanning, message=$message", *arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) 1 else 0))
        binding?.run {
            // Autofocus is requested on every call, before the mode is chosen. If cameraSettings
            // is null, the assignment is skipped.
            barcodeView.cameraSettings?.isAutoFocusEnabled = true
            // An empty title is replaced by decoded default text; any non-empty title is shown as
            // given.
            titleText.text = if (title.isEmpty()) StringDecoder.decodeKeyFourth(-1419086119, -2213959, -1684341466, byteArrayOf(), 266182312, false) else title
            if (scanning) {
                previewContainer.visibility = View.GONE
                guideText.visibility = View.GONE
                borderView.visibility = View.VISIBLE
                // decodeContinuous keeps delivering results until the view is stopped. The
                // callback therefore calls dismiss before onResult, so this view's teardown runs
                // before the caller reacts to the text.
                barcodeView.decodeContinuous(
                    object : BarcodeCallback {
                        override fun barcodeResult(result: BarcodeResult) {
                            Timber.d("result=$result", *arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyTwoInts(byteArrayOf(91), 641926530, 885441121, false)) <= 1) 0 else 1))
                            dismiss()
                            onResult(result.text)
                        }

                        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
                            // Intermediate result points are not used.
                        }
                    },
                )
            } else {
                // Preview mode registers no decode callback, so barcodeView.resume below only
                // shows the camera.
                previewContainer.visibility = View.VISIBLE
                borderView.visibility = View.GONE
                // An empty message hides the guide text instead of showing a blank label.
                if (message.isEmpty()) {
                    guideText.visibility = View.GONE
                } else {
                    guideText.text = message
                    guideText.visibility = View.VISIBLE
                }
            }
            // Runs in both branches, after any callback has been registered.
            barcodeView.resume()
        }
    }

    override fun dismiss() {
        val logMessage = StringDecoder.decodeKeyFourInts(byteArrayOf(), -964454970, 1777790479, -597915163, 174083373, false)
        val logArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) 1 else 0)
        // The array length, 1 or 2, and the slots chosen below all come from decoded comparisons.
        // Whether logMessage and logArgs land in separate slots therefore depends on those values.
        val callArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyLast(542410103, -888118728, -776059431, -1527264196, byteArrayOf(), false)) > 1) 2 else 1)
        callArgs[if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) 1 else 0] = logMessage
        callArgs[if (Integer.parseInt(StringDecoder.decodeKeyAfterTwo(-1789692832, -172530634, byteArrayOf(116), false)) > 0) 1 else 0] = logArgs
        // Logs through Timber.Forest by operation code rather than a direct Timber.d call.
        ConstantTable.invokeByCode(Timber.Forest, ConstantTable.TIMBER_DEBUG, callArgs)

        // Without a barcode view only the log line runs.
        binding?.barcodeView?.let {
            DispatchTable.dispatchCall(it, DispatchTable.BARCODE_VIEW_DISMISS, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) <= 1) 0 else 1))
        }
    }

    /**
     * Mirrors dismiss with a different message, but dispatches BARCODE_VIEW_START to barcodeView.
     */
    override fun start() {
        val logMessage = StringDecoder.decodeKeyFourth(209997382, -184995712, -1038476857, byteArrayOf(), -677706138, false)
        val logArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) 1 else 0)
        val callArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyLast(542410103, -888118728, -776059431, -1527264196, byteArrayOf(), false)) > 1) 2 else 1)
        callArgs[if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) 1 else 0] = logMessage
        callArgs[if (Integer.parseInt(StringDecoder.decodeKeyAfterTwo(-1789692832, -172530634, byteArrayOf(116), false)) > 0) 1 else 0] = logArgs
        ConstantTable.invokeByCode(Timber.Forest, ConstantTable.TIMBER_DEBUG, callArgs)

        binding?.barcodeView?.let {
            DispatchTable.dispatchCall(it, DispatchTable.BARCODE_VIEW_START, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) <= 1) 0 else 1))
        }
    }

    override fun setMuted(visible: Boolean) {
        binding?.root?.let { root ->
            Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false))
            // When visible is false the root gets View.GONE. When it is true it gets 0
            // (View.VISIBLE) or 1, depending on the decoded comparison.
            val visibility = if (visible) {
                if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) > 1) 1 else 0
            } else {
                View.GONE
            }
            // The array length and the slot that receives the visibility are both chosen by
            // decoded comparisons.
            val args = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyAfterTwo(-1789692832, -172530634, byteArrayOf(116), false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) <= 1) 0 else 1] = visibility
            ViewCallTable.dispatch(root, ViewCallTable.SET_VISIBILITY, args)
        }
    }

    /**
     * setOnClickListener keeps one listener per view, so a second call replaces the earlier
     * callback on backImage.
     */
    fun clickClose(callback: () -> Unit) {
        binding?.backImage?.setOnClickListener {
            // The callback is invoked through ConstantTable using FUNCTION0_INVOKE instead of
            // callback().
            ConstantTable.invokeByCode(callback, ConstantTable.FUNCTION0_INVOKE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) <= 1) 0 else 1))
        }
    }

    /**
     * Wires the callback to flashButton. As with clickClose, a repeat call replaces the earlier
     * listener.
     */
    fun clickSettings(callback: () -> Unit) {
        binding?.flashButton?.setOnClickListener {
            ConstantTable.invokeByCode(callback, ConstantTable.FUNCTION0_INVOKE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBetween(-1080030606, byteArrayOf(), -497609250, false)) <= 1) 0 else 1))
        }
    }
}
