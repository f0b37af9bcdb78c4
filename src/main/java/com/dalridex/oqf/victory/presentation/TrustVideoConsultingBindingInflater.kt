/*
 * Stateless function object that inflates the trust video consulting view binding from a
 * LayoutInflater, wherever a (LayoutInflater) -> binding function is needed.
 */
package com.dalridex.oqf.victory.presentation

import android.view.LayoutInflater
import unnamed.ActivityTrustVideoConsultingBinding

internal object TrustVideoConsultingBindingInflater :
    (LayoutInflater) -> ActivityTrustVideoConsultingBinding {
    override fun invoke(p1: LayoutInflater): ActivityTrustVideoConsultingBinding =
        ActivityTrustVideoConsultingBinding.inflate(p1)
}
