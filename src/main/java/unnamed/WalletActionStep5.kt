/*
 * Passes the six strings and the progress flag, by position, to the session's issuer and returns
 * its result unchanged.
 */
package unnamed

suspend fun start(
    session: AppSessionManager,
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
    sixth: String,
    showProgress: Boolean
): Result<Boolean> {
    return session.getSession().issuer.invoke(first, second, third, fourth, fifth, sixth, showProgress)
}
