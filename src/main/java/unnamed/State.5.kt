/*
 * Defines the closed set of states for a PIN flow, so a `when` over State must cover every case;
 * objects carry no data, while data classes carry a result, input, message, failure details or
 * key.
 */
package unnamed

import androidx.annotation.StringRes
import com.dalridex.oqf.mobileid.presentation.model.PinNumberData

sealed interface State {

    data object Idle: State

    data object Reset: State

    data object Processing: State
    data object Pending: State


    data class Change(val result: PinNumberResult): State

    data class StartUpdateInput(val data: PinNumberData): State

    data class Done(val result: PinNumberResult): State

    /**
     * Lint checks that messageResId is a string resource id.
     */
    data class DisplayError(
        @StringRes val messageResId: Int
    ): State

    /**
     * Every field has a default, so PinProcessFailed() is valid with no details.
     */
    data class PinProcessFailed(
        val failCount: Int? = null,
        val reason: String = "",
        val detail: String = "",
        val errorCode: String? = null,
        val errorMessage: String? = null,
    ) : State

    data object Cancelled: State
    data class PublicKey(
        val key: String,
    ): State
}
