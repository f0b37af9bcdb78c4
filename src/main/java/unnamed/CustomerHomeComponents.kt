/*
 * Pairs a customer number with that customer's list of home component entities; toString prints
 * both fields under a fixed label.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.HomeComponentItemLocalEntity

data class CustomerHomeComponents(
    val customerNo: String,
    val homeComponentItems: List<HomeComponentItemLocalEntity>
) {
    override fun toString(): String {
        return "HomeComponentLocalEntity(customerNo=$customerNo, homeComponentItem=$homeComponentItems)"
    }
}
