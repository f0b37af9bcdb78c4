/*
 * Ordered read stages. TOTAL_STEP is FINISHED's ordinal, 7, the number of stages before it.
 */
package com.dalterio.ufacenfcpassport

enum class UFaceReadState {
    STARTED,
    READ_CARDACCESS,
    READ_PACE,
    READ_BAC,
    READ_COMPILE,
    READ_CA,
    READ_PA,
    FINISHED;

    companion object {
        val TOTAL_STEP = FINISHED.ordinal
    }

}
