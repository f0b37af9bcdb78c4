/*
 * Data binding adapters for a bitmap, a language label and a RecyclerView adapter, plus a helper
 * that mirrors a coroutine Job's running state into LiveData.
 */
package com.torverix.nf.ocr.foreign

import android.graphics.Bitmap
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import opera.ext.CubeFOCR

@BindingAdapter("app:setImage")
fun AppCompatImageView.setImage(src: Bitmap?) {
    if (src != null) setImageBitmap(src) else setImageBitmap(null)
}

@BindingAdapter("app:setLangCd")
fun TextView.setLangCd(langCd: String) {
    try {
        // Looks up the code in CubeFOCR.LANGUAGE first, then falls back to a string resource with
        // that name. An unknown name yields id 0, whose lookup throws, which clears the text.
        text = CubeFOCR.LANGUAGE[langCd]
            ?: resources.getString(resources.getIdentifier(langCd, "string", context.packageName))
    } catch (e: Throwable) {
        text = ""
    }
}

fun Job.progress(isProgress: MutableLiveData<Boolean>){
    isProgress.postValue(true)
    // False is posted whether the job completes, fails or is cancelled.
    invokeOnCompletion { isProgress.postValue(false) }
}

@BindingAdapter("app:setAdapter")
fun RecyclerView.setAdapter(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>) {
    setAdapter(adapter)
}
