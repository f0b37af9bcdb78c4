/*
 * Picks the list-item layout resource for an identity card type, falling back to the empty layout.
 */
package unnamed

import com.dalridex.oqf.mobileid.R

/**
 * 카드 타입에 맞는 목록 아이템 레이아웃 리소스를 반환한다.
 * 타입 1~3의 비교 값은 인코딩된 문자열에서 계산된다.
 */
object IdentityCardLayoutResolver {

    @JvmStatic
    fun layoutFor(cardType: Int?): Int {
        // Branches are tested in order and the first match wins, so if two computed values
        // coincide, the earlier layout is used. A null cardType never equals any Int, so it
        // reaches the empty layout.
        return when {
            // The target here is 1 if the decoded number is positive and 0 otherwise. The next two
            // branches pick between 2 or 1 and between 3 or 4 the same way.
            cardType == (if (StringDecoder.decodeWithTrailingKeys(-784757465, byteArrayOf(-122), 1414969931, -664065396, 938175613, false).toInt() > 0) 1 else 0) ->
                R.layout.identity_card_list_item_type_1
            cardType == (if (StringDecoder.decodeWithTrailingKeys(-1630365074, byteArrayOf(8), 687653519, -1500101107, -1698031528, false).toInt() > 1) 2 else 1) ->
                R.layout.identity_card_list_item_type_2
            cardType == (if (StringDecoder.decodeWithTrailingKeys(-1429924258, byteArrayOf(48), -1948091479, -1201075713, 1834985225, false).toInt() <= 4) 3 else 4) ->
                R.layout.identity_card_list_item_type_3
            // Types 6 and 7 are fixed literals, and no branch handles 5.
            cardType == 6 -> R.layout.identity_card_list_item_type_6
            cardType == 7 -> R.layout.identity_card_list_item_type_7
            else -> R.layout.identity_card_list_item_empty
        }
    }
}
