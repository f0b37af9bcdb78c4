/*
 * Holds disability type and grade strings in a serializable record nested inside a serializable
 * container class.
 */
package unnamed

import java.io.Serializable

class VcDocument : Serializable {

    /**
     * The sub handicap values and list may be null, but the total, representative and walking
     * values are required.
     */
    data class DisabilityInfoData2(
        val totalHandicapGrade: String,
        val repHandicapType: String,
        val repHandicapGrade: String,
        val repHandicapJgDate: String,
        val subHandicapType: String?,
        val subHandicapGrade: String?,
        val subHandicapJgDate: String?,
        val subHandicapList: String?,
        val walkDisabilityInfo: String
    ) : Serializable {

        /**
         * Overrides the generated data class text, so the printed label and short keys differ from
         * the property names.
         */
        override fun toString(): String =
            "DisabilityInfoData(tothndgrd=$totalHandicapGrade, rephndtype=$repHandicapType, " +
                "rephndgrd=$repHandicapGrade, rephndjgdate=$repHandicapJgDate, " +
                "subhndtype=$subHandicapType, subhndgrd=$subHandicapGrade$subHandicapJgDate, " +
                "subhndlist=$subHandicapList, walkdisinfo=$walkDisabilityInfo)"
    }

}
