/*
 * Function object that wraps any value in a TaggedValues.Entry tagged with a fixed name and the
 * configured class's simple name.
 */
package unnamed

import kotlin.reflect.KClass

class ClassNameMapper(private val name: String, private val kClass: KClass<*>) :
    (Any) -> TaggedValues.Entry {
    override fun invoke(data: Any): TaggedValues.Entry {
        val kClass = this.kClass
        return TaggedValues.Entry(
            name,
            kClass.simpleName
                ?: StringDecoder.decodeTwoKeysThenBytes(-1486000585, -566136718, ByteArray(0), false),
            data
        )
    }
}
