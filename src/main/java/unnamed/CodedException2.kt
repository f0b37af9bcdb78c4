/*
 * Exception carrying an integer code and an optional message, which also becomes the Exception
 * message; toString names the runtime subclass.
 */
package unnamed

open class CodedException2(open val errorCode: Int = 0, open val errorMessage: String? = null) : Exception(errorMessage) {

    override fun toString(): String {
        return "[${javaClass.simpleName}] " +
                "errorCode = $errorCode, " +
                "errorMessage = $errorMessage"
    }

}
