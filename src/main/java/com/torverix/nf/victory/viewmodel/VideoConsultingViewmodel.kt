package com.torverix.nf.victory.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoConsultingViewmodel : ViewModel() {
    val initJallanor by lazy {
        MutableLiveData<Unit>()
    }

    var apc_no: String = ""
    var innerPhoneNum: String = ""
    /**
     * Missing extras become empty strings; both fields are set before observers of initJallanor fire.
     */
    fun init(intent: Intent) {
        apc_no = intent.getStringExtra("APCNO") ?: ""
        innerPhoneNum = intent.getStringExtra("INNERPHONENUM") ?: ""
        initJallanor.value = Unit
    }
}
