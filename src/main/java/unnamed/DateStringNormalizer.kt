/*
 * Reshapes short strings by cutting them into fixed-width pieces and joining the pieces with
 * hyphens or dots. It also rewrites text through chains of replacements and parses a date to
 * compare it with the current day. Every function is stateless and works only on its arguments
 * plus fixed strings returned by STLbgcz calls, so the functions can be called in any order.
 * Inputs whose length matches no handled layout come back unchanged rather than failing.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DateStringNormalizer {

    /**
     * Returns the input unchanged when dateCode is non-empty and matches none of four STLbgcz
     * values. A null or empty dateCode always lets the splitting below go ahead.
     */
    fun normalizeDate(date: String, dateCode: String? = null): String {
        if (!dateCode.isNullOrEmpty()) {
            // どのコードにも一致しなければ受け取った値をそのまま返す
            val compCode = STLbgcz.STLbgdx(2102067003, -1149168293, 105463186, -1854714711, byteArrayOf(), false)
            // The nested checks reach the early return only when dateCode differs from all four
            // values. A match at any level skips straight to the length-based split.
            if (dateCode != compCode) {
                val compCode09 = STLbgcz.STLbgdr(-1978168626, -60996994, byteArrayOf(-122, 36), 1362100797, false)
                if (dateCode != compCode09) {
                    if (dateCode != STLbgcz.STLbgdv(-2028840562, -999828520, byteArrayOf(), -1584023255, 70894834,
                            false)) {
                        if (dateCode != STLbgcz.STLbgdq(-1450992221, byteArrayOf(), -1921770416, 1889574967,
                                false)) {
                            return date
                        }
                    }
                }
            }
        }

        // 桁数ごとに区切り位置を変えてハイフンで連結
        val dateLengthInt = date.length
        // Only lengths 11, 12 and 14 are split. For example, "ABCDEFGHIJK" becomes
        // "ABC-DE-FGHIJ-K" through a 3, 2, 5, 1 split.
        val normalized = if (dateLengthInt == 11) {
            val year = date.substring(0, 3)
            val month = date.substring(3, 5)
            val day = date.substring(5, 10)
            val hour = date.substring(10, 11)
            "$year-$month-$day-$hour"
        } else if (dateLengthInt == 12) {
            // The 12-character form uses a 3, 6, 3 split, so "ABCDEFGHIJKL" gives
            // "ABC-DEFGHI-JKL".
            val year = date.substring(0, 3)
            val month = date.substring(3, 9)
            val day = date.substring(9, 12)
            "$year-$month-$day"
        } else if (dateLengthInt == 14) {
            // The 14-character form uses a 3, 6, 5 split, so "ABCDEFGHIJKLMN" gives
            // "ABC-DEFGHI-JKLMN".
            val year = date.substring(0, 3)
            val month = date.substring(3, 9)
            val day = date.substring(9, 14)
            "$year-$month-$day"
        } else {
            // Any other length, including an empty string, is returned as is, so substring is
            // never asked for an index past the end.
            date
        }

        return normalized
    }

    /**
     * Keeps at most the first two dot-separated parts of url, rewrites the first part through two
     * regex replacements, and joins the two parts again with a dot.
     */
    fun extractDomain(url: String?): String {
        // Null or blank input maps to the same fixed STLbgcz value that the next check compares
        // against, so both cases yield that value without splitting.
        if (url.isNullOrBlank()) {
            return STLbgcz.STLbgdx(-1711221899, 687344813, -682423646, 1632886446, byteArrayOf(), false)
        }

        if (url == STLbgcz.STLbgdx(-1711221899, 687344813, -682423646, 1632886446, byteArrayOf(), false)) {
            return STLbgcz.STLbgdx(-1711221899, 687344813, -682423646, 1632886446, byteArrayOf(), false)
        }

        // split always returns at least one element, so index 0 exists even when url has no dot.
        // For "a.b.c" the parts are a, b and c, and c is dropped.
        val splitParts = url.split('.')
        val domain = splitParts[0]

        var subDomain: String? = null

        if (splitParts.size > 1) {
            subDomain = splitParts[1]
        }

        // The patterns are compiled as regular expressions, so their special characters act as
        // regex syntax. Only the first part is rewritten, and the second part is kept verbatim.
        val domainPart = (domain as CharSequence).replace(
            STLbgcz.STLbgdq(-1226593883, byteArrayOf(), 872397626, -1295245207, false).toRegex(),
            STLbgcz.STLbgdq(938597233, byteArrayOf(), 1004355907, 1913098333, false))
            .replace(STLbgcz.STLbgdo(1922099710, -2035239969, byteArrayOf(), false).toRegex(),
                STLbgcz.STLbgdo(-1549699684, 1534352863, byteArrayOf(), false))

        // Without a second part the result is just the rewritten first part, with no trailing dot.
        return subDomain?.let {
            "$domainPart.$it"
        } ?: domainPart
    }

    /**
     * Trims url and then applies a fixed sequence of literal, non-regex replacements, each
     * replacing every occurrence. Each step works on the output of the step before it, so
     * reordering the steps can change the result.
     */
    fun buildCodeTable(url: String): String {
        // 前後の空白を除いてから順に置換する
        return url.trim()
            .replace(STLbgcz.STLbgdx(189669002, -1986485985, 124254921, 899440578, byteArrayOf(), false),
                STLbgcz.STLbgdq(239654307, byteArrayOf(), -729494104, -1342306290, false))
            .replace(STLbgcz.STLbgdu(-66657022, byteArrayOf(), -1489596217, -1454980039, 449376528, false),
                STLbgcz.STLbgdq(-1982038518, byteArrayOf(), 253115114, -1179539878, false))
            .replace(STLbgcz.STLbgdm(byteArrayOf(), -362866779, 1974880327, false),
                STLbgcz.STLbgds(-94886529, 1913746557, 1134429144, byteArrayOf(), false))
            .replace(STLbgcz.STLbgdx(-1456664901, -1134811820, -730838676, -566953730, byteArrayOf(), false),
                STLbgcz.STLbgdu(-2081911219, byteArrayOf(), -1534235060, -1620122524, 2060159381, false))
            .replace(STLbgcz.STLbgdx(-1729194574, -423735610, -847532606, -455056151, byteArrayOf(), false),
                STLbgcz.STLbgdv(-285374506, -1298750714, byteArrayOf(), 209802453, 1276228636, false))
            .replace(STLbgcz.STLbgdq(1344628087, byteArrayOf(), -12900800, -395610926, false),
                STLbgcz.STLbgdn(-326061303, byteArrayOf(), 1952820650, false))
            .replace(STLbgcz.STLbgds(1953951119, 1750418467, 113451337, byteArrayOf(), false),
                STLbgcz.STLbgdx(-924661806, -1184204433, 383030356, -1503334626, byteArrayOf(), false))
            .replace(STLbgcz.STLbgdn(-1543138575, byteArrayOf(), -136027523, false),
                STLbgcz.STLbgdv(124728084, 879805531, byteArrayOf(), -1571991618, 72860925, false))
            .replace(STLbgcz.STLbgdx(827243166, -2136121256, 1527796341, -1208948036, byteArrayOf(), false),
                STLbgcz.STLbgdw(-350245608, -998751095, 414977853, byteArrayOf(), 338436604, false))
            .replace(STLbgcz.STLbgdn(-1070228703, byteArrayOf(), -315596931, false),
                STLbgcz.STLbgdx(-860552107, -2121871609, -1731309298, 59661425, byteArrayOf(), false))
            .replace(STLbgcz.STLbgdo(180631701, -113781068, byteArrayOf(), false),
                STLbgcz.STLbgdm(byteArrayOf(), -1270526805, 1493478832, false))
            .replace(STLbgcz.STLbgdt(byteArrayOf(), 1813293173, 1009222517, -224818444, -799810851, false),
                STLbgcz.STLbgdq(1886011671, byteArrayOf(), 631610416, -4511705, false))
            .replace(STLbgcz.STLbgdt(byteArrayOf(), -1201966430, 274044948, -729727973, -56775772, false),
                STLbgcz.STLbgdx(293085993, -1419691565, 359656825, -1985635676, byteArrayOf(), false))
            .replace(STLbgcz.STLbgdm(byteArrayOf(), -211115852, 587321343, false),
                STLbgcz.STLbgdo(298762926, -1039556909, byteArrayOf(), false))
            .replace(STLbgcz.STLbgdn(-1543138575, byteArrayOf(), -136027523, false),
                STLbgcz.STLbgdv(124728084, 879805531, byteArrayOf(), -1571991618, 72860925, false))
            .replace(STLbgcz.STLbgdq(-2007460720, byteArrayOf(), -262007433, 1666688403, false),
                STLbgcz.STLbgdq(968141731, byteArrayOf(), 1446243528, -1630657390, false))
            .replace(STLbgcz.STLbgds(589028095, 419329130, -1246785851, byteArrayOf(), false),
                STLbgcz.STLbgdp(byteArrayOf(), 1323984641, -755838987, -552006175, false))
            .replace(STLbgcz.STLbgdx(1974269583, -25329534, 1743882236, 1776402702, byteArrayOf(), false),
                STLbgcz.STLbgdu(-687935068, byteArrayOf(), -1190077580, -1749506603, 552188513, false))
    }

    /**
     * Reformats only an 8-character input: the first two characters are dropped and the remaining
     * three pairs are joined with dots, so "ABCDEFGH" becomes "CD.EF.GH". Any other length comes
     * back unchanged.
     */
    fun formatDotted(url: String): String {
        var ret = url

        val len = url.length

        if (len == 8) {
            val fst = 2
            val snd = 4
            val strvalue = url.substring(fst, snd)

            val fst1 = 4
            val snd1 = 6
            val strvalue1 = url.substring(fst1, snd1)

            val fst2 = 6
            val snd2 = 8
            val strvalue2 = url.substring(fst2, snd2)

            ret = "$strvalue.$strvalue1.$strvalue2"
        }

        return ret
    }

    /**
     * Returns a negative, zero or positive number when the parsed date is before, on or after
     * today. It returns null when the pattern or the parse fails, because runCatching turns any
     * exception into null.
     */
    fun compareWithToday(dateStr: String): Int? {
        // LocalDate.compareTo compares the year first, then the month, then the day, and returns
        // the first nonzero difference, so the magnitude is not limited to one. Today comes from
        // the system clock in the default time zone.
        return runCatching {
            // 日付フォーマッタを定義
            val formatter = DateTimeFormatter.ofPattern(
                STLbgcz.STLbgdv(-184528264, -544663360, byteArrayOf(), 2051625602, 1487669263, false))

            // 文字列をLocalDateに変換
            val givenDate = LocalDate.parse(dateStr, formatter)

            // 現在の日付
            val today = LocalDate.now()

            // 日付を比較
            givenDate.compareTo(today)
        }.getOrNull()
    }
}
