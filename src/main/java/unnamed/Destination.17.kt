/*
 * Models a closed set of destinations as a sealed hierarchy in which most variants carry their
 * input together with a callback that receives the outcome, so the continuation travels with the
 * destination value. The `sheet` extension property splits destinations into two groups by type
 * checks alone. Result2 expresses a progress, data or error state. DevSettingsNestedOutput lists
 * the values a DevSettings destination passes back through its callback.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Bitmap

/**
 * The variants are data classes that hold lambdas, so equals and hashCode compare those function
 * references; two otherwise identical destinations built with different lambda instances are
 * unequal.
 */
sealed interface Destination {
    sealed interface Request : Destination {
        /**
         * Result is nested in Request but extends only Destination, so QRnVerify and RaonIcScan,
         * which implement it, fail an `is Destination.Request` check.
         */
        sealed interface Result : Destination

        data class SignSingleData(
            val args: PinSignRequest<SignParams.SignRequest>,
            val onResult: (SignOutcome<SignResultTypes.SignResult>) -> Unit,
        ) : Request
    }
    object Start : Request
    data class Scan(
        val onId: (Int, String, Bitmap) -> Unit,
    ) : Request
    data class Confirm(
        val onId: (SubmitId) -> Unit,
        val hasOtp: Boolean,
        val submitId: SubmitId,
        val mobileId: MobileIdpApi,
        val sharedPreferences: SharedPreferences,
    ) : Request
    data class ConfirmScannedId(
        val ocrId: String,
        val raonK: String,
        val processId: String,
        val image: Bitmap,
        val onId: (ConfirmCode, String) -> Unit,
    ) : Request

    data class MobileIdSignSingleData(
        val request: SignRequest,
        val onResult: (MobileIdSignResult?) -> Unit,
    ) : Request

    data class SignBatchData(
        val args: PinSignRequest<SignParams.BatchSignRequest>,
        val onResult: (SignOutcome<Map<String, SignResult>>) -> Unit,
    ) : Request

    /**
     * Implements Destination directly, not Request, as RaonMobileIdIcScan does.
     */
    data class QRBarCodeScan(val callback: (QrScanResult) -> Unit) : Destination

    data class QRnVerify(
        val args: QrAuthVerifyRequest,
        val onResult: (QrVerifyResult) -> Unit
    ) : Request.Result
    data class QrScan(
        val donSDK: Boolean,
        val onResult: (QrScanResult?) -> Unit,
    ) : Request

    data class QrVerify(
        val args: QrAuthVerifyRequest,
        val onResult: (QrVerifyResult) -> Unit
    ) : Request

    data class RaonIcScan(
        val request: IcScanRequest,
        val onResult: (MobileIdIcScan.Result) -> Unit,
    ) : Request.Result

    data class RaonMobileIdIcScan(val request: MobileIdIcScanRequest, val onResult: (MobileIdIcScan.Result) -> Unit) : Destination

    data class ViewMdntPii(val args: ViewMdntPiiRequest, val onResult: () -> Unit) : Request
    data class MobileIdRegistration(val onResult: (Output) -> Unit) : Request {
        sealed interface Output {
            data class Root(val nested: Output.Nested) : Output
            /**
             * Nested is not itself an Output; its CommunicationResult is typed with the outer
             * Output.Root and the inner Nested.Root.
             */
            data class Nested(val output: CommunicationResult<MobileIdRegistration.Output.Root, MobileIdRegistration.Output.Nested.Root>) {
                sealed interface Root

                /**
                 * This inner Output shadows MobileIdRegistration.Output inside Nested, so
                 * SignToken and Dismiss belong to Nested.Output only.
                 */
                sealed interface Output {
                    data class SignToken(val token: String) : Output
                    object Dismiss : Output
                }
            }
        }
    }
    data class MobileIdVerification(val onResult: () -> Unit) : Request
    /**
     * Unlike the other variants, success and failure come through two separate no-argument
     * callbacks.
     */
    data class MobileIdPincode(val onResult: () -> Unit, val onFailure: () -> Unit, val tempToken: String) : Request

    data class DevSettings(val onResult: (DevSettingsNestedOutput?) -> Unit) : Request
}
/**
 * True for exactly six variant types and false for every other, such as RaonIcScan or ViewMdntPii.
 * A new variant reads false until it is added here, because a chain of `is` tests is not checked
 * for exhaustiveness the way a sealed `when` is.
 */
val Destination.sheet
    get() = this is Destination.QRBarCodeScan
        || this is Destination.QRnVerify
        || this is Destination.QrScan || this is Destination.QrVerify
        || this is Destination.MobileIdRegistration
        || this is Destination.MobileIdVerification

sealed interface Result2 {
        data class Progress(val type: Type, val progress: Float) : Result2
        data class Data(val data: String?) : Result2
        data class Error(val th: Throwable) : Result2
    }

/**
 * Only ChassisLanguage implements Root, with id fixed at 0; Undo implements neither Root nor Test.
 */
sealed interface DevSettingsNestedOutput {
    sealed interface Root : DevSettingsNestedOutput {
        val id: Int
    }
    sealed interface Test : DevSettingsNestedOutput
    data class ChassisLanguage(val language: String) : Root { override val id = 0 }
    data class SingleSignTesting(val domain: String, val userId: String) : Test
    data class AdminTesting(val domain: String) : Test
    data class CaTesting(val domain: String) : Test
    data class Shareholder(val domain: String) : Test
    data class Cti(val domain: String) : Test
    data object Tbs : Test
    data class CompanyCode(val domain: String, val userId: String, val code: String) : Test
    data object Undo : DevSettingsNestedOutput
    data class RegionCodeSign(val domain: String, val userId: String) : Test
}
