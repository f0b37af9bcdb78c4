/*
 * Two suspend lookups, current location and nation code, each returning its own result model.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.CurrentLocationResult
import com.dalridex.oqf.core.domain.model.CurrentNationCodeResult

interface LocationRepository {
    suspend fun getCurrentLocation(): CurrentLocationResult

    suspend fun getNationCode(): CurrentNationCodeResult
}
