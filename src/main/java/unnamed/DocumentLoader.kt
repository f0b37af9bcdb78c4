package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class DocumentLoader @Inject constructor(
    private val repository: HomeRepository,
) {
    // Reads the current result held by the repository's document source
    operator fun invoke(): DomainResult<DocumentList, DomainError> {
        return repository.observeDocuments().value
    }
}
