/*
 * Wraps an injected CredentialIndexer and returns its indexOfAll result for a given list of type
 * strings.
 */
package unnamed

import javax.inject.Inject

class CredentialCounter @Inject constructor(
    @JvmField val indexer: CredentialIndexer
) {
    // 将给定的类型列表交给索引器处理并返回其结果
    fun countCredentials(targetTypes: List<String>): Int {
        return indexer.indexOfAll(targetTypes)
    }
}
