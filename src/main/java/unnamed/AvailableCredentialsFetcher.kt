/*
 * Reads stored face and wallet token handles from LocalDataSource and turns each into a usable
 * value. Every load falls back to an STLbgcz.STLbgdr value when it fails. The face handle is
 * either passed through or mapped to one of two STLbgcz values, and the submit handle is picked by
 * trimmed precedence.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

internal class AvailableCredentialsFetcher(
	private val localDataSource: LocalDataSource
) {
	private suspend fun resolveFaceAccessToken(): String? {
		// A blank handle becomes null, so callers only need a null check.
		return localDataSource.loadFaceAccessTokenHandle()
			.getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false))
			.takeIf { it.isNotBlank() }
	}

	private suspend fun resolveFaceAccessTokenSource(): String {
		return localDataSource.loadFaceAccessTokenHandle()
			.getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false))
			.let { storedHandle ->
				if (storedHandle.isNotBlank()) {
					STLbgcz.STLbgdw(874326793, 1803551480, 836149527, byteArrayOf(), -1593537362, false)
				} else {
					STLbgcz.STLbgdm(byteArrayOf(), 888953621, -880636577, false)
				}
			}
	}

	// Both stored handles are loaded up front; the first non-blank of explicit, PIN-auth and available-credentials wins.
	private suspend fun resolveSubmitVpWalletTokenHandle(explicitWalletTokenHandle: String): String {
		val explicitHandle = explicitWalletTokenHandle.trim()
		val pinAuthHandle = localDataSource.loadVpPinAuthWalletTokenHandle()
			.getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false))
			.trim()
		val availableCredentialsHandle = localDataSource.loadVpAvailableCredentialsWalletTokenHandle()
			.getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false))
			.trim()
		// For example, an explicit "  " and a PIN-auth " abc " yield "abc", because trimming
		// happens before the blank checks.
		return explicitHandle
			.ifBlank { pinAuthHandle }
			.ifBlank { availableCredentialsHandle }
	}
}
