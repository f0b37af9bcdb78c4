/*
 * Represents a maintenance error with a code, message and maintenance status. It is passed to
 * ExceptionWithDetails with a null third argument, location CAS and type COMMON. It adds
 * data-class-style members: component functions, copyWith, equals, hashCode and toString. equals
 * and hashCode use the same three fields in the same order, so instances that compare equal give
 * equal hashes. Field comparisons and string hashes go through MethodBridge calls.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SystemMaintenanceStatusResult
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * All three fields default to null; location and type are fixed, not supplied by callers.
 */
class MaintenanceException (
    @JvmField val errorCode: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val systemMaintenanceStatus: SystemMaintenanceStatusResult? = null
):ExceptionWithDetails(
    errorCode,
    errorMessage,
    null,
    ExceptionLocation.CAS,
    ExceptionType.COMMON
    ){
        fun getMaintenanceStatus(): SystemMaintenanceStatusResult? = systemMaintenanceStatus

        operator fun component3(): SystemMaintenanceStatusResult? = systemMaintenanceStatus


/**
 * Each parameter defaults to this instance's current value, so only named arguments change. A new
 * exception is always returned.
 */
fun copyWith(
    errorCode: String? = this.errorCode,
    errorMessage: String? = this.errorMessage,
    systemMaintenanceStatus: SystemMaintenanceStatusResult? = this.systemMaintenanceStatus
): MaintenanceException {
    return MaintenanceException(
        errorCode = errorCode,
        errorMessage = errorMessage,
        systemMaintenanceStatus = systemMaintenanceStatus
    )
}

    /**
     * Base-class overrides return this instance's own fields.
     */
    override fun getCode(): String? = errorCode
    override fun getErrorMessage(): String? = errorMessage

    /**
     * Together with component3 this allows destructuring as (code, message, status).
     */
    operator fun component1(): String? = errorCode
    operator fun component2(): String? = errorMessage

    override fun equals(other: Any?): Boolean {
        val matched = true
        // For the same instance, the result is false or matched depending on whether a decoded
        // number is at most 0.
        if(this === other) {
            return if (StringDecoder.decode(753891490, -181784225, byteArrayOf(15), -448574411, false).toInt() <= 0)
                false else matched
        }
        // Any other type ends the comparison, with the result chosen by a decoded number.
        if( !(other is MaintenanceException)) {
            return if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() <= 1)
                false else matched
        }
        // Argument array sizes and slots come from encoded constants
        val codeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-915084660, -1390232162, byteArrayOf(-107), false).toInt() <= 3) 2 else 3
        )
        codeArgs[if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() > 1)
            1 else 0] = errorCode
        codeArgs[if (StringDecoder.decode(753891490, -181784225, byteArrayOf(15), -448574411, false).toInt() > 0)
            1 else 0] = other.errorCode
        // ARE_EQUAL compares the two codes, and any mismatch ends the check before messages are
        // looked at.
        if (!(MethodBridge.call(null, MethodBridge.ARE_EQUAL, codeArgs) as Boolean)) {
            return if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() <= 1)
                false else matched
        }
        val messageArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-915084660, -1390232162, byteArrayOf(-107), false).toInt() > 1) 2 else 1
        )
        messageArgs[if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() > 1)
            1 else 0] = errorMessage
        messageArgs[if (StringDecoder.decode(753891490, -181784225, byteArrayOf(15), -448574411, false).toInt() > 0)
            1 else 0] = other.errorMessage
        // Messages are compared only after the codes match.
        if (!(MethodBridge.call(null, MethodBridge.ARE_EQUAL, messageArgs) as Boolean)) {
            return if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() <= 1)
                false else matched
        }
        // Status is compared last, with this instance's value first and the other's second.
        val statusArgs = arrayOf<Any?>(systemMaintenanceStatus, other.systemMaintenanceStatus)
        if (!(MethodBridge.call(null, MethodBridge.ARE_EQUAL, statusArgs) as Boolean)) {
            return false
        }
        return true
        }

     /**
      * Combines as (codeHash * 31 + messageHash) * 31 + statusHash. For example, hashes 2, 3 and 5
      * give (62 + 3) * 31 + 5 = 2020. Int overflow wraps silently.
      */
     override fun hashCode(): Int {
        val code = errorCode
        var statusHash = 0
        // A null code contributes 1 or 0, picked by a decoded number; otherwise its hash comes
        // from the HASH_CODE bridge call.
        val codeHash = (if (code == null) {
            if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() > 1) 1 else 0
        } else {
            MethodBridge.call(
                code, MethodBridge.HASH_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() > 1)
                        1 else 0
                )
            ) as Int
        }) * 31
        val message = errorMessage
        val messageHash = (codeHash + (if (message == null) {
            if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() > 1) 1 else 0
        } else {
            MethodBridge.call(
                message, MethodBridge.HASH_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() > 1)
                        1 else 0
                )
            ) as Int
        })) * 31
        val status = systemMaintenanceStatus
        // A null status contributes 1 only when the decoded number exceeds 1; otherwise statusHash
        // stays 0.
        if (status == null) {
            if (StringDecoder.decode(-133084035, byteArrayOf(-8), -637016060, 1801571327, false).toInt() > 1) {
                statusHash = 1
            }
        } else {
            statusHash = status.hashCode()
        }
        return messageHash + statusHash
    }



    /**
     * Lists all three fields in declaration order.
     */
    override fun toString(): String {
        return "MaintenanceException(" +
                "errorCode=${this@MaintenanceException.errorCode}, " +
                "errorMessage=${this@MaintenanceException.errorMessage}, " +
                "systemMaintenanceStatus=$systemMaintenanceStatus)"
    }
}
