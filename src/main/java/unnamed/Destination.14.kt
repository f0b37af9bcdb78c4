/*
 * Describes navigation actions that pair request arguments with an onResult callback, covering
 * pattern registration and signing of single or multiple data items.
 */
package unnamed

interface Destination {
    /**
     * Being sealed, Action allows a when over its subtypes to be exhaustive.
     */
    sealed interface Action : Destination {

        data class RegisterPattern(
            val args: PatternAuthenticator,
            val onResult: (PatternAuthResult) -> Unit,
        ) : Action

        data class SignSingleData(
            val args: SignArgs<CacheKey2.SingleCacheKey>,
            val onResult: (SigningResult<SignedData.SignedDataSingle>) -> Unit,
        ) : Action

        data class SignMultiData(
            val args: SignArgs<CacheKey2.Key>,
            val onResult: (SigningResult<SignedData.Item>) -> Unit,
        ) : Action

    }
}
