/*
 * Handles the secure PIN keypad screen by collecting UI events and turning each one into keypad
 * setup, an alert dialog, a close with a result, or a hand-off to another screen. The navigation
 * method reads the fragment's own id and passes it through dispatch tables to decide where the
 * attempt-exceeded page is placed. The event collector first logs the event's class name together
 * with the PIN data's purpose, max length and kind. It then branches on the event type, and
 * several branches end the screen through closeWithResult, close or done. The set of wallet PIN
 * error codes in the companion is shared by all instances and is read only by the auth-failure
 * branch.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import com.dalridex.oqf.mobileid.presentation.util.PinNumberCloseType
import com.melvivio.nfilter.NFilter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DispatchTable
import unnamed.Logger
import unnamed.MethodDispatchTable
import unnamed.StringDecoder
import unnamed.UiEvent
import unnamed.collectRepeatOnStarted

// Keypad screen: shows the attempt-exceeded page and reacts to UI events from the view model,
// routing each event to its dialog, error, header or completion handling.
@AndroidEntryPoint
class SecurePinKeypadFragment : Hilt_SecurePinKeypadFragment() {

    /**
     * Nullable keypad instance exposed as a plain JVM field; the Reset branch uses a safe call on
     * it, so a reset does nothing while it is null.
     */
    @JvmField
    var nFilter: NFilter? = null

    // Shows the attempt-exceeded screen in this fragment's container, or in the default
    // container when this fragment has no view id.
    private fun navigateToPinAttemptExceeded() {
        // Exiting early when the fragment is not attached keeps parentFragmentManager from being
        // read on a detached fragment.
        if (!isAdded) return
        // The fragment's id, which is the value that is later unwrapped and compared to decide
        // whether the fragment's own container can be reused.
        val fragmentId = id
        // The argument array's size, one slot or none, is picked by comparing a parsed decoded
        // value, so the call shape is decided at run time.
        val idArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeFourKeysBytesFirst(byteArrayOf(), 933281611, 528933160, 2018489050, 686579945, false),
                ) > 0
            ) 1 else 0,
        )
        // The id goes into the slot chosen by a second decoded comparison, either index 1 or index
        // 0.
        idArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeFourKeysBytesThird(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false),
                ) > 1
            ) 1 else 0,
        ] = fragmentId
        // boxedId is kept as a nullable Int because it is reused below as viewId; idValue is the
        // same id unwrapped through a second dispatch for the comparison.
        val boxedId = DispatchTable.dispatch(null, DispatchTable.VALUE_OF, idArgs) as Int?
        val idValue = DispatchTable.dispatch(
            boxedId,
            DispatchTable.ID_INT_VALUE,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeFourKeysBytesThird(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false),
                    ) > 1
                ) 1 else 0,
            ),
        ) as Int
        Integer.parseInt(
            StringDecoder.decodeFourKeysBytesThird(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false),
        )
        // hasViewId is true when the id differs from a sentinel of -1 or -2, whichever the decoded
        // comparison picks, and each branch result also comes from a parsed decoded value.
        val hasViewId = if (idValue != (
                if (Integer.parseInt(
                        StringDecoder.decodeTwoKeysBytesThird(-1293597065, -1990725264, byteArrayOf(-90, 32), false),
                    ) > -2
                ) -1 else -2
                )
        ) {
            Integer.parseInt(
                StringDecoder.decodeFourKeysBytesFirst(byteArrayOf(), 933281611, 528933160, 2018489050, 686579945, false),
            ) > 0
        } else {
            Integer.parseInt(
                StringDecoder.decodeFourKeysBytesThird(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false),
            ) > 1
        }
        // A null viewId is what routes the placement to the default container below.
        val viewId: Int? = if (hasViewId) boxedId else null
        // With an id present, the container id is taken from a further dispatch on that boxed id
        // rather than used directly.
        val containerId = if (viewId != null) {
            DispatchTable.dispatch(
                viewId,
                DispatchTable.CONTAINER_INT_VALUE,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeFourKeysBytesThird(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false),
                        ) > 1
                    ) 1 else 0,
                ),
            ) as Int
        } else {
            // Fallback container used whenever viewId is null.
            R.id.fragment_container
        }
        // The transaction is opened on the parent fragment manager, so the new page replaces
        // content in the parent's container rather than inside this fragment.
        val transaction = MethodDispatchTable.dispatch(
            parentFragmentManager,
            MethodDispatchTable.BEGIN_TRANSACTION,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeFourKeysBytesThird(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false),
                    ) > 1
                ) 1 else 0,
            ),
        ) as FragmentTransaction?
        val fragment: Fragment = PinAttemptExceededFragment()
        // The array is sized 3 or 2 by a decoded comparison, but only indices 0 and 1 are filled,
        // with the container id first and the fragment second, so a third slot stays null.
        val fragmentArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeThreeKeysBytesFirst(byteArrayOf(112), -1294555047, -2122983174, -145969594, false),
                ) > 3
            ) 3 else 2,
        )
        // Order matters here because the SET_FRAGMENT dispatch reads the container id from slot 0
        // and the fragment from slot 1.
        fragmentArgs[0] = containerId
        fragmentArgs[1] = fragment
        // The fragment is set on the open transaction and the result is committed in a single
        // nested dispatch; the commit's Int result is cast and then dropped.
        MethodDispatchTable.dispatch(
            MethodDispatchTable.dispatch(transaction, MethodDispatchTable.SET_FRAGMENT, fragmentArgs) as FragmentTransaction?,
            MethodDispatchTable.COMMIT,
            arrayOfNulls<Any>(0),
        ) as Int
    }

    /**
     * Registers the handler for the view model's uiEvent stream, with this fragment passed as the
     * owner to collectRepeatOnStarted.
     */
    private fun onCollectUiEvent() {
        // The event's runtime class name is obtained through a GET_CLASS dispatch followed by a
        // CLASS_NAME dispatch, and it is logged before any branch runs.
        viewModel.uiEvent.collectRepeatOnStarted(this) { event ->
                val eventName = MethodDispatchTable.dispatch(
                    DispatchTable.dispatch(
                        event,
                        DispatchTable.GET_CLASS,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                                ) > 1
                            ) 1 else 0,
                        ),
                    ) as Class<*>?,
                    MethodDispatchTable.CLASS_NAME,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                            ) > 1
                        ) 1 else 0,
                    ),
                ) as String?
                Logger.i(
                    "PinNumber UI event received. event=$eventName, " +
                        "purpose=${pinNumberData.purpose}, maxLength=${pinNumberData.maxLength}, kind=${pinNumberData.kind}",
                    *arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                            ) > 1
                        ) 1 else 0,
                    ),
                )
                // The when covers each UiEvent case below, and each case either updates keypad
                // state, shows an alert, or ends the screen.
                when (event) {
                    is UiEvent.PublicKey2 -> {
                        // The keypad is created from the event's key before the header is shown
                        // and the bottom sheet is opened, so the sheet opens with a keypad already
                        // built from that key.
                        createNFilter(event.key)
                        // Header visibility is View.VISIBLE or the raw value 1, depending on the
                        // decoded comparison.
                        headerView?.setVisibility(
                            if (Integer.parseInt(
                                    StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                                ) <= 1
                            ) View.VISIBLE else 1,
                        )
                        // The sheet variant follows the kind stored in pinNumberData.
                        showBottomSheet(pinNumberData.kind)
                    }

                    is UiEvent.ConfirmDialog -> {
                        // Only the positive button gets a handler, and it closes the screen with
                        // PinNumberCloseType.FAIL and a result whose flag comes from a decoded
                        // comparison.
                        showCommonDialog(
                            positiveText = getString(R.string.cannot_get_public_key),
                            negativeText = getString(R.string.mobile_id_confirm),
                            onPositiveButtonClick = {
                                closeWithResult(
                                    SecurePinKeypadResult(
                                        Integer.parseInt(
                                            StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                                        ) > 1,
                                    ),
                                    PinNumberCloseType.FAIL,
                                )
                            },
                        )
                    }

                    is UiEvent.Change -> change(event.value)

                    // Clears the keypad's entered data when a keypad exists and does nothing
                    // otherwise.
                    UiEvent.Reset -> nFilter?.resetData()

                    // The mismatch and invalid-register branches differ only in their string
                    // resource and log reason, and both show the error dialog without a
                    // positive-click action.
                    UiEvent.PinMismatch -> {
                        val message = getString(R.string.mobile_id_pin_mismatch)
                        Logger.w(
                            "PinNumber UI show alert. reason=PIN_MISMATCH, message=$message",
                            *arrayOfNulls<Any>(
                                if (Integer.parseInt(
                                        StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                                    ) > 1
                                ) 1 else 0,
                            ),
                        )
                        // No onPositiveClick is passed, so unlike the auth-failure path this
                        // dialog does not close the screen through this call.
                        showPinInputErrorDialog(message = message)
                    }

                    UiEvent.InvalidRegisterPin -> {
                        val message = getString(R.string.mobile_id_pin_invalid_register)
                        Logger.w(
                            "PinNumber UI show alert. reason=INVALID_REGISTER_PIN, message=$message",
                            *arrayOfNulls<Any>(
                                if (Integer.parseInt(
                                        StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                                    ) > 1
                                ) 1 else 0,
                            ),
                        )
                        showPinInputErrorDialog(message = message)
                    }

                    is UiEvent.DisplayError ->{
                        // The message comes from a resource id carried by the event, so the view
                        // model chooses the text.
                        val message = getString(event.messageRes)
                        Logger.w(
                            "PinNumber UI show alert. reason=DISPLAY_ERROR, message=$message",
                            *arrayOfNulls<Any>(
                                if (Integer.parseInt(
                                        StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                                    ) <= 1
                                ) 0 else 1,
                            ),
                        )
                        showPinInputErrorDialog(message = message)
                    }

                    is UiEvent.AuthFailed -> {
                        // Resetting the header length to 0 first clears any shown input before
                        // either failure path runs.
                        headerView?.setLength(0)

                        // Wallet PIN authentication input takes the fail-count path, and every
                        // other input shows a process-failed dialog that closes the screen.
                        if (isWalletPinAuthenticateInput()) {
                            Logger.w(
                                "PinNumber UI show auth failed. reason=${event.reason}, detail=${event.detail}, " +
                                    "failCount=${event.failCount}, purpose=${pinNumberData.purpose}, " +
                                    "errorCode=${event.errorCode}, errorMessage=${event.errorMessage}",
                            )
                            // isRaonPinMismatch is true only when the reason equals a decoded
                            // string and the error code is in walletPinErrorCodes; if either check
                            // fails the flag is false.
                            showWalletPinAuthFailedError(
                                failCount = event.failCount,
                                isRaonPinMismatch = event.reason ==
                                    StringDecoder.decodeTwoKeysBytesFirst(byteArrayOf(), 1001157312, 1509960819, false) &&
                                    event.errorCode in walletPinErrorCodes,
                            )
                        } else {
                            // The message falls back in two steps: a null errorMessage is replaced
                            // by a decoded default, and a blank result, such as "" or "   ", is
                            // replaced by the resource string.
                            val message = (
                                event.errorMessage ?: StringDecoder.decodeFourKeysBytesFourth(
                                    -1732229420, 1007947829, -1131578496, byteArrayOf(), -1865751030, false,
                                )
                                ).ifBlank {
                                    getString(R.string.mobile_id_pin_process_failed)
                                }
                            Logger.w(
                                "PinNumber UI show process failed alert. reason=${event.reason}, detail=${event.detail}, " +
                                    "failCount=${event.failCount}, purpose=${pinNumberData.purpose}, " +
                                    "errorCode=${event.errorCode}, message=$message",
                            )
                            // The positive click closes the screen with a result carrying the
                            // event's errorCode and detail plus the resolved message, and no close
                            // type is passed.
                            showPinInputErrorDialog(
                                message = message,
                                onPositiveClick = {
                                    closeWithResult(
                                        SecurePinKeypadResult(
                                            Integer.parseInt(
                                                StringDecoder.decodeTwoKeysBytesSecond(985550004, byteArrayOf(122), -739983428, false),
                                            ) > 1,
                                            errorCode = event.errorCode,
                                            errorMessage = message,
                                            errorDetail = event.detail,
                                        ),
                                    )
                                },
                            )
                        }
                    }

                    // A pending event closes the screen with no result object and no dialog.
                    UiEvent.Pending -> close()

                    is UiEvent.Done -> {
                        // Only lengths of the result are logged, never its contents.
                        Logger.i(
                            "PinNumber UI done event. purpose=${pinNumberData.purpose}, " +
                                "resultLength=${event.value.resultLength()}, " +
                                "manageResultLength=${event.value.manageResultBytes().length}",
                        )
                        // Hands the completed value to done, which ends the PIN entry flow for
                        // this event.
                        done(event.value)
                    }

                    is UiEvent.UpdateWalletPin -> {
                        // Passes the event's data to the wallet PIN update screen.
                        showUpdateWalletPinFragment(event.data)
                    }
                }
        }
    }

    /**
     * Holds walletPinErrorCodes once for the class rather than once per fragment instance.
     */
    companion object {
        /**
         * A set with a single decoded code; the auth-failure branch checks errorCode membership
         * against it.
         */
        @JvmField
        val walletPinErrorCodes: Set<String> = setOf(
            StringDecoder.decodeFourKeysBytesFirst(byteArrayOf(), -1102508261, 1806015632, -1853470754, -620277646, false),
        )
    }

}
