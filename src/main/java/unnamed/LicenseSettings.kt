/*
 * Keeps one shared license key type, Production until applyServerType maps a server type onto it.
 */
package unnamed

import com.dalridex.oqf.common.common.define.LicenseKeyType
import com.dalridex.oqf.common.common.define.ServerType

object LicenseSettings {

    var licenseKeyType: LicenseKeyType = LicenseKeyType.Production
        private set

    fun applyServerType(serverType: ServerType) {
        licenseKeyType = when (serverType) {
            ServerType.Development -> LicenseKeyType.Development
            ServerType.Staging -> LicenseKeyType.Staging
            // PreProduction also maps to Production, so four server types yield only three key
            // types.
            ServerType.PreProduction, ServerType.Production -> LicenseKeyType.Production
        }
    }
}
