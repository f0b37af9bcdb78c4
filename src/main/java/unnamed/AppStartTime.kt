@file:JvmName("AppStartTime")

package unnamed

import java.time.Instant

// Captured once, when this file's class is first loaded.
val startTime: Long = Instant.now().toEpochMilli()
