/*
 * Holds SDK settings parsed from JSON with Gson, where each `SerializedName` field keeps the raw
 * nullable value under its JSON key. The public getters below return a fixed default whenever a
 * raw value is null, so callers read non-null settings without checking. The three URL fields are
 * the only settings with no default and stay nullable.
 */
package cloud.ixmerio.sdk.network.response

import com.google.gson.annotations.SerializedName

/**
 * Primary-constructor properties map one-to-one onto the JSON keys.
 */
data class IxmeRioShortformSDKConfig(
    val detailUrl: String?,
    val ugcUrl: String?,
    val youtubeUrl: String?,
    @SerializedName("detailApiInitializeCount")
    private val _detailApiInitializeCount: Int?,
    @SerializedName("detailApiPaginationCount")
    private val _detailApiPaginationCount: Int?,
    @SerializedName("listApiInitializeCount")
    private val _listApiInitializeCount: Int?,
    @SerializedName("listApiPaginationCount")
    private val _listApiPaginationCount: Int?,
    @SerializedName("previewMargin")
    private val _previewMargin: IxmeRioShortformPreviewSizeConfig?,
    @SerializedName("previewMaxSize")
    private val _previewMaxSize: Int?,
    @SerializedName("previewRadius")
    private val _previewRadius: Int?,
    @SerializedName("previewPosition")
    private val _previewPosition: IxmeRioShortformPreviewPositionConfig?,
    @SerializedName("enabledSwipeOut")
    private val _enabledSwipeOut: Boolean?,
    @SerializedName("previewUseCloseButton")
    private val _previewUseCloseButton: Boolean?,
    @SerializedName("previewDetailCollectionListAll")
    private val _previewDetailCollectionListAll: Boolean?,
    @SerializedName("mixWithOthers")
    private val _mixWithOthers: Boolean?,
    @SerializedName("isCached")
    private val _isCached: Boolean?,
    @SerializedName("previewIsMuted")
    private val _previewIsMuted: Boolean?
) {
    /**
     * Each getter re-evaluates on every read, and only null triggers the default, so an explicit 0
     * from JSON stays 0 rather than becoming 3.
     */
    val detailApiInitializeCount get() = _detailApiInitializeCount ?: 3
    val detailApiPaginationCount get() = _detailApiPaginationCount ?: 10
    val enabledSwipeOut get() = _enabledSwipeOut ?: true
    val listApiInitializeCount get()  = _listApiInitializeCount ?: 10
    val listApiPaginationCount get()  = _listApiPaginationCount ?: 10
    /**
     * Sides fall back one at a time: a missing margin object gives 16 on all four sides, while an
     * object with only bottom null gives 16 for bottom alone.
     */
    val previewMarginBottom get() = _previewMargin?.bottom ?: 16
    val previewMarginLeft get() = _previewMargin?.left ?: 16
    val previewMarginRight get() = _previewMargin?.right ?: 16
    val previewMarginTop get() = _previewMargin?.top ?: 16
    val previewMaxSize get() = _previewMaxSize ?: 180
    val previewPosition get() = _previewPosition ?: IxmeRioShortformPreviewPositionConfig.BOTTOM_RIGHT
    val previewRadius get() = _previewRadius ?: 10
    /**
     * An explicit false from JSON is kept; only an absent or null value becomes true.
     */
    val previewUseCloseButton get() = _previewUseCloseButton ?: true
    val previewDetailCollectionListAll get() = _previewDetailCollectionListAll ?: false
    val mixWithOthers get() = _mixWithOthers ?: true
    val isCached get() = _isCached ?: true
    val previewIsMuted get() = _previewIsMuted ?: true
}
