package com.dalridex.oqf.pdf.presentation.multi

import android.net.Uri
import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder
import unnamed.UiEvent
import unnamed.textOf

/**
 * Body of PdfMultiViewModel.downloadAllPdf: reports the first failed result as a message,
 * or a success event when no result failed.
 */
public class PdfMultiViewModelDownloadAllPdf1(
    private val results: List<DomainResult<Uri, PdfError>>,
    private val model: PdfMultiViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope): Unit {
        for (result in results) {
            if (result is DomainResult.Failure) {
                val error = result.error
                model._uiEvent.emit(UiEvent.ShowMessage(textOf(StringDecoder.decodeStringA(1873812301, -1874762568, byteArrayOf(), false))))
                return
            }
        }
        model._uiEvent.emit(UiEvent.DownloadSuccess)
    }
}
