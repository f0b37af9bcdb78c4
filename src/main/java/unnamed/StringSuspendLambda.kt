package unnamed

internal suspend fun StringSuspendLambda(): String {
    val versionInfo = DeviceVersionKt.getVersionInfo()
    // Converted to text through the indirect call site
    return CallDispatcher.dispatchCallAtSite(
        null,
        CallDispatcher.versionInfoTextSite,
        arrayOf<Any?>(versionInfo),
    ) as String
}
