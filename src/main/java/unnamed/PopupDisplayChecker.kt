/*
 * Decides whether a marketing bottom sheet and keyed popups should be shown, using dates saved
 * through the repository. Whenever this class saves a date, it saves local midnight of the current
 * day, so every check compares whole days. A popup record's type string picks its dismissal rule.
 */
package unnamed

import android.text.format.DateUtils
import com.dalridex.oqf.app.feature.main.data.model.PopupOptionData
import com.dalridex.oqf.app.feature.main.domain.model.PopupNoticeType
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class PopupDisplayChecker @Inject constructor(private val repository: LocalDataSource2) :
    VcCache {
    /**
     * Records today as the marketing check date, so the marketing check returns false for the rest
     * of this local day.
     */
    override suspend fun clearCache() {
        repository.saveNoticeMarketingCheckedDate(currentDate())
    }

    override suspend fun shouldShowNoticeMarketingBottomSheetDialog(): Boolean {
        val date = repository.getNoticeMarketingCheckedDate()
        var showCondition: Boolean
        if (date == null) {
            showCondition = true
        } else {
            // Equal millis means the date was saved today. Any other day shows the sheet again.
            if (date.time == currentDate().time) {
                showCondition = false
            } else {
                showCondition = true
            }
        }
        return showCondition
    }

    override suspend fun saveEntry(
        popupKey: String,
        popupType: String,
    ) {
        val data =
            PopupOptionData(
                popupKey,
                popupType,
                currentDate().time,
            )
        repository.savePopupOptionData(data)
    }

    override suspend fun shouldShowPopupDialog(popupKey: String?): Boolean {
        // With no stored record for the key, the popup shows.
        val popupOptionData = repository.getPopupOptionData(popupKey) ?: return true
        val today = currentDate().time
        val checkedDate = Date(popupOptionData.checkedDate).time
        // Integer division counts whole days between two midnights. For example, saved on day 10
        // and checked on day 13 gives 3.
        val elapsedDays = (today - checkedDate) / DateUtils.DAY_IN_MILLIS
        Timber.d(
            "shouldShowPopupDialog >>> popupOptionData:$popupOptionData",
        )
        Timber.d(
            "shouldShowPopupDialog >>> today:$today, checkedDate:$checkedDate, elapsedDate:$elapsedDays",
        )

        val showCondition =
            when (PopupNoticeType.fromType(popupOptionData.type)) {
                PopupNoticeType.ALWAYS_SHOW -> {
                    true
                }

                PopupNoticeType.TODAY_DISMISS -> {
                    // 오늘 하루 보지 않기
                    today != checkedDate
                }

                // With elapsed 1 or 2 the popup stays hidden. From 3 on it shows.
                PopupNoticeType.THREE_DAYS_DISMISS -> {
                    // 3일간 보지 않기
                    elapsedDays > 2
                }

                // Hidden for elapsed 0 through 6 and shown from 7 on.
                PopupNoticeType.WEEKS_DISMISS -> {
                    // 일주일간 보지 않기
                    elapsedDays > 6
                }

                PopupNoticeType.DISMISS -> {
                    // 보지 않기
                    false
                }
            }
        return showCondition
    }

    // Today's date at midnight (local time)
    private fun currentDate(): Date {
        // Zeroing the time fields makes calls on the same day return equal millis.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
