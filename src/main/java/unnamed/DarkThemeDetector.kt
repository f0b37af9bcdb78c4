/*
 * Reports whether a Configuration is in night mode; Java callers see it as DarkThemeDetector.
 */
@file:JvmName("DarkThemeDetector")

package unnamed

import android.content.res.Configuration

fun isNightMode(configuration: Configuration): Boolean {
    // The mask drops the UI mode type bits, leaving only the night bits to compare.
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
