/*
 * Routes bridge calls to payment screens: launch picks a handler by the hash code of the method
 * name, and each handler reads string or boolean fields from the JSON payload, builds a
 * destination argument and hands it to navigator(). Some handlers close the page right after
 * navigating; others pass a callback into the destination and close the page only when that
 * callback fires. Only the handlers that take a CoroutineScope force the lazy scope, so the other
 * calls never create it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * 결제 화면의 Presenter입니다.
 */
class PaymentPagePresenter(@JvmField val moduleHost: ModuleHost) : PluginBridge(moduleHost) {

	companion object {
		@JvmField
		val keyPaymentUrl = STLbgcz.STLbgdx(962835540, -1030063084, -1453665664, -2092339034, byteArrayOf(), false)
		@JvmField
		val keyRedirectUrl = STLbgcz.STLbgdn(-37780178, byteArrayOf(), 517980266, false)
		@JvmField
		val keyCancelUrl = STLbgcz.STLbgdm(byteArrayOf(), -1421411141, -175691788, false)
		@JvmField
		val keyApproveUrl = STLbgcz.STLbgdx(1549856869, -771576091, -1003972732, -1734727305, byteArrayOf(), false)
		@JvmField
		val keyPartnerToken = STLbgcz.STLbgdv(-258383255, 1646805757, byteArrayOf(), -1137861101, -1805259184, false)
		@JvmField
		val keyExtraA = STLbgcz.STLbgdx(-1015595116, 349883473, 1487457838, -502832572, byteArrayOf(), false)
		@JvmField
		val keyOrderId = STLbgcz.STLbgdt(byteArrayOf(), -831664150, -1143438513, 711046666, 957165871, false)
		@JvmField
		val keyExtraB = STLbgcz.STLbgdn(1637147184, byteArrayOf(), 644802236, false)
		@JvmField
		val keyExtraC = STLbgcz.STLbgdp(byteArrayOf(), -611165610, 1116124643, -451529542, false)

		/**
		 * The payment page's result is ignored; the presenter always finishes the target with a
		 * null second argument and the same string from STLbgcz.STLbgdn for the last two
		 * arguments.
		 */
		private fun finishPaymentPage(self: PaymentPagePresenter, targetId: String, callback: ResultCallback) {
			self.finishWith(
				targetId,
				null,
				STLbgcz.STLbgdn(2140327037, ByteArray(0), -497833696, false),
				STLbgcz.STLbgdn(2140327037, ByteArray(0), -497833696, false)
			)
		}

		/**
		 * The popup's Boolean result is ignored, so the page closes on any outcome.
		 */
		private fun onZeroPayPopupResult(self: PaymentPagePresenter, targetId: String, callback: Boolean) {
			self.closePage(targetId)
		}

		private fun onCloseZeroPayResult(self: PaymentPagePresenter, targetId: String, callback: Boolean) {
			self.closePage(targetId)
		}

		/**
		 * Both ParcelableSingleton cases are no-ops, so either result ends in the same closePage
		 * call.
		 */
		private fun onZmPartnerResult(self: PaymentPagePresenter, targetId: String, callback: ParcelableSingleton) {
			Timber.d("openZmPartnerPopup >> callback $callback")
			when (callback) {
				ParcelableSingleton.ParcelableDefault -> {
					// do nothing
				}
				ParcelableSingleton.ParcelableNone -> {
					// do nothing
				}
			}
			// ignorePayload is passed as the payload handler, so any JSON passed back on close is
			// dropped.
			self.closePage(targetId, null, ::ignorePayload)
		}

		private fun onBizPayPopupResult(self: PaymentPagePresenter, targetId: String, resultCompleted: Boolean) {
			Timber.d(STLbgcz.STLbgdq(753278779, byteArrayOf(), 1381591063, -1146143255, false))
			self.closePage(targetId)
		}

		/**
		 * Empty on purpose, serving only as a no-op handler for closePage.
		 */
		private fun ignorePayload(payload: JSONObject) {
		}
	}

