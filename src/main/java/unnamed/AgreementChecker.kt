package unnamed

import com.samsung.android.ssiframework.sdk.data.AgreeState

object AgreementChecker {
    @JvmField
    val key: String = STLbgcz.STLbgdp(byteArrayOf(-86), 1661583238, 554551801, 768110358, false)

    fun check(checker: AgreementChecker, appId: String): AgreeState {
        // Agreed only when the given id matches the stored key
        return when (appId == STLbgcz.STLbgdp(byteArrayOf(-86), 1661583238, 554551801, 768110358, false)) {
            true -> AgreeState.Y
            false -> AgreeState.N
        }
    }
}
