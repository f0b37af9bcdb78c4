/*
 * Stand-in for com.google.mlkit.vision.face.FaceDetector of ML Kit face detection
 * (com.google.mlkit:face-detection, not served): finds the faces in an image.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface FaceDetector {
	Task<List<Face>> process(Bitmap bitmap, int rotationDegrees);

}
