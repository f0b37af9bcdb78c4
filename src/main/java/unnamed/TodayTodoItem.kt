/*
 * Immutable record of one to-do entry: banner, title texts, tag name, per-theme tag image URLs and
 * colour names, plus its button configuration.
 */
package unnamed

data class TodayTodoItem(
    val lightThemeTagImageUrl: String,
    val darkThemeTagImageUrl: String,
    val bannerImageUrl: String,
    val title: String,
    val subTitle: String,
    val tagName: String,
    val lightThemeColorCodeName: String,
    val darkThemeColorCodeName: String,
    val todoButtonConfig: TodoButtonConfig
)
