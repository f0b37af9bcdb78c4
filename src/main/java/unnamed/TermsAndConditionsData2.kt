/*
 * Holds one term's code, agreement flag and app id, with a custom string form.
 */
package unnamed

data class TermsAndConditionsData2(val code: String, val agreeYn: String, val caAppId: String) {

    override fun toString(): String {
        return "TermsAndConditionsData(code=" + code + ", agreeYn=" + agreeYn + "" + caAppId + ")"
    }
}
