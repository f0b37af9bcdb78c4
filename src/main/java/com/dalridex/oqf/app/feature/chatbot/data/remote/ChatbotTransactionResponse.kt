/*
 * Holds the single usrKey string deserialized from the transaction registration response.
 */
package com.dalridex.oqf.app.feature.chatbot.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChatbotTransactionResponse(
    val usrKey: String
)
