/*
 * Serializable payload carrying customer and transaction identifiers and two encrypted image
 * strings, with nested states a result can take.
 */
package com.dalridex.oqf.hanaface.presentation.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Callers may omit the two defaulted fields; by default, kotlinx.serialization formats skip
 * encoding values equal to their defaults.
 */
@Serializable
data class CompareOcrToNfcFromPlugIn(
    val custNo : String,
    val trscNo : String,
    val custInfoOffrAgrmYn : String = STLbgcz.STLbgdt(byteArrayOf(), -468711259, 513123381, 416759438, 1079810677, false),
    val trsType : String = STLbgcz.STLbgdo(912245757, -245427903, byteArrayOf(), false),
    val encNfcImg: String,
    val encOcrImg: String,
) {
    /**
     * Only Success carries data, and the other five are singletons, so a when over Result2 can
     * cover every case without else.
     */
    sealed class Result2 {
        data class Success(val data: String) : Result2()
        data object Empty : Result2()
        data object Cancelled : Result2()
        data object Failure : Result2()
        data object Idle : Result2()
        data object Loading : Result2()
    }
}
