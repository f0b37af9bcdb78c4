/*
 * Shows a one-item RecyclerView holding a QR card whose content follows a stream of MyQrUiState
 * values. The holder subscribes once by handing uiStateEvent a callback that redraws the card for
 * each state, and the refresh button forwards to onRefresh. Each state re-encodes the QR bitmap
 * only when the payload changes, then sets image alpha, blur overlay, subtitle, title, button and
 * error toast from isQrTimerRunning and isQrPayloadActive.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.dalridex.oqf.mobileid.R

class MobileIdQrAdapter(
    private val uiStateEvent: ((MyQrUiState) -> Unit) -> Unit,
    private val onRefresh: () -> Unit
) : RecyclerView.Adapter<MobileIdQrAdapter.QrViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentVpMyQrBinding.inflate(inflater, parent, false)
        return QrViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QrViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * There is exactly one item, so onBindViewHolder ignores position.
     */
    override fun getItemCount(): Int = 1

    inner class QrViewHolder(
        private val binding: FragmentVpMyQrBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Last payload drawn into the image, compared so an unchanged payload is not re-encoded.
         */
        private var lastQrValue: String? = null
        /**
         * Set on the first bind so the click listener and state subscription are registered once
         * per holder, even if the item is rebound.
         */
        private var isBound: Boolean = false

        /**
         * Android 버전에 따른 블러 배율을 반환
         */
        private val blurRadius: Float
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 1.5f else 9f

        /**
         * QR 비트맵 생성
         * - BarcodeFormat.QR_CODE로 payload를 인코딩한다.
         * - 인코딩에 실패하면 null을 반환한다.
         */
        private fun generateQrBitmap(payload: String): Bitmap? {
            // Any exception from encoding or bitmap conversion becomes null instead of
            // propagating.
            return runCatching {
                val hints = buildMap {
                    // Margin 0 leaves no quiet zone around the symbol in the matrix.
                    put(EncodeHintType.MARGIN, 0)
                }
                val writer = QRCodeWriter()
                // 크기 1은 QR 코드 본래 크기로 인코딩됨
                val bitMatrix = writer.encode(payload, BarcodeFormat.QR_CODE, 1, 1, hints)
                bitMatrix.toBitmap()
            }.getOrNull()
        }

        fun bind() {
            if (isBound) return
            isBound = true
            binding.button.setThrottledClickListener {
                // bindState clears isEnabled while isQrPayloadActive, so those clicks never reach
                // onRefresh.
                if (binding.button.isEnabled) {
                    onRefresh()
                }
            }
            uiStateEvent { state ->
                bindState(state = state)
            }
        }

        /**
         * UI 상태 바인딩
         */
        private fun bindState(state: MyQrUiState) {
            // A blank payload keeps the previous image; the same payload arriving twice in a row
            // is encoded only once.
            if (state.myQrPayload.isNotBlank()) {
                if (state.myQrPayload != lastQrValue) {
                    binding.imageView.showBitmap(generateQrBitmap(state.myQrPayload))
                    lastQrValue = state.myQrPayload
                }
            }

            // region 타이머 상태 반영
            val p = if (state.isQrTimerRunning) PAYLOAD_ALPHA else 1f
            // Alpha is 0.04 while the timer runs and 1 otherwise.
            binding.imageView.alpha = p
            binding.imageView.applyBlur(false)
            binding.blurTarget.applyBlur(state.isQrTimerRunning)
            // endregion

            if (state.isQrTimerRunning) {
                // setupWith gets the SDK-dependent value (1.5 on Android 12 and later, 9 below),
                // setBlurRadius gets 14, and the overlay shows at alpha 0.55.
                binding.blurView
                    .setupWith(binding.blurTarget, blurRadius, true)
                    .setBlurRadius(BLUR_RADIUS)
                    .setBlurAutoUpdate(true)
                binding.blurView.alpha = BLUR_ALPHA
            } else {
                binding.blurView.setBlurEnabled(false)
                binding.blurView.alpha = 0.0f
            }

            binding.subtitleText.text = if (state.isQrTimerRunning) {
                binding.root.context.getString(R.string.mobile_id_qr_my_expire)
            } else {
                binding.root.context.getString(R.string.mobile_id_qr_remaining_time)
            }

            val subColor = if (state.isQrTimerRunning) R.color.text_t_negative else R.color.text_t_gray_black
            binding.subtitleText.setTextColor(ContextCompat.getColor(binding.root.context, subColor))

            // The title, showing generateCode of the remaining seconds, is visible only when the
            // timer is not running, and the button only when it is.
            binding.titleText.text = generateCode(state.myQrRemainingSeconds)
            binding.titleText.isVisible = !state.isQrTimerRunning
            binding.button.isVisible = state.isQrTimerRunning
            binding.button.isEnabled = !state.isQrPayloadActive
            binding.button.isClickable = !state.isQrPayloadActive
            binding.button.alpha = if (state.isQrPayloadActive) 0.5f else 1f

            // Toasts for every state carrying a non-null error whose resolve returns text, so a
            // repeated state repeats the toast.
            state.myQrErrorMessage?.let { errorUi ->
                val ctx = binding.root.context
                errorUi.resolve(ctx)?.let { message ->
                    message.showToast()
                }
            }
        }
    }

    companion object {
        const val PAYLOAD_ALPHA = 0.04f
        const val BLUR_ALPHA = 0.55f
        const val BLUR_RADIUS = 14f
    }
}
