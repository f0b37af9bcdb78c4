package unnamed

interface StatusReporter {
    fun isAvailable(): Boolean
    fun getStatusText(): String
}
