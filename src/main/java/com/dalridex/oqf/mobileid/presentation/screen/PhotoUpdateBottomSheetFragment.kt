/*
 * Shows a bottom sheet with a four-character code, one character per box, and two guide texts that
 * each have one phrase coloured. The companion's show() checks the code and puts it, plus an
 * optional int, into the arguments. onViewCreated reads those arguments to fill the views through
 * the view binding, which exists only between onCreateView and onDestroyView. The submit button
 * only closes the sheet.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalridex.oqf.mobileid.R
import unnamed.PhotoUpdateBinding
import unnamed.STLbgcz
import unnamed.setDebouncedClick

class PhotoUpdateBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * on the !! in the getter.
     */
    private var _binding: PhotoUpdateBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PhotoUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its window exist by then, and expanding here
        // opens the sheet at full height instead of peeking.
        dialog?.window?.navigationBarColor = Color.WHITE
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }

        (dialog as? BottomSheetDialog)?.findViewById<android.widget.FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindGuideText()
        bindAuthCode()

        binding.submitButton.setDebouncedClick {
            dismiss()
        }
    }

    private fun bindGuideText() {
        // The issuer name is placed into the description and then coloured, so the highlight
        // matches exactly what getString inserted.
        val issuerName = getString(resolveIssuerNameResId())
        val actionLabel = getString(R.string.uface_photo_update_auth_code_sheet_update_action)

        binding.thirdLabel.text = highlight(
            getString(R.string.uface_photo_update_auth_code_sheet_description, issuerName),
            issuerName
        )
        binding.noticeText.text = highlight(
            getString(R.string.uface_photo_update_auth_code_sheet_notice, actionLabel),
            actionLabel
        )
    }

    private fun bindAuthCode() {
        // A missing code falls back to the value from STLbgcz.STLbgdt. Each box takes the
        // character at its index, and a code shorter than four fills the rest with that same
        // fallback, e.g. "12" fills only the first two boxes.
        val authCode = arguments?.getString(ARG_AUTH_CODE)
            ?: STLbgcz.STLbgdt(byteArrayOf(), -1932828302, -821646841, 1805706487, -550763666, false)
        listOf(
            binding.authCodeFirstDigit,
            binding.authCodeSecondDigit,
            binding.authCodeThirdDigit,
            binding.authCodeFourthDigit
        ).forEachIndexed { index, textView ->
            textView.text = authCode.getOrNull(index)?.toString()
                ?: STLbgcz.STLbgdt(byteArrayOf(), -1932828302, -821646841, 1805706487, -550763666, false)
        }
    }

    /**
     * Colours only the first match of targetText. When there is no match, indexOf gives -1 and the
     * text is returned with no styling, e.g. "Tap Update now" with "Update" colours indices 4 to
     * 10.
     */
    private fun highlight(target: String, targetText: String): SpannableString {
        val spannable = SpannableString(target)
        val start = target.indexOf(targetText).takeIf { it >= 0 } ?: return spannable
        val end = start + targetText.length

        val color = ContextCompat.getColor(requireContext(), R.color.text_t_primary_01)
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun resolveIssuerNameResId(): Int {
        // Bundle.getInt gives 0 for a missing key, so with no stored value the else branch picks
        // the generic issuer string.
        val vcType = arguments?.getInt(ARG_ISSUER_CODE)
        return when (vcType) {
            1 -> R.string.uface_photo_update_auth_code_sheet_issuer_vc_type_1
            2 -> R.string.uface_photo_update_auth_code_sheet_issuer_vc_type_2
            3 -> R.string.uface_photo_update_auth_code_sheet_issuer_vc_type_3
            6 -> R.string.uface_photo_update_auth_code_sheet_issuer_vc_type_6
            7 -> R.string.uface_photo_update_auth_code_sheet_issuer_vc_type_7
            else -> R.string.uface_photo_update_auth_code_sheet_issuer
        }
    }

    companion object {
        /**
         * Both the box count in bindAuthCode and the length show() requires.
         */
        const val CONTENT_SLOT_COUNT = 4
        @JvmField
        val ARG_VC_TYPE = STLbgcz.STLbgdp(byteArrayOf(), -431136837, -270442610, -1795824242, false)
        @JvmField
        val ARG_AUTH_CODE = STLbgcz.STLbgdw(-1268468141, 661626829, -1594162248, byteArrayOf(), -2115146253, false)
        @JvmField
        val ARG_ISSUER_CODE = STLbgcz.STLbgdw(-474886515, 1466920947, -497945491, byteArrayOf(), 999365874, false)

        // Shows the sheet only for a trimmed code of CONTENT_SLOT_COUNT characters and only when none is shown yet.
        fun show(
            fragmentManager: FragmentManager,
            authCode: String? = null,
            vcType: Int? = null
        ) {
            // Trims first, so " 1234 " is accepted as "1234", while "123" or a null code returns
            // without showing anything.
            val safeAuthCode = authCode?.trim()?.takeIf { it.length == CONTENT_SLOT_COUNT } ?: return
            // Uses the same tag as the show call below, so a second request while one sheet is
            // attached does nothing.
            if (fragmentManager.findFragmentByTag(
                    STLbgcz.STLbgdt(byteArrayOf(), -1133504637, 1709105518, -1072965760, 564917844, false)
                ) != null
            ) return

            PhotoUpdateBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AUTH_CODE, safeAuthCode)
                    // Stored only when vcType is non-null; otherwise the key is absent and the
                    // issuer text falls back as above.
                    vcType?.let { putInt(STLbgcz.STLbgdn(-17465095, byteArrayOf(), 1609244902, false), it) }
                }
            }.show(
                fragmentManager,
                STLbgcz.STLbgdt(byteArrayOf(), -1133504637, 1709105518, -1072965760, 564917844, false)
            )
        }
    }
}
