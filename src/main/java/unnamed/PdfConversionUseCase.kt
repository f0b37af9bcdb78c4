/*
 * Exposes PDF creation from SignFile pages as an injectable suspend call backed by PdfRepository.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class PdfConversionUseCase @Inject constructor(
    val converter: PdfRepository
) {
    /**
     * Passes the repository's DomainResult through unchanged, with no extra handling.
     */
    suspend fun convert(files: List<SignFile>): DomainResult<List<PdfEntity>, PdfError> =
        converter.createPdfFromPages(files)
}
