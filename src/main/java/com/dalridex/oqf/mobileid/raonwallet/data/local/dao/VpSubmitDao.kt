/*
 * Declares reading, appending and clearing of stored VpSubmitEntity history records.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local.dao

interface VpSubmitDao {
    fun getHistory(): List<VpSubmitEntity>

    fun insertHistory(vpSubmit: VpSubmitEntity)

    fun deleteAllHistory()
}
