/*
 * Pairs a key alias with its MobileSafeKeyType in one value.
 */
package unnamed

import com.dalridex.oqf.mobilesafekey.domain.model.MobileSafeKeyType

data class IssuedMobileSafeKeyInfo(
    val keyAlias: String,
    val mobileSafeKeyType: MobileSafeKeyType
)
