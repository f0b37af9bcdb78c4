/*
 * Reads, writes and clears the system clipboard through ClipboardManager, and hands the
 * account-copy setting to and from AccountCopySettingStore. Each clipboard method looks up the
 * ClipboardManager again, so the class keeps no state beyond its injected context and store. read
 * takes the text of the first clip item, trims it, splits it into a provider list and pulls a
 * token out with extractMatch. clear falls back to copy whenever it cannot clear the clip
 * directly.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.dalridex.oqf.core.domain.model.CopyClipboardRequest
import com.dalridex.oqf.core.domain.model.ReadClipboardData
import com.dalridex.oqf.core.domain.repository.ClipboardRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

class AndroidClipboardRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountCopyStore: AccountCopySettingStore
) : ClipboardRepository {
    override fun read(): ReadClipboardData {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // A missing clip or a clip with no items leaves firstItem null, so raw falls back to the
        // decoded default below.
        val firstItem: ClipData.Item? = clipboard.primaryClip?.takeIf { clip ->
            clip.itemCount > 0
        }?.getItemAt(0)
        // Logs the item's uri and full text at debug level.
        Timber.d("firstItem uri:${firstItem?.uri}, text:${firstItem?.text}")

        val raw = (firstItem?.text?.toString()
            ?: StringDecoder.decodeTwoKeysBytesSecond(-1358507063, byteArrayOf(), -2059284822, false)).trim()
        // split returns a list holding the whole string when the delimiter is absent, so provider
        // is never empty.
        val provider = raw.split(StringDecoder.decodeThreeKeysBytesLast(2001765882, -665074937, 573163271, byteArrayOf(-44), false))
        // Every occurrence of one decoded substring is replaced before matching; when extractMatch
        // finds nothing, the token is the same decoded fallback used for raw.
        val token = extractMatch(
            raw.replace(
                StringDecoder.decodeThreeKeysBytesThird(-1970211547, -1400966124, byteArrayOf(118), 1040192062, false),
                StringDecoder.decodeTwoKeysBytesSecond(-1358507063, byteArrayOf(), -2059284822, false)
            )
        ) ?: StringDecoder.decodeTwoKeysBytesSecond(-1358507063, byteArrayOf(), -2059284822, false)

        return ReadClipboardData(
            raw,
            token,
            provider
        )
    }

    override fun clear() {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // clearPrimaryClip is only available from API 28 (P); older devices get the clip
        // overwritten with the decoded value instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                clipboard.clearPrimaryClip()
            } catch (e: Exception) {
                // Clearing failed, so overwrite the clip instead
                copy(CopyClipboardRequest(StringDecoder.decodeTwoKeysBytesSecond(-1358507063, byteArrayOf(), -2059284822, false)))
            }
        } else {
            copy(CopyClipboardRequest(StringDecoder.decodeTwoKeysBytesSecond(-1358507063, byteArrayOf(), -2059284822, false)))
        }
    }

    override fun copy(
        request: CopyClipboardRequest
    ) {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // Replaces the whole primary clip with a single plain-text item under a decoded label.
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                StringDecoder.decodeThreeKeysBytesFirst(byteArrayOf(), 158411556, -945140430, -485798181, false),
                request.text
            )
        )
    }

    override suspend fun getEnableAccountCopy(): Boolean {
        return accountCopyStore.getEnableAccountCopy()
    }

    override suspend fun setEnableAccountCopy(isEnable: Boolean) {
        accountCopyStore.setEnableAccountCopy(isEnable)
    }

    /**
     * The pattern is compiled on each call; find() searches anywhere in the input, group() returns
     * the entire first match, and null means no match.
     */
    private fun extractMatch(token: String) : String? {
        val regex = Pattern.compile(StringDecoder.decodeThreeKeysBytesThird(401310394, -1438113762, byteArrayOf(), -1160749337, false))
        return regex.matcher(token)
            .takeIf { it.find() }
            ?.group()
    }

}
