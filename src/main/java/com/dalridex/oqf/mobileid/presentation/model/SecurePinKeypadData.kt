/*
 * Carries one serializable, immutable set of settings: a length, a type, several display texts and
 * two Boolean flags. Every field has a default, so callers and decoders may supply only the fields
 * they need.
 */
package com.dalridex.oqf.mobileid.presentation.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Under kotlinx.serialization, a field missing from the input takes its default; each String field
 * defaults to the same StringDecoder call with identical arguments.
 */
@Serializable
data class SecurePinKeypadData(
    val length: Int = DEFAULT_LENGTH,
    val type: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val showAsBottomSheet: Boolean = false,
    val title: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val birthday: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val purpose: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val subTitle: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val msg: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val description: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val placeholder: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val titleHighLightKeyword: String = StringDecoder.STLbgds(-876418942, -2008339776, 674913353, byteArrayOf(), false),
    val deferCloseOnSuccess: Boolean = false
) {
    companion object {
        /**
         * Used for length when neither the constructor call nor the decoded input gives one.
         */
        const val DEFAULT_LENGTH = 6
    }
}
