/*
 * Wraps the injected BankPayManager so that each suspend method builds a Request from the
 * application context and a request code, chains key–value fields onto it, and hands it to
 * bankApi.send2. Most requests carry bankApi.bizCode and bankApi.sdkVersion alongside
 * call-specific values such as a QR code number, card number or auth token. Results come back as
 * BankPayResult: some methods reduce a Success to Unit or to a BankPayCpmCodeData and pass a
 * Failure through unchanged, while the rest return the raw JSONObject. initBankPay calls
 * bankApi.init2 with the context and builds no Request, and parseQrCodeType works only on the
 * code's first character.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.dalridex.oqf.zeropay.manager.model.MpmQrCodeType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.or.alvivik.api.bankpay.net.data.Request
import org.json.JSONObject
import timber.log.Timber

/**
 * Both dependencies are supplied through Hilt; the application context is passed to every Request
 * and is also used to read package info.
 */
class BankPayService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bankApi: BankPayManager
) {

    /**
     * Falls back to the value of STLbgcz.STLbgdn(741235157, ...) when the package's versionName is
     * null; send400100 uses the same call as the fallback for its two code fields.
     */
    private fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: STLbgcz.STLbgdn(741235157, byteArrayOf(), -1515052512, false)

    /**
     * Delegates to bankApi.init2 with the application context; on Success the returned data is
     * dropped and Unit is returned, while a Failure is returned as it is so callers can inspect
     * it.
     */
    suspend fun initBankPay(): BankPayResult<Unit> {
        Timber.d(STLbgcz.STLbgdx(1695762051, -416564421, 579004961, 2012588455, byteArrayOf(), false))
        return when (val result = bankApi.init2(context)) {
            is BankPayResult.Success -> BankPayResult.Success(Unit)
            is BankPayResult.Failure -> result
        }
    }

    suspend fun send000000(qrCodeNo: String?): BankPayResult<Unit> {
        // Registers device and app details: besides sdkVersion, a fixed value from STLbgcz.STLbgdr
        // and bizCode, it adds the package name, Build.MODEL, the OS release string and the app
        // version name under BankPayConst keys.
        val request = Request(context, STLbgcz.STLbgdv(554107991, -1207799931, byteArrayOf(), -438155304, -1877284810, false)).put(STLbgcz.STLbgdn(-252943989, byteArrayOf(), -1279819845, false), bankApi.sdkVersion).put(STLbgcz.STLbgdv(-306329083, -106606350, byteArrayOf(), 391859911, 963066408, false), STLbgcz.STLbgdr(8521268, -316763218, byteArrayOf(), 7165559, false)).put(STLbgcz.STLbgdn(1521586809, byteArrayOf(), -298382183, false), bankApi.bizCode).put(STLbgcz.STLbgdn(-1418505064, byteArrayOf(), 32020872, false), context.packageName).put(BankPayConst.DEVICE_MODEL, Build.MODEL).put(BankPayConst.DEVICE_OS, Build.VERSION.RELEASE).put(BankPayConst.APP_VERSION, getAppVersionName(context))
        // Only success or failure reaches the caller, since the response body is discarded on
        // Success.
        return when (val result = bankApi.send2(request)) {
            is BankPayResult.Success -> BankPayResult.Success(Unit)
            is BankPayResult.Failure -> result
        }
    }

    suspend fun send400100(params: BankPayCpmPaymentCodeRequest): BankPayResult<BankPayCpmCodeData> {
        // The resident number is masked in the log line, and the real value goes only into the
        // request below.
        Timber.d("params.residentNo= ***")
        // Carries the auth token, payment type and resident number from params alongside bizCode
        // and sdkVersion.
        val request = Request(context, STLbgcz.STLbgdu(1353455941, byteArrayOf(), 1952530944, -1267131205, -1955297377, false)).put(STLbgcz.STLbgdn(-252943989, byteArrayOf(), -1279819845, false), bankApi.sdkVersion).put(STLbgcz.STLbgdn(1521586809, byteArrayOf(), -298382183, false), bankApi.bizCode).put(STLbgcz.STLbgdn(245993551, byteArrayOf(), -673802933, false), params.authToken).put(STLbgcz.STLbgdu(-1956847266, byteArrayOf(), -934680909, 1174492047, -823481984, false), params.paymentType).put(STLbgcz.STLbgdn(-1657935723, byteArrayOf(), -1170000999, false), params.residentNo)
        return when (val result = bankApi.send2(request)) {
            is BankPayResult.Success -> {
                val data = result.data
                // The two codes are read from the response JSON by key; the key for qrcodeNo is
                // the same STLbgcz.STLbgdn(-1991869502, ...) call that sendCpmCodeResult uses when
                // it sends qrcodeNo.
                val qrcodeNo = data.optString(STLbgcz.STLbgdn(-1991869502, byteArrayOf(), 1121501954, false)) ?: STLbgcz.STLbgdn(741235157, byteArrayOf(), -1515052512, false)
                val barcodeNo = data.optString(STLbgcz.STLbgdr(911712011, 641751305, byteArrayOf(), 670567434, false)) ?: STLbgcz.STLbgdn(741235157, byteArrayOf(), -1515052512, false)
                // Both codes are wrapped in BankPayCpmCodeData, the same type sendCpmCodeResult
                // takes as input.
                BankPayResult.Success(BankPayCpmCodeData(qrcodeNo = qrcodeNo, barcodeNo = barcodeNo))
            }

            is BankPayResult.Failure -> result
        }
    }

    suspend fun sendCpmCodeResult(cpmCodeData: BankPayCpmCodeData): BankPayResult<JSONObject> {
        // Sends the qrcodeNo and barcodeNo pair under the same key calls that send400100 reads
        // them with, and returns the response JSON unchanged.
        val request = Request(context, STLbgcz.STLbgdq(-700668668, byteArrayOf(), -295970887, 2127951538, false)).put(STLbgcz.STLbgdn(1521586809, byteArrayOf(), -298382183, false), bankApi.bizCode).put(STLbgcz.STLbgdn(-252943989, byteArrayOf(), -1279819845, false), bankApi.sdkVersion).put(STLbgcz.STLbgdn(-1991869502, byteArrayOf(), 1121501954, false), cpmCodeData.qrcodeNo).put(STLbgcz.STLbgdr(911712011, 641751305, byteArrayOf(), 670567434, false), cpmCodeData.barcodeNo)
        return bankApi.send2(request)
    }

    suspend fun sendCardCheck(ccsv: String): BankPayResult<JSONObject> {
        // The ccsv value goes under the same key call used for cardNo in sendCardRequest and
        // qrCodeNo in sendQrInfo, so only the request code tells these three requests apart.
        val request = Request(context, STLbgcz.STLbgdt(byteArrayOf(), 1584820201, -305192562, 882951226, 948982028, false)).put(STLbgcz.STLbgdn(1521586809, byteArrayOf(), -298382183, false), bankApi.bizCode).put(STLbgcz.STLbgdn(-252943989, byteArrayOf(), -1279819845, false), bankApi.sdkVersion).put(STLbgcz.STLbgdn(-1991869502, byteArrayOf(), 1121501954, false), ccsv)
        return bankApi.send2(request)
    }

    suspend fun sendCardRequest(cardNo: String?): BankPayResult<JSONObject> {
        // cardNo is nullable and is passed to put without a check.
        val request = Request(context, STLbgcz.STLbgdm(byteArrayOf(), -1931795486, 1663594174, false)).put(STLbgcz.STLbgdn(1521586809, byteArrayOf(), -298382183, false), bankApi.bizCode).put(STLbgcz.STLbgdn(-252943989, byteArrayOf(), -1279819845, false), bankApi.sdkVersion).put(STLbgcz.STLbgdn(-1991869502, byteArrayOf(), 1121501954, false), cardNo)
        return bankApi.send2(request)
    }

    suspend fun sendStaticPayment(paymentRequest: BankPayStaticPaymentRequest): BankPayResult<JSONObject> {
        // Builds a three-entry map whose first entry pairs two fixed STLbgcz values and whose
        // other two carry the QR code number and approval number from paymentRequest's read
        // methods.
        val map = mapOf(STLbgcz.STLbgdv(1575712028, 454381459, byteArrayOf(), -1648777320, 2116774117, false) to STLbgcz.STLbgdn(-316324838, byteArrayOf(), 285451998, false), STLbgcz.STLbgdo(817259699, 1816762331, byteArrayOf(), false) to paymentRequest.readQrCodeNo(), STLbgcz.STLbgdp(byteArrayOf(), 1334821664, -890622361, -554675778, false) to paymentRequest.readApprovalNo())
        // The map is turned into one string by bankApi.toJsonString and sent as a single field, so
        // this request has no separate bizCode or sdkVersion fields.
        val request = Request(context, STLbgcz.STLbgdv(340259528, -139509403, byteArrayOf(), -997383889, -1674431528, false)).put(STLbgcz.STLbgdm(byteArrayOf(), 2061355996, -958590326, false), bankApi.toJsonString(map))
        return bankApi.send2(request)
    }

    suspend fun sendReceiverInfo(paymentRequest: BankPayDynamicMpmPaymentRequest): BankPayResult<JSONObject> {
        val map = mapOf(STLbgcz.STLbgdv(1575712028, 454381459, byteArrayOf(), -1648777320, 2116774117, false) to STLbgcz.STLbgdn(-316324838, byteArrayOf(), 285451998, false), STLbgcz.STLbgdo(817259699, 1816762331, byteArrayOf(), false) to paymentRequest.qrcodeNumber, STLbgcz.STLbgdp(byteArrayOf(), 1334821664, -890622361, -554675778, false) to paymentRequest.approveNumber)
        // Uses the same map keys and field key as sendStaticPayment; only the request code and the
        // source of the two values, which are properties here, differ.
        val request = Request(context, STLbgcz.STLbgdt(byteArrayOf(), 2124659864, -583091558, -52671294, 1665807471, false)).put(STLbgcz.STLbgdm(byteArrayOf(), 2061355996, -958590326, false), bankApi.toJsonString(map))
        return bankApi.send2(request)
    }

    suspend fun sendQrInfo(qrCodeNo: String): BankPayResult<JSONObject> {
        // Sends a single QR code number with bizCode and sdkVersion and returns the response JSON
        // for the caller to read.
        val request = Request(context, STLbgcz.STLbgds(301612990, 322948149, 2025285366, byteArrayOf(), false)).put(STLbgcz.STLbgdn(1521586809, byteArrayOf(), -298382183, false), bankApi.bizCode).put(STLbgcz.STLbgdn(-252943989, byteArrayOf(), -1279819845, false), bankApi.sdkVersion).put(STLbgcz.STLbgdn(-1991869502, byteArrayOf(), 1121501954, false), qrCodeNo)
        return bankApi.send2(request)
    }

    // Static MPM codes start with '1', dynamic ones with '2'
    fun parseQrCodeType(qrCode: String): MpmQrCodeType? =
        when {
            qrCode.startsWith('1') -> MpmQrCodeType.Static
            // Any other first character falls through to null, for example "3..." or an empty
            // string.
            qrCode.startsWith('2') -> MpmQrCodeType.Dynamic
            else -> null
        }

}
