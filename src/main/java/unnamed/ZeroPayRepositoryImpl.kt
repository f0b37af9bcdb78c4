/*
 * Wraps the bank-pay remote calls and the account API behind the ZeroPay repository, turning their
 * ApiResult and ZeroPayResult outcomes into DomainResult values with a separate error type for
 * each operation. initZeroPay fetches an API key, starts the bank link, hands the key to the
 * remote and then records success in isInitialized. Each payment path that charges an account
 * first fetches the withdrawal account and a fresh transaction number, builds a bank request from
 * them and maps the remote result. Result polling for CPM and dynamic MPM payments decides from
 * the failure code whether a payment counts as still pending.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayCpmPaymentError
import com.dalridex.oqf.core.domain.error.ZeroPayError
import com.dalridex.oqf.core.domain.error.ZeroPayGenerateCpmPaymentCodeError
import com.dalridex.oqf.core.domain.error.ZeroPayInitError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentPreparationError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.JsonObjectString
import com.dalridex.oqf.zeropay.data.remote.ZeroPayTransactionErrorMessageRequest
import com.dalridex.oqf.zeropay.data.remote.ZeroPayWithdrawalAccountBalanceResponse
import com.dalridex.oqf.zeropay.domain.ZeroPayMpmPaymentType
import com.dalridex.oqf.zeropay.manager.model.MpmQrCodeType

import javax.inject.Inject

import timber.log.Timber

/**
 * Keeps no state besides isInitialized. remote carries the bank-pay calls; accountSource carries
 * the account, transaction-number and error-message lookups plus the log calls; qrCodeEncoder
 * renders CPM tokens as images.
 */
