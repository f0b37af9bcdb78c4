package unnamed

import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

/**
 * UseCase to fetch PDF entities.
 * Delegates the work to the repository.
 */
class PdfFetchUseCase @Inject constructor(
    private val repository: PdfRepository
) {
    /**
     * Creates PDFs from the given items.
     *
     * @param items List of items to create PDFs from
     * @return List of loaded PdfEntities (success) or a PdfError (failure)
     */
    suspend fun fetch(items: List<PdfDownloadParam>): DomainResult<List<PdfEntity>, PdfError> {
        return repository.createPdfFromItems(items)
    }
}
