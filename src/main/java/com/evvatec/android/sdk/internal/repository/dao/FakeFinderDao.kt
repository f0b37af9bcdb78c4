/*
 * Room access to the fake_finder table, one row per package ID, holding each package's check
 * result, reason code and user-allowed flag. Inserts skip packages already stored, so later
 * changes go through the UPDATE queries, which stamp modifiedAt. Every method is suspend and must
 * run from a coroutine.
 */
package com.evvatec.android.sdk.internal.repository.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

@Dao
interface FakeFinderDao {
    @Query("SELECT * FROM fake_finder")
    suspend fun getAll(): List<FakeFinderEntity>

    /**
     * With IGNORE, an existing row for the same packageId stays as it is and the new values are
     * dropped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(fakeFinderEntity: FakeFinderEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(fakeFinderEntities: List<FakeFinderEntity>)

    @Delete
    suspend fun delete(fakeFinderEntity: FakeFinderEntity)

    @Delete
    suspend fun delete(fakeFinderEntities: List<FakeFinderEntity>)

    /**
     * Unlike the overload below, this also records updatedTime and resets isUserAllowed to 0,
     * clearing any earlier user allowance.
     */
    @Query("UPDATE fake_finder SET updatedTime = :updatedTime, fakeAppResult = :result, reasonCode = :code, modifiedAt = :modifiedAt , isUserAllowed = 0 WHERE packageId = :packageId")
    suspend fun updateFakeFinderAppInfo(
        packageId: String?,
        result: FakeAppResultStatus?,
        code: String?,
        updatedTime: Long,
        modifiedAt: Date?
    )

    @Query("UPDATE fake_finder SET fakeAppResult = :result, reasonCode = :code, modifiedAt = :modifiedAt WHERE packageId = :packageId")
    suspend fun updateFakeFinderAppInfo(
        packageId: String?,
        result: FakeAppResultStatus?,
        code: String?,
        modifiedAt: Date?
    )

    @Query("UPDATE fake_finder SET fakeAppResult = :status, modifiedAt = :modifiedAt WHERE packageId = :packageId")
    suspend fun updateStatus(packageId: String?, status: FakeAppResultStatus?, modifiedAt: Date?)

    @Query("UPDATE fake_finder SET isUserAllowed = :isUserAllowed, modifiedAt = :modifiedAt WHERE packageId = :packageId")
    suspend fun updateUserAllowed(packageId: String, isUserAllowed: Boolean, modifiedAt: Date)

    /**
     * Gives false both for an unknown package and for one that is not allowed.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM fake_finder WHERE packageId = :packageId AND isUserAllowed = 1)")
    suspend fun isUserAllowed(packageId: String): Boolean

    @Query("SELECT * FROM fake_finder WHERE isUserAllowed = 1")
    suspend fun getUserAllowedList(): List<FakeFinderEntity>

    /**
     * The same three status names appear in deleteFakeAppResult; both lists must stay in step.
     */
    @Query("SELECT * FROM fake_finder WHERE fakeAppResult IN ('NEGLIGIBLE_FAKE_APP', 'DEFINED_NOT_TO_BE_MALWARE', 'IGNORED')")
    suspend fun getNegligiblePackageList(): List<FakeFinderEntity>

    /**
     * Also removes user-allowed rows with these statuses.
     */
    @Query("DELETE FROM fake_finder WHERE fakeAppResult IN ('NEGLIGIBLE_FAKE_APP', 'DEFINED_NOT_TO_BE_MALWARE', 'IGNORED')")
    suspend fun deleteFakeAppResult()

    /**
     * Unlike updateUserAllowed, this leaves modifiedAt unchanged.
     */
    @Query("UPDATE fake_finder SET isUserAllowed = 0")
    suspend fun clearUserAllowed()
}
