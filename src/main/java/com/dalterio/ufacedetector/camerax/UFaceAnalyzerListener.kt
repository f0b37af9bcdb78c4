/*
 * Single callback that receives each bitmap produced by UFaceAnalyzer.
 */
package com.dalterio.ufacedetector.camerax

import android.graphics.Bitmap

interface UFaceAnalyzerListener {
    fun getInputImage(bitmap: Bitmap)
}
