/*
 * Holds one user's health-asset record: required name, gender and birth day, optional contact and
 * smoking strings, and nullable examination, hospital and step-count lists.
 */
package unnamed

/**
 * Only the first three parameters lack defaults; the lists and mockType default to null, and
 * equality compares every field, including list contents.
 */
data class HealthAssetUserData(
    val userName: String,
    val gender: String,
    val birthDay: String,
    val phoneNumber: String = StringDecoder.decode(byteArrayOf(), -71687826, 1974532811, false),
    val telecom: String = StringDecoder.decode(byteArrayOf(), -71687826, 1974532811, false),
    val smokingType: String = StringDecoder.decode(byteArrayOf(), -71687826, 1974532811, false),
    val mockType: Int? = null,
    val examineList: List<HealthAssetExamine>? = null,
    val hospitalList: List<HealthAssetHospital>? = null,
    val stepCountList: List<HealthAssetStep>? = null,
)
