/*
 * Shows a non-cancelable bottom-sheet marketing popup and reports how the user left it back to the
 * caller as a NavigationEvent. showDialog packs MarketingPlatformArgs into the fragment arguments,
 * registers a fragment-result listener on the given manager and shows the dialog. onInitViews
 * reads those args lazily to set the background color, the image, the button label and one of six
 * text layouts chosen by templateType. Every exit path (a view-model event, an outside tap or an
 * unsupported template) calls sendResult before dismiss, so the caller's onResult sees the event
 * through the fragment result API.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.marketing

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import unnamed.MarketingDialogBinding
import unnamed.MarketingPlatformArgs
import unnamed.NavigationEvent
import unnamed.STLbgcz
import unnamed.applyAppearanceWithColor
import unnamed.applyHighlightedAppearance
import unnamed.collectRepeatOnStarted
import unnamed.dpNumberToPx
import unnamed.loadUrl

/**
 * Hilt generates Hilt_MarketingDialog as the superclass, which is what lets the viewModels()
 * delegate below receive an injected MarketingDialogViewModel.
 */
@AndroidEntryPoint
class MarketingDialog : Hilt_MarketingDialog<MarketingDialogBinding>() {

    /**
     * The keys are built at runtime by STLbgcz calls rather than written as literals; sendResult
     * writes under RESULT_REQUEST_KEY and RESULT_BUNDLE_KEY, and ARGS_KEY is used both to store
     * and to read the arguments.
     */
    companion object {
        val TAG = STLbgcz.STLbgdt(byteArrayOf(), 448389801, -79534626, -242174972, 343122738, false)
        val RESULT_REQUEST_KEY = STLbgcz.STLbgdm(byteArrayOf(), -1812236429, -1097713637, false)
        val ARGS_KEY = STLbgcz.STLbgdx(483199468, -315147967, -1361590177, -359649891, byteArrayOf(), false)
        val RESULT_BUNDLE_KEY = STLbgcz.STLbgdn(727930138, byteArrayOf(), -542791379, false)

        /**
         * Entry point for callers: returns the dialog after scheduling it to show, and invokes
         * onResult only for a non-null NavigationEvent found in a delivered result bundle.
         */
        fun showDialog(
            manager: FragmentManager,
            args: MarketingPlatformArgs,
            onResult: (NavigationEvent) -> Unit,
        ): MarketingDialog {
            return MarketingDialog().apply {
                // The args have to be in the arguments Bundle rather than a constructor field,
                // because the framework recreates fragments from their arguments after a
                // configuration change or process death.
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }

                // Passing the dialog itself as the lifecycle owner means the listener fires only
                // while the dialog is at least STARTED and is removed when the dialog is
                // destroyed. Results reach it only when the request key set in sendResult and the
                // bundle key read below equal the values these STLbgcz calls return.
                manager.setFragmentResultListener(
                    STLbgcz.STLbgdx(1608747281, -2020788039, -1183011928, 1926853960, byteArrayOf(), false),
                    this@apply,
                ) { _, bundle ->
                    val resultKey = STLbgcz.STLbgdn(927731354, byteArrayOf(), 115905647, false)
                    // API 33 이상은 타입을 지정한 getParcelable 사용
                    val result = if (Build.VERSION.SDK_INT >= 33) {
                        // The typed overload is the non-deprecated form from API 33 and also
                        // checks the class of the stored value.
                        bundle.getParcelable(resultKey, NavigationEvent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<NavigationEvent>(resultKey)
                    }
                    // A missing entry, or on API 33 and later one of another type, yields null,
                    // and the callback is then skipped without any error.
                    if (result != null) {
                        onResult(result)
                    }
                }
                // show() commits the fragment transaction asynchronously, so the dialog is
                // returned before its views exist and before onInitViews has run.
                show(manager, STLbgcz.STLbgdw(-1179239553, 1981731623, 1260303309, byteArrayOf(), 1235256005, false))
            }
        }
    }

    /**
     * The base class calls this to inflate the data-binding layout that backs the binding property
     * used throughout.
     */
    override val bindingInflater: (LayoutInflater) -> MarketingDialogBinding =
            MarketingDialogBinding::inflate

