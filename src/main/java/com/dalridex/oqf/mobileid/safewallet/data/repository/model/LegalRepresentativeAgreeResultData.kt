/*
 * Holds four serializable string result fields.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * No defaults: decoding fails when any field is missing.
 */
@Serializable
data class LegalRepresentativeAgreeResultData(
  val resultCode: String,
  val resultMessage: String,
  val messageCode: String,
  val message: String,
)
