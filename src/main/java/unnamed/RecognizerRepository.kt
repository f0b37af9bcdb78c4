package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.OfferFieldGroupIdModel
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.StateFlow

interface RecognizerRepository {

    val state: StateFlow<DomainResult<RecognizerState, DomainError>>

    suspend fun submitOfferField(offerFieldGroupId: OfferFieldGroupIdModel, fieldValue: String)

    suspend fun loadSettings(): DomainResult<InsightBoxModel, DomainError>

    suspend fun clearCache()

    suspend fun fetchResult(): DomainResult<TranscriptResult, DomainError>

    suspend fun fetchLatestTranscript(): DomainResult<TranscriptResult, DomainError>

}
