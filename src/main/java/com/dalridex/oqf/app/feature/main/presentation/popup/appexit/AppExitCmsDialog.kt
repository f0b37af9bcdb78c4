/*
 * Shows an app-exit bottom sheet whose background colour, icon, button label and up to three text
 * lines come from a MarketingPlatformArgs parcel, styled per MarketingTemplateType. show() puts
 * the args into the fragment arguments, registers a fragment result listener scoped to the new
 * dialog, and adds the dialog synchronously. onInitViews reads the args lazily, applies colour,
 * image and texts, then collects the view model's uiEvent stream. Each collected event, or
 * AppExitUiEvent.Empty for an unhandled template, goes out through setFragmentResult before the
 * dialog dismisses itself. The listener from show() turns a received bundle back into an
 * AppExitUiEvent and passes it to the caller's callback.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.appexit

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingTemplateType
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.AppExitCmsDialogBinding
import unnamed.AppExitUiEvent
import unnamed.MarketingPlatformArgs
import unnamed.STLbgcz
import unnamed.TextStyler
import unnamed.collectRepeatOnStarted
import unnamed.load
import unnamed.px

/**
 * Hilt entry point, so dialogViewModel can be obtained through viewModels(); binding, isDarkMode
 * and the theme hooks come from the generic bottom-sheet base class.
 */
