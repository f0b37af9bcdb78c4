/*
 * Injectable wrapper that hands both strings unchanged to the injected StringPairSource and
 * returns its pair.
 */
package unnamed

import javax.inject.Inject

public class PairBuilder @Inject constructor(
    val source: StringPairSource
)  {
    fun buildPair(first: String, second: String): Pair<String, String>{
        return source.buildPair(first, second)
    }
}
