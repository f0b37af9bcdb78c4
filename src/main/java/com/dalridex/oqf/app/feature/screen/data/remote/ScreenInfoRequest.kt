/*
 * Builds the serializable screen-info request; the companion factories set either usrScrnId or
 * podCd, leave the other null, and let inqDvCd take its default.
 */
package com.dalridex.oqf.app.feature.screen.data.remote

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class ScreenInfoRequest(
    val inqDvCd: String = STLbgcz.STLbgdr(2126654090, -1454433348, byteArrayOf(), -1780594105, false), // 조회구분코드
    val usrScrnId: String?,   // 사용자화면ID
    val podCd: String?,       // POD코드
) {
    companion object {
        /**
         * Builds the request keyed by user screen ID, with podCd left null.
         */
        fun fromUsrScrnId(usrScrnId: String): ScreenInfoRequest {
            return ScreenInfoRequest(
                usrScrnId = usrScrnId,
                podCd = null,
            )
        }

        /**
         * Builds the request keyed by POD code, with usrScrnId left null.
         */
        fun fromPodCd(podCd: String): ScreenInfoRequest {
            return ScreenInfoRequest(
                usrScrnId = null,
                podCd = podCd,
            )
        }
    }
}
