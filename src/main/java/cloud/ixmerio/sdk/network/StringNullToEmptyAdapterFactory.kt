/*
 * Makes Gson handle every String-typed value with StringNullToEmptyAdapter. For other types it
 * returns null, so Gson falls back to its remaining factories.
 */
package cloud.ixmerio.sdk.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

internal class StringNullToEmptyAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
        @Suppress("UNCHECKED_CAST")
        val rawType = type.rawType as Class<T>
        if (rawType != String::class.java) return null

        @Suppress("UNCHECKED_CAST")
        return StringNullToEmptyAdapter() as TypeAdapter<T>
    }
}
