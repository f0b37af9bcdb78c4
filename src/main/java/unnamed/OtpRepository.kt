/*
 * Wraps a mobile OTP SDK in four suspend operations that issue an OTP, list OTP info, disuse an
 * OTP and generate an OTP number, each returning a CommandResult instead of a raw Bundle. Each
 * public method first switches to a dispatcher obtained through DispatcherCalls, then runs
 * issueInternal so the auth module is initialized before any MobileOTP instance is used. SDK
 * results come back as Bundles whose code string is compared with an expected error code, and a
 * mismatch becomes a Failure carrying that bundle's code and message. The issued flag is the only
 * shared state and lets initialization succeed once per instance of this singleton.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.lorvadex.mobileauth.command.MobileAuth
import com.lorvadex.mobileauth.constants.MobileAuthError
import com.lorvadex.mobileotp.command.MobileOTP
import com.lorvadex.mobileotp.constants.MobileOTPError
import com.dalridex.oqf.common.common.extensions.StringFallbackOption

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class OtpRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Set to true only after an initialize call returns the success code or the
     * already-initialized code; a failed init leaves it false, so the next public call tries
     * again. It is not tied to a company code, so once it is true, later calls with a different
     * companyCode skip initialization entirely.
     */
    private var issued = false

    /**
     * Initializes the auth module with the app config key, the given company code and the
     * application context. Example: a first call whose bundle code equals the already-initialized
     * code sets issued and returns Success; a second call then returns at the first line without
     * any SDK call.
     */
    private fun issueInternal(companyCode: String): CommandResult<Unit> {
        if (issued) return CommandResult.Success(Unit)

        val mobileAuth = SdkCalls.call(
            null,
            SdkCalls.AUTH_INSTANCE,
            arrayOf()
        ) as MobileAuth
        // The key is read from the app config on every attempt made while issued is false, so a
        // changed config is used until the first success.
        val key = LicenseSettings.getAppConfig().mobileSafeKey
        val issuedLic = SdkCalls.call(
            mobileAuth,
            SdkCalls.AUTH_INITIALIZE,
            arrayOf(key, companyCode, context)
        ) as Bundle
        // The bundle goes through this check before its code is read; any reaction to a bad bundle
        // belongs to CheckCalls.
        CheckCalls.call(null, CheckCalls.CHECK_BUNDLE, arrayOf(issuedLic))

        val code = readCode(issuedLic)
        // The expected code is taken from the SDK error constant at call time rather than held as
        // a literal, so the comparison follows whatever code string that constant yields.
        val commonResult = SdkCalls.call(MobileAuthError.COMMON_SUCCESS, SdkCalls.AUTH_ERROR_CODE, arrayOf()) as String
        val success = CheckCalls.call(
            null,
            CheckCalls.ARE_EQUAL,
            arrayOf(code, commonResult)
        ) as Boolean
        if (!success) {
            // An auth module that is already initialized counts as success.
            val errorCheck = CheckCalls.call(
                null,
                CheckCalls.ARE_EQUAL,
                arrayOf(code, SdkCalls.call(MobileAuthError.COMMON_FAIL_ALREADY_INITIALIZE, SdkCalls.AUTH_ERROR_CODE, arrayOf()) as String)
            ) as Boolean
            // Any other code ends initialization with a Failure built from this bundle, and issued
            // stays false.
            if (!errorCheck) return failure(issuedLic)
        }
        issued = true
        return CommandResult.Success(Unit)
    }

    /**
     * Looked up again on each use; the result is cast to MobileOTP, so a lookup returning another
     * type throws ClassCastException.
     */
    private fun obtainMobileOtp(): MobileOTP =
        SdkCalls.call(
            null,
            SdkCalls.OTP_INSTANCE,
            arrayOf()
        ) as MobileOTP

    /**
     * Reads the result code string from a bundle. If the key is absent or holds null, the shared
     * fallback string is returned, so callers never get null; readMessage uses the same fallback.
     */
    private fun readCode(bundle: Bundle): String {
        val key = EncodedStrings.decode(95443942, byteArrayOf(), 1648247350, false)
        return ValueCalls.call(
            bundle,
            ValueCalls.GET_STRING,
            arrayOf(key)
        ) as String? ?: EncodedStrings.decode(-1981805291, -2098864222, 668138441, byteArrayOf(), 1439319920, false)
    }

    /**
     * Same lookup as readCode but under the message key, and only failure uses it.
     */
    private fun readMessage(bundle: Bundle): String {
        val key = EncodedStrings.decode(byteArrayOf(), 1183919066, 991989117, false)
        return ValueCalls.call(
            bundle,
            ValueCalls.GET_STRING,
            arrayOf(key)
        ) as String? ?: EncodedStrings.decode(-1981805291, -2098864222, 668138441, byteArrayOf(), 1439319920, false)
    }

    private fun <T> success(data: T): CommandResult.Success<T> {
        return CommandResult.Success(data)
    }

    /**
     * Builds the error from the code and the message of the same bundle, so the Failure reports
     * what the SDK returned for that one call.
     */
    private fun failure(bundle: Bundle): CommandResult.Failure =
        CommandResult.Failure(MobileOtpErrorData(readCode(bundle), readMessage(bundle)))

    /**
     * Issues an OTP for request.alias with key1 and key2 once initialization succeeds. The result
     * is Success only when the issue bundle's code equals the OTP success code.
     */
    suspend fun issue(companyCode: String, request: IssueRequest): CommandResult<Unit> {
        val dispatcher = DispatcherCalls.call(
            null,
            DispatcherCalls.DISPATCHER,
            arrayOf()
        ) as CoroutineDispatcher

        // Initialization and the SDK call both run on this dispatcher rather than in the caller's
        // context.
        return withContext(dispatcher) {
            when (val init = issueInternal(companyCode)) {
                is CommandResult.Success -> {
                    init.data
                    val res = OtpIssueCalls.call(
                        obtainMobileOtp(),
                        OtpIssueCalls.OTP_ISSUE,
                        arrayOf(request.alias, request.key1, request.key2)
                    ) as Bundle
                    CheckCalls.call(null, CheckCalls.CHECK_BUNDLE, arrayOf(res))

                    val code = readCode(res)
                    val expect = OtpCalls.call(MobileOTPError.COMMON_SUCCESS, OtpCalls.OTP_ERROR_CODE, arrayOf()) as String
                    val ok = CheckCalls.call(null, CheckCalls.ARE_EQUAL, arrayOf(code, expect)) as Boolean
                    if (ok) CommandResult.Success(Unit) else failure(res)
                }
                is CommandResult.Failure -> {
                    // An init failure is passed on unchanged, and no OTP call is made.
                    val err = init.error
                    CommandResult.Failure(err)
                }
            }
        }
    }

    /**
     * Returns the issued ids together with two string values read from the info bundle.
     */
    suspend fun getAllInfo(companyCode: String): CommandResult<OtpInfo> {
        val dispatcher = DispatcherCalls.call(
            null,
            DispatcherCalls.DISPATCHER,
            arrayOf()
        ) as CoroutineDispatcher

        return withContext(dispatcher) {
            when (val init = issueInternal(companyCode)) {
                is CommandResult.Success -> {
                    init.data
                    val info = SdkCalls.call(
                        obtainMobileOtp(),
                        SdkCalls.OTP_ALL_INFO,
                        arrayOf()
                    ) as Bundle
                    CheckCalls.call(null, CheckCalls.CHECK_BUNDLE, arrayOf(info))

                    val code = readCode(info)
                    val expect = OtpCalls.call(MobileOTPError.COMMON_SUCCESS, OtpCalls.OTP_ERROR_CODE, arrayOf()) as String
                    val ok = CheckCalls.call(null, CheckCalls.ARE_EQUAL, arrayOf(code, expect)) as Boolean
                    // Example: if the code equals the not-exist-issued code, the result is Success
                    // with an empty id list. Any other non-success code becomes failure(info).
                    if (!ok) {
                        // No OTP issued yet: still succeed, with an empty list.
                        val ignoreMissing = OtpCalls.call(MobileOTPError.GET_INFO_NOT_EXIST_ISSUED_OTP, OtpCalls.OTP_ERROR_CODE, arrayOf()) as String
                        val missingOk = CheckCalls.call(null, CheckCalls.ARE_EQUAL, arrayOf(code, ignoreMissing)) as Boolean
                        if (missingOk) {
                            val ids = ValueCalls.call(null, ValueCalls.EMPTY_LIST, arrayOf()) as List<String>
                            // Both values are read with a default, so a missing key yields the
                            // default string. That string is then passed to the value check
                            // together with a comparison string.
                            val primaryValue = OtpNumberCalls.call(
                                info,
                                OtpNumberCalls.GET_STRING_OR_DEFAULT,
                                arrayOf(
                                    EncodedStrings.decode(-1851664809, 825129647, byteArrayOf(), 573174784, false),
                                    EncodedStrings.decode(-1562189604, 1771904293, byteArrayOf(), false)
                                )
                            ) as String
                            CheckCalls.call(
                                null,
                                CheckCalls.CHECK_VALUE,
                                arrayOf(primaryValue, EncodedStrings.decode(-1268803151, 787032354, byteArrayOf(), -370666500, 1412398463, false))
                            )
                            val secondaryValue = OtpNumberCalls.call(
                                info,
                                OtpNumberCalls.GET_STRING_OR_DEFAULT,
                                arrayOf(
                                    EncodedStrings.decode(1665358896, byteArrayOf(), 961649670, false),
                                    EncodedStrings.decode(-1562189604, 1771904293, byteArrayOf(), false)
                                )
                            ) as String
                            CheckCalls.call(
                                null,
                                CheckCalls.CHECK_VALUE,
                                arrayOf(secondaryValue, EncodedStrings.decode(-1268803151, 787032354, byteArrayOf(), -370666500, 1412398463, false))
                            )
                            CommandResult.Success(OtpInfo(ids, primaryValue, secondaryValue))
                        } else {
                            failure(info)
                        }
                    } else {
                        // Ids are read only on full success, and the list is converted with
                        // StringFallbackOption.DROP.
                        val ids = info.readValue(EncodedStrings.decode(-1061829803, -307918564, byteArrayOf(), false))
                            .toStringList(StringFallbackOption.DROP)
                        // The primary and secondary reads and checks match the missing-OTP branch,
                        // so both branches fill OtpInfo the same way except for the id list.
                        val primaryValue = OtpNumberCalls.call(
                            info,
                            OtpNumberCalls.GET_STRING_OR_DEFAULT,
                            arrayOf(
                                EncodedStrings.decode(-1851664809, 825129647, byteArrayOf(), 573174784, false),
                                EncodedStrings.decode(-1562189604, 1771904293, byteArrayOf(), false)
                            )
                        ) as String
                        CheckCalls.call(
                            null,
                            CheckCalls.CHECK_VALUE,
                            arrayOf(primaryValue, EncodedStrings.decode(-1268803151, 787032354, byteArrayOf(), -370666500, 1412398463, false))
                        )
                        val secondaryValue = OtpNumberCalls.call(
                            info,
                            OtpNumberCalls.GET_STRING_OR_DEFAULT,
                            arrayOf(
                                EncodedStrings.decode(1665358896, byteArrayOf(), 961649670, false),
                                EncodedStrings.decode(-1562189604, 1771904293, byteArrayOf(), false)
                            )
                        ) as String
                        CheckCalls.call(
                            null,
                            CheckCalls.CHECK_VALUE,
                            arrayOf(secondaryValue, EncodedStrings.decode(-1268803151, 787032354, byteArrayOf(), -370666500, 1412398463, false))
                        )
                        CommandResult.Success(OtpInfo(ids, primaryValue, secondaryValue))
                    }
                }
                is CommandResult.Failure -> {
                    // An init failure is wrapped in a new Failure with the same error, and the
                    // info call is skipped.
                    val err = init.error
                    CommandResult.Failure(err)
                }
            }
        }
    }

    /**
     * Disuses the OTP named by request.alias. The result is Success only on the OTP success code,
     * otherwise a Failure with the SDK's code and message.
     */
    suspend fun disuse(companyCode: String, request: OtpAliasSource): CommandResult<Unit> {
        val dispatcher = DispatcherCalls.call(
            null,
            DispatcherCalls.DISPATCHER,
            arrayOf()
        ) as CoroutineDispatcher

        return withContext(dispatcher) {
            when (val init = issueInternal(companyCode)) {
                is CommandResult.Success -> {
                    init.data
                    val res = OtpCalls.call(
                        obtainMobileOtp(),
                        OtpCalls.OTP_DISUSE,
                        arrayOf(request.alias)
                    ) as Bundle
                    CheckCalls.call(null, CheckCalls.CHECK_BUNDLE, arrayOf(res))

                    val code = readCode(res)
                    val expect = OtpCalls.call(MobileOTPError.COMMON_SUCCESS, OtpCalls.OTP_ERROR_CODE, arrayOf()) as String
                    val ok = CheckCalls.call(null, CheckCalls.ARE_EQUAL, arrayOf(code, expect)) as Boolean
                    if (ok) CommandResult.Success(Unit) else failure(res)
                }
                is CommandResult.Failure -> {
                    // An init failure skips the disuse call.
                    val err = init.error
                    CommandResult.Failure(err)
                }
            }
        }
    }

    /**
     * Generates an OTP number from the request's alias, site code, OTP time, hti and encrypt flag,
     * passed in that order.
     */
    suspend fun generateNumber(companyCode: String, request: NumberRequest): CommandResult<MobileOtpNumber> {
        val dispatcher = DispatcherCalls.call(
            null,
            DispatcherCalls.DISPATCHER,
            arrayOf()
        ) as CoroutineDispatcher

        return withContext(dispatcher) {
            when (val init = issueInternal(companyCode)) {
                is CommandResult.Success -> {
                    init.data
                    val res = OtpNumberCalls.call(
                        obtainMobileOtp(),
                        OtpNumberCalls.OTP_GENERATE_NUMBER,
                        arrayOf(request.alias, request.siteCode, request.otpTime, request.hti, request.isEncrypt)
                    ) as Bundle
                    CheckCalls.call(null, CheckCalls.CHECK_BUNDLE, arrayOf(res))

                    val code = readCode(res)
                    val expect = OtpCalls.call(MobileOTPError.COMMON_SUCCESS, OtpCalls.OTP_ERROR_CODE, arrayOf()) as String
                    val ok = CheckCalls.call(null, CheckCalls.ARE_EQUAL, arrayOf(code, expect)) as Boolean
                    if (ok) {
                        // The number is read only after the success code is confirmed. A missing
                        // key gives the default string, which is checked before it is wrapped in
                        // MobileOtpNumber.
                        val raw = OtpNumberCalls.call(
                            res,
                            OtpNumberCalls.GET_STRING_OR_DEFAULT,
                            arrayOf(
                                EncodedStrings.decode(-1082334999, -1025692478, byteArrayOf(), -877599367, false),
                                EncodedStrings.decode(-1269696560, -1520960043, byteArrayOf(), -1136691778, false)
                            )
                        ) as String
                        CheckCalls.call(
                            null,
                            CheckCalls.CHECK_VALUE,
                            arrayOf(raw, EncodedStrings.decode(-1114054260, 1332103583, byteArrayOf(), false))
                        )
                        CommandResult.Success(MobileOtpNumber(raw))
                    } else {
                        // A non-success code returns no number, only the bundle's code and
                        // message.
                        failure(res)
                    }
                }
                is CommandResult.Failure -> {
                    // Initialization failures skip the generate call entirely.
                    val err = init.error
                    CommandResult.Failure(err)
                }
            }
        }
    }
}
