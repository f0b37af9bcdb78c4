/*
 * Marks deep link types that can travel as Android Parcelable data.
 */
package unnamed

import android.os.Parcelable

interface DeepLinkParcelable : Parcelable
