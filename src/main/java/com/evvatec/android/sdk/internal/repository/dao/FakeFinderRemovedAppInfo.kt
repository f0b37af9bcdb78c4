/*
 * Carries a package's ID, installer, and install and update times under the fake_finder column
 * names, without status or user flags.
 */
package com.evvatec.android.sdk.internal.repository.dao

import androidx.room.ColumnInfo

data class FakeFinderRemovedAppInfo(
    @ColumnInfo(name = "packageId")
    val packageId: String,

    @ColumnInfo(name = "installer")
    val installer: String? = null,

    @ColumnInfo(name = "installedTime")
    val installedTime: Long? = null,

    @ColumnInfo(name = "updatedTime")
    val updatedTime: Long? = null,
)
