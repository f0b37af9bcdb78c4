/*
 * Converts a VcSource to SupportVcType. MetaData becomes VcMeta with every field copied, and
 * EmptyMetaData becomes VcEmptyMeta with only level and typeDescription.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType

fun VcSource.toSupportVcType(): SupportVcType {
    // With no else branch, this when expression compiles only while these two subtypes cover every
    // VcSource.
    return when (this) {
        is VcSource.MetaData -> toVcMeta(this)
        is VcSource.EmptyMetaData -> toVcEmptyMeta(this)
    }
}

private fun toVcEmptyMeta(v: VcSource.EmptyMetaData): SupportVcType {
    return SupportVcType.VcEmptyMeta(
        level = v.level,
        typeDescription = v.typeDescription,
    )
}

private fun toVcMeta(v: VcSource.MetaData): SupportVcType {
    // The last five arguments are positional, so they must match the order of VcMeta's parameters
    // after typeDescription.
    return SupportVcType.VcMeta(
        id = v.id,
        name = v.name,
        level = v.level,
        typeDescription = v.typeDescription,
        v.description,
        v.enabled,
        v.sortOrder,
        v.count,
        v.required,
    )
}
