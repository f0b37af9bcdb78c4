package unnamed

import kotlinx.coroutines.flow.Flow

interface EventSource {
    fun events(): Flow<StatusEvent>
    fun startListening()
    fun stopListening()
    fun clearListeners()
}
