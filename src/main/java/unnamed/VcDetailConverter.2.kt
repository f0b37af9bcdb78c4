package unnamed

object VcDetailConverter {
    suspend fun toVcDetailData(
        source: String,
        fetchKey: suspend (String) -> KeyData,
        fetchBytes: suspend (String, String) -> ByteArray
    ): VcDetailData {
        // Parse the source into a pair first, then map that pair using the byte fetcher
        val vdk = VcDetailParser.parseVcDetails(source, fetchKey)
        val vcDetailData: VcDetailData = VcDetailMapper.mapPairs(vdk, fetchBytes)
        return vcDetailData
    }
}
