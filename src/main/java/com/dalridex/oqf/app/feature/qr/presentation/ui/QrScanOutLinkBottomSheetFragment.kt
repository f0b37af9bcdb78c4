/*
 * Shows a bottom sheet with a URL from scan data and lets the user open it or close the sheet.
 * newInstance serializes the data to JSON into the arguments Bundle, and the fragment decodes it
 * lazily the first time it is read. The view binding exists only between onCreateView and
 * onDestroyView. Opening launches an Intent for the URL if some activity can handle it, otherwise
 * it shows a toast, and the sheet is dismissed either way, which then calls any listener
 * registered through setOnDismiss.
 */
package com.dalridex.oqf.app.feature.qr.presentation.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import unnamed.FragmentQrScanOutLinkBottomSheetBinding
import unnamed.StringDecoder

/**
 * QR 스캔으로 감지된 외부 URL 연결을 위한 BottomSheet Fragment
 */
@AndroidEntryPoint
class QrScanOutLinkBottomSheetFragment : Hilt_QrScanOutLinkBottomSheetFragment() {

    private var _binding: FragmentQrScanOutLinkBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * A plain field, so it is not kept in the arguments or saved state; while null, dismissal
     * notifies no one.
     */
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        @JvmField
        val ARG_SCAN_DATA: String = StringDecoder.decodeStringL(byteArrayOf(), -1321182790, -1549786926, 494235384, -1869641417, false)

        @JvmField
        val KEY_SCAN_URL: String = StringDecoder.decodeStringM(byteArrayOf(), -1771527671, -1719586652, false)

        fun newInstance(data: QrScanOutLinkData): QrScanOutLinkBottomSheetFragment {
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decodeStringS(-821554021, 103949113, -359855659, byteArrayOf(), false),
                Json.encodeToString(QrScanOutLinkData.serializer(), data)
            )
            val fragment = QrScanOutLinkBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Decoded once, on first access; if the argument is absent a fallback string is parsed
     * instead, and malformed JSON makes decodeFromString throw.
     */
    private val dataLazy: kotlin.Lazy<QrScanOutLinkData> = lazy {
        val jsonString = arguments?.getString(ARG_SCAN_DATA)
            ?: StringDecoder.decodeStringL(byteArrayOf(), -559698498, 666866551, 1200425476, -279945336, false)
        Json.decodeFromString(QrScanOutLinkData.serializer(), jsonString)
    }
    private val data get() = dataLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so no parent layout params apply to the root.
        _binding = FragmentQrScanOutLinkBottomSheetBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.descriptionText.setText(data.url)

        // 닫기 버튼 클릭 리스너
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // 열기 버튼 클릭 리스너
        binding.openButton.setOnClickListener {
            // dismiss follows whether or not an activity was found for the URL.
            openWebsite(data.url)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // BottomSheet 설정
        dialog?.let {
            (it as BottomSheetDialog).behavior.apply {
                // Set on every start so the sheet opens at full height rather than in a collapsed
                // state.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }
    }

    private fun openWebsite(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(
            StringDecoder.decodeStringW(-1518886656, -2129638890, 288135806, byteArrayOf(), 723439362, false),
            uri
        )
        val packageManager = requireContext().packageManager
        // resolveActivity returns null when nothing can handle the intent, so the toast takes the
        // place of a launch that would fail.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(context, getString(R.string.scan_qr_move_page_no_browser), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment no longer holds views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Called after super on every dismissal, whether from a button or from a swipe.
        onDismissListener?.invoke()
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismissListener = listener
    }
}
