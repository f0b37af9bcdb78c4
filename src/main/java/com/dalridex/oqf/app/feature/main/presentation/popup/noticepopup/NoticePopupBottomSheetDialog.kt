/*
 * Shows a notice popup as a bottom sheet that cannot be cancelled, built from NoticePopupArgs, and
 * reports the user's choice to the caller as a UiEvent through the FragmentManager result API.
 * newInstance stores the args in the fragment arguments, registers a result listener tied to the
 * dialog's lifecycle, then shows the dialog. initViews fills the headline, body, checkbox text,
 * button and a list of rows, then caps the sheet height after layout. Each UiEvent from
 * NoticePopupViewModel, and a tap outside the sheet, ends in sendResult and then dismiss. Only the
 * view-model path saves the checkbox option first.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalridex.oqf.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

import androidx.coordinatorlayout.widget.CoordinatorLayout

import unnamed.NoticePopupBinding
import unnamed.UiEvent
import unnamed.DataSaver
import unnamed.NoticePopupArgs
import unnamed.ImageUrlLoader
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.UnitConverter

/**
 * Hilt injection is needed to fill the DataSaver field before initViews or event handling run.
 */
@AndroidEntryPoint
class NoticePopupBottomSheetDialog :
    BaseBottomSheetDialogFragment<NoticePopupBinding>() {

    companion object {

        /**
         * Bundle keys are built by StringDecoder when the class loads. KEY_ARG holds the args in
         * the fragment arguments, and sendResult uses KEY_RESULT and KEY_EXTRA as the result
         * request key and its payload key.
         */
        @JvmField
        val KEY_ARG: String =
            StringDecoder.decodeKeyBytesThreeKeys(2124916253, byteArrayOf(), 1542670747, 104951239, 711077694, false)

        @JvmField
        val KEY_MODE: String =
            StringDecoder.decodeThreeKeysThenBytes(-1460390476, 371580820, 1836393377, byteArrayOf(), false)

        @JvmField
        val KEY_RESULT: String =
            StringDecoder.decodeThreeKeysThenBytes(1351175670, -1862257396, 1648993145, byteArrayOf(), false)

        @JvmField
        val KEY_EXTRA: String =
            StringDecoder.decodeTwoKeysThenBytes(-1460194147, -575077955, byteArrayOf(), false)

        /**
         * Reads a UiEvent parcelable under the key built on the next line and forwards it. If the
         * bundle holds no such value, it returns early, so onResult is called only with a present
         * event.
         */
        private fun handleResult(
            onResult: (UiEvent) -> Unit,
            resultKey: String,
            bundle: Bundle
        ) {
            val key = StringDecoder.decodeKeyBytesKey(-54968068, byteArrayOf(), -415334911, false)
            // On API 33 and above the typed getParcelable is used, and older versions fall back to
            // the deprecated one. Either can yield null, which the elvis return handles.
            val uiEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, UiEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<UiEvent>(key)
            } ?: return
            onResult(uiEvent)
        }

        fun newInstance(
            manager: FragmentManager,
            args: NoticePopupArgs,
            onResult: (UiEvent) -> Unit,
        ) = NoticePopupBottomSheetDialog().also { dialog ->
            dialog.arguments = Bundle().also { bundle ->
                bundle.putParcelable(KEY_ARG, args)
            }

            // The dialog is the lifecycle owner, so the listener receives results only while the
            // dialog is at least STARTED and is removed when the dialog is destroyed.
            manager.setFragmentResultListener(
                StringDecoder.decodeKeyBytesTwoKeys(-1015293069, byteArrayOf(), -1827113209, 400184773, false),
                dialog
            ) { p1, p2 ->
                handleResult(onResult, p1, p2)
            }

            // show commits the fragment transaction asynchronously, so the returned dialog's views
            // are not ready when newInstance returns.
            dialog.show(
                manager,
                StringDecoder.decodeFourKeysThenBytes(904851315, -1105232411, -488358136, -688327425, byteArrayOf(), false)
            )
        }
    }

    /**
     * Used only in handleUiEvent, where it persists the args id and type code when the checkbox is
     * checked.
     */
    @Inject
    lateinit var saveNoticePopupOptionDataUseCase: DataSaver

    /**
     * Resolved lazily on first read, so it must not be read before arguments are set. If the
     * arguments lack a value under KEY_ARG, requireNotNull throws IllegalArgumentException with
     * the message below.
     */
    private val args: NoticePopupArgs by lazy {
        requireNotNull(
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(KEY_ARG, NoticePopupArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<NoticePopupArgs>(KEY_ARG)
                }
            }
        ) {
            StringDecoder.decodeFourKeysThenBytes(399683539, -710259956, -221294070, -45092774, byteArrayOf(), false)
        }
    }

    /**
     * Scoped to this fragment, so its state lives only as long as the dialog fragment.
     */
    private val viewModel: NoticePopupViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> NoticePopupBinding = NoticePopupBinding::inflate

    override fun onInitViews(
        savedInstanceState: Bundle?,
        bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    ) {
        initViews()
    }

    /**
     * Returns the usable window height in pixels. It must be called while the fragment is
     * attached, because a null context makes the non-null cast throw. On API 30 and above it
     * subtracts the system bar insets from the window bounds: bounds 2400, top 80 and bottom 48
     * give 2272.
     */
    private fun getWindowHeight(): Int =
        (context?.getSystemService(
            StringDecoder.decodeFourKeysThenBytes(627262743, 1478820731, -1304022753, -1382567170, byteArrayOf(), false)
        ) as WindowManager).let { wm ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wm.currentWindowMetrics.let {
                    val insets = it.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    val height = it.bounds.height() - insets.bottom - insets.top
                    Timber.d("getWindowHeight >>> height:${height}, windowMetrics.bounds.height():${it.bounds.height()}, insets.bottom:${insets.bottom}, insets.top:${insets.top}")
                    height
                }
            } else {
                val displayMetrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(displayMetrics)
                Timber.d("getWindowHeight >>> height:${displayMetrics.heightPixels}")
                displayMetrics.heightPixels
            }
        }


    private fun initViews() {
        Timber.d("initViews >>> args:$args")
        // With isCancelable off, back presses do not close the dialog; outside taps go to the
        // touch_outside listener set in onCreateDialog.
        isCancelable = false
        (dialog as BottomSheetDialog).behavior.run {
            isHideable = false
            isDraggable = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The view model is bound before init so the layout's bindings see it from the first pass.
        binding.run {
            viewModel = this@NoticePopupBottomSheetDialog.viewModel
        }

        viewModel.init(args)

        // 팝업 타입별 체크박스 문구
        binding.checkBoxText.text = getString(
            when (args.type) {
                NoticePopupType.TODAY_DISMISS -> R.string.popup_check_box_text_today_dismiss
                NoticePopupType.ALWAYS_SHOW -> R.string.popup_check_box_text_always_show
                NoticePopupType.DISMISS -> R.string.popup_check_box_text_dismiss
                NoticePopupType.THREE_DAYS_DISMISS -> R.string.popup_check_box_text_three_days_dismiss
                NoticePopupType.WEEKS_DISMISS -> R.string.popup_check_box_text_weeks_dismiss
            }
        )

        // For ALWAYS_SHOW, the text set above is hidden rather than cleared.
        if (args.type == NoticePopupType.ALWAYS_SHOW) {
            binding.checkBoxText.visibility = View.GONE
        }

        binding.headlineText.text = args.title

        // An image is loaded only for a non-null, non-empty URL; otherwise closeIcon keeps its
        // layout default.
        if (args.imageUrl?.isNotEmpty() == true) {
            ImageUrlLoader.loadInto(
                binding.closeIcon,
                args.imageUrl
            )
        }

        // Every occurrence of one StringDecoder string in the content is replaced with another
        // before display.
        binding.bodyText.text = args.content.replace(
            StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1787116031, -841299984, false),
            StringDecoder.decodeTwoKeysBytesTwoKeys(-1222375447, -1649309795, byteArrayOf(38), -1952121806, -610157416, false)
        )

        // An empty buttonText hides firstButton. Otherwise the text goes to secondButton, and
        // firstButton stays visible.
        if (args.buttonText.isEmpty()) {
            binding.firstButton.visibility = View.GONE
        } else {
            binding.secondButton.text = args.buttonText
        }

        // bottomLayout item 화면 그리기
        if (args.items.isNotEmpty()) {
            binding.bottomLayout.visibility = View.VISIBLE
            val bottomLayoutList = mutableListOf<ConstraintLayout>()
            val constraintSet = ConstraintSet()
            val layoutResIds = mutableListOf<Int>()
            args.items.forEach { item ->
                val layout = ConstraintLayout(requireContext()).apply {
                    id = View.generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                }

                val nameTextView = TextView(requireContext()).apply {
                    id = View.generateViewId()
                    text = item.name
                    gravity = Gravity.START
                    setTextAppearance(
                        com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_R
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.dalridex.oqf.uicomponent.R.color.text_t_gray_600
                        )
                    )
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        startToStart = ConstraintSet.PARENT_ID
                    }
                }
                layout.addView(nameTextView)

                val descAltTextView = TextView(requireContext()).apply {
                    id = View.generateViewId()
                    text = item.descAlt
                    gravity = Gravity.END
                    setTextAppearance(
                        com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_R
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.dalridex.oqf.uicomponent.R.color.text_t_gray_black
                        )
                    )
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        endToEnd = ConstraintSet.PARENT_ID
                    }
                }
                layout.addView(descAltTextView)

                bottomLayoutList.add(layout)
                binding.bottomLayout.addView(layout)
                layoutResIds.add(layout.id)
            }

            // The set is cloned after all rows are added, so it holds every child before
            // connections are made.
            constraintSet.clone(binding.bottomLayout)
            // The first row is pinned to the parent's top and start. Each later row's top hangs
            // from the previous row's bottom with a 12dp margin, so three items stack with two
            // 12dp gaps.
            bottomLayoutList.forEachIndexed { index, layout ->
                if (index == 0) {
                    constraintSet.connect(
                        layout.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        layout.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                } else {
                    constraintSet.connect(
                        layout.id,
                        ConstraintSet.TOP,
                        bottomLayoutList[index - 1].id,
                        ConstraintSet.BOTTOM,
                        UnitConverter.dpNumberToPx(12)
                    )
                }
            }

            constraintSet.applyTo(binding.bottomLayout)
        }

        // design_bottom_sheet is the Material sheet container. The global layout listener waits
        // until it has a measured height.
        dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.let { bottomSheet ->
            bottomSheet.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 바텀시트 높이가 창 높이 이상이면 창 높이의 96%로 줄이고 middleLayout 높이를 맞춘다.
                        Timber.d("viewTreeObserver >>> bottomSheet.height:${UnitConverter.pxToDp(bottomSheet.height)}")
                        Timber.d("viewTreeObserver >>> getWindowHeight():${UnitConverter.pxToDp(getWindowHeight())}")
                        // When the sheet is at least as tall as the window, it shrinks to 96
                        // percent with integer division: 2272 gives 2181. middleLayout then takes
                        // the new sheet height minus the pixel values of 20dp and 13dp. Posting
                        // moves these size changes out of the current layout pass.
                        if(bottomSheet.height >= getWindowHeight()) {
                            bottomSheet.post {
                                bottomSheet.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                                    this.height = getWindowHeight() * 96 / 100
                                }

                                binding.middleLayout.updateLayoutParams {
                                    this.height = bottomSheet.layoutParams.height - UnitConverter.dpNumberToPx(20) - UnitConverter.dpNumberToPx(13)
                                }
                            }

                        }
                        // The listener removes itself after its first call, so the height cap is
                        // checked only once and later content changes are not re-capped.
                        bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            )
        }
    }

    /**
     * Uses the fragment-ktx setFragmentResult, which posts to the parent fragment manager. This is
     * the manager newInstance registered its listener on when the dialog was shown through it.
     */
    fun sendResult(uiEvent: UiEvent) {
        setFragmentResult(
            KEY_RESULT,
            bundleOf(KEY_EXTRA to uiEvent)
        )
    }

    /**
     * Each UiEvent emitted by the view model while the dialog is started is handled once by the
     * collector below.
     */
    override fun onCollectUiEvent() {
        collectRepeatOnStarted(
            viewModel.uiEvent,
            this@NoticePopupBottomSheetDialog,
            object : FlowCollector<UiEvent> {
                override suspend fun emit(value: UiEvent) {
                    handleUiEvent(value)
                }

                private suspend fun handleUiEvent(uiType: UiEvent) {
                    Timber.d("viewModel.isChecked : ${viewModel.isChecked()}")
                    // The option is saved before the result is sent, so the stored dismiss choice
                    // is written before the caller reacts.
                    if (viewModel.isChecked()) {
                        saveNoticePopupOptionDataUseCase.save(
                            args.id,
                            args.type.code
                        )
                    }
                    sendResult(uiType)
                    // Dismissing after sendResult lets the listener get the event while the dialog
                    // is still started.
                    dismiss()
                }

            })
    }

    /**
     * No UI state is collected; the view is driven by args and UI events only.
     */
    override fun onCollectUiState() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set on show so it finds Material's touch_outside view once the sheet is
        // in place, replacing that view's default click handling.
        dialog.setOnShowListener {
            dialog.window?.findViewById<View>(
                com.google.android.material.R.id.touch_outside
            )?.setOnClickListener {
                Timber.d(
                    StringDecoder.decodeKeyBytesThreeKeys(1133421805, byteArrayOf(), -1278810146, -642619061, 1545928964, false)
                )
                // An outside tap sends Close without going through the view model, so the checkbox
                // option is not saved on this path.
                sendResult(UiEvent.Close)
                dismiss()
            }
        }
        return dialog
    }


}
