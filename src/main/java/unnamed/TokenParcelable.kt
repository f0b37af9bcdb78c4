/*
 * Marker type whose implementers must all be Parcelable.
 */
package unnamed

import android.os.Parcelable

interface TokenParcelable : Parcelable
