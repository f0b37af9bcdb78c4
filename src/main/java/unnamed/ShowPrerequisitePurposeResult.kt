package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

import kotlin.Result

/**
 * Resolves the given wallet purpose through the session's use case.
 */
class ShowPrerequisitePurposeResult (
    private val state: AppSessionManager
) {
    suspend operator fun invoke(
        purpose: WalletPurpose
    ): Result<String> {
        return state.resolveUseCase.resolve(
            purpose,
            StringDecoder.decodeString(-1785178378, -1593979056, 539034339, byteArrayOf(), false)
        )
    }
}
