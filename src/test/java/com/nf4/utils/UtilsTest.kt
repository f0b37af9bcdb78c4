/*
 * Pins how Utils maps the server time onto the waiting-room windows and formats the time left as
 * zero-padded days, hours, minutes and seconds.
 */
package com.nf4.utils

import com.nf4.enums.Status
import com.nf4.model.Countdown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun waitingRoomStatusAndCountdownFollowServerTime() {
        // Layout: a 2-day pre window, a 1-hour gap, then a 1-hour post window.
        val preStart = 1_000_000L
        val preEnd = preStart + 2 * 86_400_000L
        val postStart = preEnd + 3_600_000L
        val postEnd = postStart + 3_600_000L

        assertEquals(Status.PRE_WAIT, Utils.determineStatus(preStart + 5_000, preStart, preEnd, postStart, postEnd))
        // The start of the post window already counts as POST_WAIT.
        assertEquals(Status.POST_WAIT, Utils.determineStatus(postStart, preStart, preEnd, postStart, postEnd))
        // The end of the pre window is no longer PRE_WAIT.
        assertEquals(Status.WAIT, Utils.determineStatus(preEnd, preStart, preEnd, postStart, postEnd))
        // A null server time, or missing post bounds, gives WAIT.
        assertEquals(Status.WAIT, Utils.determineStatus(null, preStart, preEnd, null, null))

        // 1 day, 2 hours, 3 minutes and 4 seconds before the pre-waiting room closes.
        val left = ((86_400L + 2 * 3_600 + 3 * 60 + 4) * 1000)
        // left is 93,784,000 ms, which splits into 01 day, 02 hours, 03 minutes and 04 seconds.
        assertEquals(Countdown("01", "02", "03", "04"), Utils.calculateCountdown(preEnd, preEnd - left))
        // A time past the target gives zeros, not negative values.
        assertEquals(Countdown("00", "00", "00", "00"), Utils.calculateCountdown(preEnd, preEnd + 1))
    }
}
