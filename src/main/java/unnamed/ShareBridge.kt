/*
 * Routes WebView plugin calls for sharing to one of four handlers and reports each outcome back
 * through the call's callbackId with sendSuccess or sendError. launch picks the handler from the
 * method name and aborts when none matches. The handlers read their arguments from the params JSON
 * under keys produced by StringDecoder. shareComment runs entirely on the calling thread, while
 * shareInfo, shareCaptureInfo and shareImageBase64 do their main work in a coroutine on the
 * supplied scope. The capture and Base64 paths check storage permission first and then pass image
 * bytes to session().credentialFetcher(), whose result uri is what gets shared.
 */
package unnamed

import android.util.Base64
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.image.domain.ImageType
import com.dalridex.oqf.app.feature.share.model.ShareCaptureType
import com.dalridex.oqf.app.feature.share.model.ShareImageType
import com.dalridex.oqf.app.feature.share.model.ShareInfoType
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * WebView Plugin Bridge for sharing, capturing, and managing share operations.
 */
class ShareBridge(private val moduleHost: ModuleHost) : PluginBridge(moduleHost) {
	/**
	 * The scope is taken as Lazy, and only the three coroutine handlers read scope.value. A
	 * shareComment call therefore never forces the scope to be created.
	 */
	override fun launch(scope: Lazy<CoroutineScope>, callbackId: String, methodName: String, params: JSONObject) {
		// The handler is picked by the hash of the method name and confirmed against the name itself.
		when (methodName.hashCode()) {
			-1582358227 -> {
				// Two names can share a hash, so this check stops a colliding name from reaching
				// the handler. When the check fails, control falls out of the when block to
				// abort().
				if (CallTable.call(methodName, CallTable.methodMatchIndex, arrayOf<Any?>()) as Boolean) {
					this.shareInfo(scope.value, callbackId, params)
					return
				}
			}

			389911477 -> {
				if (CallTable.call(methodName, CallTable.methodMatchIndex, arrayOf<Any?>()) as Boolean) {
					this.shareCaptureInfo(scope.value, callbackId, params)
					return
				}
			}

			532180352 -> {
				if (CallTable.call(methodName, CallTable.methodMatchIndex, arrayOf<Any?>()) as Boolean) {
					this.shareComment(callbackId, params)
					return
				}
			}

			1898416427 -> {
				if (CallTable.call(methodName, CallTable.methodMatchIndex, arrayOf<Any?>()) as Boolean) {
					this.shareImageBase64(scope.value, callbackId, params)
					return
				}
			}
		}
		// Reached for any name whose hash matches no case, or whose hash matches but fails the
		// name check. No callback is sent from this method in that case.
		this.abort()
	}

