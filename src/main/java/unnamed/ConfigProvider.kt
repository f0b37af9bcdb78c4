/*
 * Keeps one process-wide set of nullable strings, tokens and flags as plain mutable fields on a
 * Kotlin object, alongside read-only strings produced by StringDecoder calls when the object first
 * initializes. StateAccessor is a stateless facade. Each of its properties reads or writes the
 * matching ConfigProvider field at call time, so ConfigProvider.accessor and ConfigProvider itself
 * share the same storage. Properties initialize top to bottom on first access, so the accessor
 * instance exists before allowedKeys, the three request maps and encodedHost are assigned.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * 앱 전역 상태를 보관하는 객체.
 */
object ConfigProvider {
    /**
     * Every nullable field here starts as null and every Boolean flag starts as false. Nothing in
     * this object loads or saves them, so each holds whatever was last assigned in the running
     * process.
     */
    var purpose: WalletPurpose? = null
    var authToken: AuthToken? = null
    var lastUserName: String? = null
    var refreshToken: AuthToken? = null
    /**
     * Each encodedText value is computed exactly once, during object initialization in declaration
     * order, by a StringDecoder call, and as a val it cannot be reassigned afterwards. An
     * exception thrown by any of these calls aborts initialization of the whole object, and later
     * accesses to ConfigProvider then fail as well.
     */
    val encodedText01: String = StringDecoder.decodeDataSecond(-2118917264, byteArrayOf(), 1077509095, false)
    val encodedText02: String = StringDecoder.decodeDataSecond(1633027867, byteArrayOf(), 790273273, false)
    /**
     * A compile-time constant is inlined into callers, so changing it takes effect only after
     * every module that reads it is recompiled; 24 hours is 1,440 minutes.
     */
    const val sessionTimeoutHours = 24L
    var sessionId: String? = null
    var languageCode: String? = null
    val encodedText03: String = StringDecoder.decodeDataThird(809927796, 572367776, byteArrayOf(), false)
    val encodedText04: String = StringDecoder.decodeDataThird(99420466, -1112825192, byteArrayOf(), false)
    var countryCode: String? = null
    val encodedText05: String = StringDecoder.decodeDataThird(-479160462, -1136610832, byteArrayOf(), false)
    val encodedText06: String = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1625776773, -1666256053, 1597123276, false)
    var deviceId: String? = null
    val encodedText07: String = StringDecoder.decodeDataSecond(1274902181, byteArrayOf(), 982703762, false)
    val encodedText08: String = StringDecoder.decodeDataFourth(315057032, 545555739, -100831324, byteArrayOf(), false)
    var appVersion: String? = null
    val encodedText09: String = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1956946502, 1456264400, 1693208411, -1005074562, false)
    val encodedText10: String = StringDecoder.decodeDataFourth(1163911130, -158491262, 686650174, byteArrayOf(), false)
    var osVersion: String? = null
    val encodedText11: String = StringDecoder.decodeDataThird(749921402, -1840699259, byteArrayOf(), false)
    val encodedText12: String = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -494356419, -2141644967, 368634984, false)
    var deviceModel: String? = null
    val encodedText13: String = StringDecoder.decodeDataThirdThreeKeys(136173467, -1548732908, byteArrayOf(), 1152781562, false)
    var navigationTarget: NavigationTarget? = null
    val encodedText14: String = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -459273765, 107298298, -1673609399, false)
    var bankCode: String? = null
    var branchCode: String? = null
    val encodedText15: String = StringDecoder.decodeDataFourth(136389236, -825799916, 1582093912, byteArrayOf(), false)
    var accountNumber: String? = null
    val encodedText16: String = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 2102017568, 448455525, 679208719, false)
    var mobileNumber: String? = null
    val encodedText17: String = StringDecoder.decodeDataThirdFourKeys(531106291, 612381298, byteArrayOf(), 198784882, 816705317, false)
    var email: String? = null
    val encodedText18: String = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -626853628, -802755307, -1364882100, 1625981781, false)
    var birthDate: String? = null
    val encodedText19: String = StringDecoder.decodeDataThirdFourKeys(1098854095, -323463076, byteArrayOf(), -1944736257, -942553466, false)
    var nickname: String? = null
    val encodedText20: String = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 1246211196, -1632071187, -158559550, false)
    var pinHint: String? = null
    val encodedText21: String = StringDecoder.decodeDataSecond(1661011201, byteArrayOf(), 1012569052, false)
    val encodedText22: String = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1543291548, -768369460, 1696495006, -612676166, false)
    var registeredAt: String? = null
    val encodedText23: String = StringDecoder.decodeDataSecondFourKeys(-13291281, byteArrayOf(), -1430745625, 1586201159, -37798503, false)
    var lastLoginAt: String? = null
    /**
     * Repeats the exact decoder call and arguments used for encodedText19.
     */
    val encodedText24: String = StringDecoder.decodeDataThirdFourKeys(1098854095, -323463076, byteArrayOf(), -1944736257, -942553466, false)
    val encodedText25: String = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 938486116, -1929574371, 1889607621, false)
    var cardNumber: String? = null
    val encodedText26: String = StringDecoder.decodeDataFourth(1319987473, 47261623, 1381577425, byteArrayOf(), false)
    var cardAlias: String? = null
    /**
     * Repeats the exact decoder call and arguments used for encodedText23.
     */
    val encodedText27: String = StringDecoder.decodeDataSecondFourKeys(-13291281, byteArrayOf(), -1430745625, 1586201159, -37798503, false)
    var qrPayload: String? = null
    val encodedText28: String = StringDecoder.decodeDataThird(248918475, 137949176, byteArrayOf(), false)
    var notificationToken: String? = null
    val encodedText29: String = StringDecoder.decodeDataFifth(1398923330, -1588461276, 1591561327, -990997658, byteArrayOf(), false)
    var biometricEnabled: Boolean = false
    var pinEnabled: Boolean = false
    var autoLoginEnabled: Boolean = false
    val encodedText30: String = StringDecoder.decodeDataFirst(byteArrayOf(), -1615479946, 328973276, false)
    val encodedText31: String = StringDecoder.decodeDataFirst(byteArrayOf(), 172578575, 1872086842, false)
    /**
     * Inlined at compile time like sessionTimeoutHours; 60 minutes is 3,600 seconds.
     */
    const val retryIntervalMinutes = 60L
    val encodedText32: String = StringDecoder.decodeDataSecond(-1795434517, byteArrayOf(), -286130, false)
    const val pinLength = 6
    val encodedText33: String = StringDecoder.decodeDataThirdThreeKeys(1315354463, -157330302, byteArrayOf(), -1860508427, false)
    const val maxRetryCount = 5
    val encodedText34: String = StringDecoder.decodeDataThird(-276209911, -45352214, byteArrayOf(), false)
    /**
     * Created during object initialization, before the fields declared at the bottom of the
     * object. This is harmless because StateAccessor's constructor does nothing and its getters
     * read ConfigProvider only when called. A getter called from any initializer above allowedKeys
     * would find those later fields still unassigned, null at the JVM level.
     */
    val accessor: StateAccessor = StateAccessor()

    /**
     * Holds no state of its own: each property forwards to the ConfigProvider field of the same
     * name, so every instance sees the same values. The internal constructor limits creation to
     * this module, and ConfigProvider.accessor is the instance created here.
     */
    class StateAccessor internal constructor() {
        // Always an empty set, since the backing field is a val built with setOf() and has no
        // mutator.
        val allowedKeys: Set<String>
            get() = ConfigProvider.allowedKeys

        var purpose: WalletPurpose?
            get() = ConfigProvider.purpose
            set(value) {
                ConfigProvider.purpose = value
            }

        var authToken: AuthToken?
            get() = ConfigProvider.authToken
            set(value) {
                ConfigProvider.authToken = value
            }

        var lastUserName: String?
            get() = ConfigProvider.lastUserName
            set(value) {
                ConfigProvider.lastUserName = value
            }

        var refreshToken: AuthToken?
            get() = ConfigProvider.refreshToken
            set(value) {
                ConfigProvider.refreshToken = value
            }

        var sessionId: String?
            get() = ConfigProvider.sessionId
            set(value) {
                ConfigProvider.sessionId = value
            }

        // Returns the same mutable map instance typed as a read-only Map, so readers through the
        // accessor see later changes made through ConfigProvider.pendingRequests.
        // completedRequests and failedRequests follow the same pattern.
        val pendingRequests: Map<String, String>
            get() = ConfigProvider.pendingRequests

        val completedRequests: Map<String, String>
            get() = ConfigProvider.completedRequests

        val failedRequests: Map<String, String>
            get() = ConfigProvider.failedRequests

        var languageCode: String?
            get() = ConfigProvider.languageCode
            set(value) {
                ConfigProvider.languageCode = value
            }

        var countryCode: String?
            get() = ConfigProvider.countryCode
            set(value) {
                ConfigProvider.countryCode = value
            }

        var deviceId: String?
            get() = ConfigProvider.deviceId
            set(value) {
                ConfigProvider.deviceId = value
            }

        var appVersion: String?
            get() = ConfigProvider.appVersion
            set(value) {
                ConfigProvider.appVersion = value
            }

        var osVersion: String?
            get() = ConfigProvider.osVersion
            set(value) {
                ConfigProvider.osVersion = value
            }

        var deviceModel: String?
            get() = ConfigProvider.deviceModel
            set(value) {
                ConfigProvider.deviceModel = value
            }

        var navigationTarget: NavigationTarget?
            get() = ConfigProvider.navigationTarget
            set(value) {
                ConfigProvider.navigationTarget = value
            }

        var bankCode: String?
            get() = ConfigProvider.bankCode
            set(value) {
                ConfigProvider.bankCode = value
            }

        var branchCode: String?
            get() = ConfigProvider.branchCode
            set(value) {
                ConfigProvider.branchCode = value
            }

        var accountNumber: String?
            get() = ConfigProvider.accountNumber
            set(value) {
                ConfigProvider.accountNumber = value
            }

        var mobileNumber: String?
            get() = ConfigProvider.mobileNumber
            set(value) {
                ConfigProvider.mobileNumber = value
            }

        var email: String?
            get() = ConfigProvider.email
            set(value) {
                ConfigProvider.email = value
            }

        var birthDate: String?
            get() = ConfigProvider.birthDate
            set(value) {
                ConfigProvider.birthDate = value
            }

        var nickname: String?
            get() = ConfigProvider.nickname
            set(value) {
                ConfigProvider.nickname = value
            }

        var pinHint: String?
            get() = ConfigProvider.pinHint
            set(value) {
                ConfigProvider.pinHint = value
            }

        var registeredAt: String?
            get() = ConfigProvider.registeredAt
            set(value) {
                ConfigProvider.registeredAt = value
            }

        var lastLoginAt: String?
            get() = ConfigProvider.lastLoginAt
            set(value) {
                ConfigProvider.lastLoginAt = value
            }

        var cardNumber: String?
            get() = ConfigProvider.cardNumber
            set(value) {
                ConfigProvider.cardNumber = value
            }

        var cardAlias: String?
            get() = ConfigProvider.cardAlias
            set(value) {
                ConfigProvider.cardAlias = value
            }

        var qrPayload: String?
            get() = ConfigProvider.qrPayload
            set(value) {
                ConfigProvider.qrPayload = value
            }

        var notificationToken: String?
            get() = ConfigProvider.notificationToken
            set(value) {
                ConfigProvider.notificationToken = value
            }

        var biometricEnabled: Boolean
            get() = ConfigProvider.biometricEnabled
            set(value) {
                ConfigProvider.biometricEnabled = value
            }

        var pinEnabled: Boolean
            get() = ConfigProvider.pinEnabled
            set(value) {
                ConfigProvider.pinEnabled = value
            }

        var autoLoginEnabled: Boolean
            get() = ConfigProvider.autoLoginEnabled
            set(value) {
                ConfigProvider.autoLoginEnabled = value
            }

        // Unlike the encodedText values, encodedHost is a var, so this setter can replace its
        // decoded initial value for the rest of the process.
        var encodedHost: String
            get() = ConfigProvider.encodedHost
            set(value) {
                ConfigProvider.encodedHost = value
            }
    }

    val allowedKeys: Set<String> = setOf()
    /**
     * The three request maps start empty and can be mutated only through ConfigProvider itself,
     * not through the accessor. Keys and values are both non-null Strings, and putting an existing
     * key replaces its previous value.
     */
    val pendingRequests: MutableMap<String, String> = mutableMapOf()
    val completedRequests: MutableMap<String, String> = mutableMapOf()
    val failedRequests: MutableMap<String, String> = mutableMapOf()
    /**
     * This is the last property initialized in the object, so it is assigned after accessor. Its
     * initial value comes from the same decoder used for the encodedText fields.
     */
    var encodedHost: String = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1618941004, -1038206970, -1840181336, 1860267069, false)

}
