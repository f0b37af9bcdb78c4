/*
 * Drives a PDF viewer screen from the argument list it is given. init checks the list and stores
 * it, and loadPdf publishes a title/path model list through a StateFlow. Each user action is
 * answered with a one-off UiAction2 sent through the relay, which the screen collects. The click
 * handlers read pdfArgs or the first model, so init must have stored arguments first. On clearing,
 * the injected validator's validatePdf runs before the base cleanup.
 */
package com.dalridex.oqf.pdf.presentation.single

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pdf.R
import com.dalridex.oqf.pdf.presentation.PdfDocType
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CopyPdfToExternalDownloadDirUseCase
import unnamed.FlowWrapper
import unnamed.PdfArgs
import unnamed.PdfUiModel
import unnamed.PdfValidator
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.UiAction2
import unnamed.asFlowWrapper
import unnamed.quantityTextOf
import unnamed.toUiText

class PdfSingleViewModel @Inject constructor(
    private val copyPdfToExternalDownloadDirUseCase: CopyPdfToExternalDownloadDirUseCase,
    private val clearPdfDirUseCase: PdfValidator
): BaseViewModel() {
    /**
     * Set only when the incoming list is non-empty; reading it before that throws
     * UninitializedPropertyAccessException, which loadPdf and clickCTA would hit.
     */
    lateinit var pdfArgs: PdfArgs

    private val _uiEvent = SharedFlowRelay<UiAction2>()
    val uiEvent: FlowWrapper<UiAction2> = _uiEvent.asFlowWrapper()

    private val _pdfUiModelList = MutableStateFlow<List<PdfUiModel>>(emptyList())
    val pdfUiModelList: StateFlow<List<PdfUiModel>> = _pdfUiModelList.asStateFlow()

    fun init(pdfArgs: PdfArgs) {
        // Nothing to show: tell the user and close the screen
        if (pdfArgs.pdfList.isEmpty()) {
            viewModelScope.launch {
                alertDialog(
                    content = quantityTextOf(R.string.pdf_load_failed),
                    confirm = quantityTextOf(R.string.pdf_confirm),
                )
                // Failed is emitted only after the alertDialog call returns, so the screen closes
                // after the dialog step.
                _uiEvent.emit(UiAction2.Failed)
            }
        } else {
            this.pdfArgs = pdfArgs
            loadPdf()
        }
    }

    fun loadPdf() {
        viewModelScope.launch {
            val pdfs = pdfArgs.pdfList

            // Each argument entry becomes one model with only its title and path, in the same
            // order; assigning value replaces the whole list.
            _pdfUiModelList.value = pdfs.map { PdfUiModel(title = it.title, path = it.path) }

            // Emitted after the list is set, so a collector reacting to it can already read the
            // models.
            _uiEvent.emit(UiAction2.Cancelled)
        }
    }

    override fun onCleared() {
        // Runs on every clearing, before the base class's own cleanup.
        clearPdfDirUseCase.validatePdf()
        super.onCleared()
    }

    fun onLoadFailed() {
        viewModelScope.launch {
            // Logs only the first model, whatever the list size.
            Timber.e("Failed to load pdf : ${_pdfUiModelList.value[0]}.")
            alertDialog(
                content = quantityTextOf(R.string.pdf_load_failed),
                confirm = quantityTextOf(R.string.pdf_confirm),
            )
            _uiEvent.emit(UiAction2.Failed)
        }
    }

    fun clickCTA() {
        viewModelScope.launch {
            // Only description documents need the user's agreement first
            if (pdfArgs.docType != PdfDocType.DESCRIPTION) {
                _uiEvent.emit(UiAction2.Done)
                return@launch
            }
            when (confirmDialog(
                null,
                quantityTextOf(R.string.pdf_description_alert_desc),
                quantityTextOf(R.string.pdf_description_alert_agree_label),
                quantityTextOf(R.string.pdf_description_alert_cancel_label),
            )) {
                ConfirmDialogResult.Positive -> _uiEvent.emit(UiAction2.Done)
                // Cancelling emits nothing, so the screen stays open.
                ConfirmDialogResult.Negative -> Unit
            }
        }
    }

    fun clickClose() {
        // Closing is signalled as Running, a different action from Failed or Done.
        viewModelScope.launch { _uiEvent.emit(UiAction2.Running) }
    }

    fun clickDownload() {
        viewModelScope.launch {
            // Only the first model's file is copied; Success becomes DownloadCompleted and Failure
            // a toast.
            val path = pdfUiModelList.value[0].path
            when (val result = copyPdfToExternalDownloadDirUseCase(File(path))) {
                is DomainResult.Success -> _uiEvent.emit(UiAction2.DownloadCompleted)
                is DomainResult.Failure -> _uiEvent.emit(
                    UiAction2.ShowToast(
                        STLbgcz.STLbgdu(1901308473, byteArrayOf(), -813659039, 1400322269, 1378118823, false).toUiText()
                    )
                )
            }
        }
    }

    fun clickShare() {
        viewModelScope.launch {
            // Hands the first model's path string to the screen for sharing.
            _uiEvent.emit(UiAction2.SharePdf(pdfUiModelList.value[0].path))
        }
    }

    fun downloadAllPdf() {
        viewModelScope.launch {
            // Same copy flow as clickDownload, on the first model's path only, differing just in
            // the toast text built on failure.
            val path = pdfUiModelList.value[0].path
            when (val result = copyPdfToExternalDownloadDirUseCase(File(path))) {
                is DomainResult.Success -> _uiEvent.emit(UiAction2.DownloadCompleted)
                is DomainResult.Failure -> _uiEvent.emit(
                    UiAction2.ShowToast(
                        STLbgcz.STLbgdr(1947691684, 1730904449, byteArrayOf(), 1367742888, false).toUiText()
                    )
                )
            }
        }
    }
}
