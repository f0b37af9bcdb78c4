/*
 * Exposes one injectable call that hands back the repository's cleanupTempFiles result unchanged,
 * as a DomainResult of Unit or PdfError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class PdfValidatorImpl @Inject constructor(
    private val repository: PdfRepository
) {

    fun validatePdf(): DomainResult<Unit, PdfError> {
        return repository.cleanupTempFiles()
    }

}
