/*
 * Pairs a certificate transaction id with optional screen info.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.ScreenInfo

data class OneSignIssueInfo(
    val certTransactionId: String,
    val screenInfo: ScreenInfo?
)
