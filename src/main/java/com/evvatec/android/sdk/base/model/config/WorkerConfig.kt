/*
 * Holds a worker's enabled flag, update times and installed-time day period.
 */
package com.evvatec.android.sdk.base.model.config

data class WorkerConfig(
    val enabled: Boolean,
    val engineUpdateTime: Long,
    val configUpdateTime: Long,
    val installedTimeElapsedPeriodDay: Long
)
