/*
 * Shows one PDF in a full-screen dialog and turns the view model's UI events into view changes and
 * a boolean PdfResult for the caller. The caller uses show, which puts the PdfArgs in the
 * arguments bundle and registers a result listener before the dialog opens. onInitViews reads
 * those args, sets up the toolbar and confirm button, then starts the view model. Events from the
 * view model then drive rendering, toasts, sharing and closing. Each closing path calls sendResult
 * before dismiss, and a cancel from the system goes through onCancel.
 */
package com.dalridex.oqf.pdf.presentation.single

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.dalridex.oqf.core.presentation.base.app.BaseDialogFragment
import com.dalridex.oqf.pdf.R
import com.dalridex.oqf.pdf.presentation.PdfDocType
import com.dalridex.oqf.pdf.presentation.PdfViewerType
import com.dalridex.oqf.uicomponent.R as UI_R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import timber.log.Timber
import unnamed.ConsentOption
import unnamed.PdfArgs
import unnamed.PdfResult
import unnamed.PdfSingleBinding
import unnamed.STLbgcz
import unnamed.UiAction
import unnamed.bindAccessibility
import unnamed.collectRepeatOnStarted
import unnamed.makeAccessibilityElement
import unnamed.resolveString

@AndroidEntryPoint
class PdfSingleDialogFragment : BaseDialogFragment<PdfSingleBinding>() {

    override val viewModel: PdfSingleViewModel by viewModels()

