/*
 * Provides date arithmetic, formatting, calendar conversion and day-order comparison for java.util
 * Date and Calendar values. Nearly every library step goes through a dispatcher object that takes
 * a receiver, an operation code and an argument array. Each working method first passes each
 * incoming value, paired with a decoded name, to CallDispatcher under CHECK_PARAMETER, then works
 * on a Calendar or SimpleDateFormat it creates itself. plusYears, plusDays, formatDate and
 * toCalendar then hand their outcome and a decoded label to CallDispatcher under CHECK_RESULT
 * before returning it. The object has no fields and each call builds its own calendar or
 * formatter, so nothing here is shared between calls, and the comparison methods reuse toCalendar
 * for both of their arguments.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Every library call goes through a dispatcher that takes an operation code,
 * and every array size, index and name is produced by [StringDecoder] at run time.
 */
object DateUtils {
    /** Adds [count] to the year field of [date] and returns the resulting date. */
    @JvmStatic
    fun plusYears(date: Date, count: Int): Date {
        // dateName is the label paired with date in the parameter check below, and it is decoded
        // again on every call rather than cached.
        val dateName = StringDecoder.decodeSplit(2051224981, -245376073, byteArrayOf(), -385449305, false)
        val checkParameter = CallDispatcher.CHECK_PARAMETER
        // The array length and both slot indices come from comparisons on decoded values, so which
        // slot holds the date and which holds its name is settled only at run time, and
        // CHECK_PARAMETER receives whatever array results.
        val dateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() <= 3) 2 else 3)
        dateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        dateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            dateName
        // The receiver is null for this check, unlike the calendar operations below, which pass
        // the calendar as receiver, and the check runs before any Calendar is created.
        CallDispatcher.invokeByCode(null, checkParameter, dateArgs)
        // A new Calendar comes from CallDispatcher2 under NEW_CALENDAR with an argument array
        // whose length depends on a decoded value, and the cast fails unless the dispatcher
        // returns a Calendar.
        val calendar = CallDispatcher2.invokeByCode(null, CallDispatcher2.NEW_CALENDAR,
            arrayOfNulls<Any>(if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545,
                    1002233396, false).toInt() > 1) 1 else 0)) as Calendar
        val setTime = CalendarDispatcher.SET_TIME
        val timeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() > 0) 1 else 0)
        timeArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        // setTime must run before the field update, otherwise the update would start from the new
        // calendar's own time instead of from date.
        CalendarDispatcher.invokeByCode(calendar, setTime, timeArgs)
        // The field number handed to UPDATE_FIELD is 1 or 0 depending on a decoded value, and it
        // shares one argument array with count, whose slot is chosen by the same kind of decoded
        // comparison.
        val field = if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0
        val updateField = CalendarUpdateDispatcher.UPDATE_FIELD
        val updateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() <= 1) 1 else 2)
        updateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = field
        updateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() <= 0) 0 else 1] =
            count
        // The field update is the one step that differs between plusYears and plusDays, through
        // the field number placed in updateArgs.
        CalendarUpdateDispatcher.invokeByCode(calendar, updateField, updateArgs)
        // resultArgs always has two fixed slots: the computed date at index 0 and a decoded label
        // at index 1.
        val resultArgs = arrayOfNulls<Any>(2)
        // GET_TIME reads the calendar after the update, with an empty argument array, and the Date
        // it returns is both checked and returned.
        val result = CalendarTimeDispatcher.invokeByCode(calendar, CalendarTimeDispatcher.GET_TIME,
            arrayOfNulls<Any>(0)) as Date
        resultArgs[0] = result
        resultArgs[1] = StringDecoder.decodeTrailing(276270000, 1510596703, byteArrayOf(), false)
        // The result check runs after getTime and before return, so the caller receives the date
        // only once this call completes without throwing.
        CallDispatcher.invokeByCode(null, CallDispatcher.CHECK_RESULT, resultArgs)
        return result
    }

    /** Adds [count] days to [date] and returns the resulting date. */
    @JvmStatic
    fun plusDays(date: Date, count: Int): Date {
        // Same parameter check as in plusYears, with the same decoded name for date.
        val dateName = StringDecoder.decodeSplit(2051224981, -245376073, byteArrayOf(), -385449305, false)
        val checkParameter = CallDispatcher.CHECK_PARAMETER
        val dateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() > 1) 2 else 1)
        dateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        dateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            dateName
        CallDispatcher.invokeByCode(null, checkParameter, dateArgs)
        val calendar = CallDispatcher2.invokeByCode(null, CallDispatcher2.NEW_CALENDAR,
            arrayOfNulls<Any>(if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545,
                    1002233396, false).toInt() > 1) 1 else 0)) as Calendar
        val setTime = CalendarDispatcher.SET_TIME
        val timeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() > 0) 1 else 0)
        timeArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        CalendarDispatcher.invokeByCode(calendar, setTime, timeArgs)
        // Here the field number is 5 or 6, picked by a different decoded value than in plusYears;
        // every other step matches plusYears in the same order.
        val field = if (StringDecoder.decodeSplit(-31282066, 1030868313, byteArrayOf(), -1188270109,
                false).toInt() <= 6) 5 else 6
        val updateField = CalendarUpdateDispatcher.UPDATE_FIELD
        val updateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() > 3) 3 else 2)
        updateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = field
        updateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() <= 0) 0 else 1] =
            count
        // count goes to UPDATE_FIELD unchanged, so its sign and size are passed straight through
        // to the calendar operation.
        CalendarUpdateDispatcher.invokeByCode(calendar, updateField, updateArgs)
        val resultArgs = arrayOfNulls<Any>(2)
        val result = CalendarTimeDispatcher.invokeByCode(calendar, CalendarTimeDispatcher.GET_TIME,
            arrayOfNulls<Any>(0)) as Date
        resultArgs[0] = result
        resultArgs[1] = StringDecoder.decodeTrailing(276270000, 1510596703, byteArrayOf(), false)
        // Same result check as plusYears, with the same decoded label.
        CallDispatcher.invokeByCode(null, CallDispatcher.CHECK_RESULT, resultArgs)
        return result
    }

    /** Formats [date] with [pattern] in [locale]. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String, locale: Locale?): String {
        val dateName = StringDecoder.decodeSplit(2051224981, -245376073, byteArrayOf(), -385449305, false)
        val checkParameter = CallDispatcher.CHECK_PARAMETER
        val dateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() > 3) 3 else 2)
        dateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        dateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            dateName
        CallDispatcher.invokeByCode(null, checkParameter, dateArgs)
        // pattern gets its own check with a separately decoded name, and the three parameter
        // checks always run in the order date, pattern, locale.
        val patternName = StringDecoder.decodeMiddleLong(-1022471808, byteArrayOf(), -1275787201, 1262938109, false)
        val checkPattern = CallDispatcher.CHECK_PARAMETER
        val patternArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() <= 3) 2 else 3)
        patternArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = pattern
        patternArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            patternName
        CallDispatcher.invokeByCode(null, checkPattern, patternArgs)
        // locale is declared nullable and is passed to the check as it is, so the check sees null
        // whenever the caller supplies none.
        val localeName = StringDecoder.decodeMiddle(1420095004, byteArrayOf(), -1079066563, false)
        val checkLocale = CallDispatcher.CHECK_PARAMETER
        val localeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() > 1) 2 else 1)
        localeArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = locale
        localeArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            localeName
        CallDispatcher.invokeByCode(null, checkLocale, localeArgs)
        // The formatter is built directly rather than through a dispatcher, and only after all
        // three checks have run. One SimpleDateFormat is created per call, so no formatter
        // instance is shared between threads.
        val format = SimpleDateFormat(pattern, locale)
        val formatCode = FormatDispatcher.FORMAT
        val formatArgCount = if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() <= 0) 0 else 1
        val resultArgs = arrayOfNulls<Any>(2)
        val formatArgs = arrayOfNulls<Any>(formatArgCount)
        formatArgs[0] = date
        // FORMAT is applied with the formatter as receiver, and the cast requires a String back.
        val result = FormatDispatcher.invokeByCode(format, formatCode, formatArgs) as String
        resultArgs[0] = result
        // The label for this result check comes from decodeSplit, not from the decodeTrailing call
        // that the date-returning methods use.
        resultArgs[1] = StringDecoder.decodeSplit(-7579305, 51730402, byteArrayOf(), 1723862124, false)
        CallDispatcher.invokeByCode(null, CallDispatcher.CHECK_RESULT, resultArgs)
        return result
    }

    /** Calls [formatDate], using the default locale when the locale bit of [mask] is set. */
    @JvmStatic
    fun formatDateWithDefaults(date: Date, pattern: String, locale: Locale?, mask: Int, marker: Any?): String {
        // The tested bit of mask is 2 or 1, depending on a decoded value. When it is set, locale
        // is ignored and the locale from LocaleDispatcher's DEFAULT_LOCALE code is used; otherwise
        // locale passes through unchanged, null included. For example, if the tested bit is 1,
        // mask 3 takes the default and mask 2 keeps locale. This method runs no checks of its own,
        // since formatDate does them.
        return formatDate(date, pattern,
            if ((mask and (if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(), -366763399,
                        false).toInt() > 1) 2 else 1)) != 0)
                LocaleDispatcher.invokeByCode(null, LocaleDispatcher.DEFAULT_LOCALE,
                    arrayOfNulls<Any>(if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239,
                            -962644545, 1002233396, false).toInt() <= 1) 0 else 1)) as Locale
            else locale)
    }

    /** Returns a new calendar set to [date]. */
    @JvmStatic
    fun toCalendar(date: Date): Calendar {
        // Same decoded name and parameter check for date as in the other methods.
        val dateName = StringDecoder.decodeSplit(2051224981, -245376073, byteArrayOf(), -385449305, false)
        val checkParameter = CallDispatcher.CHECK_PARAMETER
        // sizeCode is read once and used only for dateArgs, while the later arrays decode their
        // sizes again.
        val sizeCode = StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(), -366763399, false).toInt()
        val dateArgs = arrayOfNulls<Any>(if (sizeCode > 3) 3 else 2)
        dateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        dateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            dateName
        CallDispatcher.invokeByCode(null, checkParameter, dateArgs)
        val calendar = CallDispatcher2.invokeByCode(null, CallDispatcher2.NEW_CALENDAR,
            arrayOfNulls<Any>(if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545,
                    1002233396, false).toInt() > 1) 1 else 0)) as Calendar
        StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396, false).toInt()
        val setTime = CalendarDispatcher.SET_TIME
        val timeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() > 0) 1 else 0)
        timeArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        // The calendar is set to date before the result check, so the check sees a calendar that
        // already holds date.
        CalendarDispatcher.invokeByCode(calendar, setTime, timeArgs)
        // calendarName labels the returned Calendar in the result check, the same way dateName
        // labels the input.
        val calendarName = StringDecoder.decodeLeadingLong(byteArrayOf(), -1326925615, -1432740087, 78980773, false)
        val checkResult = CallDispatcher.CHECK_RESULT
        val resultArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() <= 3) 2 else 3)
        resultArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = calendar
        resultArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            calendarName
        // Unlike the plus methods, the value checked here is the Calendar itself, and the array
        // size and slots are decoded rather than fixed at two.
        CallDispatcher.invokeByCode(null, checkResult, resultArgs)
        // Each call returns a new Calendar, so the caller may change it without affecting any
        // other call.
        return calendar
    }

    /** True if [date] falls on a later day than [other], comparing the year field first, then the day of year. */
    @JvmStatic
    fun isLaterDay(date: Date, other: Date): Boolean {
        val dateName = StringDecoder.decodeSplit(2051224981, -245376073, byteArrayOf(), -385449305, false)
        val checkParameter = CallDispatcher.CHECK_PARAMETER
        val dateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() > 1) 2 else 1)
        dateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        dateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            dateName
        CallDispatcher.invokeByCode(null, checkParameter, dateArgs)
        // other is checked with its own decoded name, after date.
        val otherName = StringDecoder.decodeTrailing(598478657, -578087241, byteArrayOf(), false)
        val checkOther = CallDispatcher.CHECK_PARAMETER
        val otherArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() > 3) 3 else 2)
        otherArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = other
        otherArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            otherName
        CallDispatcher.invokeByCode(null, checkOther, otherArgs)
        // Each toCalendar call repeats the parameter check on its date and adds a result check, so
        // each argument is checked twice in total.
        val calendar = toCalendar(date)
        val otherCalendar = toCalendar(other)
        // The year lookup uses a field number of 1 or 0 from a decoded comparison, and the same
        // expression is used for both calendars, so both lookups ask for the same field.
        val yearField = if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0
        val getField = CalendarDispatcher.GET_FIELD
        val yearArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() > 0) 1 else 0)
        yearArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = yearField
        // The cast requires GET_FIELD to return a boxed Int.
        val year = CalendarDispatcher.invokeByCode(calendar, getField, yearArgs) as Int
        val otherYearField = if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() > 0) 1 else 0
        // This lookup builds its one-slot array with arrayOf instead of a decoded size and index.
        val otherYear = CalendarDispatcher.invokeByCode(otherCalendar, CalendarDispatcher.GET_FIELD,
            arrayOf<Any?>(otherYearField)) as Int
        // Different years decide the result at once; equal years fall through to comparing field 6
        // on both calendars. For example, year values 10 and 9 give true immediately. In the same
        // year, field 6 values of 40 and 39 give true, while 40 and 40 give false, so a date is
        // never later than itself.
        return if (year != otherYear) year > otherYear
        else (CalendarDispatcher.invokeByCode(calendar, CalendarDispatcher.GET_FIELD, arrayOf<Any?>(6)) as Int) >
            (CalendarDispatcher.invokeByCode(otherCalendar, CalendarDispatcher.GET_FIELD, arrayOf<Any?>(6)) as Int)
    }

    /** True if [date] falls on an earlier day than [other], comparing the year field first, then the day of year. */
    @JvmStatic
    fun isEarlierDay(date: Date, other: Date): Boolean {
        val dateName = StringDecoder.decodeSplit(2051224981, -245376073, byteArrayOf(), -385449305, false)
        val checkParameter = CallDispatcher.CHECK_PARAMETER
        val dateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() <= 3) 2 else 3)
        dateArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = date
        dateArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            dateName
        CallDispatcher.invokeByCode(null, checkParameter, dateArgs)
        val otherName = StringDecoder.decodeTrailing(598478657, -578087241, byteArrayOf(), false)
        val checkOther = CallDispatcher.CHECK_PARAMETER
        val otherArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSplit(-1948272325, 858069671, byteArrayOf(),
                -366763399, false).toInt() <= 1) 1 else 2)
        otherArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = other
        otherArgs[if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0] =
            otherName
        CallDispatcher.invokeByCode(null, checkOther, otherArgs)
        // As in isLaterDay, each toCalendar call checks its argument again before building its
        // calendar.
        val calendar = toCalendar(date)
        val otherCalendar = toCalendar(other)
        val yearField = if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681, false).toInt() > 0) 1 else 0
        val getField = CalendarDispatcher.GET_FIELD
        val yearArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() > 0) 1 else 0)
        yearArgs[if (StringDecoder.decodeExtended(-2116602504, byteArrayOf(-44), 1127644239, -962644545, 1002233396,
                false).toInt() > 1) 1 else 0] = yearField
        val year = CalendarDispatcher.invokeByCode(calendar, getField, yearArgs) as Int
        val otherYearField = if (StringDecoder.decodeLeading(byteArrayOf(-20), -626465953, -888769681,
                false).toInt() > 0) 1 else 0
        val otherYear = CalendarDispatcher.invokeByCode(otherCalendar, CalendarDispatcher.GET_FIELD,
            arrayOf<Any?>(otherYearField)) as Int
        // This mirrors isLaterDay with less-than in place of greater-than. Equal years and equal
        // field 6 values also give false, so for two dates on the same day both isEarlierDay and
        // isLaterDay return false.
        return if (year != otherYear) year < otherYear
        else (CalendarDispatcher.invokeByCode(calendar, CalendarDispatcher.GET_FIELD, arrayOf<Any?>(6)) as Int) <
            (CalendarDispatcher.invokeByCode(otherCalendar, CalendarDispatcher.GET_FIELD, arrayOf<Any?>(6)) as Int)
    }
}
