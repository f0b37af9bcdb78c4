package com.dalridex.oqf.nshc.presentation.model

import kotlinx.serialization.Serializable

/**
 * nFilter Keypad Data
 *
 * @param maxLength 입력 가능한 최대 길이
 * @constructor
 * maxLength default 4
 */
@Serializable
data class NFilterKeypadData(
    val nFilterKeypadType: NFilterKeypadType,
    val maxLength: Int = 4,
) {
    // Keypad type code, defaulting to the value for nFilterKeypadType
    var keypadType: Long =
        when (nFilterKeypadType) {
            NFilterKeypadType.NUM -> -2516352365369848050L
            NFilterKeypadType.CHAR -> 6868156910171058480L
            NFilterKeypadType.SERIAL -> -2515736638855147762L
        }
}
