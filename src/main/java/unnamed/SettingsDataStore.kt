/*
 * Gives access to a single Preferences DataStore, opened through the preferencesDataStore delegate
 * under a decoded file name. Reads go through readDataStore, which passes the delegate, its
 * property metadata and the Context to CallDispatcher rather than reading the delegate directly.
 * settingsDataStore exposes that read to callers.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object SettingsDataStore {
    // Metadata of the delegated property, handed to the delegate on each read
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(
        Reflection.property1(
            PropertyReference1Impl(
                SettingsDataStore::class.java,
                StringDecoder.decodeTwoKeysBytesTwoKeys(1163407249, -856102326, byteArrayOf(), -1527495020, -982071904, false),
                StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -459873349, -191766269, false),
                1
            )
        )
    )

    /**
     * One delegate instance backs every read, so all callers share the same underlying store.
     */
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name = StringDecoder.decodeTwoKeysBytesTwoKeys(-608601661, -719549502, byteArrayOf(), -1633538787, 1276296846, false))

    @Suppress("UNCHECKED_CAST")
    private fun readDataStore(context: Context): DataStore<Preferences>? {
        val property = dataStoreDelegate
        // The same parsed value also picks the context slot below; parseInt throws
        // NumberFormatException if the decoded text is not a whole number.
        val propertyMeta = delegatedProperties[if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1252092349, -359080242,
                byteArrayOf(), 719124220, 585011162, false)) > 1) 1 else 0]
        val operation = CallDispatcher.propertyRead
        // Array size and slots are chosen by indices parsed from decoded strings
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1281542351, 1682067274, byteArrayOf(),
                215682768, 1636625323, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1252092349, -359080242, byteArrayOf(), 719124220, 585011162, false))
                > 1) 1 else 0] = context
        // Assigned after the context, so if both index tests choose the same slot, the metadata
        // replaces the context.
        args[if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(156165252, 1348195989, byteArrayOf(-92), 1525832041, false)) <= 0) 0 else 1] = propertyMeta
        // The cast is to a nullable type, so a null result from the dispatcher reaches the caller
        // as null.
        return CallDispatcher.dispatch(property, operation, args) as DataStore<Preferences>?
    }

    @JvmStatic
    fun settingsDataStore(context: Context): DataStore<Preferences>? = readDataStore(context)
}
