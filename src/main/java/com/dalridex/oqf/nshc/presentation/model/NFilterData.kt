/*
 * Holds the serializable settings for one input filter screen and derives its keypad type from its
 * kind.
 */
package com.dalridex.oqf.nshc.presentation.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * The optional text fields all default to the result of the same STLbgcz.STLbgdu call.
 */
@Serializable
data class NFilterData(
    val kind: NFilterKind,
    val maxLength: Int,
    val title: String,
    val titleTargetWord: String = STLbgcz.STLbgdu(15221020, ByteArray(0), -79420235, -525743395, -851494669, false),
    val error: String = STLbgcz.STLbgdu(15221020, ByteArray(0), -79420235, -525743395, -851494669, false),
    val screenId: String,
    val placeholder: String = STLbgcz.STLbgdu(15221020, ByteArray(0), -79420235, -525743395, -851494669, false),
    val subTitle: String = STLbgcz.STLbgdu(15221020, ByteArray(0), -79420235, -525743395, -851494669, false),
    val description: String = STLbgcz.STLbgdu(15221020, ByteArray(0), -79420235, -525743395, -851494669, false),
    var fromWebView: Boolean = false,
) {
   /**
    * Declared in the body, so equals, hashCode and toString ignore it, and copy recomputes it from
    * kind.
    */
   var keypadType: Long = when (kind) {
        // NUM and FULL share one keypad value, and CHAR gets the other.
        NFilterKind.NUM, NFilterKind.FULL -> -2516352365369848050L
        NFilterKind.CHAR -> 6868156910171058480L
    }
}