	/**
	 * Seven payload fields are read, and each is prefixed with the web base URL by plain string
	 * concatenation, so no separator is added between the two parts.
	 */
	private fun openPaymentPage(targetId: String, payload: JSONObject) {
		val paymentUrl = readField(payload, STLbgcz.STLbgdq(914680747, byteArrayOf(), 1155544241, -939141685, false))
		val redirectUrl = readField(payload, STLbgcz.STLbgdq(-142380857, byteArrayOf(), 775325837, -1630895464, false))
		val cancelUrl = readField(payload, STLbgcz.STLbgdm(byteArrayOf(), -1502417157, 1358090466, false))
		val approveUrl = readField(payload, STLbgcz.STLbgdr(-451716264, 1725545325, byteArrayOf(), 1248942493, false))
		val partnerToken = readField(payload, STLbgcz.STLbgdx(2117356992, 2051574523, -1786293422, 591718395, byteArrayOf(), false))
		val action = readField(payload, STLbgcz.STLbgdp(byteArrayOf(), -1331541560, 174730867, -488949, false))
		val orderId = readField(payload, STLbgcz.STLbgds(-326408457, 282391999, -1151445931, byteArrayOf(), false))
		// The base URL is read from ServerInfo2.current() on every call, so a server change
		// applies to the next page that opens.
		val baseUrl = ServerInfo2.current().dalriDexWebUrl
		// The page stays open until the destination invokes the callback, which then finishes the
		// target.
		navigator().navigate(
			Destination.Payment.OpenPaymentPage(
				PaymentUrls(
					baseUrl + paymentUrl,
					baseUrl + redirectUrl,
					baseUrl + cancelUrl,
					baseUrl + approveUrl,
					baseUrl + partnerToken,
					baseUrl + action,
					baseUrl + orderId
				),
			) { callback -> finishPaymentPage(this, targetId, callback) }
		)
	}

	/**
	 * The payload is unused; the page closes as soon as navigation is requested.
	 */
	private fun openPopUpNone(targetId: String, payload: JSONObject) {
		navigator().navigate(Destination.Payment.PopUpNone)
		closePage(targetId)
	}

	/**
	 * The fields are read on the calling thread before the coroutine starts; only building the
	 * argument, navigating and closing happen inside it.
	 */
	private fun requestStaticMPMPayment(scope: CoroutineScope, targetId: String, payload: JSONObject) {
		val merchantId = readField(payload, STLbgcz.STLbgdo(1570478262, 1225022455, byteArrayOf(), false))
		val amount = readField(payload, STLbgcz.STLbgdx(20597677, 1645829246, 1417244887, -915077930, byteArrayOf(), false))
		val orderId = readField(payload, STLbgcz.STLbgdr(-1061767272, -234999484, byteArrayOf(), -119920447, false))
		val memo = readField(payload, STLbgcz.STLbgdp(byteArrayOf(), -63243294, -2140772671, 1536912085, false))

		// The whole payload is serialized too, so the destination receives the raw request
		// alongside the extracted fields.
		scope.launch {
			val merchantPaymentInfos = StaticMpmPaymentArg(merchantId, amount, orderId, memo, JsonStringUtils.objectToString(payload))
			navigator().navigate(
				Destination.Payment.StaticMpmPayment(merchantPaymentInfos)
			)

			// closePage runs in the same coroutine after navigate returns, so the page is never
			// closed before the payment screen is requested.
			closePage(targetId)
		}
	}

	/**
	 * The three fields use the same key calls as the static handler: storeId with merchantId,
	 * amount with amount, and memo with the static handler's orderId key.
	 */
	private fun requestDynamicMPMPayment(scope: CoroutineScope, targetId: String, payload: JSONObject) {
		val storeId = readField(payload, STLbgcz.STLbgdo(1570478262, 1225022455, byteArrayOf(), false))
		val amount = readField(payload, STLbgcz.STLbgdx(20597677, 1645829246, 1417244887, -915077930, byteArrayOf(), false))
		val memo = readField(payload, STLbgcz.STLbgdr(-1061767272, -234999484, byteArrayOf(), -119920447, false))

		scope.launch {
			val merchantPaymentInfos = ZeroPayDynamicMpmPayment(storeId, amount, memo, JsonStringUtils.objectToString(payload))

			navigator().navigate(
				Destination.Payment.DynamicMpmPayment(merchantPaymentInfos)
			)

			closePage(targetId)
		}
	}

