/*
 * Handles web-plugin commands that open an in-app PDF viewer for a list of documents. launch
 * compares the incoming command with the companion action strings and hands the JSON params to
 * openTerms or openPolicy. Each of these reads the document array and viewer options, rejects an
 * empty list, trims it for a single viewer and launches a flow on the IO dispatcher. The flow
 * responds to the caller, runs a settings check, stores the device id and passes a configured web
 * invocation to MvcRouter.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginResultCode
import com.dalridex.oqf.pdf.presentation.PdfDocType
import com.dalridex.oqf.pdf.presentation.PdfViewerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PdfPluginHandler(
	private val `moduleHost`: ModuleHost,
) : PluginBridge(`moduleHost`) {
	companion object {
		/**
		 * Command names that launch matches exactly against cmd; each is decoded once, when the
		 * companion object initializes.
		 */
		@JvmField
		val openTermsAction: String = StringDecoder.decodeStringB(-1336837440, -1540500508, byteArrayOf(), -610000737, 2060165190, false)
		@JvmField
		val openPolicyAction: String = StringDecoder.decodeStringF(-1156538221, -1069818161, byteArrayOf(), -1217574685, false)
		@JvmField
		val viewerAction: String = StringDecoder.decodeStringF(272729366, 739072123, byteArrayOf(), 1150035922, false)
	}

	private val `settings`: PluginSettings

	private val `resources`: PluginResources

	init {
		// Both fields are read from the host session once, at construction, so later settings
		// calls in the flows use this same instance.
		settings = host.session.settings
		resources = host.session.resources
	}

	private fun openTerms(`action`: String, params: JSONObject, scope: CoroutineScope) {
		// The third argument is a flag computed by comparing a decoded number with 1; the same
		// expression supplies the boolean and integer defaults below.
		val docItems = getJsonArray(`params`, StringDecoder.decodeStringC(412978567, byteArrayOf(), 2095471083, false), StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1)
		val useViewerToload = optBoolean(`params`, StringDecoder.decodeStringH(byteArrayOf(), -691122935, -336452760, -838385905, -1104518497, false)) ?: (StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1)
		// If the params lack a viewer type, the default is 1 or 0, chosen by that same flag.
		val viewerTypeInt = optInteger(`params`, StringDecoder.decodeStringA(1824750700, -674399557, byteArrayOf(), false)) ?: if (StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1) 1 else 0
		val docTypeInt = optInteger(`params`, StringDecoder.decodeStringD(byteArrayOf(), -944935466, -35454114, -852813890, false)) ?: if (StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1) 1 else 0
		// The integer is matched against each entry's type; for example, a value of 7 that no
		// entry carries falls back to SimpleViewer.
		val pdfViewerType: PdfViewerType = PdfViewerType.entries.firstOrNull { it.type == viewerTypeInt } ?: PdfViewerType.SimpleViewer
		val pdfDocType = PdfDocType.entries.firstOrNull { it.type == docTypeInt } ?: PdfDocType.TERMS
		// A missing load result falls back to a decoded default and later travels to the viewer in
		// the navigation bundle.
		val loadResult = optString(`params`, StringDecoder.decodeStringI(1325477189, byteArrayOf(), 1703471937, -454248652, -767590705, false)) ?: StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false)
		val contractCode: String
		var conts: List<ExternalPdfDownloadParam>
		// contractCode is assigned only in this branch, which covers TERMS and DESCRIPTION.
		when (pdfDocType) {
			PdfDocType.TERMS, PdfDocType.DESCRIPTION -> {
				contractCode = optString(`params`, StringDecoder.decodeStringH(byteArrayOf(), -1031359459, -765259711, -447580772, 1609605912, false)) ?: StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false)
				// Each JSON object in the array becomes one ExternalPdfDownloadParam, in array
				// order.
				conts = docItems.objectSequence()
					.map { buildTermsItem(this, it) }
					.toList()
				// With no documents, the caller gets INVALID_PLUGIN_PARAMETER and no flow is
				// launched.
				if (conts.isEmpty()) {
					respondError(`action`, PluginResultCode.INVALID_PLUGIN_PARAMETER, StringDecoder.decodeStringG(-1248848718, 638345898, -1395663518, byteArrayOf(), false), StringDecoder.decodeStringG(-1248848718, 638345898, -1395663518, byteArrayOf(), false))
					return
				}
			}
		}
		// A single viewer only shows the first document
		if (pdfViewerType == PdfViewerType.SingleViewer && conts.size > 1) {
			// Example: three documents with SingleViewer leave a one-element list holding the
			// first.
			conts = listOf(conts.first())
		}
		// openTerms returns at once; the caller's response comes from the flow running on the IO
		// dispatcher.
		scope.launch(Dispatchers.IO) { launchTermsFlow(this@PdfPluginHandler, conts, pdfViewerType, pdfDocType, loadResult, contractCode, useViewerToload, `action`) }
	}

	/**
	 * Follows the same steps as openTerms, but builds PdfDownloadParam items through
	 * buildPolicyItem and launches launchPolicyFlow.
	 */
	private fun openPolicy(`action`: String, params: JSONObject, scope: CoroutineScope) {
		val docItems = getJsonArray(`params`, StringDecoder.decodeStringC(412978567, byteArrayOf(), 2095471083, false), StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1)
		val useViewerToload = optBoolean(`params`, StringDecoder.decodeStringH(byteArrayOf(), -691122935, -336452760, -838385905, -1104518497, false)) ?: (StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1)
		val viewerTypeInt = optInteger(`params`, StringDecoder.decodeStringA(1824750700, -674399557, byteArrayOf(), false)) ?: if (StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1) 1 else 0
		val docTypeInt = optInteger(`params`, StringDecoder.decodeStringD(byteArrayOf(), -944935466, -35454114, -852813890, false)) ?: if (StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1) 1 else 0
		val pdfViewerType: PdfViewerType = PdfViewerType.entries.firstOrNull { it.type == viewerTypeInt } ?: PdfViewerType.SimpleViewer
		val pdfDocType = PdfDocType.entries.firstOrNull { it.type == docTypeInt } ?: PdfDocType.TERMS
		val loadResult = optString(`params`, StringDecoder.decodeStringI(1325477189, byteArrayOf(), 1703471937, -454248652, -767590705, false)) ?: StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false)
		val contractCode: String
		var infos: List<PdfDownloadParam>
		when (pdfDocType) {
			PdfDocType.TERMS, PdfDocType.DESCRIPTION -> {
				contractCode = optString(`params`, StringDecoder.decodeStringH(byteArrayOf(), -1031359459, -765259711, -447580772, 1609605912, false)) ?: StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false)
				infos = docItems.objectSequence()
					.map { buildPolicyItem(this, it) }
					.toList()
				if (infos.isEmpty()) {
					respondError(`action`, PluginResultCode.INVALID_PLUGIN_PARAMETER, StringDecoder.decodeStringG(-1248848718, 638345898, -1395663518, byteArrayOf(), false), StringDecoder.decodeStringG(-1248848718, 638345898, -1395663518, byteArrayOf(), false))
					return
				}
			}
		}
		// A single viewer only shows the first document
		if (pdfViewerType == PdfViewerType.SingleViewer && infos.size > 1) {
			infos = listOf(infos.first())
		}
		scope.launch(Dispatchers.IO) { launchPolicyFlow(this@PdfPluginHandler, infos, pdfViewerType, pdfDocType, loadResult, contractCode, useViewerToload, `action`) }
	}

	/**
	 * Runs on the IO dispatcher and works on the handler passed in, not on an implicit receiver.
	 */
	private fun launchTermsFlow(handler: PdfPluginHandler, items: List<ExternalPdfDownloadParam>, pdfViewerType: PdfViewerType, pdfDocType: PdfDocType, loadResult: String, contractCode: String, useViewerToload: Boolean, `action`: String) {
		// A SUCCESS code is sent first, so when the check below returns true the caller also gets
		// a second response, INVALID_PLUGIN_PARAMETER.
		handler.respondError(`action`, PluginResultCode.SUCCESS, StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false), StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false))
		if (handler.settings.initSettingsOfUplusService()) {
			handler.respondError(`action`, PluginResultCode.INVALID_PLUGIN_PARAMETER, StringDecoder.decodeStringG(265741866, -476554782, -836708635, byteArrayOf(), false), StringDecoder.decodeStringG(265741866, -476554782, -836708635, byteArrayOf(), false))
			return
		}
		// The device id comes from the session context and is stored before the viewer route is
		// built.
		handler.settings.initDeviceId(handler.settings.getDeviceUUID(handler.moduleHost.session.context))
		// The config block sets document type, viewer type, items and navigation extras, then
		// MvcRouter processes the result.
		MvcRouter(handler.moduleHost.invokeWebWithConfig {
			viewerM = pdfDocType
			viewerType = pdfViewerType
			params = items
			navExtras = android.os.Bundle().apply {
				putString(StringDecoder.decodeStringG(1788476872, -1688995822, -1557374767, byteArrayOf(), false), loadResult)
				putString(StringDecoder.decodeStringG(900133468, 105277628, 770948405, byteArrayOf(), false), contractCode)
			}
			// Whether the viewer needs authentication follows the boolean read from the params.
			isAuthReq = useViewerToload
			inApp = true
		}).process()
	}

	private fun launchPolicyFlow(handler: PdfPluginHandler, items: List<PdfDownloadParam>, pdfViewerType: PdfViewerType, pdfDocType: PdfDocType, loadResult: String, contractCode: String, useViewerToload: Boolean, `action`: String) {
		handler.respondError(`action`, PluginResultCode.SUCCESS, StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false), StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false))
		if (handler.settings.initSettingsOfUplusService()) {
			handler.respondError(`action`, PluginResultCode.INVALID_PLUGIN_PARAMETER, StringDecoder.decodeStringG(265741866, -476554782, -836708635, byteArrayOf(), false), StringDecoder.decodeStringG(265741866, -476554782, -836708635, byteArrayOf(), false))
			return
		}
		handler.settings.initDeviceId(handler.settings.getDeviceUUID(handler.moduleHost.session.context))
		MvcRouter(handler.moduleHost.invokeWebWithConfig {
			viewerM = pdfDocType
			viewerType = pdfViewerType
			// Only cntrNo and docCode are carried over, so applicationNo and docNoDsply are not
			// passed to the viewer.
			params = items.map { ExternalPdfDownloadParam(it.cntrNo, it.docCode) }
			navExtras = android.os.Bundle().apply {
				putString(StringDecoder.decodeStringG(1788476872, -1688995822, -1557374767, byteArrayOf(), false), loadResult)
				putString(StringDecoder.decodeStringG(900133468, 105277628, 770948405, byteArrayOf(), false), contractCode)
			}
			isAuthReq = useViewerToload
			inApp = true
		}).process()
	}

	/**
	 * Reads cntrNo from a JSON field; a missing docCode falls back to the decoded default string.
	 */
	private fun buildTermsItem(handler: PdfPluginHandler, params: JSONObject) = ExternalPdfDownloadParam(
		cntrNo = handler.optJsonField(`params`, StringDecoder.decodeStringC(-1958786193, byteArrayOf(), -552191265, false), StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1),
		docCode = handler.optString(`params`, StringDecoder.decodeStringE(-253852923, byteArrayOf(), -779092424, 917763060, false)) ?: StringDecoder.decodeStringH(byteArrayOf(), 1708216503, 858824728, -2035330624, 990736732, false),
	)

	/**
	 * If docCode is absent, it falls back to the same JSON field that fills applicationNo.
	 */
	private fun buildPolicyItem(handler: PdfPluginHandler, params: JSONObject) = PdfDownloadParam(
		cntrNo = handler.optJsonField(`params`, StringDecoder.decodeStringG(597385409, 2073740061, 957586860, byteArrayOf(), false), StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1),
		applicationNo = handler.optJsonField(`params`, StringDecoder.decodeStringE(524757930, byteArrayOf(), 2127900517, -438638164, false), StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1),
		docNoDsply = handler.optJsonField(`params`, StringDecoder.decodeStringJ(-339891179, 631742683, 1924388090, byteArrayOf(), 637574837, false), StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1),
		docCode = handler.optString(`params`, StringDecoder.decodeStringE(-253852923, byteArrayOf(), -779092424, 917763060, false)) ?: handler.optJsonField(`params`, StringDecoder.decodeStringE(524757930, byteArrayOf(), 2127900517, -438638164, false), StringDecoder.decodeStringG(1904709197, 968249995, 2064391956, byteArrayOf(), false).toInt() > 1),
	)

	/**
	 * launchScope is a Lazy value and is resolved only when cmd matches a known action; scopeMode
	 * and openPolicyAction are not consulted here.
	 */
	override fun launch(
		launchScope: Lazy<CoroutineScope>,
		cmd: String,
		scopeMode: String,
		params: JSONObject,
	) {
		when {
			// viewerAction routes to openTerms and openTermsAction routes to openPolicy; any other
			// command calls abort.
			viewerAction == cmd -> openTerms(cmd, params, launchScope.value)
			openTermsAction == cmd -> openPolicy(cmd, params, launchScope.value)
			else -> abort()
		}
	}
}
