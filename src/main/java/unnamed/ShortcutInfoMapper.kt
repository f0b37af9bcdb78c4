/*
 * Converts between string shortcut ids, ShortcutType values and Android ShortcutInfo objects.
 * Requested ids become types, with unknown ids dropped; the types are built into ShortcutInfo
 * entries ranked by list position; and published shortcuts map back to ids, again keeping only
 * known types.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import com.dalridex.oqf.app.feature.widget.shortcut.presentation.model.ShortcutType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortcutInfoMapper @Inject constructor() {
    fun toShortcutTypes(requestIds: List<String>): List<ShortcutType> {
        return requestIds
            .mapNotNull { requestId ->
                ShortcutType.fromId(requestId)
            }
    }

    fun toShortcutInfos(context: Context, types: List<ShortcutType>): List<ShortcutInfo> {
        return types.mapIndexed { index, type ->
            val id = type.id
            val shortLabel = context.getString(type.nameResId)
            val icon = Icon.createWithResource(context, type.iconResId)
            // The type id becomes the shortcut id, and the same label fills both short and long
            // labels.
            ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setLongLabel(shortLabel)
                .setIcon(icon)
                .setRank(index + 1) // ranks start at 1
                .setIntent(Intent.parseUri(type.schema, Intent.URI_INTENT_SCHEME).cloneFilter())
                .build()
        }
    }

    fun toShortcutIds(shortcuts: List<ShortcutInfo>): List<String> {
        return shortcuts
            .mapNotNull { shortcut ->
                ShortcutType.fromId(shortcut.id)?.id
            }
    }
}
