/*
 * Hosts a PIN keypad dialog whose arguments carry a JSON-encoded PinNumberData, built by the
 * companion factory either directly or from SecurePinKeypadData. After creation, callers wire the
 * dialog through setters: two listener kinds, a counter store that replaces the Hilt-injected one,
 * an optional bottom sheet behavior and a header view. The header-text methods forward to that
 * header view and do nothing until setHeaderView has supplied one.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.mobileid.presentation.model.PinNumberData
import com.dalridex.oqf.mobileid.presentation.model.PinNumberKind
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadData
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import com.dalridex.oqf.mobileid.presentation.util.PinNumberHeaderView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.SecureCounterStore
import unnamed.SecurePinKeypadListener
import unnamed.StringDecoder
import unnamed.fullKeypadCodes
import unnamed.showAlertDialog

@AndroidEntryPoint
class SecurePinKeypadFragment : DialogFragment() {

    /**
     * Filled by Hilt injection or by setRaonWalletPinFailureStateStore, which overwrites it;
     * reading it before either has happened throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var secureCounterStore: SecureCounterStore

    fun setListener(listener: SecurePinKeypadListener) {
        this.listener = listener
    }

    /**
     * This overload writes a separate field, so a SecurePinKeypadListener and a ResultListener can
     * both be held at once.
     */
    fun setListener(listener: ResultListener) {
        resultListener = listener
    }

    fun setRaonWalletPinFailureStateStore(store: SecureCounterStore) {
        this.secureCounterStore = store
    }

    fun setStandardBottomSheetBehavior(behavior: BottomSheetBehavior<ViewGroup>?) {
        bottomSheetBehavior = behavior
    }

    private var headerView : PinNumberHeaderView? = null
    /**
     * Must be called before the text setters below, since each of them is skipped while headerView
     * is null.
     */
    fun setHeaderView(headerView: PinNumberHeaderView?) { this.headerView = headerView }
    fun setDescription(description: String) { headerView?.setDescription(description) }
    fun setError(error: String) {
        // A blank error is shown in the header, anything else as a dialog
        if (error.isBlank()) {
            headerView?.setError(StringDecoder.decodeLiteral(300630622, 2100600530, ByteArray(0), false))
        } else {
            showPinInputErrorDialog(error)
        }
    }
    fun setPlaceHolder(placeholder: String) { headerView?.setPlaceholder(placeholder) }
    fun setSubTitle(subTitle: String) { headerView?.setSubTitle(subTitle) }
    fun setTitle(title: String) { headerView?.setTitle(title) }

    fun showAlert(msg : String) {
        showAlertDialog(message = msg)
    }

    private var listener: SecurePinKeypadListener? = null
    private var resultListener: ResultListener? = null

    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    /**
     * Callback for a SecurePinKeypadResult, registered through the ResultListener overload of
     * setListener.
     */
    interface ResultListener {
        fun onResult(result: SecurePinKeypadResult)
    }

    companion object Factory {

        fun createFromPinNumberData(data: PinNumberData): SecurePinKeypadFragment {
            val bundle = Bundle()
            // The data goes into the arguments bundle as a JSON string under a decoded key, so it
            // is restored along with the fragment's arguments when the fragment is recreated.
            bundle.putString(
                StringDecoder.decodeString(1820381882, byteArrayOf(), 722909070, -650173683, false),
                Json.encodeToString(data)
            )
            return SecurePinKeypadFragment().apply { arguments = bundle }
        }

        fun createFromKeypadData(data: SecurePinKeypadData): SecurePinKeypadFragment {
            // Type and purpose are lowercased only for the fullKeypadCodes lookup; the original
            // purpose is still passed on unchanged.
            val type = data.type.lowercase()
            val purpose = data.purpose.lowercase()
            return createFromPinNumberData(
                PinNumberData(
                    pinNumberKind = when {
                        type in fullKeypadCodes() -> PinNumberKind.FULL
                        purpose in fullKeypadCodes() -> PinNumberKind.FULL
                        data.showAsBottomSheet -> PinNumberKind.NUM
                        else -> PinNumberKind.FULL
                    },
                    length = data.length,
                    title = data.title,
                    titleHighLightKeyword = data.titleHighLightKeyword,
                    msg = data.msg,
                    placeholder = data.placeholder,
                    subTitle = data.subTitle,
                    description = data.description,
                    birthday = data.birthday,
                    purpose = data.purpose,
                    closeOnSuccess = true,
                    deferCloseOnSuccess = data.deferCloseOnSuccess,
                )
            )
        }
    }
}
