/*
 * Implements AccountApi as a singleton that passes each call's arguments straight to one of four
 * service objects and returns that service's Result as is. No method holds state or checks its
 * arguments, so validation and failures come from the services.
 */
package unnamed

import javax.inject.Singleton

@Singleton
class AccountApiImpl : AccountApi {

    override suspend fun requestStartVcByIcCard(
        userId: String,
        bizId: String,
        certificateMd5: String,
        certDeadline: Int,
        issuerResult: List<IcCardRecord>,
        timestamp: String
    ): Result<SyncResult> {
        // Arguments are passed to differently named parameters: certificateMd5 goes in as action,
        // certDeadline as safeText, issuerResult as isActive and timestamp as appConfig.
        return resolverService.requestStartVcByIcCard(
            userId = userId,
            bizId = bizId,
            action = certificateMd5,
            safeText = certDeadline,
            isActive = issuerResult,
            appConfig = timestamp
        )
    }

    /**
     * Not an override, so callers holding only an AccountApi reference cannot reach it.
     */
    suspend fun renewDidDocumentForBio(
        didConfig: String,
        text: String,
        bizId: String,
        safeText: String,
        isActive: String
    ): Result<Unit> {
        return schemaService.renewDidDocumentForBio(
            didConfig = didConfig,
            text = text,
            bizId = bizId,
            safeText = safeText,
            isActive = isActive
        )
    }

    override suspend fun verifyRealNameResult(
        permissionType: String,
        userId: String,
        triggerMode: String
    ): Result<String> {
        return configService.verifyRealNameResult(
            permissionType = permissionType,
            userId = userId,
            triggerMode = triggerMode
        )
    }

    override suspend fun getFaceAccessTempToken(
        certToken: String,
        accessToken: String
    ): Result<FaceTempTokenData> {
        // Both face calls go through trustService: this one uses authenticate, the next uses
        // register.
        return trustService.authenticate(
            certToken = certToken,
            accessToken = accessToken
        )
    }

    override suspend fun requestIssueFaceRegisterToken(
        tempToken: String,
        regToken: String,
        childDid: String,
        text: String,
        price: Boolean
    ): Result<String> {
        return trustService.register(
            tempToken = tempToken,
            regToken = regToken,
            childDid = childDid,
            text = text,
            price = price
        )
    }

}
