package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.SerializedName

/**
 * 서버 응답 객체
 */

data class ResultCommunicationAll(

    @SerializedName("COMMUNICATION_LIST")
    val communicationList: List<SubCommunicationItem>

) : HsMinBaseResponse()
