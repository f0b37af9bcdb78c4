/*
 * Stand-in for com.google.mlkit.vision.face.FaceDetection of ML Kit face detection
 * (com.google.mlkit:face-detection, not served). The detection model ships only with that library,
 * so the detector this gives fails every image with MlKitException UNAVAILABLE.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.List;

public class FaceDetection {
	private FaceDetection() {}

	public static FaceDetector getClient(FaceDetectorOptions options) {
		return new FaceDetector() {
			@Override
			public Task<List<Face>> process(Bitmap bitmap, int rotationDegrees) {
				return Tasks.forException(new MlKitException(
						"face detection model is not available", MlKitException.UNAVAILABLE));
			}
		};
	}
}
