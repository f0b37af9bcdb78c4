package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

internal class WalletTokenCoroutine(
    private val owner: IdentityItemsViewModel,
) : suspend (WalletPurpose) -> Result<String> {

    override suspend fun invoke(purpose: WalletPurpose): Result<String> {
        return if (purpose != WalletPurpose.WALLET_VC_LIST) {
            owner.purposeLookup(purpose)
        } else {
            // The VC list reuses a non-blank token fetched before launch, if there is one.
            owner.stage
                ?.takeIf { it.isNotBlank() }
                ?.let { cachedToken ->
                    return Result.success(cachedToken)
                }
                ?: owner.purposeLookup(purpose)
        }
    }
}
