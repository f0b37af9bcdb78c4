/*
 * Maps integer ids to temp token purposes, each flagged as supported or not, and offers lookups by
 * id and a list of supported ids.
 */
package com.samsung.android.ssiframework.sdk.data

enum class TempTokenPurpose(val id: Int, val supported: Boolean) {
    ISSUE_DID(1001, true),
    ISSUE_VC(1002, true),
    BINDING_VC(1003, true),
    GET_VC_LIST(1004, true),
    GET_VC_DETAIL(1005, true),
    GET_AVAILABLE_VC_LIST(1006, true),
    UPDATE_ADDRESS(1007, true),
    UNBIND_VC(1008, true),
    REGISTER_SECOND_CA(1009, true),
    UPDATE_DID(1010, true),
    VERIFY_VP(1011, true),
    CHECK_VC_STATUS(1098, true),
    OTHERS(1999, true);

    companion object {
        /**
         * Searches the entries in order and returns null for an unknown id; for example,
         * from(1012) gives null.
         */
        fun from(id: Int): TempTokenPurpose? {
            return values().firstOrNull { it.id == id }
        }
        
        fun getSupportedPurposes(): ArrayList<Int> {
            return values().filter { it.supported }.map { it.id }.let { ArrayList(it) }
        }
        
        /**
         * Builds the supported list again on each call; every entry is flagged true, so any listed
         * id, such as 1098, returns true.
         */
        fun isSupported(purposeId: Int): Boolean {
            return TempTokenPurpose.getSupportedPurposes().any { it == purposeId }
        }
    }
}
