/*
 * Carries the inputs for one FaceContract launch: the key kept as apc_no, the event listener, and
 * values copied into Intent extras.
 */
package com.torverix.nf.face

import com.dalterio.hanafacefr.control.util.FaceEventListener

data class FaceContractData(
    val apc_no: String,
    val faceEventListener: FaceEventListener,
    val serverPath: String = "/funtact/funtactCheckFaceImage.do",
    val serverSaveAgree: String = "1",
    val custNo: String, // 고객번호
    val appDv: String = "002",
    val chnlDv: String,
    val languageCd: String = "kr"
)
