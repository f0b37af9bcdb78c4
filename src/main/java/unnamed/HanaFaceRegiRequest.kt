/*
 * Bundles a customer number and a HanaFaceRegiOption into one data value compared by both fields.
 */
package unnamed

import com.dalridex.oqf.hanaface.manager.model.HanaFaceRegiOption

data class HanaFaceRegiRequest(
    val customerNo: String,
    val option: HanaFaceRegiOption
)
