/*
 * Dagger module that builds the named SuspendBooleanChecker as a OneSignFaceImpl. It passes in the
 * activity bridge, a permission array chosen by the running SDK level, and the notifier.
 */
package unnamed

import android.os.Build

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PermissionModule {
    @Provides
    @Named("perm.zallanix.REALRE")
    fun providePermissionRequest(
        factory: PermissionActivityBridge,
        eidPermissionNotifier: PermissionNotifier
    ): SuspendBooleanChecker {
        // No runtime permission is requested from API 33 on
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            // The array length here is 1 or 0, taken from a decoded value, and any slot is left
            // null.
            arrayOfNulls<String>(
                if (StringDecoder.decodeBytesFourthFourKeys(
                        127109261,
                        1939130804,
                        -1192148756,
                        byteArrayOf(),
                        -1593042192,
                        false
                    ).toInt() > 1
                ) 1 else 0
            )
        } else {
            // Below API 33, both the array's length and the slot filled come from decoded values,
            // and that slot receives a permission name produced by StringDecoder.
            arrayOfNulls<String>(
                if (StringDecoder.decodeBytesFirst(
                        byteArrayOf(-46),
                        1189602080,
                        -2005208185,
                        false
                    ).toInt() > 0
                ) 1 else 0
            ).apply {
                this[if (StringDecoder.decodeBytesFourthFourKeys(
                        127109261,
                        1939130804,
                        -1192148756,
                        byteArrayOf(),
                        -1593042192,
                        false
                    ).toInt() > 1
                ) 1 else 0] = StringDecoder.decodeBytesFirstFourKeys(
                    byteArrayOf(),
                    -1963707541,
                    832825283,
                    -11985244,
                    -641447160,
                    false
                )
            }
        }
        // factory must also implement ActivityHost, or the cast throws. The array cast passes at
        // run time because arrayOfNulls<String> already creates a String[].
        return OneSignFaceImpl(
            factory as ActivityHost,
            permissions as Array<String>,
            eidPermissionNotifier = eidPermissionNotifier
        )
    }
}
