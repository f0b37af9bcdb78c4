/*
 * Reports readiness by delegating straight to the injected Submitter's isReady.
 */
package unnamed

import javax.inject.Inject

class PdfGate @Inject constructor(val submitter: Submitter) {

    fun isReady(): Boolean {
        return submitter.isReady()
    }

}