    /**
     * Parsed on first access, which is normally setUpViews during onInitViews. A missing bundle or
     * missing entry makes requireNotNull throw IllegalArgumentException, so the dialog must be
     * created through show or be given a bundle holding a PdfArgs under ARGS_KEY.
     */
    private val args: PdfArgs by lazy {
        val bundle = arguments
        val parcelable: PdfArgs? = if (bundle != null) {
            // The typed getParcelable overload exists only from API 33. Older devices use the
            // untyped call, which is deprecated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARGS_KEY, PdfArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(ARGS_KEY)
            }
        } else {
            null
        }
        requireNotNull(parcelable) {
            STLbgcz.STLbgdw(2042256125, -2109914062, -1158670408, byteArrayOf(), -1538523938, false)
        }
    }

    override val isOpenAnimationEnabled: Boolean
        get() = true

    /**
     * Back press or an outside touch cancels the dialog and reports false. A plain dismiss() does
     * not reach onCancel, so each event branch below that dismisses sends its own result first.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(PdfResult(false))
    }

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(this) { event ->
            when (event) {
                UiAction.ShowPdf -> {
                    // first() throws NoSuchElementException if the list is empty, so the view
                    // model must fill pdfUiModelList before it emits ShowPdf.
                    val uiModel = viewModel.pdfUiModelList.value.first()
                    binding.tvDescription.text = uiModel.description
                    // An empty description hides the whole description block instead of leaving an
                    // empty box.
                    binding.layoutDescription.isVisible = uiModel.description.isNotEmpty()
                    // Loads the file at pdfUiModel.pdfFilePath with vertical scrolling, starting
                    // at page 0 with 8 units of spacing, and scales each page to the view width.
                    // onDrawAll paints the shadow over every page. Load failures go to the view
                    // model.
                    binding.pdfView.fromFile(File(uiModel.pdfFilePath))
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .spacing(8)
                        .fitEachPage(true)
                        .enableAnnotationRendering(true)
                        .password(null)
                        .scrollHandle(null)
                        .pageFitPolicy(FitPolicy.WIDTH)
                        .onRender { nbPages ->
                            Timber.d("onRender\npages: $nbPages")
                        }
                        .onPageScroll { page, positionOffset ->
                            Timber.d("onPageScroll\npage: $page, positionOffset: $positionOffset")
                        }
                        .enableAntialiasing(true)
                        .onDrawAll { canvas, pageWidth, pageHeight, _ ->
                            drawPageShadow(canvas, pageWidth, pageHeight)
                        }
                        .onLoad {
                            // The download starts only after the document has loaded, so a file
                            // that fails to open never triggers downloadAllPdf.
                            if (args.downloadOnLoad) {
                                viewModel.downloadAllPdf()
                            }
                        }
                        .onError { viewModel.onLoadFailed() }
                        .load()
                }

                UiAction.Cancelled -> {
                    sendResult(PdfResult(false))
                    dismiss()
                }

                UiAction.Succeeded -> {
                    sendResult(PdfResult(true))
                    dismiss()
                }

                // Running closes the dialog with the same false result as Cancelled.
                UiAction.Running -> {
                    sendResult(PdfResult(false))
                    dismiss()
                }

                is UiAction.ShowToast -> {
                    openToast(event.message.resolveString(requireContext()))
                }

                is UiAction.ShareFile -> {
                    sharePdfIntent(event.filePath)
                }

                // Only this toast passes an icon. The others use the default from showToast.
                UiAction.Done -> {
                    openToast(getString(R.string.pdf_download_complete), UI_R.drawable.icon_system_complete_02)
                }
            }
        }
    }

    override fun onCollectUiState() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the full-dialog theme removes the default frame. setStyle has to run
        // before the dialog is created, which is why it sits in onCreate.
        setStyle(
            STYLE_NO_FRAME,
            UI_R.style.Theme_Hana1Q_FullDialog
        )
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        val root = binding.root
        root.bindAccessibility(screenName = SCREEN_NAME_PDF)
        binding.apply {
            vm = viewModel
        }
        setUpViews()
        // The view model is initialized only after the toolbar and button are configured and vm is
        // bound.
        viewModel.init(args)
    }


    override val bindingInflater: (LayoutInflater) -> PdfSingleBinding
        get() = PdfSingleBinding::inflate

    private fun setUpViews() {
        // An empty headerText falls back to the pdf_title string.
        val title = args.headerText.takeIf { it.isNotEmpty() } ?: getString(R.string.pdf_title)
        binding.setupTV.tvTitle.text = title
        // The download, share and close icons are set up the same way: made visible, given an
        // accessibility description and a black tint, and wired to their view model click handler.
        binding.setupTV.ivDownload.apply {
            isVisible = true
            makeAccessibilityElement()
            contentDescription = getString(R.string.pdf_download)
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), UI_R.color.ui_grayscale_black))
            setImageResource(UI_R.drawable.icon_system_download)
            setOnClickListener {
                viewModel.clickDownload()
            }
        }

        binding.setupTV.ivShare.apply {
            isVisible = true
            makeAccessibilityElement()
            contentDescription = getString(R.string.pdf_share)
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), UI_R.color.ui_grayscale_black))
            setImageResource(UI_R.drawable.icon_system_share)
            setOnClickListener { viewModel.clickShare() }
        }
        binding.setupTV.ivClose.apply {
            isVisible = true
            makeAccessibilityElement()
            contentDescription = getString(R.string.pdf_close)
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), UI_R.color.ui_grayscale_black))
            setImageResource(UI_R.drawable.icon_system_close_black_28)
            setOnClickListener { viewModel.clickClose() }
        }


        binding.btnConfirm.apply {
            // The confirm button is hidden for SimpleViewer. Because of that, openToast then shows
            // toasts without an anchor.
            isVisible = args.viewerType != PdfViewerType.SimpleViewer
            // A non-empty customTitle wins. Otherwise the label depends on docType: TERMS gives
            // the agree wording and DESCRIPTION gives the confirm wording.
            text = when {
                args.customTitle.isNotEmpty() -> args.customTitle
                else -> when (args.docType) {
                    PdfDocType.TERMS -> ConsentOption.AgreeOption.toUiText().resolveString(requireContext())
                    PdfDocType.DESCRIPTION -> ConsentOption.ConfirmOption.toUiText().resolveString(requireContext())
                }
            }

        }

    }



    /**
     * Posts the result to the fragment result API under REQUEST_KEY, with the PdfResult stored
     * under KEY.
     */
    private fun sendResult(result: PdfResult) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(KEY to result)
        )
    }

    // The toast is anchored to the bottom button while that button is shown.
    private fun openToast(message: String, drawResource: Int? = null) {
        if (binding.btnConfirm.isVisible) {
            showToast(
                message,
                drawResource,
                binding.btnConfirm
            )
        } else {
            showToast(
                message,
                drawResource
            )
        }
    }



    private fun sharePdfIntent(filePath: String) {
        // Get PDF file URI

        val file = File(filePath)
        // The authority is the package name plus ".fileprovider". FileProvider.getUriForFile
        // throws IllegalArgumentException if the file lies outside the paths that provider
        // exposes.
        val pdfUri: Uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            file
        )
        // The action, MIME type, extra keys and chooser title all come from STLbgcz calls. The
        // content URI and the file name are added as extras.
        val shareIntent = Intent(STLbgcz.STLbgdr(-573720638, 600293309, byteArrayOf(), 521438334, false)).apply {
            type = STLbgcz.STLbgdm(byteArrayOf(), 1844175130, 1081321784, false)
            putExtra(STLbgcz.STLbgdu(-803431060, byteArrayOf(), 943322281, 622598382, 1252164460, false), pdfUri)
            putExtra(STLbgcz.STLbgdv(-2098024733, -671765740, byteArrayOf(), -533919076, 1231602699, false), file.name)
            // Lets the receiving app read the content URI without holding a storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, STLbgcz.STLbgdm(byteArrayOf(), 563809900, 489859081, false)))
    }

    // Draws nested stroke rectangles of increasing opacity around a page as a shadow.
    private fun drawPageShadow(canvas: Canvas, pageWidth: Float, pageHeight: Float) {
        // Worked example with 8 layers and 1-pixel strokes: layer 0 has offset 0 and stroke
        // half-width 0.5, so its rectangle spans 0.5 to pageWidth - 0.5. Layer 7 has offset 3.5,
        // so its rectangle is inset by 4.0. Each layer sits half a pixel inside the previous one.
        repeat(shadowPaints.size) { i ->
            val offset = i * 0.5f
            // Adding half the stroke width keeps the whole stroke inside the page bounds.
            val strokeOffset = shadowPaints[i].strokeWidth / 2
            canvas.drawRect(
                offset + strokeOffset,
                offset + strokeOffset,
                pageWidth - offset - strokeOffset,
                pageHeight - offset - strokeOffset,
                shadowPaints[i]
            )
        }
    }

    /**
     * Built once per fragment instance and reused for every page draw, so no Paint objects are
     * allocated while drawing.
     */
    private val shadowPaints = List(SHADOW_LAYER_COUNT) { index ->
        val color = Color.argb(4 * index + 4, 0, 0, 0)
        val strokeWidth = 1.0f
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
        }
    }

    companion object {
        @JvmField
        val REQUEST_KEY: String =
            STLbgcz.STLbgdv(-1286588423, 1107933983, byteArrayOf(), -79254458, -1761312648, false)

        @JvmField
        val KEY: String = STLbgcz.STLbgdo(-2011419424, -1913293828, byteArrayOf(), false)

        @JvmField
        val ARGS_KEY: String = STLbgcz.STLbgdm(byteArrayOf(), -67292664, 1768945640, false)

        @JvmField
        val SCREEN_NAME_PDF: String = STLbgcz.STLbgdo(444345422, -1743761960, byteArrayOf(), false)

        /**
         * Sets both how many shadow rings are drawn and how far inward they reach, at half a pixel
         * per layer.
         */
        const val SHADOW_LAYER_COUNT = 8

        /**
         * Creates the dialog, stores args under ARGS_KEY and registers the result callback on the
         * same manager, then shows the dialog and returns it.
         */
        fun show(
            manager: FragmentManager,
            args: PdfArgs,
            onResult: (PdfResult) -> Unit,
        ): PdfSingleDialogFragment {
            val fragment = PdfSingleDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
            }
            // The listener uses the new fragment as its lifecycle owner, so it is removed when
            // that dialog is destroyed. The request key and result key are computed here rather
            // than taken from REQUEST_KEY and KEY.
            manager.setFragmentResultListener(
                STLbgcz.STLbgdt(byteArrayOf(), 563881611, 1024266849, -37664323, -1147333301, false),
                fragment
            ) { _, bundle ->
                val resultKey = STLbgcz.STLbgdo(1406836732, -1083236013, byteArrayOf(), false)
                val result: PdfResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(resultKey, PdfResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(resultKey)
                }
                // A bundle without a PdfResult under the read key is ignored, and onResult is not
                // called.
                if (result == null) return@setFragmentResultListener
                onResult(result)
            }
            // show commits the fragment transaction asynchronously, so the dialog is not attached
            // yet when the fragment is returned.
            fragment.show(
                manager,
                STLbgcz.STLbgdv(2083825326, -313267229, byteArrayOf(), 1149352660, -781245840, false)
            )
            return fragment
        }
    }
}
