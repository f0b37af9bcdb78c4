/*
 * Shows a splash image in an ImageView. It uses a cached file named after the URL when one exists,
 * and otherwise downloads the image and caches it.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import android.widget.ImageView
import timber.log.Timber
import unnamed.FileNameUtils

internal suspend fun splashActivitySetSplashImage1(activity: SplashActivity, url: String, view: ImageView) {
    // An empty URL, or one that yields no file name, leaves the view unchanged.
    if (url.isEmpty()) {
        return
    }
    val fileName = FileNameUtils.toFileName(url)
    Timber.d("setSplashImage >>> fileName:$fileName")
    if (fileName == null) {
        return
    }
    // Use the locally cached image if present, otherwise download it and cache it.
    val cachedBitmap = activity.getBitmapFromFile(fileName)
    if (cachedBitmap != null) {
        view.setImageBitmap(cachedBitmap)
        return
    }
    val bitmapFromUrl = activity.getBitmapByUrl(url)
    // A failed download leaves the view as it was and writes no file.
    if (bitmapFromUrl != null) {
        view.setImageBitmap(bitmapFromUrl)
        activity.saveBitmapToFile(bitmapFromUrl, fileName)
    }
}
