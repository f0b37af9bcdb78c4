package unnamed

/** 건강자산 병원 내역 */
data class HealthAssetHospital(
    val hospitalName: String, // 병원명
    val visitDate: String, // 내원일
    val medicalType: String, // 진료과목
    val mediDays: Int, // 일수
    val insuranceAmount: Int, // 보험금
    val selfBurdenAmount: Int, // 자담금
    val visitCount: Int, // 내원횟수
)
