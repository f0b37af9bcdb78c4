/*
 * Tracks cached spans in a set ordered by last touch time, with a running byte total kept by the
 * cache's add, remove and touch callbacks. When a file is about to be written or a span is added,
 * it removes the oldest spans until the total plus any expected length fits in maxBytes.
 */
package cloud.ixmerio.sdk.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import java.util.TreeSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [CacheEvictor] that evicts data in least-recently-used order.
 */
class CustomLeastRecentlyUsedCacheEvictor
/**
 * @param maxBytes The maximum size of data, in bytes.
 */(private val maxBytes: Long) : CacheEvictor {
    // Sum of the lengths of spans in the set, raised in onSpanAdded and lowered in onSpanRemoved.
    private var currentSize: Long = 0
    private val leastRecentlyUsed: TreeSet<CacheSpan> =
        TreeSet<CacheSpan>(Comparator { lhs, rhs -> compare(lhs,rhs) })

    override fun requiresCacheSpanTouches(): Boolean {
        return true
    }

    override fun onCacheInitialized() {
        // Do nothing.
    }

    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {
        // With an unknown length no room can be reserved, so eviction waits until spans are added.
        if (length != C.LENGTH_UNSET.toLong()) {
            evictCache(cache, length)
        }
    }

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        leastRecentlyUsed.add(span)
        currentSize += span.length
        evictCache(cache, 0)
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        leastRecentlyUsed.remove(span)
        currentSize -= span.length
    }

    // Removing and re-adding lets the set re-sort the span by its new touch time.
    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
        onSpanRemoved(cache, oldSpan)
        onSpanAdded(cache, newSpan)
    }

    private fun evictCache(cache: Cache, requiredSpace: Long) {
        CoroutineScope(Dispatchers.Default).launch {
            // The loop ends only as removals shrink currentSize and the set through onSpanRemoved;
            // first() is the least recently touched span.
            while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
                cache.removeSpan(leastRecentlyUsed.first())
            }
        }
    }

    companion object {
        private fun compare(lhs: CacheSpan, rhs: CacheSpan): Int {
            // Timestamps 100 and 250 give -1, so the span touched at 100 sorts first and is
            // evicted first; equal times fall back to the spans' own order so distinct spans are
            // kept.
            val lastTouchTimestampDelta: Long = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp
            return if (lastTouchTimestampDelta == 0L) lhs.compareTo(rhs) else if (lhs.lastTouchTimestamp < rhs.lastTouchTimestamp) -1 else 1
        }
    }
}
