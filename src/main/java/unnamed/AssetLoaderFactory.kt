/*
 * Builds an AssetLoader that serves requests under the current environment's web host through a
 * font path handler backed by the context's resources.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

object AssetLoaderFactory {

    fun createAssetLoader(context: Context): AssetLoader {
        val builder = AssetLoader.ResolverBuilder()
        // The host is read on each call, so the loader follows whichever environment is current
        // when it is built.
        val dalriDexWebHost = ServerInfo2.envHolder.current().dalriDexWebHost
        // The argument count of the resources lookup depends on an encoded constant
        val resources = ContentResolverCompat2.resolve(
            context,
            ContentResolverCompat2.resolverCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeEntry(-763236773, -1178297522, -417385084, byteArrayOf(72), 1261641529, false).toInt() > 1) 1 else 0)
        ) as Resources
        return builder
            .addPathHandler(dalriDexWebHost, PretendardFontPathHandler(resources))
            .build()
    }

}
