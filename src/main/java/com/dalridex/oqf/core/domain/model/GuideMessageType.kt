/*
 * Wraps a message type code string; the private constructor means instances come only from the
 * constants or of(), which maps known codes to their constants.
 */
package com.dalridex.oqf.core.domain.model

@JvmInline
value class GuideMessageType private constructor(val code: String) {

    companion object {
        val GUIDE_LAYER: GuideMessageType = GuideMessageType("GL")
        val GUIDE_BOTTOM_SHEET: GuideMessageType = GuideMessageType("GB")
        val STOP_LAYER: GuideMessageType = GuideMessageType("SL")
        val STOP_BOTTOM_SHEET: GuideMessageType = GuideMessageType("SB")
        val DISABLED: GuideMessageType = GuideMessageType("")

        fun of(code: String): GuideMessageType = when {
            code == GUIDE_LAYER.code -> GUIDE_LAYER
            code == GUIDE_BOTTOM_SHEET.code -> GUIDE_BOTTOM_SHEET
            code == STOP_LAYER.code -> STOP_LAYER
            code == STOP_BOTTOM_SHEET.code -> STOP_BOTTOM_SHEET
            // Blank input, e.g. "  ", yields DISABLED; any other unknown code is kept as a new
            // instance rather than rejected.
            code.isBlank() -> DISABLED
            else -> GuideMessageType(code)
        }
    }
}
