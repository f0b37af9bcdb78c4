/*
 * Bridges web calls to stored settings for theme, a boolean flag and language, each with a getter
 * and a setter. launch picks a handler from the method name's hash. Each handler reads or writes
 * through the session and then calls respond with the callback id. Theme and language setters
 * reject unknown values with a RegistrationException. The theme setter then applies the new theme
 * on the main thread after replying.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.model.ThemeType
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles the appearance, flag and language actions of the web bridge.
 */
class SettingsBridge(private val host: ModuleHost) : PluginBridge(host) {

    /**
     * Only the appearance and language setters read moduleScope.value, so the lazy scope is
     * created only when one of them is called. Any hash outside these six ends in abort().
     */
    override fun launch(
        moduleScope: Lazy<out CoroutineScope>,
        callbackId: String,
        methodName: String,
        payload: JSONObject,
    ) {
        // Routes on the hash of the requested method name.
        when (methodName.hashCode()) {
            -2021866906 -> setAppearance(moduleScope.value, callbackId, payload)
            -1204458615 -> applyFlag(callbackId, payload)
            375730650 -> setLanguage(moduleScope.value, callbackId, payload)
            464310478 -> getLanguage(callbackId)
            626984213 -> getFlag(callbackId)
            1498969178 -> getAppearance(callbackId)
            else -> abort()
        }
    }

    private fun applyFlag(
        callbackId: String,
        payload: JSONObject,
    ) {
        val enabled = requireBoolean(payload, KEY_FLAG)
        // The reply is sent only after writeFlag returns, and it carries no fields.
        session().flagWriter().writeFlag(enabled)
        respond(callbackId)
    }

    /**
     * Returns the stored flag to the caller.
     */
    private fun getFlag(callbackId: String) {
        val enabled = session().flagReader().readFlag()
        // The reply uses KEY_FLAG, the same key applyFlag reads from the request, so a value sent
        // by applyFlag comes back under the same name.
        respond(callbackId) { putBoolean(KEY_FLAG, enabled) }
    }

    /**
     * Stores the requested theme, acknowledges the call and applies the theme on the main thread.
     */
    private fun setAppearance(
        moduleScope: CoroutineScope,
        callbackId: String,
        payload: JSONObject,
    ) {
        val appearance = payload.requireString(STLbgcz.STLbgdn(-1223982092, byteArrayOf(), 1145970992, false))
        // Exactly three strings are accepted. Anything else throws before the theme is stored, so
        // a bad request changes nothing.
        val themeType: ThemeType =
            when (appearance) {
                STLbgcz.STLbgdx(1040764079, -1126232984, -1144519394, 800943726, byteArrayOf(), false) ->
                    ThemeType.System()

                STLbgcz.STLbgdu(1458805585, byteArrayOf(), -1998513349, 1590817259, -345327611, false) ->
                    ThemeType.Dark

                STLbgcz.STLbgdn(2116632068, byteArrayOf(), -1829120180, false) ->
                    ThemeType.Light

                else -> throw RegistrationException.InvalidValue(
                    STLbgcz.STLbgdr(-1958871203, -1406428775, byteArrayOf(), -824011207, false),
                )
            }
        // The theme is stored and acknowledged before it is applied. The caller therefore gets its
        // reply before the theme switch runs on Dispatchers.Main.
        host.getsession().themeWriter().writeTheme(themeType)
        respond(callbackId)
        moduleScope.launch(Dispatchers.Main) {
            applyTheme(host.themeTarget(), themeType)
        }
    }

    private fun getAppearance(callbackId: String) {
        // Dark and Light map back to the same strings that setAppearance accepts. A stored System
        // theme is reported as one of two other strings, chosen by its isDark value.
        val appearance =
            when (val theme = session().themeReader().readTheme()) {
                ThemeType.Dark -> STLbgcz.STLbgdu(1458805585, byteArrayOf(), -1998513349, 1590817259, -345327611, false)
                ThemeType.Light -> STLbgcz.STLbgdn(2116632068, byteArrayOf(), -1829120180, false)
                is ThemeType.System ->
                    if (theme.isDark) {
                        STLbgcz.STLbgdn(-1309070859, byteArrayOf(), 1025715955, false)
                    } else {
                        STLbgcz.STLbgdr(2140103535, -1366156175, byteArrayOf(), -1417452178, false)
                    }
            }
        respond(callbackId) {
            // This builds the key with the same call that setAppearance uses to read its request,
            // so the reply field has the same name as the request field.
            putString(STLbgcz.STLbgdn(-1223982092, byteArrayOf(), 1145970992, false), appearance)
        }
    }

    /**
     * Stores the requested language if its ISO code is one of the known languages.
     */
    private fun setLanguage(
        moduleScope: CoroutineScope,
        callbackId: String,
        payload: JSONObject,
    ) {
        // The work runs in a coroutine on the scope's own dispatcher. An exception thrown here
        // goes to the scope rather than to the caller, and then no reply is sent.
        moduleScope.launch {
            val locale =
                requesttoken(
                    payload,
                    STLbgcz.STLbgdw(-1286982795, 794470896, -1680836189, byteArrayOf(), 952073874, false),
                    false,
                )
            // For example, "en" becomes "EN", which must then equal an entry's isoCode exactly.
            val transloc = locale.uppercase(Locale.ROOT)

            // The error lists only the Korean and English codes as allowed, together with the
            // uppercased input.
            val language =
                LanguageType.entries.firstOrNull { it.isoCode == transloc }
                    ?: throw RegistrationException
                        .ValueNotAllowedParam(
                            field = STLbgcz.STLbgdw(-1286982795, 794470896, -1680836189, byteArrayOf(), 952073874, false),
                            allowedValues =
                                listOf(
                                    KOREAN_CODE,
                                    ENGLISH_CODE,
                                ),
                            actualValue = transloc,
                        )
            session().languageWriter().writeLanguage(language)
            respond(callbackId)
        }
    }

    private fun getLanguage(callbackId: String) {
        // The stored code is returned as held by the enum, without the uppercasing that
        // setLanguage applies to its input.
        val currentCode = session().languageReader().readLanguage().isoCode
        respond(callbackId) { putString(KEY_LANGUAGE, currentCode) }
    }

    companion object {
        val KEY_FLAG: String = STLbgcz.STLbgdm(byteArrayOf(), 1561716932, -725045752, false)
        val KEY_LANGUAGE: String = STLbgcz.STLbgdv(-590007319, 1562946469, byteArrayOf(), -647234439, 639131333, false)
        /**
         * These two codes are used only to fill the allowed-values list of the setLanguage error.
         */
        private val KOREAN_CODE: String = LanguageType.KOREAN.isoCode
        private val ENGLISH_CODE: String = LanguageType.ENGLISH.isoCode
    }
}
