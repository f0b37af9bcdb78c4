/*
 * Reads per-day step counts, distances and running distances from a data source over an inclusive
 * date range, and answers questions about server type, scraping state and a marked transaction id.
 * Date strings go through parseDate, then rangeDates turns them into a list of days. The fetch
 * methods query each day's window from midnight to the next midnight and collect one record per
 * day. Fetching runs only on API 28 or later. markedTransactionId is shared mutable state that
 * isAssetSupported compares against.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.dalridex.oqf.healthasset.domain.model.HealthAssetServerType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class HealthAssetRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val readRunningDistance: RunningDataSource,
    private val serverTypeStore: ServerTypeStore,
    private val scrapingStateStore: ScrapingStateStore
) : HealthAssetRepository {

    override fun setServerType(type: HealthAssetServerType) {
        serverTypeStore.setServerType(type)
    }

    /**
     * True only when the end date is today or later and the start date is not after the end date.
     * Null or empty dates count as today, so isServerChanged(null, null) is true and an end date
     * of yesterday gives false. Unparseable input makes parseDate throw IllegalArgumentException,
     * and that exception leaves this method uncaught.
     */
    override fun isServerChanged(startDate: String?, endDate: String?): Boolean {
        val today = LocalDate.now()

        val endLocalDate = parseDate(endDate)
        return !endLocalDate.isBefore(today) && !parseDate(startDate).isBefore(parseDate(endDate))
    }

    /**
     * Below API 28 this returns null rather than an empty list, so callers must treat
     * "unsupported" and "no days" as separate cases.
     */
    override suspend fun fetchAssetsByType(startDate: String?, endDate: String?): List<HealthAssetStepResult>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getUserStepInfoFromSamsungHealth(startDate, endDate) else null
    }

    override suspend fun fetchAssetsByCategory(
        startDate: String?,
        endDate: String?
    ): List<RunningRecord>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getUserRunningInfoFromSamsungHealth(startDate, endDate) else null
    }

    /**
     * Each day is read as the half-open window from its midnight to the next midnight, so adjacent
     * days never share time. Step count and distance are stored exactly as the source returns
     * them.
     */
    private suspend fun getUserStepInfoFromSamsungHealth(startDate: String?, endDate: String?): List<HealthAssetStepResult> {
        val collectedData = mutableListOf<HealthAssetStepResult>()
        // A three-day range gives three results and six source reads, made one after another in
        // date order.
        rangeDates(startDate, endDate).forEach { date ->
            val startTime = date.atStartOfDay()
            val endTime = date.plusDays(1).atStartOfDay()
            val stepCount = readRunningDistance.readStepCount(startTime, endTime)
            val distance = readRunningDistance.readDistance(startTime, endTime)
            collectedData.add(
                HealthAssetStepResult(
                    rawCreationDate = date.toString(),
                    stepsCount = stepCount,
                    encryptedDistance = distance
                )
            )
        }
        return collectedData
    }

    override fun getSimpleAuthTermsForGHC(termsType: String): Flow<AuthResult5> = flow {
    }

    override fun requestHealthGradeByStepWithoutScraping(userData: HealthAssetUserData): Flow<AuthResult5> {
        AppLogger.logEvent(
            STLbgcz.STLbgdq(-1498435657, byteArrayOf(), 1846096829, -1870387121, false),
            "requestHealthGradeByStepWithoutScraping : $userData"
        )
        return callbackFlow {
            awaitClose { }
        }
    }

    override fun requestHealthGradeToGHC(): Flow<AuthResult5> = flow {
    }

    override fun requestSimpleAuthForGHC(userData: HealthAssetUserData): Flow<Result9> {
        AppLogger.logEvent(
            STLbgcz.STLbgdq(-1498435657, byteArrayOf(), 1846096829, -1870387121, false),
            "requestSimpleAuthForGHC >> userData : $userData"
        )
        return callbackFlow {
            awaitClose { }
        }
    }

    /**
     * Returns true when a status code is stored and it is anything other than 501. A missing code
     * (null) counts as not scraping.
     */
    override fun isHealthAssetScrapingState(): Boolean {
        val scrapingState = scrapingStateStore.statusCode()
        AppLogger.logEvent(
            STLbgcz.STLbgdq(-1498435657, byteArrayOf(), 1846096829, -1870387121, false),
            "isHealthAssetScrapingState >> statusCode : $scrapingState"
        )
        return scrapingState != null && scrapingState != 501
    }

    /**
     * Plain equality check. While nothing is marked, the field is null and this returns false for
     * every transaction id.
     */
    override fun isAssetSupported(transactionId: String): Boolean {
        Timber.d("Check scraping acme cert transaction id in HealthAsset. (marked=$markedTransactionId, current=$transactionId)")
        return transactionId == markedTransactionId
    }

    @JvmField
    var markedTransactionId : String? = null
    /**
     * Passing null clears the mark, so isAssetSupported then returns false.
     */
    private fun markTransactionId(transactionId: String?) {
        Timber.d("Mark scraping acme cert transaction id in HealthAsset. ($transactionId)")
        markedTransactionId = transactionId
    }

    /**
     * Produces one RunningRecord per day, keyed by the day's ISO yyyy-MM-dd string from
     * LocalDate.toString.
     */
    private suspend fun getUserRunningInfoFromSamsungHealth(startDate: String?, endDate: String?): List<RunningRecord> {
        val collectedRecords = mutableListOf<RunningRecord>()
        rangeDates(startDate, endDate).forEach { date ->
            val stepCount = readRunningDistance.readRunningDistance(
                date.atStartOfDay(),
                date.plusDays(1).atStartOfDay()
            )
            collectedRecords.add(RunningRecord(date.toString(), stepCount))
        }
        return collectedRecords
    }

    /**
     * Both ends are included. DAYS.between excludes the end, so one is added: equal start and end
     * give one day, and an end two days after the start gives three. If the end is before the
     * start the count is zero or negative, so the range is empty and the fetch methods return
     * empty lists.
     */
    private fun rangeDates(startDate: String?, endDate: String?): Array<LocalDate> {
        val start = parseDate(startDate)
        val end = parseDate(endDate)
        return (ChronoUnit.DAYS.between(start, end) + 1)
            .let { dayCount -> (0 until dayCount).map { start.plusDays(it) } }
            .toTypedArray()
    }

    // Empty input falls back to today; otherwise the first pattern is tried, then the second.
    private fun parseDate(dateString: String?): LocalDate {
        val patternA = DateTimeFormatter.ofPattern(
            STLbgcz.STLbgdu(749821010, byteArrayOf(), -1119112697, 923113181, -44619849, false)
        )
        val patternB = DateTimeFormatter.ofPattern(
            STLbgcz.STLbgdw(-317972587, 553003018, 1396915513, byteArrayOf(), 501287642, false)
        )
        // Default value used when the input is null or empty: today's date formatted with the
        // first pattern.
        var formattedDate = LocalDate.now().format(patternA)

        if (!dateString.isNullOrEmpty()) {
            try {
                // This parse only checks the format. The caller's original string is kept, not the
                // parsed value.
                LocalDate.parse(dateString, patternA)
                formattedDate = dateString
            } catch (e: DateTimeParseException) {
                AppLogger.logError(
                    this::class.simpleName,
                    STLbgcz.STLbgdn(106880371, byteArrayOf(), -1411166025, false),
                    e
                )
                // The second pattern is tried only after the first fails. If both fail, each
                // failure is logged and IllegalArgumentException is thrown.
                try {
                    LocalDate.parse(dateString, patternB)
                    formattedDate = dateString
                } catch (e: DateTimeParseException) {
                    AppLogger.logError(
                        this::class.simpleName,
                        STLbgcz.STLbgdv(88207166, -1727409359, byteArrayOf(), 488545280, -590869506, false),
                        e
                    )
                    throw IllegalArgumentException(
                        STLbgcz.STLbgdr(1372356695, -1870940209, byteArrayOf(), 1132287646, false)
                    )
                }
            }
        }

        // Whichever string was kept is parsed with the first pattern into the returned date.
        return LocalDate.parse(formattedDate, patternA)
    }
}