class ZeroPayRepositoryImpl @Inject constructor(
    private val remote: ZeroPayRemoteDataSource,
    private val accountSource: ZeroPayAccountDataSource,
    private val qrCodeEncoder: QrCodeEncoder,
) : ZeroPayRepository {

    /**
     * Set to true only after both the bank link and the API key step succeed, so a failed init
     * leaves it false and the next initZeroPay call repeats every step; nothing in this class
     * resets it.
     */
    private var isInitialized: Boolean = false

    /**
     * Sends the bank error's code to the account API to look up a display message. On success it
     * returns the server's errorMessage, and on failure it returns the failure's own message.
     * Either value may be null, and callers then fall back through toZeroPayError.
     */
    private suspend fun getServerErrorMessageOrNull(error: BankPayError): String? {
        return when (val apiResult = accountSource.retrieveTransactionErrorMessage(ZeroPayTransactionErrorMessageRequest(error.code))) {
            is ApiResult.Success -> apiResult.value.errorMessage
            is ApiResult.Failure -> apiResult.error.message
        }
    }

    /**
     * Copies code and detailMessage unchanged. A non-null message replaces the text, otherwise the
     * bank error's own message is kept; for example, toZeroPayError(null) keeps the original text.
     */
    private fun BankPayError.toZeroPayError(message: String? = null): ZeroPayError {
        return ZeroPayError(code = code, message = message ?: this.message, detailMessage = detailMessage)
    }

    override suspend fun initZeroPay(): DomainResult<Unit, ZeroPayInitError> {
        // The early return skips the API key fetch and the bank init once both have succeeded.
        if (isInitialized) {
            return DomainResult.Success(Unit)
        }

        // API Key
        val apiKey = when (val apiResult = accountSource.retrieveApiKey()) {
            is ApiResult.Success -> {
                apiResult.value.apiKey
            }

            is ApiResult.Failure -> {
                // A failed key fetch stops here, before the bank link is attempted, and is
                // reported as GetApiKeyFailed rather than InitBankPayFailed.
                val networkError = apiResult.error.toNetworkError()
                return DomainResult.Failure(ZeroPayInitError.GetApiKeyFailed(networkError))
            }
        }

        // Bank2Bank 연결
        val initResult = when (val initBankPayResult = remote.initBankPay()) {
            is ZeroPayResult.Success -> {
                // The API key is set only after the bank link succeeds. Its ZeroPayResult becomes
                // initResult, so a failure in either step reaches the same failure branch below.
                Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -31674095, -1145921310, -737813144, -5472944, false))
                // API Key 설정
                remote.initZeroPayApiKey(apiKey)
            }

            is ZeroPayResult.Failure -> initBankPayResult
        }

        // Both failure sources share this mapping, so the InitBankPayFailed type alone does not
        // show whether the bank link or the API key step failed.
        return when (initResult) {
            is ZeroPayResult.Success -> {
                Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 1841279895, 1059412838, 117694973, 1533509547, false))
                // Marked only here, after both steps, so later calls return early.
                isInitialized = true
                DomainResult.Success(Unit)
            }

            is ZeroPayResult.Failure -> {
                val bankError = initResult.error
                Timber.d(STLbgcz.STLbgdw(2008101204, -1395648194, -1654163583, byteArrayOf(), 1996327191, false))
                DomainResult.Failure(ZeroPayInitError.InitBankPayFailed(bankError.toZeroPayError()))
            }
        }
    }

    /**
     * Three calls run in order, and each failure returns at once with its own error: the
     * withdrawal account, then the transaction number, then the CPM code request built from both.
     */
    override suspend fun generateCpmPaymentCode(): DomainResult<ZeroPayCpmPaymentCode, ZeroPayGenerateCpmPaymentCodeError> {
        // 출금 계좌 조회
        val account: ZeroPayWithdrawalAccountBalanceResponse = when (val accountResult = accountSource.retrieveWithdrawalAccountBalance()) {
            is ApiResult.Success -> accountResult.value
            is ApiResult.Failure -> {
                val networkError = accountResult.error.toNetworkError()
                return DomainResult.Failure(ZeroPayGenerateCpmPaymentCodeError.GetAccountFailed(networkError))
            }
        }

        // TransactionNo 조회
        val transactionNo: String = when (val transactionNoResult = accountSource.retrieveTransactionVerificationKey()) {
            is ApiResult.Success -> transactionNoResult.value.transactionNumber
            is ApiResult.Failure -> {
                return DomainResult.Failure(ZeroPayGenerateCpmPaymentCodeError.GetTransactionNoFailed(transactionNoResult.error.toNetworkError()))
            }
        }

        // CPM 결제코드 생성
        val request = BankPayCpmPaymentCodeRequest(
            transactionNoValue = transactionNo,
            accountNoValue = account.accountNumber,
            residentNoValue = account.residenceNumber,
        )
        accountSource.log(STLbgcz.STLbgdw(-1742700729, -1199344366, 1973478879, byteArrayOf(), -1645480452, false))
        return when (val result = remote.sendCpmPaymentCodeRequest(request)) {
            is ZeroPayResult.Success -> {
                val cpmCode = result.data
                // Each token is kept next to its rendered image, with the QR token encoded as a QR
                // code and the bar code token as Code 128. Callers can show either form and later
                // poll with the raw tokens.
                val cpmPaymentCode = ZeroPayCpmPaymentCode(
                    qrCodeToken = cpmCode.qrCodeNo,
                    qrCodeImage = qrCodeEncoder.encodeQrCode(cpmCode.qrCodeNo),
                    barCodeToken = cpmCode.barCodeNo,
                    barCodeImage = qrCodeEncoder.encodeCode128(cpmCode.barCodeNo),
                )
                DomainResult.Success(cpmPaymentCode)
            }

            is ZeroPayResult.Failure -> {
                val requestError = result.error
                return DomainResult.Failure(ZeroPayGenerateCpmPaymentCodeError.GenerateCpmPaymentCodeFailed(requestError.toZeroPayError()))
            }
        }
    }

    /**
     * Polls with only the two tokens from an earlier generateCpmPaymentCode result; the images are
     * not sent.
     */
    override suspend fun getCpmPaymentResult(qrCode: ZeroPayCpmPaymentCode): DomainResult<JsonObjectString, ZeroPayCpmPaymentError> {
        val qrCodeData = BankPayCpmCodeData(
            qrCodeNo = qrCode.qrCodeToken,
            barCodeNo = qrCode.barCodeToken,
        )
        return when (val result = remote.getCpmPaymentResult(qrCodeData)) {
            is ZeroPayResult.Success -> {
                // The remote data is turned into a string and wrapped as a JsonObjectString
                // without being parsed here.
                val paymentResult = result.data.toString().toJsonObjectString()
                DomainResult.Success(paymentResult)
            }

            is ZeroPayResult.Failure -> {
                val requestError = result.error
                // Pending is the default here. A failure code that contains neither of the two
                // strings built by STLbgcz counts as still pending. A code that contains either
                // string becomes Exception, carrying the mapped bank error.
                val isPending = !requestError.code.contains(STLbgcz.STLbgdt(byteArrayOf(), -1369454525, 543981787, 459926214, 118811411, false)) &&
                    !requestError.code.contains(STLbgcz.STLbgdn(-697736987, byteArrayOf(-4), 491119853, false))
                val paymentError: ZeroPayCpmPaymentError = if (isPending) {
                    ZeroPayCpmPaymentError.Pending
                } else {
                    ZeroPayCpmPaymentError.Exception(requestError.toZeroPayError())
                }
                DomainResult.Failure(paymentError)
            }
        }
    }

    /**
     * Classifies the scanned code first, then sends the request that matches its type. Only on
     * success does it read the account balance, which it returns together with the type and the
     * server JSON.
     */
    override suspend fun prepareMpmPayment(qrCode: String): DomainResult<ZeroPayMpmPaymentPreparation, ZeroPayMpmPaymentPreparationError> {
        // A null type means the code could not be classified, so the method returns UnknownQrCode
        // before any network request.
        val qrCodeType = remote.parseQrCodeType(qrCode) ?: run {
            return DomainResult.Failure(ZeroPayMpmPaymentPreparationError.UnknownQrCode)
        }

        // This when covers both MpmQrCodeType values without an else, so a new type needs its own
        // branch here and in toPaymentType.
        val requestResult = when (qrCodeType) {
            MpmQrCodeType.Static -> {
                accountSource.log(STLbgcz.STLbgdp(byteArrayOf(), -413606554, 1251057101, 1262795682, false))
                remote.sendStaticMpmRequest(qrCode)
            }

            MpmQrCodeType.Dynamic -> {
                accountSource.log(STLbgcz.STLbgdv(-277729287, -118807371, byteArrayOf(), 106312387, -1694426062, false))
                // Dynamic codes go through sendCardRequest; there is no separate dynamic
                // preparation call.
                remote.sendCardRequest(qrCode)
            }
        }

        return when (requestResult) {
            is ZeroPayResult.Failure -> {
                val requestError = requestResult.error
                // Only this failure path makes a second network call, fetching a server-side
                // message for the error code. If that lookup yields null, the bank error's own
                // message is used.
                val serverError = getServerErrorMessageOrNull(requestError)
                DomainResult.Failure(ZeroPayMpmPaymentPreparationError.GetMerchantFailed(requestError.toZeroPayError(serverError)))
            }

            is ZeroPayResult.Success -> {
                val json = requestResult.data
                Timber.d(json.toString().format())

                // The balance is read only after the merchant request has succeeded. If the
                // balance call fails, the merchant JSON already received is dropped and
                // GetAccountFail is returned.
                when (val result = accountSource.retrieveWithdrawalAccountBalance()) {
                    is ApiResult.Success -> {
                        val resultJsonString = json.toString().toJsonObjectString()
                        // The server JSON is kept as a string for the later payment step, next to
                        // the balance and the domain payment type.
                        val paymentPreparation = ZeroPayMpmPaymentPreparation(
                            qrCodeType = qrCodeType.toPaymentType(),
                            accountBalance = result.value.balance,
                            mpmPaymentResultJson = resultJsonString,
                        )
                        DomainResult.Success(paymentPreparation)
                    }

                    is ApiResult.Failure -> {
                        val accountError = result.error.toNetworkError()
                        DomainResult.Failure(ZeroPayMpmPaymentPreparationError.GetAccountFail(accountError))
                    }
                }
            }
        }
    }

    /**
     * Runs the same account-then-transaction-number sequence as generateCpmPaymentCode, but
     * failures map to ZeroPayMpmPaymentError. The caller's amount, QR number, approval number and
     * user key are copied into the bank request.
     */
    override suspend fun executeStaticMpmPayment(request: StaticMpmPaymentRequest): DomainResult<JsonObjectString, ZeroPayMpmPaymentError> {
        // 출금 계좌 조회
        val account: ZeroPayWithdrawalAccountBalanceResponse = when (val accountResult = accountSource.retrieveWithdrawalAccountBalance()) {
            is ApiResult.Success -> accountResult.value
            is ApiResult.Failure -> {
                val networkError = accountResult.error.toNetworkError()
                return DomainResult.Failure(ZeroPayMpmPaymentError.GetAccountFailed(networkError))
            }
        }

        // TransactionNo 조회
        val transactionNo: String = when (val transactionNoResult = accountSource.retrieveTransactionVerificationKey()) {
            is ApiResult.Success -> transactionNoResult.value.transactionNumber
            is ApiResult.Failure -> {
                return DomainResult.Failure(ZeroPayMpmPaymentError.GetTransactionNoFailed(transactionNoResult.error.toNetworkError()))
            }
        }

        // Static 결제 요청
        val requestData = BankPayStaticPaymentRequest(
            accountNoValue = account.accountNumber,
            residentNoValue = account.residenceNumber,
            transactionNoValue = transactionNo,
            amountValue = request.amountValue,
            qrcodeNoValue = request.qrcodeNo,
            approveNoValue = request.approveNoValue,
            zeroUserkeyValue = request.zeroUserKeyValue,
        )
        accountSource.log(STLbgcz.STLbgds(-941080305, -1117765589, -1671691834, byteArrayOf(), false))
        // Success returns the remote data as a JsonObjectString. Every failure, whatever its code,
        // becomes Exception; this path has no pending case.
        return when (val result = remote.sendExecuteStaticPayment(requestData)) {
            is ZeroPayResult.Success -> {
                val resultJson = result.data.toString().toJsonObjectString()
                DomainResult.Success(resultJson)
            }

            is ZeroPayResult.Failure -> {
                val requestError = result.error
                DomainResult.Failure(ZeroPayMpmPaymentError.Exception(requestError.toZeroPayError()))
            }
        }
    }

    /**
     * Mirrors executeStaticMpmPayment without the user key and returns Unit on success; the
     * payment outcome is read separately through getDynamicMpmPaymentResult.
     */
    override suspend fun executeDynamicMpmPayment(request: DynamicPaymentRequest): DomainResult<Unit, ZeroPayMpmPaymentError> {
        // 출금 계좌 조회
        val account: ZeroPayWithdrawalAccountBalanceResponse = when (val accountResult = accountSource.retrieveWithdrawalAccountBalance()) {
            is ApiResult.Success -> accountResult.value
            is ApiResult.Failure -> {
                val networkError = accountResult.error.toNetworkError()
                return DomainResult.Failure(ZeroPayMpmPaymentError.GetAccountFailed(networkError))
            }
        }

        // TransactionNo 조회
        val transactionNo: String = when (val transactionNoResult = accountSource.retrieveTransactionVerificationKey()) {
            is ApiResult.Success -> transactionNoResult.value.transactionNumber
            is ApiResult.Failure -> {
                return DomainResult.Failure(ZeroPayMpmPaymentError.GetTransactionNoFailed(transactionNoResult.error.toNetworkError()))
            }
        }

        // Dynamic 결제 요청
        val bankRequest = BankPayDynamicMpmPaymentRequest(
            accountNoValue = account.accountNumber,
            residentNoValue = account.residenceNumber,
            transactionNoValue = transactionNo,
            amountValue = request.amount,
            qrcodeNoValue = request.qrcodeNo,
            approveNoValue = request.approveNo,
        )
        accountSource.log(STLbgcz.STLbgdr(-754477408, -463508735, byteArrayOf(), 1042272482, false))
        // Any data returned on success is discarded and only Unit is passed back, while failures
        // become Exception with the mapped bank error.
        return when (val result = remote.sendReceiverInfo(bankRequest)) {
            is ZeroPayResult.Success -> {
                DomainResult.Success(Unit)
            }

            is ZeroPayResult.Failure -> {
                val requestError = result.error
                DomainResult.Failure(ZeroPayMpmPaymentError.Exception(requestError.toZeroPayError()))
            }
        }
    }

    /**
     * Unlike getCpmPaymentResult, Pending here carries the mapped error, so callers get the code
     * and message in both failure cases.
     */
    override suspend fun getDynamicMpmPaymentResult(qrCode: String): DomainResult<Unit, ZeroPayMpmPaymentError> {
        accountSource.log(STLbgcz.STLbgdv(-1429710701, -190053408, byteArrayOf(), 1371150550, -554005959, false))
        val confirmPayResult = remote.getDynamicPaymentResult(qrCode)
        return when (confirmPayResult) {
            is ZeroPayResult.Success -> {
                DomainResult.Success(Unit)
            }

            is ZeroPayResult.Failure -> {
                val requestError = confirmPayResult.error
                val code = requestError.code
                // Only three specific result codes mean the payment is still pending
                val isPending = when (code.hashCode()) {
                    // The hash codes serve only as a first filter. Just these three values reach
                    // the STLarlq check, and a matching hash alone does not mark the payment
                    // pending.
                    2162893, 2162894, 2162895 -> {
                        // The Boolean returned for the code decides the pending case. Every other
                        // hash gives false, so unrecognised codes end as Exception, the opposite
                        // of the default in getCpmPaymentResult.
                        STLarlq.STLrky(code, STLarlq.STLarqx, arrayOf<Any?>()) as Boolean
                    }

                    else -> {
                        false
                    }
                }
                val paymentError: ZeroPayMpmPaymentError = if (isPending) {
                    ZeroPayMpmPaymentError.Pending(requestError.toZeroPayError())
                } else {
                    ZeroPayMpmPaymentError.Exception(requestError.toZeroPayError())
                }
                DomainResult.Failure(paymentError)
            }
        }
    }

    /**
     * Maps each manager QR type to the domain payment type of the same name.
     */
    private fun MpmQrCodeType.toPaymentType(): ZeroPayMpmPaymentType {
        return when (this) {
            MpmQrCodeType.Static -> ZeroPayMpmPaymentType.Static
            MpmQrCodeType.Dynamic -> ZeroPayMpmPaymentType.Dynamic
        }
    }
}
