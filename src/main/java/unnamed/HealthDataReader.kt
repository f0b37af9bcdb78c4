/*
 * Reads three activity totals for a local-time window from a Samsung Health HealthDataStore. Steps
 * and active calories are requested as hourly aggregate buckets, and the values of those buckets
 * are summed here. Running distance comes from raw exercise records: the running ones are kept and
 * their session distances are summed. Each method is a suspend function that makes one call to the
 * injected store and keeps no state between calls.
 */
package unnamed

import com.samsung.android.sdk.health.data.HealthDataStore
import com.samsung.android.sdk.health.data.data.HealthDataPoint
import com.samsung.android.sdk.health.data.request.AggregateRequest
import com.samsung.android.sdk.health.data.request.DataType
import com.samsung.android.sdk.health.data.request.DataTypes
import com.samsung.android.sdk.health.data.request.LocalTimeFilter
import com.samsung.android.sdk.health.data.request.LocalTimeGroup
import com.samsung.android.sdk.health.data.request.LocalTimeGroupUnit
import com.samsung.android.sdk.health.data.request.Ordering
import com.samsung.android.sdk.health.data.request.ReadDataRequest

import java.time.LocalDateTime

import javax.inject.Inject

import timber.log.Timber

class HealthDataReader @Inject constructor(
    val dataStore: HealthDataStore
) {
    /**
     * Sums the hourly step buckets between startTime and endTime. With no buckets the result is 0;
     * buckets of 120 and 300 give 420.
     */
    suspend fun readStepCounts(startTime: LocalDateTime, endTime: LocalDateTime): Long {
        val readRequest = DataType.StepsType.TOTAL.requestBuilder
            .setLocalTimeFilterWithGroup(
                LocalTimeFilter.of(startTime, endTime),
                LocalTimeGroup.of(LocalTimeGroupUnit.HOURLY, 1)
            )
            .setOrdering(Ordering.ASC)
            .build()

        val response = dataStore.aggregateData(readRequest)

        // A Long accumulator, so that totals over many hours have the range of a Long rather than
        // an Int.
        var stepCount = 0L

        response.dataList.forEach { data ->
            val count = data.value as Long
            stepCount += count

        }

        return stepCount
    }

    suspend fun readCaloriesBurned( startTime: LocalDateTime, endTime: LocalDateTime): Double {

        val builder: AggregateRequest.Builder<Float> = DataType.ActivitySummaryType.TOTAL_ACTIVE_CALORIES_BURNED.requestBuilder
        val readRequest = builder
            .setLocalTimeFilterWithGroup(
                LocalTimeFilter.of(startTime, endTime),
                LocalTimeGroup.of(LocalTimeGroupUnit.HOURLY, 1)
            )
            .setOrdering(Ordering.ASC)
            .build()


        var totalCalories = 0.0
        val response = dataStore.aggregateData(readRequest)
        // A bucket with a null value adds 0.0, so buckets of 12.5f and null total 12.5.
        response.dataList.forEach { data ->
            val value: Float? = data.value
             totalCalories += value?.toDouble() ?: 0.0
        }
        return totalCalories

    }

    /**
     * Returns the running distance as an Int. Each session's distance is cut to a whole number by
     * toInt before it is added, so 1000.7 and 499.6 give 1499.
     */
    suspend fun readRunningDistance( startTime: LocalDateTime, endTime: LocalDateTime): Int {
        val readRequest: ReadDataRequest<HealthDataPoint> =
            DataTypes.EXERCISE.readDataRequestBuilder
            .setLocalTimeFilter(LocalTimeFilter.of(startTime, endTime))
            .setOrdering(Ordering.ASC)
            .build()

        val response = dataStore.readData(readRequest)
        Timber.d("Read " + response.dataList.size + ", date : " + startTime + "}")

        var totalDistance = 0

        // Only records whose exercise type equals RUNNING are kept; records of every other
        // exercise type add nothing.
        response.dataList.filter { dataPoint -> dataPoint.getValue(DataType.ExerciseType.EXERCISE_TYPE) == DataType.ExerciseType.PredefinedExerciseType.RUNNING }
            .forEach { dataPoint ->
                val matchesAppId = dataPoint.dataSource?.appId ==
                        STLbgcz.STLbgdu(-2001088842, byteArrayOf(), 626755771, 1549452260, 883306914, false)
                dataPoint.getValue(DataType.ExerciseType.SESSIONS)?.forEach { session ->
                    val hasLog = (session.log?.size ?: 0) > 0
                    // Sessions from the matched app only count when they carry a log
                    val distanceToAdd = if (!matchesAppId || hasLog) {
                        // A session with no distance counts as 0.
                        session.distance?.toInt() ?: 0
                    } else {
                        0
                    }
                    totalDistance += distanceToAdd
                }
            }
        Timber.d("totalDistance: $totalDistance")
        return totalDistance
    }

}
