/*
 * Supplies the app's version name to VersionProvider users by reading package info through the
 * application Context injected by Hilt.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppVersionProvider @Inject constructor(
    @ApplicationContext val context: Context
) : VersionProvider {
    override fun getVersionName(): String {
        return try {
            context.packageManager.getPackageInfo(
                StringDecoder.decodeStringB(byteArrayOf(), -528597807, 771988387, false),
                // package info flags come from an encoded value
                if (StringDecoder.decodeIndexString(1722672221, 1435618820, byteArrayOf(-22), false).toInt() > 1) 1 else 0
            )
                .versionName
        } catch (e: Throwable) {
            // Any failure, such as an unknown package, yields a decoded fallback string; a null
            // versionName instead falls through to the elvis fallback below.
            StringDecoder.decodeStringB(byteArrayOf(), 1503236838, -628612, false)
        } ?: StringDecoder.decodeStringC(479626671, byteArrayOf(), -510504299, -908760205, -87417994, false)
    }
}
