/*
 * Shows a bottom sheet of legal notice text chosen by an int read from the fragment arguments, and
 * draws it under the navigation bar with a strip of matching colour behind the system bar. The
 * companion's show creates the fragment, stores the int in its arguments and displays it.
 * onCreateView inflates the binding, and onViewCreated maps the int to string and drawable
 * resources through getNoticeContent and wires the buttons. onStart then widens the sheet to the
 * window, expands it and styles the navigation bar. The binding is usable only between
 * onCreateView and onDestroyView, and the link buttons open LegalEffectGuideWebBottomSheetFragment
 * with a URL and a title.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalridex.oqf.mobileid.R

import unnamed.ClickWithDebounce
import unnamed.LegalNoticeBinding
import unnamed.Logger
import unnamed.StringDecoder

class LegalEffectGuideNoticeBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching so the dialog fragment can place the root itself; the binding
        // is kept in the nullable backing field and released in onDestroyView.
        _binding = LegalNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be collected; any later read of binding
        // throws because of the non-null assertion in its getter.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then, which both helpers need; each
        // returns early if the dialog or its window is missing.
        applyNavigationBarBackground()
        applyFullWidthBottomSheet()
        // The first call may run before layout, when the decor view width is still 0 and the
        // display width is used. The posted call repeats the sizing after layout, when the real
        // window width is known.
        binding.root.post { applyFullWidthBottomSheet() }

        (dialog as? BottomSheetDialog)?.behavior?.run {
            // Opening fully expanded and skipping the collapsed state means a downward drag hides
            // the sheet instead of stopping at a peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content = getNoticeContent()

        binding.titleText.setText(content.titleRes)
        binding.subtitleText.setText(content.description1Res)

        // A null resource hides its view. Every branch of getNoticeContent supplies all three
        // optional resources, so with the shown content these views stay visible.
        binding.bodyText.isVisible = content.description2Res != null
        content.description2Res?.let {
            binding.bodyText.setText(it)
        }

        binding.organizationText.isVisible = content.organizationRes != null
        content.organizationRes?.let {
            binding.organizationText.setText(it)
        }

        binding.iconImage.isVisible = content.organizationLogoRes != null
        content.organizationLogoRes?.let {
            binding.iconImage.setImageResource(it)
        }

        // Only type 3 shows the logo and detail button; the click handlers below are attached in
        // every case, but a hidden view cannot be clicked.
        val isDescription3Visible = getVcTypeNumber() == LEGAL_NOTICE_TYPE_3

        binding.logoImage.isVisible = isDescription3Visible
        binding.legalNoticeDetailButton.isVisible = isDescription3Visible
        binding.logoImage.ClickWithDebounce {
            openInternalWebLink(RELATED_REGULATION_URL, getString(R.string.mobile_id_legal_notice_related_regulation))
        }

        binding.legalNoticeDetailButton.ClickWithDebounce {
            openInternalWebLink(PUBLIC_FACILITY_URL, getString(R.string.mobile_id_legal_notice_public_facility))
        }

        binding.closeButton.ClickWithDebounce {
            dismiss()
        }

        binding.contactButton.ClickWithDebounce {
            openContactCenterDialer()
        }
    }

    /**
     * Resource ids for one notice variant. The nullable fields let a variant leave out the body,
     * organization name or logo, which hides the matching view.
     */
    private data class LegalNoticeContent(
        @StringRes val titleRes: Int,
        @StringRes val description1Res: Int,
        @StringRes val description2Res: Int?,
        @StringRes val organizationRes: Int?,
        @DrawableRes val organizationLogoRes: Int?,
    )

    private var _binding: LegalNoticeBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding: LegalNoticeBinding get() = _binding!!
    /**
     * Created once and reused on later onStart calls so that repeated starts do not add a second
     * strip to the content view.
     */
    private var navigationBarBackgroundView: View? = null

    /**
     * Forces the window, the behavior's width cap and the design_bottom_sheet container to the
     * same width, so the sheet is not narrowed on wide screens.
     */
    private fun applyFullWidthBottomSheet() {
        val sheet = (dialog as? BottomSheetDialog) ?: return

        // Prefer the host window's actual width; fall back to the display width before layout.
        val screenWidth: Int = requireActivity().window.decorView.width.takeIf { it > 0 }
            ?: resources.displayMetrics.widthPixels

        dialog?.window?.setLayout(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        // Raising the behavior's maxWidth to the screen width keeps its own limit from shrinking
        // the sheet below the layout params set next.
        sheet.behavior.maxWidth = screenWidth

        sheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            minimumWidth = screenWidth
            updateLayoutParams { width = screenWidth }
            // The container's default background is made transparent, so only the inflated
            // layout's own background shows.
            setBackgroundResource(android.R.color.transparent)
            requestLayout()
        }
    }

    private fun applyNavigationBarBackground() {
        val window = dialog?.window ?: return
        val sheetBackgroundColor = ContextCompat.getColor(requireContext(), R.color.ui_bg_white)

        // With decor fitting off, content draws behind the navigation bar, so the transparent bar
        // shows the strip added below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        @Suppress("DEPRECATION")
        window.navigationBarColor = Color.TRANSPARENT

        // isNavigationBarContrastEnforced exists only from API 29. Turning it off stops the system
        // from laying a scrim over the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // isAppearanceLightNavigationBars set to true draws dark icons for a light bar. A colour
        // of luminance 1.0 gives 1.0 > 0.5, so it is true, while a luminance of 0.2 gives false
        // and light icons.
        val shouldUseLightIcons = ColorUtils.calculateLuminance(sheetBackgroundColor) > LUMINANCE_THRESHOLD
        controller.isAppearanceLightNavigationBars = shouldUseLightIcons

        ensureNavigationBarBackgroundView(sheetBackgroundColor)
    }

    /**
     * Adds, or reuses, a zero-height view pinned to the bottom of the dialog's content frame and
     * sizes it to the bottom system-bar inset, filling the area behind the navigation bar with the
     * sheet colour.
     */
    private fun ensureNavigationBarBackgroundView(sheetBackgroundColor: Int) {
        val window = dialog?.window ?: return
        val contentView = window.decorView?.findViewById<FrameLayout>(android.R.id.content) ?: return
        val backgroundView = navigationBarBackgroundView ?: View(requireContext()).also {
            navigationBarBackgroundView = it
            contentView.addView(
                it,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    Gravity.BOTTOM,
                ),
            )
        }
        // Recoloured on every call even when the view is reused, so it tracks the resolved colour
        // resource.
        backgroundView.setBackgroundColor(sheetBackgroundColor)

        // Keep the background view as tall as the bottom system bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { _, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The height follows each inset pass; with a bottom inset of 48 px the strip becomes
            // 48 px tall, and with gesture navigation reporting 0 it collapses.
            backgroundView.updateLayoutParams {
                height = systemBarInsets.bottom
            }

            // The insets are returned unconsumed, so child views of the content frame still
            // receive them.
            insets
        }
        // Asks for an inset pass now, so the new listener sizes the strip without waiting for the
        // next system change.
        ViewCompat.requestApplyInsets(contentView)
    }

    /**
     * Maps the type number to a resource set. Types 1, 2, 3, 6 and 7 have their own resources, and
     * any other value, including the 0 from missing arguments, falls back to the type 1 resources.
     */
    private fun getNoticeContent(): LegalNoticeContent {
        return when (getVcTypeNumber()) {
            1 -> LegalNoticeContent(
                titleRes = R.string.mobile_id_type1_title,
                description1Res = R.string.mobile_id_type1_description1,
                description2Res = R.string.mobile_id_type1_description2,
                organizationRes = R.string.mobile_id_type1_tv_organization,
                organizationLogoRes = R.drawable.pic_type1_seal_logo,
            )

            2 -> LegalNoticeContent(
                titleRes = R.string.mobile_id_type2_title,
                description1Res = R.string.mobile_id_type2_description1,
                description2Res = R.string.mobile_id_type2_description2,
                organizationRes = R.string.mobile_id_type2_tv_organization,
                organizationLogoRes = R.drawable.pic_type2_seal_logo,
            )

            3 -> LegalNoticeContent(
                titleRes = R.string.mobile_id_type3_title,
                description1Res = R.string.mobile_id_type3_description1,
                description2Res = R.string.mobile_id_type3_description2,
                organizationRes = R.string.mobile_id_type3_tv_organization,
                organizationLogoRes = R.drawable.pic_type3_seal_logo,
            )

            6 -> LegalNoticeContent(
                titleRes = R.string.mobile_id_type6_title,
                description1Res = R.string.mobile_id_type6_description1,
                description2Res = R.string.mobile_id_type6_description2,
                organizationRes = R.string.mobile_id_type6_tv_organization,
                organizationLogoRes = R.drawable.pic_type6_seal_logo,
            )

            7 -> LegalNoticeContent(
                titleRes = R.string.mobile_id_type7_title,
                description1Res = R.string.mobile_id_type7_description1,
                description2Res = R.string.mobile_id_type7_description2,
                organizationRes = R.string.mobile_id_type7_tv_organization,
                organizationLogoRes = R.drawable.pic_type7_seal_logo,
            )

            else -> LegalNoticeContent(
                titleRes = R.string.mobile_id_type1_title,
                description1Res = R.string.mobile_id_type1_description1,
                description2Res = R.string.mobile_id_type1_description2,
                organizationRes = R.string.mobile_id_type1_tv_organization,
                organizationLogoRes = R.drawable.pic_type1_seal_logo,
            )
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, and the elvis covers null arguments, so the
     * result is 0 whenever no type was stored under ARG_VC_TYPE.
     */
    private fun getVcTypeNumber(): Int = arguments?.getInt(ARG_VC_TYPE) ?: 0

    private fun openContactCenterDialer() {
        // The intent action comes from StringDecoder, and the data Uri is parsed from the
        // contact-center phone number string resource.
        val intent = Intent(
            StringDecoder.decodeIntIntBytes(1609928002, 1320371588, byteArrayOf(), false),
            Uri.parse("" + getString(R.string.mobile_id_legal_notice_contact_center_phone_number)),
        )
        startActivity(intent)
    }

    private fun openInternalWebLink(url: String, title: String) {
        // A blank URL returns without showing anything.
        if (url.isBlank()) return

        // Any exception thrown while showing the web sheet is logged through Logger instead of
        // propagating out of the click handler.
        runCatching {
            LegalEffectGuideWebBottomSheetFragment.show(parentFragmentManager, url, title)
        }.onFailure {
            Logger.warnError(it, StringDecoder.decodeIntIntBytes(1400136351, -1161720229, byteArrayOf(), false))
        }
    }

    companion object {
        const val LEGAL_NOTICE_TYPE_3 = 3
        const val LEGAL_NOTICE_TYPE_7 = 7
        const val LUMINANCE_THRESHOLD = 0.5

        @JvmField
        val ARG_VC_TYPE: String = StringDecoder.decodeIntBytesInt(654413843, byteArrayOf(), 1216280977, false)

        @JvmField
        val CONTACT_CENTER_URI_PREFIX: String =
            StringDecoder.decodeIntBytesInt(-755976171, byteArrayOf(), 1619295454, false)

        @JvmField
        val RELATED_REGULATION_URL: String =
            StringDecoder.decodeBytesIntInt(byteArrayOf(), 1456875374, -1853079492, false)

        @JvmField
        val PUBLIC_FACILITY_URL: String =
            StringDecoder.decodeIntIntIntBytes(1367732324, 1011612974, -323127947, byteArrayOf(), false)

        fun show(
            fragmentManager: FragmentManager,
            vcType: Int,
        ) {
            // Each call creates a new instance; the type is passed through the arguments Bundle,
            // so it is still there when the fragment is recreated.
            LegalEffectGuideNoticeBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        StringDecoder.decodeIntIntIntBytesInt(
                            -23595924, -1685896214, -1128540374, byteArrayOf(), -1775395360, false,
                        ),
                        vcType,
                    )
                }
            }.show(
                fragmentManager,
                StringDecoder.decodeBytesIntIntIntInt(
                    byteArrayOf(), -1519673678, 1260785888, -1777290069, -936572844, false,
                ),
            )
        }
    }
}
