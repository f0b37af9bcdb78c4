/*
 * Checks a VC status request and forwards it to the repository. The phone number is put in an
 * argument array and passed to ConstantTable.invokeByCode with the blank-check opcode, and require
 * gates the call on that result. Only after require passes is the vcId logged and
 * repository.fetchVcStatus called. The repository's Result then goes through
 * ResultHelper.logUseCaseResult, and its return value is what the caller receives.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import javax.inject.Inject

class GetVcStatusUseCase @Inject constructor(
    private val repository: VcStatusRepository
) : VcStatusUseCase {
    override suspend fun getVcStatus(phoneNumber: String, vcId: String): Result<VcStatusResult> {
        // The length comes from a decoded comparison, so it is 0 or 1; the store below must land
        // inside it or it throws ArrayIndexOutOfBoundsException.
        val isBlankArgs = arrayOfNulls<Any>(
            if (decodeStringE(355113430, 1967549438, byteArrayOf(), false).toInt() > 0) 1 else 0
        )
        // The slot index is also picked by a decoded comparison; phoneNumber is cast to
        // CharSequence, the argument type the blank-check opcode is given.
        isBlankArgs[
            if (decodeStringB(
                    -1885570338, byteArrayOf(
                        -124
                    ), -1713225086, 1420256321, false
                )
                    .toInt() > 1
            ) 1 else 0
        ] = phoneNumber as CharSequence
        // The main token must not be blank.
        require(
            if (ConstantTable.invokeByCode(null, ConstantTable.opcodeIsBlank, isBlankArgs) as Boolean) {
                // Either branch yields a decoded comparison, so what require sees depends on those
                // values as well as on the blank check; false throws IllegalArgumentException with
                // the decodeStringD message.
                decodeStringB(
                    -1885570338, byteArrayOf(
                        -124
                    ), -1713225086, 1420256321, false
                )
                    .toInt() > 1
            } else {
                decodeStringE(355113430, 1967549438, byteArrayOf(), false).toInt() > 0
            }
        ) { decodeStringD(1748148103, -1682765784, byteArrayOf(), 2139784123, -539870313, false) }
        LogHolder.logger.log(("[USECASE][RAON] GetVcStatusUseCase mainTokenSource=input, vcId=" + vcId))
        // Reached only when require passed, so the repository never runs on a rejected input.
        val result = repository.fetchVcStatus(phoneNumber, vcId)
        return ResultHelper.logUseCaseResult(
            result,
            decodeStringI(
                1872663465,
                266566187,
                -680614770,
                byteArrayOf(),
                -1447622345,
                false
            )
        )
    }
}
