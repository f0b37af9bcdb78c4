/*
 * Lets a () -> String parameter receive the session id from IxmeRioCommon.makeIxmerioSeesionId on
 * each invoke.
 */
package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.IxmeRioCommon

internal object IxmerioSessionIdProvider : () -> String {
    override fun invoke(): String {
        return IxmeRioCommon.makeIxmerioSeesionId()
    }
}
