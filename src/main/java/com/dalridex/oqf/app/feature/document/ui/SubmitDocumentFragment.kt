/*
 * Shows the captured document images in a ViewPager2 preview. The user can page through them,
 * delete the visible image, or move by swipe events, and the left and right navigation icons are
 * enabled and tinted to match the current position. The fragment shares the activity-scoped
 * OcrDocumentViewModel, so the document image list it edits is the one held by that activity's
 * view model. onInitViews binds the view model, seeds the icon states and builds the pager, and
 * onCollectUiEvent then reacts to delete and swipe events from the view model. Every icon change
 * goes through setImageViewEnableTintColor, which pairs enabled state with a white or gray tint.
 */
package com.dalridex.oqf.app.feature.document.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel
import com.dalridex.oqf.core.presentation.base.app.BaseFragment
import com.dalridex.oqf.uicomponent.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.OcrPreviewAdapter
import unnamed.Result
import unnamed.STLbgcz
import unnamed.SubmitDocumentBinding
import unnamed.SwipeEvent
import unnamed.applyDefaultTouchFeedback
import unnamed.collectRepeatOnStarted

/**
 * 촬영된 이미지 제출 화면
 */
class SubmitDocumentFragment : BaseFragment<SubmitDocumentBinding>() {

    companion object {
        const val TAG = "SubmitDocumentFragment"
    }

    override fun getBindingInflater(): (LayoutInflater) -> SubmitDocumentBinding {
        return SubmitDocumentBinding::inflate
    }

    /**
     * activityViewModels scopes the view model to the host activity, so the instance outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val viewModelLazy by activityViewModels<OcrDocumentViewModel>()

    override fun getViewModel(): OcrDocumentViewModel {
        return viewModelLazy
    }

    /**
     * Blocks back navigation, then seeds the step count and icon states before the pager exists.
     * With one picture both icons start disabled, and with more only the left one does.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {

        // 액티비티 BackPressedDispatcher를 이용해서 처리
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // 뒤로가기 입력은 무시
        }

        getBinding().apply {
            setOcrDocumentViewModel(getViewModel())            // viewModel 바인딩
            stepText.text = "${getViewModel().pictureCount()}"
            setImageViewEnableTintColor(getBinding().leftImage, false)
            if (getViewModel().pictureCount() == 1) {
                setImageViewEnableTintColor(getBinding().cornerImage, false)
            }
            setOcrPreviewList()     // ViewPager2 설정.

            lifecycleScope.launch {
                delay(2000)
            }

            constraintLayout.applyDefaultTouchFeedback(
                text = STLbgcz.STLbgdv(-1232532899, -125143208, byteArrayOf(), 101077411, -1805604566, false)
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCollectUiState() {
    }

    override fun onCollectUiEvent() {
        // On a true delete event, removes the visible image from the document. It then either
        // reports an empty state when none remain, or animates the removal and recomputes the icon
        // states for the new position. A false value is ignored and the event is not reset.
        collectRepeatOnStarted(getViewModel().deleteDocument, this) {
            Timber.d("deleteDocument >> collect it=$it")
            if(it) {
                getViewModel().getDocument()?.let { document ->
                    Timber.d("deleteDocument >>> before size=${document.images.size}")
                    // Removal is by the pager's current index, so the image deleted is whichever
                    // page is showing when the event arrives.
                    document.images.removeAt(getBinding().ocrPreviewVp.currentItem)
                    val adapter = getBinding().ocrPreviewVp.adapter as OcrPreviewAdapter
                    adapter.notifyItemRemoved(getBinding().ocrPreviewVp.currentItem)
                    Timber.d("deleteDocument >>> after size=${document.images.size}")
                    // When no image remains, the view model is moved to Result.Empty instead of
                    // refreshing the pager further.
                    if(document.images.size == 0) {
                        getViewModel().setUiState(Result.Empty)
                    }
                    else {
                        val adapter = getBinding().ocrPreviewVp.adapter as OcrPreviewAdapter
                        // removeAnimated gets callbacks that move the pager to an index and
                        // replace the step label, so the adapter decides which page and label
                        // follow the removal.
                        adapter.removeAnimated(
                            getBinding().ocrPreviewVp.currentItem,
                            { index -> deleteAt(index) },
                            { label -> deleteLabel(label) },
                        )
                        Timber.d("deleteDocument >>>  after delete current position = ${getBinding().ocrPreviewVp.currentItem}")
                        // Uses the same position rules as onPageSelected, with pictureCount() read
                        // after the removal. With 3 pictures, position 0 disables left and enables
                        // right, position 2 enables left and disables right, and position 1
                        // enables both.
                        when (getBinding().ocrPreviewVp.currentItem) {
                            0 -> {
                                setImageViewEnableTintColor(getBinding().leftImage, false)
                                setImageViewEnableTintColor(
                                    getBinding().cornerImage,
                                    getViewModel().pictureCount() > 1
                                )
                            }
                            getViewModel().pictureCount() - 1 -> {
                                setImageViewEnableTintColor(getBinding().leftImage, true)
                                setImageViewEnableTintColor(getBinding().cornerImage, false)
                            }
                            else -> {
                                setImageViewEnableTintColor(getBinding().leftImage, true)
                                setImageViewEnableTintColor(getBinding().cornerImage, true)
                            }
                        }
                    }
                }
                // Resetting happens only after a true event has been handled.
                getViewModel().resetDeleteDocumentEvent()
            }
        }

        // Maps swipe sentinels to page moves: the last sentinel steps one page back and the first
        // sentinel steps one page forward.
        collectRepeatOnStarted(getViewModel().submitDocumentSwipeEvent, this) {
            Timber.d("submitDocumentSwipeEvent >>> event = $it")
            when(it) {
                SwipeEvent.LastSentinel -> {
                    onLeftCaptureClick()
                }
                SwipeEvent.FirstSentinel -> {
                    onRightCaptureClick()
                }
            }
        }
    }

    private fun deleteAt(index: Int) {
        getBinding().ocrPreviewVp.currentItem = index
    }

    private fun deleteLabel(label: String) {
        getBinding().stepText.text = label
    }

    /**
     * A null value leaves the icon untouched. True enables it with the white tint and false
     * disables it with the gray tint, so the enabled state and the color always change together.
     */
    private fun setImageViewEnableTintColor(imageView: ImageView, tintByEnabled: Boolean?) {
        Timber.d(STLbgcz.STLbgdu(1548868715, byteArrayOf(), 95433930, -972650252, 1848730448, false))
        tintByEnabled?.let {
            Timber.d("tintByEnabled value=$it")
            imageView.isEnabled = it
            val colorInt = if(it) R.color.ui_grayscale_white_static else R.color.ui_grayscale_gray_100_static
            Timber.d("tintByEnabled colorInt=$colorInt")
            imageView.setColorFilter(ContextCompat.getColor(requireContext(), colorInt))
        }
    }

