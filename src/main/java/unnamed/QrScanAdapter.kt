/*
 * Hosts a single QR camera view in a one-item RecyclerView and starts and stops its decoding as
 * the view attaches, detaches or is recycled, and as callers request it. Decoding runs only while
 * two flags are both true: the adapter's scanActive, set by enableScanning, pauseScanning and
 * stopScanning, and the holder's scanning flag, set on attach. The holder sets up the decoder
 * once, on its first bind. Each decoded text that differs from the last one pauses the camera and
 * goes to onQrScanned. Results pushed back through uiEvent either clear that repeat guard or are
 * ignored, and all camera calls run on the main thread.
 */
package unnamed

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory

/**
 * uiEvent is called once per holder with that holder's handleUiEvent, so the caller can push
 * profile results back to the view showing the camera.
 */
class QrScanAdapter(
    private val uiEvent: ((result: VpProfileResult) -> Unit) -> Unit,
    private val onQrScanned: (String) -> Unit,
    private val onInvalidQrFailure: () -> Unit
): RecyclerView.Adapter<QrScanAdapter.ScanViewHolder>() {

    /**
     * Set only by the scanning methods below; it survives detach and reattach, so a newly attached
     * holder resumes if scanning was left on.
     */
    private var scanActive: Boolean = false
    private var activeHolder: ScanViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentVpQrScanBinding.inflate(inflater, parent, false)
        return ScanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScanViewHolder, position: Int) {
        holder.bindOnce()
        // bindOnce makes rebinds cheap, and the camera is resumed here only if the holder is
        // already attached and scanning is requested.
        if (holder.isScanning() && scanActive) {
            holder.resumeScannerAfterSurfaceReady()
        }
    }

    override fun onViewAttachedToWindow(holder: ScanViewHolder) {
        super.onViewAttachedToWindow(holder)
        activeHolder = holder
        // The flag must be set before resuming, because resumeScanner and its delayed post both
        // return early while it is false.
        holder.enableScanFlag()
        if (scanActive) {
            holder.resumeScannerAfterSurfaceReady()
        }
    }

    override fun onViewDetachedFromWindow(holder: ScanViewHolder) {
        // Only the tracked holder owns the camera, but the flag is cleared for any holder so that
        // pending delayed resumes drop out.
        if (activeHolder === holder) {
            holder.pauseScannerForLifecycle()
            activeHolder = null
        }
        holder.disableScanFlag()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ScanViewHolder) {
        if (activeHolder === holder) {
            holder.pauseScannerForLifecycle()
            activeHolder = null
        }
        super.onViewRecycled(holder)
    }

    /**
     * 스캔 시작
     */
    fun enableScanning() {
        scanActive = true
        // If no holder is attached yet, onViewAttachedToWindow picks up scanActive later and
        // resumes then.
        activeHolder?.resumeScannerAfterSurfaceReady()
    }

    /**
     * 스캔 일시 정지
     */
    fun pauseScanning() {
        scanActive = false
        activeHolder?.pauseScannerForLifecycle()
    }

    /**
     * 스캔 중단(종료)
     */
    fun stopScanning() {
        scanActive = false
        activeHolder?.pauseScannerForLifecycle()
        // Forgetting the holder means a later enableScanning does nothing until the view attaches
        // again.
        activeHolder = null
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ScanViewHolder(
        private val binding: FragmentVpQrScanBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var initialized = false
        private var callbackAttached = false
        private var scanning = false
        private var lastResult: String? = null // 연속 동일값 방지 (디바운싱)

        private val scanCallback = object: BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                // Null results and null text are dropped, and a callback arriving off the main
                // thread is reposted so the handler always runs there.
                result.takeIf { it != null }?.text?.takeIf { it != null }?.also { text ->
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        handleResult(text)
                    } else {
                        binding.root.post {
                            handleResult(text)
                        }
                    }
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint?>?) {}
        }

        private fun startScanner(){
            // The finder overlay is tied to the camera view and draws its dimmed frame around the
            // corner view, and decoding is limited to QR_CODE.
            binding.qrScanViewFind.setCameraPreview(binding.barcodeView)
            binding.qrScanViewFind.useFullViewFrame(false)
            binding.qrScanViewFind.useFrameSourceView(binding.qrScanCorner)
            binding.qrScanViewFind.drawFrameDim(true)

            binding.barcodeView.cameraSettings.apply {
                this.isAutoFocusEnabled = true
                this.isContinuousFocusEnabled = true
                this.isBarcodeSceneModeEnabled = true
            }

            binding.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(
                BarcodeFormat.QR_CODE))

            attachResultCallback()
        }

        private fun attachResultCallback() {
            // Guards against registering the continuous decode callback twice.
            if (callbackAttached) {
                return
            }
            binding.barcodeView.decodeContinuous(scanCallback)
            callbackAttached = true
        }

        private fun subscribeUiEvents() {
            uiEvent(::handleUiEvent)
        }

        private fun handleResult(text: String){

            // A result posted after the view detached, or while scanning is off, is discarded.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION || !scanning) {
                return
            }

            if (lastResult == text) { // 연속 동일값 방지 (디바운싱)
                return
            }

            lastResult = text
            // Pausing before handing off stops further frames from firing while the caller works;
            // resumeScanner clears lastResult, so the same code can be read in a new session.
            pauseScanner()
            LogUtils.dLor(String.format(STLbgcz.STLbgdw(-1979133662, 1763423706, -914897620,
                byteArrayOf(), 562282638, false), text))

            text.let(onQrScanned)
        }

        /**
         * When posted from another thread, the block is skipped if the holder has lost its adapter
         * position by the time it runs.
         */
        private inline fun runOnMain(crossinline block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block()
            } else {
                binding.root.post {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        block()
                    }
                }
            }
        }

        private fun handleUiEvent(result: VpProfileResult) {
            when (result) {
                is VpProfileResult.VpProfileSuccess -> {
                }
                is VpProfileResult.VpProfileFailure -> {
                    val failure = result.error
                    val context = binding.root.getContext()
                    // Ignorable failures leave everything as is; any other failure clears
                    // lastResult so the same code can be scanned again.
                    if (isIgnorableFailureMessage(failure.resolveString(context))) {
                        return
                    }
                    lastResult = null
                    onInvalidQrFailure()
                }
            }
        }

        fun bindOnce() {
            if (initialized) {
                return
            }
            initialized = true
            startScanner()
            // 결과취득
            subscribeUiEvents()
        }

        fun isScanning(): Boolean = scanning

        fun enableScanFlag() {
            scanning = true
        }

        fun disableScanFlag() {
            scanning = false
        }

        /**
         * Decoding is stopped before resume, and then the callback is registered directly, because
         * pausing cleared callbackAttached.
         */
        fun resumeScanner() {
            runOnMain {
                if (!isScanning()) {
                    return@runOnMain
                }
                lastResult = null
                binding.barcodeView.stopDecoding()
                binding.barcodeView.resume()
                binding.barcodeView.decodeContinuous(scanCallback)
                callbackAttached = true
                LogUtils.dLor(STLbgcz.STLbgdx(-1731341043, 1268117953, 1839836823, 482793530,
                    byteArrayOf(), false))
            }
        }

        fun resumeScannerAfterSurfaceReady() {
            runOnMain {
                // Resume on a later pass of the main loop
                binding.root.postDelayed({
                    // Both checks are repeated because the holder may detach between posting and
                    // running.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return@postDelayed
                    }
                    if (!isScanning()) {
                        return@postDelayed
                    }
                    resumeScanner()
                }, 0L)
            }
        }

        fun pauseScanner() {
            runOnMain {
                // Unlike pauseScannerForLifecycle, this does not wait for the camera to close and
                // keeps lastResult, so the same text stays blocked until resume.
                binding.barcodeView.pause()
                callbackAttached = false
            }
        }

        fun pauseScannerForLifecycle() {
            runOnMain {
                binding.barcodeView.stopDecoding()
                // Waits for the camera to close, so a detached or recycled view does not keep
                // holding it.
                binding.barcodeView.pauseAndWait()
                callbackAttached = false
                lastResult = null
            }
        }
    }
}
