package unnamed

/**
 * Provides primary and secondary texts.
 */
public interface TextSource {
    /**
     * Provide suspending text source to use as primary text
     * @return Primary text
     */
    public suspend fun getPrimaryText(): String

    /**
     * Provide suspending text source to use as secondary text
     * @return Secondary text
     */
    public suspend fun getSecondaryText(): String
}
