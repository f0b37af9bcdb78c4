/*
 * Loads three stored strings asynchronously; each returns a Result so failures arrive as values.
 */
package com.dalridex.oqf.mobileid.domain.usecase

interface P220TokenStore {
    suspend fun loadAuthTransactionId(): Result<String>
    suspend fun loadAuthTokenHandle(): Result<String>
    suspend fun loadWalletTokenHandle(): Result<String>
}
