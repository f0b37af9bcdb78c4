/*
 * Stand-in for com.google.mlkit.vision.face.FaceLandmark of ML Kit face detection
 * (com.google.mlkit:face-detection, not served): a landmark type and its position in the image.
 */
package com.google.mlkit.vision.face;

import android.graphics.PointF;

public class FaceLandmark {
	public static final int MOUTH_BOTTOM = 0;
	public static final int LEFT_CHEEK = 1;
	public static final int LEFT_EAR = 3;
	public static final int LEFT_EYE = 4;
	public static final int MOUTH_LEFT = 5;
	public static final int NOSE_BASE = 6;
	public static final int RIGHT_CHEEK = 7;
	public static final int RIGHT_EAR = 9;
	public static final int RIGHT_EYE = 10;
	public static final int MOUTH_RIGHT = 11;

	private final int landmarkType;
	private final PointF position;

	public FaceLandmark(int landmarkType, PointF position) {
		this.landmarkType = landmarkType;
		this.position = position;
	}

	public int getLandmarkType() { return landmarkType; }

	public PointF getPosition() { return position; }
}
