/*
 * A security medium is either OTP or another medium kept by its raw code.
 */
package com.dalridex.oqf.core.domain.model

/** 보안매체 구분 */
sealed interface SecurityMediumCode {
    data object Otp : SecurityMediumCode
    data class Other(val code: String) : SecurityMediumCode
}
