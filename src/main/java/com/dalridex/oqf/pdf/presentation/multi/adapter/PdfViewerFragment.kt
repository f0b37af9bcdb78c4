/*
 * Shows one PDF from a list held in a shared view model, chosen by an index passed in the fragment
 * arguments. newInstance stores that index and a viewer type. onViewCreated then loads the file
 * into the PDF view and wires its render, scroll, load and error callbacks back to the view model.
 * It also reacts to ScrollDown events from the view model. The view model is shared through the
 * parent fragment, so sibling viewers see the same list and state, and swipe handling is handed to
 * it for moving between documents.
 */
package com.dalridex.oqf.pdf.presentation.multi.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.dalridex.oqf.pdf.presentation.PdfViewerType
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel
import java.io.File
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import unnamed.FragmentPdfViewerBinding
import unnamed.PdfViewerEvent
import unnamed.STLbgcz
import unnamed.collectRepeatOnResumed

class PdfViewerFragment : Fragment() {
    private lateinit var binding: FragmentPdfViewerBinding

    private val pageScrollChannel = Channel<Unit>(Channel.UNLIMITED)
    /**
     * Holds one stroke paint per shadow ring, all black. Alpha rises by 4 per index, so the eight
     * paints run from alpha 4 at index 0 to alpha 32 at index 7.
     */
    val shadowPaints = (0 until shadowPaintCount).map {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(4 + 4 * it, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }
    }

    companion object {
        private const val shadowPaintCount = 8

        private val fileIndexArgKey: String =
            STLbgcz.STLbgdx(810083801, -235363971, 2129042811, 1209699550, byteArrayOf(), false)
        private val viewerTypeArgKey: String =
            STLbgcz.STLbgdx(-1708091984, -1683116751, 896339028, -849284647, byteArrayOf(), false)

        /**
         * Both values go into the arguments bundle, so they survive re-creation of the fragment.
         * fileIndex and viewerType read them back lazily.
         */
        fun newInstance(index: Int, type: PdfViewerType) = PdfViewerFragment().apply {
            arguments = Bundle().apply {
                putInt(fileIndexArgKey, index)
                putParcelable(viewerTypeArgKey, type)
            }
        }
    }

    /**
     * The view model is scoped to the parent fragment, so every viewer under the same parent
     * shares one instance. requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    private val viewModel by viewModels<PdfMultiViewModel>({ requireParentFragment() })

    /**
     * This is lazy and first read in onAttach, so the arguments must already be set before
     * attachment, as newInstance does.
     */
    private val fileIndex: Int by lazy {
        requireNotNull(arguments?.getInt(fileIndexArgKey)) {
            STLbgcz.STLbgdr(-487641225, 1391541568, byteArrayOf(), 782858348, false)
        }
    }
    private val viewerType: PdfViewerType by lazy {
        val type = arguments?.let {
            // API 33 added the typed getParcelable overload; older versions fall back to the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(viewerTypeArgKey, PdfViewerType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<PdfViewerType>(viewerTypeArgKey)
            }
        }
        requireNotNull(type) {
            STLbgcz.STLbgdt(byteArrayOf(), -293795706, 1257636622, 652306396, -884840613, false)
        }
    }

    // 페이지 가장자리에서 안쪽으로 점점 진해지는 테두리를 그려 그림자처럼 보이게 함
    private fun Canvas.drawPageShadow(canvasWidth: Float, canvasHeight: Float) {
        for (i in 0 until shadowPaints.size) {
            // Each ring moves half a pixel inward, and the half-stroke offset keeps the 1px stroke
            // inside the canvas. For example, index 0 strokes along 0.5 at alpha 4, and index 7
            // strokes along 4.0 at alpha 32, so the overlapping rings build up toward the inside.
            val inset = 0.5f * i
            val paint = shadowPaints[i]
            drawRect(
                inset + paint.strokeWidth / 2,
                inset + paint.strokeWidth / 2,
                canvasWidth - inset - paint.strokeWidth / 2,
                canvasHeight - inset - paint.strokeWidth / 2,
                paint
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach - fileIndex:$fileIndex")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView - fileIndex:$fileIndex")
        // The binding is created here, before onViewCreated runs, because setUpPdfViewer and the
        // event handler both depend on it.
        binding = FragmentPdfViewerBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy - fileIndex:$fileIndex")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView - fileIndex:$fileIndex")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach - fileIndex:$fileIndex")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause - fileIndex:$fileIndex")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume - fileIndex:$fileIndex")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated - fileIndex:$fileIndex")

        setUpPdfViewer()

        viewModel.pdfViewerEvent.collectRepeatOnResumed(this) { event ->
            when (event) {
                PdfViewerEvent.ScrollDown -> {
                    // Stops any fling in progress before the position is changed in code.
                    binding.pdfView.stopFling()
                    // 페이지 단위 동의 뷰어는 마지막 페이지 전까지 한 페이지씩 이동
                    if (viewerType == PdfViewerType.GroupViewerAgreePageUnit) {
                        val lastPage = binding.pdfView.pageCount - 1
                        if (lastPage != binding.pdfView.currentPage) {
                            binding.pdfView.jumpTo(binding.pdfView.currentPage + 1)
                        } else {
                            // Here, and for every other viewer type below, an offset of 1 scrolls
                            // straight to the end of the document.
                            binding.pdfView.positionOffset = 1f
                        }
                    } else {
                        binding.pdfView.positionOffset = 1f
                    }
                }
            }
        }
    }

    private fun setUpPdfViewer() {
        // fileIndex must fall within the current list, or this lookup throws.
        val pdfUiModel = viewModel.pdfUiModelList.value[fileIndex]

        binding.pdfView.fromFile(File(pdfUiModel.filePath))
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .spacing(8)
            .enableAnnotationRendering(true)
            .fitEachPage(true)
            .password(null)
            .scrollHandle(null)
            .pageFitPolicy(FitPolicy.WIDTH)
            .onRender { nbPages ->
                Timber.d("onRender\npages: $nbPages")

                // A single-page document is marked read as soon as it renders. Longer documents
                // are handled by the scroll rule below.
                if(nbPages == 1) viewModel.setRead(fileIndex)
            }
            .onPageScroll { page, positionOffset ->
                Timber.d("onPageScroll\npage: $page, positionOffset: $positionOffset")

                // A document counts as read once scrolling reaches offset 1, which is the very
                // end.
                if(positionOffset == 1f) viewModel.setRead(fileIndex)
                pageScrollChannel.trySend(Unit)
            }
            .enableAntialiasing(true)
            .onDrawAll { canvas, w, h, pageIndex, ->
                canvas.drawPageShadow(w, h)
            }
            .onLoad {
                // Success and failure are both reported by index, so the view model can track the
                // state of each file separately.
                viewModel.setLoadComplete(fileIndex)
            }
            .onError {
                viewModel.onLoadFailed(fileIndex)
            }
            .load()

        // These lambdas read the view model's state at the moment of each swipe. Swiping is
        // therefore allowed by the same enabled flags as the next and previous buttons, and it
        // triggers the same click handlers.
        binding.pdfView.setCanSwipeNext { viewModel.nextBtnEnabled.value }
        binding.pdfView.setCanSwipePrev { viewModel.prevBtnEnabled.value }
        binding.pdfView.setSwipeNext { viewModel.clickNextPdf() }
        binding.pdfView.setSwipePrev { viewModel.clickPrevPdf() }
    }
}
