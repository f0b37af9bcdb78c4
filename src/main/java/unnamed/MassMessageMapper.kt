/*
 * Maps mass-message responses to a single MessageResult.Success2 that holds one MessageModel per
 * item, in the same order. Both image paths are prefixed with the static resource URL from
 * ServerInfo2.instance.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.MassMessageResponse
import com.dalridex.oqf.app.feature.main.domain.model.LinkTypeModel

/**
 * List<MassMessageResponse> → MessageResult.Success2(List<MessageModel>) 변환
 */
fun toMessageModels(response: List<MassMessageResponse>): MessageResult {
    // An empty inExtnGearDvCd gives a null linkInfo, so LinkTypeModel.fromCode only sees non-empty
    // codes. An empty response list still gives Success2, with an empty list.
    val succParb =  MessageResult.Success2( response.map { item ->
        MessageModel(
            messageId = item.admnMainInfoIdNo,
            imageUrl = ServerInfo2.instance.dalriDexStaticResourceUrl + item.filePath1,
            dismissIconUrl = ServerInfo2.instance.dalriDexStaticResourceUrl+item.filePath2,
            dismissIconDescription = item.usrMsgCtt,
            linkInfo = if (item.inExtnGearDvCd.isEmpty()) null
            else LinkInfo(
                linkType = LinkTypeModel.fromCode(item.inExtnGearDvCd),
                landingPageUrl = item.scrnPath,
                downloadUrl = item.scrnLnkParaCtt
            )
        )
    })
    return succParb
}
