/*
 * Defines an exception that carries an error code, an optional message, a detail message and a
 * certificate number, and passes the first three to BaseFaceTokenException. It adds read-only raw*
 * accessors, a readable string form and a copy() with per-field defaults. Its hand-written
 * equals() and hashCode() compare and hash the four fields in declaration order. Both go through
 * ConstantTable.invokeByCode with its areEqualId and hashCodeId operations, and several branch
 * results and array sizes come from integers parsed from decoded strings.
 */
package unnamed

class RawFaceTokenException2(
    override val errorCode: String = StringDecoder.decodeBytesKeys4(byteArrayOf(), 1475962493, 2019065694, 926029356, 868620685, false),
    override val errorMessage: String? = null,
    override val errorDetailMessage: String? = null,
    val certificateNumber: String? = null
) : BaseFaceTokenException(errorCode, errorMessage, errorDetailMessage) {
    /**
     * Each raw* property is a plain getter over the matching field, with no conversion.
     */
    val rawErrorCode: String
        get() = errorCode
    val rawErrorMessage: String?
        get() = errorMessage
    val rawErrorDetailMessage: String?
        get() = errorDetailMessage
    val rawCertificateNumber: String?
        get() = certificateNumber

    /**
     * Lists all four fields by name; through string templates a null field prints as the text
     * null.
     */
    fun toDisplayString(): String {
        return "RawFaceTokenException(errorCode=$errorCode, errorMessage=$errorMessage, errorDetailMessage=$errorDetailMessage, certificateNumber=$certificateNumber)"
    }

    /**
     * Works like a data-class copy: any argument left out keeps this instance's value, so
     * copy(errorMessage = null) keeps the code, detail and certificate.
     */
    fun copy(
        errorCode: String = this.errorCode,
        errorMessage: String? = this.errorMessage,
        errorDetailMessage: String? = this.errorDetailMessage,
        certificateNumber: String? = this.certificateNumber
    ): RawFaceTokenException2 {
        return RawFaceTokenException2(errorCode, errorMessage, errorDetailMessage, certificateNumber)
    }

    override fun equals(other: Any?): Boolean {
        // This is the identity short-circuit; the Boolean it returns comes from comparing a
        // decoded integer with 0.
        if (this === other) {
            return Integer.parseInt(StringDecoder.decodeKeys3Bytes(-302291967, 1427295006, 852107972, byteArrayOf(23), false)) > 0
        }
        // After this check other is smart-cast, so other.errorCode and the other fields below are
        // read without explicit casts.
        if (other !is RawFaceTokenException2) {
            return Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1
        }
        // The array length (2 or 3) and the slot each side's code lands in both come from decoded
        // integers; the array is then spread into invokeByCode with areEqualId.
        val codeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesKeys2(byteArrayOf(-67), -497734369, 559424475, false)) <= 3) 2 else 3)
        codeArgs[if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0] = errorCode
        codeArgs[if (Integer.parseInt(StringDecoder.decodeKeys3Bytes(-302291967, 1427295006, 852107972, byteArrayOf(23), false)) > 0) 1 else 0] = other.errorCode
        // The result of invokeByCode is cast to Boolean, so a non-Boolean return would throw
        // ClassCastException.
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualId, *codeArgs) as Boolean)) {
            return Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1
        }
        val messageArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesKeys2(byteArrayOf(-67), -497734369, 559424475, false)) > 1) 2 else 1)
        messageArgs[if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0] = errorMessage
        messageArgs[if (Integer.parseInt(StringDecoder.decodeKeys3Bytes(-302291967, 1427295006, 852107972, byteArrayOf(23), false)) > 0) 1 else 0] = other.errorMessage
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualId, *messageArgs) as Boolean)) {
            return Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1
        }
        // Detail message and certificate number are passed as direct arguments, and either
        // mismatch returns false at once.
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualId, errorDetailMessage, other.errorDetailMessage) as Boolean)) {
            return false
        }
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualId, certificateNumber, other.certificateNumber) as Boolean)) {
            return false
        }
        return true
    }

    /**
     * Combines the hashes the way a data class does: ((h(code)*31 + h(message))*31 + h(detail))*31
     * + h(certificate). With hashes 2, 3, 5 and 7 this gives (65*31 + 5)*31 + 7 = 62627.
     */
    override fun hashCode(): Int {
        // errorCode is non-null, so its hash is always taken; the length of the spread array is
        // chosen by a decoded-integer comparison.
        var result = (ConstantTable.invokeByCode(errorCode, ConstantTable.hashCodeId,
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0)) as Int) * 31
        val message = errorMessage
        // A null field adds a 0-or-1 term picked by a decoded-integer comparison instead of a
        // hash, and the multiply by 31 still follows.
        result = (result + if (message == null) {
            if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0
        } else {
            ConstantTable.invokeByCode(message, ConstantTable.hashCodeId,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0)) as Int
        }) * 31
        val detailMessage = errorDetailMessage
        result = (result + if (detailMessage == null) {
            if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0
        } else {
            ConstantTable.invokeByCode(detailMessage, ConstantTable.hashCodeId,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0)) as Int
        }) * 31
        val certificate = certificateNumber
        // The certificate term is added without a final multiply by 31, so it only changes the
        // last step of the sum.
        val certificateHash = if (certificate == null) {
            if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0
        } else {
            ConstantTable.invokeByCode(certificate, ConstantTable.hashCodeId,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeys2BytesKey(-853470259, 980311803, byteArrayOf(-23), -625328351, false)) > 1) 1 else 0)) as Int
        }
        return result + certificateHash
    }
}
