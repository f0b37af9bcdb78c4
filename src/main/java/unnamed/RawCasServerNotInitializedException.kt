/*
 * Models a CAS server-not-initialized failure that forwards its error code and message to
 * RawCasException and can carry the reported SystemNotInitializedStatusDto, which defaults to
 * null.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SystemNotInitializedStatusDto

data class RawCasServerNotInitializedException(
    override val errorCode: String = STLbgcz.STLbgds(-1927530720, 561557131, -558075194, byteArrayOf(), false),
    override val errorMessage: String? = null,
    val systemNotInitializedStatus: SystemNotInitializedStatusDto? = null,
    ) : RawCasException(errorCode, errorMessage)
