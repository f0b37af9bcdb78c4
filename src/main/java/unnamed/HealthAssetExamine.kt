package unnamed

/** Health examination result for one item */
data class HealthAssetExamine(
    val item: String,
    val value: String,
    val year: Int,
    val examineDate: String,
)
