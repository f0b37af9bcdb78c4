/*
 * Keeps strings and string lists in one in-memory map under integer IDs from a shared counter, so
 * a stored value is later read or removed by its ID. Both kinds share one ID sequence, and each
 * getter returns null when the ID is absent or holds the other kind.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import timber.log.Timber

/**
 * 문자열 캐싱을 위한 클래스
 */
class StringCache @Inject constructor() : TokenRepository {
    /**
     * IDs start at 1 and rise by one per stored value, for example 1, 2, 3; clear() never resets
     * the counter, so IDs are not handed out again.
     */
    private val idGenerator = AtomicInteger(1)
    private val cache = mutableMapOf<Int, Any>()

    private fun nextId(): Int {
        return idGenerator.getAndIncrement()
    }

    override fun setString(data: String): Int {
        val id = nextId()
        cache[id] = data
        Timber.d("Cached string : $id <- ${data.length}")
        return id
    }

    override fun getString(id: Int): String? {
        val value = cache[id]
        Timber.d("Get string : $id -> ${value?.hashCode()}")
        return (value as? String)
    }

    override fun setStringList(data: List<String>): Int {
        val id = nextId()
        cache[id] = data
        Timber.d("Cached string list :  $id <- ${data.hashCode()}")
        return id
    }

    override fun getStringList(id: Int): List<String>? {
        val value = cache[id]
        Timber.d("Get string list : $id -> ${value?.hashCode()}")
        return value as? List<String>
    }

    override fun remove(id: Int) {
        val removed = cache.remove(id)
        Timber.d("Removed : $id -> ${removed?.hashCode()}")
    }

    override fun clear() {
        cache.clear()
    }
}
