package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

/**
 * Body of the fingerprint authentication flow. It collects the bio results for [job]
 * and collects them again for as long as a retry was requested.
 */
class FingerprintAuthFlowLambda(
  private val appSessionManager: AppSessionManager,
  private val job: BioAuthenticateAction,
) {
  /**
   * Each pass subscribes afresh to observeFlow for job and forwards results into collector until
   * the takeWhile predicate stops it; the do-while then starts another pass while resultFlag is
   * true.
   */
  internal suspend operator fun invoke(collector: FlowCollector<Result<BioAuthenticateResult>>) {
    // This is read once, before the loop, so every timeout check measures from the same start time
    // rather than from the start of each pass.
    val lastCheckTime = appSessionManager.lastCheckTime
    var resultFlag: Boolean

    do {
      // resultFlag is reset at the top of every pass from a decoded value compared with 1, so a
      // pass that never calls checkWithTimeout ends or repeats on that value alone.
      resultFlag =
          StringCipher.decodeText(
            -1653740819, byteArrayOf(-66), -866320160, false,
          ).toInt() > 1

      // The predicate returns !resultFlag, so once a check sets resultFlag to true, that result is
      // dropped, this pass stops and the loop runs again; while it is false, results pass through.
      appSessionManager
          .observeFlow(job = job)
          .takeWhile { result: Result<BioAuthenticateResult> ->
            val bioResult =
                result.getOrNull() as? BioAuthenticateResult.BioAuthenticateError

            // For a failure resultType is null, and for a success exceptionType is null.
            val resultType = result.getOrNull()?.javaClass?.simpleName
            val errorCode = bioResult?.errorCode
            val exceptionType = result.exceptionOrNull()?.javaClass?.simpleName
            val logTag =
                StringCipher.decodeString(
                    -1350295484, byteArrayOf(), -631182158, 256066375, false,
                )
            val formattedMessage =
                "[BIO SDK] resultType=$resultType, errorCode=$errorCode, exceptionType=$exceptionType"

            // Every result is logged, including the one the predicate then drops.
            ObfuscatedLogger.info(logTag, formattedMessage)

            // A cancel result and an error with code 10 both count as canceled.
            val canceled = result.getOrNull() is BioAuthenticateResult.BioAuthenticateCancel ||
                bioResult?.errorCode == 10

            // Only Retry jobs with error code 5 or a cancel call checkWithTimeout; every other
            // result keeps the current resultFlag.
            if (job is BioAuthenticateAction.Retry &&
                (bioResult?.errorCode == 5 || canceled)
            ) {

              if (canceled) {
                // The pause applies only to cancels, not to error code 5.
                delay(150L)
              }

              resultFlag =
                  appSessionManager.checkWithTimeout(
                      startTime = lastCheckTime,
                      checkAuthErrorMessage = bioResult?.message ==
                          StringCipher.decryptString(
                              -95160604, 448416484, 1427473713, 851835826, byteArrayOf(), false,
                          ),
                  )
              !resultFlag
            } else {
              !resultFlag
            }
          }
          .collect { result ->
            val bioError =
                result.getOrNull() as? BioAuthenticateResult.BioAuthenticateError

            // Errors 10 and 13 of a retry are passed on as a cancel result
            if (job is BioAuthenticateAction.Retry &&
                ((if (bioError?.errorCode == 10) {
                  StringCipher.decryptText(
                      -1388372618, 1708944502, -91092517, byteArrayOf(45), -1535069307, false,
                  ).toInt() > 0
                } else {
                  StringCipher.decipherText(
                      -821262178, -349312001, byteArrayOf(61), 1649524151, false,
                  ).toInt() > 1
                }) ||
                    (if (bioError?.errorCode == 13) {
                      StringCipher.decryptText(
                          -1388372618, 1708944502, -91092517, byteArrayOf(45), -1535069307, false,
                      ).toInt() > 0
                    } else {
                      StringCipher.decipherText(
                          -821262178, -349312001, byteArrayOf(61), 1649524151, false,
                      ).toInt() > 1
                    }))
            ) {
              // A decoded default is used when the error has no message.
              val message =
                  bioError?.message
                      ?: StringCipher.decipherString(
                          909706186, -1351301733, byteArrayOf(), false,
                      )
              // The cancel wraps an IllegalStateException but is emitted as a success, so
              // collectors receive a cancel result rather than a failure.
              collector.emit(
                  Result.success(
                      BioAuthenticateResult.BioAuthenticateCancel(
                          IllegalStateException(message)
                      )
                  )
              )
            } else {
              // All other results, failures included, are forwarded unchanged.
              collector.emit(result)
            }
          }
    } while (resultFlag != false)
  }
}
