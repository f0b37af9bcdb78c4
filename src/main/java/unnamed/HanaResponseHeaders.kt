/*
 * Pairs a system header with a common header as one response value.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.HanaCommonHeader
import com.dalridex.oqf.core.data.remote.model.HanaSystemHeader

data class HanaResponseHeaders(
    val system: HanaSystemHeader,
    val common: HanaCommonHeader
)
