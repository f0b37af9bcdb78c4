/*
 * Turns any Throwable into a ServiceException through LocalErrorMapper, passing in a function that
 * builds a LabelPair from two strings.
 */
package unnamed

object ServiceExceptionMapper {

    fun toServiceException(e: Throwable): ServiceException =
        LocalErrorMapper.mapLocalError(e, ::labelPair)

    private fun labelPair(s: String, s1: String): LabelPair =
        LabelPair(s, s1)
}
