package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.UserToDoResponse
import com.dalridex.oqf.app.feature.main.domain.model.LinkTypeModel

object UserToDoMapper {
    @JvmStatic
    fun toToDoItems(list: List<UserToDoResponse>): List<ToDoItem> {
        val iterable: Iterable<UserToDoResponse> = list
        StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(57), -395160358, -666526505, 835124417, -236962833, false).toInt()
        val capacityArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeLeadingBytesTwoKeys(byteArrayOf(39), -1670464174, 1268593105, false).toInt() > 3) 3 else 2
        )
        capacityArgs[if (StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(57), -395160358, -666526505, 835124417, -236962833, false).toInt() > 1) 1 else 0] = iterable
        capacityArgs[if (StringDecoder.decodeTrailingBytesFourKeys(-1162206294, -977429747, -657348698, -1225495676, byteArrayOf(58), false).toInt() > 0) 1 else 0] = 10
        // The iterable and the number 10 are passed to the size-or-default code; the result only
        // presizes the output list and does not change its contents.
        val initialCapacity = ConstantTable.dispatch(null, ConstantTable.collectionSizeOrDefaultCode, capacityArgs) as Int
        val collection = ArrayList<ToDoItem>(initialCapacity)
        StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(57), -395160358, -666526505, 835124417, -236962833, false).toInt()

        // Iteration runs through the dispatch table: iterator(), hasNext(), next()
        val iterator = ConstantTable.dispatch(
            iterable,
            ConstantTable.iteratorCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(57), -395160358, -666526505, 835124417, -236962833, false).toInt() > 1) 1 else 0
            )
        ) as Iterator<*>
        // Each pass asks the dispatched hasNext for the loop condition, then pulls the element
        // with the dispatched next, in that order, as a normal iterator requires.
        while (ConstantTable.dispatch(
                iterator,
                ConstantTable.hasNextCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(57), -395160358, -666526505, 835124417, -236962833, false).toInt() > 1) 1 else 0
                )
            ) as Boolean
        ) {
            val response = ConstantTable.dispatch(iterator, ConstantTable.nextCode, arrayOfNulls<Any>(0)) as UserToDoResponse
            // File paths are joined by plain string concatenation: a base "B" and a path "/p.png"
            // give "B/p.png", with no separator added or removed.
            collection.add(
                ToDoItem(
                    admnMainInfoIdNo = response.admnMainInfoIdNo,
                    admnMainDvCd = response.admnMainDvCd,
                    bltnYn = response.bltnYn,
                    bltnStrDtm = response.bltnStrDtm,
                    bltnEndDtm = response.bltnEndDtm,
                    fileTypMgntCd = response.fileTypMgntCd,
                    filePath1 = ServerInfo2.Companion.getInstance().dalriDexStaticResourceUrl + response.filePath1,
                    filePath2 = ServerInfo2.Companion.getInstance().dalriDexStaticResourceUrl + response.filePath2,
                    filePath3 = ServerInfo2.Companion.getInstance().dalriDexStaticResourceUrl + response.filePath3,
                    title = response.title,
                    subTitle = response.subTitle,
                    tagNm = response.tagNm,
                    butnUseYn = response.butnUseYn,
                    butnNm = response.butnNm,
                    linkUrlInfo = LinkInfo(
                        LinkTypeModel.toLinkType(response.butnInExtnGearDvCd),
                        response.butnLnkUrlAdr,
                        response.butnLnkParaCtt
                    ),
                    custTypByCd = response.custTypByCd,
                    colrCdNm = response.colrCdNm,
                    litModeColrCdNm = response.litModeColrCdNm,
                    blkModeColrCdNm = response.blkModeColrCdNm
                )
            )
        }
        return collection
    }
}
