/*
 * Adapts a Kotlin function to java.util.TimerTask so it can be scheduled on a Timer; when the
 * timer fires, run hands the stored function to a dispatcher call instead of invoking it directly.
 */
package com.dalridex.oqf.core.presentation.base.app

import java.util.TimerTask
import unnamed.ConstantTable
import unnamed.StringDecoder

internal class TimerToDoTask(
    private val task: () -> Unit
) : TimerTask() {
    // Runs the scheduled task through the dispatcher.
    override fun run() {
        // The task is the call's receiver, and the argument array has length 1 when the decoded
        // number exceeds 1, otherwise 0.
        ConstantTable.invokeByCode(
            task,
            ConstantTable.timerTaskCode,
            arrayOfNulls<Any?>(
                StringDecoder.decodeTimeoutText(
                    -1330755051,
                    983826882,
                    -1325641645,
                    byteArrayOf(115),
                    -1976931389,
                    false
                ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0
            )
        )
    }
}
