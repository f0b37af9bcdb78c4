/*
 * Holds process-wide server settings: two preference constants built when the object loads, and a
 * mutable server type that defaults to Production and logs each change.
 */
package unnamed

import com.dalridex.oqf.common.common.define.ServerType
import timber.log.Timber

object ServerInfo {
    @JvmField
    val PREF_KEY: String = STLbgcz.STLbgdn(1794491928, byteArrayOf(), -81026598, false)

    @JvmField
    val PREF_NAME: String = STLbgcz.STLbgdo(1479537043, -55165780, byteArrayOf(), false)

    var serverType: ServerType = ServerType.Production
        set(value) {
            field = value
            Timber.d("ServerInfo > setServerType >> serverType=$serverType")
        }
}
