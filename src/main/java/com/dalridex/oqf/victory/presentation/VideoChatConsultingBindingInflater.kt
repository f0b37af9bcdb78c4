/*
 * Stateless function object that builds the video chat consulting binding by calling its
 * inflateDetached method on the given LayoutInflater.
 */
package com.dalridex.oqf.victory.presentation

import android.view.LayoutInflater
import unnamed.ActivityVideoChatConsultingBinding

internal object VideoChatConsultingBindingInflater : (LayoutInflater) -> ActivityVideoChatConsultingBinding {
    override fun invoke(p1: LayoutInflater): ActivityVideoChatConsultingBinding =
        ActivityVideoChatConsultingBinding.inflateDetached(p1)
}
