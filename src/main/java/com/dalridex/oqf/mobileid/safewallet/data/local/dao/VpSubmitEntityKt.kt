/*
 * Maps a stored history entity back to the VpSubmitHistoryData form.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.dao

import com.dalridex.oqf.mobileid.safewallet.data.local.extension.toLocalDateTime

import unnamed.VpSubmitHistoryData

/**
 * The id is not carried over, and the stored Instant becomes wall-clock time in the default
 * Asia/Seoul zone.
 */
fun VpSubmitEntity.toData(): VpSubmitHistoryData {
    return VpSubmitHistoryData(
        date = date.toLocalDateTime(),
        verifierName = verifierName,
        serviceName = serviceName,
        content = content,
    )
}