    /**
     * Resolved on first access, the Timber log in onInitViews, so the arguments Bundle is read
     * only once per instance. requireNotNull throws IllegalArgumentException if the arguments are
     * absent or hold no MarketingPlatformArgs under ARGS_KEY.
     */
    private val args: MarketingPlatformArgs by lazy {
        requireNotNull(
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(ARGS_KEY, MarketingPlatformArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<MarketingPlatformArgs>(ARGS_KEY)
                }
            }
        ) {
            // This lazy message becomes the text of the IllegalArgumentException thrown when the
            // args cannot be read.
            STLbgcz.STLbgdt(byteArrayOf(), -670583344, 2068646287, -700371095, -1813850575, false)
        }
    }

    private val viewModel: MarketingDialogViewModel by viewModels()

    /**
     * The sheet's own window is transparent, so the visible shape and color come from
     * marketingContainer's background, which onInitViews recolors.
     */
    override fun getTheme(): Int = R.style.Theme_Hana1Q_TransparentBottomSheetDialog

    /**
     * Runs once the views are inflated and configures everything from args. The order matters only
     * in that the else branch must be able to dismiss before anything is shown.
     */
    override fun onInitViews(savedInstanceState: Bundle?, bottomSheet: BottomSheetBehavior<FrameLayout>) {

        // With this false, back presses and outside taps no longer close the dialog on their own.
        // The touch_outside listener in onCreateDialog then closes it explicitly, so a Dismiss
        // result is always sent first.
        isCancelable = false

        // Opens the sheet fully instead of at its peek height.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED

        // Gives the data-binding layout access to the view model, presumably so bound click
        // handlers can raise the uiEvent collected in onCollectUiEvent.
        binding.marketingViewModel = viewModel

        Timber.d("onInitViews >>> args:$args")

        // 포탈 Display 타입 반영
        val displayType = ScreenSizeType.fromWidthDp(
                binding.root.resources.configuration.screenWidthDp
        )

        // 포탈 BG 색상 반영
        val bgColor = if (isDarkMode()) args.darkColor else args.lightColor

        // An empty color string keeps the layout's default background. A non-empty value must be a
        // format Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or parseColor throws
        // IllegalArgumentException.
        if (bgColor.isNotEmpty()) { // bgColor가 유효한 경우에만 색상 변경
            // mutate() stops the recolor from reaching other views that load the same drawable
            // resource, since they would otherwise share one constant state.
            val drawable =
                    binding.marketingContainer.background
                            .mutate() // 참조를 공유하지 않고 새로운 복사본 생성
            // Only a shape drawable can be recolored through setColor; any other background type
            // keeps its color and the value is only logged.
            if (drawable is GradientDrawable) {
                drawable.setColor(Color.parseColor(bgColor)) // 새로운 복사본의 색상만 변경
            }
        }

        Timber.d("onInitViews >>> bgColor:$bgColor")

        // 포탈 이미지 Load
        if (args.imageUrl.isNotEmpty()) binding.marketingImage.loadUrl(args.imageUrl)

        // Set unconditionally, so the button label comes straight from the args even when it is
        // empty.
        binding.closeButton.text = args.buttonText

        Timber.d("onInitViews >>> args.templateType:${args.templateType}")
        // Each branch shows a text view only when its textInfo entry is non-null; a view whose
        // entry is null keeps whatever visibility the layout gives it. Every branch passes
        // isDarkMode = false, so text colors do not follow the dark-mode choice that picked
        // bgColor.
        when (args.templateType) {
            // The only template using highlighted styling: substrings listed in
            // info.highlightTexts get the primary color, and the rest of the title is gray-black
            // in the same H_20_SB style.
            MarketingTemplateType.BS_001_01 -> {

                // Title 설정
                args.textInfo1?.let { info ->
                    binding.titleText.apply {

                        visibility = View.VISIBLE // View 표시
                        applyHighlightedAppearance(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                text = info.text,
                                normalStyleRes = R.style.Hana1QText_H_20_SB,
                                normalColorRes = ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.text_t_gray_black
                                ),
                                highlightStyleRes = R.style.Hana1QText_H_20_SB,
                                highlightColorRes =
                                        ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.text_t_primary_01
                                        ),
                                textInfoHighlightList = info.highlightTexts
                        )
                    }
                }

                // Across templates, messageText and confirmText get an 8dp or 16dp top margin
                // through a MarginLayoutParams cast, which only works if their parent layout
                // supplies margin params.
                args.textInfo2?.let { info ->
                    binding.messageText.apply {
                        visibility = View.VISIBLE // View 표시

                        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                this@MarketingDialog.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                        // Assigning the same params back goes through setLayoutParams, which
                        // requests a new layout so the changed topMargin takes effect.
                        layoutParams = layoutParams


                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_22_SB,
                                colorRes = R.color.text_t_gray_black,
                        )
                        // Adds 5dp of extra line spacing with a multiplier of 1, so each line
                        // advances by its normal height plus 5dp in pixels.
                        setLineSpacing(dpNumberToPx(5), 1f)

                        text = info.text
                    }
                }
            }
            // Reverses template 01's emphasis: a large gray-black title, then the message in the
            // smaller H_19 style with the primary color.
            MarketingTemplateType.BS_001_02 -> {

                // Title 설정
                args.textInfo1?.let { info ->
                    binding.titleText.apply {
                        // TextView에 TextInfo 설정
                        visibility = View.VISIBLE // View 표시

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_22_SB,
                                colorRes = R.color.text_t_gray_black,
                        )
                        setLineSpacing(dpNumberToPx(5), 1f)

                        text = info.text
                    }
                }

                args.textInfo2?.let { info ->
                    binding.messageText.apply {
                        visibility = View.VISIBLE // View 표시

                        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                this@MarketingDialog.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                        layoutParams = layoutParams

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_19_SB,
                                colorRes = R.color.text_t_primary_01,
                        )

                        text = info.text
                    }
                }
            }
            // Puts the small primary-colored line first as the title, with the larger gray-black
            // H_22 message below.
            MarketingTemplateType.BS_001_03 -> {

                // Title 설정
                args.textInfo1?.let { info ->
                    binding.titleText.apply {
                        // TextView에 TextInfo 설정
                        visibility = View.VISIBLE // View 표시

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_19_SB,
                                colorRes = R.color.text_t_primary_01,
                        )
                        text = info.text
                    }
                }

                args.textInfo2?.let { info ->
                    binding.messageText.apply {
                        visibility = View.VISIBLE // View 표시

                        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                this@MarketingDialog.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                        layoutParams = layoutParams

                        setLineSpacing(dpNumberToPx(5), 1f)

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_22_SB,
                                colorRes = R.color.text_t_gray_black,
                        )

                        text = info.text
                    }
                }
            }
            // Title only: textInfo2 and textInfo3 are ignored for this template even if present.
            MarketingTemplateType.BS_001_04 -> {

                // Title 설정
                args.textInfo1?.let { info ->
                    binding.titleText.apply {

                        visibility = View.VISIBLE // View 표시
                        setLineSpacing(dpNumberToPx(5), 1f)
                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_22_SB,
                                colorRes = R.color.text_t_gray_black,
                        )

                        text = info.text
                    }
                }
            }
            // The only templates besides 06 that use textInfo3, shown in confirmText with a 16dp
            // gap and the muted B_17_M gray style.
            MarketingTemplateType.BS_001_05 -> {

                // Title 설정
                args.textInfo1?.let { info ->
                    binding.titleText.apply {

                        visibility = View.VISIBLE // View 표시

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_19_SB,
                                colorRes = R.color.text_t_primary_01,
                        )

                        text = info.text
                    }
                }

                args.textInfo2?.let { info ->
                    binding.messageText.apply {
                        visibility = View.VISIBLE // View 표시

                        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                this@MarketingDialog.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                        layoutParams = layoutParams

                        setLineSpacing(dpNumberToPx(5), 1f)

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_22_SB,
                                colorRes = R.color.text_t_gray_black,
                        )

                        text = info.text
                    }
                }

                args.textInfo3?.let { info ->
                    binding.confirmText.apply {
                        visibility = View.VISIBLE // View 표시

                        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                this@MarketingDialog.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_16dp)
                        layoutParams = layoutParams
                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_B_17_M,
                                colorRes = R.color.text_t_gray_600,
                        )

                        text = info.text
                    }
                }
            }
            // Like 05, except the message is bold primary H_22 text drawn over a highlight border,
            // with no extra top margin.
            MarketingTemplateType.BS_001_06 -> {

                // Title 설정
                args.textInfo1?.let { info ->
                    binding.titleText.apply {

                        visibility = View.VISIBLE // View 표시

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_22_SB,
                                colorRes = R.color.text_t_gray_black,
                        )

                        text = info.text
                    }
                }

                args.textInfo2?.let { info ->
                    binding.messageText.apply {
                        visibility = View.VISIBLE // View 표시

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_H_22_B,
                                colorRes = R.color.text_t_primary_01,
                        )
                        // The border drawable is set after the appearance call, replacing whatever
                        // background messageText had.
                        setBackgroundResource(com.dalridex.oqf.R.drawable.border_highlight_text_h_22_sb)

                        text = info.text
                    }
                }

                args.textInfo3?.let { info ->
                    binding.confirmText.apply {
                        visibility = View.VISIBLE // View 표시

                        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                this@MarketingDialog.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_16dp)
                        layoutParams = layoutParams

                        applyAppearanceWithColor(
                                context = binding.root.context,
                                isDarkMode = false,
                                displayType = displayType,
                                styleRes = R.style.Hana1QText_B_17_M,
                                colorRes = R.color.text_t_gray_600,
                        )

                        text = info.text
                    }
                }
            }
            else -> {
                // Any template type not matched above is logged and closed at once, so the caller
                // still receives Dismiss rather than waiting on a popup with no content.
                Timber.e(STLbgcz.STLbgdv(1265155270, -1960590787, byteArrayOf(), -117301393, -1706366821, false))
                sendResult(NavigationEvent.Dismiss)
                dismiss()

                // Returns so that nothing after the when block runs for an unsupported template
                // once dismiss has been requested.
                return
            }
        }
    }

    /**
     * No UI state is observed; the popup's content is fixed by args when the views are set up.
     */
    override fun onCollectUiState() {}

    /**
     * Each event the view model emits is sent back to the caller before the dialog closes, so the
     * result exists before the listener's lifecycle owner is destroyed.
     */
    override fun onCollectUiEvent() {

        viewModel.uiEvent.collectRepeatOnStarted(this) {
            // 이벤트 결과 전송
            sendResult(it)
            dismiss()
        }
    }

    /**
     * Overridden only to replace the sheet's default outside-tap handling once the dialog window
     * is showing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener is attached in the show callback because the bottom-sheet container and its
        // touch_outside view exist only after the dialog content is installed.
        dialog.setOnShowListener {
            // touch_outside is the Material view covering the area around the sheet; the safe
            // calls leave the default behavior if the window or the view is not found.
            val bottomSheet = dialog
                .window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)

            // Replacing the default click listener, which would only cancel, lets an outside tap
            // report Dismiss even though isCancelable is false.
            bottomSheet?.setOnClickListener {

                Timber.d(STLbgcz.STLbgds(373302679, 744243507, 1811317001, byteArrayOf(), false))
                sendResult(NavigationEvent.Dismiss)
                dismiss()
            }
        }

        return dialog
    }

    /**
     * 이벤트를 전송합니다.
     *
     * @param result 전송할 결과(NavigationEvent)
     */
    private fun sendResult(result: NavigationEvent) {
        // This log and the result below are the only output; dismissal is always done separately
        // by the caller of this method.
        Timber.d("sendResult: $result")
        // This goes through parentFragmentManager, the manager passed to showDialog, where the
        // listener registered there can receive it; the Parcelable event is stored under
        // RESULT_BUNDLE_KEY.
        setFragmentResult(RESULT_REQUEST_KEY, bundleOf(RESULT_BUNDLE_KEY to result))
    }
}
