/*
 * Maps an SDK IC card authentication result to IcCardAuthenticateResultData by reading five values
 * from it and passing them to the constructor in order.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardAuthenticateResultData
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult

/**
 * SDK 결과를 IcCardAuthenticateResultData로 매핑
 */
fun toIcCardAuthenticateResultData(result: IcCardAuthResult): IcCardAuthenticateResultData {
    // The first two String values fall back to a STLbgcz.STLbgdr value when null, while the last
    // three stay nullable.
    return IcCardAuthenticateResultData(
        STLrla.STLrky(result, STLrla.STLrpq, emptyArray<Any?>()) as String?
            ?: STLbgcz.STLbgdr(-1599180435, 1497104628, byteArrayOf(), 1181127673, false),
        STLrla.STLrky(result, STLrla.STLrpj, emptyArray<Any?>()) as String?
            ?: STLbgcz.STLbgdr(-1599180435, 1497104628, byteArrayOf(), 1181127673, false),
        STLrla.STLrky(result, STLrla.STLrlq, emptyArray<Any?>()) as String?,
        STLrla.STLrky(result, STLrla.STLrrk, emptyArray<Any?>()) as Int?,
        STLrla.STLrky(result, STLrla.STLrre, emptyArray<Any?>()) as Int?
    )
}