@AndroidEntryPoint
internal class AppExitCmsDialog : TransparentThemeHilt1QBottomSheetDialogFragment<AppExitCmsDialogBinding>() {
    companion object {

        /**
         * Request key that sendResult posts every event under; it is computed once when the
         * companion is initialised.
         */
        @JvmField
        val RESULT_KEY: String = STLbgcz.STLbgdw(943572457, 476342916, 1862214964, byteArrayOf(), -440661950, false)
        /**
         * Tag passed to showNow, so the fragment manager records the dialog under this name.
         */
        const val TAG = "AppExitCmsDialog"
        @JvmField
        val ARG_KEY: String = STLbgcz.STLbgdu(149032007, byteArrayOf(), -1002922399, -2090848337, 1148149309, false)
        @JvmField
        val BUNDLE_KEY: String = STLbgcz.STLbgdw(-750233332, -83865308, 543997977, byteArrayOf(), -1646431615, false)

        /**
         * Builds, wires and shows the dialog in one call and returns the instance, which is
         * already added to fragmentManager when this returns.
         */
        fun show(
            fragmentManager: FragmentManager,
            args: MarketingPlatformArgs,
            listener: (AppExitUiEvent) -> Unit,
        ): AppExitCmsDialog {
            val dialog = AppExitCmsDialog()
            // Arguments survive recreation of the fragment, so the args are still readable after a
            // configuration change.
            dialog.arguments = Bundle().apply { putParcelable(ARG_KEY, args) }

            // Registered with the dialog as lifecycle owner, so results are delivered only while
            // the dialog is at least started and the listener is dropped when it is destroyed. A
            // later show() with the same request key replaces this listener in the manager.
            fragmentManager.setFragmentResultListener(
                STLbgcz.STLbgdo(-64190124, 1481546501, byteArrayOf(), false),
                dialog,
            ) { _, bundle ->
                val eventKey = STLbgcz.STLbgds(1333713112, 1930340014, -364548873, byteArrayOf(), false)
                // API 33부터 타입 지정 getParcelable 사용
                val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Typed lookup on API 33 and newer returns the value already as
                    // AppExitUiEvent, or null.
                    bundle.getParcelable(eventKey, AppExitUiEvent::class.java)
                } else {
                    // Older APIs only offer the untyped getter, so the result is cast on the next
                    // step.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(eventKey)
                }
                // A missing entry yields null and the callback is skipped; on older APIs a
                // Parcelable of another type would fail this cast with ClassCastException.
                val event = parcelable as AppExitUiEvent? ?: return@setFragmentResultListener
                listener.invoke(event)
            }
            // showNow commits at once instead of scheduling, which is why the returned dialog is
            // usable immediately; like commitNow it fails if the manager has already saved its
            // state.
            dialog.showNow(fragmentManager, TAG)
            return dialog
        }
    }

    // ==================== UI Event 전달 ====================

    private val dialogViewModel: AppExitCmsDialogViewModel by viewModels()
    /**
     * Read on first access, which happens in onInitViews, so arguments must already be set by
     * then, as show() does.
     */
    private val args: MarketingPlatformArgs by lazy {
        // Throws IllegalArgumentException when there are no arguments or ARG_KEY holds nothing.
        requireNotNull(
            arguments?.let { bundle ->
                // API 33부터 타입 지정 getParcelable 사용
                val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(ARG_KEY, MarketingPlatformArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(ARG_KEY)
                }
                // On older APIs a Parcelable of another class under ARG_KEY would throw
                // ClassCastException here rather than reach requireNotNull.
                parcelable as MarketingPlatformArgs?
            },
        ) {
            // Lazy message for the IllegalArgumentException, built only when the args are absent.
            STLbgcz.STLbgdt(byteArrayOf(), -944243967, -1373258454, -2013683882, -1372497073, false)
        }
    }

    /**
     * Posts the event through this fragment's parent manager, the one show() used; calling it
     * before dismiss() keeps the dialog started, so a listener bound to its lifecycle still
     * receives the result.
     */
    private fun sendResult(event: AppExitUiEvent) {
        Timber.d("sendResult: $event")
        setFragmentResult(RESULT_KEY, bundleOf(BUNDLE_KEY to event))
    }

    // ==================== Lifecycle ====================

    override fun getBindingInflater(): (LayoutInflater) -> AppExitCmsDialogBinding = AppExitCmsDialogBinding::inflate

    /**
     * Dialog style from the shared UI component resources, applied when the dialog window is
     * created.
     */
    override fun getTheme() = R.style.Theme_Hana1Q_CustomDialogTheme

    /**
     * Exposes the view model both to the layout binding and to the uiEvent collection at the end
     * of onInitViews.
     */
    override fun getViewModel() = dialogViewModel

    /**
     * Runs once the binding exists; every view change here depends on args, so a missing argument
     * bundle fails at this point.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        // Lets data-binding expressions in the layout reach the view model.
        binding.viewModel = getViewModel()

        // Current width in dp; ScreenSizeType buckets it and each TextStyler call below receives
        // that bucket.
        val currentWidthDp = binding.root.resources.configuration.screenWidthDp
        val screenType = ScreenSizeType.fromWidthDp(currentWidthDp)

        // 컬러는 다크모드, 라이트모드에 따라 선택
        val resolvedColor = if (isDarkMode) args.darkColor else args.lightColor

        // An empty colour string leaves the layout's own background untouched.
        if (resolvedColor.isNotEmpty()) {
            // 컨테이너 백그라운드 동적 적용
            val appExitDrawable = binding.contentLayout.background.mutate()
            // Only a GradientDrawable background is recoloured; any other drawable type keeps its
            // colour.
            if (appExitDrawable is GradientDrawable) {
                // 동적 색상 처리
                val parsedColor = resolvedColor.toColorInt()
                appExitDrawable.setColor(parsedColor)
            }
        }

        // With no URL the icon view is not touched and shows whatever the layout defines.
        if (args.imageUrl.isNotEmpty()) {
            binding.iconImage.load(args.imageUrl)
        }

        // The button label is set for every template, including the unhandled one that dismisses
        // right away.
        binding.actionButton.text = args.buttonText

        Timber.d("onInitViews >>> args.templateType:${args.templateType}")

        // Each branch fills only the text views whose TextInfo is non-null, making them visible;
        // views for null entries keep their layout visibility.
        when (args.templateType) {
            // The only branch using applyAppearance with highlights, so the phrases in
            // highlightTexts get the primary colour while the rest stays gray-black.
            MarketingTemplateType.LP_001_07 -> {
                val text1 = args.textInfo1
                if (text1 != null) {
                    binding.messageText.isVisible = true
                    TextStyler.applyAppearance(
                        targetView = binding.messageText,
                        context = binding.root.context,
                        useDp = false,
                        color = ContextCompat.getColor(binding.root.context, R.color.text_t_gray_black),
                        resIdTextStyle = R.style.Hana1QText_H_20_SB,
                        text = text1.text,
                        highlights = text1.highlightTexts,
                        highlightStyleRes = R.style.Hana1QText_H_20_SB,
                        highlightColor = ContextCompat.getColor(binding.root.context, R.color.text_t_primary_01),
                        screenType = screenType,
                    )
                }

                val text2 = args.textInfo2
                if (text2 != null) {
                    binding.subMessageText.isVisible = true
                    // The margin is changed on the existing params and assigned back, which makes
                    // the view request a new layout with the 8dp gap.
                    val layoutParams = binding.subMessageText.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                    binding.subMessageText.layoutParams = layoutParams
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.subMessageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_22_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_black,
                    )
                    // Adds a fixed extra line gap with multiplier 1, so spacing grows by a
                    // constant rather than by scale.
                    binding.subMessageText.setLineSpacing(5.px.toFloat(), 1f)
                    binding.subMessageText.text = text2.text
                }
            }

            // Primary line at 22sp in gray-black with extra line spacing, followed by a 19sp
            // primary-coloured secondary line.
            MarketingTemplateType.LP_001_08 -> {
                val text1 = args.textInfo1
                if (text1 != null) {
                    binding.messageText.isVisible = true
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.messageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_22_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_black,
                    )
                    binding.messageText.setLineSpacing(5.px.toFloat(), 1f)
                    binding.messageText.text = text1.text
                }

                val text2 = args.textInfo2
                if (text2 != null) {
                    binding.subMessageText.isVisible = true
                    val layoutParams = binding.subMessageText.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                    binding.subMessageText.layoutParams = layoutParams
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.subMessageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_19_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_primary_01,
                    )
                    binding.subMessageText.text = text2.text
                }
            }

            // Reverses the previous template: the first line is the 19sp primary-coloured one and
            // the second is the larger gray-black line.
            MarketingTemplateType.LP_001_09 -> {
                val text1 = args.textInfo1
                if (text1 != null) {
                    binding.messageText.isVisible = true
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.messageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_19_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_primary_01,
                    )
                    binding.messageText.text = text1.text
                }

                val text2 = args.textInfo2
                if (text2 != null) {
                    binding.subMessageText.isVisible = true

                    val layoutParams = binding.subMessageText.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                    binding.subMessageText.layoutParams = layoutParams
                    binding.subMessageText.setLineSpacing(5.px.toFloat(), 1f)
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.subMessageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_22_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_black,
                    )
                    binding.subMessageText.text = text2.text
                }
            }

            // Uses only textInfo1; textInfo2 and textInfo3 are ignored for this template.
            MarketingTemplateType.LP_001_10 -> {
                val text1 = args.textInfo1
                if (text1 != null) {
                    binding.messageText.isVisible = true
                    binding.messageText.setLineSpacing(5.px.toFloat(), 1f)
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.messageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_22_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_black,
                    )
                    binding.messageText.text = text1.text
                }
            }

            // The only template besides LP_001_12 that fills noticeText, here with a 16dp gap
            // above it.
            MarketingTemplateType.LP_001_11 -> {
                val text1 = args.textInfo1
                if (text1 != null) {
                    binding.messageText.isVisible = true
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.messageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_19_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_primary_01,
                    )
                    binding.messageText.text = text1.text
                }

                val text2 = args.textInfo2
                if (text2 != null) {
                    binding.subMessageText.isVisible = true
                    val layoutParams = binding.subMessageText.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                    binding.subMessageText.layoutParams = layoutParams
                    binding.subMessageText.setLineSpacing(5.px.toFloat(), 1f)
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.subMessageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_22_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_black,
                    )
                    binding.subMessageText.text = text2.text
                }

                val text3 = args.textInfo3
                if (text3 != null) {
                    binding.noticeText.isVisible = true
                    val layoutParams = binding.noticeText.layoutParams as ViewGroup.MarginLayoutParams
                    // The notice gets a 16dp top margin, twice the 8dp used between the two
                    // message lines.
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_16dp)
                    binding.noticeText.layoutParams = layoutParams
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.noticeText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_B_17_M,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_600,
                    )
                    binding.noticeText.text = text3.text
                }
            }

            // Bold 22sp primary-coloured headline drawn on a bordered background, then the second
            // line sits close beneath it.
            MarketingTemplateType.LP_001_12 -> {
                val text1 = args.textInfo1
                if (text1 != null) {
                    binding.messageText.isVisible = true
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.messageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_22_B,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_primary_01,
                    )
                    // Replaces the message view's background with the bordered highlight drawable,
                    // only for this template.
                    binding.messageText.setBackgroundResource(com.dalridex.oqf.R.drawable.border_highlight_text_h_22_sb)
                    binding.messageText.text = text1.text
                }

                val text2 = args.textInfo2
                if (text2 != null) {
                    binding.subMessageText.isVisible = true
                    val layoutParams = binding.subMessageText.layoutParams as ViewGroup.MarginLayoutParams
                    // Uses a fixed 2.px margin instead of the 8dp dimension, keeping the second
                    // line tight under the bordered headline.
                    layoutParams.topMargin = 2.px
                    binding.subMessageText.layoutParams = layoutParams
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.subMessageText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_H_22_SB,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_black,
                    )
                    binding.subMessageText.text = text2.text
                }

                val text3 = args.textInfo3
                if (text3 != null) {
                    binding.noticeText.isVisible = true
                    val layoutParams = binding.noticeText.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
                    binding.noticeText.layoutParams = layoutParams
                    TextStyler.applyAppearanceWithColor(
                        targetView = binding.noticeText,
                        context = binding.root.context,
                        resIdWithMF = R.style.Hana1QText_B_17_M,
                        useDp = false,
                        screenSizeType = screenType,
                        resIdColor = R.color.text_t_gray_600,
                    )
                    binding.noticeText.text = text3.text
                }
            }

            else -> {
                // Unhandled template types are logged as errors and closed at once without showing
                // any text.
                Timber.e(STLbgcz.STLbgdv(945191477, 1589888151, byteArrayOf(), 1357166741, -423452003, false))
                // Sends Empty so the caller's callback still receives an outcome for this dialog.
                sendResult(AppExitUiEvent.Empty)
                // dismiss() does not return from onInitViews, so the uiEvent collection below is
                // still set up afterwards.
                dismiss()
            }
        }

        // Every event from the view model is forwarded through sendResult and then closes the
        // dialog, so normally the first event ends it.
        collectRepeatOnStarted(getViewModel().uiEvent, this) { event ->
            sendResult(event)
            dismiss()
        }
    }
}
