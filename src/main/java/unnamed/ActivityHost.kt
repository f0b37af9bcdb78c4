/*
 * Declares what a host supplies: title, result caller, resources, an enabled check, and per-string
 * validation and length-limit functions.
 */
package unnamed

import android.content.res.Resources
import androidx.activity.result.ActivityResultCaller

interface ActivityHost {
    val title: String
    val activityResultCaller: ActivityResultCaller
    val inputValidator: (String) -> Boolean
    val textLengthLimit: (String) -> Int
    val resources: Resources
    val isEnabled: () -> Boolean
}
