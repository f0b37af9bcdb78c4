/*
 * Adds suspend shortcut functions on MobileIdIssuer, each delegating to one of its fetch methods.
 * Most of these shortcuts either take no arguments or pass null for every argument. getVcList and
 * getTempToken also pass booleans derived from StringDecoder output.
 */
package unnamed

suspend fun MobileIdIssuer.getVcDetail() = fetchVcDetail(null, null, null)

suspend fun MobileIdIssuer.getWalletInformation() = fetchWalletInformation(null)

suspend fun MobileIdIssuer.getSupportedWalletInformation() = fetchSupportedWallets()

suspend fun MobileIdIssuer.getWalletState() = fetchWalletState()

/**
 * Both boolean arguments come from identical decode calls with a > 1 test. A decoded value of 1
 * therefore sends false for both.
 */
suspend fun MobileIdIssuer.getVcList() = fetchVcListFiltered(
    null,
    StringDecoder.decodeStringC(
        80217502,
        byteArrayOf(0x1),
        -602371255,
        false,
    ).toInt() > 1,
    StringDecoder.decodeStringC(
        80217502,
        byteArrayOf(0x1),
        -602371255,
        false,
    ).toInt() > 1)

suspend fun MobileIdIssuer.getVcListWithStatus() = fetchVcList(null)

/**
 * The single boolean argument is true only when the decoded number is 2 or more.
 */
suspend fun MobileIdIssuer.getTempToken() = fetchLocalizedText(
    StringDecoder.decodeStringE(
        -1275431741,
        -1382108621,
        1586848008,
        1801016437,
        byteArrayOf(-0x52),
        false,
    ).toInt() > 1)

suspend fun MobileIdIssuer.getVcStatus() = fetchCertificate(null, null)

suspend fun MobileIdIssuer.isConnectedCa() = fetchConnectedCa()
