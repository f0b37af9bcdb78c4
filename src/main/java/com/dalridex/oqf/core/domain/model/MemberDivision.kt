/*
 * Member division wrapping its code string; equality compares the code exactly.
 */
package com.dalridex.oqf.core.domain.model

/** 회원 구분: 구분 코드 문자열로 비교한다 */
@JvmInline
value class MemberDivision(val code: String) {
    companion object {
        val INQUIRY = MemberDivision("INQUIRY")
        val NO_ACCOUNT = MemberDivision("NO_ACCOUNT")

        /**
         * of trims and uppercases the code, so " inquiry " equals INQUIRY; the constructor does
         * not normalize.
         */
        fun of(code: String): MemberDivision = MemberDivision(normalizeDivisionCode(code))

        fun valueOf(code: String): MemberDivision = of(code)

        fun normalizeDivisionCode(code: String): String = code.trim().uppercase()
    }
}
