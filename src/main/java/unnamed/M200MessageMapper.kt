/*
 * Builds a domain M200Message from M200MessageData by copying the matching fields one to one.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPMode
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp.M200MessageData

/**
 * M200MessageData를 M200Message로 변환
 */
fun toM200Message(data: M200MessageData): M200Message {
    // A mode string that VPMode does not recognise falls back to INDIRECT. Nonce and hash are
    // always left null here, whatever the input holds.
    return M200Message(
        type = data.type,
        version = data.version,
        command = data.command,
        transactionCode = data.transactionCode,
        mode = VPMode.fromValue(data.mode) ?: VPMode.INDIRECT, // 문자열을 Enum으로 변환
        profile = data.profile,
        image = data.image,
        ci = data.ci,
        telNumber = data.telNumber,
        host = data.host,
        nonce = null,
        hash = null
    )
}
