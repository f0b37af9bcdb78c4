/*
 * Satisfies StringListFetcher by passing the query to OneSignCertRepository.fetchExtraInfos and
 * returning its Result unchanged.
 */
package unnamed

import javax.inject.Inject

class OneSignCertInfoInteractor @Inject constructor(
    private val repository: OneSignCertRepository,
) : StringListFetcher {
    override suspend fun fetchStrings(query: String): Result<List<String>> {
        return repository.fetchExtraInfos(query)
    }
}
