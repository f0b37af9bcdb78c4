/*
 * Converts a domain term-agreement item into its repository data model by copying its code and
 * agreeYn values unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.MobileIdServiceTermAgreeItemData

fun MobileIdServiceTermAgreeItem.toTermAgreeData(): MobileIdServiceTermAgreeItemData {
    return MobileIdServiceTermAgreeItemData(code = this.code,agreeYn = this.agreeYn)
}
