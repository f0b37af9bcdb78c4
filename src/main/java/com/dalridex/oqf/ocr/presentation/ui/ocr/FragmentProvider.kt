package com.dalridex.oqf.ocr.presentation.ui.ocr

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 📌 Default owner producer of "by viewModels()": returns the fragment itself
 */
internal class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
