/*
 * Holds what is read from a passport chip in one mutable, serializable object: the SOD, the
 * document signer certificate as Base64, the raw DG1, DG2 and DG14 bytes, the MRZ fields with
 * their check digits, the face image in three forms, and five access and authentication flags.
 * Every property is a var with a default, so an instance can start empty and be filled in one
 * field at a time. toString gives a text form, clone gives a copy and clearData puts every field
 * back to its default. Because clone shares the byte arrays with the original, clearing either one
 * also zeroes the arrays the other still holds.
 */
package com.dalterio.ufacenfcpassport

import android.graphics.Bitmap
import org.jmrtd.lds.SODFile
import java.io.Serializable
import java.util.Arrays

/**
 * As a data class, its generated equals and hashCode compare the ByteArray fields by reference, so
 * two models holding equal bytes in separate arrays are not equal.
 */
data class UFaceNFCPassportModel(
    var sodFile: SODFile? = null,
    var dsCertifaceBase64: String = "",
    var dg1: ByteArray? = null,
    var mrzInfo: String = "",
    var documentType: String = "",
    var countryCode: String = "",
    var documentNumber: String = "",
    var surName: String = "",
    var givenNames: String = "",
    var dateOfBirth: String = "",
    var dateOfExpiry: String = "",
    var gender: String = "",
    var nationality: String = "",
    var optionalData: String = "",
    var documentNumberCheckDigit: String = "",
    var dateOfBirthCheckDigit: String = "",
    var dateOfExpiryCheckDigit: String = "",
    var compositeCheckDigit: String = "",
    var optionalDataCheckDigit: String = "",
    var dg2: ByteArray? = null,
    var faceBitmap: Bitmap? = null,
    var faceImageData: ByteArray? = null,
    var faceImageDataBase64: String? = null,
    var dg14: ByteArray? = null,
    var isAccessControl: Boolean = false,
    var isBAC: Boolean = false,
    var isPACE: Boolean = false,
    var isChipAuth: Boolean = false,
    var isPassiveAuth: Boolean = false,
) : Serializable, Cloneable {
    // Raw data groups and the MRZ string are left out of the text form.
    override fun toString(): String {
        // faceImageData is printed element by element through contentToString, while sodFile and
        // faceBitmap print through their own toString.
        return "UFaceNFCPassportModel(sodFile=$sodFile, dsCertifaceBase64='$dsCertifaceBase64', " +
            "faceBitmap=$faceBitmap, faceImageData=${faceImageData?.contentToString()}, " +
            "faceImageDataBase64=$faceImageDataBase64, documentType='$documentType', " +
            "countryCode='$countryCode', documentNumber='$documentNumber', surName='$surName', " +
            "givenNames='$givenNames', dateOfBirth='$dateOfBirth', dateOfExpiry='$dateOfExpiry', " +
            "gender='$gender', nationality='$nationality', optionalData='$optionalData', " +
            "documentNumberCheckDigit='$documentNumberCheckDigit', " +
            "dateOfBirthCheckDigit='$dateOfBirthCheckDigit', " +
            "dateOfExpiryCheckDigit='$dateOfExpiryCheckDigit', " +
            "compositeCheckDigit='$compositeCheckDigit', " +
            "optionalDataCheckDigit='$optionalDataCheckDigit', isAccessControl=$isAccessControl, " +
            "isBAC=$isBAC, isPACE=$isPACE, isChipAuth=$isChipAuth, isPassiveAuth=$isPassiveAuth)"
    }

    /**
     * super.clone() is the shallow Object copy, so the byte arrays, the bitmap and the strings are
     * shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val clone = super.clone() as UFaceNFCPassportModel
        // Only sodFile gets its own copy, read again from its encoded bytes.
        clone.sodFile = sodFile?.let { SODFile(it.encoded.inputStream()) }
        return clone
    }

    /**
     * Each field returns to the same value as its constructor default, so a cleared model matches
     * a newly built one.
     */
    fun clearData() {
        sodFile = null
        dsCertifaceBase64 = ""
        faceBitmap = null
        faceImageData = null
        faceImageDataBase64 = null
        documentType = ""
        countryCode = ""
        documentNumber = ""
        surName = ""
        givenNames = ""
        dateOfBirth = ""
        dateOfExpiry = ""
        gender = ""
        nationality = ""
        optionalData = ""
        documentNumberCheckDigit = ""
        dateOfBirthCheckDigit = ""
        dateOfExpiryCheckDigit = ""
        compositeCheckDigit = ""
        optionalDataCheckDigit = ""
        isAccessControl = false
        isBAC = false
        isPACE = false
        isChipAuth = false
        isPassiveAuth = false
        // The arrays are zeroed in place before their references are dropped, so the bytes are
        // wiped in every clone that still points at them.
        if (dg1 != null) Arrays.fill(dg1, 0.toByte())
        if (dg2 != null) Arrays.fill(dg2, 0.toByte())
        if (dg14 != null) Arrays.fill(dg14, 0.toByte())
        dg1 = null
        dg2 = null
        dg14 = null
        mrzInfo = ""
    }
}
