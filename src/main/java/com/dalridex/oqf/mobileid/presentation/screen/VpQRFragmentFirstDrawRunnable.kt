package com.dalridex.oqf.mobileid.presentation.screen

import android.view.View
import unnamed.Dispatcher
import unnamed.StringDecoder

/**
 * QR 화면 첫 프레임 draw 완료 후 Activity에 알림을 전달했다.
 */
class VpQRFragmentFirstDrawRunnable(
    private val view: View,
    private val fragment: VpQRFragment
) : Runnable {
    // region Override Functions
    override fun run() {
        StringDecoder.decodeAfterTwoKeys(935645649, -989390768, byteArrayOf(122), false).toInt()
        // The binding is read when run executes, not at construction, so it must still be
        // available at that point.
        val root = fragment.binding.root
        val runnable: Runnable = VpQRFragmentNotifyRunnable(fragment)
        // 루트 뷰에 알림 Runnable을 넘기는 호출은 Dispatcher를 거친다
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterTwoKeys(391888023, 1688170631, byteArrayOf(26), false).toInt() > 0) 1 else 0
        )
        // The index is 0 when the decoded value is at most 1, otherwise 1; the array must have a
        // slot at that index or the store throws.
        args[if (StringDecoder.decodeAfterTwoKeys(935645649, -989390768, byteArrayOf(122), false).toInt() <= 1) 0 else 1] = runnable
        // The dispatch result must be a Boolean, or the cast throws.
        Dispatcher.dispatch(root, Dispatcher.VIEW_POST_ID, args) as Boolean
    }
    // endregion
}
