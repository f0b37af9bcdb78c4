/*
 * Exposes account operations as a stateless singleton: each method calls one of the service
 * getters on every invocation and returns that service's result unchanged, and the class keeps no
 * fields.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Suspending account calls that forward to the session, resolver and proof services.
@Singleton
class AccountApiImpl @Inject constructor() : AccountApi {
  override suspend fun signNonce(randomData: String): Result<SignedNonceData> =
    getSessionService().signNonce(randomData)

  override suspend fun getWalletInformation(accessToken: String): Result<WalletInformationData2> =
    getSessionService().getWalletInformation(accessToken)

  override suspend fun requestStartVcByQr(
    receiverDid: String,
    accessToken: String,
    nonce: String,
    count: Int,
    featuredType: List<FeaturedType>,
    background: String
  ): Result<StartVcByQrData> =
    getResolverService()
      .requestStartVcByQr(receiverDid, accessToken, nonce, count, featuredType, background)

  /**
   * Unlike the three overrides above, this and the methods below lack override, so they are not
   * part of AccountApi and callers need the concrete class to reach them.
   */
  suspend fun requestAvailableCredentials(
    accessToken: String,
    verifierLocation: String,
    verifierLocationSignature: String
  ): Result<String> =
    getProofService().requestAvailableCredentials(accessToken, verifierLocation, verifierLocationSignature)

  /**
   * This is not suspending, and its return type is inferred from the proof service's getProof.
   */
  fun getProof() = getProofService().getProof()

  /**
   * exp is untyped and, like the other eight arguments, reaches the proof service unchanged and in
   * the same order.
   */
  suspend fun requestVp(
    encodedVc: String,
    offeringId: String,
    audience: String,
    nonce: String,
    exp: Any?,
    addRandom: Boolean,
    includeNonce: Boolean,
    offeringType: String,
    name: String
  ): Result<String> =
    getProofService().requestVp(encodedVc, offeringId, audience, nonce, exp, addRandom, includeNonce, offeringType, name)
}
