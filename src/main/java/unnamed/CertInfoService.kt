/*
 * Forwards each request unchanged to the injected submitter and returns its result.
 */
package unnamed

import javax.inject.Inject

class CertInfoService @Inject constructor(@JvmField val submitter: Submitter) {

	suspend fun submit(request: TtsStartRequest): Status2 {
		return submitter.submit(request)
	}

}
