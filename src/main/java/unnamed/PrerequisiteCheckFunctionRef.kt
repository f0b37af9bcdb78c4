package unnamed

// Bound reference to a suspending check on the receiver; name and JVM signature are decoded on construction.
internal class PrerequisiteCheckFunctionRef(
    private val receiver: AppSessionManager
) : suspend () -> kotlin.Boolean {
    val name: String = StringDecoder.decodeTextPair(1285927509, 314230168, byteArrayOf(), -198496549, 1681210907, false)

    val signature: String = StringDecoder.decodeString(-1962263616, byteArrayOf(), -668347263, false)

    override suspend fun invoke(): Boolean = receiver.isPrerequisiteSatisfied()
}
