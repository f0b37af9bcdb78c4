/*
 * Converts a CustomerTypeResponse into a CustomerTypeModel by copying seven plain fields and
 * handing the home-component and custom-menu lists to their own mappers.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.CustomerTypeResponse

/**
 * CustomerTypeResponse를 CustomerTypeModel로 변환하는 Mapper
 */
object CustomerTypeMapper {
    fun toCustomerTypeModel(response: CustomerTypeResponse): CustomerTypeModel {
        // The response and a decoded string are passed to paramCheckCode before any field is read.
        // Their slots in the array depend on comparisons of parsed decoded numbers.
        val s = StringDecoder.decodeBytesSecondOf5(-1160024992, byteArrayOf(), 318693137, 1092043394, -1871646455, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(1827475142, 2075106069, -2022855737, -1738805897, byteArrayOf(-34), false)) <= 3) 2 else 3)
        os[if (Integer.parseInt(StringDecoder.decodeBytesThirdOf4(-1202094919, 1403418517, byteArrayOf(-32), -768246931, false)) > 1) 1 else 0] = response
        os[if (Integer.parseInt(StringDecoder.decodeBytesSecondOf5(2024883218, byteArrayOf(), 1452659169, 252406517, -532329827, false)) <= 0) 0 else 1] = s
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os)

        return CustomerTypeModel(
            customerNo = response.customerNo,
            customerName = response.customerName,
            customerTypeCode = response.customerTypeCode,
            analDate = response.analDate,
            analRenewDate = response.analRenewDate,
            customerTypeTitle = response.customerTypeTitle,
            detailsDescription = response.detailsDescription,
            homeComponentItems = toHomeComponentItems(response.homeComponentResponse),
            customMenuItems = MenuMapper.mapResponsesToItems(response.customMenuResponse)
        )
    }
}
