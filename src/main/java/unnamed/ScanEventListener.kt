/*
 * Callbacks for scan start, completion and failure, carrying no data.
 */
package unnamed

interface ScanEventListener {
    fun onScanCompleted()

    fun onScanFailed()

    fun onScanStarted()
}
