/*
 * Declares suspending lookups, each returning a Result, for a temporary token and locale-specific
 * supported VC types.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData

interface LocalizedTextSource {
    suspend fun getTempToken(codeSetId: Int): Result<String>
    suspend fun getSupportVcTypes(locale: String): Result<List<SupportVcTypeData>>
}
