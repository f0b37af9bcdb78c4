/*
 * Declares an interface that extends Android's Parcelable and adds no members.
 */
package unnamed

import android.os.Parcelable

interface ParcelableValue : Parcelable
