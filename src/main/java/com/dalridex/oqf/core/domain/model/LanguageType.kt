/*
 * Each language holds an app code, e.g. KR, and an ISO code, e.g. ko.
 */
package com.dalridex.oqf.core.domain.model

// ISO 639-1 Code
enum class LanguageType(val code: String, val isoCode: String) {
    KOREAN(code = "KR", isoCode = "ko"),
    ENGLISH(code = "EN", isoCode = "en")
}
