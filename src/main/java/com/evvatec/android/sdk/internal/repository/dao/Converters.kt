package com.evvatec.android.sdk.internal.repository.dao

import androidx.room.TypeConverter
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

/**
 * Room 변환: Date 는 epoch 밀리초로, FakeAppResultStatus 는 이름으로 저장한다(DAO 의 문자열 조건과 맞다).
 */
internal class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromStatus(status: FakeAppResultStatus?): String? = status?.name

    @TypeConverter
    fun toStatus(value: String?): FakeAppResultStatus? = value?.let { FakeAppResultStatus.valueOf(it) }
}