    /**
     * Steps back one page and stops at the first page, so currentItem never goes below 0.
     */
    private fun onLeftCaptureClick() {
        if(getBinding().ocrPreviewVp.currentItem > 0) {
            getBinding().ocrPreviewVp.currentItem -= 1
        }
    }

    /**
     * Steps forward one page while currentItem is below pictureCount().
     */
    private fun onRightCaptureClick() {
        if(getBinding().ocrPreviewVp.currentItem < getViewModel().pictureCount())  {
            getBinding().ocrPreviewVp.currentItem += 1
        }
    }

    /**
     * Builds the adapter over the document and registers a page listener for the page number and
     * icon states, then jumps to the last image. Nothing is set up when the view model returns no
     * document.
     */
    private fun setOcrPreviewList() {
        getViewModel().getDocument()?.let {
            Timber.d("OcrPreviewAdapter >>> base64Img.size=${it.images.size}")
            getBinding().ocrPreviewVp.adapter = OcrPreviewAdapter(it)
            getBinding().ocrPreviewVp.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Timber.d("onPageSelected >>> position=$position")
                    // The displayed page number is 1-based, so position 0 shows "1".
                    getBinding().pageNumber.text = (position + 1).toString()
                    when(position) {
                        0 -> {
                            setImageViewEnableTintColor(getBinding().leftImage, false)
                            setImageViewEnableTintColor(getBinding().cornerImage, getViewModel().pictureCount() > 1)
                        }
                        getViewModel().pictureCount() - 1 -> {
                            setImageViewEnableTintColor(getBinding().leftImage, true)
                            setImageViewEnableTintColor(getBinding().cornerImage, false)
                        }
                        else -> {
                            setImageViewEnableTintColor(getBinding().leftImage, true)
                            setImageViewEnableTintColor(getBinding().cornerImage, true)
                        }
                    }
                    super.onPageSelected(position)
                }
            })
            // post queues the jump on the view's message queue, so it runs after this setup has
            // returned rather than during it.
            getBinding().ocrPreviewVp.post {
                Timber.d("ocrPreviewVp.post >>> currentItem=${getBinding().ocrPreviewVp.currentItem}")
                (getViewModel().pictureCount() - 1).let { currentIndex ->
                    Timber.d("currentIndex=$currentIndex")
                    // Opens on the newest image. With 4 pictures the index is 3, and with 0
                    // pictures the computed -1 is raised to 0.
                    getBinding().ocrPreviewVp.setCurrentItem(if(currentIndex >= 0)currentIndex else 0)
                }
            }
        }
    }
}
