package unnamed

sealed interface Destination {

    /** Open the market app listing for a given package name. */
    data class GoMarketApp(val packageName: String) : Destination


    /** Open system settings. */
    data class GoSystemSettings(val onResult: (Unit) -> Unit) : Destination

    /** Open the mobile ID card app to verify a request. */
    data class GoVerifyMobileIdCardApp(
        val request: SchemeRequest,
        val onResult: (MobileIdCardResult) -> Unit,
    ) : Destination

}
