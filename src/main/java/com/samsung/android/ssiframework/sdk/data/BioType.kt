/*
 * Maps integer biometric ids to BioType, with 1 for FACE and 2 for FP.
 */
package com.samsung.android.ssiframework.sdk.data

import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException

public enum class BioType(val id: Int) {
    FACE(0x01),
    FP(0x02);

    internal companion object {
        /**
         * Any other id, such as 3, throws SsiException with ERROR_INVALID_EVENT.
         */
        @Throws(SsiException::class)
        fun from(id: Int) = BioType.values().find { it.id == id }
                ?: throw SsiException(ErrorType.ERROR_INVALID_EVENT)
    }
}
