/*
 * Routes a bridge call either to a read or to a write of two stored customer-info strings, each
 * run on a coroutine from the caller's lazily supplied scope. The read path loads both preference
 * entries, substituting a decoded fallback for any that is missing, and passes them to
 * notifyRequestFetchCustomerInfo as two string fields. The write path takes two fields from the
 * JSON arguments and stores them under the same two preference keys. It then unregisters the
 * FxWidgetSellBuy widget class and notifies without extra fields. The preference reader,
 * preference writer and widget updater are taken once from the host session at construction.
 */
package unnamed

import com.dalridex.oqf.app.feature.widget.presentation.widget.FxWidgetSellBuy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.Lazy

class CustomerInfoSync(
    private val host: ModuleHost,
) : PluginBridge(host) {

    private val preferenceReader = getModuleHost().getSession().getPreferenceReaderSource()
    private val preferenceWriter = getModuleHost().getSession().getPreferenceWriterSource()
    private val widgetUpdater = getModuleHost().getSession().getWidgetUpdaterSource()

    override fun launch(
        compatProvider: Lazy<CoroutineScope>,
        plugin: String,
        method: String,
        args: JSONObject,
    ) {
        // The branches are tested in order, and the lazy scope is resolved only inside a matched
        // branch, so an unsupported call never forces its creation.
        when {
            nextFlag() -> {
                val scope = compatProvider.value
                // The plugin argument, not method, is what reaches the notifier as its method
                // name.
                getCustomerInfo(
                    method = plugin,
                    scope = scope,
                )
            }

            nextFlag() -> {
                val scope = compatProvider.value
                setCustomerInfo(
                    method = plugin,
                    args = args,
                    scope = scope,
                )
            }

            else -> onUnsupportedMethod()
        }
    }

    private fun getCustomerInfo(
        method: String,
        scope: CoroutineScope,
    ) {
        scope.launch {
            // A missing preference falls back to the decoded default instead of null, so both
            // putString calls receive a value.
            val storedFirst = preferenceReader.readPreference(SettingsKeys.stringSetting24)
                ?: StringDecoder.decodeLeadingBytes(ByteArray(0), 414571447, -2058472161, -778003953, false)
            val storedSecond = preferenceReader.readPreference(SettingsKeys.stringSetting25)
                ?: StringDecoder.decodeLeadingBytes(ByteArray(0), 414571447, -2058472161, -778003953, false)

            notifyRequestFetchCustomerInfo(method) {
                putString(
                    StringDecoder.decodeWithSeed(-2055932563, byteArrayOf(), -126323173, false),
                    storedFirst,
                )

                putString(
                    StringDecoder.decodeWithTripleSeed(-1377254611, 142045618, 1230105516, byteArrayOf(), false),
                    storedSecond,
                )
            }
        }
    }

    private fun setCustomerInfo(
        method: String,
        args: JSONObject,
        scope: CoroutineScope,
    ) {
        // Both fields are read on the calling thread before launching, so the coroutine captures
        // only the extracted values, not the JSON object.
        val firstValue = args.readJsonField(
            jsonKey = StringDecoder.decodeStringC(-2081816619, 825765582, -1025678355, byteArrayOf(), -836194330, false),
        )

        val secondValue = args.readJsonField(
            jsonKey = StringDecoder.decodeStringC(1252763438, -746372509, 793750730, byteArrayOf(), 927865353, false),
        )

        scope.launch {
            // The two writes run one after the other in a single coroutine, and the widget
            // unregister and the notification happen only after both return.
            preferenceWriter.setPreference(
                key = SettingsKeys.stringSetting24,
                value = firstValue,
            )

            preferenceWriter.setPreference(
                key = SettingsKeys.stringSetting25,
                value = secondValue,
            )

            widgetUpdater.unregisterClass(FxWidgetSellBuy::class.java)

            notifyRequestFetchCustomerInfo(method)
        }
    }

    companion object {
        @JvmField
        val INITIAL_RETRY_COUNT: String = StringDecoder.decodeStringB(
            -1387774958, 326559964, byteArrayOf(), 652945270, -478878716, false,
        )

        @JvmField
        val DEFAULT_RETURN: String = StringDecoder.decodeStringC(
            -684366560, 368003632, -2073054604, byteArrayOf(), -1304795112, false,
        )

        @JvmField
        val launchPrefix: String = StringDecoder.decodeStringE(
            -2031958250, -1553892199, byteArrayOf(), 154605799, false,
        )
    }
}
