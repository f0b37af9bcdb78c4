package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M900ResponseData

// ========== 에러 클래스 ==========
class VerifierException(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val m900: M900ResponseData? = null
) : Exception(errorMessage)
