/*
 * Loads an app asset or a raw resource and returns it either as a Bitmap or as a single-line
 * Base64 string. Each method first passes its inputs, paired with decoded strings, to
 * ReflectiveInvoker under CODE_SET_ARGS. It then reaches the AssetManager or Resources, and opens
 * the stream, through CallDispatcher4 or BitmapBridge by numeric code. The stream is closed by use
 * once it has been read. The two asset readers also pass their result to ReflectiveInvoker under
 * CODE_RECORD before returning it.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.InputStream

public object AssetReader {

    /**
     * Returns what BitmapFactory.decodeStream builds from the opened stream, which use closes even
     * if decoding throws.
     */
    fun openBitmap(context: Context, assetPath: String): Bitmap {
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CODE_SET_ARGS, arrayOf<Any?>(context, StringDecoder.decodeText(329479159, byteArrayOf(), 75973077, -826634355, false)))
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CODE_SET_ARGS, arrayOf<Any?>(assetPath, StringDecoder.decodeText(226143483, byteArrayOf(), -1399006979, 893758571, false)))
        val manager = CallDispatcher4.invokeByCode(context, CallDispatcher4.CODE_GET_ASSETS, emptyArray<Any?>() as Array<Any?>) as AssetManager
        // CODE_OPEN is dispatched on the manager obtained on the line above, so these two calls
        // must stay in this order.
        val inputStream = CallDispatcher4.invokeByCode(manager, CallDispatcher4.CODE_OPEN, arrayOf<Any?>(assetPath)) as InputStream?
        val bitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CODE_RECORD, arrayOf<Any?>(bitmap, StringDecoder.decodeIndex(byteArrayOf(), 67481982, 1456044084, -921536075, false)))
        return bitmap
    }

    fun readBase64(context: Context, assetPath: String): String {
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CODE_SET_ARGS, arrayOf<Any?>(context, StringDecoder.decodeText(329479159, byteArrayOf(), 75973077, -826634355, false)))
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CODE_SET_ARGS, arrayOf<Any?>(assetPath, StringDecoder.decodeText(226143483, byteArrayOf(), -1399006979, 893758571, false)))
        val manager = CallDispatcher4.invokeByCode(context, CallDispatcher4.CODE_GET_ASSETS, emptyArray<Any?>() as Array<Any?>) as AssetManager
        val inputStream = CallDispatcher4.invokeByCode(manager, CallDispatcher4.CODE_OPEN, arrayOf<Any?>(assetPath)) as InputStream
        // readBytes holds the whole asset in memory before encoding. NO_WRAP leaves out line
        // breaks, so a 5-byte asset becomes 8 characters, the last being '=' padding.
        val base64 = inputStream.use { stream -> Base64.encodeToString(stream.readBytes(), Base64.NO_WRAP) }
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CODE_RECORD, arrayOf<Any?>(base64, StringDecoder.decodeIndex(byteArrayOf(), 67481982, 1456044084, -921536075, false)))
        return base64
    }

    /**
     * Encodes like readBase64, but the bytes come from the resource resId opened through
     * Resources. Only the context goes through CODE_SET_ARGS, and the result is returned without a
     * CODE_RECORD call.
     */
    fun readResourceBase64(context: Context, resId: Int): String {
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CODE_SET_ARGS, arrayOf<Any?>(context, StringDecoder.decodeText(329479159, byteArrayOf(), 75973077, -826634355, false)))
        val resources = BitmapBridge.dispatch(context, BitmapBridge.CODE_GET_RESOURCES, emptyArray<Any?>() as Array<Any?>) as Resources
        val inputStream = CallDispatcher4.invokeByCode(resources, CallDispatcher4.CODE_OPEN_RAW, arrayOf<Any?>(resId)) as InputStream
        val base64 = inputStream.use { stream -> Base64.encodeToString(stream.readBytes(), Base64.NO_WRAP) }
        return base64
    }
}
