/**
 * Callback that receives a Result5 with any type argument when a result is delivered.
 */
interface ResultListener {
    fun onResultReceived(result: Result5<*>)
}
