/*
 * Hands a context and configuration to a logging backend, raises the level to debug on request,
 * and records configuration entries and user interface events. Each call goes through
 * CallDispatcher, RuntimeDispatcher, DispatchHelper or IterableDispatcher, using an integer code
 * and an argument array instead of a direct method call. StringDecoder supplies the names and
 * picks the array sizes and slot positions. Every public entry point except reset and
 * setDebugLogging first sends its input and a decoded name to RuntimeDispatcher code
 * decodedInt017. Event and configuration maps are printed through logMap before they are
 * forwarded, and the class holds no fields between calls.
 */
package unnamed

import android.content.Context
import com.zenrerix.nlogger.commons.LogLevel
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton manager for handling logging operations.
 * Provides methods to initialize logging, log configuration data, and log user interactions.
 */
@Singleton
class LogManager @Inject constructor() {

    companion object {
        const val EMPTY = ""
    }

    /**
     * Logs a page navigation event.
     *
     * @param event The page in action event containing page information.
     */
    private fun logEventOne(event: UiAction.PageInAction) {
        // The event is flattened to a map once, and that same map is both printed by logMap and
        // forwarded, so both see identical entries.
        val map = event.toMap()
        // The decoded title only prefixes each debug line that logMap writes.
        val title = StringDecoder.decodeStringD(byteArrayOf(), -1368455203, 617101898, -546923755, false)
        logMap(title, map)
        // The four event handlers build this name from the same decoder call with the same
        // arguments, so they all forward their maps under one name.
        val name = StringDecoder.decodeStringG(
            -670219457, -425356416,
            byteArrayOf(), -1031629582, -974028095, false)
        // The array size comes from comparing a parsed decoded number with a threshold.
        // Integer.parseInt throws NumberFormatException if the text is not a plain integer, which
        // stops the method after logMap has already printed.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) <= 3) 2 else 3)
        // A parsed value above 1 puts name in slot 1 and anything else puts it in slot 0. The
        // map's slot on the next line is chosen the same way from a different decoded value.
        args[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = name
        args[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) > 0) 1 else 0] = map
        // The array is spread as varargs with a null receiver to code decodedInt004, the target
        // shared by all four event handlers.
        CallDispatcher.dispatch(null, CallDispatcher.decodedInt004, *args)
    }

    /**
     * Logs a click event.
     *
     * @param event The click action event containing click information.
     */
    private fun logEventTwo(event: UiAction.ClickAction) {
        // Works the same way as the page handler, but the title comes from a different decoder
        // call, so click lines carry their own prefix.
        val map = event.toMap()
        val title = StringDecoder.decodeStringF(byteArrayOf(), -902477927, 1311624239, 735331897, -1609784614, false)
        logMap(title, map)
        val name = StringDecoder.decodeStringG(
            -670219457, -425356416,
            byteArrayOf(), -1031629582, -974028095, false)
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = name
        // This is the page handler's test written in reverse: a value of 0 or below picks slot 0,
        // and anything above picks slot 1.
        args[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) <= 0) 0 else 1] = map
        CallDispatcher.dispatch(null, CallDispatcher.decodedInt004, *args)
    }

    /**
     * Logs a scroll event.
     *
     * @param event The scroll action event containing scroll information.
     */
    private fun logEventThree(event: UiAction.ScrollAction) {
        val map = event.toMap()
        val title = StringDecoder.decodeStringA(-405223891, -761387394, byteArrayOf(), false)
        logMap(title, map)
        val name = StringDecoder.decodeStringG(
            -670219457, -425356416,
            byteArrayOf(), -1031629582, -974028095, false)
        // Unlike the page and click handlers, the size test here compares against 1 and yields 2
        // or 1 slots.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = name
        args[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) > 0) 1 else 0] = map
        CallDispatcher.dispatch(null, CallDispatcher.decodedInt004, *args)
    }

    /**
     * Logs a swipe event.
     *
     * @param event The swipe action event containing swipe information.
     */
    private fun logEventFour(event: UiAction.SwipeAction) {
        val map = event.toMap()
        // The swipe title comes from its own decoder call, separating swipe lines from the other
        // three event types in the debug output.
        val title = StringDecoder.decodeStringI(-1546454865, 770284220, -1525429578, 341471510, byteArrayOf(), false)
        logMap(title, map)
        val name = StringDecoder.decodeStringG(
            -670219457, -425356416,
            byteArrayOf(), -1031629582, -974028095, false)
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = name
        // A value of 0 or below selects slot 0, otherwise slot 1, the same split as in the click
        // handler.
        args[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) <= 0) 0 else 1] = map
        CallDispatcher.dispatch(null, CallDispatcher.decodedInt004, *args)
    }

    /**
     * Logs the contents of a map for debugging purposes.
     *
     * @param title The title for the log output.
     * @param map The map to log.
     */
    private fun logMap(title: String, map: Map<String, String>) {
        Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false))
        // The entry set is fetched through entrySetCode rather than map.entries and cast to a
        // nullable Set. The trailing array of zero or one null is passed as extra arguments.
        val entrySet = DispatchHelper.dispatchByCode(
            map, DispatchHelper.entrySetCode,
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
        ) as Set<*>?
        val iterator = IterableDispatcher.dispatch(
            entrySet, IterableDispatcher.iteratorCode,
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
        ) as Iterator<*>?
        while (RuntimeDispatcher.dispatch(
                iterator, RuntimeDispatcher.hasNextCode,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
            ) as Boolean
        ) {
            // Each pass fetches the next entry via nextCode only after hasNextCode returned true.
            // An empty map makes hasNextCode false at once, so nothing is logged.
            val entry = RuntimeDispatcher.dispatch(
                iterator, RuntimeDispatcher.nextCode,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
            ) as Map.Entry<*, *>?
            Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false))
            // Key and value are read through the dispatcher and cast to nullable String, so a null
            // prints as "null" in the line.
            val key = DispatchHelper.dispatchByCode(
                entry, DispatchHelper.keyCode,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
            ) as String?
            val value = DispatchHelper.dispatchByCode(
                entry, DispatchHelper.valueCode,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
            ) as String?
            Timber.d(
                "$title >>> key=$key,value=$value",
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
            )
        }
    }

    /**
     * Sets the debug log level when the provided flag is true.
     *
     * @param isDebug True to set the debug log level.
     */
    fun setDebugLogging(isDebug: Boolean) {
        // Passing false leaves the current level as it is, because this method has no branch that
        // lowers it.
        if (isDebug) {
            // DEBUG from the nlogger LogLevel is the only level this method ever sets.
            val level = LogLevel.DEBUG
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) > 0) 1 else 0)
            // A parsed value of 1 or below selects slot 0, otherwise slot 1, in an array whose
            // size was set by the previous test.
            args[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) <= 1) 0 else 1] = level
            // The level is sent to code decodedInt013 with no receiver.
            CallDispatcher.dispatch(null, CallDispatcher.decodedInt013, *args)
        }
    }

    /**
     * Initializes the logging framework with the given context and configuration.
     *
     * @param context Context
     * @param config Configuration for the logger
     */
    fun initialize(context: Context, config: LoggerConfigData) {
        // Context and config are each first sent to decodedInt017 with a decoded name, the same
        // step logConfiguration and logEvent apply to their own inputs.
        val contextName = StringDecoder.decodeStringH(1462587630, -1337307617, -2009266505, byteArrayOf(), 129515635, false)
        // Here a value above 3 gives 3 slots and anything else gives 2, the reverse form of the
        // test in logEventOne.
        val contextArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) > 3) 3 else 2)
        contextArgs[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = context
        contextArgs[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) > 0) 1 else 0] = contextName
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.decodedInt017, *contextArgs)
        // The config gets its own decoded name, separate from the one paired with the context.
        val configName = StringDecoder.decodeStringD(byteArrayOf(), 1020772310, 315303943, -1236588929, false)
        val configArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) <= 3) 2 else 3)
        configArgs[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = config
        configArgs[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) > 0) 1 else 0] = configName
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.decodedInt017, *configArgs)
        // The configuration is turned into a JSON object by toJsonObject and then into a string
        // through jsonCode. The cast allows a null result.
        val json = DispatchHelper.dispatchByCode(
            config.toJsonObject(), DispatchHelper.jsonCode,
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0)
        ) as String?
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) > 1) 2 else 1)
        // The context and the JSON string go together to decodedInt015, so the backend receives
        // the configuration as text rather than as a LoggerConfigData object.
        args[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = context
        args[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) <= 0) 0 else 1] = json
        CallDispatcher.dispatch(null, CallDispatcher.decodedInt015, *args)
    }

    /**
     * Logs the configuration entries and passes them on.
     *
     * @param config The configuration to log.
     */
    @Suppress("UNCHECKED_CAST")
    fun logConfiguration(config: LogConfiguration) {
        // This is the same pre-step as in initialize, using a different decoded name.
        val configName = StringDecoder.decodeStringH(138325156, 905575419, -1655083796, byteArrayOf(), -665797348, false)
        val configArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) <= 3) 2 else 3)
        configArgs[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = config
        configArgs[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) > 0) 1 else 0] = configName
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.decodedInt017, *configArgs)
        // The unchecked cast does not inspect entries. A non-String key or value surfaces as a
        // ClassCastException only when logMap casts it.
        val map = config.toMap() as Map<String, String>
        // The map is printed under a decoded title before forwarding, so the debug log shows
        // exactly what is sent on.
        logMap(StringDecoder.decodeStringG(-1386119693, 1036449811, byteArrayOf(), -1191557273, -894504882, false), map)
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) <= 1) 0 else 1] = map
        // Only the map is sent to decodedInt009, not the LogConfiguration object itself.
        CallDispatcher.dispatch(null, CallDispatcher.decodedInt009, *args)
    }

    /**
     * Logs a user interface event according to its type.
     *
     * @param event The event to log.
     */
    fun logEvent(event: UiAction) {
        // The raw event and a decoded name reach decodedInt017 before the type check, so every
        // event is reported there, including types that are not handled below.
        val eventName = StringDecoder.decodeStringH(643181599, 497685840, 85095874, byteArrayOf(), 523492672, false)
        val eventArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(80), -512937000, -667355556, false)) > 1) 2 else 1)
        eventArgs[if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) > 1) 1 else 0] = event
        eventArgs[if (Integer.parseInt(StringDecoder.decodeStringE(773891073, 298085179, byteArrayOf(-108), 1903544323, false)) <= 0) 0 else 1] = eventName
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.decodedInt017, *eventArgs)
        // Each of the four subclasses has its own private handler. Any other UiAction is neither
        // printed nor forwarded to decodedInt004.
        when (event) {
            is UiAction.PageInAction -> logEventOne(event)
            is UiAction.ClickAction -> logEventTwo(event)
            is UiAction.ScrollAction -> logEventThree(event)
            is UiAction.SwipeAction -> logEventFour(event)
        }
    }

    /**
     * Resets the logging state.
     */
    fun reset() {
        // Reset sends code decodedInt149 with no receiver and only the zero-or-one null padding
        // array, so it passes no data from this class.
        CallDispatcher.dispatch(
            null, CallDispatcher.decodedInt149,
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(757838815, byteArrayOf(124), -647502186, false)) <= 1) 0 else 1)
        )
    }
}
