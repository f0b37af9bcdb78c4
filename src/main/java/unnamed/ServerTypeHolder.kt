/*
 * Holds one process-wide MobileIdServerType, which starts as RELEASE, and logs every new value
 * when it is set.
 */
package unnamed

import com.dalridex.oqf.mobileid.common.MobileIdServerType

object ServerTypeHolder {
    var serverType: MobileIdServerType = MobileIdServerType.RELEASE
        set(mobileIdServerType) {
            field = mobileIdServerType
            Logger.debugFormatted("MobileIdServerInfo > setMobileIdServerType >> mobileIdServerType=$field")
        }
}
