package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable
import unnamed.ContactProvider

/**
 * 서비스이용약관 동의 응답 DTO
 */
@Serializable
data class ServiceTermAgreeDto(
    override val resultCode: Int,
    override val resultMessage: String?,

    val transactionId: String?
): ContactProvider
