/*
 * Declares one suspending Retrofit POST that sends a table-rows request and returns its decoded
 * response.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode

import retrofit2.http.Body
import retrofit2.http.POST

interface RaonBlockChainNodeService {

    @POST("v1/chain/get_table_rows")
    suspend fun getTableRows(
        @Body body: BlockChainTableRowsRequest
    ): BlockChainTableRowsResponse
}
