/*
 * Holds one submission history record: an id, an Instant timestamp, and the verifier, service and
 * content text.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local.dao

import java.time.Instant

data class VpSubmitEntity(
    var id: Int,
    var date: Instant,
    var verifierName: String,
    var serviceName: String,
    var content: String
)
