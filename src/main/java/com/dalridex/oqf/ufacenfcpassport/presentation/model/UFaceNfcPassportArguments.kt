/*
 * A kotlinx-serializable value of four strings and a TrsType, reporting itself empty when any
 * string is empty.
 */
package com.dalridex.oqf.ufacenfcpassport.presentation.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UFaceNfcPassportArguments(
    val aesKey: String,
    val passportNum: String,
    val birthDate: String,
    val expiryDate: String,
    val trsType: TrsType,
) {
    /**
     * One empty string suffices, e.g. only passportNum empty gives true; trsType is not checked.
     */
    val isEmpty: Boolean
        get() =
            aesKey.isEmpty() ||
                passportNum.isEmpty() ||
                birthDate.isEmpty() ||
                expiryDate.isEmpty()
}
