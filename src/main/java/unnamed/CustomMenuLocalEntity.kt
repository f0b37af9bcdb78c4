/*
 * Pairs a customer number with that customer's custom menu items.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.CustomMenuItemLocalEntity

data class CustomMenuLocalEntity(
    val customerNo: String,
    val customMenuItem: List<CustomMenuItemLocalEntity>,
)
