/*
 * Lists the health data permissions the app requests from the health data SDK: read access to
 * steps, activity summary and exercise.
 */
package unnamed

import com.samsung.android.sdk.health.data.permission.AccessType
import com.samsung.android.sdk.health.data.permission.Permission
import com.samsung.android.sdk.health.data.request.DataTypes

object HealthPermissions {
    /**
     * Every entry asks only for READ access.
     */
    val permissions = hashSetOf(
        Permission.of(
            DataTypes.STEPS,
            AccessType.READ
        ),
        Permission.of(
            DataTypes.ACTIVITY_SUMMARY,
            AccessType.READ
        ),
        Permission.of(
            DataTypes.EXERCISE,
            AccessType.READ
        ),
    )
}
