/*
 * Pairs an identityVcType with moreInfo, null by default, and childVcTypes, empty by default.
 */
package unnamed

data class VcDetailData(
    val identityVcType: VcType,
    val moreInfo: MoreInfoData? = null,
    val childVcTypes: List<VcType> = emptyList(),
)
