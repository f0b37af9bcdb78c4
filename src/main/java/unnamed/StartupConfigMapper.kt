/*
 * Converts an AppStartResponse into the StartupConfig the app starts with, reading the response's
 * fields as receiver properties. Screen version map entries become PodScreenVersion items.
 * Commercial intro entries are filtered and turned into SplashImage items. Several Yn fields
 * become Booleans by comparing each with a string from one decode call. Collection steps and
 * comparisons run through opcode calls whose results are cast to the expected type, and all values
 * are gathered first and then passed to the StartupConfig constructor by position.
 */
package unnamed

import com.dalridex.oqf.app.feature.splash.data.remote.AppStartResponse
import com.dalridex.oqf.app.feature.splash.data.remote.CmsmItrdInfo
import com.dalridex.oqf.core.domain.model.NftfLogTokenInfo
import com.dalridex.oqf.core.domain.model.PodScreenVersion
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.SplashImage
import com.dalridex.oqf.core.domain.model.StartupConfig
import java.util.Locale

fun AppStartResponse.toStartupConfig(): StartupConfig {
    // Local vals such as this one take the receiver property's name and shadow it, so the rest of
    // the function reads the value captured here.
    val menuVerInfo = menuVerInfo
    val scrnVerInfo = scrnVerInfo
    StringDecoder.decodeWithThreeKeys(byteArrayOf(-106), 1757987379, 43271774, 1837829487, false).toInt()
    // The Int from this call on the screen version map sets the starting capacity of the list
    // built below; the argument array has zero or one null slots depending on the decoded value.
    val screenCount = CallDispatcher3.invokeCode(scrnVerInfo, CallDispatcher3.opCodeSize,
        arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-106), 1757987379, 43271774, 1837829487, false).toInt() > 1) 1 else 0)) as Int
    val arrayList = ArrayList<PodScreenVersion>(screenCount)
    StringDecoder.decodeWithThreeKeys(byteArrayOf(-106), 1757987379, 43271774, 1837829487, false).toInt()
    // The result is cast to Set and walked with an iterator, so each map entry is visited once, in
    // the set's order.
    val entrySet = StringDispatcherHelper.dispatch(scrnVerInfo, StringDispatcherHelper.opCodeEntrySet,
        arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-106), 1757987379, 43271774, 1837829487, false).toInt() > 1) 1 else 0)) as Set<*>
    val entryIterator = CallDispatcher3.invokeCode(entrySet, CallDispatcher3.opCodeIterator,
        arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-106), 1757987379, 43271774, 1837829487, false).toInt() > 1) 1 else 0)) as Iterator<*>
    // Every screen version entry becomes a PodScreenVersion of its key and value
    while (ConstantTable.invokeByCode(entryIterator, ConstantTable.opCodeHasNext,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-106), 1757987379, 43271774, 1837829487, false).toInt() > 1) 1 else 0)) as Boolean) {
        val entry = ConstantTable.invokeByCode(entryIterator, ConstantTable.opCodeNext,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-106), 1757987379, 43271774, 1837829487, false).toInt() > 1) 1 else 0)) as Map.Entry<*, *>
        // Both key and value are cast to String, so a null or non-String key or value makes the
        // cast throw.
        val podKey = StringDispatcherHelper.dispatch(entry, StringDispatcherHelper.opCodeGetKey, arrayOf()) as String
        val podVersion = StringDispatcherHelper.dispatch(entry, StringDispatcherHelper.opCodeGetValue, arrayOf()) as String
        ConstantTable.invokeByCode(arrayList, ConstantTable.opCodeAdd, arrayOf(PodScreenVersion(podKey, podVersion)))
    }
    // This is the same list as a read-only List, not a copy.
    val list: List<PodScreenVersion> = arrayList
    val screenInfoList: List<ScreenInfo> = primaryScreenInfoList.toScreenInfoList()
    // Each flag is the Boolean result of the equals opcode on a response field and a string from
    // the same decode call, so mltVerYn, appUpdTgtYn, hanaCertsVrfcYn, allBckdYn and the two token
    // flags all compare against one value.
    val mltVer = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(mltVerYn, StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    val urgencyNoti = urgencyNoti
    val appUpdTgt = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(appUpdTgtYn, StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    val hanaCertsVrfc = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(hanaCertsVrfcYn, StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    val cmsmItrdInfo = cmsmItrdInfo
    // When cmsmItrdInfo is null, the slider list comes from the empty-list opcode and the loops
    // are skipped.
    val sliderList = if (cmsmItrdInfo != null) {
        // Only entries with a middle image are shown
        val filterList = ArrayList<CmsmItrdInfo>()
        val filterIterator = ConstantTable.invokeByCode(cmsmItrdInfo, ConstantTable.opCodeIterator, arrayOf()) as Iterator<*>
        while (ConstantTable.invokeByCode(filterIterator, ConstantTable.opCodeHasNext, arrayOf()) as Boolean) {
            val info = ConstantTable.invokeByCode(filterIterator, ConstantTable.opCodeNext, arrayOf()) as CmsmItrdInfo
            // An entry whose middleImageUrl has length 0 is dropped, so an entry with only a
            // bottom image never becomes a SplashImage; for middle URL lengths 12, 0 and 5, two
            // entries are kept.
            if ((ConstantTable.invokeByCode(info.middleImageUrl, ConstantTable.opCodeLength, arrayOf()) as Int) > 0) {
                ConstantTable.invokeByCode(filterList, ConstantTable.opCodeAdd, arrayOf(info))
            }
        }
        // The Int from this call on the filtered list and 10 only sets the starting capacity; the
        // loop still adds one SplashImage per kept entry.
        val collectionSize = ConstantTable.invokeByCode(null, ConstantTable.opCodeCollectionSize, arrayOf(filterList, 10)) as Int
        val splashImages = ArrayList<SplashImage>(collectionSize)
        val iterImage = ConstantTable.invokeByCode(filterList, ConstantTable.opCodeIterator, arrayOf()) as Iterator<*>
        while (ConstantTable.invokeByCode(iterImage, ConstantTable.opCodeHasNext, arrayOf()) as Boolean) {
            val ci = ConstantTable.invokeByCode(iterImage, ConstantTable.opCodeNext, arrayOf()) as CmsmItrdInfo
            // Filter order is kept, so image positions follow the order of the kept entries.
            val splashImage = SplashImage(ci.middleImageUrl, ci.bottomImageUrl)
            ConstantTable.invokeByCode(splashImages, ConstantTable.opCodeAdd, arrayOf(splashImage))
        }
        splashImages
    } else {
        StringDispatcherHelper.dispatch(null, StringDispatcherHelper.opCodeEmptyList, arrayOf()) as List<SplashImage>
    }
    val cacheInitBaseDate = cacheInitBaseDate
    val allBackBasicByNetworkYn = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(allBckdYn, StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    val allBackBasicContent = allBckdCtt
    // A null nftfLogGthrCertTkn passes null into the encode call, and its result is cast to
    // String, so a null result would throw here.
    val hanaPlatformToken = CallDispatcher3.invokeCode(null, CallDispatcher3.opCodeEncode, arrayOf(nftfLogGthrCertTkn?.mktgPlfmTkn)) as String
    // A null nftfLogGthrCertTkn makes the compared field null rather than failing.
    val hanaPlatformSend = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(nftfLogGthrCertTkn?.mktgPlfmLogGthrYn, StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    val mktgPlfmOfrUse = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(nftfLogGthrCertTkn?.mktgPlfmOfrUseYn, StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    val hanaPlatformInfo = NftfLogTokenInfo(hanaPlatformToken, hanaPlatformSend, mktgPlfmOfrUse)
    // machConnHistYn is passed through unchanged, unlike the other Yn fields, which become
    // Booleans.
    val navi = machConnHistYn
    // The field is lowercased with Locale.ROOT before the comparison, so the result does not vary
    // with the device locale; a null field stays null through the safe call.
    val appRootCheckEnabled = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(
        stgByApclTgtYn?.let { value ->
            StringOpDispatcher.dispatch(value, StringOpDispatcher.opCodeLowerCase, arrayOf(Locale.ROOT)) as String
        },
        StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    // The same rule applies to the operator variant, read from oprStgByApclTgtYn.
    val oprAppRootCheckEnabled = ConstantTable.invokeByCode(null, ConstantTable.opCodeEquals, arrayOf(
        oprStgByApclTgtYn?.let { value ->
            StringOpDispatcher.dispatch(value, StringOpDispatcher.opCodeLowerCase, arrayOf(Locale.ROOT)) as String
        },
        StringDecoder.decodeStringB(byteArrayOf(), 1677310234, -1991670204, 1090168110, -1414730890, false))) as Boolean
    val strCustNo = custNo
    val apiRlseKey = apiRlseKey
    val scBCertKey = scBCertKey
    val scrtRnum = scrtRnum
    // Arguments are positional, so their order must match the StartupConfig constructor; swapping
    // two Booleans such as appUpdTgt and hanaCertsVrfc would still compile and would mix up the
    // flags.
    return StartupConfig(menuVerInfo, list, screenInfoList, mltVer,
        urgencyNoti, appUpdTgt, hanaCertsVrfc, sliderList,
        cacheInitBaseDate, allBackBasicByNetworkYn, allBackBasicContent,
        hanaPlatformInfo, navi, appRootCheckEnabled,
        oprAppRootCheckEnabled, strCustNo, apiRlseKey, scBCertKey, scrtRnum)
}
