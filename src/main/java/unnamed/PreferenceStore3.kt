/*
 * Wraps one app-wide SharedPreferences, opened on first use, with typed reads, writes and a
 * change-watching Flow for single keys. Each read and write picks its typed call from the runtime
 * type of the value or default passed in, covering String, Int, Boolean, Float and Long, and
 * throws IllegalArgumentException for any other type. getValueFlow builds on getValue: it
 * registers a change listener, emits the current value, then re-reads the key through
 * notifyChanged on each change and unregisters when collection ends.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow

@Singleton
class PreferenceStore3 @Inject constructor(
    @ApplicationContext applicationContext: Context,
) {
    /**
     * Kotlin's lazy runs openPreferences on first access and keeps the result once it succeeds,
     * under its default synchronized mode, so injecting the store opens nothing.
     */
    @JvmField
    val preferencesLazy: Lazy<SharedPreferences> = lazy {
        openPreferences(
            context = applicationContext,
        )
    }

    private fun preferences(): SharedPreferences {
        val value = ConstantTable.invokeByCode(preferencesLazy, ConstantTable.LAZY_GET_VALUE)
        return value as SharedPreferences
    }

    private fun openPreferences(context: Context): SharedPreferences {
        val name = StringDecoder.decode(byteArrayOf(), -1740206919, 638040341, false)
        // The mode is 1 when the decoded text parses to an integer above 1, and 0 otherwise: 3
        // gives 1, and 1 gives 0. parseInt throws NumberFormatException on non-numeric text.
        val mode = if (Integer.parseInt(StringDecoder.decode(1463303675, byteArrayOf(40), 1762011342, 1886017708, false)) > 1) 1 else 0
        return PreferenceDispatcher.invokeByCode(context, PreferenceDispatcher.GET_SHARED_PREFERENCES, name, mode) as SharedPreferences
    }

    fun <T> putValue(key: String, value: T) {
        val editor = PreferenceDispatcher.invokeByCode(preferences(), PreferenceDispatcher.EDIT) as SharedPreferences.Editor
        // The branch follows the runtime type of value, so putValue(key, 5) takes the Int path. An
        // unsupported type such as Double throws here, before the apply call below, so nothing is
        // applied.
        when(value){
            is String -> {
                StringAccessor.invokeByCode(editor, StringAccessor.PUT_STRING, key, value)}
            is Int -> NumberDispatcher.invokeByCode(editor, NumberDispatcher.PUT_INT, key, value)
            is Boolean -> PreferenceDispatcher.invokeByCode(editor, PreferenceDispatcher.PUT_BOOLEAN, key, value)
            is Float -> NumberDispatcher.invokeByCode(editor, NumberDispatcher.PUT_FLOAT, key, value)
            is Long -> NumberDispatcher.invokeByCode(editor, NumberDispatcher.PUT_LONG, key, value)
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), -1515318842, -1205876596, false))
        }
        PreferenceDispatcher.invokeByCode(editor, PreferenceDispatcher.APPLY)
    }

    fun <T> getValue(key: String, value: T): T {
        // The default picks the typed getter by its runtime type and is passed along with the key.
        // The String branch allows null, which then goes through the unchecked cast to T.
        val result = when(value){
            is String -> {
                val preferences = preferences()
                StringAccessor.invokeByCode(preferences, StringAccessor.GET_STRING, key, value) as String?
            }
            is Int -> {
                val preferences = preferences()
                NumberDispatcher.invokeByCode(preferences, NumberDispatcher.GET_INT, key, value) as Int
            }
            is Boolean -> {
                val preferences = preferences()
                PreferenceDispatcher.invokeByCode(preferences, PreferenceDispatcher.GET_BOOLEAN, key, value) as Boolean
            }
            is Float -> {
                val preferences = preferences()
                NumberDispatcher.invokeByCode(preferences, NumberDispatcher.GET_FLOAT, key, value) as Float
            }
            is Long -> {
                val preferences = preferences()
                NumberDispatcher.invokeByCode(preferences, NumberDispatcher.GET_LONG, key, value) as Long
            }
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), -1515318842, -1205876596, false))
        }
        return result as T
    }

    /**
     * The listener is registered before the first read, so a change that lands right after
     * registration still reaches the flow. awaitClose keeps the producer alive until collection
     * stops, then unregisters.
     */
    fun <T> getValueFlow(
        key: String,
        value: T,
    ): Flow<T> {
        // Producer that emits the value now and again whenever the key changes
        val producer: suspend ProducerScope<T>.() -> Unit = {
            val scope = this

            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
                notifyChanged(key, scope, this@PreferenceStore3, value, prefs, changedKey)
            }

            preferences().registerOnSharedPreferenceChangeListener(listener)

            // Emit the current value immediately
            val currentValue = getValue(key, value)
            send(currentValue)

            awaitClose { unregisterListener(this@PreferenceStore3, listener)
            }
        }
        return ConstantTable.invokeByCode(null, ConstantTable.CALLBACK_FLOW, producer) as Flow<T>
    }

    private fun <T> notifyChanged(key: String,
                          scope: ProducerScope<T>,
                          store: PreferenceStore3,
                          value: T,
                          prefs: SharedPreferences,
                          changedKey: String?){
        // changedKey may be null. Only a match with the observed key triggers a fresh getValue
        // with the same default, and that result is pushed into the flow's scope.
        if(ConstantTable.invokeByCode(null, ConstantTable.ARE_EQUAL,
                changedKey, key) as Boolean
        ){
        val newValue = store.getValue(key, value)
            ConstantTable.invokeByCode(scope, ConstantTable.TRY_SEND, newValue)
        }

    }

    private fun unregisterListener(store: PreferenceStore3, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        CallDispatcher5.invokeByCode(store.preferences(),
            CallDispatcher5.UNREGISTER_LISTENER, listener)
    }
}
