/*
 * Adapts a CredentialOfferSync into a suspend String callback that forwards to
 * processQrAuthentication.
 */
package unnamed

class IssuanceQrAuthenticationRef(private val receiver: CredentialOfferSync) : suspend (String) -> Unit {
  override suspend fun invoke(p1: String) {
    receiver.processQrAuthentication(p1)
  }
}
