/*
 * Maps numeric VC types to names and builds empty metadata records that carry the type and its
 * name.
 */
@file:JvmName("SupportVcTypeHelper")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData

/**
 * Only vcType 1, 2, 3, 6 and 7 get a name, and any other value, such as 0 or 4, returns null.
 */
fun typeName(vcType: Int): String? {
    return when (vcType) {
        1 -> STLbgcz.STLbgdp(byteArrayOf(), 572379771, 1166295647, -2040543554, false)
        2 -> STLbgcz.STLbgdm(byteArrayOf(), -1918954552, -2064444538, false)
        3 -> STLbgcz.STLbgdp(byteArrayOf(), 1507069665, -1187844686, -1599803020, false)
        6 -> STLbgcz.STLbgdp(byteArrayOf(), 1195065791, -1523321685, 115972992, false)
        7 -> STLbgcz.STLbgdo(-1820707190, 1250514325, byteArrayOf(), false)
        else -> null
    }

}

/**
 * vcTypeName stays null for unmapped types, so emptyMetaData(5) yields vcType 5 with a null name.
 */
fun emptyMetaData(vcType: Int): SupportVcTypeData.VcEmptyMetaData {
    return SupportVcTypeData.VcEmptyMetaData(
        vcType = vcType,
        vcTypeName = typeName(vcType)
    )
}
