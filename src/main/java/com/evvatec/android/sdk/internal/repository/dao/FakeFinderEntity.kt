/*
 * Room row for one package in fake_finder, keyed by packageId, holding install data, the latest
 * check status and reason code, and whether the user allowed it.
 */
package com.evvatec.android.sdk.internal.repository.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

/**
 * A new row starts IN_PROGRESS with reason code "0" and isUserAllowed false; createdAt and
 * modifiedAt default to construction time.
 */
@Entity(tableName = "fake_finder")
class FakeFinderEntity(
    @PrimaryKey
    @ColumnInfo(name = "packageId")
    val packageId: String,

    @ColumnInfo(name = "installer")
    var installer: String? = null,

    @ColumnInfo(name = "installedTime")
    var installedTime: Long? = null,

    @ColumnInfo(name = "updatedTime")
    var updatedTime: Long? = null,

    @ColumnInfo(name = "createdAt")
    val createdAt: Date = Date(),

    @ColumnInfo(name = "modifiedAt")
    var modifiedAt: Date = Date(),

    @ColumnInfo(name = "fakeAppResult")
    var fakeAppResult: FakeAppResultStatus = FakeAppResultStatus.IN_PROGRESS,

    @ColumnInfo(name = "reasonCode")
    var reasonCode: String = "0",

    @ColumnInfo(name = "isUserAllowed", defaultValue = "0")
    val isUserAllowed: Boolean = false,
)
