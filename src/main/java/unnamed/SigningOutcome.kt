/*
 * Parcelable sealed outcome that is either Idle or SUCCESS carrying an isRetake flag.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SigningOutcome : Parcelable {

    @Parcelize
    data object Idle : SigningOutcome()

    @Parcelize
    data class SUCCESS(
        val isRetake: Boolean,
    ) : SigningOutcome()
}
