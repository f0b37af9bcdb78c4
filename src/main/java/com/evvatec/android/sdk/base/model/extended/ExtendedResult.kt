/*
 * Holds one ExtendedType's outcome; isSuccess and errorCode stay null unless given.
 */
package com.evvatec.android.sdk.base.model.extended

data class ExtendedResult(
    val type: ExtendedType,
    val result: Boolean = false,
    val isSuccess: Boolean? = null,
    val errorCode: Int? = null
)
