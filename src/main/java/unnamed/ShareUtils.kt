/*
 * Shares a receipt by starting a chooser intent and can render a view into encoded image bytes.
 * `shareReceipt` starts the share flow through `launchShareIntent` and then invokes the share
 * data's callback through `ConstantTable`. `launchShareIntent` builds an intent step by step:
 * action, type, two string extras read from resources, flags, then a chooser titled with
 * `R.string.sharing`. `captureBitmap` is separate: it draws a view to an ARGB_8888 bitmap and
 * encodes it as PNG or JPEG. On any exception it logs and returns null.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.view.drawToBitmap
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.image.domain.ImageType
import timber.log.Timber

fun shareReceipt(
    shareData: ShareData,
    activity: Activity
) {
    // The chooser is started before the callback runs. The callback therefore fires once
    // `startActivity` returns, not after the user picks a target.
    launchShareIntent(activity, shareData.uri)
    // The argument array size is 0 or 1, chosen by comparing a decoded value with 1, and any slot
    // stays null.
    ConstantTable.invokeByCode(shareData.callbackOrNull, ConstantTable.INVOKE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoIntsBytesInt(397600163, -1145633874, byteArrayOf(), -645339932, false).toInt() > 1) 1 else 0))
}

/**
 * `quality` defaults to 100 and is passed unchanged to whichever encoder `type` selects.
 */
fun captureBitmap(
    view: View,
    type: ImageType,
    quality: Int = 100
): ByteArray? {
    return try {
        // `drawToBitmap` throws if the view has not been laid out; that exception is caught below
        // and yields null.
        val bitmap = view.drawToBitmap(Bitmap.Config.ARGB_8888)
        StringDecoder.decodeTwoIntsBytesInt(397600163, -1145633874, byteArrayOf(), -645339932, false).toInt()
        // Exhaustive over `ImageType`, so adding a new type means adding a branch here.
        when (type) {
            ImageType.PNG -> bitmap.toPNG(quality)
            ImageType.JPEG -> bitmap.toJPEG(quality)
        }
    } catch (e: Exception) {
        // The failure is reported to both Timber and `ErrorLog` before null is returned, so
        // callers must handle a null result.
        Timber.e("ShareZeroInfo.execute.exception >> ${e}")
        ErrorLog.log(
            StringDecoder.decodeBytesFourInts(byteArrayOf(), -1391679419, 1831632009, -1621301130, -154715774, false),
            StringDecoder.decodeBytesFourInts(byteArrayOf(), -998059958, 1825264475, -1350846064, 1510025662, false),
            e
        )
        null
    }
}

// Intent 생성 및 실행 담당
private fun launchShareIntent(
    activity: Activity,
    uri: Uri
) {
    // The action comes from a decoded string, and each later call mutates this same intent.
    val intent = Intent(StringDecoder.decodeThreeIntsBytes(1866342594, -516422650, -71486505, byteArrayOf(), false))
    StringDecoder.decodeTwoIntsBytesInt(397600163, -1145633874, byteArrayOf(), -645339932, false).toInt()
    // Sets the type with a one-argument array. The slot index is picked by comparing a decoded
    // value with 1 and is filled with another decoded value.
    FrameworkCallTable.invokeByCode(
        intent,
        FrameworkCallTable.SET_TYPE,
        arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourInts(byteArrayOf(), -1179333962, 1700695236, 997590583, -339011359, false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeTwoIntsBytesInt(397600163, -1145633874, byteArrayOf(), -645339932, false).toInt() > 1) 1 else 0] =
                StringDecoder.decodeTwoIntsBytesInt(-825776705, -373023729, byteArrayOf(), -1130073124, false)
        }
    )
    // Puts the first extra. One slot receives a decoded key, and the other receives the activity's
    // `R.string.zero_pay` text fetched through `GET_STRING`.
    IntentExtraCallTable.invokeByCode(
        intent,
        IntentExtraCallTable.PUT_EXTRA,
        arrayOfNulls<Any>(if (StringDecoder.decodeBytesThreeInts(byteArrayOf(), -1115984852, -124534775, 1719800571, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeTwoIntsBytesInt(397600163, -1145633874, byteArrayOf(), -645339932, false).toInt() > 1) 1 else 0] =
                StringDecoder.decodeIntBytesTwoInts(-235107043, byteArrayOf(), -1285971125, -300940184, false)
            this[if (StringDecoder.decodeBytesFourInts(byteArrayOf(), -1179333962, 1700695236, 997590583, -339011359, false).toInt() > 0) 1 else 0] =
                FrameworkCallTable.invokeByCode(
                    activity,
                    FrameworkCallTable.GET_STRING,
                    arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourInts(byteArrayOf(), -1179333962, 1700695236, 997590583, -339011359, false).toInt() > 0) 1 else 0).apply {
                        this[if (StringDecoder.decodeTwoIntsBytesInt(397600163, -1145633874, byteArrayOf(), -645339932, false).toInt() > 1) 1 else 0] = R.string.zero_pay
                    }
                ) as String
        }
    )
    // Puts the second extra as a decoded key paired with the resolved `R.string.receipt` text.
    IntentExtraCallTable.invokeByCode(
        intent,
        IntentExtraCallTable.PUT_EXTRA,
        arrayOf<Any?>(
            StringDecoder.decodeThreeIntsBytesInt(-1616133082, 1097620754, -1174426633, byteArrayOf(), 42479743, false),
            FrameworkCallTable.invokeByCode(
                activity,
                FrameworkCallTable.GET_STRING,
                arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourInts(byteArrayOf(), -1179333962, 1700695236, 997590583, -339011359, false).toInt() > 0) 1 else 0).apply {
                    this[if (StringDecoder.decodeTwoIntsBytesInt(397600163, -1145633874, byteArrayOf(), -645339932, false).toInt() <= 1) 0 else 1] = R.string.receipt
                }
            ) as String
        )
    )
    // `ADD_FLAGS` is invoked with an empty argument array.
    IntentCallTable.invokeByCode(intent, IntentCallTable.ADD_FLAGS, arrayOf<Any?>())
    // The chooser is built with a null receiver, wrapping the prepared intent with the
    // `R.string.sharing` title.
    val chooser = FrameworkCallTable.invokeByCode(
        null,
        FrameworkCallTable.CREATE_CHOOSER,
        arrayOf<Any?>(
            intent,
            FrameworkCallTable.invokeByCode(activity, FrameworkCallTable.GET_STRING, arrayOf<Any?>(R.string.sharing)) as String
        )
    ) as Intent
    // Starts the chooser from the given activity.
    FrameworkCallTable.invokeByCode(activity, FrameworkCallTable.START_ACTIVITY, arrayOf<Any?>(chooser))
}
