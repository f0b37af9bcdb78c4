/*
 * Turns financial service responses into a ListState.Success of display items, prefixing both
 * image paths of each item with the static resource base URL of the current server environment.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.FinancialServiceResponse
import com.dalridex.oqf.app.feature.main.domain.model.LinkTypeModel

fun map(items: List<FinancialServiceResponse>): ListState {
    // An empty input still yields Success, holding an empty list.
    val list = items.map {
        FinancialServiceItem(
            advtsYn = it.advtsYn,
            fileImgUrl01 = ServerInfo.env.serverInfo().dalriDexStaticResourceUrl + it.filePath1,
            fileImgUrl02 = ServerInfo.env.serverInfo().dalriDexStaticResourceUrl + it.filePath2,
            tite = it.tite,
            subTite = it.subTite,
            linkInfo = LinkInfo(
                LinkTypeModel.fromCode(it.inExtnGearDvCd),
                it.scrnPath,
                it.scrnLnkParaCtt
            ),
        )
    }
    return ListState.Success(list)
}
