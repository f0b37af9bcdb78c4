/*
 * Declares suspending operations to read, insert and clear all stored submission history entities.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.dao

interface VpSubmitDao {
    suspend fun getHistory(): List<VpSubmitEntity>

    suspend fun insertHistory(vpSubmit: VpSubmitEntity)

    suspend fun deleteAllHistory()
}
