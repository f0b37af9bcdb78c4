/*
 * Single-entry enum pairing OneQFirst with the string code OQF.
 */
package com.dalridex.oqf.core.domain.model

enum class TransmissionSystemCode(val code: String) {
    OneQFirst("OQF")
}
