/*
 * Defines the two login-state events as one sealed hierarchy; both carry the same pair of nullable
 * icon-message fields, and each replaces the generated toString with a hand-built string.
 */
package unnamed

/**
 * Sealed, so Login and Logout are the only subclasses, and a when over LoginEvent that covers both
 * needs no else branch.
 */
sealed class LoginEvent {
    /**
     * Equality and hashCode still come from the data class and cover all fourteen properties,
     * including the map and loginInfoModel; only toString is replaced.
     */
    data class Login(
        val isPersonalEnterprise: Boolean,
        val age: String,
        val ageSuffix: String,
        val isPbTarget: Boolean,
        val officerCode: String,
        val officerEmployeeNumber: String,
        val subOfficerCode: String,
        val subOfficerEmployeeNumber: String,
        val dayDate: String,
        val isMyDataRegistered: Boolean,
        val loginInfoModel: LoginInfoModel,
        val eChannelKindCode: Map<String, String>,
        val mainUptnIconMsgYn: String?,
        val mainUptnIconMsgSntc: String?
    ) : LoginEvent() {
        // ageSuffix and mainUptnIconMsgSntc are appended without their own labels.
        override fun toString(): String =
            "Login(isPersonalEnterprise=" + isPersonalEnterprise + ", age=" + age + "" + ageSuffix +
                ", isPbTarget=" + isPbTarget + ", officerCode=" + officerCode +
                ", officerEmployeeNumber=" + officerEmployeeNumber + ", subOfficerCode=" + subOfficerCode +
                ", subOfficerEmployeeNumber=" + subOfficerEmployeeNumber + ", dayDate=" + dayDate +
                ", isMyDataRegistered=" + isMyDataRegistered + ", loginInfoModel=" + loginInfoModel +
                ", eChannelKindCode=" + eChannelKindCode + ", mainUptnIconMsgYn=" + mainUptnIconMsgYn +
                "" + mainUptnIconMsgSntc + ")"
    }

    /**
     * For example, "Y" and "hi" print as Logout(mainUptnIconMsgYn=Yhi), and two nulls print as
     * mainUptnIconMsgYn=nullnull, since string concatenation renders null as the text null.
     */
    data class Logout(
        val mainUptnIconMsgYn: String?,
        val mainUptnIconMsgSntc: String?
    ) : LoginEvent() {
        // mainUptnIconMsgSntc is appended without its own label.
        override fun toString(): String =
            "Logout(mainUptnIconMsgYn=" + mainUptnIconMsgYn + "" + mainUptnIconMsgSntc + ")"
    }
}
