package unnamed

import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType

/**
 * Parcelable deep-link data carrying a handling type and a SignState destination that is null
 * unless overridden.
 */
interface DeepLinkPayload : Parcelable {
    // Defaults to no destination.
    val destination: SignState?
        get() = null
    val handlingType: DeepLinkHandlingType?
}
