/*
 * Holds one stored submission history record; id is 0 unless the caller supplies one.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.dao

import java.time.Instant

data class VpSubmitEntity(
    val id: Int = 0,
    val date: Instant,
    val verifierName: String,
    val serviceName: String,
    val content: String,
)
