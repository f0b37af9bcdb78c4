/*
 * Suspends to fetch the clipboard repository's setting for whether account copying is enabled,
 * returning the boolean unchanged.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ClipboardRepository
import javax.inject.Inject

class GetEnableClipboardAccountCopy @Inject constructor(
    private val repository: ClipboardRepository,
) {
    suspend operator fun invoke(): Boolean = repository.getEnableAccountCopy()
}
