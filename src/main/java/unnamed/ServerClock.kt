/*
 * Estimates server time by pairing a server timestamp with the ELAPSED_REALTIME reading taken at
 * sync, then advancing it on each read by the time elapsed since. sync replaces the shared
 * volatile snapshot. now reads that snapshot once and uses FALLBACK_TIME until the first sync.
 */
package unnamed

/**
 * 서버 시간을 독자적으로 유지하는 전역 객체 (Singleton)
 */
object ServerClock {
    // 마지막으로 동기화된 스냅샷
    @JvmField
    @Volatile
    var snapshot: Snapshot? = null

    /**
     * Both readings live in one immutable object so a server time is never paired with an elapsed
     * reading from a different sync.
     */
    data class Snapshot(
        val serverTimeMillis: Long,
        val elapsedRealtimeMillis: Long,
    )

    /**
     * 서버 시간과 현재 경과 시간으로 스냅샷 갱신
     */
    fun sync(serverTimeMillis: Long) {
        /**
         * A single write of a new Snapshot means concurrent now calls see either the whole old
         * pair or the whole new one.
         */
        snapshot =
            Snapshot(
                serverTimeMillis,
                StaticCalls.call(
                    null,
                    StaticCalls.ELAPSED_REALTIME,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithTwoKeys(-1603424538, byteArrayOf(-74), 984096708, false).toInt() <= 1) 0 else 1,
                    ),
                ) as Long,
            )
    }

    /**
     * 현재 서버 시간 (동기화 전에는 대체 시각 반환)
     */
    fun now(): Long {
        // Reading the volatile field once keeps the null check and the arithmetic on the same
        // snapshot even if sync runs meanwhile.
        val current = snapshot
        // Example: if the sync stored server 1,000,000 with elapsed 5,000, a later elapsed reading
        // of 8,000 gives 1,000,000 + 3,000 = 1,003,000.
        return if (current != null) {
            StringDecoder.decodeWithTwoKeys(-1603424538, byteArrayOf(-74), 984096708, false).toInt()
            // 동기화 이후 흐른 시간만큼 서버 시간을 진행시킨다
            current.serverTimeMillis +
                (
                    (
                        StaticCalls.call(
                            null,
                            StaticCalls.ELAPSED_REALTIME,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeWithTwoKeys(-1603424538, byteArrayOf(-74), 984096708, false).toInt() <= 1) 0 else 1,
                            ),
                        ) as Long
                    ) - current.elapsedRealtimeMillis
                )
        } else {
            // Until the first sync, the result comes from the FALLBACK_TIME call and is not
            // derived from any server time.
            StaticCalls.call(
                null,
                StaticCalls.FALLBACK_TIME,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithTwoKeys(-1603424538, byteArrayOf(-74), 984096708, false).toInt() <= 1) 0 else 1,
                ),
            ) as Long
        }
    }
}
