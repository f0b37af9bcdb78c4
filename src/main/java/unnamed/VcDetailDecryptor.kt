/*
 * Builds a new VcDetailData whose identity credential and child credentials have each been passed
 * through CredentialDecryptor.decryptFiledValue. Each call gets a callback that hands
 * encryptionService the credential's own fieldValue, looked up in the pair's map.
 */
package unnamed

suspend fun decryptFiledValue(encryptedData: Pair<VcDetailData, Map<CredentialBase, FieldValueInfo>>, encryptionService: suspend (value: String, publicKey: String) -> ByteArray): VcDetailData {
    val otpValueFormat = encryptedData.first
    val identityVcType = identityVcTypeDecryptFiledValue(encryptedData, encryptionService)
    val childVcTypes = childVcTypesDecryptFiledValue(encryptedData, encryptionService)
    // Only identityVcType and childVcTypes are replaced; copy keeps every other field of the first
    // pair element.
    return otpValueFormat.copy(
        identityVcType = identityVcType,
        childVcTypes = childVcTypes,
    )
}

private suspend fun identityVcTypeDecryptFiledValue(encryptedData: Pair<VcDetailData, Map<CredentialBase, FieldValueInfo>>, encryptionService: suspend (value: String, publicKey: String) -> ByteArray): CredentialBase {
    val otpValueFormat = encryptedData.first
    val fieldValueMap = encryptedData.second
    // Falls back to a fixed value when the credential has no entry in the map
    val fieldValue = fieldValueMap[otpValueFormat.identityVcType]?.fieldValue
        ?: STLbgcz.STLbgdn(915645163, ByteArray(0), -748112674, false)
    // The lambda fixes fieldValue as the second argument, so CredentialDecryptor supplies only the
    // value string.
    return CredentialDecryptor.decryptFiledValue(otpValueFormat.identityVcType) { value: String ->
        encryptionService(value, fieldValue)
    }
}

private suspend fun childVcTypesDecryptFiledValue(encryptedData: Pair<VcDetailData, Map<CredentialBase, FieldValueInfo>>, encryptionService: suspend (value: String, publicKey: String) -> ByteArray): List<CredentialBase> {
    val otpValueFormat = encryptedData.first
    // The output keeps the order and count of childVcTypes, and an empty list gives an empty list;
    // map runs the suspending calls one after another.
    return otpValueFormat.childVcTypes.map { childVcType ->
        val fieldValueMap = encryptedData.second
        // Each child does its own lookup, with the same fallback as the identity credential.
        val fieldValue = fieldValueMap[childVcType]?.fieldValue
            ?: STLbgcz.STLbgdn(915645163, ByteArray(0), -748112674, false)
        CredentialDecryptor.decryptFiledValue(childVcType) { value: String ->
            encryptionService(value, fieldValue)
        }
    }
}
