/*
 * Screens a candidate password for numeric runs and birth-date patterns, and turns encrypted
 * strings back into text for a view model. checkPassword is the entry point. It first sends the
 * password and a decoded text through a precheck dispatch, then runs a regex check, a three-digit
 * run check and a birth-date check in that order, stopping at the first hit. Most array sizes,
 * indexes and returned flags are picked by parsing a decoded string and comparing it with a small
 * threshold, so those decoded values steer the control flow. getPlainData stands apart and uses
 * only the injected decrypt use case.
 */
package com.dalridex.oqf.nshc.presentation.test

import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlin.text.Charsets
import kotlin.text.Regex
import timber.log.Timber
import unnamed.ConstantTable
import unnamed.CharCodeConverter
import unnamed.DecryptWhiteBoxUseCase
import unnamed.NativeCallDispatcher
import unnamed.RegexMatcher
import unnamed.StringDecoder

class TestNFilterViewModel @Inject constructor(
    @JvmField val decryptWhiteBoxUseCase: DecryptWhiteBoxUseCase
) : BaseViewModel() {

    /**
     * 연속된 3자리 이상 패스워드 확인
     */
    private fun hasConsecutiveSequence(password: String): Boolean {
        // The loop start, and below it the argument array sizes and indexes, are each picked by
        // parsing a decoded string and comparing it to a threshold. A decoded value that isn't a
        // whole number makes Integer.parseInt throw NumberFormatException.
        val start = if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0
        val length = NativeCallDispatcher.dispatch(
            password, NativeCallDispatcher.LENGTH,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0)
        ) as Int
        // The loop stops one or two short of the length so that each pass can read positions after
        // i.
        val end = length - (if (Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-7), 768390883, -168047949, false)) > 1) 2 else 1)

        // Each pass looks at a window of three positions: i, the next index and i + 2. Any
        // position whose character yields no digit value skips the window with continue.
        for (i in start until end) {
            val currentCharArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) > 0) 1 else 0)
            currentCharArgs[if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0] = i
            val currentChar = ConstantTable.dispatch(password, ConstantTable.CHAR_AT, currentCharArgs) as Char
            val currentDigitArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) > 0) 1 else 0)
            currentDigitArgs[if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0] = currentChar
            // The digit conversion can give null, which the nullable cast keeps. A null ends only
            // this window, not the whole check.
            val currentDigit = CharCodeConverter.dispatch(null, CharCodeConverter.DIGIT_TO_INT, currentDigitArgs) as Int?

            if (currentDigit == null) continue

            val current = NativeCallDispatcher.dispatch(
                currentDigit, NativeCallDispatcher.INT_VALUE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0)
            ) as Int

            // 오름차순 확인
            val nextIndex = (if (Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) > 0) 1 else 0) + i
            val nextCharArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) > 0) 1 else 0)
            nextCharArgs[0] = nextIndex
            val nextChar = ConstantTable.dispatch(password, ConstantTable.CHAR_AT, nextCharArgs) as Char
            val nextDigit = CharCodeConverter.dispatch(null, CharCodeConverter.DIGIT_TO_INT, arrayOf<Any?>(nextChar)) as Int?

            if (nextDigit == null) continue

            val next1 = NativeCallDispatcher.dispatch(nextDigit, NativeCallDispatcher.INT_VALUE, arrayOfNulls<Any>(0)) as Int

            // The third position is read with a plain i + 2 offset, unlike the decoded offset used
            // for the second.
            val afterNextChar = ConstantTable.dispatch(password, ConstantTable.CHAR_AT, arrayOf<Any?>(i + 2)) as Char
            val afterNextDigit = CharCodeConverter.dispatch(null, CharCodeConverter.DIGIT_TO_INT, arrayOf<Any?>(afterNextChar)) as Int?

            if (afterNextDigit == null) continue

            val next2 = NativeCallDispatcher.dispatch(afterNextDigit, NativeCallDispatcher.INT_VALUE, arrayOfNulls<Any>(0)) as Int

            // Ascending run: with values 4, 5, 6, nextOrderVal1 is 5 and nextOrderVal2 is 6. Both
            // match, so the method returns true at once.
            val nextOrderVal1 = current + 1
            val nextOrderVal2 = next1 + 1

            if (next1 == nextOrderVal1 && next2 == nextOrderVal2) {
                return true
            }
            // 내림차순 확인
            val reverseOrderVal1 = current - 1
            // Descending run: with 9, 8, 7, reverseOrderVal1 is 8 and reverseOrderVal2 is 7, so it
            // also returns true. A mixed window such as 1, 2, 1 matches neither, and the loop
            // moves on.
            val reverseOrderVal2 = next1 - 1

            if (next1 == reverseOrderVal1 && next2 == reverseOrderVal2) {
                return true
            }
        }

        // Reached when no window forms a step of one up or down. This includes the case where the
        // loop makes no passes because the password is too short.
        return false
    }

    /**
     * 생년월일 확인
     */
    private fun isBirthday(password: String): Boolean {
        // 생년월일
        val bornFormat = StringDecoder.decodeFourKeys(-566050123, byteArrayOf(), 369450777, -979468189, -2067991311, false)

        // Builds a two- or three-slot argument array for the birth-date dispatch, holding the
        // password and the decoded format. Each slot is chosen by a decoded comparison.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-7), 768390883, -168047949, false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0] = password
        args[if (Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) <= 0) 0 else 1] = bornFormat

        // The dispatch result is cast straight to Boolean, so a non-Boolean result throws
        // ClassCastException.
        return NativeCallDispatcher.dispatch(null, NativeCallDispatcher.MATCHES_BIRTH_DATE, args) as Boolean
    }

    /**
     * 3자리 이상의 숫자 확인
     */
    private fun isPasswordContainingThreeConsecutiveNumbers(password: String): Boolean {
        // The pattern is decoded and compiled on every call. The matcher dispatch then receives
        // the password as a CharSequence in an array whose size and slot come from decoded
        // comparisons.
        val regex = Regex(StringDecoder.decodeFourKeys(1417644335, byteArrayOf(), -70655504, 227360486, -1708738007, false))
        val sequence = password as CharSequence
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) <= 1) 0 else 1] = sequence
        return RegexMatcher.dispatch(regex, RegexMatcher.MATCHES, args) as Boolean
    }

    fun checkPassword(password: String): Boolean {

        // Runs a precheck dispatch with the password and a decoded text before any pattern check.
        // Its return value is not read, so only its side effects or exceptions affect this call.
        val precheckText = StringDecoder.decodeThreeKeys(6910260, byteArrayOf(), -2058756649, -777860874, false)
        val precheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-7), 768390883, -168047949, false)) <= 3) 2 else 3)
        precheckArgs[if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0] = password
        precheckArgs[if (Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) > 0) 1 else 0] = precheckText
        NativeCallDispatcher.dispatch(null, NativeCallDispatcher.PASSWORD_PRECHECK, precheckArgs)

        // Checks run in a fixed order, and the first one that matches decides the return. Later
        // checks are skipped, so a password that hits the regex never reaches the sequence or
        // birth-date checks.
        if(isPasswordContainingThreeConsecutiveNumbers(password)) {
            // The flag returned for a hit comes from the same decoded comparison in each of the
            // three branches.
            return if(Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) true else false
        } else if(hasConsecutiveSequence(password)) {
            return if(Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) true else false
        } else if(isBirthday(password)) {
            return if(Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) true else false
        }
        // When no check matches, the result comes from a different decoded comparison than the one
        // used for hits.
        return if(Integer.parseInt(StringDecoder.decodeBytesThird(-1883797687, 950351736, byteArrayOf(-21), 1175932059, false)) > 0) true else false
    }

    fun getPlainData(encPlainSecureData: String?): String {
        // A null input returns the decoded fallback text without calling decrypt.
        if (encPlainSecureData == null) return StringDecoder.decodeBytesLast(1255506096, -1808003153, -1914900969, byteArrayOf(), false)

        val decryptBytesData = decryptWhiteBoxUseCase.decrypt(encPlainSecureData)
        // Decrypted bytes are read as UTF-8. A null result from decrypt yields the same fallback
        // text as a null input, so callers never receive null.
        val strPlainData = decryptBytesData?.toString(Charsets.UTF_8)
            ?: StringDecoder.decodeBytesLast(1255506096, -1808003153, -1914900969, byteArrayOf(), false)
        // 복호화된 값 대신 길이만 기록
        Timber.d(
            "nFilterTO strPlainData length:${strPlainData.length}",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(-1594099135, byteArrayOf(), -1110802268, 150551219, 2096658283, false)) > 1) 1 else 0)
        )

        return strPlainData
    }

}
