/*
 * Marker interface requiring device models to be Parcelable; it declares no members.
 */
package unnamed

import android.os.Parcelable

interface DeviceModel: Parcelable {
}
