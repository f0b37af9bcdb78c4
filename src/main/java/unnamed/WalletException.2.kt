/*
 * An exception with an optional code and message, whose toString puts the class name, the code and
 * then the message.
 */
package unnamed

open class WalletException(open val errorCode: String? = null, open val errorMessage: String? = null): Exception(errorMessage) {
    override fun toString(): String = "[${ClassMethodTable.dispatch(ConstantTable.invokeByCode(this, ConstantTable.classAccessor, arrayOfNulls<Any>(0)) as Class<*>, ClassMethodTable.classNameAccessor, arrayOfNulls<Any>(0)) as String}] [$errorCode] $errorMessage"
}
