/*
 * Names the screens the flow can start on; the view model defaults to ALIENFRAGMENT.
 */
package com.torverix.nf.ocr.foreign.front

enum class StartFragmentType {
    ALIENFRAGMENT, PASSPORTFRAGMENT, FACEFRAGMENT
}
