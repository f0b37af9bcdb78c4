/*
 * Pairs each channel type with its string code; ESB's code is "ESB".
 */
package com.dalridex.oqf.core.domain.model

enum class ChannelTypeCode(val code: String) {
    ESB("ESB")
}
