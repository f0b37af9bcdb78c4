/*
 * A sealed hierarchy of parameter exceptions, so a `when` over ParamException can cover every
 * case; each subtype carries the details its case needs.
 */
package unnamed

public sealed class ParamException : Exception() {

    public data object UnknownParam : ParamException()
    /**
     * Overriding message makes the supplied text the exception's message.
     */
    public data class InvalidParam(override val message: String): ParamException()
    public data object UnspecifiedParam : ParamException()
    public data class RequiredParam(val name: String, val requiredTypeName: String) : ParamException()
    public data class TypeMissMatchParam(val name: String, val requiredTypeName: String, val actualValue: Any) : ParamException()
    /**
     * Unlike its siblings, this is not a data class, so two instances compare by identity.
     */
    public class ValueNotAllowedParam(val name: String, val requiredValues: List<String>, val actualValue: String) : ParamException()

}
