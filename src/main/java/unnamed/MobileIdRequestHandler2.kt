/*
 * Forwards each ShareInfoSmsRequest unchanged to repository.queryOfferFields and returns the
 * AuthState2 it yields.
 */
package unnamed

import javax.inject.Inject

class MobileIdRequestHandler2 @Inject constructor(
    private val repository: OfferFieldsRepository
) {
    fun handle(request: ShareInfoSmsRequest): AuthState2 {
        return repository.queryOfferFields(request)
    }
}
