/*
 * Builds, caches and drives one of two QR code views for a caller-supplied ItemActionListener.
 * show() picks the full-screen GLNQRCodeView or the GLNQRCodeAtmView from qrCodeArg.fullScreen,
 * creates it on first use and reuses it afterwards, wires its confirm, close and (ATM only)
 * settings callbacks to the listener, and stores it as currentView. resume(), pauseView() and
 * destroy() then start or dismiss that stored view, and withActiveView() hands it to a caller
 * function, so show() must run first or those calls do nothing.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.gln.presentation.GLNQRCodeAtmView
import com.dalridex.oqf.app.feature.gln.presentation.GLNQRCodeView

class QrCodeController {
    /**
     * Each cached view is created once and reused by every later show() with the same fullScreen
     * choice, so its callbacks and settings are reapplied to the same object.
     */
    private var qrCodeView: GLNQRCodeView? = null
    private var qrCodeAtmView: GLNQRCodeAtmView? = null
    /**
     * Holds the view chosen by the latest show(); it is null until then and is never cleared, so
     * it stays set after destroy().
     */
    private var currentView: SelfieGuideCallbacks? = null
    /**
     * Copies qrCodeArg.fullScreen from the latest show(); withActiveView() reads it to pick which
     * cached view to hand out.
     */
    private var atmMode = false

    fun show(context: Context, qrCodeArg: QrCodeArg, listener: ItemActionListener) {
        atmMode = qrCodeArg.fullScreen

        // Both view types are cast to SelfieGuideCallbacks, so a view class that does not
        // implement it makes this cast throw ClassCastException.
        currentView = (if (qrCodeArg.fullScreen) {
            createQrCodeView(context, qrCodeArg, listener)
        } else {
            createQrCodeAtmView(context, qrCodeArg, listener)
        }) as SelfieGuideCallbacks
    }

    fun resume() {
        currentView?.let {
            Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false))
            // Starting is skipped while the view is detached, so calling resume() before the view
            // is in a window does nothing.
            if (it.isAttached()) {
                it.start()
            }
        }
    }

    fun pauseView() {
        currentView?.let {
            Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false))
            // Only an attached view is dismissed, the same guard that resume() uses.
            if (it.isAttached()) {
                it.dismiss()
            }
        }
    }

    fun destroy() {
        currentView?.let {
            // Unlike pauseView(), this dismisses without checking whether the view is attached.
            it.dismiss()
        }
    }

    private fun createQrCodeView(context: Context, qrCodeArg: QrCodeArg, listener: ItemActionListener): GLNQRCodeView {
        // The elvis-plus-also creates the view only when the cache is empty and stores it in
        // qrCodeView before apply configures it.
        return (qrCodeView ?: GLNQRCodeView(context).also { qrCodeView = it }).apply {
            Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false))
            // Muting depends on comparing a decoded integer with 0, not on anything in qrCodeArg.
            setMuted(Integer.parseInt(StringDecoder.decodeKeys3Bytes(-2069741020, -805771293, 1933991684, byteArrayOf(21), false)) > 0)
            // The confirm callback forwards its String result to listener.onEvent through
            // handleQrCodeEvent.
            showConfirmDialog(qrCodeArg.mode, qrCodeArg.msg, qrCodeArg.headerTitle) { handleQrCodeEvent(listener, it) }
            clickClose { dispatchClose(listener) }
        }.also {
            // listener.onViewClick receives the configured view on every show(), whether the view
            // is new or reused, and only after its callbacks are wired.
            listener.onViewClick(it)
        }
    }

    private fun createQrCodeAtmView(context: Context, qrCodeArg: QrCodeArg, listener: ItemActionListener): GLNQRCodeAtmView {
        return (qrCodeAtmView ?: GLNQRCodeAtmView(context).also { qrCodeAtmView = it }).apply {
            Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false))
            setMuted(Integer.parseInt(StringDecoder.decodeKeys3Bytes(-2069741020, -805771293, 1933991684, byteArrayOf(21), false)) > 0)
            showConfirmDialog(qrCodeArg.mode, qrCodeArg.msg, qrCodeArg.headerTitle) { handleQrCodeAtmEvent(listener, it) }
            clickClose { dispatchAtmClose(listener) }
            // Only the ATM view gets a settings callback, which asks the listener to refresh.
            clickSettings { dispatchRefresh(listener) }
        }.also {
            listener.onViewClick(it)
            val layoutParams = it.layoutParams
            Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false))
            // Width is MATCH_PARENT when a decoded integer exceeds -2 and WRAP_CONTENT otherwise.
            layoutParams.width = if (Integer.parseInt(StringDecoder.decodeBytesKeys3(byteArrayOf(), -1021039266, 2058092778, -186790949, false)) > -2) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Height is recomputed from qrCodeArg.qrHeight on each show(), so a reused view takes
            // the new height.
            layoutParams.height = qrCodeArg.qrHeight.convert()
        }
    }

    /**
     * Both views report confirm results the same way, by passing the string unchanged to
     * listener.onEvent.
     */
    private fun handleQrCodeEvent(listener: ItemActionListener, s: String) {
        listener.onEvent(s)
    }

    /**
     * Both close paths end in listener.onClose(), so the listener cannot tell which view was
     * closed.
     */
    private fun dispatchClose(listener: ItemActionListener) {
        listener.onClose()
    }

    private fun handleQrCodeAtmEvent(listener: ItemActionListener, s: String) {
        listener.onEvent(s)
    }

    private fun dispatchAtmClose(listener: ItemActionListener) {
        listener.onClose()
    }

    private fun dispatchRefresh(listener: ItemActionListener) {
        listener.onRefresh()
    }

    /**
     * Before handing out the view, this restarts currentView and sets its mute state from a
     * decoded-integer comparison, with no attachment check, unlike resume().
     */
    fun withActiveView(function: (View) -> Unit) {
        currentView?.let {
            Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false))
            it.start()
            it.setMuted(Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false)) > 1)
        }

        // Passes the view picked in show() to the caller's function
        (if (atmMode) qrCodeView else qrCodeAtmView)?.let {
            Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false))
            // The argument array's length and the slot that receives the view both come from
            // decoded integers; the array is then spread into ConstantTable.invokeByCode with
            // invokeFunctionId.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeys3Bytes(-2069741020, -805771293, 1933991684, byteArrayOf(21), false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeBytesKeys4(byteArrayOf(110), 627398394, 1529221402, -1515126724, 100805545, false)) > 1) 1 else 0] = it
            ConstantTable.invokeByCode(function, ConstantTable.invokeFunctionId, *args)
        }
    }

    companion object {
        const val EMPTY = ""
    }
}