	/**
	 * The scope is not used; the page closes only from onZeroPayPopupResult.
	 */
	private fun openZeroPayPopup(scope: CoroutineScope, targetId: String, payload: JSONObject) {
		val qrData = readField(payload, STLbgcz.STLbgdv(1484724912, -1814945605, byteArrayOf(), -182346347, -734757234, false))
		navigator().navigate(
			Destination.Payment.OpenZeroPayPopUp(qrData) { callback -> onZeroPayPopupResult(this, targetId, callback) }
		)
	}

	/**
	 * The payload is not passed here; closing waits for the destination's Boolean callback.
	 */
	private fun closeZeroPayPopup(scope: CoroutineScope, targetId: String) {
		navigator().navigate(
			Destination.Payment.CloseZeroPayPopUp { callback -> onCloseZeroPayResult(this, targetId, callback) }
		)
	}

	/**
	 * pharmNo is read with the same key call as the ZeroPay qrData.
	 */
	private fun openZmPartnerPopup(targetId: String, payload: JSONObject) {
		val pharmNo = readField(payload, STLbgcz.STLbgdv(1484724912, -1814945605, byteArrayOf(), -182346347, -734757234, false))
		val useSiteInfoForm = getBooleanOrNull(payload, STLbgcz.STLbgdp(byteArrayOf(), 524704335, -1682296412, -455146759, false)) ?: true
		// A missing debug flag defaults to true, and the same goes for useSiteInfoForm.
		val isDebugMode = getBooleanOrNull(payload, STLbgcz.STLbgdo(-15296923, 652347871, byteArrayOf(), false)) ?: true
		val side = getStringOrNull(payload, STLbgcz.STLbgdv(1253700894, 1304812027, byteArrayOf(), 1802441842, -1976000696, false))
			?: STLbgcz.STLbgdn(2140327037, ByteArray(0), -497833696, false)
		// runCatching falls back to the default string when the nested lookup throws.
		val authHeaderData = runCatching {
			getJsonObjectOrNull(payload, STLbgcz.STLbgdo(872083843, -1680668090, byteArrayOf(), false))
				?.optString(
					STLbgcz.STLbgdr(-1474539723, -1553275854, byteArrayOf(), 2052234087, false),
					STLbgcz.STLbgdn(2140327037, ByteArray(0), -497833696, false)
				)
		}
			.getOrDefault(STLbgcz.STLbgdn(2140327037, ByteArray(0), -497833696, false))
			.toString()
		// the auth header itself is not written to the log
		Timber.d("openZmPartnerPopup >>> authHeaderData length:${authHeaderData.length}")

		// The partner result is handled in onZmPartnerResult, which closes the page whatever the
		// result is.
		navigator().navigate(
			Destination.Partner.PartnerRequest(
				BizPayPartnerArg(pharmNo, side, authHeaderData, isDebugMode)
			) { callback -> onZmPartnerResult(this, targetId, callback) }
		)
	}

	/**
	 * siteCode uses the same key call as side in openZmPartnerPopup.
	 */
	private fun closeBizPayPopup(targetId: String, payload: JSONObject) {
		val siteCode = readField(payload, STLbgcz.STLbgdv(1253700894, 1304812027, byteArrayOf(), 1802441842, -1976000696, false))
		navigator().navigate(
			Destination.BizPay.CloseBizPayFullPopup(siteCode) { callback -> onBizPayPopupResult(this, targetId, callback) }
		)
	}

	/**
	 * Only the hash code is compared, and any hash that matches no branch calls abort().
	 */
	override fun launch(scope: Lazy<CoroutineScope>, targetId: String, method: String, payload: JSONObject) {
		// branches are keyed by the hash code of the method name
		when (method.hashCode()) {
			-590314698 -> openPaymentPage(targetId, payload)
			-1738576952 -> openPopUpNone(targetId, payload)
			// scope.value first resolves the Lazy here, so only these four branches create the
			// scope.
			151278905 -> requestStaticMPMPayment(scope.value, targetId, payload)
			1119042124 -> requestDynamicMPMPayment(scope.value, targetId, payload)
			-1862726605 -> openZeroPayPopup(scope.value, targetId, payload)
			-1536157627 -> closeZeroPayPopup(scope.value, targetId)
			684046465 -> openZmPartnerPopup(targetId, payload)
			-1352009646 -> closeBizPayPopup(targetId, payload)
			else -> abort()
		}
	}
}
