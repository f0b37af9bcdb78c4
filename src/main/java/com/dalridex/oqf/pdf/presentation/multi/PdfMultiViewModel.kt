/*
 * Holds the state for a viewer that pages through one or more PDFs and drives a consent button.
 * `init` must be called first: it stores `pdfArgs`, then fills three parallel per-PDF lists
 * (models, read flags, loaded flags) and resets the index to zero. The screen reports rendering
 * and reading progress through `setLoadComplete` and `setRead`. From these flags and the current
 * index, derived flows compute the call-to-action option, the enabled state of the prev/next
 * buttons and the page labels. One-off outcomes leave through two event relays.
 */
package com.dalridex.oqf.pdf.presentation.multi

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pdf.R
import com.dalridex.oqf.pdf.presentation.PdfDocType
import com.dalridex.oqf.pdf.presentation.PdfViewerType
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ConsentOption
import unnamed.CopyPdfUseCase
import unnamed.FlowWrapper
import unnamed.MarkerContract
import unnamed.PdfArgs
import unnamed.PdfUiModel
import unnamed.PdfValidator
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.UiAction
import unnamed.UiText
import unnamed.asSharedFlowWrapper
import unnamed.resTextOf
import unnamed.stateIn
import unnamed.textOf

class PdfMultiViewModel @Inject constructor(
    private val copyPdfToExternalDownloadDirUseCase: CopyPdfUseCase,
    private val clearPdfDirUseCase: PdfValidator,
) : BaseViewModel() {

    /**
     * One-off screen actions such as Loaded, Failed, Agree, Close, DownloadComplete, toasts and
     * share requests.
     */
    private val _uiEvent = SharedFlowRelay<UiAction>()
    val uiEvent: FlowWrapper<UiAction> = _uiEvent.asSharedFlowWrapper()

    /**
     * Commands aimed at the PDF viewer itself; only ScrollToBottom is sent.
     */
    private val _pdfViewerEvent = SharedFlowRelay<MarkerContract>()
    val pdfViewerEvent: FlowWrapper<MarkerContract> = _pdfViewerEvent.asSharedFlowWrapper()

    /**
     * One entry per PDF in `pdfArgs.pdfList`, in the same order, so a page index addresses the
     * same document in all three lists.
     */
    private val _pdfUiModelList =
        MutableStateFlow<List<PdfUiModel>>(emptyList())
    val pdfUiModelList: StateFlow<List<PdfUiModel>> = _pdfUiModelList.asStateFlow()

    /**
     * True once a PDF counts as read. Entries only ever flip from false to true, through
     * `setRead`.
     */
    private val _pdfReadStateList = MutableStateFlow<List<Boolean>>(emptyList())
    val pdfReadStateList: StateFlow<List<Boolean>> = _pdfReadStateList.asStateFlow()

    /**
     * True once the viewer has rendered that PDF. Kept private and used only to gate scrolling and
     * the bulk download.
     */
    private val _pdfLoadedStateList = MutableStateFlow<List<Boolean>>(emptyList())

    /**
     * Zero-based index of the PDF on screen. `setCurrentIdx` stores it without bounds checks.
     */
    private val _currentIdx = MutableStateFlow(0)
    val currentIdx: StateFlow<Int> = _currentIdx.asStateFlow()

    /**
     * Before loading, the read list is empty, so the plain option is shown. After that the option
     * depends on the viewer type. For the page- or PDF-unit types with three PDFs at index 1 and
     * read flags `[true, false, false]`, the result is ScrollBottomOption. After `setRead(1)` it
     * becomes NextOption. On index 2, once read, it becomes AgreeOption when `pdfTitle` is set,
     * otherwise an option chosen by `docType`.
     */
    val ctaButtonUi: StateFlow<ConsentOption> = combine(currentIdx, pdfReadStateList) { i, r ->
        if (r.isEmpty()) {
            return@combine ConsentOption.PlainOption
        }
        when (pdfArgs.viewerType) {
            PdfViewerType.SimpleViewer -> ConsentOption.PlainOption

            PdfViewerType.SingleViewer -> ConsentOption.ConfirmOption

            PdfViewerType.GroupViewerAgreeAll -> {
                with(pdfArgs) {
                    if (pdfTitle.isNotEmpty()) {
                        ConsentOption.AgreeOption(
                            label = textOf(pdfTitle)
                        )
                    } else {
                        ConsentOption.AgreeAllOption
                    }
                }
            }

            // Every flag starts as true for this type (see `loadPdf`), so only the position
            // matters: Next until the last PDF, then the agree or confirm option.
            PdfViewerType.GroupViewerAgreeUnit -> {
                if (i + 1 == r.size) {
                    with(pdfArgs) {
                        if (pdfTitle.isNotEmpty()) {
                            ConsentOption.AgreeOption(
                                label = textOf(pdfTitle)
                            )
                        } else
                            when (pdfArgs.docType) {
                                PdfDocType.TERMS -> ConsentOption.ConfirmOption
                                PdfDocType.DESCRIPTION -> ConsentOption.DescriptionConfirmOption
                            }
                    }
                } else {
                    ConsentOption.NextOption
                }
            }

            // The current PDF must be read before moving on or agreeing; until then the button
            // asks the user to scroll to the bottom.
            PdfViewerType.GroupViewerAgreePageUnit, PdfViewerType.GroupViewerAgreePdfUnit -> {
                if (r[i]) {
                    if (r.size == i + 1) {
                        with(pdfArgs) {
                            if (pdfTitle.isNotEmpty()) {
                                ConsentOption.AgreeOption(
                                    label = textOf(pdfTitle)
                                )
                            } else
                                when (pdfArgs.docType) {
                                    PdfDocType.TERMS -> ConsentOption.ConfirmOption
                                    PdfDocType.DESCRIPTION -> ConsentOption.DescriptionConfirmOption
                                }
                        }
                    } else {
                        ConsentOption.NextOption
                    }
                } else {
                    ConsentOption.ScrollBottomOption
                }
            }
        }
    }.stateIn(viewModelScope, ConsentOption.PlainOption)

    /**
     * Shows the index as a 1-based page number, so index 0 displays as "1".
     */
    val currentViewerPageUi: StateFlow<UiText>
            = _currentIdx.map { index ->
            textOf((index + 1).toString())
    }.stateIn(viewModelScope, textOf(STLbgcz.STLbgds(-1447599353, 1953509318, 1039584594, byteArrayOf(), false)))

    /**
     * Replaced with the PDF count by `setUiState` during `init`.
     */
    private val _totalViewerPageUi = MutableStateFlow<UiText>(
        textOf(STLbgcz.STLbgdw(-1288354405, 1513704642, 1364987909, byteArrayOf(), 67099929, false))
    )
    val totalViewerPageUi: StateFlow<UiText> = _totalViewerPageUi.asStateFlow()

    /**
     * Back is possible from any page but the first.
     */
    val prevBtnEnabled: StateFlow<Boolean> = _currentIdx.map { index ->
        index > 0
    }.stateIn(viewModelScope, false)

    /**
     * For the grouped consent types, Next requires a following PDF and a read current PDF. With
     * flags `[true, false]` at index 0, Next is enabled; at index 1 it is disabled. Other types
     * only need a following PDF. An empty list gives `0 < -1`, so Next is disabled.
     */
    val nextBtnEnabled: StateFlow<Boolean> = combine(currentIdx, pdfReadStateList) { i, r ->
        when (pdfArgs.viewerType) {
            PdfViewerType.GroupViewerAgreeUnit, PdfViewerType.GroupViewerAgreePageUnit, PdfViewerType.GroupViewerAgreePdfUnit -> {
                if (r.size == i + 1) {
                    false
                } else if (i + 1 < r.size) {
                    if (r[i]) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            else -> {
                if (i < r.size - 1) {
                    true
                } else {
                    false
                }
            }
        }
    }.stateIn(viewModelScope, false)

    /**
     * Empty text while the button is usable; otherwise a resource text saying the move is
     * impossible. `currentIdx` is combined only to trigger recomputation.
     */
    val prevContentDescription: StateFlow<UiText> = combine(
        currentIdx,
        prevBtnEnabled
    ) { _, b ->
        if (b) textOf("")
        else resTextOf(R.string.pdf_can_not_move_prev_page)
    }.stateIn(
        viewModelScope,
        resTextOf(R.string.pdf_can_not_move_prev_page)
    )

    val nextContentDescription: StateFlow<UiText> = combine(
        currentIdx,
        nextBtnEnabled
    ) { _, b ->
        if (b) textOf("")
        else resTextOf(R.string.pdf_can_not_move_next_page)
    }.stateIn(
        viewModelScope,
        resTextOf(R.string.pdf_can_not_move_next_page)
    )

    /**
     * Assigned only by `init` when the list is non-empty. It is read by the derived flows and the
     * click handlers.
     */
    lateinit var pdfArgs: PdfArgs

    /**
     * Calls `validatePdf` on the injected validator before the base class clears the ViewModel.
     */
    public override fun onCleared() {
        clearPdfDirUseCase.validatePdf()
        super.onCleared()
    }

    /**
     * Runs every copy eagerly in the map before launching. DownloadComplete is emitted only when
     * all copies succeed; any failure emits nothing.
     */
    private fun downloadAllPdf() {
        val downloadList = pdfUiModelList.value.map {
            copyPdfToExternalDownloadDirUseCase.execute(
                File(it.filePath)
            )
        }
        viewModelScope.launch {
            if (downloadList.all { it is DomainResult.Success }) {
                _uiEvent.emit(UiAction.DownloadComplete)
            }
        }
    }

    /**
     * Indices out of range count as not loaded.
     */
    private fun isLoadCompleted(fileIdx: Int): Boolean {
        return _pdfLoadedStateList.value.getOrNull(fileIdx) == true
    }

    /**
     * Sizes the read and loaded lists to match the PDF list. Read flags start true only for
     * GroupViewerAgreeUnit, so that type never needs per-PDF reading. The index is reset after
     * Loaded is emitted.
     */
    private fun loadPdf() {
        viewModelScope.launch {
            _pdfUiModelList.value = pdfArgs.pdfList.map {
                PdfUiModel(
                    title = it.title,
                    filePath = it.filePath
                )
            }
            _pdfReadStateList.value = pdfArgs.pdfList.map {
                pdfArgs.viewerType == PdfViewerType.GroupViewerAgreeUnit
            }
            _pdfLoadedStateList.value = pdfArgs.pdfList.map {
                false
            }
            _uiEvent.emit(UiAction.Loaded)

            _currentIdx.value = 0
        }
    }

    /**
     * With no PDFs, an alert is shown and Failed is emitted after the alert call returns.
     * `pdfArgs` stays unset in that case, so the assignment must precede `setUiState` and
     * `loadPdf`, which both read it.
     */
    fun init(pdfArgs: PdfArgs) {
        if (pdfArgs.pdfList.isEmpty()) {
            viewModelScope.launch {
                alertDialog(
                    description = resTextOf(R.string.pdf_load_failed),
                    positiveLabel = resTextOf(R.string.pdf_confirm)
                )
                _uiEvent.emit(UiAction.Failed)
            }
            return
        }
        this.pdfArgs = pdfArgs
        setUiState()
        loadPdf()
    }

    private fun setUiState() {
        _totalViewerPageUi.value = textOf(pdfArgs.run { pdfList.size }.toString())
    }

    /**
     * Acts on the option currently shown, so the behaviour follows the same rules as
     * `ctaButtonUi`.
     */
    fun clickCTA() {
        viewModelScope.launch {
            when (ctaButtonUi.value) {
                ConsentOption.ConfirmOption,
                ConsentOption.AgreeAllOption,
                ConsentOption.DescriptionConfirmOption,
                is ConsentOption.AgreeOption -> {
                    // Non-description documents agree at once. Description documents first ask for
                    // confirmation and emit Agree only on a positive answer.
                    if (pdfArgs.docType != PdfDocType.DESCRIPTION)
                        _uiEvent.emit(UiAction.Agree)
                    else {
                        val decide = confirmDialog(
                            null,
                            resTextOf(R.string.pdf_description_alert_desc),
                            resTextOf(R.string.pdf_description_alert_agree_label),
                            resTextOf(R.string.pdf_description_alert_cancel_label)
                        )
                        when (decide) {
                            ConfirmDialogResult.Positive -> _uiEvent.emit(UiAction.Agree)
                            ConfirmDialogResult.Negative -> Unit
                        }
                    }
                }
                ConsentOption.ScrollBottomOption -> {
                    // Scrolling to the bottom only makes sense once the current PDF has been rendered
                    if (isLoadCompleted(currentIdx.value)) {
                        _pdfViewerEvent.emit(MarkerContract.ScrollToBottom)
                    } else {
                        Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -418249084, -559105499, 113539689, false))
                    }
                }
                // Advances exactly like the Next button.
                ConsentOption.NextOption -> {
                    clickNextPdf()
                }
                ConsentOption.PlainOption -> Unit
            }
        }
    }

    fun clickClose() {
        viewModelScope.launch {
            _uiEvent.emit(UiAction.Close)
        }
    }

    /**
     * Copies only the PDF on screen. Success and failure each produce their own event.
     */
    fun clickDownload() {
        viewModelScope.launch {
            val path = pdfUiModelList.value[currentIdx.value].filePath
            val r = copyPdfToExternalDownloadDirUseCase.execute(
                File(path)
            )
            when (r) {
                is DomainResult.Success -> {
                    _uiEvent.emit(UiAction.DownloadComplete)
                }
                is DomainResult.Failure -> {
                    _uiEvent.emit(
                        UiAction.ShowToast(
                            textOf(STLbgcz.STLbgdu(-658318943, byteArrayOf(), -1573024030, -846619291, -1202562545, false))
                        )
                    )
                }
            }
        }
    }

    /**
     * No bounds check here; the enabled state of the buttons is what keeps the index in range.
     */
    fun clickNextPdf() {
        setCurrentIdx(currentIdx.value + 1)
    }

    fun clickPrevPdf() {
        setCurrentIdx(currentIdx.value - 1)
    }

    fun clickShare() {
        viewModelScope.launch {
            val path = pdfUiModelList.value[currentIdx.value].filePath
            _uiEvent.emit(UiAction.ShareFile(path))
        }
    }

    /**
     * Logs the model at that position (null if out of range), shows the load-failed alert, then
     * emits Failed.
     */
    fun onLoadFailed(position: Int) {
        viewModelScope.launch {
            Timber.e("Failed to load pdf : ${_pdfUiModelList.value.getOrNull(position)}.")
            alertDialog(
                description = resTextOf(R.string.pdf_load_failed),
                positiveLabel = resTextOf(R.string.pdf_confirm)
            )
            _uiEvent.emit(UiAction.Failed)
        }
    }

    fun setCurrentIdx(position: Int) {
        _currentIdx.value = position
    }

    /**
     * Marks one PDF as rendered and keeps earlier flags; an out-of-range index changes nothing.
     * For example, `[true, false]` with `fileIdx` 1 becomes `[true, true]`.
     */
    fun setLoadComplete(fileIdx: Int) {
        val prev = _pdfLoadedStateList.value
        _pdfLoadedStateList.value = prev.mapIndexed { index, state ->
            when {
                state -> true
                index == fileIdx -> true
                else -> false
            }
        }
        // Every PDF is downloaded once all of them have finished loading
        if (pdfArgs.isAllLoadRequired && _pdfLoadedStateList.value.all { it }) {
            downloadAllPdf()
        }
    }

    /**
     * Same one-way update as `setLoadComplete`, for read flags. `[false, true, false]` with
     * `fileIdx` 2 becomes `[false, true, true]`, which can turn the button into Next or Agree.
     */
    fun setRead(fileIdx: Int) {
        val prev = pdfReadStateList.value
        _pdfReadStateList.value = prev.mapIndexed { index, state ->
            when {
                state -> true
                index == fileIdx -> true
                else -> false
            }
        }
    }
}
