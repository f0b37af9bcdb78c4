/*
 * Turns a SourceResult into a NavigationResult. An Empty source becomes NavigationResult.Empty. A
 * Success source has its insightBoxModel mapped by InsightBoxMapper and wrapped in
 * NavigationResult.Success.
 */
package unnamed

object NavigationResolver {
    @JvmStatic
    fun resolveNavigation(result: SourceResult): NavigationResult =
        if (ConstantTable.invokeByCode(
                null,
                ConstantTable.equalsCode,
                arrayOfNulls<Any?>(2 + if (Integer.parseInt(StringDecoder.decodeIntIntBytes(802765893, -260533198, byteArrayOf(-47), false)) > 3) 1 else 0)
                    .apply {
                        this[0 + if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(21246664, 1724150560, 712463093, byteArrayOf(-22), -213553829, false)) > 1) 1 else 0] = result
                        this[0 + if (Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(-103), -52093820, 2079453415, -1058957695, 1971968945, false)) > 0) 1 else 0] =
                            SourceResult.Empty
                    }) as Boolean
        ) {
            NavigationResult.Empty
        } else {
            // Any result that is neither Empty nor Success throws NoWhenBranchMatchedException.
            if (result !is SourceResult.Success) {
                throw NoWhenBranchMatchedException()
            }
            NavigationResult.Success(InsightBoxMapper.map(result.insightBoxModel))
        }
}
