/*
 * Turns a FlowMarker UI event into a shown dialog. showDialog first passes the marker and a
 * StringDecoder.decodeStringA result through ConstantTable.invokeByCode with argumentCheckCode,
 * then branches on the event type. Alert and confirm events have each button's text and action
 * packed into a Pair via pairBuildCode and go to showConfirmDialog, which unpacks them through
 * pairFirstCode and pairSecondCode before configuring the builder. Error events go to
 * showErrorDialog, and toast and progress events are ignored here. Both show methods resolve
 * UiText with the stored context and display the dialog on the stored fragment manager.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import com.dalridex.oqf.uicomponent.base.common.Hana1QErrorCustomDialog
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio

/**
 * Keeps the context used to resolve UiText into strings and the fragment manager that both show
 * methods display their dialogs on.
 */
class DialogHandler(
    private val context: Context,
    private val fragmentManager: FragmentManager
) {
    fun showDialog(marker: FlowMarker) {
        val debugContext = StringDecoder.decodeStringA(-1420342695, 456907212, byteArrayOf(), false)
        // The array length and the slot each value lands in are picked by comparing StringDecoder
        // results against small thresholds, so the layout ConstantTable receives depends on those
        // results.
        val checkArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringD(-1897861409, byteArrayOf(-34), -977981869, 149816069, false).toInt() > 3) 3 else 2
        )
        checkArgs[if (StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt() > 1) 1 else 0] = marker
        checkArgs[if (StringDecoder.decodeStringExtended(1927110591, -1962525262, byteArrayOf(121), -1147275312, 1684578532, false).toInt() > 0) 1 else 0] = debugContext
        // Called with a null receiver, and its return value is discarded.
        ConstantTable.invokeByCode(null, ConstantTable.argumentCheckCode, checkArgs)

        when (marker) {
            is AlertDialogUiEvent -> {
                // Text and action go into one array that pairBuildCode turns into the Pair cast
                // below. No negative pair is passed, so the alert gets a single button and the
                // default WEIGHT_5_5 ratio.
                val positiveArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringD(-1897861409, byteArrayOf(-34), -977981869, 149816069, false).toInt() > 3) 3 else 2
                )
                positiveArgs[if (StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt() > 1) 1 else 0] = marker.positiveButtonText
                positiveArgs[if (StringDecoder.decodeStringExtended(1927110591, -1962525262, byteArrayOf(121), -1147275312, 1684578532, false).toInt() > 0) 1 else 0] = marker.positiveButtonAction
                showConfirmDialog(
                    title = marker.title,
                    message = marker.message,
                    positive = ConstantTable.invokeByCode(null, ConstantTable.pairBuildCode, positiveArgs) as Pair<UiText, () -> Unit>
                )
            }
            is ConfirmDialogUiEvent -> {
                // The size test reads "<= 3 gives 2, else 3", which yields the same length as the
                // alert branch's "> 3 gives 3, else 2" for every result.
                val positiveArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringD(-1897861409, byteArrayOf(-34), -977981869, 149816069, false).toInt() <= 3) 2 else 3
                )
                positiveArgs[if (StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt() > 1) 1 else 0] = marker.positiveButtonText
                positiveArgs[if (StringDecoder.decodeStringExtended(1927110591, -1962525262, byteArrayOf(121), -1147275312, 1684578532, false).toInt() > 0) 1 else 0] = marker.positiveButtonAction
                val positive = ConstantTable.invokeByCode(null, ConstantTable.pairBuildCode, positiveArgs) as Pair<UiText, () -> Unit>
                // The negative pair is built the same way, but text and action are written to the
                // fixed slots 0 and 1 rather than to computed indices.
                val negativeArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringD(-1897861409, byteArrayOf(-34), -977981869, 149816069, false).toInt() > 1) 2 else 1
                )
                negativeArgs[0] = marker.negativeButtonText
                negativeArgs[1] = marker.negativeButtonAction
                val negative = ConstantTable.invokeByCode(null, ConstantTable.pairBuildCode, negativeArgs) as Pair<UiText, () -> Unit>
                // Unlike the alert branch, this forwards the event's own button ratio.
                showConfirmDialog(
                    title = marker.title,
                    message = marker.message,
                    positive = positive,
                    negative = negative,
                    ratio = marker.buttonRatio
                )
            }
            is ErrorDialogUiEvent -> {
                // The title passed here is a String rather than UiText, so it reaches the builder
                // without being resolved through the context.
                showErrorDialog(
                    title = marker.errorCode, // 에러코드를 타이틀로 사용
                    message = marker.message, // UiText 객체 그대로 전달
                    positiveButtonText = marker.positiveButtonText,
                    positiveButtonAction = marker.positiveButtonAction
                )
            }
            is ToastUiEvent, 
            is ProgressUiEvent -> {}
        }
    }

    /**
     * Title is optional and is set only when non-null. The message and the positive pair are
     * required.
     */
    private fun showConfirmDialog(
        title: UiText? = null,
        message: UiText,
        positive: Pair<UiText, () -> Unit>,
        negative: Pair<UiText, () -> Unit>? = null,
        ratio: DialogButtonRatio = DialogButtonRatio.WEIGHT_5_5
    ) {
        // Each call starts from a fresh builder, so no settings carry over from one dialog to the
        // next.
        val dialogBuilder = Hana1QCustomDialog.Builder()

        StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt()
        title?.let {
            dialogBuilder.setTitle(it.asString(context))
        }

        dialogBuilder.setMessage(message.asString(context))

        // The text and action of each button pair are read through the dispatch table
        dialogBuilder.setPositiveButton(
            ConstantTable.invokeByCode(
                positive,
                ConstantTable.pairFirstCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt() > 1) 1 else 0)
            ).let { (it as UiText).asString(context) },
            ConstantTable.invokeByCode(
                positive,
                ConstantTable.pairSecondCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt() > 1) 1 else 0)
            ) as () -> Unit
        )
        // Without a negative pair no negative button is configured, leaving the positive button
        // alone.
        negative?.let {
            dialogBuilder.setNegativeButton(
                ConstantTable.invokeByCode(
                    it,
                    ConstantTable.pairFirstCode,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt() > 1) 1 else 0)
                ).let { (it as UiText).asString(context) },
                ConstantTable.invokeByCode(
                    it,
                    ConstantTable.pairSecondCode,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt() > 1) 1 else 0)
                ) as () -> Unit
            )
        }

        dialogBuilder.setButtonRatio(ratio)
        // Cancelability comes from a StringDecoder result: the dialog is cancelable only when that
        // value is greater than 1.
        val cancelable = StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt()
        dialogBuilder.setCancelable(cancelable > 1)

        dialogBuilder.show(fragmentManager)
    }

    /**
     * Shows the error-style dialog. Each of title, message and positive button is set only when
     * supplied, so any of them may be left unset.
     */
    private fun showErrorDialog(
        title: String? = null,
        message: UiText? = null,
        positiveButtonText: UiText? = null,
        positiveButtonAction: (() -> Unit)? = null
    ) {
        val dialogBuilder = Hana1QErrorCustomDialog.Builder()

        StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt()
        title?.let {
            StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt()
            dialogBuilder.setTitle(it)
        }

        message?.let {
            StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt()
            dialogBuilder.setMessage(it.asString(context))
        }

        // The positive button is added only when an action exists. Its text may still be null if
        // positiveButtonText was omitted.
        positiveButtonAction?.let {
            StringDecoder.decodeStringC(byteArrayOf(-67), -531370197, 1983716311, false).toInt()
            dialogBuilder.setPositiveButton(positiveButtonText?.asString(context), it)
        }
        
        // Fragment 매니저를 사용하여 다이얼로그를 표시합니다.
        dialogBuilder.show(fragmentManager)
    }
}
