/*
 * Injectable use case converting download parameters into PDFs via PdfRepository.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class PdfExporter @Inject constructor(@JvmField val pdfRepository: PdfRepository) {
    /**
     * Operator invoke allows exporter(files); the repository result passes through unchanged.
     */
    suspend operator fun invoke(files: List<ExternalPdfDownloadParam>): DomainResult<List<PdfEntity>, PdfError> {
        return pdfRepository.createPdfFromFiles(files)
    }
}
