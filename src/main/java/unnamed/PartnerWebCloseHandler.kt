/*
 * Decides whether a URI should close the partner web screen, and claims it only when two separate
 * checks on parts of the URI both pass. The first check compares one value taken from the URI with
 * a decoded constant. The second tests another part of the URI through a string dispatch call.
 * When both pass, it logs the URI, builds a one-entry JSON result and hands a close event to the
 * view model passed in at construction.
 */
package unnamed

import android.net.Uri
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel
import org.json.JSONObject
import timber.log.Timber

/**
 * Recognises the partner web close URI and sends a close UI event with a JSON result.
 */
class PartnerWebCloseHandler(val viewModel: WebViewModel) : UriHandler {

    /**
     * Returns true only when both checks passed and the close event was sent, and false in every
     * other case.
     */
    override fun handleUri(uri: Uri): Boolean {
        val uriLabel = StringDecoder.decodeBytesFirstWide(
            byteArrayOf(),
            292846272,
            783575319,
            2074675815,
            329323185,
            false
        )

        ConstantTable.intToString(
            null, ConstantTable.paramCheckCode, arrayOf(uri, uriLabel)
        )

        // Extracts a string value from the URI through a coded dispatch call. The result may be
        // null and goes to the comparison below unchanged.
        val uriValue = UriCallTable.dispatchByCode(
            uri,
            UriCallTable.decodedIntConst083,
            arrayOf()
        ) as String?

        val expectedValue = StringDecoder.decodeBytesFirstWide(
            byteArrayOf(),
            1544134252,
            -1430966926,
            -1986425303,
            -688400888,
            false
        )

        // The comparison result is cast straight to Boolean, so a non-Boolean return would throw
        // ClassCastException.
        val isMatching = ConstantTable.intToString(
            null, ConstantTable.decodedIntConstant065, arrayOf(uriValue, expectedValue)
        ) as Boolean

        // A mismatch ends the method before the second URI part is read, so no event is sent.
        if (!isMatching) {
            return false
        }

        // Reads a second, separate part of the URI, which may also be null.
        val uriDetail = DispatchTable.method(
            uri,
            DispatchTable.uriPartCode,
            arrayOf()
        ) as String?

        val detailLabel = StringDecoder.decodeBytesThirdWide(
            -895759624,
            -1653243778,
            byteArrayOf(),
            301736090,
            false
        )

        ConstantTable.intToString(
            null, ConstantTable.expressionCheckCode, arrayOf(uriDetail, detailLabel)
        )

        // Tests that second part against a decoded string, with false as a third argument. Only a
        // true result leads to closing.
        val dispatchResult = StringCallTable.dispatchCode(
            null,
            StringCallTable.dispatchCode108,
            arrayOf(uriDetail, StringDecoder.decodeBytesSecond(
                1920073142,
                byteArrayOf(),
                1091275849,
                false
            ), false)
        ) as Boolean

        return if (dispatchResult) {
            Timber.d("PartnerWeb : call close :: $uri")
            val result = JSONObject()
            // The result gets exactly one entry, and both its key and value are decoded strings.
            result.putString(
                StringDecoder.decodeBytesFourth(
                1039785128,
                1637603529,
                1933128522,
                byteArrayOf(),
                1802656514,
                false

            ), StringDecoder.decodeBytesThird(
                1368695165,
                603251315,
                byteArrayOf(52, 119),
                false
            ))
            // Wraps the JSON result in a close web event and passes it to the view model's
            // sendUiEvent.
            viewModel.sendUiEvent(Destination.WebEvent.Close(result))
            true
        } else {
            false
        }
    }
}
