package unnamed

/**
 * Creates a 3-element tuple from this pair and [that].
 */
infix fun <A, B, C> Pair<A, B>.to(that: C): Triple<A, B, C> = Triple(first, second, that)
