/*
 * Resizes the chat input layout as the user types: each text change reads the cursor position and
 * posts a height update to the layout. The update compares that position with the activity's
 * lastIndex and then stores it there, so the activity keeps the state between changes.
 */
package com.dalridex.oqf.victory.presentation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import unnamed.ActivityVideoChatConsultingBinding
import unnamed.UnitConverter

internal class VideoChatInputTextWatcher(
    private val binding: ActivityVideoChatConsultingBinding, private val activity: VideoChatConsultingActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val et: EditText? = binding.inputEditText.editText
        // A missing edit text yields -1, which the posted update treats as "no position".
        val cur = et?.getSelectionStart() ?: -1
        binding.inputLayout.post {
            adjustInputLayoutHeight(activity, cur, binding)
        }
    }

    private fun adjustInputLayoutHeight(
        activity: VideoChatConsultingActivity,
        selectionEnd: Int,
        binding: ActivityVideoChatConsultingBinding
    ) {
        // Example: lastIndex 3 and cursor 5 give 64 dp, lastIndex 2 and cursor 1 give 56 dp. A -1
        // on either side, or an unchanged position, leaves the height alone.
        if (activity.lastIndex >= 0 && selectionEnd >= 0 && activity.lastIndex != selectionEnd) {
            if (selectionEnd > 1) {
                binding.inputLayout.getLayoutParams().height = UnitConverter.dpNumberToPx(64)
            } else {
                binding.inputLayout.getLayoutParams().height = UnitConverter.dpNumberToPx(56)
            }
            binding.inputLayout.requestLayout()
        }
        // Stored even when -1, so the change that follows a missing position is also skipped.
        activity.lastIndex = selectionEnd
    }

}
