/*
 * Synchronously fetches the HanaAuthHeaderPart from the HTTP header repository and returns it
 * unchanged, so header assembly happens in the repository or the caller.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.HanaAuthHeaderPart
import com.dalridex.oqf.core.domain.repository.HttpHeaderRepository
import javax.inject.Inject

class GetHanaAuthHeaderPartUseCase @Inject constructor(
    private val repository: HttpHeaderRepository
) {
    operator fun invoke(): HanaAuthHeaderPart {
        return repository.getAuthHeaderPart()
    }
}
