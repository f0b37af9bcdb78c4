/*
 * Holds plug-in supplied options for opening an input filter, serializable through
 * kotlinx.serialization, and converts them into NFilterData. The conversion derives both the input
 * kind and the screen identifier from the same type value, so each type maps to one fixed pair.
 */
package com.dalridex.oqf.nshc.presentation.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class NFilterOpenFromPlugIn(
    val length: Int = 50,
    val type: NFilterTypeFromPlugIn = NFilterTypeFromPlugIn.NUMBER,
    val title: String = STLbgcz.STLbgdo(-220672366, -815444151, byteArrayOf(), false),
    val msg: String = STLbgcz.STLbgdo(-220672366, -815444151, byteArrayOf(), false),
    val placeholder: String = STLbgcz.STLbgdo(-220672366, -815444151, byteArrayOf(), false),
    val encSecureData: Boolean = false,
    val titleHighLightKeyword: String = STLbgcz.STLbgdo(-220672366, -815444151, byteArrayOf(), false),
) {

    /**
     * Copies length, title, keyword, message and placeholder unchanged; encSecureData is not read
     * here.
     */
    fun toNFilterData(): NFilterData {
        // Neither when has an else branch, so a new type value fails to compile until both
        // mappings cover it.
        val kind = when (type) {
            NFilterTypeFromPlugIn.NUMBER -> NFilterKind.NUM
            NFilterTypeFromPlugIn.CHAR -> NFilterKind.CHAR
            // OTP maps to FULL rather than NUM.
            NFilterTypeFromPlugIn.OTP -> NFilterKind.FULL
        }
        // Each type yields its own string from STLbgcz, which is resolved to a screen id below.
        val screenIdValue = when (type) {
            NFilterTypeFromPlugIn.NUMBER -> STLbgcz.STLbgdw(-2050046295, 1445638326, 859600128, byteArrayOf(), 1540729260, false)
            NFilterTypeFromPlugIn.CHAR -> STLbgcz.STLbgdx(1051588069, 635595059, -1654910978, 580535761, byteArrayOf(), false)
            NFilterTypeFromPlugIn.OTP -> STLbgcz.STLbgdt(byteArrayOf(), 1974403421, 1639039118, -225090263, 141349353, false)
        }
        // The screen id built from that string fills serverPublicKeyIndex, and msg becomes
        // message.
        return NFilterData(
            kind = kind,
            length = length,
            title = title,
            titleHighLightKeyword = titleHighLightKeyword,
            message = msg,
            serverPublicKeyIndex = NFilterScreenId.from(screenIdValue),
            placeHolder = placeholder
        )
    }
}