	/**
	 * SNS 본문 공유
	 */
	private fun shareComment(callbackId: String, params: JSONObject) {
		// The comment text is required through optField. The key read on the next lines for the
		// share name is the same key that shareInfo reads as its title.
		val comment = params.optField(StringDecoder.decodeKeyBytesThreeKeys(1799624448, byteArrayOf(), -1126664398, -1343919816, 1846271786, false))
		// Every occurrence of one decoded substring is swapped for another decoded string before
		// the text is shared. shareInfo applies the same pair of strings to its title.
		val shareText = comment.replace(
			StringDecoder.decodeFourKeysBytes(331195558, -1083923870, -1231114354, 1902479927, byteArrayOf(), false),
			StringDecoder.decodeBytesFourKeys(byteArrayOf(), -652527516, 1952094443, -1878392307, 1919027403, false)
		)
		val optShareName = this.optString(params, StringDecoder.decodeThreeKeysBytesKey(-1413742923, -1651560734, 1360732862, byteArrayOf(), 1001184454, false))
		// A missing name and a blank name are treated alike: both fall back to the default name
		// string resource.
		val shareName = if (optShareName.isNullOrBlank())
			this.moduleHost.getString(R.string.hana_bank)
		else
			optShareName
		// Any name other than one decoded value is put in brackets on its own line above the text.
		// For example, the name "X" with the text "hi" becomes "[X]\nhi".
		val shareMessage = if (shareName != StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 1294401774, 1953030787, 1451699078, false))
			"[$shareName]\n$shareText"
		else
			shareText
		// The call is synchronous, and its outcome decides the callback. PendingOutcome is
		// reported as FAILED_SHARE, and only CompletedOutcome counts as success.
		when (this.session().shareUseCase().shareComment(ShareCommentRequest(shareMessage))) {
			ShareOutcome.PendingOutcome -> this.sendError(callbackId, PluginError.FAILED_SHARE)
			ShareOutcome.CompletedOutcome -> this.sendSuccess(callbackId)
		}
	}

	/**
	 * SNS 정보 공유
	 */
	private fun shareInfo(scope: CoroutineScope, callbackId: String, params: JSONObject) {
		Timber.d("shareInfo >> ${this.optString(params, StringDecoder.decodeThreeKeysBytesKey(-1413742923, -1651560734, 1360732862, byteArrayOf(), 1001184454, false)) ?: StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false)}")
		// A missing title becomes a decoded fallback string, so the title is never null from here
		// on.
		val originalTitle = this.optString(params, StringDecoder.decodeThreeKeysBytesKey(-1413742923, -1651560734, 1360732862, byteArrayOf(), 1001184454, false)) ?: StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false)
		val title = originalTitle.replace(
			StringDecoder.decodeFourKeysBytes(331195558, -1083923870, -1231114354, 1902479927, byteArrayOf(), false),
			StringDecoder.decodeBytesFourKeys(byteArrayOf(), -652527516, 1952094443, -1878392307, 1919027403, false)
		)
		Timber.d("shareInfo >> originalTitle = $originalTitle,,,title=$title")
		val testTitle = params.optString(StringDecoder.decodeThreeKeysBytesKey(-1413742923, -1651560734, 1360732862, byteArrayOf(), 1001184454, false)) ?: StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false)
		Timber.d("shareInfo >> testTile=$testTitle   ${testTitle.replace(StringDecoder.decodeFourKeysBytes(331195558, -1083923870, -1231114354, 1902479927, byteArrayOf(), false), StringDecoder.decodeBytesFourKeys(byteArrayOf(), -652527516, 1952094443, -1878392307, 1919027403, false))}")
		Timber.d("shareInfo >> testTile=$testTitle   ${testTitle.replace(StringDecoder.decodeTwoKeysBytesKey(2041740177, -459984120, byteArrayOf(), 2097341680, false), StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false))}")
		// bizUrl and imgURL get the same non-null fallback as the title. Later steps can then join
		// them and test them with isBlank without null checks.
		val bizUrl = this.optString(params, StringDecoder.decodeTwoKeysBytesTwoKeys(2095498702, 1620724799, byteArrayOf(), 934679836, -1676741622, false)) ?: StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false)
		val imgURL = this.optString(params, StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1822463537, -856126486, 1177454954, 484706031, false)) ?: StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false)
		val shareTypeKey = StringDecoder.decodeKeyBytesThreeKeys(-183502576, byteArrayOf(), 2084691564, -396409079, -313902066, false)
		val shareType = params.optField(shareTypeKey)
		val infoTypes = ShareInfoType.values()
		// The type is resolved before any coroutine starts. An unknown value therefore throws
		// ValueNotAllowedParam, listing every allowed type, straight to the caller of launch.
		val infoType = infoTypes.firstOrNull { shareInfoType -> shareInfoType.type == shareType }
			?: throw PluginException.ValueNotAllowedParam(shareTypeKey, infoTypes.map { shareInfoType -> shareInfoType.type }, shareType)
		val optButtonText = this.optString(params, StringDecoder.decodeFourKeysBytes(-2006362900, -1953613053, -1050357853, 238278017, byteArrayOf(), false))
		val buttonText = if (optButtonText.isNullOrBlank())
			this.moduleHost.getString(R.string.go_hana1q)
		else
			optButtonText
		val senderName = this.optString(params, StringDecoder.decodeFourKeysBytes(2050517879, -704988080, 723957357, 421333703, byteArrayOf(), false))
		// The sender name follows the same rule as shareComment's name. If it is blank, the
		// default name resource is used. It is then bracketed, unless it equals the decoded value,
		// in which case it is swapped for the decoded fallback.
		var senderText = if (senderName.isNullOrBlank())
			this.moduleHost.getString(R.string.hana_bank)
		else
			senderName
		senderText = if (senderText != StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 1294401774, 1953030787, 1451699078, false))
			"[$senderText]"
		else
			StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false)
		val desc = this.optString(params, StringDecoder.decodeKeyBytesThreeKeys(-1883985422, byteArrayOf(), 1687455711, 1310938068, -1655408444, false)) ?: StringDecoder.decodeKeyBytesTwoKeys(359755042, byteArrayOf(), 1167067045, 1062207047, false)
		// Both integer parameters default to 0 when they are absent. They are passed on unchanged,
		// and only in the KaKaoTalk request.
		val numberParam = this.optInt(params, StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -354633606, 331499277, -773504202, false)) ?: 0
		val otherNumberParam = this.optInt(params, StringDecoder.decodeTwoKeysBytes(-212447695, -364596192, byteArrayOf(), false)) ?: 0
		scope.launch {
			when (infoType) {
				ShareInfoType.KaKaoTalk -> {
					// fetchInfo returns a flow. Every Boolean that it emits triggers its own
					// callback, either success or SHARING_FAILED_ERROR, through collect.
					store().session().shareInfoUseCase()
						.fetchInfo(KakaoTalkShareRequest(title, bizUrl, imgURL, buttonText, senderText, desc, numberParam, otherNumberParam))
						.collect { isSuccess: Boolean ->
							Timber.d("shareInfo.kakao >>> result=$isSuccess")
							// Success is sent when the emitted flag equals the result of testing
							// whether the integer parsed from a decoded string is positive.
							// Otherwise the error is sent.
							if (isSuccess == Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1970309163, byteArrayOf(63), 1492876671, 822298508, false)) > 0)
								sendSuccess(callbackId)
							else
								sendError(callbackId, PluginError.SHARING_FAILED_ERROR)
						}
				}
				ShareInfoType.SMS -> {
					Timber.d("shareInfoSMS : title = $title")
					Timber.d("shareInfoSMS : bizUrl = $bizUrl,,,imgUrl = $imgURL")
					Timber.d("shareInfoSMS : from = $senderText,,,desc=$desc")
					// The sender line is included only when it is not blank. For example,
					// senderText "[A]", title "T", bizUrl "u" and desc "d" give "[A]\nT\nu\nd".
					val text = (if (!senderText.isBlank())
						senderText + "\n"
					else
						StringDecoder.decodeKeyBytesTwoKeys(-1778109095, byteArrayOf(), 918071724, -1447892767, false)) + title + "\n" + bizUrl + "\n" + desc
					Timber.d("text=$text")
					// The image is fetched as a PNG only when a URL was given. A blank URL, or a
					// fetch that returns null, leaves a decoded fallback string in place of a uri.
					val imageUri = if (!imgURL.isBlank()) {
						session().imageFetcher().fetch(ImageRequest(imageType = ImageType.PNG, url = imgURL))?.uri
							?: StringDecoder.decodeKeyBytesTwoKeys(-1778109095, byteArrayOf(), 918071724, -1447892767, false)
					} else
						StringDecoder.decodeKeyBytesTwoKeys(-1778109095, byteArrayOf(), 918071724, -1447892767, false)
					Timber.d("imageUri=$imageUri")
					// No callback is sent here. Success is reported only when the destination
					// invokes the lambda passed with the payload, and no error path is shown.
					store().navigate(Destination.ShareInfoSMS(ShareInfoSMSPayload(text, imageUri)) { sendSuccess(callbackId) })
				}
			}
		}
	}

	private fun shareCaptureInfo(scope: CoroutineScope, callbackId: String, params: JSONObject) {
		// The dispatcher comes from CallTable, and the whole capture flow, including the
		// permission check, runs on it.
		val dispatcher = CallTable.call(null, CallTable.dispatcherIndex, arrayOf<Any?>()) as CoroutineDispatcher
		scope.launch(dispatcher) {
			// Without storage permission the call ends with PermissionStorage before params is
			// even read.
			if (!moduleHost.permissions().storageChecker().checkEnabled()) {
				sendError(callbackId, PluginError.PermissionStorage)
				return@launch
			}
			val captureTypeKey = StringDecoder.decodeTwoKeysBytes(1099892271, 1459880477, byteArrayOf(), false)
			val captureTypeValue = params.optField(captureTypeKey)
			val captureTypes = ShareCaptureType.values()
			// This throw happens inside the coroutine. It therefore goes to the scope's exception
			// handling rather than back to the caller of launch, and no callback is sent for it
			// here.
			val shareType = captureTypes.firstOrNull { shareCaptureType -> shareCaptureType.type == captureTypeValue }
				?: throw PluginException.ValueNotAllowedParam(captureTypeKey, captureTypes.map { shareCaptureType -> shareCaptureType.type }, captureTypeValue)
			val isAllViewCapture = optBoolean(params, StringDecoder.decodeTwoKeysBytesTwoKeys(1283916847, -1283383331, byteArrayOf(), -292723130, 1412787763, false)) ?: false
			Timber.d("shareCaptureInfo >> $shareType, $isAllViewCapture")
			// Waits until the capture screen hands back the image bytes.
			val imageData = suspendCoroutine<ByteArray?> { continuation ->
				val event = Destination.CaptureScreen(CaptureRequest(isAllViewCapture, ImageType.JPEG), continuation::resume)
				store().navigate(event)
			}
			// A null image is reported as success rather than as an error, so the page gets no
			// failure for a capture that yields no image.
			if (imageData == null) {
				sendSuccess(callbackId)
				return@launch
			}
			Timber.d("shareCaptureInfo >> imageData.size=${imageData.size}")
			// The JPEG bytes are turned into a result carrying a uri. A null result is also
			// reported as success.
			val result = session().credentialFetcher().fetch(ImageFetchRequest(imageType = ImageType.JPEG, imageData = imageData))
			if (result != null) {
				Timber.d("shareCaptureInfo >> result.uri=${result.uri}")
				// Capture ends once the image has been handled. Share additionally passes the uri
				// to shareImage and maps its outcome in the same way as shareComment.
				when (shareType) {
					ShareCaptureType.Capture -> sendSuccess(callbackId)
					ShareCaptureType.Share -> {
						when (session().shareImageUseCase().shareImage(ShareImageRequest(uri = result.uri))) {
							ShareOutcome.PendingOutcome -> sendError(callbackId, PluginError.FAILED_SHARE)
							ShareOutcome.CompletedOutcome -> sendSuccess(callbackId)
						}
					}
				}
			} else
				sendSuccess(callbackId)
		}
	}

	private fun shareImageBase64(scope: CoroutineScope, callbackId: String, params: JSONObject) {
		scope.launch {
			// Unlike shareCaptureInfo, this coroutine runs in the scope's own context, with no
			// explicit dispatcher.
			if (!permissions().storageChecker().checkEnabled()) {
				sendError(callbackId, PluginError.PermissionStorage)
				return@launch
			}
			val shareTypeKey = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 867269489, 18593183, 472205164, false)
			val shareTypeValue = params.optField(shareTypeKey)
			val shareImageTypes = ShareImageType.values()
			// The share type and the image format are both checked against their enum values. A
			// bad format is matched against ImageType.fileExtension and lists the allowed
			// extensions in the exception.
			val shareImageType = shareImageTypes.firstOrNull { value: ShareImageType -> value.type == shareTypeValue }
				?: throw PluginException.ValueNotAllowedParam(shareTypeKey, shareImageTypes.map { value: ShareImageType -> value.type }, shareTypeValue)
			val fileName = params.optField(StringDecoder.decodeKeyBytesKey(-637821008, byteArrayOf(), 186954664, false))
			val formatKey = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 349526866, -1643696348, 532172668, false)
			val formatString = params.optField(formatKey)
			val imageTypes = ImageType.values()
			val type = imageTypes.firstOrNull { value: ImageType -> value.fileExtension == formatString }
				?: throw PluginException.ValueNotAllowedParam(formatKey, imageTypes.map { value: ImageType -> value.fileExtension }, formatString)
			val encodedData = params.optField(StringDecoder.decodeThreeKeysBytesKey(-1037679447, 1167881109, -869410054, byteArrayOf(), -1444280254, false))
			// Strips a known header from the payload before decoding.
			val base64Data = if (CallTable.call(null, CallTable.textTestIndex, arrayOf<Any?>(encodedData, StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -2118407309, 798526104, false), false, 2, null)) as Boolean) {
				encodedData.replace(
					StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -2118407309, 798526104, false),
					StringDecoder.decodeTwoKeysBytesKey(1565790478, 1964120232, byteArrayOf(), -1745499706, false)
				)
			} else if (CallTable.call(null, CallTable.textTestIndex, arrayOf<Any?>(encodedData, StringDecoder.decodeTwoKeysBytes(1629783493, -1492912883, byteArrayOf(), false), false, 2, null)) as Boolean) {
				encodedData.replace(
					StringDecoder.decodeTwoKeysBytes(1629783493, -1492912883, byteArrayOf(), false),
					StringDecoder.decodeTwoKeysBytesKey(1565790478, 1964120232, byteArrayOf(), -1745499706, false)
				)
			} else if (CallTable.call(null, CallTable.textTestIndex, arrayOf<Any?>(encodedData, StringDecoder.decodeTwoKeysBytesTwoKeys(-2051991094, 781205637, byteArrayOf(), -922961377, -828540401, false), false, 2, null)) as Boolean) {
				encodedData.replace(
					StringDecoder.decodeTwoKeysBytesTwoKeys(-2051991094, 781205637, byteArrayOf(), -922961377, -828540401, false),
					StringDecoder.decodeTwoKeysBytesKey(1565790478, 1964120232, byteArrayOf(), -1745499706, false)
				)
			} else
				encodedData
			// Base64.decode throws on malformed input. runCatching captures that failure so it can
			// be rethrown as InvalidParam carrying the data key and the original encoded string.
			val decoded = runCatching { Base64.decode(base64Data, Base64.DEFAULT) }
			if (decoded.exceptionOrNull() != null) {
				throw PluginException.InvalidParam(
					StringDecoder.decodeThreeKeysBytesKey(-1037679447, 1167881109, -869410054, byteArrayOf(), -1444280254, false),
					StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 794470475, -1706053646, false),
					encodedData
				)
			}
			// This cannot throw, because a failed decode has already left the method through
			// InvalidParam above.
			val imageData: ByteArray = decoded.getOrThrow()
			val result = session().credentialFetcher().fetch(ImageFetchRequest(fileName, type, imageData))
			if (result != null) {
				Timber.d("shareImageBase64 >> result uri= $result")
				// Save needs no further step, since the fetch above has already produced the
				// result. For Share, the outcome of shareImage is not inspected, so success is
				// sent for both types once the result is non-null.
				when (shareImageType) {
					ShareImageType.Save -> Unit
					ShareImageType.Share -> session().shareImageUseCase().shareImage(ShareImageRequest(uri = result.uri))
				}

				sendSuccess(callbackId)
			} else
				sendSuccess(callbackId)
		}
	}

	companion object {
		@JvmField
		val TEXT_ALPHA: String = StringDecoder.decodeTwoKeysBytes(1725572098, 1873248796, byteArrayOf(), false)

		@JvmField
		val TEXT_BETA: String = StringDecoder.decodeTwoKeysBytesTwoKeys(229864845, 960607827, byteArrayOf(), -2072507355, -1899752238, false)

		@JvmField
		val TEXT_GAMMA: String = StringDecoder.decodeKeyBytesThreeKeys(183032492, byteArrayOf(), -298023331, -1604671336, -1563080873, false)

		@JvmField
		val TEXT_DELTA: String = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -2012762746, 1584439826, false)

		@JvmField
		val TEXT_EPSILON: String = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 889707859, -397819807, false)

		@JvmField
		val TEXT_ZETA: String = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -13117166, 569919422, 299550095, false)

		@JvmField
		val TEXT_ETA: String = StringDecoder.decodeTwoKeysBytesTwoKeys(357480295, -2065078903, byteArrayOf(), -1978235800, -4032515, false)

		@JvmField
		val TEXT_THETA: String = StringDecoder.decodeTwoKeysBytes(2100037273, 1130248361, byteArrayOf(), false)
	}
}
