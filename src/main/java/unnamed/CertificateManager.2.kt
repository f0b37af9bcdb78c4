/*
 * CertificateManager routes certificate actions named by a string to handlers that each run in a
 * coroutine. The launch override matches the action and calls one private launcher, passing the
 * lazily obtained scope and the callbackId. Each launcher starts a coroutine in that scope and
 * returns at once, and the matching ...Coroutine function then runs inside that coroutine. The
 * companion object holds string constants that are built once by StringDecoder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class CertificateManager(host: ModuleHost) : PluginBridge(host) {

    /**
     * Returns as soon as the coroutine is started, so the caller gets no result from this method.
     * The work runs later under the scope's dispatcher and lifetime, and cancelling the scope
     * cancels it.
     */
    private fun isExist(scope: CoroutineScope, callbackId: String) {
        val job: Job = scope.launch() {
            isExistCoroutine(callbackId)
        }

    }

    /**
     * Forwards args together with callbackId to its coroutine, so the JSON must stay valid until
     * that coroutine reads it.
     */
    private fun issueWithSignUp(scope: CoroutineScope, callbackId: String, args: JSONObject) {
        val job: Job = scope.launch() {
            issueWithSignUpCoroutine(callbackId, args)
        }

    }

    private fun issue(scope: CoroutineScope, callbackId: String, args: JSONObject) {
        val job: Job = scope.launch() {
            issueCoroutine(callbackId)
        }

    }

    private fun remove(scope: CoroutineScope, callbackId: String) {
        val job: Job = scope.launch() {
            removeCoroutine(callbackId)
        }

    }

    private fun revoke(scope: CoroutineScope, callbackId: String) {
        val job: Job = scope.launch() {
            revokeCoroutine(callbackId)
        }

    }

    private fun getCertInfo(scope: CoroutineScope, callbackId: String) {
        val job: Job = scope.launch() {
            getCertInfoCoroutine(callbackId)
        }

    }

    private fun changePin(scope: CoroutineScope, callbackId: String, args: JSONObject) {
        val job: Job = scope.launch() {
            changePinCoroutine(callbackId)
        }

    }

    /**
     * scopeProvider.value is read only inside a matched branch, so the Lazy creates its scope on
     * the first handled action and never for an unknown one. For example, action "remove" calls
     * remove(scope, id) and drops args.
     */
    override fun launch(scopeProvider: Lazy<CoroutineScope>, callbackId: String, action: String, args: JSONObject) {
        // Dispatches the action to its handler; unknown actions are aborted
        when (action) {
            "issueWithSignUp" -> issueWithSignUp(scopeProvider.value, callbackId, args)
            "remove" -> remove(scopeProvider.value, callbackId)
            "revoke" -> revoke(scopeProvider.value, callbackId)
            "issue" -> issue(scopeProvider.value, callbackId, args)
            "getCertInfo" -> getCertInfo(scopeProvider.value, callbackId)
            "changePin" -> changePin(scopeProvider.value, callbackId, args)
            "isExist" -> isExist(scopeProvider.value, callbackId)
            else -> abort()
        }
    }

    companion object {
        @JvmField
        val KEY_A: String = StringDecoder.decodeStringB(-1644468446, 330004189, -302209491, byteArrayOf(), false)
        @JvmField
        val KEY_B: String = StringDecoder.decodeStringC(byteArrayOf(), 454315328, 25442858, false)
        @JvmField
        val KEY_C: String = StringDecoder.decodeStringD(357089962, 712766853, byteArrayOf(), -955576169, 1545543199, false)
        @JvmField
        val KEY_D: String = StringDecoder.decodeStringE(-1164139685, 459870745, byteArrayOf(), 36169038, false)
        @JvmField
        val KEY_E: String = StringDecoder.decodeStringF(-1605568531, byteArrayOf(), -1946466917, -773105828, -1406526466, false)
        @JvmField
        val KEY_F: String = StringDecoder.decodeStringD(-833389674, 845561527, byteArrayOf(), 19896305, 1641494737, false)
        @JvmField
        val KEY_G: String = StringDecoder.decodeStringF(-1873898785, byteArrayOf(), -1118508977, 312981971, 130014363, false)
        @JvmField
        val KEY_H: String = StringDecoder.decodeStringH(665251313, 1976596218, -30075379, -826967280, byteArrayOf(), false)
        @JvmField
        val KEY_I: String = StringDecoder.decodeStringG(999334879, byteArrayOf(), -1776788772, -676311220, false)
        @JvmField
        val KEY_J: String = StringDecoder.decodeStringD(1371086488, 1549315596, byteArrayOf(), -191748018, 1755866838, false)
        @JvmField
        val KEY_K: String = StringDecoder.decodeStringE(-148405457, -1787351706, byteArrayOf(), -1785717188, false)
    }

}
