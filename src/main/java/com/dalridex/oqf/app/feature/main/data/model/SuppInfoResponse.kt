/*
 * Holds one account's details as eight string fields, which kotlinx.serialization reads from and
 * writes to keys with the same names.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every field defaults to the same StringDecoder.STLbgdv call, so any key missing from the input
 * takes that call's result. The balance and count are also kept as text, so callers must parse
 * them before doing arithmetic.
 */
@Serializable
data class SuppInfoResponse(
    val accountNumber: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
    val accountSequenceNumber: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
    val accountName: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
    val accountAttributeInformationContent: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
    val accountBalance: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
    val currencyCode: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
    val internetBankingTransferWithdrawalAccountYn: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
    val holdAccountCount: String = StringDecoder.STLbgdv(450414971, -1273042728, ByteArray(0), 969936179, 860646256, false),
)
