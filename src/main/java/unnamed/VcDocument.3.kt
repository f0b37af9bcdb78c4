/*
 * Holds one issued credential's fields as a mutable, serializable data class, with private helpers
 * that assemble attribute maps, byte arrays and holder or child snapshots. Each helper prefers a
 * value already stored on the object and falls back to detailResult or to getter results only when
 * that field is null; stored arrays and snapshots are copied rather than returned directly.
 */
package unnamed

import android.graphics.Bitmap
import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import java.io.Serializable

data class VcDocument(
    val issuedVc: IssuedVc,
    var detailResult: VcDetailResult?,
    var disabilityInfo: DisabilityInfo?,
    val credentialTypeCode: String,
    val credentialSubtype: String?,
    var title: String?,
    private var attributeMap: LinkedHashMap<String, ByteArray>?,
    var issuerCode: String?,
    var issuerName: String?,
    var issuedDate: String?,
    private var data: ByteArray?,
    var expiryDate: String?,
    var serialNumber: String?,
    var holderName: String?,
    var birthDate: String?,
    private var encodedImage: ByteArray?,
    var address: String?,
    var statusCode: String?,
    var statusMessage: String?,
    var description: String?,
    private var holder: Snapshot?,
    private var childProfiles: ArrayList<Snapshot>?,
    var remark: String?,
) : Serializable {

    // Holder attributes take precedence; child profiles only add keys that are still missing.
    private fun mergeAttributes(holder: Snapshot, children: List<Snapshot>): LinkedHashMap<String, ByteArray> {
        // A stored attributeMap short-circuits the merge, so the holder and children arguments are
        // ignored whenever it is non-null.
        attributeMap?.let { return SnapshotMapper.copyAttributes(it) }
        val result = SnapshotMapper.copyAttributes(holder.attributes)
        for (child in children) {
            for ((key, value) in child.attributes) {
                if (!result.containsKey(key)) {
                    // Copy each byte array so the result does not alias a child's data; if two
                    // children both define key "x", the first child's value wins.
                    result[key] = value.copyOf()
                }
            }
        }
        return result
    }

    /**
     * Builds a copy with detailResult dropped and each nullable private field filled: a stored
     * value is duplicated, otherwise the getter result is passed through SecureValues;
     * childProfiles always becomes a new ArrayList.
     */
    private fun withResolvedFields(): VcDocument =
        copy(
            detailResult = null,
            attributeMap = attributeMap?.let(SnapshotMapper::copyAttributes)
                ?: SecureValues.wrapMap(LinkedHashMap(getAttributeMap())),
            data = data?.copyOf() ?: SecureValues.wrapBytes(getDataBytes()),
            encodedImage = encodedImage?.copyOf() ?: SecureValues.wrapBytes(getPhotoBytes()),
            holder = holder?.let(SnapshotMapper::copySnapshot) ?: SecureValues.wrapSnapshot(getHolder()),
            childProfiles = ArrayList(
                childProfiles?.map(SnapshotMapper::copySnapshot)
                    ?: getChildProfiles().map(SecureValues::wrapSnapshot),
            ),
        )

    /**
     * Null or already-recycled bitmaps are skipped, so recycle runs at most once per bitmap.
     */
    private fun recycleBitmap(bitmap: Bitmap?) {
        bitmap?.takeUnless { it.isRecycled }?.recycle()
    }

    /**
     * Fallback order is the stored holder, then the identity type from detailResult, then a
     * minimal Snapshot from the credential name, VC id and a copy of attributeMap, or an empty map
     * if that is null.
     */
    private fun resolveHolder(): Snapshot =
        holder?.let(SnapshotMapper::copySnapshot)
            ?: detailResult?.identityVcType?.let(SnapshotMapper::fromIdentityVcType)
            ?: Snapshot(
                getCredentialName(),
                null,
                getVcId(),
                null,
                attributeMap?.let(SnapshotMapper::copyAttributes) ?: LinkedHashMap(),
                LinkedHashMap(),
            )

    /**
     * Yields an empty list when childProfiles is null and detailResult or its childVcTypes is
     * null.
     */
    private fun resolveChildProfiles(): ArrayList<Snapshot> =
        ArrayList(
            childProfiles?.map(SnapshotMapper::copySnapshot)
                ?: detailResult?.childVcTypes.orEmpty().map(SnapshotMapper::fromIdentityVcType),
        )
}
