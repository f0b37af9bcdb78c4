/*
 * Runs the builder lambda on a fresh LazyMapBuilder and returns its map.
 */
package unnamed

private fun buildLazyMap(builder: LazyMapBuilder.() -> Unit): Map<String, Lazy<PluginBridge>> {
    val mapBuilder = LazyMapBuilder()
    mapBuilder.builder()
    return mapBuilder.build()
}
